package p3;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * makes a JCA engine by name, from a provider or the default lookup.
 */
public interface d72 {

    Object b(String name, Provider provider) throws NoSuchAlgorithmException;
}

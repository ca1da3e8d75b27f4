package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * the runner a full loader works on.
 */
public class a80 {
}

package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * takes a primitive with its config.
 */
public interface kj2 {

    void o(Object primitive, qp2 config);
}

package p3;

/**
 * Stand-in for an ad-SDK internal that SignatureHelper names (the ad SDK is not rebuilt here):
 * one flag and its current value.
 */
public final class pp {

    public Object value;

    public pp(Object value) {
        this.value = value;
    }
}

package ads;

/**
 * Stand-in for the ad SDK's ad request parameters (ad services are not rebuilt here): it carries
 * none.
 */
public final class AdParams {

    public AdParams(Builder builder) {
    }

    public static final class Builder {
    }
}

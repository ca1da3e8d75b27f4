package ads;

/**
 * Stand-in for the ad SDK's load error (ad services are not rebuilt here): why an ad did not load.
 */
public final class AdLoadError {
}

package adsclient;

/**
 * Stand-in for the ad SDK's initialization status listener (ad services are not rebuilt here).
 */
public final class InitStatusListener {

    public final MobileAdsManager manager;

    public InitStatusListener(MobileAdsManager manager) {
        this.manager = manager;
    }
}

package adsclient;

/**
 * Stand-in for the ad SDK's initialization listener (ad services are not rebuilt here):
 * onInitializationComplete() runs once initialization is complete.
 */
public interface InitCompleteListener {

    void onInitializationComplete();
}

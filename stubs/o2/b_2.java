package o2;

/**
 * Stand-in for the ad SDK's initialization listener (ad services are not rebuilt here): a() runs
 * once initialization is complete.
 */
public interface b_2 {

    void a();
}

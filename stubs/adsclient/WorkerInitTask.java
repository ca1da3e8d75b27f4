package adsclient;

import android.content.Context;

/**
 * Stand-in for the ad SDK's worker-thread initialization (ad services are not rebuilt here).
 */
public final class WorkerInitTask implements Runnable {

    public final MobileAdsManager manager;
    public final Context context;

    public WorkerInitTask(MobileAdsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}

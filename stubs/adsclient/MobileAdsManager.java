package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import adsinternal.AdapterFactory;

/**
 * Stand-in for the ad SDK's mobile-ads client (ad services are not rebuilt here): one per process,
 * initialized once; listeners queued while it initializes are called when it completes. It
 * connects to no service and touches no network.
 */
public final class MobileAdsManager {

    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitCompleteListener> pendingListeners = new ArrayList<>();
    public Service service;
    public Object settings;

    public boolean getStatus() {
        return initialized;
    }

    public void connect(Context context) {
        if (service == null) service = new Service();
        settings = ClientSettings.instance;
    }

    public void initialize(Context context) {
        List<InitCompleteListener> listeners;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (InitCompleteListener listener : listeners) listener.onInitializationComplete();
    }

    /**
     * The local end of the ads service: it keeps what it is given.
     */
    public static final class Service {

        public InitStatusListener statusListener;
        public AdapterFactory adapterFactory;

        public void setStatusListener(InitStatusListener listener) throws RemoteException {
            statusListener = listener;
        }

        public void setAdapterFactory(AdapterFactory factory) throws RemoteException {
            adapterFactory = factory;
        }
    }
}

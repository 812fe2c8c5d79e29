package de.renvivex.mvplib.presenter;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the registered event collectors and delivers the events sent to them on the main thread.
 */
public class BusManager {

    private static BusManager sInstance;

    private final List<MVPEvents> mCollectors = new CopyOnWriteArrayList<>();
    private Handler mHandler;

    private BusManager() {
    }

    public static synchronized BusManager getInstance() {
        if (sInstance == null) {
            sInstance = new BusManager();
        }
        return sInstance;
    }

    /**
     * Registers a collector; it gets the events of each {@link MVPEvents} interface it implements.
     */
    public void registerCollector(MVPEvents collector) {
        if (!mCollectors.contains(collector)) {
            mCollectors.add(collector);
        }
    }

    public void unregisterCollector(MVPEvents collector) {
        mCollectors.remove(collector);
    }

    /**
     * @return the registered collectors that implement the given events interface
     */
    public <T extends MVPEvents> List<MVPEvents> getRegisteredObservers(Class<T> iface) {
        List<MVPEvents> observers = new ArrayList<>();
        for (MVPEvents collector : mCollectors) {
            if (iface.isInstance(collector)) {
                observers.add(collector);
            }
        }
        return observers;
    }

    /**
     * Runs the delivery of an event on the main thread.
     */
    public void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    private synchronized Handler getHandler() {
        if (mHandler == null || mHandler.getLooper() != Looper.getMainLooper()) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }
}

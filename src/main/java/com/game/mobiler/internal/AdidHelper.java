/*
 * Fetches the device advertising id once on a single background thread, caches it, and hands it to
 * every observer that asked. Callers add an observer with retrieveAdid. Once a value is cached,
 * the queue is drained right away. While a fetch runs, new observers wait in the queue until
 * initAdid stores the result and drains it. Callbacks run on the executor thread, not the caller's
 * thread. The state flags are read and written through synchronized accessors.
 */
package com.game.mobiler.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdidHelper
{
    private static final String LOG_TAG = "AdidHelper";
    /**
     * Observers still waiting for a result; each is removed when it is notified, so it is called
     * once.
     */
    private ConcurrentLinkedQueue<AdidRetrievedObserver> _observers;
    private boolean _isAdidInited = false;
    private String _adid;
    private boolean _isValid = false;
    private boolean _isRetrieving = false;
    public AdidHelper(){
        _observers = new ConcurrentLinkedQueue<AdidRetrievedObserver>();
    }

    /**
     * Holder class defers creating the instance until getInstance first runs, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class AdidHelperHolder
    {
        public static final AdidHelper INSTANCE = new AdidHelper();
    }

    public static AdidHelper getInstance()
    {
        return AdidHelperHolder.INSTANCE;
    }

    /**
     * One thread, so the fetch and the observer callbacks run one after another in submission
     * order.
     */
    private ExecutorService _executorService = Executors.newSingleThreadExecutor();

    /**
     * Queues the observer first, so a cached result or the fetch in progress reaches it; a new
     * fetch starts only when none is cached or running.
     */
    public void retrieveAdid(AdidRetrievedObserver observer, final Context context) {
        _observers.add(observer);
        if (isAdidInited()) {
            notifyObservers(getAdid(), isValid());
            return;
        }
        
        if (isRetrieving()) {
        	return;
        }

        setIsRetrieving(true);
        _executorService.execute(new Runnable()
        {
            @Override
            public void run()
            {
                AdvertisingIdClient.Info info = null;
                String adid = null;
                boolean isRetrieveSuccess = false;
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    isRetrieveSuccess = true;
                } catch (Throwable e) {
                    Log.w(LOG_TAG, "retrieve adid failed", e);
                    info = null;
                }
                // On failure the cached id is null and the validity flag is false.
                adid = (info != null && isRetrieveSuccess) ? info.getId() : null;
                initAdid(adid, isRetrieveSuccess);
            }
        });
    }

    /**
     * Each polled observer gets its own executor task with the values passed in.
     */
    private void notifyObservers(String adid, boolean isValid) {
        while (true) {
            final AdidRetrievedObserver observer = _observers.poll();
            if (observer == null) {
                break;
            }
            _executorService.execute(new Runnable() {
                @Override
                public void run() {
                    observer.onAdidRetrieved(adid, isValid);
                }
            });
        }
    }

    /**
     * Stores the result, clears the retrieving flag and notifies queued observers, all in one
     * synchronized step.
     */
    private synchronized void initAdid(String adid, boolean isValid) {
        _adid = adid;
        _isValid = isValid;
        _isAdidInited = true;
        _isRetrieving = false;
        notifyObservers(_adid, _isValid);
    }

    private synchronized String getAdid() {
        return _adid;
    }

    private synchronized boolean isAdidInited() {
        return _isAdidInited;
    }

    private synchronized boolean isValid() {
        return _isValid;
    }

    private synchronized boolean isRetrieving() {
        return _isRetrieving;
    }

    private synchronized void setIsRetrieving(boolean isRetrieving) {
        _isRetrieving = isRetrieving;
    }

}

package com.mitetia.sdk.common.stateTracking;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.events.DefaultEventPublisher;
import com.mitetia.sdk.common.events.EventPublisher;
import com.mitetia.sdk.common.events.LifecycleEvent;
import com.mitetia.sdk.common.events.LifecycleEventReceiver;
import com.mitetia.sdk.common.session.SessionEventObserver;
import com.mitetia.sdk.common.utils.Bucket;
import com.mitetia.sdk.common.utils.NetworkType;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton object that drives the tracking during application lifecycle events.
 *
 */
public class StateManager extends LifecycleEventReceiver implements SessionStateContext {

    /**
     * Created lazily and reused, so a single removeCallbacks in resetTimer cancels every pending
     * post of it.
     */
    Runnable inactivityTimer;
    /**
     * Starts idle, so the first activity that starts or resumes begins a session.
     */
    SessionState trackingSessionState = new IdleSessionState();

    private static volatile StateManager instance;
    private static final Object mutex = new Object();
    private List<WeakReference<SessionEventObserver>> observers = new ArrayList<WeakReference<SessionEventObserver>>();
    private NetworkType previousNetworkType;
    private NetworkType currentNetworkType;
    /**
     * These stay at -1 until the first network status update. lastUpdateTime marks when the
     * current network type began being counted.
     */
    private long currentTime = -1;
    private long lastUpdateTime = -1;
    private long timeAlive = -1;
    private EventPublisher publisher = new DefaultEventPublisher();
    /**
     * Kept in start order. The last entry is treated as the top activity.
     */
    private List<Activity> startedActivities = new ArrayList<Activity>();
    /**
     * Milliseconds credited to each network type. Null until initializeNetworkInfo or
     * resetNetworkInfo runs.
     */
    private HashMap<NetworkType, Long> networkInfo;
    private JsonObject networkType;

    /**
     * The handler uses the main looper, so inactivity timers always run on the main thread. The
     * superclass constructor has already registered this instance as a receiver before this body
     * runs.
     */
    private StateManager() {
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Field initializers run before the constructor body, so this null is overwritten by the
     * handler assigned there.
     */
    private Handler mainThreadHandler = null;


    /**
     * Every NetworkType needs an entry in networkInfo, because a missing value fails when unboxed.
     * Example: WIFI 6000, CELLULAR 3000, DISABLED 1000 gives a total of 10000, so the buckets are
     * 60% MED, 30% LOW and 10% LOW.
     */
    private JsonObject calculateNetworkPercentageTime() {
        NetworkType[] values = NetworkType.values();
        long totalNetwork = 0;
        for (NetworkType value : values) {
            totalNetwork = totalNetwork + networkInfo.get(value);
        }
        networkType = new JsonObject();
        for (NetworkType value : values) {
            double connectedPercentage = getNetworkConnectedPercentage(networkInfo.get(value),
                                                                       totalNetwork);
            Bucket bucket = getNetworkBucket(connectedPercentage);
            networkType.addProperty(value.toString(), bucket.toString());
        }
        return networkType;
    }


    /**
     * Reuses one Runnable until resetTimer clears it. When it fires, the current state decides
     * what inactivity means.
     */
    private Runnable getInactivityTimer() {
        if (inactivityTimer == null) {
            inactivityTimer = new Runnable() {
                @Override
                public void run() {
                    trackingSessionState.onSessionInactive(StateManager.this);
                }
            };
        }
        return inactivityTimer;
    }

    /**
     * The volatile field makes sure other threads see a fully constructed instance once the
     * unlocked check finds it non-null.
     */
    public static StateManager getInstance() {
        // Double check locking pattern
        if (instance == null) {
            synchronized (mutex) {
                if (instance == null) {
                    instance = new StateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Takes a value in percent. Below 0.5 is NONE, below 33 is LOW, below 67 is MED, below 99.5 is
     * HIGH, and anything else is ALL. For example, 0.3 gives NONE and 99.6 gives ALL.
     */
    private Bucket getNetworkBucket(double availability) {
        if (availability < 0.5) {
            return Bucket.NONE;
        }
        if (availability < 33.0) {
            return Bucket.LOW;
        }
        if (availability < 67.0) {
            return Bucket.MED;
        }
        if (availability < 99.50) {
            return Bucket.HIGH;
        }
        return Bucket.ALL;

    }

    /**
     * A zero total yields 0, so with no time recorded every type falls in NONE.
     */
    private double getNetworkConnectedPercentage(double network, double totalNetworkTime) {
        return totalNetworkTime == 0 ? 0 : (network / totalNetworkTime) * 100;
    }

    /**
     * Initialize the network info by using a hashmap that holds the value of individual network
     * type.
     */

    private void initializeNetworkInfo(NetworkType networkStatus) {
        currentNetworkType = networkStatus;
        // Counting for the first network type starts here. Time before the first update is never
        // credited.
        lastUpdateTime = System.currentTimeMillis();
        resetNetworkInfo();
    }

    /**
     * Compares by identity and also drops any null entries.
     */
    private void removeActivity(Activity activity) {
        Iterator it = startedActivities.iterator();
        while (it.hasNext()) {
            Activity storedActivity = (Activity) it.next();
            if (storedActivity == activity || storedActivity == null) {
                it.remove();
            }
        }
    }

    /**
     * Replaces the singleton without carrying over state, observers, started activities or
     * counters. The new instance registers itself as a receiver again.
     */
    public static void reset() {
        instance = new StateManager();
    }

    private void resetTimer() {
        // Must run before the field is nulled, because removeCallbacks needs the same Runnable
        // instance that was posted.
        mainThreadHandler.removeCallbacks(inactivityTimer);
        inactivityTimer = null;
    }

    /**
     * Adds the elapsed time to the type and restarts the interval. The type must already have an
     * entry, because a missing value fails when unboxed to long.
     */
    private void updateNetworkInfoHashMap(NetworkType networkType, long networkTime) {
        long networkStatusOnlineTime = networkInfo.get(networkType);
        networkInfo.put(networkType, networkStatusOnlineTime + networkTime);
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Add a new object to be observed by this StateManager. Prevents duplicates.
     *
     * @param observer the observer to add
     */
    public void addSessionEventObserver(SessionEventObserver observer) {
        // Validate this observer is not in there already
        removeSessionEventObserver(observer);
        // Add the refence to the observer
        observers.add(new WeakReference<SessionEventObserver>(observer));
    }

    /**
     * Only observers are dropped. Started activities, the timer and the network counters are kept.
     */
    public void cleanUp() {
        // Clear all references. The WeakReference lists will clean up the references through garbage collection if no one
        // else has a reference to the objects.
        observers.clear();
    }

    /**
     * Recomputes on every call. Time spent on the current network since the last status change is
     * not included.
     */
    public JsonObject getNetworkTypeJSONObject() {
        return calculateNetworkPercentageTime();
    }

    /**
     * @return The current state of the session.
     */
    @Override
    public SessionState getState() {
        return trackingSessionState;
    }

    /**
     * @return The top most activity in the UI.
     */
    public Activity getTopActivity() {
        // Returns null when no activity is started.
        if (isApplicationStopped()) {
            return null;
        }
        return startedActivities.get(startedActivities.size() - 1);
    }

    public boolean isApplicationStopped() {
        return startedActivities.size() == 0;
    }

    public void onActivityPaused(Activity activity) {
        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("onActivityPaused (%s)", activity
                .toString()));
        trackingSessionState.onActivityPaused(this);
    }

    public void onActivityResumed(Activity activity) {
        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("onActivityResumed (%s)", activity
                .toString()));
        // Cancels any pending inactivity timer first, so it cannot end the session after this
        // resume.
        resetTimer();
        trackingSessionState.onActivityResumed(this);
    }

    public void onActivityStarted(Activity activity) {
        // Added before the state callback, so isApplicationStopped is already false while the
        // state handles the start.
        startedActivities.add(activity);
        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("onActivityStarted (%s)", activity
                .toString()));
        trackingSessionState.onActivityStarted(this);
    }

    public void onActivityStopped(Activity activity) {
        // Removed first, so the size check below counts only the activities that remain.
        removeActivity(activity);

        if (startedActivities.size() == 0) {
            // A stop caused by a configuration change waits 2000 ms, so the recreated activity can
            // resume and cancel the timer instead of ending the session.
            if (!activity.isChangingConfigurations()) {
                trackingSessionState.onSessionInactive(this);
            } else {
                mainThreadHandler.postDelayed(getInactivityTimer(), 2000L);
            }
        } else {
            // Other activities are still started, but the timer is posted anyway. Only a later
            // resume cancels it.
            mainThreadHandler.postDelayed(getInactivityTimer(), 2000L);
        }

        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("onActivityStopped (%s)", activity
                .toString()));
    }

    /**
     * Remove the reference to a previous added object. Returns true if the observer was in the list
     * of observers.
     *
     * @param observer the observer to remove
     * @return true if the observer was removed
     */
    public boolean removeSessionEventObserver(SessionEventObserver observer) {
        // Null never matches, because collected and null references are skipped. Returns straight
        // after the removal, so iteration stops over the changed list.
        for (WeakReference<SessionEventObserver> ref : observers) {
            if (ref.get() != null) {
                if (ref.get() == observer) {
                    return observers.remove(ref);
                }
            }
        }
        return false;
    }

    /**
     * Initialize or Reset the network info values so that there is no carryover from previous
     * event.
     */
    public void resetNetworkInfo() {
        // Zeroes every tracked network type, so calculateNetworkPercentageTime always finds an
        // entry for each of them.
        if (networkInfo == null) {
            networkInfo = new HashMap<NetworkType, Long>();
        }
        networkInfo.put(NetworkType.WIFI, (long) 0);
        networkInfo.put(NetworkType.CELLULAR, (long) 0);
        networkInfo.put(NetworkType.DISABLED, (long) 0);
    }

    @Override
    public void sessionEnded() {
        // Cancels any pending inactivity timer, so it does not fire after the session has ended.
        resetTimer();
        publisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.SESSION_ENDED));
        // Notify all observers about the end of the event
        for (WeakReference<SessionEventObserver> ref : observers) {
            // Collected observers are skipped but remain in the list.
            SessionEventObserver observer = ref.get();
            if (observer != null) {
                observer.sessionEnded();
            }
        }
    }

    @Override
    public void sessionStarted() {
        // Clear the current sessionid so a new one will be issued
        CoreContext.getInstance().clearEventIngestionSessionId();
        // The lifecycle event is published before observers are notified, and both happen after
        // the session id is cleared.
        publisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.SESSION_STARTED));
        // Notify all observers about the start of the event
        for (WeakReference<SessionEventObserver> ref : observers) {
            SessionEventObserver observer = ref.get();
            if (observer != null) {
                observer.sessionStarted();
            }
        }
    }

    @Override
    public void setState(SessionState state) {
        this.trackingSessionState = state;
    }

    @Override
    public void updateNetworkStatus(NetworkType networkStatus) {
        // The first update only records the type and its start time, and zeroes the counters.
        if (currentNetworkType == null) {
            // First status update
            initializeNetworkInfo(networkStatus);
        } else {
            // Update
            previousNetworkType = currentNetworkType;
            currentNetworkType = networkStatus;
            // The elapsed time is credited to the previous type. For example, WIFI at t=1000
            // followed by CELLULAR at t=4000 adds 3000 ms to WIFI.
            currentTime = System.currentTimeMillis();
            // Add the time spent on the previous network type
            timeAlive = currentTime - lastUpdateTime;
            updateNetworkInfoHashMap(previousNetworkType, timeAlive);
        }
    }
}

package com.mitetia.sdk.common.events;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the feedback-survey SDK's internal observer of the app's activities, called by ForeSeeLifecycleCallbacks. */
public interface InternalLifecycleObserverSync {
    void activityCreated(Activity activity, Bundle bundle);

    void activityStarted(Activity activity);

    void activityResumed(Activity activity);

    void activityPaused(Activity activity);

    void activityStopped(Activity activity);

    void activitySaveInstanceState(Activity activity, Bundle bundle);

    void activityDestroyed(Activity activity);
}

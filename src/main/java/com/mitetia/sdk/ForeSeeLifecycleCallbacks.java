/*
 * Forwards each Android activity lifecycle callback, in registration order, to every observer in a
 * static list shared across instances. It also keeps the core context's current activity updated:
 * the activity is cleared when one starts and set when one resumes, so only a resumed activity is
 * reported as current. Observers are added and removed through the static register and unregister
 * methods.
 */
package com.mitetia.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.events.InternalLifecycleObserverSync;

import java.util.ArrayList;

public class ForeSeeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    // call all of the lifecycle observers
    if (internalLifecycleObservers.size() > 0) {
      for (InternalLifecycleObserverSync observer : internalLifecycleObservers) {
        observer.activityCreated(activity, bundle);
      }
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // call all of the lifecycle observers
    if (internalLifecycleObservers.size() > 0) {
      for (InternalLifecycleObserverSync observer : internalLifecycleObservers) {
        observer.activityStarted(activity);
      }
    }
    // Cleared after the observers run, so between start and resume no activity is current.
    CoreContext.getInstance().setCurrentActivity(null);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // call all of the lifecycle observers
    if (internalLifecycleObservers.size() > 0) {
      for (InternalLifecycleObserverSync observer : internalLifecycleObservers) {
        observer.activityResumed(activity);
      }
    }
    // Set only after the observers have been notified of the resume.
    CoreContext.getInstance().setCurrentActivity(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // call all of the lifecycle observers
    if (internalLifecycleObservers.size() > 0) {
      for (InternalLifecycleObserverSync observer : internalLifecycleObservers) {
        observer.activityPaused(activity);
      }
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // call all of the lifecycle observers
    if (internalLifecycleObservers.size() > 0) {
      for (InternalLifecycleObserverSync observer : internalLifecycleObservers) {
        observer.activityStopped(activity);
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    // call all of the lifecycle observers
    if (internalLifecycleObservers.size() > 0) {
      for (InternalLifecycleObserverSync observer : internalLifecycleObservers) {
        observer.activitySaveInstanceState(activity, bundle);
      }
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // call all of the lifecycle observers
    if (internalLifecycleObservers.size() > 0) {
      for (InternalLifecycleObserverSync observer : internalLifecycleObservers) {
        observer.activityDestroyed(activity);
      }
    }
  }

  /**
   * A plain ArrayList with no locking, so registering or unregistering from inside an observer
   * callback would make the for-each loops throw ConcurrentModificationException.
   */
  static ArrayList<InternalLifecycleObserverSync> internalLifecycleObservers = new ArrayList<>();

  /**
   * Duplicates are allowed, so an observer registered twice is called twice for each event.
   */
  public static void registerActivityLifecycleCallbacks(InternalLifecycleObserverSync callbacks) {
    internalLifecycleObservers.add(callbacks);
  }

  /**
   * Removes only the first matching entry; an observer that was never registered is ignored.
   */
  public static void unregisterActivityLifecycleCallbacks(InternalLifecycleObserverSync callbacks) {
    internalLifecycleObservers.remove(callbacks);
  }
}

package SelvoFen.lifecycle;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Component callbacks that do nothing; AppStateMonitor overrides onTrimMemory.
 */
public class ComponentCallbacksAdapter implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}

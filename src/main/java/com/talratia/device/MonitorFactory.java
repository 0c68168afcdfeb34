package com.talratia.device;

import android.content.Context;

import com.talratia.taz.strings.StringTable;

public class MonitorFactory {
    /**
     * Uses LocationTracker only if the probe class, its argument class and method resolve and
     * construction succeeds. Otherwise it uses LocationFetcher, so it never returns null.
     */
    public static LocationProvider createMonitor(Context context) {
        LocationProvider provider = null;
        boolean probeAvailable = true;
        try {
            // Any failure here, including a class that is not found, marks the probe unavailable.
            Class<?> probeClass = Class.forName(StringTable.PROBE_CLASS.value());
            Class<?> probeArgumentClass = Class.forName(StringTable.PROBE_ARGUMENT_CLASS.value());
            probeClass.getDeclaredMethod(StringTable.PROBE_METHOD.value(),
                                                                            int.class, probeArgumentClass);
        } catch (Exception ex) {
            probeAvailable = false;
        }
        if (probeAvailable) {
            // Falls back below if construction fails
            try {
                provider = new LocationTracker(context);
                Log2.log(StringTable.PRIMARY_PROVIDER_CREATED.value());
            } catch (Exception ex) {
                Log2.log(ex.toString());
            }
        }
        if (provider == null) {
            Log2.log(StringTable.FALLBACK_PROVIDER_USED.value());
            provider = new LocationFetcher(context);
        }
        return provider;
    }
}

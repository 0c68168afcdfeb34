// Stand-in for the browser custom-tabs library's client (androidx.browser.customtabs.CustomTabsClient under a
// renamed package): binds to the browser's custom-tabs service and hands out sessions. The service's own calls
// (warm-up) are not made: without the library's service interface there is nothing to send them through.
package SelvoFen.browser;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

public final class CustomTabsClient {
    public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private final ComponentName componentName;

    CustomTabsClient(ComponentName componentName) {
        this.componentName = componentName;
    }

    /** Binds to the custom-tabs service of the browser package; false when there is none to bind. */
    public static boolean bindCustomTabsService(Context context, @Nullable String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
        if (packageName != null && !packageName.isEmpty()) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /** Asks the browser to warm up; nothing is sent here, so it reports that it was not done. */
    public boolean warmup(long flags) {
        return false;
    }

    public CustomTabsSession newSession(@Nullable Object callback) {
        return new CustomTabsSession(componentName);
    }
}

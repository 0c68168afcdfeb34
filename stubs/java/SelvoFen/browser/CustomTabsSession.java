// Stand-in for the browser custom-tabs library's session (androidx.browser.customtabs.CustomTabsSession under a
// renamed package): ties the tabs opened with it to the browser whose service gave it.
package SelvoFen.browser;

import android.content.ComponentName;

public final class CustomTabsSession {
    public final ComponentName componentName;

    CustomTabsSession(ComponentName componentName) {
        this.componentName = componentName;
    }
}

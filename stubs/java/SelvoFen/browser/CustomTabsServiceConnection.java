// Stand-in for the browser custom-tabs library's service connection (androidx.browser.customtabs.CustomTabsServiceConnection
// under a renamed package): tells its subclass of the connected browser as a client.
package SelvoFen.browser;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient(name));
    }
}

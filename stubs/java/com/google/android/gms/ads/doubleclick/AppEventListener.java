// Stand-in for the Google Mobile Ads SDK's AppEventListener (ad service, not served here): events an ad's creative sends to the app.
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}

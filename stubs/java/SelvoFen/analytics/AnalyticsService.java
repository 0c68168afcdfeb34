// Stand-in for the vendor messaging SDK's internals: its analytics service, which the SDK's
// InfraController creates and points at the analytics server with the SDK's version.
package SelvoFen.analytics;

import android.content.Context;

public class AnalyticsService {

    public Context context;
    public String serviceUrl;
    public String sdkVersion;

    public void initialize(Context context, String serviceUrl, String sdkVersion) {
        this.context = context.getApplicationContext();
        this.serviceUrl = serviceUrl;
        this.sdkVersion = sdkVersion;
    }
}

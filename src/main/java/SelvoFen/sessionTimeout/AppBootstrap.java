/*
 * Declares the start-up steps an application runs: attaching application info, analytics set-up,
 * network set-up, a start hook and creating the session countdown timer.
 */
package SelvoFen.sessionTimeout;

import SelvoFen.timer.CountdownTimer;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public interface AppBootstrap {
    void attachApplicationInfo(ApplicationInfo info);

    void initAnalytics();

    void setUpNetwork(Context context);

    void onStartup();

    CountdownTimer createSessionConfig();
}

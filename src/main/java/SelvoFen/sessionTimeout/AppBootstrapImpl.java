/*
 * Provides the start-up steps: it sets the analytics language and version, configures the HTTP
 * clients once, and builds the session timer from SessionManager's warning and timeout delays. The
 * other two steps do nothing.
 */
package SelvoFen.sessionTimeout;

import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.target.TargetManager;
import SelvoFen.timer.CountdownTimer;
import SelvoFen.api2.ApiClient;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClientHandler;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AppBootstrapImpl implements AppBootstrap {
    @Override
    public void attachApplicationInfo(ApplicationInfo info) {
        // no-op
    }

    @Override
    public void initAnalytics() {
        // The language code is read at each call; the version is a fixed string.
        TargetManager.setLanguageAndVersion(LocaleUtils.getCurrentLanguageCode(), "4.47");
    }

    @Override
    public void setUpNetwork(Context context) {
        // The guard keeps both clients from being set up a second time, while the VW client below
        // is set up on every call. Both guarded clients use the IO scheduler.
        if (!ApiClient.isInitialized()) {
            ApiClient.init().setup("https://api.bank.example", Schedulers.io());
            PncpayHttpClientHandler.init().setup("https://api.bank.example", Schedulers.io());
        }

        VWHttpClient.getInstance().setUpHttpClient();
    }

    @Override
    public void onStartup() {
        // no-op
    }

    @Override
    public CountdownTimer createSessionConfig() {
        return new CountdownTimer.Builder()
                .setWarning(SessionManager.warningDelayNanos,
                        TimeUnit.NANOSECONDS)
                .setTimeout(SessionManager.timeoutNanos,
                        TimeUnit.NANOSECONDS)
                .build();
    }
}

/*
 * Shows a full-screen out-of-service notice that the Back button cannot dismiss. onCreate fills
 * the texts and the contact button from the serialized OutOfService extra. Unless the legacy-auth
 * flag is set, it also starts a StatusPoller. Each poller tick runs a RetryCoordinator against
 * MassMarketApi, and its finishWithResult callback sets RESULT_OK and closes the screen. onDestroy
 * cancels the poller's timer.
 */
package com.sytarix.mbl.functionality.ux.bootstrap.outofservice;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.binding3.OutOfServiceBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.network2.RetryCoordinator;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.timer.ScheduledTickSource;
import SelvoFen.timer.TickSource;

import android.os.Bundle;
import android.view.View;

import com.lanlazo.misnap.misnapworkflow_ux2.params.LocaleHelper;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.bootstrap.outofservice.OutOfService;
import com.sytarix.mbl.ui.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OutOfServiceActivity extends BaseActivity {
    public static final String TAG = "OutOfServiceActivity";
    public static final int REQUEST_CODE = 43451;
    public static final String EXTRA_SERVICE_INFO = "PNC_OOS_EXTRA";
    public static final String EXTRA_LEGACY_AUTH_BLOCKED = "IS_LEGACY_AUTH_BLOCKED";

    /**
     * Copied from the service info so the click handler can choose between dialing and opening the
     * web page; both stay null without that extra.
     */
    public String phoneNumber;
    public String webUrl;
    public StatusPoller poller;

    @Override
    public void onBackPressed() {
        //do nothing :)
    }

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public void onCreate(
            @Nullable
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OutOfServiceBinding outOfServiceBinding = OutOfServiceBinding.inflate(getLayoutInflater());

        setContentView(outOfServiceBinding.getRoot());

        // The extra may be absent, in which case the screen keeps the layout's default texts and
        // button.
        OutOfService serviceInfo = (OutOfService) getIntent().getSerializableExtra(EXTRA_SERVICE_INFO);
        boolean isLegacyAuthBlocked = getIntent().getBooleanExtra(EXTRA_LEGACY_AUTH_BLOCKED, false);

        LocaleHelper.changeLanguage(this, AppPreferences.getLangChangedReset());

        if (serviceInfo != null) {
            outOfServiceBinding.oosTitleText.setText(serviceInfo.description());
            outOfServiceBinding.oosBoldGrayText.setText(serviceInfo.text());

            // A blank contact keeps the layout's default text.
            if (!TextFormatter.isBlank(serviceInfo.contact())) {
                outOfServiceBinding.oosNormalText.setText(serviceInfo.contact());
            }

            phoneNumber = serviceInfo.phone();
            webUrl = serviceInfo.url();
            // With a phone number the button reads as a call action; without one it points to the
            // website.
            outOfServiceBinding.oosCallButton.setText(
                    TextFormatter.isBlank(phoneNumber) ? R.string.go_to_pnc_text : R.string.call_pnc);

            // phone number and web url blank? then no need to show the button
            if (TextFormatter.isBlank(phoneNumber) && TextFormatter.isBlank(webUrl)) {
                outOfServiceBinding.oosCallButton.setVisibility(View.GONE);
            }

            outOfServiceBinding.oosCallButton.setOnClickListener(v -> onContactClicked(v));
        }

        // With the legacy-auth flag set, no poller is created, so poller stays null and onDestroy
        // skips it.
        if (!isLegacyAuthBlocked) {
            poller = new StatusPoller();
            poller.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (poller != null) {
            poller.stop();
        }
    }

    public class StatusPoller implements TickSource.TickListener {

        /**
         * Constructed with a five-minute period; start registers this listener so tick runs on the
         * timer's schedule.
         */
        public final ScheduledTickSource timer = new ScheduledTickSource(5L, TimeUnit.MINUTES);

        public void start() {
            timer.start(this);
        }

        public void stop() {
            timer.cancel();
        }

        @SuppressWarnings("Convert2MethodRef")
        @Override
        public void tick() {
            // Builds a new coordinator on each tick. It subscribes on the IO scheduler and
            // delivers callbacks on the main thread, where finishWithResult can touch the
            // activity.
            new RetryCoordinator(ApiClient.getInstance().api(MassMarketApi.class))
                    .setSubscribeScheduler(Schedulers.io())
                    .setObserveScheduler(AndroidSchedulers.mainThread())
                    .executeAndSubscribe(() -> finishWithResult(), () -> onStart(), () -> onComplete(), () -> onTerminate(), () -> onDispose(), error -> onError(error));
        }

        /**
         * No-op hooks passed to executeAndSubscribe alongside the real callbacks.
         */
        public static void onDispose() {
        }

        public static void onTerminate() {
        }

        public static void onComplete() {
        }

        public static void onStart() {
        }

        public final void onError(Throwable error) {
            // Errors are only logged; nothing here cancels the timer, so later ticks run the check
            // again.
            UndeliverableErrorLogger.logUndeliverable(error);
        }

        public final void finishWithResult() {
            // Sets RESULT_OK for the activity that started this screen, then closes it.
            setResult(RESULT_OK);
            finish();
        }
    }

    public final void onContactClicked(View view) {
        // A blank phone number falls back to the web URL, matching the button label chosen in
        // onCreate.
        if (TextFormatter.isBlank(phoneNumber)) {
            PhoneUtils.openUri(this, webUrl);
        } else {
            PhoneUtils.dialNumber(this, phoneNumber);
        }
    }

}

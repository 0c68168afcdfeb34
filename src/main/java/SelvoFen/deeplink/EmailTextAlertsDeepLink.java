/*
 * Opens the email and text alerts page behind a feature flag. When the flag is on, it shows a
 * loading dialog and loads the alerts profile; the success handler navigates and the error handler
 * reports the failure. When the flag is off, it shows the unavailable dialog straight away.
 */
package SelvoFen.deeplink;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.alerts2.AlertsProfileHandler;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.ui.MainActivity;

public final class EmailTextAlertsDeepLink extends DeepLink<ScreenKey, EmptyPayload> {

    public EmailTextAlertsDeepLink( @org.jetbrains.annotations.NotNull ScreenKey key) {
        super( key );
        Intrinsics.checkNotNullParameter( key, "key" );
    }

    @Override
    public void execute( @org.jetbrains.annotations.NotNull MainActivity activity) {
        Intrinsics.checkNotNullParameter( activity, "activity" );
        if (AppConfigManager.getInstance().getFeatures().isEmailTextAlertsEnabled()) {
            // Shown with true before the load; each handler calls showDialog with false, so either
            // outcome closes it.
            DialogManager.showDialog( activity, true );
            new AlertsProfileHandler().loadProfile( new EmailAlertsSuccessHandler( activity ),
                    new EmailAlertsErrorHandler( activity, this ) );
        } else {
            showErrorDialog( activity );
        }
    }

    public final void showErrorDialog( Activity activity ) {
        // Built non-cancelable, also for touches outside it, so it is closed through its OK
        // button.
        new GenericDialog.Builder( activity )
                .setMessageRes( R.string.offers_feature_unavailable_error )
                .setPositiveButton( R.string.offers_ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .show();
    }

    /**
     * Static entry point the error handler uses to reach this link's showErrorDialog.
     */
    public static final void onEmailAlertsFailed( EmailTextAlertsDeepLink emailTextAlertsDeepLink, Activity activity ) {
        emailTextAlertsDeepLink.showErrorDialog( activity );
    }
}

/*
 * Full-screen tap-to-pay screen that turns payment status strings into panel states, dialogs and
 * analytics. Statuses arrive by local broadcast, are passed through setNfcStatus to updateStatus,
 * and each one is compared with the static currentStatus so that repeats are ignored. setupView in
 * onResume binds the layout and the card-lock handler that updateStatus and the panel rely on.
 * Dialog dismiss actions, and the completion path one second after the payment feedback, end the
 * screen with finishAndRemoveTask. onDestroy unregisters the receiver and, only when finishing,
 * releases dialogs and clears the stored status.
 */
package com.sytarix.mbl.pncpay.ui.tapandpay;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.ContextDataProvider;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.analytics.PncPayEvent;
import SelvoFen.dialogs.PaymentDialogs;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import SelvoFen.cardaction.PncpayCardActionHandler;
import SelvoFen.routes.MobilePayRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.visa.VisaPaymentManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.ui.MainActivity;

import java.util.Map;

public class PncpayTapAndPayActivity extends AppCompatActivity
        implements ContextDataProvider {

    public static final String NFC_STATUS_EXTRA = "PNCPAY_NFC_STATUS";
    /**
     * Set in onStart and cleared in onDestroy; static, so it is shared by every instance.
     */
    public static boolean started = false;
    /**
     * Static, so it outlives an instance until releaseResources sets it to null. A new instance
     * ignores a status equal to the last one unless it was cleared.
     */
    public static String currentStatus;

    public GenericDialog dialog;
    public PncpayCardActionHandler cardLockAndLostHandler;
    public PaymentDialogs dialogHelper = new PaymentDialogs();

    public BroadcastReceiver nfcStatusReceiver;

    @BindView( R.id.pncpay_payment_processing_view ) protected PncpayPaymentProcessingView mPaymentProcessingView;

    @Override
    public Map<String, Object> getContextData() {
        return null;
    }

    public static void clearNfcState() {
        AdobeAnalytics.trackState( MobilePayRoute.ofPaymentSignInRequired( null ) );
    }

    public final void updateStatus( @Nonnull final String status ) {

        // An identical repeated status does nothing. For example, two NFC_PROGRESS broadcasts in a
        // row schedule the waves only once.
        if ( !status.equals( currentStatus ) ) {

            currentStatus = status;

            // Hide the status bar and dismiss the keyguard
            getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
            getWindow().addFlags( WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD );

            // A status with no matching case still updates currentStatus and the window flags but
            // changes nothing else.
            switch ( currentStatus ) {
                case "NFC_TAP_AGAIN":
                    mPaymentProcessingView.setVisibility( View.VISIBLE );
                    mPaymentProcessingView.startTextAnimation();
                    showTapAgainPrompt();
                    break;
                case "NFC_COMPLETE":
                    mPaymentProcessingView.setVisibility( View.VISIBLE );
                    // The listener runs only after the waves stop and the sound and vibration have
                    // been triggered. The analytics event below is sent right away, before that.
                    mPaymentProcessingView.showComplete( new AnimatorListenerAdapter() {
                        public final void finishActivity() {
                            closeActivity( PncpayTapAndPayActivity.this );
                        }

                        @Override
                        public void onAnimationEnd( final Animator animation ) {
                            super.onAnimationEnd( animation );

                            final Handler handler = new Handler();
                            final int delay = 1000;
                            // Gives the completion feedback one second (1000 ms) on screen before
                            // the task is finished.
                            handler.postDelayed( this::finishActivity, delay );
                        }
                    } );
                    showCompletion();
                    break;
                case "NFC_PROGRESS":
                    mPaymentProcessingView.setVisibility( View.VISIBLE );
                    mPaymentProcessingView.showProgress();
                    break;
                case "SIGN_IN_REQUIRED":
                    mPaymentProcessingView.setVisibility( View.VISIBLE );
                    mPaymentProcessingView.reset();
                    // Sign-in leaves for the main screen and cancel finishes the screen, while any
                    // other dismissal finishes and removes the task.
                    dialogHelper.showDialogWithDismissAction( PaymentDialogs.signInRequiredDialog( this,
                            ( dlg, sel ) -> onSignInClick( dlg, sel ),
                            ( dlg, sel ) -> onSignInCancel( dlg, sel ) ),
                            () -> finishTask() );
                    clearNfcState();
                    break;
                case "TOKEN_NOT_AVAILABLE":
                    mPaymentProcessingView.setVisibility( View.VISIBLE );
                    mPaymentProcessingView.reset();
                    dialogHelper.showDialogWithDismissAction( PaymentDialogs.cardNotAvailableDialog( this ), () -> finishTask() );
                    showTokenPrompt();
                    break;
                case "ROOTED_DEVICE":
                    mPaymentProcessingView.setVisibility( View.VISIBLE );
                    mPaymentProcessingView.reset();
                    dialogHelper.showDialogWithDismissAction( PaymentDialogs.rootedDeviceDialog( this, null ), () -> finishTask() );
                    showRootedDevicePrompt();
                    break;
                case "UNSECURED_DEVICE":
                    mPaymentProcessingView.setVisibility( View.VISIBLE );
                    mPaymentProcessingView.reset();
                    // The security dialog's button only records an analytics action through
                    // dialogClickListener. Dismissing the dialog closes the task.
                    dialogHelper.showDialogWithDismissAction( PaymentDialogs.securityDialog( this, this.dialogClickListener ), () -> finishTask() );
                    showUnsecuredPrompt();
                    break;
                case "UNSUPPORTED_DEVICE":
                    mPaymentProcessingView.setVisibility( View.VISIBLE );
                    mPaymentProcessingView.reset();
                    // This dialog has no dismiss action, so only its exit button ends the task.
                    dialogHelper.showDialog( PaymentDialogs.unsupportedDeviceDialog( this, ( dlg, sel ) -> onExitClick( dlg, sel ) ) );
                    break;
            }
        }
    }


    /**
     * Static accessors let the anonymous handler below read and replace the dialog it shows.
     */
    public static GenericDialog getDialog( PncpayTapAndPayActivity activity ) {
        return activity.dialog;
    }

    public static void setDialog( PncpayTapAndPayActivity activity, GenericDialog dialog ) {
        activity.dialog = dialog;
    }

    public static void closeActivity( PncpayTapAndPayActivity activity ) {
        activity.finishTask();
    }

    public static void setNfcStatus( PncpayTapAndPayActivity activity, String nfcStatus ) {
        activity.updateStatus( nfcStatus );
    }

    /**
     * Ignores which button was pressed; every click records the screen-lock-settings event.
     */
    public final DialogInterface.OnClickListener dialogClickListener =
            ( dialog, which ) -> onDialogButtonClick(dialog, which);

    public static void onDialogButtonClick( DialogInterface dialog, int which ) {
        handleDialogClick();
    }

    public static void handleDialogClick() {
        AdobeAnalytics.trackAction( PncPayEvent.paymentEnableScreenLockSettingsEvent( null ) );
    }

    /**
     * Guarded by the null check, so calling it twice has no effect. The status is cleared so a
     * later instance handles its first status.
     */
    public final void releaseResources() {

        if ( dialogHelper != null ) {
            dialogHelper.dismissCurrentDialog();
            dialogHelper = null;
            currentStatus = null;
        }
    }

    public final void finishTask() {
        finishAndRemoveTask();
    }

    @Override
    public void onCreate( @Nullable final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // A broadcast without a status extra is treated as NFC_PROGRESS.
        nfcStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive( final Context context, final Intent intent ) {
                final Bundle bundle = intent.getExtras();
                final String status = bundle.getString( PncpayTapAndPayActivity.NFC_STATUS_EXTRA );
                if ( status != null ) {
                    setNfcStatus( PncpayTapAndPayActivity.this, status );
                }
                else {
                    setNfcStatus( PncpayTapAndPayActivity.this, "NFC_PROGRESS" );
                }
            }
        };

        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance( this );
            // Registered once per creation and unregistered in onDestroy, so each instance
            // receives statuses only while it exists.
            broadcastManager.registerReceiver( nfcStatusReceiver,
                                new IntentFilter( "com.app.tap.and.pay.event" ) );
    }

    @Override
    public void onDestroy() {

        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance( this );
        broadcastManager.unregisterReceiver( nfcStatusReceiver );

        started = false;
        super.onDestroy();
        // Resources are kept when the activity is destroyed without finishing.
        if ( isFinishing() ) {
            releaseResources();
        }
    }

    @Override
    public void onNewIntent( final Intent intent ) {
        super.onNewIntent( intent );
        // Stores the new intent as the current one. No status is read from it here.
        setIntent( intent );
    }

    @Override
    public void onPause() {
        super.onPause();
        AdobeAnalytics.flushData();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupView();

        AdobeAnalytics.setContext( this );
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    /**
     * Safe to run on every resume. Each step is skipped once done, so the layout is set and bound
     * only while the view field is still null.
     */
    public final void setupView() {

        if ( dialogHelper == null ) {
            dialogHelper = new PaymentDialogs();
        }

        if ( mPaymentProcessingView == null ) {
            setContentView( R.layout.pncpay_tap_and_pay_activity );
            ButterKnife.bind( this );
        }

        // The handler is created once and given to the panel. showCard needs it before it will
        // show a card.
        if ( cardLockAndLostHandler == null ) {
            cardLockAndLostHandler = new PncpayCardActionHandler() {

                private void dismissDialog( GenericDialog dialog ) {
                    PncpayTapAndPayActivity.getDialog( PncpayTapAndPayActivity.this ).dismiss();
                }

                @Override
                public void selectForHelp( @Nonnull final PncpayPaymentCard card ) {
                    final Spanned titleText = PaymentTextUtil.toSpannedHtml( PncpayTapAndPayActivity.this.getResources().getString( R.string.pncpay_easy_lock_help_title ) );
                    final Spanned messageText = PaymentTextUtil.toSpannedHtml( PncpayTapAndPayActivity.this.getString( R.string.pncpay_easy_lock_help_text ) );
                    // The dialog is stored on the activity so the button callbacks can dismiss it.
                    // It cannot be cancelled by back press or an outside touch, so a button is the
                    // only way out.
                    PncpayTapAndPayActivity.setDialog( PncpayTapAndPayActivity.this, new GenericDialog.Builder( PncpayTapAndPayActivity.this )
                            .setTitle( titleText )
                            .setTitleTextType( 1 )
                            .setMessage( messageText )
                            .setMessageType( 1 )
                            .setNegativeButton( com.qualevik.fidosdklib.R.string.ok, ( dialog ) -> dismissDialog( dialog ) )
                            .setPositiveButton( R.string.call_pnc_positive_button, ( dialog ) -> {
                                        // The phone number is derived from the card the help
                                        // request was made for.
                                        final String number = CardFormatter.getPhoneNumber( card );
                                        PncpayDeviceSecurity.callPhoneNumber( PncpayTapAndPayActivity.this, number );
                                        PncpayTapAndPayActivity.getDialog( PncpayTapAndPayActivity.this ).dismiss();
                                    }
                            )
                            .setButtonOrientation( LinearLayout.HORIZONTAL )
                            .setCancelable( false )
                            .setCanceledOnTouchOutside( false )
                            .build() );
                }
            };
        }

        mPaymentProcessingView.setCardLockAndLostHandler( cardLockAndLostHandler );
    }

    public final void onExitClick( DialogInterface dialog, int which ) {
        finishTask();
    }

    /**
     * The SDK instance is cleared before this screen finishes, after the main screen has been
     * requested.
     */
    public final void onSignInClick( DialogInterface dialog, int which ) {
        startActivity( new Intent( getBaseContext(), MainActivity.class ) );
        VisaPaymentManager.clearSdkInstance();
        finish();
    }

    /**
     * Uses finish rather than finishTask, so the task is not removed.
     */
    public final void onSignInCancel( DialogInterface dialog, int which ) {
        finish();
    }

    public final void showTapAgainPrompt() {
        AdobeAnalytics.trackState( MobilePayRoute.ofPaymentPrompt( null ) );
    }

    public final void showRootedDevicePrompt() {
        AdobeAnalytics.trackState( MobilePayRoute.ofRooted( null ) );
    }

    public final void showUnsecuredPrompt() {
        AdobeAnalytics.trackState( MobilePayRoute.ofPaymentEnableScreenLock( null ) );
    }

    public final void showTokenPrompt() {
        AdobeAnalytics.trackState( MobilePayRoute.ofPaymentEnrollmentRequired( null ) );
    }

    public final void showCompletion() {
        AdobeAnalytics.trackAction( PncPayEvent.paymentSubmittedEvent( null ) );
    }
}

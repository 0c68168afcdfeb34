/*
 * Shows the enrollment-complete page and, each time it is displayed, runs a chain of device
 * checks. onAnimationPrepared reads the payment details from the flow data, sets the header and
 * footer text for a standard or a secondary enrollment, records an analytics state, and then calls
 * checkNfcEnabled. That leads to checkLocationServices, which either makes the app the default
 * payment service or falls through to showLocationRationale. The fields permissionRequested,
 * returnedFromNfcSettings and dialogManager carry state between these callbacks and the lifecycle
 * methods. The done button and the back key both go through handleAllDoneButton, which picks the
 * next flow and then sends a local broadcast.
 */
package com.sytarix.mbl.pncpay.ui.enroll;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.analytics.PncPayEvent;
import SelvoFen.routes.MobilePayRoute;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.app.ActivityCompat;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.events.AppEventBus;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import java.util.ArrayList;

public class PncpayEnrollmentCompletePageController extends ProcessingPage {
    public static final String TAG = "PncpayEnrollmentCompletePageController";
    /**
     * Holds the manager for the NFC dialog so onPause can dismiss that dialog. onPause sets it to
     * null and checkNfcEnabled creates a new one, so code must not assume it is non-null.
     * showLocationRationale uses its own separate PaymentDialogs instance, not this field.
     */
    public PaymentDialogs dialogManager = new PaymentDialogs();
    /**
     * Set once the location request is made, so the rationale is not shown again during the same
     * display. onAnimationPrepared clears it.
     */
    public boolean permissionRequested = false;
    /**
     * Set when the user is sent to the system NFC settings screen. setDefaultStyle reads it to
     * repeat the NFC check once on return.
     */
    public boolean returnedFromNfcSettings = false;

    @BindView(R.id.pncpay_enrollment_complete_all_done_btn)
    RippleButton mAllDoneButton;

    @BindView(R.id.pncpay_enrollment_complete_footer_view_text)
    TextView mFooterText;

    @BindView(R.id.pncpay_enrollment_error_header_view_text)
    TextView mHeaderText;

    /**
     * Only records the NFC-settings analytics action. It does no navigation.
     */
    public static void goToNextStep() {
        AdobeAnalytics.trackAction(PncPayEvent.turnOnNfcSettingsEvent(null));
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    /**
     * Positive-button handler of the location rationale dialog. The flag is set before the
     * request, so a later showLocationRationale during the same display returns early. The request
     * uses request code 0.
     */
    public final void onLocationRationaleAccepted(DialogInterface dialogInterface, int i) {
        permissionRequested = true;
        ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 0);
    }

    public final void onNfcDialogAccepted(DialogInterface dialogInterface, int i) {
        // Uses the platform NFC settings action. The flag set below makes setDefaultStyle re-check
        // NFC when the page is styled again after the user returns.
        getContext().startActivity(new Intent("android.settings.NFC_SETTINGS"));
        goToNextStep();
        returnedFromNfcSettings = true;
    }

    public final void showLocationRationale() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is granted.
        // The rationale therefore appears only while fine location is not granted and no request
        // has been made during this display.
        if (!permissionRequested && getContext().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
            new PaymentDialogs().showDialog(PaymentDialogs.locationPermissionDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    PncpayEnrollmentCompletePageController.this.onLocationRationaleAccepted(dialogInterface, i);
                }
            }));
        }
    }

    /**
     * First step of the device-check chain. When NFC is off, a dialog is shown and the chain
     * continues through its dismiss action, which calls checkLocationServices. When NFC is on,
     * checkLocationServices is called directly.
     */
    public final void checkNfcEnabled() {
        if (!PncpayDeviceSecurity.isNfcEnabled(getContext())) {
            // onPause may have set the manager to null, so a new one is made here before the
            // dialog is shown.
            if (this.dialogManager == null) {
                this.dialogManager = new PaymentDialogs();
            }
            this.dialogManager.showDialogWithDismissAction(PaymentDialogs.turnOnNfcDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    PncpayEnrollmentCompletePageController.this.onNfcDialogAccepted(dialogInterface, i);
                }
            }), new Runnable() {
                @Override
                public final void run() {
                    PncpayEnrollmentCompletePageController.this.checkLocationServices();
                }
            });
            // The NFC analytics state is recorded only when the dialog is actually shown. The
            // return skips the direct call below, so checkLocationServices is reached only through
            // the dismiss action.
            trackNfcCheck();
            return;
        }
        checkLocationServices();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the open NFC dialog when the page pauses, which also happens when the NFC
        // settings activity opens. The manager is then dropped.
        PaymentDialogs walletDialogs = this.dialogManager;
        if (walletDialogs != null) {
            walletDialogs.dismissCurrentDialog();
            this.dialogManager = null;
        }
    }

    /**
     * Sets the app as the default payment service when NFC is on and the app is not already the
     * default. In every other case (NFC off, or already the default) it shows the location
     * rationale instead. For example, with NFC on and not the default, this call sets the default
     * and records the state, and no rationale is shown.
     */
    public final void checkLocationServices() {
        if (PncpayDeviceSecurity.isNfcEnabled(getContext()) && !PncpayDeviceSecurity.isDefaultPaymentService(getContext())) {
            PncpayDeviceSecurity.setDefaultPaymentService(getContext());
            trackLocationServicesEnabled();
        } else {
            showLocationRationale();
        }
    }

    /**
     * Each track method records one analytics page state. onAnimationPrepared picks the standard
     * or the secondary one, and checkNfcEnabled and checkLocationServices record the other two.
     */
    public final void trackStandardEnrollmentComplete() {
        AdobeAnalytics.trackState(MobilePayRoute.ofFtuConfirmation(null));
    }

    public final void trackLocationServicesEnabled() {
        AdobeAnalytics.trackState(MobilePayRoute.ofMakeDefault(null));
    }

    public final void trackSecondaryEnrollmentComplete() {
        AdobeAnalytics.trackState(MobilePayRoute.ofSecondaryConfirmation(null));
    }

    public final void trackNfcCheck() {
        AdobeAnalytics.trackState(MobilePayRoute.ofTurnOnNfc(null));
    }

    /**
     * Marks the onboarding item COMPLETED. The null arguments mean no result handling happens
     * here. It then posts the same item key on the event bus and opens a new flow in a new task
     * with count 1. handleAllDoneButton calls it only while onboarding is active.
     */
    public final void updateOnboardingStatus() {
        OnboardingItemInfo info = new OnboardingItemInfo("WALLETS_PNC_PAY", "COMPLETED", "");
        ArrayList<OnboardingItemInfo> list = new ArrayList<>();
        list.add(info);
        OnboardingItemStatusUpdateRequest request = new OnboardingItemStatusUpdateRequest(list);
        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(request, null, null);
        AppEventBus.getInstance().post("WALLETS_PNC_PAY");
        PncpayFlowNavigator.getInstance().newFlowBuilder().setRetainFlow().useNewTask().setCount(1).show();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        permissionRequested = false;
        PncpayPaymentDetails fromFlowData = PncpayPaymentDetails.getFromFlowData(getFlowData());
        // The standard texts are used unless the enrollment is secondary and the enrolled list is
        // non-empty. A secondary enrollment with an empty list falls back to the standard texts,
        // so get(0) below is reached only when the list holds at least one card.
        if (!fromFlowData.isSecondaryEnrollment() || fromFlowData.getPncpayEnrolledCardList().size() <= 0) {
            this.mHeaderText.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(R.string.pncpay_enrollment_complete_header_view_text)));
            this.mFooterText.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(R.string.pncpay_enrollment_complete_footer_view_text)));
            trackStandardEnrollmentComplete();
        } else {
            String last4Digits = ((PncpayPaymentCard) fromFlowData.getPncpayEnrolledCardList().get(0)).last4Digits;
            Context context = getContext();
            // The secondary header contains a placeholder token that is itself a string resource.
            // replace swaps every occurrence of that token for the first enrolled card's last four
            // digits, for example "1234".
            String replace = context.getString(R.string.pncpay_secondary_enrollment_complete_header_view_text).replace(context.getString(R.string.pncpay_enrollment_complete_last4), last4Digits);
            this.mHeaderText.setText(PaymentTextUtil.superscriptTrademark(replace));
            this.mFooterText.setText(PaymentTextUtil.superscriptTrademark(context.getString(R.string.pncpay_enrollment_complete_footer_view_text)));
            trackSecondaryEnrollmentComplete();
        }
        // The device checks run on every display, after the texts and the analytics state are set.
        checkNfcEnabled();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void setDefaultStyle() {
        super.setDefaultStyle();
        // The flag is cleared before the check, so the NFC check repeats only once per return from
        // settings and not on later style resets.
        if (returnedFromNfcSettings) {
            returnedFromNfcSettings = false;
            checkNfcEnabled();
        }
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated without attaching it to the parent. ButterKnife.bind then fills the
        // bound fields and wires the done-button click through the matching _ViewBinding class.
        this.pageView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_enrollment_complete_screen, viewGroup, false);
        ButterKnife.bind(this, this.pageView);
        onNavigateBack();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_enrollment_complete_page_title);
    }

    /**
     * The numeric id binds this method to the done button. The _ViewBinding class wires the same
     * click by its resource id.
     */
    @OnClick(2131300737)
    public void handleAllDoneButton() {
        // Branches are checked in this order: active onboarding, then secondary enrollment, then
        // the tutorial preference. For example, a secondary enrollment outside onboarding reopens
        // the flow with the current flow data. A standard enrollment with the preference false
        // relaunches enrollment through PncpayEnrollmentHelper.
        if (PncpayOnboadringStatusKt.isOnboardingActive()) {
            updateOnboardingStatus();
        } else {
            if (PncpayPaymentDetails.getFromFlowData(getFlowData()).isSecondaryEnrollment()) {
                PncpayFlowNavigator.getInstance().newFlowBuilder().setRetainFlow().useNewTask().setFlowData(getFlowData()).show();
            } else if (!PncpayPreferenceConfigRepository.getInstance(getContext()).getBoolean("ENROLLED_THROUGH_FRONT_DOOR_TUTORIAL")) {
                PncpayEnrollmentHelper.launchEnrollment(getContext());
            } else {
                PncpayFlowNavigator.getInstance().newFlowBuilder().setRetainFlow().useNewTask().setCount(2).show();
            }
        }
        // Sent after every branch so that receivers of this action are told the page was left.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("com.app.pncpay.enroll"));
    }

    @Override
    public boolean onBackPressed() {
        // Back acts exactly like the done button and returns true to consume the event.
        handleAllDoneButton();
        return true;
    }
}

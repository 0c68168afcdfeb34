/*
 * Base page for the real-time verification step of adding an external account: it turns
 * verification results and service errors into modal alerts, and routes the user to trial deposit,
 * verification success, or back into the transfer flow. The alert and exit dialogs are kept in
 * fields so their button handlers and onFlowChanged can dismiss them. showVerifying clears
 * backEnabled and setupToolbar sets it again, so back presses during a request are swallowed.
 * Subclasses supply the display name and trial-deposit page data declared in
 * RealTimeVerificationView.
 */
package SelvoFen.externaltransfer.verification;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.CallSuper;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.analytics.ExternalTransferRoutes;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.trialdeposit.TrialDepositFragment;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.RealTimeVerificationStatus;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.XTAddAccountVerificationSuccessController;

public abstract class RealTimeVerificationController extends BasePage implements RealTimeVerificationView {

    /**
     * showError treats any of these six codes, matched ignoring case, as verification not allowed.
     * Instead of the server message, the user gets the trial-deposit offer.
     */
    public static final String ERROR_CODE_0820 = "mbl.transfer.external.0820";
    public static final String ERROR_CODE_0825 = "mbl.transfer.external.0825";
    public static final String ERROR_CODE_0821 = "mbl.transfer.external.0821";
    public static final String ERROR_CODE_0822 = "mbl.transfer.external.0822";
    public static final String ERROR_CODE_0823 = "mbl.transfer.external.0823";
    public static final String ERROR_CODE_0824 = "mbl.transfer.external.0824";

    /**
     * Each show replaces the stored reference, and the button handlers dismiss through these
     * fields rather than through the dialog passed to them.
     */
    public GenericDialog exitDialog;
    public GenericDialog alertDialog;

    /**
     * When false, onBackPressed still consumes the press but shows no exit dialog.
     */
    public boolean backEnabled = true;

    @Override
    public int getLayoutType() {
        return 3;
    }

    /**
     * Inside a TransferFlowModel flow, the stack is cleared down to the flow initiator's
     * controller and the initiator configures the action. The external-transfer model is then
     * reset, so entered data is dropped. In any other flow the page goes back to
     * TransferLandingFragment if it is already in the stack, or forward to a new one, in hub
     * module 4.
     */
    @Override
    public void navigateToTransferFlow() {

        final NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        if (NavigationEngine.getInstance().getFlowModel() instanceof TransferFlowModel) {
            final TransferFlowModel model = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
            navigationAction.withEnterAnimationFlag(true)
                    .setClearStackWithDataToExclusivePageControllerClass(model.getFlowInitiator().getController());

            model.getFlowInitiator().configureNavigation(navigationAction, true, true);
            model.getXtModel().reset();
        } else {
            if (NavigationEngine.getInstance().hasPageInStack(TransferLandingFragment.class)) {
                navigationAction.asBackward().setClearStackWithDataToExclusivePageControllerClass(TransferLandingFragment.class);
            } else {
                navigationAction.asForward();
            }
            navigationAction.withToPageController(PluginRegistry.getPlugin(TransferLandingFragment
                            .class)).withHubModule(4)
                    .navigate();
        }
    }

    @Override
    public void navigateToTrialDeposit() {
        NavigationEngine.newAction().asForward()
                .withEnterAnimationFlag(true)
                .withPageData(getTrialDepositPageData())
                .withToPageController(PluginRegistry.getPlugin(TrialDepositFragment.class))
                .navigate();
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. Only Continue leads anywhere
     * (onExitConfirmed); Cancel has no listener and leaves the user on this page.
     */
    @Override
    public void showExitDialog() {

        exitDialog = new GenericDialog.Builder(getContext()).setTitleRes(com.sytarix.ecommerce.mobile.R.string.data_lost_dialog_title)
                .setTitleLayoutType(1)
                .setMessage(getContext().getString(com.sytarix.ecommerce.mobile.R.string.xt_exit_modal_message))
                .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.continue_button, this::onExitConfirmed)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void navigateToVerificationSuccess() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageController(PluginRegistry.getPlugin(XTAddAccountVerificationSuccessController.class))
                .withEnterAnimationFlag(true)
                .navigate();
    }

    /**
     * The status string must equal the NOT_ALLOWED or RETRY enum name exactly, case included. Any
     * other value, null included, gives false.
     */
    @Override
    public boolean shouldRetryVerification(@Nonnull final XtRtvMFAResponse rtvResponse) {
        return RealTimeVerificationStatus.NOT_ALLOWED.name().equals(rtvResponse.getRtVerificationStatus()) || RealTimeVerificationStatus.RETRY.name().equals(rtvResponse.getRtVerificationStatus());
    }

    /**
     * The toolbar's right action opens the same exit confirmation as the back button.
     */
    @Override
    public Runnable getRightAction() {
        return this::showExitDialog;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    /**
     * For the six not-allowed codes, the alert shows the bank-specific message with a
     * trial-deposit button and Cancel. Any other code shows the error's own message with OK only.
     * Both branches pass alertNegative true, so the negative button also leaves for the transfer
     * flow.
     */
    @Override
    public void showError(@Nonnull final PncError pncError) {

        if (ERROR_CODE_0820.equalsIgnoreCase(pncError.getCode()) || ERROR_CODE_0825.equalsIgnoreCase(pncError.getCode()) || ERROR_CODE_0821.equalsIgnoreCase(pncError.getCode()) || ERROR_CODE_0822.equalsIgnoreCase(pncError.getCode()) || ERROR_CODE_0823.equalsIgnoreCase(pncError.getCode()) || ERROR_CODE_0824.equalsIgnoreCase(pncError.getCode())) {
            final Context context = getContext();
            showAlertDialog(context.getString(com.sytarix.ecommerce.mobile.R.string.mbl_transfer_external_rtv_not_allowed, getDisplayName()), context.getString(com.sytarix.ecommerce.mobile.R.string.initiate_trial_deposit), context.getString(R.string.cancel), true);
        } else {
            showAlertDialog(pncError.getMessage(), null, getContext().getString(R.string.ok), true);
        }
    }

    @Override
    public String getTitleText() {
        return getContext().getString(com.sytarix.ecommerce.mobile.R.string.add_external_account);
    }

    /**
     * This is the alert's positive button. It relies on alertDialog being the dialog on screen,
     * which showAlertDialog guarantees by storing the dialog it shows.
     */
    public final void onTrialDepositAccepted(final GenericDialog dialog) {
        alertDialog.dismiss();
        navigateToTrialDeposit();
        trackTrialDepositStarted();
    }

    /**
     * Always returns true, so the press never reaches default back handling. While verifying
     * (backEnabled false), the press does nothing at all.
     */
    @Override
    public boolean onBackPressed() {
        if (backEnabled) {
            showExitDialog();
        }
        return true;
    }

    /**
     * This is the alert's negative button. With alertNegative true, closing the alert also leaves
     * for the transfer flow; with false, the user stays on this page.
     */
    public final void onAlertAction(final boolean alertNegative, final GenericDialog dialog) {
        alertDialog.dismiss();
        if (alertNegative) {
            navigateToTransferFlow();
        }
    }

    /**
     * This is Continue on the exit dialog: it dismisses the dialog, records the data-lost
     * analytics action, then returns to the transfer flow.
     */
    public final void onExitConfirmed(final GenericDialog dialog) {
        exitDialog.dismiss();
        trackExitConfirmed();
        navigateToTransferFlow();
    }

    /**
     * Back and outside taps cannot dismiss this modal alert, so the user must press a button. A
     * button is added only when its label is non-null: the positive one always starts a trial
     * deposit, and the negative one goes through onAlertAction with alertNegative. It is built on
     * NavigationEngine's activity, not on this page's context.
     */
    public final void showAlertDialog(@Nonnull final String message, @Nullable final String positiveString, @Nullable final String negativeString, final boolean alertNegative) {
        final GenericDialog.Builder alertBuilder = new GenericDialog.Builder(NavigationEngine.getInstance().getActivity()).setMessage(message)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false);

        if (positiveString != null) {
            alertBuilder.setPositiveButton(positiveString, this::onTrialDepositAccepted);
        }

        if (negativeString != null) {
            alertBuilder.setNegativeButton(negativeString, dialog -> onAlertAction(alertNegative, dialog));
        }

        alertDialog = alertBuilder.show();
    }

    /**
     * NOT_ALLOWED shows the bank-specific message with trial-deposit and Cancel buttons, and
     * Cancel leaves for the transfer flow. RETRY shows the retry message with OK, and OK only
     * closes the alert because alertNegative stays false. Any other status keeps the
     * service-unavailable message with OK, and OK leaves for the transfer flow.
     */
    @Override
    public void showVerificationStatus(@Nonnull final String verificationStatus) {
        boolean alertNegative = false;
        String message = getContext().getString(com.sytarix.ecommerce.mobile.R.string.mbl_general_service_unavailable);
        String negativeString = getContext().getString(R.string.ok);
        String positiveString = null;
        if (RealTimeVerificationStatus.NOT_ALLOWED.name().equals(verificationStatus)) {
            final String bankName = getDisplayName();
            message = getContext().getString(com.sytarix.ecommerce.mobile.R.string.mbl_transfer_external_rtv_not_allowed, bankName);
            positiveString = getContext().getString(com.sytarix.ecommerce.mobile.R.string.initiate_trial_deposit);
            negativeString = getContext().getString(R.string.cancel);
            alertNegative = true;
            trackNotAllowedShown();
        } else if (RealTimeVerificationStatus.RETRY.name().equals(verificationStatus)) { // Retry
            message = getContext().getString(com.sytarix.ecommerce.mobile.R.string.mbl_transfer_external_rtv_retry);
            trackRetryShown();
        } else {
            alertNegative = true;
        }

        showAlertDialog(message, positiveString, negativeString, alertNegative);
    }

    /**
     * Each track method sends one fixed analytics route and passes null as its argument.
     */
    public final void trackExitConfirmed() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.yellowEnteredDataLost(null));
    }

    public final void trackRetryShown() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.yellowNoTdOption(null));
    }

    /**
     * Shows the page title and sends a hover-enter accessibility event on the title view. It then
     * re-enables back, undoing showVerifying.
     */
    @Override
    public void setupToolbar() {
        final Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.transitionTo(getTitleText(), 3, 1);
        toolbar.getTitleTextView()
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        backEnabled = true;
    }

    public final void trackNotAllowedShown() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.yellowTdOption(null));
    }

    public final void trackTrialDepositStarted() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.yellowTrialDeposits(null));
    }

    @Override
    @CallSuper
    public void onFlowChanged(final NavigationEngine.NavigationAction navigationAction) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        exitDialog = null;
        PhoneUtils.hideKeyboardForView(getContext(), getPageView());
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Disables the exit dialog on back, hides the keyboard and switches the toolbar title to the
     * verifying text. setupToolbar restores the title and back handling.
     */
    @Override
    public void showVerifying() {
        backEnabled = false;
        PhoneUtils.hideKeyboardForView(getContext(), getPageView());
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar()
                .transitionTo(getContext().getString(com.sytarix.ecommerce.mobile.R.string.verifying), 3, 2);
    }
}

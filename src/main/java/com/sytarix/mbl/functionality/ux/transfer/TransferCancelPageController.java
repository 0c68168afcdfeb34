/*
 * Drives the review page shown while an existing transfer is being edited, reusing the parent
 * review page but changing its buttons, title and rows. bindButtons wires the positive button to a
 * static handler that moves forward to the confirmation page. It wires the negative button to a
 * confirmation dialog whose OK action resets the shared transfer model and returns to the page
 * that started the flow. updateContent adds an extra row for recurring transfers, and an analytics
 * state is tracked each time the page animation is prepared.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.TransferRoute;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.widgets.GenericDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.FlowInitiator;

import java.time.OffsetDateTime;

public class TransferCancelPageController extends TransferReviewPageController {

    @Override
    public void bindButtons() {
        // The positive button confirms the edit; its handler is static, so it uses no state from
        // this page.
        RippleButton confirmButton = binding.reviewButtonBar.getPositiveButton();
        confirmButton.setText(getContext().getString(R.string.confirm_btn));
        confirmButton.setOnClickListener(TransferCancelPageController::onConfirmClick);

        RippleButton cancelButton = binding.reviewButtonBar.getNegativeButton();
        cancelButton.setText(com.qualevik.fidosdklib.R.string.cancel);
        cancelButton.setOnClickListener(this::showCancelDialog);
    }

    @Override
    public void updateContent() {
        super.updateContent();
        // The extra row appears only for recurring transfers, so memo and one-time frequencies
        // skip it. Its value reads all occurrences when the model's editTransferForAll flag is
        // true, otherwise single occurrence.
        if (Frequency.MEMO != getTransferModel().getFrequency() && !getTransferModel().getFrequency().isOneTime()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            String editTitle = getContext().getResources().getString(R.string.edit_for);
            String editValue = getTransferModel().getEditTransferForAll() ? getContext().getString(R.string.all_occurrences) : getContext().getString(R.string.single_occurrence);
            View cardEdit = inflateExtraRow(inflater, editTitle, editValue);
            // The cast assumes the row added by inflateExtraRow carries margin layout params. The
            // 16dp top margin separates it from the rows above.
            ViewGroup.MarginLayoutParams marginEndParams = (ViewGroup.MarginLayoutParams) cardEdit.getLayoutParams();
            marginEndParams.topMargin = (int) ViewUtil.dpToPx(getContext(), 16.0F);
        }
    }

    /**
     * The dialog's OK button runs cancelTransferFlow; its cancel button has no listener, so it
     * only closes the dialog and leaves the model unchanged.
     */
    public final void showCancelDialog(View view) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.destruction_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.destruction_dialog_body)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::cancelTransferFlow)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonMode(1)
                .show();
    }

    public final void postCancelEvent() {
        AdobeAnalytics.trackState(TransferRoute.editReviewRoute(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean enterAnimation) {
        super.onAnimationPrepared(data, enterAnimation);
        postCancelEvent();
    }

    /**
     * Clears the landing fragment's entry from the navigation engine. It then takes the
     * confirmation page controller from the plugin registry and sets its transferMode to 1 before
     * navigating forward, so the mode is in place when that page is shown.
     */
    public static void onConfirmClick(View view) {
        NavigationEngine.getInstance().clearEntryOfClass(TransferLandingFragment.class);
        TransferConfirmationPageController confirmationPage = PluginRegistry.getPlugin(TransferConfirmationPageController.class);
        confirmationPage.transferMode = 1;
        NavigationEngine.newAction().asForward().withToPageController(confirmationPage).withEnterAnimationFlag(true).navigate();
    }

    public final void cancelTransferFlow(GenericDialog dialog) {
        FlowInitiator initiator = getTransferModel().getFlowInitiator();
        BaseTransferModel model = getTransferModel();
        // Resets the model to a blank one-time transfer dated now, so the shared model no longer
        // holds this edit's amount, account or recurrence range when the flow's starting page is
        // shown.
        if (model != null) {
            model.setAmount(null);
            model.setToAccount(null);
            model.setFrequency(Frequency.ONE_TIME_ONLY);
            model.setSelectedDate(OffsetDateTime.now());
            model.setEndDate(null);
            model.setRecurringTransferDateRange(null);
        }
        NavigationEngine.NavigationAction action = NavigationEngine.newAction().withEnterAnimationFlag(true);
        // The action is told to clear the stack with respect to the initiator's page only when
        // that page is already on the stack; otherwise the same action navigates without clearing.
        if (NavigationEngine.getInstance().hasPageInStack(initiator.getController())) {
            action.setClearStackWithDataToExclusivePageControllerClass(initiator.getController());
        }
        initiator.navigateToPage(action, true, false);
    }

    @Override
    public String getTitleText() {
        // Falls back to the edit-transfer string when the parent returns no title.
        return super.getTitleText() == null ? getContext().getString(R.string.edit_transfer) : super.getTitleText();
    }

}

/*
 * Shows a scheduled external transfer's details and offers edit and cancel actions. On first
 * appearance it loads the flow model and snapshots the amount, memo, status, send-on date and
 * delivery date into a TransferDetails object, then builds account and detail rows from those two
 * sources. Editing writes the snapshot back into the flow model and opens the confirm page.
 * Cancelling shows a bottom sheet whose confirm button opens the confirmation controller with a
 * cancel loader, and a flow change dismisses that sheet if it was shown.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import SelvoFen.externaltransfer10.CancelTransferAction;
import SelvoFen.Helpers.DateUtils2;
import javax.annotation.Nullable;
import SelvoFen.externaltransfer6.ConfirmTransferPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.ViewFactory;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindString;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.TransferDetailsPageController;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Map;

public class XTDetailPageController extends TransferDetailsPageController {
    /**
     * Bound label strings used as row titles in addDetailCards.
     */
    @BindString(R.string.delivery_on)
    String deliveryDate;
    @BindString(R.string.memo_)
    String memo;
    /**
     * Holds the most recent cancel sheet so onFlowChanged can dismiss it.
     */
    public BottomSheetDialog                   cancelDialog;
    /**
     * Snapshot built once, on the first onAnimationPrepared; later appearances reuse it, together
     * with the flowModel loaded at the same time.
     */
    public XTDetailPageController.TransferDetails details2;
    @BindString(R.string.send_on)
    String                                         sendOn;
    @BindString(R.string.status_)
    String                                         status;

    /**
     * Page-data holder for the transfer snapshot; the static getters and setters take the instance
     * explicitly and only read or write its fields.
     */
    public static class TransferDetails implements PageData {
        public BigDecimal     amount;
        public OffsetDateTime deliveryDate;
        public String         memo;
        public OffsetDateTime sendOnDate;
        public String         status;

        public static BigDecimal getAmount(XTDetailPageController.TransferDetails transferDetails) {
            return transferDetails.amount;
        }

        public static OffsetDateTime getDeliveryDate(XTDetailPageController.TransferDetails transferDetails) {
            return transferDetails.deliveryDate;
        }

        public static String getMemo(XTDetailPageController.TransferDetails transferDetails) {
            return transferDetails.memo;
        }

        public static OffsetDateTime getSendOnDate(XTDetailPageController.TransferDetails transferDetails) {
            return transferDetails.sendOnDate;
        }

        public static String getStatus(XTDetailPageController.TransferDetails transferDetails) {
            return transferDetails.status;
        }

        public static void setAmount(XTDetailPageController.TransferDetails transferDetails, BigDecimal bigDecimal) {
            transferDetails.amount = bigDecimal;
        }

        public static void setDeliveryDate(XTDetailPageController.TransferDetails transferDetails, OffsetDateTime offsetDateTime) {
            transferDetails.deliveryDate = offsetDateTime;
        }

        public static void setMemo(XTDetailPageController.TransferDetails transferDetails, String str) {
            transferDetails.memo = str;
        }

        public static void setSendOnDate(XTDetailPageController.TransferDetails transferDetails, OffsetDateTime offsetDateTime) {
            transferDetails.sendOnDate = offsetDateTime;
        }

        public static void setStatus(XTDetailPageController.TransferDetails transferDetails, String str) {
            transferDetails.status = str;
        }

        /**
         * These PageData hooks delegate to shared utilities, passing this object.
         */
        @Override
        public boolean isPageDataBundle() {
            return PageDataUtils.isPageDataBundle(this);
        }

        @Override
        public Map generateGlassboxTrackingMap() {
            return GlassboxTracking.buildClassTrackingMap(this);
        }

        @Override
        public PageDataBundle asPageDataBundle() {
            return PageDataUtils.castToPageDataBundle(this);
        }

        public static class Builder {
            /**
             * Initialised when the Builder is constructed, so it captures the NavigationEngine's
             * flow model at that moment rather than the controller's flowModel field.
             */
            public TransferFlowModel source = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();

            /**
             * Copies five values straight from the flow model without checks, so nulls pass
             * through; only the delivery date comes from the XT sub-model.
             */
            public XTDetailPageController.TransferDetails build() {
                XTDetailPageController.TransferDetails transferDetails = new XTDetailPageController.TransferDetails();
                XTDetailPageController.TransferDetails.setAmount(transferDetails, this.source.getAmount());
                XTDetailPageController.TransferDetails.setMemo(transferDetails, this.source.getMemo());
                XTDetailPageController.TransferDetails.setStatus(transferDetails, this.source.getTransferStatus());
                XTDetailPageController.TransferDetails.setSendOnDate(transferDetails, this.source.getSelectedDate());
                XTDetailPageController.TransferDetails.setDeliveryDate(transferDetails, this.source.getXtModel().getDeliveryDate());
                return transferDetails;
            }
        }
    }

    /**
     * Runs from the cancel sheet's confirm click. It reconfigures the shared plugin instance of
     * the confirmation page, setting transferMode to 2 and installing a CancelTransferAction
     * loader. That page therefore fetches its result when opened with the animation flag, instead
     * of needing page data.
     */
    public static void openEditConfirmation(View view) {
        XTConfirmationPageController xTConfirmationPageController = PluginRegistry.getPlugin(XTConfirmationPageController.class);
        xTConfirmationPageController.transferMode = 2;
        xTConfirmationPageController.setConfirmationLoader(new CancelTransferAction());
        NavigationEngine.newAction().asForward().withToPageController(xTConfirmationPageController).navigate();
    }

    /**
     * The edit button runs the single-occurrence path; the cancel button runs
     * onAllOccurrencesEdit, which only opens the cancel sheet.
     */
    @Override
    public void bindButtonListeners() {
        XTDetailPageController controller = this;
        this.editTransferButton.setOnClickListener(view -> controller.onSingleOccurrenceEdit(view));
        this.cancelTransferButton.setOnClickListener(view -> controller.onAllOccurrencesEdit(view));
    }

    /**
     * Both rows use elements 0 and 1 of the display lines, built with isNewTransfer set to false,
     * under the inherited from and to labels.
     */
    @Override
    public void addFromToCards() {
        String[] transferDisplayLines = ModelViewUtil.getTransferDisplayLines(this.flowModel.getXtModel().getFromDestination(), false);
        String[] transferDisplayLines2 = ModelViewUtil.getTransferDisplayLines(this.flowModel.getXtModel().getToDestination(), false);
        this.detailCardView.addView(ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), this.from, transferDisplayLines[0], transferDisplayLines[1], this.titleCardView, false));
        this.detailCardView.addView(ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), this.to, transferDisplayLines2[0], transferDisplayLines2[1], this.titleCardView, false));
    }

    public final void showCancelDialog() {
        // The sheet shows the cancel message; its primary action calls openEditConfirmation, and
        // the last option is left null.
        this.cancelDialog = BottomSheetDialogs.showPaymentSheet(getContext(), R.string.cancel_transfer_msg, view -> openEditConfirmation(view), null);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        // Existing views are removed first, so rows rebuilt on each appearance are not added
        // twice.
        this.detailCardView.removeAllViews();
        if (this.details2 == null) {
            this.flowModel = loadFlowModel();
            this.details2  = new XTDetailPageController.TransferDetails.Builder().build();
        }
        addFromToCards();
        addDetailCards();
        // An edit-disabled transfer hides both buttons; otherwise the base class decides their
        // visibility.
        if (this.flowModel.getXtModel().isEditDisabled()) {
            setButtonsVisible(false);
        } else {
            updateButtonVisibility();
        }
    }

    /**
     * Amount and send-on rows are always added. Delivery, memo and status rows are added only when
     * the value is non-null, so an empty memo string still gets a row. Status text goes through
     * the XT status-label mapping rather than being shown raw.
     */
    @Override
    public void addDetailCards() {
        this.detailCardView.addView(ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), this.amount, ModelViewUtil.formatBalanceCurrency(TransferDetails.getAmount(this.details2)), null, this.titleCardView, false));
        this.detailCardView.addView(ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), this.sendOn, DateUtils2.getLongMonthDayYearFormatter().format(TransferDetails.getSendOnDate(this.details2)), null, this.titleCardView, false));
        if (TransferDetails.getDeliveryDate(this.details2) != null) {
            this.detailCardView.addView(ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), this.deliveryDate, DateUtils2.getLongMonthDayYearFormatter().format(TransferDetails.getDeliveryDate(this.details2)), null, this.titleCardView, false));
        }
        if (TransferDetails.getMemo(this.details2) != null) {
            this.detailCardView.addView(ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), this.memo, TransferDetails.getMemo(this.details2), null, this.titleCardView, false));
        }
        if (TransferDetails.getStatus(this.details2) != null) {
            this.detailCardView.addView(ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), this.status, ModelViewUtil.getXtTransactionStatusLabel(getContext(), TransferDetails.getStatus(this.details2)), null, this.titleCardView, false));
        }
    }

    /**
     * Writes the snapshot values back into the flow model, replacing any changes made since the
     * page first appeared. It then publishes the model to NavigationEngine and opens the
     * ConfirmTransferPage plugin instance.
     */
    public final void onSingleOccurrenceEdit(View view) {
        ConfirmTransferPage confirmTransferPage = PluginRegistry.getPlugin(ConfirmTransferPage.class);
        this.flowModel.setAmount(TransferDetails.getAmount(this.details2));
        this.flowModel.setSelectedDate(TransferDetails.getSendOnDate(this.details2));
        this.flowModel.setMemo(TransferDetails.getMemo(this.details2));
        this.flowModel.setTransferStatus(TransferDetails.getStatus(this.details2));
        this.flowModel.getXtModel().setDeliveryDate(TransferDetails.getDeliveryDate(this.details2));
        NavigationEngine.getInstance().setFlowModel(this.flowModel);
        NavigationEngine.newAction().asForward().withToPageController(confirmTransferPage).navigate();
    }

    public final void onAllOccurrencesEdit(View view) {
        showCancelDialog();
    }

    /**
     * The base handling runs first, then the last cancel sheet, if any, is dismissed. The field is
     * not cleared, so later flow changes dismiss the same sheet again.
     */
    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        BottomSheetDialog themedDialog = this.cancelDialog;
        if (themedDialog != null) {
            themedDialog.dismiss();
        }
    }
}

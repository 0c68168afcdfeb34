/*
 * Shows a read-only details card for one transfer held in the navigation engine's shared flow
 * model, plus edit and cancel buttons when that transfer allows them. When the page animation is
 * prepared, the card is cleared and rebuilt row by row, using a TransferDetailsData snapshot of
 * amount and dates taken on the first showing. For a recurring transfer, edit and cancel first ask
 * whether to change one occurrence or all of them, and store the answer on the flow model. Editing
 * then writes the snapshot back to the model and moves forward to the edit page, while cancelling
 * opens the cancel sheet.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.billpay10.FrequencyLabels;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.routes.TransferRoute;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.transfer3.IraContributionEditFragment;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.widgets.ViewFactory;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Map;

public class TransferDetailsPageController extends BasePage implements Page {

    @BindView(R.id.detail_card)
    protected LinearLayout detailCardView;

    @BindView(R.id.transfer_buttons) LinearLayout transferButtons;
    protected @BindView(R.id.edit_button) RippleButton editTransferButton;
    protected @BindView(com.qualtrics.R.id.cancel_button) RippleButton cancelTransferButton;
    protected @BindString(R.string.from_) String from;
    protected @BindString(R.string.to) String to;
    protected @BindString(R.string.date_) String date;
    protected @BindString(R.string.amount) String amount;
    protected @BindString(R.string.transfer_details) String title;

    /**
     * Root of the inflated page layout, returned as both the page view and the child container.
     */
    public ViewGroup rootView;
    /**
     * Shared flow model read from the navigation engine; it is assigned in onAnimationPrepared
     * only on the first showing, while details is still null.
     */
    public TransferFlowModel flowModel;
    public TitleCardView titleCardView;
    public TransferDetailsData details;

    public void setButtonsVisible(boolean visible) {
        transferButtons.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void addFromToCards() {
        String fromAccount = "";
        // The From row prefers the flow model's destination account and falls back to the internal
        // transfer's source account name; when neither is available the row shows an empty string.
        if (flowModel.getDestination() != null) {
            fromAccount = ModelViewUtil.getTransfersDisplayName(flowModel.getDestination());
        } else if (flowModel.getInternalTransfer() != null
                && flowModel.getInternalTransfer().getFromAccount() != null
                && flowModel.getInternalTransfer().getFromAccount().displayName() != null) {
            fromAccount = flowModel.getInternalTransfer().getFromAccount().displayName();
        }
        View cardFrom = ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), from, fromAccount, null, titleCardView, false);
        detailCardView.addView(cardFrom);

        String toAccount = "";
        // The To row follows the same order: the model's to-account first, then the internal
        // transfer's destination name, else an empty string.
        if (flowModel.getToAccount() != null) {
            toAccount = ModelViewUtil.getTransfersDisplayName(flowModel.getToAccount());
        } else if (flowModel.getInternalTransfer() != null
                && flowModel.getInternalTransfer().getToAccount() != null
                && flowModel.getInternalTransfer().getToAccount().displayName() != null) {
            toAccount = flowModel.getInternalTransfer().getToAccount().displayName();
        }
        View cardTo = ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), to, toAccount, null, titleCardView, false);
        detailCardView.addView(cardTo);
    }

    public void addAmountCard() {
        // The amount comes from the snapshot, not the flow model, and is formatted as currency.
        View cardAmount = ViewFactory.createAccountListItemWithAmount(LayoutInflater.from(getContext()), amount, ModelViewUtil.formatBalanceCurrency(TransferDetailsData.getAmount(details)), null, titleCardView, false);
        detailCardView.addView(cardAmount);
    }

    public final void postPageShownEvent() {
        AdobeAnalytics.trackState(TransferRoute.transferDetailsRoute(null));
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean enterAnimation) {
        // Removing the existing rows first stops repeated animations from stacking a second copy
        // of each row.
        detailCardView.removeAllViews();
        // Only the first showing loads the flow model and takes the snapshot; later showings reuse
        // both, so the rows keep the values captured then.
        if (details == null) {
            this.flowModel = loadFlowModel();
            details = new TransferDetailsData.TransferDetailsDataBuilder().build();
        }
        addDetailCards();

        // For savings rules the button bar keeps whatever visibility the layout gives it, and no
        // listeners are bound.
        if (!flowModel.isSavingsRule()) {
            updateButtonVisibility();
        }
    }

    /** Snapshot of the transfer's amount and dates taken from the flow model. */
    public static class TransferDetailsData implements PageData {
        public BigDecimal amount;
        public OffsetDateTime date;
        public OffsetDateTime endDate;

        /**
         * The builder reads the flow model from the navigation engine when it is constructed; the
         * cast assumes the engine's flow model is a TransferFlowModel.
         */
        public static class TransferDetailsDataBuilder {
            public TransferFlowModel flowModel;

            public TransferDetailsDataBuilder() {
                flowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
            }

            /**
             * Copies the model's amount, selected date and end date as they are at build time;
             * setting new values on the model afterwards does not change the snapshot.
             */
            public TransferDetailsData build() {
                TransferDetailsData details = new TransferDetailsData();
                setAmount(details, flowModel.getAmount());
                setDate(details, flowModel.getSelectedDate());
                setEndDate(details, flowModel.getEndDate());
                return details;
            }
        }

        public static OffsetDateTime getEndDate(TransferDetailsData transferDetailsData) {
            return transferDetailsData.endDate;
        }

        public static OffsetDateTime getDate(TransferDetailsData transferDetailsData) {
            return transferDetailsData.date;
        }

        public static void setEndDate(TransferDetailsData transferDetailsData, OffsetDateTime endDate) {
            transferDetailsData.endDate = endDate;
        }

        public static void setDate(TransferDetailsData transferDetailsData, OffsetDateTime date) {
            transferDetailsData.date = date;
        }

        public static BigDecimal getAmount(TransferDetailsData transferDetailsData) {
            return transferDetailsData.amount;
        }

        public static void setAmount(TransferDetailsData transferDetailsData, BigDecimal amount) {
            transferDetailsData.amount = amount;
        }

        /**
         * These PageData methods delegate to PageDataUtils and the tracking helper, passing this
         * snapshot.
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

    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    public void bindButtonListeners() {
        editTransferButton.setOnClickListener(this::onEditClicked);
        cancelTransferButton.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public @NonNull ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public @NonNull ViewGroup getChildContainer() {
        return rootView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.transfer_details_page, container, false);
        // Binding must run before the buttons below are touched, because it is what fills the
        // annotated view and string fields.
        ButterKnife.bind(this, rootView);

        editTransferButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        cancelTransferButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public String getTitleText() {
        return title;
    }

    public void addDetailCards() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Rows are added in a fixed order: from, to, amount and date, then the optional frequency,
        // end date, contribution year, savings rule type and status rows.
        addFromToCards();

        addAmountCard();

        View cardDate = ViewFactory.createAccountListItemWithAmount(inflater, date, DateUtils2.getLongMonthDayYearFormatter()
                .format(TransferDetailsData.getDate(details)), null, titleCardView, false);
        detailCardView.addView(cardDate);

        String iraYear = flowModel.getTransferredTowardsIraContributionYear();
        // Frequency is shown only for transfers that are neither savings rules nor tied to an IRA
        // contribution year.
        if (!flowModel.isSavingsRule() && iraYear == null) {
            Frequency frequency = flowModel.getFrequency();
            // Memo and unknown frequencies are shown as one-time transfers
            if (Frequency.MEMO == frequency || frequency.isUnknown()) {
                frequency = Frequency.ONE_TIME_ONLY;
            }
            View cardFrequency = ViewFactory.createAccountListItemWithAmount(inflater, getContext().getString(R.string.frequency_), FrequencyLabels.getFrequencyLabel(frequency, getContext()), null, titleCardView, false);
            detailCardView.addView(cardFrequency);
        }

        // The end date is shown only when the snapshot has one and no contribution year is set, so
        // a contribution year replaces both recurrence rows.
        if (TransferDetailsData.getEndDate(details) != null && iraYear == null) {
            View cardEnd = ViewFactory.createAccountListItemWithAmount(inflater, getContext().getString(R.string.end_date_), DateUtils2.getLongMonthDayYearFormatter()
                    .format(TransferDetailsData.getEndDate(details)), null, titleCardView, false);
            detailCardView.addView(cardEnd);
        }

        // The year value is decorated when it matches the current or previous year string. For
        // example, if the current year string equals iraYear, the ira_current_year format is
        // filled with that year; any other year is shown as it is.
        if (iraYear != null) {
            String yearValue = iraYear;
            if (iraYear.equals(DateUtils2.currentYear())) {
                yearValue = getContext().getString(R.string.ira_current_year, iraYear);
            } else if (iraYear.equals(DateUtils2.getLastYearString())) {
                yearValue = getContext().getString(R.string.ira_prior_year, iraYear);
            }
            View cardYear = ViewFactory.createAccountListItemWithAmount(inflater, getContext().getString(R.string.ira_contribution_year_lbl), yearValue, null, titleCardView, false);
            detailCardView.addView(cardYear);
        }

        // The type row appears only for scheduled savings rules, and only if the category maps to
        // a non-empty label.
        if (flowModel.isSavingsRule() && "SCHEDULED".equalsIgnoreCase(flowModel.getType())) {
            String savingRuleCategory = ModelViewUtil.getSavingsRuleLabel(getContext(), flowModel.getSavingsRuleCategory());
            if (savingRuleCategory != null && !savingRuleCategory.isEmpty()) {
                View cardEnd = ViewFactory.createAccountListItemWithAmount(inflater, getContext().getString(R.string.type_), savingRuleCategory, null, titleCardView, false);
                detailCardView.addView(cardEnd);
            }
        }

        // Status defaults to the failed label. When the model is ready and the internal transfer
        // reports a status, a case-insensitive match against the cancelled or completed string
        // replaces it. A true getStatus with a model that is not ready shows completed regardless.
        // Traced: getStatus true and isReady false gives completed; isReady true with a status
        // equal to the completed string gives completed; anything else gives failed.
        if ("RECENT".equalsIgnoreCase(flowModel.getType())) {
            String status = getContext().getString(R.string.transfer_status_failed);
            if (flowModel.isReady() && flowModel.getInternalTransfer().getTransferStatus() != null) {
                if (flowModel.getInternalTransfer().getTransferStatus().equalsIgnoreCase(getContext().getString(R.string.xt_transaction_status_cancelled))) {
                    status = getContext().getString(R.string.xt_transaction_status_cancelled);
                } else if (flowModel.getInternalTransfer().getTransferStatus().equalsIgnoreCase(getContext().getString(R.string.transfer_status_completed))) {
                    status = getContext().getString(R.string.transfer_status_completed);
                }
            }
            View cardEnd = ViewFactory.createAccountListItemWithAmount(inflater, getContext().getString(R.string.status_), (flowModel.getStatus() && !flowModel.isReady()) ? getContext().getString(R.string.transfer_status_completed) : status, null, titleCardView, false);
            detailCardView.addView(cardEnd);
        }

        // The page-shown analytics state is tracked each time the rows are rebuilt, not once per
        // page.
        postPageShownEvent();
    }

    public void updateButtonVisibility() {
        // Without recurrence options the whole button bar is hidden and no listeners are bound.
        // With them, edit and cancel are shown separately according to the model's modify and
        // delete flags.
        if (TransferFormHelper.hasRecurrenceOptions(flowModel)) {
            setButtonsVisible(true);
            if (flowModel.getCanModify()) {
                editTransferButton.setVisibility(View.VISIBLE);
            } else {
                editTransferButton.setVisibility(View.GONE);
            }
            if (flowModel.getCanDelete()) {
                cancelTransferButton.setVisibility(View.VISIBLE);
            } else {
                cancelTransferButton.setVisibility(View.GONE);
            }
            bindButtonListeners();
        } else {
            setButtonsVisible(false);
        }
    }

    public TransferFlowModel loadFlowModel() {
        return (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
    }

    public final void onEditClicked(View v) {
        // One-time transfers skip the recurrence sheet and go straight to submitChanges; recurring
        // ones ask whether to edit one occurrence or all of them.
        if (TransferFormHelper.isOneTimeFrequency(flowModel.getFrequency())) {
            submitChanges();
        } else {
            TransferFormHelper.showRecurrenceSheet(getContext(), getContext().getString(R.string.transfer_recurrence_edit_title),
                    this::onSingleOccurrenceEdit, this::onAllOccurrencesEdit);
        }
    }

    /**
     * Both edit choices record the choice on the shared model before submitting, so the flag is
     * already on the model when navigation happens.
     */
    private void onSingleOccurrenceEdit(View v) {
        flowModel.setEditTransferForAll(false);
        submitChanges();
    }

    /**
     * Records a single-occurrence cancel on the model, then opens the cancel sheet.
     */
    public final void onCancelSingleOccurrence(View v) {
        flowModel.setEditTransferForAll(false);
        TransferFormHelper.showCancelTransferSheet(getContext());
    }

    private void onAllOccurrencesEdit(View v) {
        flowModel.setEditTransferForAll(true);
        submitChanges();
    }

    public final void onCancelAllOccurrences(View v) {
        flowModel.setEditTransferForAll(true);
        TransferFormHelper.showCancelTransferSheet(getContext());
    }

    public final void onCancelClicked(View v) {
        // Cancelling mirrors editing: one-time transfers open the cancel sheet directly, while
        // recurring ones ask first and record the choice.
        if (TransferFormHelper.isOneTimeFrequency(flowModel.getFrequency())) {
            TransferFormHelper.showCancelTransferSheet(getContext());
        } else {
            TransferFormHelper.showRecurrenceSheet(getContext(), getContext().getString(R.string.transfer_recurrence_cancel_title),
                    this::onCancelSingleOccurrence, this::onCancelAllOccurrences);
        }
    }

    /**
     * Writes the snapshot's amount, date and end date back onto the shared model, replacing any
     * values set after the snapshot was taken. It then moves forward to the controller taken from
     * the plugin registry.
     */
    public final void submitChanges() {
        IraContributionEditFragment controller = PluginRegistry.getPlugin(IraContributionEditFragment.class);
        flowModel.setAmount(TransferDetailsData.getAmount(details));
        flowModel.setSelectedDate(TransferDetailsData.getDate(details));
        flowModel.setEndDate(TransferDetailsData.getEndDate(details));
        NavigationEngine.newAction().asForward().withToPageController(controller).navigate();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }
}

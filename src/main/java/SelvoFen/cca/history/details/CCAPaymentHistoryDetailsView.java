/*
 * Renders one payment's detail rows and runs the cancel dialogs for it. setPaymentDetails rebuilds
 * the rows on each call and keeps the item. The cancel button handler reads that item to choose
 * between a recurring-payment bottom sheet and a direct confirmation dialog. Confirming dismisses
 * the dialog and calls presenter.cancelPayment with the isInFuture flag carried from that choice.
 * A failed cancel opens a dialog whose message has tappable help-phone text. setPresenter must run
 * before a confirm tap, and setPaymentDetails before a cancel tap.
 */
package SelvoFen.cca.history.details;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.binding3.CcaPaymentHistoryDetailBinding;
import SelvoFen.binding3.CcaPaymentHistoryDetailCancelPopupBinding;
import SelvoFen.binding3.CcaPaymentHistoryDetailRowBinding;
import SelvoFen.binding3.RecurrenceBottomSheetBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.imagespan.SpannableTextKt;
import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryCancelType;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.ui.MainActivity;

import java.time.OffsetDateTime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CCAPaymentHistoryDetailsView extends ConstraintLayout implements CCAPaymentHistoryDetailsContract.View {

    /**
     * Inflates the layout into this view (attach to root true) on the first getRootViewBinding
     * call, so the child views exist only after that first access.
     */
    @NotNull
    public final Lazy rootViewBinding = LazyKt.lazy(
            new Function0<CcaPaymentHistoryDetailBinding>() {
                @Override
                @NotNull
                public final CcaPaymentHistoryDetailBinding invoke() {
                    return CcaPaymentHistoryDetailBinding.inflate(LayoutInflater.from(getContext()), CCAPaymentHistoryDetailsView.this, true);
                }
            }
    );

    /**
     * Set through setPresenter and dereferenced when the user confirms a cancel.
     */
    public CCAPaymentHistoryDetailsContract.Presenter presenter;

    /**
     * Written by setPaymentDetails; the cancel click handler reads its cancel type.
     */
    public PaymentHistoryItemViewData paymentDetail;

    public CCAPaymentHistoryDetailsView(@NotNull final Context context) {
        super(context);
    }

    /**
     * Zero-argument callback used as the clickable-text action in the cancel error dialog;
     * invoking it dials the help number.
     */
    private static final class HelpPhoneAction extends Lambda<Unit> implements Function0<Unit> {
        private final Context context;

        HelpPhoneAction(final Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public Unit invoke() {
            dialHelpPhone();
            return Unit.INSTANCE;
        }

        private void dialHelpPhone() {
            // checkNotNull throws if the navigation engine has no current activity, so dialing
            // needs a live activity.
            MainActivity mainActivity = NavigationEngine.getInstance().getActivity();
            Intrinsics.checkNotNull(mainActivity);
            PhoneUtils.dialNumber(mainActivity, context.getString(R.string.cca_help_phone_unformatted));
        }
    }

    private final CcaPaymentHistoryDetailBinding getRootViewBinding() {
        return (CcaPaymentHistoryDetailBinding)rootViewBinding.getValue();
    }

    @NotNull
    public final Function0<Unit> helpPhoneAction = new HelpPhoneAction(getContext());

    private void setCancelClickListener(final RippleButton button) {
        button.setOnClickListener(v -> {
            onCancelButtonClicked(this, v);
        });
    }

    /**
     * A RECURRING item opens the bottom sheet, whose two buttons decide the isInFuture flag. Any
     * other cancel type goes straight to the confirmation dialog with true.
     */
    public static void onCancelButtonClicked(CCAPaymentHistoryDetailsView ccaPaymentHistoryDetailsView, View view) {
        if (ccaPaymentHistoryDetailsView.paymentDetail.getCancelType() == CCAPaymentHistoryCancelType.RECURRING) {
            ccaPaymentHistoryDetailsView.showRecurringCancelSheet();
        } else {
            ccaPaymentHistoryDetailsView.showCancelConfirmation(true);
        }
    }

    /**
     * Show the canceled view
     *
     * @param isSuccess true if this was successful
     */
    @Override
    public void setPaymentCanceledView(final boolean isSuccess) {
        final CcaPaymentHistoryDetailBinding ccaPaymentHistoryDetailBinding = getRootViewBinding();

        View cancelPaymentSuccessMessage = ccaPaymentHistoryDetailBinding.cancelPaymentSuccessMessage.getRoot();
        // The success message is shown only when isSuccess is true; canceledGroup is hidden in
        // both cases.
        cancelPaymentSuccessMessage.setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        View group = ccaPaymentHistoryDetailBinding.canceledGroup;

        group.setVisibility(View.GONE);
    }

    /**
     * Show that the payment completed
     */
    @Override
    public void showCompleted() {
        CcaPaymentHistoryDetailBinding ccaPaymentHistoryDetailBinding = getRootViewBinding();

        // The completed message is made visible here; completedGroup is then hidden.
        View paymentCompletedMessage = ccaPaymentHistoryDetailBinding.paymentCompletedMessage;
        paymentCompletedMessage.setVisibility(View.VISIBLE);

        View completedGroup = ccaPaymentHistoryDetailBinding.completedGroup;

        completedGroup.setVisibility(View.GONE);
    }

    /**
     * Dismisses the dialog first, then pops navigation back to the hub page root.
     */
    public static void onBackToAccounts(GenericDialog dialog) {
        dialog.dismiss();
        NavigationEngine.getInstance().popToHubPageRoot();
    }

    /**
     * The isInFuture argument is captured by the positive button and forwarded unchanged to the
     * presenter; the neutral button only closes the dialog.
     */
    public final void showCancelConfirmation(boolean isInFuture) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.cancel_schedule_payment)
                .setCustomView(CcaPaymentHistoryDetailCancelPopupBinding.inflate(LayoutInflater.from(getContext())).getRoot())
                .setPositiveButton(R.string.cancel_payment, (dialog) -> {
                    confirmCancelPayment(this, isInFuture, dialog);
                })
                .setNeutralButton(R.string.close, (dialog) -> {
                    dismissDialog(dialog);
                })
                .show();
    }

    /**
     * Dismisses before calling the presenter, so the presenter's loading state is what the user
     * sees while the request runs.
     */
    public static void confirmCancelPayment(CCAPaymentHistoryDetailsView ccaPaymentHistoryDetailsView, boolean isInFuture, GenericDialog dialog) {
        dialog.dismiss();
        ccaPaymentHistoryDetailsView.presenter.cancelPayment(isInFuture);
    }

    public static void dismissDialog(GenericDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void showCancelError() {
        final GenericDialog.Builder builder = new GenericDialog.Builder(getContext());

        final CcaPaymentHistoryDetailCancelPopupBinding ccaPaymentHistoryDetailCancelPopupBinding = CcaPaymentHistoryDetailCancelPopupBinding.inflate(LayoutInflater.from(getContext()));

        // Fills the message with the try-again text and makes its linked portion run
        // helpPhoneAction.
        SpannableTextKt.setClickableText(ccaPaymentHistoryDetailCancelPopupBinding.ccaCancelMessage,
                R.string.cca_cancel_try_again_error_message,
                helpPhoneAction);

        // The only button leads back to accounts, so the user leaves this screen after a failed
        // cancel.
        builder.setCustomView(ccaPaymentHistoryDetailCancelPopupBinding.getRoot())
                .setTitleRes(R.string.failed_to_cancel_payment)
                .setNeutralButton(R.string.back_to_accounts, (dialog) -> onBackToAccounts(dialog))
                .show();
    }

    @Override
    public String getString2(final int stringRes, final Object... formatArgs) {
        return ViewHelper.getString(this, stringRes, formatArgs);
    }

    /**
     * Asks how to cancel a recurring payment. The positive button leads to confirmation with
     * isInFuture true, the negative button with false, and each dismisses the sheet first.
     */
    public final void showRecurringCancelSheet() {
        final RecurrenceBottomSheetBinding cancelOrEditRecurrenceBinding =
                RecurrenceBottomSheetBinding.inflate(LayoutInflater.from(getContext()));

        cancelOrEditRecurrenceBinding.recurrenceTitle.setText(getContext().getString(R.string.recurring_payment_cancel_title));

        final BottomSheetDialog bottomSheet = BottomSheetDialogs.createBottomSheet(getContext(), cancelOrEditRecurrenceBinding.getRoot());

        VerticalButtons transferRecurrenceButtons = cancelOrEditRecurrenceBinding.transferRecurrenceButtons;

        transferRecurrenceButtons.getPositiveBtn().setOnClickListener(v -> {
            onRecurringCancelConfirmed(bottomSheet, this, v);
        });
        transferRecurrenceButtons.getNegativeBtn().setOnClickListener(v -> {
            onRecurringCancelDismissed(bottomSheet, this, v);
        });

        bottomSheet.show();
    }

    public static void onRecurringCancelConfirmed(BottomSheetDialog bottomSheet, CCAPaymentHistoryDetailsView ccaPaymentHistoryDetailsView, View view) {
        bottomSheet.dismiss();

        ccaPaymentHistoryDetailsView.showCancelConfirmation(true);
    }

    public static void onRecurringCancelDismissed(BottomSheetDialog bottomSheet, CCAPaymentHistoryDetailsView ccaPaymentHistoryDetailsView, View view) {
        bottomSheet.dismiss();

        ccaPaymentHistoryDetailsView.showCancelConfirmation(false);
    }

    /**
     * Show that the payment is pending
     */
    @Override
    public void showPending() {
        final CcaPaymentHistoryDetailBinding ccaPaymentHistoryDetailBinding = getRootViewBinding();

        // The cancel button gets its click listener only here, in the pending state; for other
        // statuses it has no listener from this code.
        setCancelClickListener(ccaPaymentHistoryDetailBinding.cancelPaymentButton);

        View pendingGroup = ccaPaymentHistoryDetailBinding.pendingGroup;

        pendingGroup.setVisibility(View.GONE);
    }

    /**
     * Set the details for this payment
     */
    @Override
    public void setPaymentDetails(@NotNull final PaymentHistoryItemViewData ccaPaymentHistoryPaymentsViewData) {
        // Clears earlier rows, so the second render after a successful cancel replaces the list
        // instead of appending to it.
        getRootViewBinding().paymentDetailContainer.removeAllViews();
        // Picks the payment-type label: RECURRING uses the recurring text, and any other cancel
        // type uses the one-time text.
        final int typeLabel = ccaPaymentHistoryPaymentsViewData.getCancelType() == CCAPaymentHistoryCancelType.RECURRING ?
                R.string.cca_payment_history_details_recurring_payment :
                R.string.cca_payment_history_details_one_time_payment;

        this.paymentDetail = ccaPaymentHistoryPaymentsViewData;

        addDetailRow(R.string.cca_payment_history_details_confirmations, ccaPaymentHistoryPaymentsViewData.getConfirmationNumber(), false, null);
        // Shows the raw enum name, for example CANCELED, not a localized label.
        addDetailRow(R.string.cca_payment_history_details_status, ccaPaymentHistoryPaymentsViewData.getPaymentStatus().name(), false, null);
        addDetailRow(R.string.cca_payment_history_details_from, ccaPaymentHistoryPaymentsViewData.getPayerName(), false, null);
        addDetailRow(R.string.cca_payment_history_details_to, ccaPaymentHistoryPaymentsViewData.getPayeeName(), false, null);
        addDetailRow(R.string.cca_payment_history_details_type, getContext().getString(typeLabel), false, null);
        final OffsetDateTime moneyTransferDateTime = ccaPaymentHistoryPaymentsViewData.getMoneyTransferDateTime();
        // Throws if the transfer date is null, which happens after the first five rows have
        // already been added.
        Intrinsics.checkNotNull(moneyTransferDateTime);
        addDetailRow(R.string.cca_payment_history_details_date_of_payment, DateUtils2.formatAsFullFormMonthDayCommaYear(moneyTransferDateTime), false, null);
        addDetailRow(R.string.cca_payment_history_details_payment_type, getContext().getString(ccaPaymentHistoryPaymentsViewData.getLabelResId()), false, null);
        addDetailRow(R.string.cca_payment_history_details_amount, ccaPaymentHistoryPaymentsViewData.getFormattedAmount(), false, null);

        // When the item cannot be cancelled, the cancel button and its message are hidden; nothing
        // in this view makes them visible again.
        if (!ccaPaymentHistoryPaymentsViewData.canCancel()) {
            View cancelPaymentButton = getRootViewBinding().cancelPaymentButton;
            cancelPaymentButton.setVisibility(View.GONE);

            View paymentCancelMessage = getRootViewBinding().paymentCancelMessage;
            paymentCancelMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Add a single row to the details view
     *
     * @param detailName   The name of the detail to add
     * @param detailValue  The value of this detail
     * @param disableClick If the detail name should be shown greyed out
     * @param iconRes      Optional icon to show
     */
    private void addDetailRow(@StringRes final int detailName,
                              final String detailValue,
                              final boolean disableClick,
                              final @DrawableRes Integer iconRes) {
        final LinearLayout detailContainer = getRootViewBinding().paymentDetailContainer;

        // Inflated with attach false so the container's layout params apply; the row is added
        // explicitly at the end.
        final CcaPaymentHistoryDetailRowBinding ccaPaymentHistoryDetailRowBinding = CcaPaymentHistoryDetailRowBinding.inflate(LayoutInflater
                .from(detailContainer.getContext()), detailContainer, false);

        TextView detailKey = ccaPaymentHistoryDetailRowBinding.historyDetailKey;
        // The label resource goes through toLinkedText instead of plain setText.
        detailKey.setText(SpannableTextKt.toLinkedText(detailContainer.getContext(), detailName));

        if (iconRes != null) {
            // The icon is placed in the start (left) slot, and the other three slots are cleared
            // with 0.
            detailKey.setCompoundDrawablesWithIntrinsicBounds(iconRes.intValue(), 0, 0, 0);
        }

        if (disableClick) {
            // A disabled row only gets a dark grey label; its click behaviour is not changed here.
            detailKey.setTextColor(detailContainer.getContext().getColor(R.color.grey_dark));
        }
        ccaPaymentHistoryDetailRowBinding.historyDetailValue.setText(detailValue);

        detailContainer.addView(ccaPaymentHistoryDetailRowBinding.getRoot());
    }

    private void disableClickAccessibility(View view) {
        view.setAccessibilityDelegate(new NoClickAccessibilityDelegate());
    }

    /**
     * Removes the click action and clickable flag from the accessibility node, so accessibility
     * services do not present the host as tappable.
     */
    static final class NoClickAccessibilityDelegate extends View.AccessibilityDelegate {
        @Override
        public void onInitializeAccessibilityNodeInfo(@NotNull View host,
                                                      @NotNull AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
            info.setClickable(false);
        }
    }

    /**
     * Set the presenter that will handle user events
     * @param presenter Presenter
     */
    @Override
    public void setPresenter(@NotNull CCAPaymentHistoryDetailsContract.Presenter presenter) {
        // Stored for the confirm handler, which calls cancelPayment on it.
        this.presenter = presenter;
    }

    /**
     * Show or hide the loading state of this view
     *  @param loading true if you need loading
     */
    @Override
    public void setLoading(boolean loading) {
        // Loading display is handled by ViewHelper, which the presenter toggles around the cancel
        // request.
        ViewHelper.setLoading(this, loading);
    }
}

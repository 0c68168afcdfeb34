/*
 * Renders the review page for one bill-pay payment inside a LinearLayout and acts as the view side
 * of PaymentDetailContract. showPaymentDetails rebuilds a column of label and value rows from a
 * BillPayPayment and a PayFlowModel. It then shows the edit and cancel buttons only for
 * cancellable payments and wires them to the presenter, which must be set through setPresenter
 * before either button is tapped. Bottom sheets ask the user to confirm a cancel or to choose
 * between a series and one payment, and GenericDialog shows messages, errors and progress. The
 * dialog field is shared state: clearPageContent fills it and hideProgress dismisses it.
 */
package SelvoFen.billpaydetails;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.AccessibilityUtils;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.viewhelpers.ViewHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.error.ErrorMessagePopupLoader;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.Objects;

public final class BillPayConfirmationView extends LinearLayout implements PaymentDetailContract.PaymentDetailView {

    /**
     * Holds the progress dialog opened by clearPageContent so hideProgress can dismiss it; it
     * stays null until clearPageContent runs and is overwritten, not dismissed, if
     * clearPageContent runs again.
     */
    @Nullable
    public GenericDialog dialog;
    /**
     * Row container that showPaymentDetails clears and refills; it is also passed as the parent to
     * the ViewFactory row builders.
     */
    public LinearLayout titleCardView;
    public RippleButton editButton;
    public RippleButton cancelButton;

    /**
     * Kept from initViews so the bottom sheet and the alert row are inflated later with the same
     * inflater.
     */
    public LayoutInflater inflater;

    /**
     * Assigned by setPresenter; the edit and cancel click listeners read it only when tapped.
     */
    public PaymentDetailContract.PaymentDetailNavigator presenter;

    /**
     * Every constructor ends in initViews, so the layout and the three view fields exist as soon
     * as construction returns.
     */
    public BillPayConfirmationView(@Nullable Context context) {
        super(context);
        initViews();
    }

    public BillPayConfirmationView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BillPayConfirmationView(
            @Nullable Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates pay_payment_page with this view as root and attaches it; the findViewById lookups
     * must come after inflation or they find nothing.
     */
    private void initViews() {
        inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.pay_payment_page, this);
        titleCardView = findViewById(R.id.review_contents);
        editButton = findViewById(R.id.edit_button);
        cancelButton = findViewById(com.qualtrics.R.id.cancel_button);
    }

    @Override
    public void showRecurringToggle(boolean isUpdate, @Nullable View.OnClickListener cancelListener) {
        // isUpdate selects the recurring-cancel message, otherwise the single-payment message;
        // only cancelListener is forwarded and the last argument is passed as null.
        int messageRes = isUpdate ? R.string.cancel_recurring_payment_confirmation_message : R.string.are_you_sure_you_want_to_cancel_this_payment;
        BottomSheetDialogs.showPaymentSheet(getContext(), messageRes,
                cancelListener, null);
    }

    @Override
    @SuppressLint("InflateParams")
    public void showRecurringOptions(
            boolean isUpdate,
            @Nullable View.OnClickListener updateSeriesListener,
            @Nullable View.OnClickListener thisOnlyListener
    ) {
        // Inflated without a parent because the bottom sheet becomes its container, which is why
        // the lint warning is suppressed.
        View sheetView = inflater.inflate(R.layout.payment_bottom_vertical_sheet, null);
        BottomSheetDialog sheet = BottomSheetDialogs.createBottomSheet(getContext(), sheetView);

        // Only the update case replaces the title text that comes from the layout.
        if (isUpdate) {
            TextView title = sheetView.findViewById(R.id.message_View);
            title.setText(R.string.which_payment_to_cancel);
        }

        VerticalButtons verticalButtons = sheetView.findViewById(R.id.payment_edit_type_vertical_bar);
        // Each button dismisses the sheet before forwarding the click, so the sheet closes even
        // when its listener is null; the button itself is passed on as the clicked view.
        verticalButtons.getPositiveBtn().setOnClickListener(v -> {
            sheet.dismiss();
            if (updateSeriesListener != null) {
                updateSeriesListener.onClick(verticalButtons.getPositiveBtn());
            }
        });
        verticalButtons.getNegativeBtn().setOnClickListener(v -> {
            sheet.dismiss();
            if (thisOnlyListener != null) {
                thisOnlyListener.onClick(verticalButtons.getNegativeBtn());
            }
        });
        sheet.show();
    }

    @Override
    public void showPaymentDetails(
            @Nonnull BillPayPayment billPayPayment,
            @Nonnull PayFlowModel payFlowModel
    ) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        titleCardView.removeAllViews();

        // Rows go in a fixed order: confirmation number, payee, source account, amount, date, and
        // memo only when payFlowModel reports a payee and memo.
        titleCardView.addView(createListItem(getContext().getString(R.string.confirmation_pay), billPayPayment.confirmationNumber()));
        // The payee's nickname is looked up by payeeId in payFlowModel and joined with the masked
        // account number for the third argument.
        titleCardView.addView(createToPayeeItem(getContext().getString(R.string.to_), billPayPayment.payeeName(), ModelViewUtil.joinNameAndMask(payFlowModel.getNickname(billPayPayment.payeeId()), billPayPayment.payeeMaskedAccountNumber())));
        titleCardView.addView(createFromAccountItem(billPayPayment, payFlowModel));
        titleCardView.addView(createListItem(getContext().getString(R.string.amount), ModelViewUtil.formatCurrency(billPayPayment.amount())));
        titleCardView.addView(createListItem(getContext().getString(R.string.date_), DateUtils2.getLongMonthDayYearFormatter().format(billPayPayment.date())));
        if (payFlowModel.hasPayeeAndMemo()) {
            titleCardView.addView(createListItem(getContext().getString(R.string.memo_), payFlowModel.getMemo().toString()));
        }
        // Runs after the rows so button state always matches the payment just shown.
        setEditAndCancelButtonsVisibility(billPayPayment.isPaymentCancellable());
    }

    @Override
    public void showMessage(@Nonnull String message) {
        // Simple OK dialog with a null button listener, configured not to close on an outside
        // touch.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleLayoutType(1);
        builder.setMessage(message);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable2(false);
        builder.show();
    }

    @Override
    public void showError(@Nonnull PncError pncError) {
        // A null error message is announced as an empty string, then the error popup is shown with
        // the payment-processing resource.
        AccessibilityUtils.announceError(pncError.getMessage() == null ? "" : pncError.getMessage(), this);
        ErrorMessagePopupLoader.createErrorPopup(getContext(), pncError, R.string.payment_processing_, null);
    }

    @Override
    public void hideProgress() {
        // Does nothing if clearPageContent has not opened a dialog yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void clearPageContent() {
        // Shows a progress dialog that does not close on an outside touch and keeps it in dialog
        // for hideProgress.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.asProgress();
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable2(false);
        dialog = builder.show();
    }

    @Nonnull
    @Override
    public ViewGroup getPageView() {
        // This layout is itself the page, so callers get the whole view tree.
        return this;
    }

    @Override
    public String getString(int resID, Object... args) {
        return ViewHelper.getString(this, resID, args);
    }

    /**
     * Passes the label, name and mask straight to ViewFactory with titleCardView as the parent;
     * callers add the returned row themselves.
     */
    public View createToPayeeItem(
            CharSequence accountString,
            CharSequence nickname,
            CharSequence mask
    ) {
        return ViewFactory.createSidebarBillPayReviewItem(inflater, accountString, nickname, mask, titleCardView, false);
    }

    /**
     * Callers pass the label first and the value second, as in showPaymentDetails.
     */
    public View createListItem(CharSequence accountString, CharSequence nickname) {
        return ViewFactory.createAccountListRow(inflater, accountString, nickname, titleCardView);
    }

    @SuppressLint("InflateParams")
    public View createFromAccountItem(BillPayPayment payment, PayFlowModel payFlowModel) {
        // Because && binds tighter than ||, the plain row is used when the source is eligible with
        // a non-blank account id, or the type is not "SCHEDULED", or the payment is not
        // cancellable. For example, a scheduled, cancellable payment with an eligible source but a
        // blank srcAccountId gets the alert row.
        View v;
        String accountName = null;

        // A scheduled, cancellable payment without an eligible source account shows an alert row instead
        if (payment.isSrcAccBillPayEligibleForNewOrEdit() && !TextFormatter.isBlank(payment.srcAccountId()) || !Objects.equals(payFlowModel.getPaymentType(), "SCHEDULED") || !payment.isPaymentCancellable()) {
            // The name prefers the destination's display name and falls back to nickname plus mask
            // when there is no destination or its name is null.
            TransferDestination destination = payFlowModel.getDestination();
            if (destination != null) {
                accountName = destination.transfersDisplayName();
            }
            if (accountName == null) {
                accountName = ModelViewUtil.joinNameAndMask(payment.srcAccountNickname(), payment.srcMaskedAccountNumber());
            }

            v = createListItem(getContext().getString(R.string.from_), accountName);
        } else {
            // Alert row, inflated without a parent because the caller adds it; it shows the from
            // label, the choose-payment title, a red alert icon and an accessibility description,
            // and a tap opens the dialog built by showProgress.
            v = inflater.inflate(R.layout.choose_payment_item, null, false);
            ((TextView) v.findViewById(R.id.account_name)).setText(getContext().getString(R.string.from_));
            ((EllipsizeAccountTextView) v.findViewById(R.id.account_selected)).setText(getContext().getString(R.string.bill_pay_choose_payment_title));

            ImageView editIcon = v.findViewById(R.id.edit_icon);
            editIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_alert_red));
            editIcon.setVisibility(VISIBLE);

            v.setContentDescription(getContext().getString(R.string.bill_pay_choose_payment_title_button_alert));
            v.setOnClickListener(view -> showProgress());
        }

        return v;
    }

    @Override
    public void showProgress() {
        // Builds the choose-payment dialog with a red title on a rose band, zero side content
        // margins and a Close button that dismisses it; unlike clearPageContent, nothing keeps a
        // reference to it.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.bill_pay_choose_payment_title));
        builder.setTitleColorRes(R.color.red_dark);
        builder.setTitleTypeface(1);
        builder.setTitleBackgroundRes(R.color.rose);
        builder.setMessage(getContext().getString(R.string.bill_pay_choose_payment_message));
        builder.setContentMarginStartRes2(R.dimen.padding_margin_0);
        builder.setContentMarginEndRes2(R.dimen.padding_margin_0);
        builder.setPositiveButton(R.string.close, (GenericDialog::dismiss));
        builder.show();
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading state is handled entirely by ViewHelper on this view.
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@Nonnull PaymentDetailContract.PaymentDetailNavigator presenter) {
        // Stored for the button listeners set in setEditAndCancelButtonsVisibility.
        this.presenter = presenter;
    }

    private void setEditAndCancelButtonsVisibility(boolean isPaymentCancellable) {
        if (isPaymentCancellable) {
            editButton.setVisibility(VISIBLE);
            cancelButton.setVisibility(VISIBLE);
            // Listeners are set again on each cancellable render; in the other branch earlier
            // listeners stay attached, but the buttons are GONE and cannot be tapped.
            editButton.setOnClickListener(c -> presenter.onContinue());
            cancelButton.setOnClickListener(c -> presenter.onCancel());
        } else {
            editButton.setVisibility(GONE);
            cancelButton.setVisibility(GONE);
        }
    }
}

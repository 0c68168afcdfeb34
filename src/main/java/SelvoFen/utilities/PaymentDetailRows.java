/*
 * Builds the ordered label, value and subtext rows of a card-payment summary from
 * CcaMakePaymentPageData. buildPaymentDetailRows adds an optional confirmation row and the from
 * and to account rows. It then hands the same list to the one-time or the recurring helper, chosen
 * by the schedule-type string. Both helpers use selectPaymentOptionLabel to turn the one-letter
 * payment type into one of the labels the caller passes in.
 */
package SelvoFen.utilities;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import SelvoFen.billpay10.FrequencyLabels;
import SelvoFen.payment.PaymentScheduleType;
import SelvoFen.payment.PaymentType;
import SelvoFen.session.SessionStorageKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentDetailRows {
    /**
     * Appends type, payment date, due date and amount rows in that order. The due-date value is
     * null when the data has no due date.
     */
    public static void addOneTimePaymentRows(List<TransferDetailCardView.DetailRow> paymentDetails,
                                             CcaMakePaymentPageData paymentData, Context context) {
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.type_),
                context.getString(R.string.onetime_only), null));
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.payment_date_),
                DateUtils2.formatLongDate(paymentData.getPaymentDate()), null));
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.payment_due_date_),
                paymentData.getPaymentDueDate() == null ? null : DateUtils2.formatLongDate(paymentData.getPaymentDueDate()), null));
        // All four option labels are supplied here, so every payment-type code maps to a non-null
        // label.
        String paymentOptionLabel = PaymentDetailRows.selectPaymentOptionLabel(paymentData, context.getString(R.string.minimum_payment_option), context.getString(R.string.statement_balance_option), context.getString(R.string.current_balance_option), context.getString(R.string.other_option));
        boolean showAmount = true;
        // With the eligibility flag off, showAmount stays true: the amount is the value and the
        // option label is the subtext.
        if (SessionStorageKt.getSessionStorage().isPaymentEligibilityEnabled()) {
            boolean isOneTime = PaymentScheduleType.ONE_TIME.getValue().equals(paymentData.getSelectedAccountPaymentEligibility().getPaymentType());
            boolean isOtherAmount = PaymentType.OTHER.getValue().equals(paymentData.getSelectedAmountEligibility().getAmountType());
            // Example with the flag on: schedule not one-time, amount type OTHER, amount 50 gives
            // showAmount true. Amount type not OTHER with an amount of 0.00 gives false even for a
            // one-time payment, because compareTo ignores scale.
            showAmount = isOneTime || isOtherAmount;
            if (!isOtherAmount && BigDecimal.ZERO.compareTo(paymentData.getAmount()) == 0) {
                showAmount = false;
            }
        }
        // When the amount is shown, the option label moves to the subtext. Otherwise the label
        // itself is the value and there is no subtext.
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.amount), showAmount
                ? ModelViewUtil.formatBalanceCurrency(paymentData.getAmount()) : paymentOptionLabel,
                showAmount ? paymentOptionLabel : null));
    }

    /**
     * Appends type, frequency, start date, end date, due date and amount rows. A null end date
     * shows the indefinite label, and a null due date gives a null value.
     */
    public static void addRecurringPaymentRows(List<TransferDetailCardView.DetailRow> paymentDetails,
                                               CcaMakePaymentPageData paymentData, Context context) {
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.type_),
                context.getString(R.string.recurring_payment), null));
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.frequency_),
                FrequencyLabels.getFrequencyDisplayText(paymentData.getFrequency(), context), null));
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.start_date_caps_),
                DateUtils2.formatLongDate(paymentData.getPaymentStartDate()), null));
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.end_date_caps_),
                paymentData.getPaymentEndDate() != null ? DateUtils2.formatLongDate(paymentData.getPaymentEndDate()) : context.getString(R.string.indefinite), null));
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.payment_due_date_),
                paymentData.getPaymentDueDate() == null ? null : DateUtils2.formatLongDate(paymentData.getPaymentDueDate()), null));
        // Only the minimum and statement labels are passed, so code "C" and any other code yield
        // null here.
        String label = PaymentDetailRows.selectPaymentOptionLabel(paymentData, context.getString(R.string.minimum_payment_option),
                context.getString(R.string.statement_balance_option), null, null);
        // For type "P", the value is the formatted amount and the subtext is the other-option
        // label. Any other type shows the label picked above, which may be null, with no subtext.
        paymentDetails.add(new TransferDetailCardView.DetailRow(context.getString(R.string.amount),
                label = "P".equals(paymentData.getPaymentType()) ? ModelViewUtil.formatBalanceCurrency(paymentData.getAmount()) : label,
                "P".equals(paymentData.getPaymentType()) ? context.getString(R.string.other_option) : null));
    }

    /**
     * Rows come out in a fixed order: confirmation if present, from, to, then the
     * schedule-specific rows.
     */
    public static List<TransferDetailCardView.DetailRow> buildPaymentDetailRows(@Nonnull CcaMakePaymentPageData paymentData,
                                                                                Context context) {
        ArrayList<TransferDetailCardView.DetailRow> paymentDetails = new ArrayList<>();
        // The confirmation row is added only when the confirmation number is not blank.
        if (!TextFormatter.isBlank(paymentData.getPaymentConfirmationNumber())) {
            String confirmationLabel = context.getString(R.string.confirmation_pay);
            String confirmationNumber = paymentData.getPaymentConfirmationNumber();
            paymentDetails.add(new TransferDetailCardView.DetailRow(confirmationLabel, confirmationNumber, null));
        }
        String fromLabel = context.getString(R.string.from_);
        String fromDisplayName = paymentData.getFromAccount().transfersDisplayName();
        // Throws NullPointerException if the source account has no display name; the same check is
        // applied to the destination account below.
        Objects.requireNonNull(fromDisplayName);
        String fromDisplayNameUpper = fromDisplayName.toUpperCase();
        // The subtext is the available-balance label, a space, then the formatted balance.
        String fromBalanceText = context.getString(R.string.account_detail_available_balance) +
                " " + ModelViewUtil.formatBalanceCurrency(paymentData.getFromAccount().balance());
        paymentDetails.add(new TransferDetailCardView.DetailRow(fromLabel, fromDisplayNameUpper, fromBalanceText));
        String toLabel = context.getString(R.string.to_);
        String toDisplayName = paymentData.getToAccount().transfersDisplayName();
        Objects.requireNonNull(toDisplayName);
        String toDisplayNameUpper = toDisplayName.toUpperCase();
        String toBalanceText = context.getString(R.string.balance_) +
                " " + ModelViewUtil.formatBalanceCurrency(paymentData.getToAccount().balance());
        paymentDetails.add(new TransferDetailCardView.DetailRow(toLabel, toDisplayNameUpper, toBalanceText));
        // Exact, case-sensitive match on "one time"; any other value, including null, takes the
        // recurring path.
        if ("one time".equals(paymentData.getPaymentScheduleType())) {
            PaymentDetailRows.addOneTimePaymentRows(paymentDetails, paymentData, context);
        } else {
            PaymentDetailRows.addRecurringPaymentRows(paymentDetails, paymentData, context);
        }

        return paymentDetails;
    }

    /**
     * Switch on the payment-type string: a null type throws NullPointerException, and matching is
     * case-sensitive, so "m" falls to the default other-option label.
     */
    public static String selectPaymentOptionLabel(@Nonnull CcaMakePaymentPageData paymentData, String minimumPaymentOptionLabel, String statementBalanceLabel, String currentBalanceLabel, String otherOptionLabel) {
        String paymentType = paymentData.getPaymentType();
        switch (paymentType) {
            case "M":
                return minimumPaymentOptionLabel;
            case "S":
                return statementBalanceLabel;
            case "C":
                return currentBalanceLabel;
            default:
                return otherOptionLabel;
        }
    }
}

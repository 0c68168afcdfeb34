/*
 * Turns a request-for-payment reminder and optional customer details into a
 * RequestForPaymentUIState for display. getService returns null when there is no RfpState or it
 * holds no reminder. Otherwise it formats the dates, strips the currency symbol from the amount,
 * and builds a title-cased full name. Missing text fields become empty strings, except the payment
 * date text and expiry date text, which can stay null.
 */
package SelvoFen.billpayreminder2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.billpay2.BillPayUtils;
import SelvoFen.billpay6.RfpState;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.Nullable;
import SelvoFen.paymentui.RequestForPaymentUIState;
import SelvoFen.service.ApiServiceProvider;

import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.text.MessageFormat;

public final class ReminderDetailsProvider implements ApiServiceProvider {
    /**
     * When null, getService returns null.
     */
    @Nullable
    public final RfpState reminderSource;
    /**
     * When null, both name parts are null before title-casing.
     */
    @Nullable
    public final CustomerInfoResponse customerInfo;

    public ReminderDetailsProvider(@Nullable RfpState rfpState, @Nullable CustomerInfoResponse customerInfoResponse) {
        this.reminderSource = rfpState;
        this.customerInfo = customerInfoResponse;
    }

    @Override // SelvoFen.service.ApiServiceProvider
    @Nullable
    public RequestForPaymentUIState getService() {
        String paymentDateText;
        String requestedDateText;
        String firstName;
        String lastName;
        RfpState rfpState = this.reminderSource;
        String payeeName = null;
        if (rfpState != null) {
            RealTimePaymentReminder reminder = rfpState.getReminder();
            if (reminder != null) {
                // Used only for the payment date: full month name, day without zero padding, then
                // the year.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM d, uuuu");
                OffsetDateTime requestedDate = reminder.getRequestedDate();
                String expiryDateText = null;
                if (requestedDate != null) {
                    // The requested date goes through the shared BillPayUtils format rather than
                    // the local pattern above.
                    requestedDateText = BillPayUtils.INSTANCE.formatDate(requestedDate);
                } else {
                    requestedDateText = null;
                }
                BillPayUtils billPayUtils = BillPayUtils.INSTANCE;
                String currencySymbol = billPayUtils.getCurrencySymbol();
                // The currency symbol is kept apart for display, and every case-sensitive
                // occurrence of it is removed from the formatted amount. For example, if
                // formatting gives "$12.50" and the symbol is "$", the amount text becomes
                // "12.50".
                String amountText = StringsKt.replace(billPayUtils.formatCurrency(reminder.getAmountDue()), currencySymbol, "", false);
                CustomerInfoResponse customerInfoResponse = this.customerInfo;
                if (customerInfoResponse != null) {
                    firstName = customerInfoResponse.getFname();
                } else {
                    firstName = null;
                }
                if (customerInfoResponse != null) {
                    lastName = customerInfoResponse.getLname();
                } else {
                    lastName = null;
                }
                // Joins the two parts with one space. If either title-cased part is null,
                // MessageFormat writes the text null in its place.
                String fullName = MessageFormat.format("{0} {1}", new Object[]{TextFormatter.toTitleCase(firstName), TextFormatter.toTitleCase(lastName)});
                OffsetDateTime expiryDate = reminder.getExpiryDate();
                if (expiryDate != null) {
                    // Left null when the reminder has no expiry date.
                    expiryDateText = billPayUtils.formatDate(expiryDate);
                }
                OffsetDateTime paymentDate = reminder.getPaymentDate();
                if (paymentDate != null) {
                    paymentDateText = paymentDate.format(formatter);
                } else {
                    paymentDateText = null;
                }
                PayeeDetails payeeDetails = reminder.getPayeeDetails();
                if (payeeDetails != null) {
                    payeeName = payeeDetails.name();
                }
                // A missing payee details object and a missing name both end up as an empty
                // string.
                if (payeeName == null) {
                    payeeName = "";
                } else {
                    Intrinsics.checkNotNull(payeeName);
                }
                OffsetDateTime paymentDate2 = reminder.getPaymentDate();
                // True only when a payment date exists and falls before the current instant; with
                // no payment date the flag is false.
                boolean isBefore = paymentDate2 != null ? paymentDate2.isBefore(OffsetDateTime.now()) : false;
                Intrinsics.checkNotNull(fullName);
                if (requestedDateText == null) {
                    requestedDateText = "";
                }
                // The fixed time suffix is always appended after a line break. With no payment
                // date the deadline is just "\n11:59 PM EST".
                String paymentDeadline = (paymentDateText == null ? "" : paymentDateText) + "\n11:59 PM EST";
                String referenceId = reminder.getReferenceId();
                String referenceIdText = referenceId == null ? "" : referenceId;
                String payeePhoneNumber = reminder.getPayeePhoneNumber();
                if (payeePhoneNumber == null) {
                    payeePhoneNumber = "";
                }
                // The argument order must match the UI state constructor. paymentDateText and
                // expiryDateText are passed as possibly null, while the other text arguments are
                // non-null by this point.
                return new RequestForPaymentUIState(payeeName, currencySymbol, amountText, isBefore, fullName, requestedDateText, paymentDateText, paymentDeadline, expiryDateText, referenceIdText, payeePhoneNumber);
            }
            // An RfpState without a reminder yields no UI state.
            return null;
        }
        return null;
    }

    @Nullable
    public final CustomerInfoResponse getCustomerInfo() {
        return this.customerInfo;
    }

    @Nullable
    public final RfpState getReminderSource() {
        return this.reminderSource;
    }
}

/*
 * Builds the recent-payment screen state from the pay flow model's payment and payees, plus
 * optional customer info. Each get call reads the payment and formats the dates as long-form text.
 * It turns null markers into empty strings and splits the amount into a bare number and a separate
 * currency symbol. Nothing is stored between calls, so every call recomputes from the same inputs.
 */
package SelvoFen.recentpayment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.billpay2.BillPayUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.paymentui.RecentPaymentUIState;
import SelvoFen.billpay6.RfpState;
import SelvoFen.text.StringUtils;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.sources.ValueSupplier;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.time.OffsetDateTime;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Converts the pay flow model to the {@link RecentPaymentUIState} object.
 */
@SourceDebugExtension("SMAP\nRecentPaymentUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecentPaymentUseCaseImpl.kt\ncom/pnc/mbl/android/module/domain/recentpayment/RecentPaymentUseCaseImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,77:1\n1#2:78\n*E\n")
public final class RecentPaymentUseCaseImpl implements ValueSupplier {

    @Nonnull
    public final SelvoFen.billpay6.RfpState payFlowModel;

    @Nullable
    public final CustomerInfoResponse customerInfo;

    @Nonnull
    public final String dueCutoffSuffix;

    public RecentPaymentUseCaseImpl(@Nonnull SelvoFen.billpay6.RfpState rfpState, @Nullable CustomerInfoResponse customerInfoResponse) {
        Intrinsics.checkNotNullParameter(rfpState, "payFlowModel");
        this.payFlowModel = rfpState;
        this.customerInfo = customerInfoResponse;
        // Appended to the formatted due date in get; the newline puts the cutoff time on its own
        // line.
        this.dueCutoffSuffix = "\n11:59 PM EST";
    }

    @Nonnull
    public final SelvoFen.billpay6.RfpState getPayFlowModel() {
        return this.payFlowModel;
    }

    @Nullable
    public final CustomerInfoResponse getCustomerInfo() {
        return this.customerInfo;
    }

    @Override
    @Nonnull
    public RecentPaymentUIState get() {
        BillPayPayment billPayPayment = payFlowModel.getPayment();
        String currencySymbol = BillPayUtils.INSTANCE.getCurrencySymbol();
        // Holds the customer's first and last name, each title-cased and joined by one space; it
        // fills the state slot after the payee label.
        String paymentDate = MessageFormat.format("{0} {1}", TextFormatter.toTitleCase(customerInfo != null ? customerInfo.getFname() : null), TextFormatter.toTitleCase(customerInfo != null ? customerInfo.getLname() : null));
        OffsetDateTime paymentDate2 = billPayPayment.paymentDate();
        // Each of the three dates is formatted when present and becomes "" when null, so the state
        // never carries null dates.
        String paymentDate3 = paymentDate2 != null ? DateUtils2.formatLongDate(paymentDate2) : null;
        String str = paymentDate3 == null ? "" : paymentDate3;
        OffsetDateTime paymentDueDate = billPayPayment.paymentDueDate();
        String dueDate = paymentDueDate != null ? DateUtils2.formatLongDate(paymentDueDate) : null;
        String str2 = dueDate == null ? "" : dueDate;
        OffsetDateTime paymentCreatedDate = billPayPayment.paymentCreatedDate();
        String createdDate = paymentCreatedDate != null ? DateUtils2.formatLongDate(paymentCreatedDate) : null;
        String str3 = createdDate == null ? "" : createdDate;
        // Both the literal "NOREF" and a null reference ID become "", so the state gets an empty
        // string when no reference exists.
        String referenceId = Intrinsics.areEqual(billPayPayment.referenceId(), "NOREF") ? "" : billPayPayment.referenceId();
        if (referenceId == null) {
            referenceId = "";
        } else {
            Intrinsics.checkNotNull(referenceId);
        }
        Collection payees = payFlowModel.getPayees();
        String str4 = "";
        // The phone stays "" if the payee list is null or empty, if no payee matches the payment's
        // payee ID, or if the match has a null phone number.
        if (payees != null && !payees.isEmpty()) {
            Object obj;
            Iterator it = payFlowModel.getPayees().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The search stops at the first payee whose ID equals the payment's payee ID, so
                // with duplicate IDs the earliest one wins.
                if (Intrinsics.areEqual(((BillPayPayee) obj).payeeId(), billPayPayment.payeeId())) {
                    break;
                }
            }
            BillPayPayee billPayPayee = (BillPayPayee) obj;
            if (billPayPayee != null) {
                String phoneNumber = billPayPayee.phoneNumber();
                if (phoneNumber != null) {
                    str4 = phoneNumber;
                }
            }
        }
        // A note equal to the text "null" becomes an empty memo here, and a null note becomes one
        // further down.
        String memo = Intrinsics.areEqual(billPayPayment.note(), "null") ? "" : billPayPayment.note();
        String payeeName = billPayPayment.payeeName();
        Intrinsics.checkNotNullExpressionValue(payeeName, "payeeName(...)");
        BillPayUtils billPayUtils = BillPayUtils.INSTANCE;
        // The currency symbol is stripped from the formatted amount: if the symbol were "$",
        // "$1,250.00" would become "1,250.00". The symbol is passed separately.
        String replace = StringUtils.replace$default(billPayUtils.formatCurrency(billPayPayment.amount()), currencySymbol, "", false, 4, null);
        String formatPayeeLabel = billPayUtils.formatPayeeLabel(billPayPayment.srcAccountNickname(), billPayPayment.srcMaskedAccountNumber());
        Intrinsics.checkNotNull(paymentDate);
        String confirmationNumber = billPayPayment.confirmationNumber();
        Intrinsics.checkNotNullExpressionValue(confirmationNumber, "confirmationNumber(...)");
        if (memo == null) {
            memo = "";
        }
        // The due date gets the cutoff suffix even when it is empty, so a payment with no due date
        // shows only a newline and "11:59 PM EST".
        return new RecentPaymentUIState(payeeName, currencySymbol, replace, formatPayeeLabel, paymentDate, str, confirmationNumber, memo, str4, str3, str2 + dueCutoffSuffix, billPayPayment.isDeclined(), billPayPayment.isPaymentExpired(), referenceId);
    }
}

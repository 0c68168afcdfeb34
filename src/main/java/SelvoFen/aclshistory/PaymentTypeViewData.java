/*
 * Holds one part of a payment (its type, amount and posting status) and turns it into display
 * resources for the details view. getPaymentTypeLabelRes maps the type to a label string, and
 * getFailedStatusIcon gives a drawable only for rejected or returned statuses. All three fields
 * are final, and the constructor rejects null arguments.
 */
package SelvoFen.aclshistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.NoWhenBranchMatchedException;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryPostingStatus;

@SourceDebugExtension("SMAP\nACLSPaymentTypeViewData.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSPaymentTypeViewData.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/details/ACLSPaymentTypeViewData\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,29:1\n1#2:30\n*E\n")
public final class PaymentTypeViewData {

    @NotNull
    public final ACLSPaymentType paymentType;
    @NotNull
    public final String amount;
    @NotNull
    public final ACLSPaymentHistoryPostingStatus status;

    @NotNull
    public final String getAmount() {
        return this.amount;
    }

    @NotNull
    public final ACLSPaymentHistoryPostingStatus getPostingStatus() {
        return this.status;
    }

    @StringRes
    public final int getPaymentTypeLabelRes() {
        int labelRes;
        // Three type constants are covered; any other constant throws NoWhenBranchMatchedException
        // instead of returning a label.
        switch (this.paymentType) {
            case Principal:
                labelRes = R.string.acls_payment_history_details_pay_type_principal;
                break;
            case MonthlyPaymentDue:
                labelRes = R.string.acls_payment_history_details_pay_type_monthly;
                break;
            case Other:
                labelRes = R.string.acls_payment_history_details_pay_type_other;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return labelRes;
    }

    @DrawableRes
    @Nullable
    public final Integer getFailedStatusIcon() {
        // Only rejected or returned payments get the failed-status icon.

        Object failed;
        switch (this.status) {
            case Rejected:
            case Returned:
                // this serves only as a non-null marker for the check below.
                failed = this;
                break;
            default:
                failed = null;
        }

        // Example: a Returned status yields the failed drawable, while any status other than
        // Rejected and Returned yields null, which addDetailRow treats as no left icon.
        return failed != null ? Integer.valueOf(R.drawable.acls_payment_history_status_failed) : null;
    }

    public PaymentTypeViewData(@NotNull ACLSPaymentType type, @NotNull String amount, @NotNull ACLSPaymentHistoryPostingStatus status) {
        // Every argument is checked before assignment, so a null throws and no instance is
        // returned.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(status, "status");
        this.paymentType = type;
        this.amount = amount;
        this.status = status;
    }

    @NotNull
    public final ACLSPaymentType getPaymentType() {
        return this.paymentType;
    }
}

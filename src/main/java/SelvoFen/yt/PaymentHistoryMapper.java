/*
 * Maps payment history view data to display resources: the payment status to a drawable and label
 * pair, and the amount type to an option label. It also turns entries into view data through the
 * shared factory. Both resource lookups read the view data's current values on each call, so they
 * reflect any setter changes.
 */
package SelvoFen.yt;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import SelvoFen.payment.PaymentType;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;

public final class PaymentHistoryMapper {

    @NotNull
    public static final Pair<Integer, Integer> getStatusDisplay(PaymentHistoryItemViewData paymentHistoryItemViewData) {
        Pair<Integer, Integer> pair;
        // Maps the status ordinal to a (drawable, label) resource pair.
        switch (paymentHistoryItemViewData.getPaymentStatus().ordinal()) {
            // The mapping depends on the status enum's order, so reordering it changes what is
            // shown. Ordinals 1 and 4 show cancelled, and 3, 5 and 6 share the failed label,
            // though 5 uses the rejected drawable. Any other ordinal throws
            // NoWhenBranchMatchedException.
            case 4:
            case 1:
                pair = new Pair<>(Integer.valueOf((int) R.drawable.cca_payment_history_status_cancelled), Integer.valueOf((int) R.string.cca_payment_history_status_cancelled));
                break;
            case 3:
            case 6:
                pair = new Pair<>(Integer.valueOf((int) R.drawable.cca_payment_history_status_failed), Integer.valueOf((int) R.string.cca_payment_history_status_failed));
                break;
            case 0:
                pair = new Pair<>(Integer.valueOf((int) R.drawable.cca_payment_history_status_pending), Integer.valueOf((int) R.string.cca_payment_history_status_pending));
                break;
            case 5:
                pair = new Pair<>(Integer.valueOf((int) R.drawable.cca_payment_history_status_rejected), Integer.valueOf((int) R.string.cca_payment_history_status_failed));
                break;
            case 2:
                pair = new Pair<>(Integer.valueOf((int) R.drawable.cca_payment_history_status_completed), Integer.valueOf((int) R.string.cca_payment_history_status_completed));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return pair;
    }

    /**
     * Compares the amount type with each PaymentType value in turn. For example, a value equal to
     * LAST_STATEMENT_BALANCE's gives statement_balance_option, while anything unmatched, null
     * included, gives other_option.
     */
    public static final int getPaymentOptionLabel(PaymentHistoryItemViewData paymentHistoryItemViewData) {
        int i;
        if (Intrinsics.areEqual(paymentHistoryItemViewData.getPaymentAmountType(), PaymentType.MINIMUM_PAYMENT_DUE.getValue())) {
            i = R.string.minimum_payment_option;
        } else if (Intrinsics.areEqual(paymentHistoryItemViewData.getPaymentAmountType(), PaymentType.LAST_STATEMENT_BALANCE.getValue())) {
            i = R.string.statement_balance_option;
        } else {
            i = Intrinsics.areEqual(paymentHistoryItemViewData.getPaymentAmountType(), PaymentType.CURRENT_BALANCE.getValue()) ? R.string.current_balance_option : R.string.other_option;
        }
        return i;
    }

    @JvmStatic
    @NotNull
    public static final PaymentHistoryItemViewData createViewData(@NonNull @NotNull CCAPaymentHistoryEntry paymentHistoryEntry) {
        // Delegates to the shared factory, which throws on a null entry.
        return PaymentHistoryItemViewData.factory.create(paymentHistoryEntry);
    }
}

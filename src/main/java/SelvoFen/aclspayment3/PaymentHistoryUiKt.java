/*
 * Helpers that turn payment history data into display values. getStatusDisplay maps a posting
 * status to a pair of a drawable resource and a string resource, chosen by the status's ordinal.
 * toPaymentViewData hands an entry and its payee account to the view data companion's
 * createViewData to build a row's view data.
 */
package SelvoFen.aclspayment3;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryEntry;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class PaymentHistoryUiKt {
    static {
        // When this class is loaded it reads the companion field, which also initializes
        // AclsPaymentHistoryPaymentsViewData.
        AclsPaymentHistoryPaymentsViewData.Companion companion = AclsPaymentHistoryPaymentsViewData.companion;
    }

    // Maps the posting status to its icon and label resources.
    @NotNull
    public static Pair getStatusDisplay(AclsPaymentHistoryPaymentsViewData aclsPaymentHistoryPaymentsViewData) {
        // The cases follow the enum's declaration order, so reordering the status constants
        // changes which icon and label each status gets. Ordinals above 8 reach the
        // NoWhenBranchMatchedException.
        switch (aclsPaymentHistoryPaymentsViewData.getPostingStatus().ordinal()) {
            case 0: {
                return new Pair(R.drawable.acls_payment_history_status_pending, R.string.acls_payment_history_status_pending);
            }
            case 1: {
                return new Pair(R.drawable.acls_payment_history_status_completed, R.string.acls_payment_history_status_completed);
            }
            case 2: {
                // Pairs the rejected icon with the failed label.
                return new Pair(R.drawable.acls_payment_history_status_rejected, R.string.acls_payment_history_status_failed);
            }
            case 3: 
            case 6: {
                return new Pair(R.drawable.acls_payment_history_status_failed, R.string.acls_payment_history_status_failed);
            }
            case 4: {
                // Reuses the pending icon with the incomplete label.
                return new Pair(R.drawable.acls_payment_history_status_pending, R.string.acls_payment_history_status_incomplete);
            }
            case 5: 
            case 7: {
                return new Pair(R.drawable.acls_payment_history_status_cancelled, R.string.acls_payment_history_status_cancelled);
            }
            case 8: {
                // 0 is never a valid Android resource id, so this status has no icon resource,
                // only its label.
                return new Pair(0, R.string.acls_payment_history_status_processed);
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    @JvmStatic
    @NotNull
    public static AclsPaymentHistoryPaymentsViewData toPaymentViewData(@NonNull @NotNull ACLSPaymentHistoryEntry entry, @NonNull @NotNull ACLSPayeeAccount account) {
        // Both arguments are required; building the view data is left entirely to the companion.
        return AclsPaymentHistoryPaymentsViewData.companion.createViewData(entry, account);
    }
}

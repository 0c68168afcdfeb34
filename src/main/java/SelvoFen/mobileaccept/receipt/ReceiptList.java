package SelvoFen.mobileaccept.receipt;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;

import java.util.List;

/**
 * Mobile accept receipt list for displaying transaction receipts.
 *
 */
public interface ReceiptList extends MobileAcceptListData.Producer {

    /**
     * Mobile accept receipt list companion object.
     */
    final class Companion {

        /**
         * One shared companion; createReceipt still returns a new list on every call.
         */
        public static final Companion INSTANCE = new Companion();

        /**
         * Creates a new [PaymentReceiptList].
         * @return  The [PaymentReceiptList].
         */
        @NotNull
        public final ReceiptList createReceipt() {
            return new PaymentReceiptList();
        }
    }

    /**
     * PaymentReceiptList stores the result and returns itself, so calls can be chained.
     */
    @NotNull ReceiptList withResult(@NotNull MobileAcceptApiTaskResult.Payments resultPayments);

    @NotNull List<MobileAcceptListData> getPaymentItems();

    @NotNull List<MobileAcceptListData> getSummaryItems();

    /**
     * Same object as Companion.INSTANCE, reachable through the interface.
     */
    @NotNull Companion COMPANION = Companion.INSTANCE; // Alias
}

/*
 * Lazily created shared holder for a card, its transactions and a submitted flag. getInstance
 * creates the instance on first use and returns that same one until reset clears it. The next call
 * after a reset starts again with a null card, null transactions and submitted false.
 */
package SelvoFen.lostorstolen;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;

import java.util.List;

public class PncpayTransactionState {
    public static PncpayTransactionState instance;

    public PncpayPaymentCard card = null;
    public List<PncpayTransactionInfo> transactions = null;

    /**
     * Starts false on each new instance and changes only through setSubmitted.
     */
    public boolean submitted = false;

    public static void reset() {
        instance = null;
    }

    public static PncpayTransactionState getInstance() {
        if (instance == null) {
            instance = new PncpayTransactionState();
        }
        return instance;
    }

    @Nullable
    public PncpayPaymentCard getCard() {
        return card;
    }

    @Nullable
    public List<PncpayTransactionInfo> getTransactions() {
        return transactions;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setCard(PncpayPaymentCard card) {
        this.card = card;
    }

    public void setTransactions(List<PncpayTransactionInfo> transactions) {
        this.transactions = transactions;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }
}

/*
 * Holds the data for one virtual wallet view: a label, an amount summary, a balance and the
 * scheduled transactions response. Each is readable and replaceable through plain getters and
 * setters.
 */
package SelvoFen.virtualwallet3;

import SelvoFen.amounts.AmountSummary;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;

public class VirtualWalletData
{
    public String label;

    public AmountSummary category;

    public VirtualWalletBalance balance;

    public VWScheduledTransactionsResponse scheduledTransactions;

    /**
     * Arguments come in the order balance, summary, scheduled transactions, label, which differs
     * from the field order. Nothing is checked, so any value may be null.
     */
    public VirtualWalletData(VirtualWalletBalance virtualWalletBalance, AmountSummary amountSummary,
                             VWScheduledTransactionsResponse VWScheduledTransactionsResponse, String str) {
        this.balance = virtualWalletBalance;
        this.category = amountSummary;
        this.scheduledTransactions = VWScheduledTransactionsResponse;
        this.label = str;
    }

    public String getLabel() {
        return this.label;
    }

    public AmountSummary getCategory() {
        return this.category;
    }

    public VirtualWalletBalance getBalance() {
        return this.balance;
    }

    public VWScheduledTransactionsResponse getScheduledTransactions() {
        return this.scheduledTransactions;
    }

   public void setLabel(final String label) {
       this.label = label;
   }

    public void setCategory(final AmountSummary category) {
       this.category = category;
    }

    public void setBalance(final VirtualWalletBalance balance) {
       this.balance = balance;
    }

    public void setScheduledTransactions(final VWScheduledTransactionsResponse scheduledTransactions) {
       this.scheduledTransactions = scheduledTransactions;
    }
}

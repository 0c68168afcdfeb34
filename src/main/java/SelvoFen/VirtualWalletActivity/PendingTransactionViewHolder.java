/*
 * Fills a pending transaction row from a PendingTransactionItem. Description, numeric date and
 * amount come from the transaction, and the amount's text color is chosen by the debit or credit
 * indicator. Any null field is shown as empty text, so a recycled row never keeps the previous
 * transaction's value.
 */
package SelvoFen.VirtualWalletActivity;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.binding3.VwAaPendingTransactionsItemBinding;
import SelvoFen.accessibility.ThemeColors;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPendingTransaction;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public class PendingTransactionViewHolder extends RecyclerView.ViewHolder
        implements PendingTransactionListeners.PendingTransactionListener {
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView descriptionText;
    public final View divider;

    public PendingTransactionViewHolder(View view) {
        super(view);
        // The binding is made from the child with id vw_aa_pending_item_layout, not from the item
        // view itself.
        VwAaPendingTransactionsItemBinding bind = VwAaPendingTransactionsItemBinding.bind(view.findViewById(R.id.vw_aa_pending_item_layout));
        this.descriptionText = bind.transactionDescription;
        this.amountText = bind.transactionAmount;
        this.dateText = bind.transactionDate;
        this.divider = bind.separatorView;
    }

    @Override
    public void bindPendingTransaction(PendingTransactionItem pendingTransactionItem) {
        VWAAPendingTransaction transaction = pendingTransactionItem.getTransaction();
        String descriptionLine1 = transaction.descriptionLine1();
        BigDecimal amount = transaction.amount();
        OffsetDateTime transactionDate = transaction.transactionDate();
        String debitCreditIndicator = transaction.debitCreditIndicator();
        AppCompatTextView appCompatTextView = this.descriptionText;
        if (descriptionLine1 == null) {
            descriptionLine1 = "";
        }
        appCompatTextView.setText(descriptionLine1);
        this.dateText.setText(transactionDate != null ? DateUtils2.getNumericDateFormatter().format(transactionDate) : "");
        if (amount != null) {
            this.amountText.setText(ModelViewUtil.formatBalanceCurrency(amount));
            // Only an indicator equal to C, ignoring case, gets the credit color; D, null or any
            // other value gets the debit color. The color is left unchanged when the amount is
            // null, since the text is then empty.
            if ("C".equalsIgnoreCase(debitCreditIndicator)) {
                this.amountText.setTextColor(ThemeColors.creditAmountColor);
            } else {
                this.amountText.setTextColor(ThemeColors.debitAmountColor);
            }
        } else {
            this.amountText.setText("");
        }
        // The divider is set in both branches, so a recycled row does not keep the previous item's
        // setting.
        if (pendingTransactionItem.isShowDivider()) {
            this.divider.setVisibility(View.VISIBLE);
        } else {
            this.divider.setVisibility(View.GONE);
        }
    }
}

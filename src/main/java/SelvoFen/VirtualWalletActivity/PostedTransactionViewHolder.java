/*
 * Fills a posted transaction row from a PostedTransactionItem and, in a separate call, sets up its
 * more options menu. bindPostedTransaction shows the description, the amount colored by debit or
 * credit, the category and the running balance, using empty text for null values. bindMoreOptions
 * builds the menu labels and actions. It reads the description already on screen, so it should
 * follow bindPostedTransaction for the same item.
 */
package SelvoFen.VirtualWalletActivity;

import javax.annotation.Nonnull;
import SelvoFen.binding3.VwAaPostedTransactionsItemBinding;
import SelvoFen.rulesmenu.EBillPayAction;
import SelvoFen.rulesmenu.RulesEllipsisMenu;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class PostedTransactionViewHolder extends RecyclerView.ViewHolder
        implements PostedTransactionListeners.PostedTransactionListener {
    public final AppCompatTextView amountText;
    public final AppCompatTextView categoryText;
    public final AppCompatTextView descriptionText;
    public final View divider;
    public final AppCompatImageView moreOptionsIcon;
    public final AppCompatTextView runningBalanceText;

    public PostedTransactionViewHolder(View view) {
        super(view);
        // Views come from a binding on the child with id vw_aa_posted_item_layout inside the item
        // view.
        VwAaPostedTransactionsItemBinding bind = VwAaPostedTransactionsItemBinding.bind(view.findViewById(R.id.vw_aa_posted_item_layout));
        this.descriptionText = bind.description;
        this.amountText = bind.amount;
        this.runningBalanceText = bind.runningBalance;
        this.categoryText = bind.category;
        this.moreOptionsIcon = bind.menuButton;
        this.divider = bind.separator;
    }

    // No-op action for the cancel menu item.
    public static void onCancelSelected() {
    }

    @Override
    public void bindPostedTransaction(PostedTransactionItem postedTransactionItem) {
        VWAAPostedTransactionDetail transaction = postedTransactionItem.getTransaction();
        String descriptionLine1 = transaction.descriptionLine1();
        String categoryName = transaction.categoryName();
        BigDecimal amount = transaction.amount();
        BigDecimal runningBalance = transaction.runningBalance();
        String debitCreditIndicator = transaction.debitCreditIndicator();
        if (descriptionLine1 != null) {
            this.descriptionText.setText(descriptionLine1);
            // isImageAvailable is a Boolean, and Boolean.TRUE.equals treats null as false. A
            // resource id of 0 removes the start drawable, so only rows with an image get the
            // check icon.
            this.descriptionText.setCompoundDrawablesWithIntrinsicBounds(Boolean.TRUE.equals(transaction.isImageAvailable()) ? R.drawable.deposit_check : 0, 0, 0, 0);
            // Five density-independent pixels are converted to pixels for this text view's display
            // and truncated to int.
            this.descriptionText.setCompoundDrawablePadding((int) ViewUtil.dpToPxTyped(this.descriptionText.getContext(), 5.0f));
        } else {
            this.descriptionText.setText("");
        }
        if (amount != null) {
            this.amountText.setText(ModelViewUtil.formatBalanceCurrency(amount));
            // C in any case selects the credit color; every other value, null included, selects
            // the debit color.
            if ("C".equalsIgnoreCase(debitCreditIndicator)) {
                this.amountText.setTextColor(ThemeColors.creditAmountColor);
            } else {
                this.amountText.setTextColor(ThemeColors.debitAmountColor);
            }
        } else {
            this.amountText.setText("");
        }
        // Category and running balance fall back to empty text, so a recycled row shows no stale
        // values.
        this.categoryText.setText(categoryName == null ? "" : categoryName);
        this.runningBalanceText.setText(runningBalance != null ? ModelViewUtil.formatBalanceCurrency(runningBalance) : "");
        if (postedTransactionItem.isShowDivider()) {
            this.divider.setVisibility(View.VISIBLE);
        } else {
            this.divider.setVisibility(View.GONE);
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so the menu lists view details, edit category, then
     * cancel. The labels are the keys, so two equal localized labels would leave a single entry
     * holding the later action.
     */
    public final Map<String, EBillPayAction> buildMoreMenu(Context context, EBillPayAction eBillPayAction, EBillPayAction eBillPayAction2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(context.getString(R.string.vw_account_activity_recent_transactions_view_details_menu_item), eBillPayAction);
        linkedHashMap.put(context.getString(R.string.vw_account_activity_recent_transactions_edit_category_menu_item), eBillPayAction2);
        linkedHashMap.put(context.getString(R.string.vw_account_activity_recent_transactions_cancel_menu_item), (EBillPayAction) () -> onCancelSelected());
        return linkedHashMap;
    }

    public void bindMoreOptions(@Nonnull PostedTransactionItem postedTransactionItem, EBillPayAction eBillPayAction, EBillPayAction eBillPayAction2) {
        if (postedTransactionItem.isShowMoreOptions()) {
            this.moreOptionsIcon.setVisibility(View.VISIBLE);
            // The description text set by bindPostedTransaction is inserted into the format string
            // to name the transaction for screen readers.
            this.moreOptionsIcon.setContentDescription(String.format(this.moreOptionsIcon.getContext().getString(R.string.vw_account_activity_more_options_desc), new Object[]{this.descriptionText.getText()}));
            // A new RulesEllipsisMenu is built on each bind, so it always carries the actions passed
            // in this call.
            new RulesEllipsisMenu(this.moreOptionsIcon, buildMoreMenu(this.moreOptionsIcon.getContext(), eBillPayAction, eBillPayAction2));
            return;
        }
        // Without more options the icon is hidden and no menu is built.
        this.moreOptionsIcon.setVisibility(View.GONE);
    }
}

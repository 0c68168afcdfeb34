/*
 * Shows one danger-day to-do item as a list card and routes its clicks. The constructor looks up
 * the card's views once through view binding and creates a DangerDayNavigator that reports back to
 * this holder. bindItem must run before any click: it stores the selection callback, sets
 * visibilities and the bottom margin from the item's flags, then calls the five bind methods for
 * name, message, icon, click and expand button. Each bind method sets its views in both branches,
 * except the expand button's text and listener, so a recycled holder does not keep the previous
 * item's state there.
 */
package SelvoFen.virtualwallet2;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accordion3.AccountViewUtil;
import SelvoFen.binding3.DangerDayItemBinding;
import SelvoFen.binding3.VwAccountInfoEllipsizeBinding;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.callbacks.VoidAction;
import SelvoFen.listcontracts.ListItemViewHolder;
import SelvoFen.todo.DangerDayTodoItem;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public class DangerDayViewHolder extends ListItemViewHolder implements DangerDayContracts.CardBinder {

    public final DangerDayContracts.DangerDayListener navigator;
    public final TextView accountNameView;
    public final TextView accountPrefixView;
    public final TextView dangerDayMessageView;
    public final TextView expandButton;
    public final TextView cardStatusView;
    public final ImageView actionView;
    public final ImageView warningIcon;
    public final View arrowView;

    /**
     * Set by bindItem and called by onItemClick before navigation; it stays null until the first
     * bind.
     */
    public VoidAction selectionListener;

    public DangerDayViewHolder(final View itemView) {
        super(itemView);
        final DangerDayItemBinding binding = DangerDayItemBinding.bind(itemView);
        final VwAccountInfoEllipsizeBinding accountInfoBinding =
                binding.accountInfoLayout;

        accountNameView = accountInfoBinding.accountNameText;
        accountPrefixView = accountInfoBinding.maskedAccountText;
        dangerDayMessageView = binding.overdrawInfoTv;
        expandButton = binding.expandBtn;
        cardStatusView = binding.titleTxt;
        actionView = binding.viewMoreBtn;
        warningIcon = binding.dangerDayIcon;
        arrowView = binding.dangerDayLoading.loadingView;

        navigator = new DangerDayNavigator(this);
    }

    /**
     * Converts margin from dp to pixels with the screen density, so 15 at density 3.0 gives 45px,
     * truncated by the int cast. It writes into the existing layout params in place, and those
     * params must be RecyclerView.LayoutParams or the cast throws.
     */
    private void applyBottomMargin(final int margin) {
        final DisplayMetrics metrics = itemView.getResources().getDisplayMetrics();
        final float scaledMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margin,
                metrics);

        final RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) scaledMargin);
    }

    @Override
    public void bindItem(final DangerDayTodoItem todoItem,
            final VoidAction selectionListener) {
        this.selectionListener = selectionListener;

        expandButton.setVisibility(todoItem.isVisible() ? View.VISIBLE : View.GONE);
        cardStatusView.setVisibility(todoItem.isDismissed() ? View.VISIBLE : View.GONE);
        // Expanded items get a 15dp gap below the card; all others get none.
        applyBottomMargin(todoItem.isExpanded() ? 15 : 0);

        bindAccountName(todoItem);
        bindDangerDayMessage(todoItem);
        bindWarningIcon(todoItem);
        bindClickListener(todoItem);
        bindExpandButton(todoItem);
    }

    /**
     * The selection callback runs first, then the danger-day page opens.
     */
    public final void onItemClick(final DangerDayTodoItem todoItem, final View view) {
        selectionListener.perform();
        navigator.openDangerDay(todoItem);
    }

    /**
     * Splits the account title at the last occurrence of the spend label: the text before it goes
     * to the name view, and the label onward goes to the prefix view. With the label "Spend", the
     * title "Joint Spend 1234" gives "Joint " and "Spend 1234". The title must contain the label,
     * because otherwise lastIndexOf returns -1 and substring throws.
     */
    public final void bindAccountName(final DangerDayTodoItem todoItem) {
        if (todoItem.getDangerDay().getVWAccountId() != null) {
            final Account account =
                    AccountsCacheProvider.getAccountsCache().getAccountWithId(todoItem.getDangerDay().getVWAccountId());
            final String title = AccountViewUtil.getSafeDisplayTitle(account);

            accountNameView.setText(title.substring(
                    0,
                    title.lastIndexOf(
                            itemView.getContext().getString(R.string.virtual_wallet_spend)
                    ))
            );

            accountPrefixView.setText(title.substring(
                    title.lastIndexOf(
                            itemView.getContext().getString(R.string.virtual_wallet_spend)
                    ))
            );
        } else {
            // Without an account id both views are cleared, so a recycled card shows no stale
            // name.
            accountNameView.setText("");
            accountPrefixView.setText("");
        }
    }

    /**
     * Completed items show arrowView and get null listeners, which removes any handler left from
     * an earlier bind. Other items open the danger day from both the card and the action view.
     */
    public final void bindClickListener(final DangerDayTodoItem todoItem) {
        final View.OnClickListener onClickListener;
        if (todoItem.isCompleted()) {
            arrowView.setVisibility(View.VISIBLE);
            onClickListener = null;
        } else {
            arrowView.setVisibility(View.GONE);
            onClickListener = view -> onItemClick(todoItem, view);
        }
        itemView.setOnClickListener(onClickListener);
        actionView.setOnClickListener(onClickListener);
    }

    public final void bindDangerDayMessage(final DangerDayTodoItem todoItem) {
        final VirtualWalletBalance dangerDay = todoItem.getDangerDay().getVirtualWalletBalance();
        final OffsetDateTime fromDate = dangerDay.fromDangerDayDate();
        final OffsetDateTime toDate = dangerDay.toDangerDayDate();
        final BigDecimal overdraft = dangerDay.dangerDayOverdraft();

        // A message needs all three values. The amount goes through abs, so an overdraft of -42.50
        // appears as 42.50. One-day cases show only the start date, and the others show both
        // dates.
        if (fromDate != null && toDate != null && overdraft != null) {
            String overdraftMessage;
            if (dangerDay.isOneDayDangerDay()) {
                overdraftMessage = itemView.getResources().getString(R.string.same_day_danger_banner_text,
                        ModelViewUtil.formatBalanceCurrency(overdraft.abs()),
                        fromDate.format(DateUtils2.getMonthDayFormatter()));
            } else {
                overdraftMessage =
                        itemView.getResources().getString(R.string.vw_todo_danger_day_overdraw_msg,
                                ModelViewUtil.formatBalanceCurrency(
                                        overdraft.abs()),
                                fromDate.format(DateUtils2.getMonthDayFormatter()),
                                toDate.format(DateUtils2.getMonthDayFormatter()));
            }
            dangerDayMessageView.setText(overdraftMessage);
            // The accessibility description wraps the same message in the alert text template.
            dangerDayMessageView.setContentDescription(
                    String.format(this.itemView.getResources().getString(R.string.alert_accessibility_text),
                            overdraftMessage)
            );
        } else {
            // Clearing both the text and the description stops a recycled card from keeping the
            // last message.
            dangerDayMessageView.setText("");
            dangerDayMessageView.setContentDescription(null);
        }

    }

    public final void bindWarningIcon(final DangerDayTodoItem todoItem) {
        if (todoItem.isPinned()) {
            warningIcon.setVisibility(View.VISIBLE);
        } else {
            warningIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only for visible buttons. A hidden button keeps its earlier listener and text, but
     * bindItem has already set it to GONE. The shown text puts the item count into the expand
     * template.
     */
    public final void bindExpandButton(final DangerDayTodoItem todoItem) {
        if (todoItem.isVisible()) {
            expandButton.setOnClickListener(todoItem.getOnClickListener());
            expandButton.setText(
                    String.format(itemView.getContext().getString(R.string.vw_todo_activate_card_expand),
                            todoItem.getItemCount()));
        }
    }
}

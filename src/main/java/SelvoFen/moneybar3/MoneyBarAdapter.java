/*
 * Drives a RecyclerView page whose rows are ItemType objects in the inherited items list.
 * getItemViewType takes each row's getKind, onCreateViewHolder inflates a layout and builds a
 * holder for that kind, and onBindViewHolder casts the row to the model that kind expects and
 * fills the holder. MoneyBarPresenter is built with this adapter as its view. It decides what
 * stands at rows 0, 1 and 2 and in the list rows after them, and it calls back through the View2
 * methods. Each of those methods edits items and then sends the matching RecyclerView
 * notification. Kinds 20 to 25 are bound by a SavingsGoalListPresenter.
 */
package SelvoFen.moneybar3;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.ActionItems.ListenerRegistry;
import SelvoFen.ActionItems.ResourceItem;
import SelvoFen.PageBase.LoadingDialogHost;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import SelvoFen.rulesmenu.RulesEllipsisMenu;
import androidx.core.content.ContextCompat;
import SelvoFen.viewholder.RecurringPaymentHolder;
import SelvoFen.viewholder.MenuBarHolder;
import SelvoFen.viewholder.EmptyViewHolder;
import SelvoFen.savingsgoal.SavingsGoalAddMoneyHolder;
import SelvoFen.savingsgoal3.SavingsGoalEditHolder;
import SelvoFen.savingsgoal4.SavingsGoalViewHolder;
import SelvoFen.goalsempty.SavingsGoalsEmptyViewHolder;
import SelvoFen.SavingsGoal.GoalPresenterImpl;
import SelvoFen.SavingsGoal.GoalViewHolder;
import SelvoFen.savingsgoal.transfer.SavingsGoalTransferViewHolder;
import SelvoFen.activity2.LabeledActivity;
import SelvoFen.activity2.BudgetActivity;
import SelvoFen.ActionItems.ActionItem;
import SelvoFen.activity2.StatusActivity;
import SelvoFen.activity2.FlagActivity;
import SelvoFen.activity2.ValueActivity;
import SelvoFen.moneybar5.TitleViewHolder;
import SelvoFen.moneybar5.AmountCardViewHolder;
import SelvoFen.moneybar5.PresenterViewHolder;
import SelvoFen.moneybar5.DetailViewHolder;
import SelvoFen.moneybar5.FocusViewHolder;
import SelvoFen.moneybar5.TabViewHolder;
import SelvoFen.moneybar5.ContentViewHolder;
import SelvoFen.savingsgoals2.SavingsGoalsAdapter;
import SelvoFen.SavingsGoals.AccountTypeItem;
import SelvoFen.SavingsGoals.AddMoneyModel;
import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.SavingsGoals.EditGoalModel;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.SavingsGoals.TransferModel;
import SelvoFen.savingsgoals2.SavingsGoalsActions;
import SelvoFen.savingsgoals2.SavingsGoalsListController;
import SelvoFen.savingsrules.SavingsRuleTransferContract;
import SelvoFen.routes.MoneyBarRoute;
import SelvoFen.accessibility.ViewUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalListPresenter;

import java.util.List;

public class MoneyBarAdapter extends GoalsAdapter<ItemType> implements MoneyBarContract.View2, TabViewHolder.TabActionListener, SavingsGoalsActions.SavingsGoalsAdapterCallbacks {

    /**
     * Row positions used by the View2 methods. List rows start at INDEX_THREE when row 2 holds the
     * item set by replaceTransferItem, and at INDEX_TWO when it does not. INDEX_TWO_ALT has the
     * same value as INDEX_TWO.
     */
    public static final int INDEX_THREE = 3;
    public static final int INDEX_TWO_ALT = 2;
    public static final int INDEX_TWO = 2;
    public static final int INDEX_ONE = 1;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Side margin in dp that buildItemLayoutParams gives savings goal rows; kind 4 activity rows
     * get 16 dp at creation instead.
     */
    public static final int SIDE_MARGIN_DP = 14;
    /**
     * Built with this adapter as its View2. The presenter casts that view back to MoneyBarAdapter
     * to read items, so the two stay paired.
     */
    public final MoneyBarPresenter presenter;
    public final CompletionListener listener;

    /**
     * Handed only to GoalViewHolder rows of kind 21.
     */
    public final GoalPresenterImpl.ReductionInfoListener goalTileCallback;
    /**
     * Binds kinds 20 to 25 and receives this adapter as its SavingsGoalsAdapterCallbacks.
     */
    public final SavingsGoalListPresenter savingsGoalsAdapter;

    /**
     * Constructor
     *
     * @param rootHost           The loading dialog host
     * @param callback           The {@link CompletionListener} notified on completion
     * @param emptyStateListener The listener for the savings goals empty state
     * @param transferPresenter  The transfer presenter
     * @param goalTileCallback   The callback for goal tiles
     */
    public MoneyBarAdapter(final LoadingDialogHost rootHost,
                           final CompletionListener callback,
                           final SavingsGoalsAdapter.EmptyStateListener emptyStateListener,
                           final SavingsRuleTransferContract.TransferPresenter transferPresenter,
                           GoalPresenterImpl.ReductionInfoListener goalTileCallback) {
        // Passing this from inside the constructor works here because MoneyBarPresenter's
        // constructor only stores the view and makes no calls on it.
        this.presenter = new MoneyBarPresenter(this, rootHost, transferPresenter);
        this.listener = callback;
        this.goalTileCallback = goalTileCallback;
        this.savingsGoalsAdapter = new SavingsGoalListPresenter(this, emptyStateListener);
    }

    /**
     * The row at position must be a ListenerRegistry. Its target type goes to the holder, and
     * populateIfEmpty runs before the buttons are read, so listeners attach to whatever buttons
     * the bar holds after that call.
     */
    private void bindTabMenu(final MenuBarHolder menuBarHolder, int position) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) items.get(position);

        menuBarHolder.setActionClass(listenerRegistry.getTargetType());
        menuBarHolder.populateIfEmpty();

        // Bind listeners to the buttons
        HorizontalMenuBar menuBar = menuBarHolder.menuBar;
        bindHorizontalMenu(menuBar, listenerRegistry);
    }

    /**
     * getDimension returns pixels as a float, cut to int here. The row's minimum height comes only
     * from the item's dimension resource.
     */
    private void bindPadding(EmptyViewHolder holder, final int position) {
        ResourceItem item = (ResourceItem) items.get(position);

        final Context app = PNCApplication.getInstance().getApplicationContext();
        int height = (int) app.getResources().getDimension(item.getResId());
        holder.itemView.setMinimumHeight(height);
    }

    /**
     * Sends the button's own text as the event, the same text bindHorizontalMenu used to look this
     * listener up.
     */
    private static void onMenuButtonClick(final ListenerRegistry.Listener listener,
                                          final View buttonView) {
        final Button button = (Button) buttonView;
        listener.onEvent(button.getText().toString());
    }

    /**
     * Buttons are matched to listeners by their visible text. A button whose text has no listener
     * keeps whatever click listener it had before.
     */
    private void bindHorizontalMenu(final HorizontalMenuBar menuBar,
                                    final ListenerRegistry listenerRegistry) {

        final Button[] buttons = menuBar.getAllHorizontalButtons();

        for (final Button button : buttons) {
            // Centred 10 sp text is set on every button before equalizeButtonWidths runs, so
            // widths are evened out for the final text size.
            button.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            // Attach the listener to the button
            ListenerRegistry.Listener listener = listenerRegistry.getListener(button.getText().toString());
            if (listener != null) {
                button.setOnClickListener(v -> onMenuButtonClick(listener, v));
            }
        }

        menuBar.equalizeButtonWidths();
    }

    /**
     * Fills a kind 4 activity row. A null row is skipped and leaves the recycled holder as it was.
     * Ellipsizing is set on each bind: amount and subtitle get no ellipsis, while date and title
     * end with one.
     */
    public final void bindMoneyBarItem(RecurringPaymentHolder holder, final int position) {
        final ActionItem details = (ActionItem) items.get(position);
        if (details != null) {
            final TextView titleText = holder.amountText;
            titleText.setEllipsize(null);
            holder.dateText.setEllipsize(TextUtils.TruncateAt.END);
            holder.titleText.setEllipsize(TextUtils.TruncateAt.END);
            holder.subtitleText.setEllipsize(null);

            bindBalance(holder, details);
            bindSavingsDetails(holder, details);
            bindTitle(holder, details);
        }
    }

    /**
     * The label goes into amountText. A null or empty label makes it INVISIBLE, so the view keeps
     * its space and the row layout does not shift.
     */
    public final void bindTitle(final RecurringPaymentHolder holder, final ActionItem details) {
        final TextView titleText = holder.amountText;
        if (details.getLabel() != null && !details.getLabel().isEmpty()) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(details.getLabel());
            titleText.setTextAppearance(details.getLabelStyleRes());
        } else {
            titleText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only LabeledActivity rows change the holder. The label is formatted into the
     * vw_mb_scheduled_out_empty_label string.
     */
    public final void bindEmptyBody(final TitleViewHolder holder, final int position) {
        final ItemType titleItem = items.get(position);
        if (titleItem instanceof LabeledActivity) {
            final LabeledActivity emptyItem = (LabeledActivity) titleItem;
            holder.setTitle(PNCApplication.getInstance()
                    .getResources()
                    .getString(R.string.vw_mb_scheduled_out_empty_label, emptyItem.getLabel()));
        }
    }

    public final void bindBalance(final RecurringPaymentHolder holder, final ActionItem details) {
        holder.titleText.setText(details.getTitle());
        holder.titleText.setTextAppearance(details.getTitleStyleRes());
        // The color is set after the text appearance, so it overrides any color that appearance
        // carries.
        holder.titleText.setTextColor(ContextCompat.getColor(PNCApplication.getInstance(), R.color.pnc_black_text));

        holder.subtitleText.setText(details.getSubtitle());
        holder.subtitleText.setTextAppearance(details.getSubtitleStyleRes());
    }

    /**
     * Every view is set in both branches because holders are recycled. Dropping an else branch
     * would leave the previous row's text or icon showing.
     */
    public final void bindSavingsDetails(final RecurringPaymentHolder holder, final ActionItem details) {
        if (details.getDescription() != null && !details.getDescription().isEmpty()) {
            holder.dateText.setVisibility(View.VISIBLE);
            holder.dateText.setText(details.getDescription());
            holder.dateText.setTextAppearance(details.getDescriptionStyleRes());
        } else {
            holder.dateText.setVisibility(View.INVISIBLE);
        }

        if (details.getIcon() != null) {
            holder.leftIcon.setVisibility(View.VISIBLE);
            holder.leftIcon.setImageDrawable(details.getIcon());
        } else {
            // GONE, unlike the INVISIBLE used for the other views here, frees the icon's space in
            // the layout.
            holder.leftIcon.setVisibility(View.GONE);
        }

        if (details.isHighlighted()) {
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            holder.statusIcon.setVisibility(View.INVISIBLE);
        }

        // The action icon shows whether the row has a click listener; the same listener is set on
        // the whole row at the end.
        if (details.getClickListener() != null) {
            holder.actionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.actionIcon.setVisibility(View.INVISIBLE);
        }

        if (details.getExtras() != null && !details.getExtras().isEmpty()) {
            final View icon = holder.checkIcon;
            icon.setVisibility(View.VISIBLE);
            // The menu object is built on the icon with the extras and is not kept by this
            // adapter.
            new RulesEllipsisMenu(icon, details.getExtras());
        } else {
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }

        // Runs on every bind, so a recycled holder drops the listener of the row it showed before.
        // A null listener leaves the row with none.
        holder.itemView.setOnClickListener(details.getClickListener());
    }

    /**
     * Items other than BudgetActivity leave the holder unchanged.
     */
    public final void bindMoneyBarHeader(final AmountCardViewHolder holder, int position) {
        final ItemType headerItem = items.get(position);
        if (headerItem instanceof BudgetActivity) {
            BudgetActivity titleItem = (BudgetActivity) headerItem;

            // Icon, title, background and card alpha all come from the BudgetActivity, and all
            // caps is switched off on each bind.
            holder.setTitleIconRes(titleItem.getIconRes());
            holder.setTitle(titleItem.getText());
            holder.setTitleAllCaps(false);
            holder.setBackgroundColorRes(titleItem.getTextStyleRes());
            holder.setCardAlphaState(titleItem.getCount());
            holder.setSubtitle(titleItem.getLabelText());
        }
    }

    /**
     * Playback is stopped and content reloaded first, so every bind starts from the same state.
     * getValue 0 to 3 then picks one action; any other value leaves the holder in that reset
     * state.
     */
    public final void bindMoneyBarDetails(final PresenterViewHolder holder, final StatusActivity item) {
        holder.stopPlayback();
        holder.reloadContent();

        switch (item.getValue()) {
            case 0:
                holder.showContent();
                break;

            case 1:
                holder.collapse();
                break;

            case 2:
                holder.startPlayback();
                break;

            case 3:
                holder.fadeOut();
                break;
        }
    }

    /**
     * Makes a new MarginLayoutParams on each call: full width, wrapped height, and SIDE_MARGIN_DP
     * passed through ViewUtil.dpToPxTyped and cut to int on the left and right.
     */
    public final ViewGroup.LayoutParams buildItemLayoutParams() {
        final int margin = (int) ViewUtil.dpToPxTyped(PNCApplication.getInstance(), SIDE_MARGIN_DP);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(margin, 0, margin, 0);
        return layoutParams;
    }

    @Override
    public long getItemId(int position) {
        // The row's activity type serves as its item id, so rows with the same activity type share
        // an id.
        return items.get(position).getActivityType();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's getKind picks both the layout in onCreateViewHolder and the bind path below. A
        // row's model class must therefore match the cast used for its kind.
        return items.get(position).getKind();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // Switches on the holder's view type, which RecyclerView set from getItemViewType.
            // Kinds 9 and 10, and any kind not listed, get no binding.
            switch (holder.getItemViewType()) {
                case 5:
                    bindMoneyBarDetails((PresenterViewHolder) holder, (StatusActivity) items.get(position));
                    break;

                case 6:
                    bindTransferItem((ContentViewHolder) holder, (FlagActivity) items.get(position));
                    break;

                case 4:
                    bindMoneyBarItem((RecurringPaymentHolder) holder, position);
                    break;

                case 3:
                    bindMoneyBarHeader((AmountCardViewHolder) holder, position);
                    break;

                case 1:
                    bindTabMenu((MenuBarHolder) holder, position);
                    break;

                case 2:
                    bindPadding((EmptyViewHolder) holder, position);
                    break;

                case 7:
                    bindEmptyBody((TitleViewHolder) holder, position);
                    break;

                case 8:
                    ((TabViewHolder) holder).bind((ValueActivity) items.get(position));
                    break;

                // Savings goal rows of kinds 20 to 24 get fresh side-margin params at each bind,
                // replacing the params they were inflated with. Kind 25 keeps its own.
                case 20:
                    holder.itemView.setLayoutParams(buildItemLayoutParams());
                    savingsGoalsAdapter.bindGoalItem((SavingsGoalViewHolder) holder, (BalanceItem) items.get(position));
                    break;

                case 21:
                    holder.itemView.setLayoutParams(buildItemLayoutParams());
                    savingsGoalsAdapter.bindGoalDetail((GoalViewHolder) holder, (SavingsGoalItem) items.get(position));
                    break;

                case 23:
                    holder.itemView.setLayoutParams(buildItemLayoutParams());
                    savingsGoalsAdapter.bindEditView((SavingsGoalEditHolder) holder, (EditGoalModel) items.get(position));
                    break;

                case 24:
                    holder.itemView.setLayoutParams(buildItemLayoutParams());
                    savingsGoalsAdapter.bindAddView((SavingsGoalTransferViewHolder) holder, (TransferModel) items.get(position));
                    break;

                case 22:
                    holder.itemView.setLayoutParams(buildItemLayoutParams());
                    savingsGoalsAdapter.bindTransferView((SavingsGoalAddMoneyHolder) holder, (AddMoneyModel) items.get(position));
                    break;

                case 25:
                    savingsGoalsAdapter.bindHeaderView((SavingsGoalsEmptyViewHolder) holder, (AccountTypeItem) items.get(position));
                    break;
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflation passes attachToRoot false so that RecyclerView adds each view itself. Holders
        // for kinds 5 and 6 get the presenter, and kind 8 gets this adapter as its
        // TabActionListener.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1: {
                final View view = inflater.inflate(R.layout.vw_activity_horizontal_menu_layout, parent, false);
                holder = new MenuBarHolder(view);
                break;
            }

            case 6: {
                final View view = inflater.inflate(R.layout.vw_money_bar_transfer_layout, parent, false);
                holder = new ContentViewHolder(view, presenter);
                break;
            }

            case 5: {
                final View view = inflater.inflate(R.layout.vw_money_bar_layout, parent, false);
                holder = new PresenterViewHolder(view, presenter);
                break;
            }

            case 4: {
                final View view = inflater.inflate(R.layout.vw_dayview_activity_child_layout, parent, false);

                // Add the side margins for the activity items
                final int dimen = (int) ViewUtil.dpToPxTyped(PNCApplication.getInstance(), 16.0F);
                // These params are fixed at creation; binding a kind 4 row does not touch them,
                // unlike goal rows.
                final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                layoutParams.setMargins(dimen, 0, dimen, 0);
                view.setLayoutParams(layoutParams);
                holder = new RecurringPaymentHolder(view);
                break;
            }

            case 3: {
                final View view = inflater.inflate(R.layout.vw_money_bar_header_layout, parent, false);
                holder = new AmountCardViewHolder(view);
                break;
            }

            case 7: {
                final View view = inflater.inflate(R.layout.vw_money_bar_empty_body_layout, parent, false);
                holder = new TitleViewHolder(view);
                break;
            }

            case 2: {
                final View view = inflater.inflate(R.layout.vw_padding_layout, parent, false);
                holder = new EmptyViewHolder(view);
                break;
            }

            case 8: {
                final View view = inflater.inflate(R.layout.vw_money_bar_tab_selector_view_layout, parent, false);
                holder = new TabViewHolder(view, this);
                break;
            }

            case 9: {
                final View view = inflater.inflate(R.layout.vw_money_bar_savings_list_title_layout, parent, false);
                holder = new FocusViewHolder(view);
                break;
            }

            case 10: {
                final View view = inflater.inflate(R.layout.vw_money_bar_savings_list_error_state_layout, parent, false);
                holder = new DetailViewHolder(view);
                break;
            }

            case 20:
                final View goalsView = inflater.inflate(R.layout.vw_goal_view_header, parent, false);
                // Kinds 20 and 21 share savingsGoalsAdapter with their binding; kind 21 also
                // receives goalTileCallback.
                holder = new SavingsGoalViewHolder(goalsView, this.savingsGoalsAdapter);
                break;

            case 21:
                final View goalView = inflater.inflate(R.layout.vw_goal_tile, parent, false);
                holder = new GoalViewHolder(goalView, this.savingsGoalsAdapter, this.goalTileCallback);
                break;

            case 22:
                final View addView = inflater.inflate(R.layout.sg_item_add, parent, false);
                holder = new SavingsGoalAddMoneyHolder(addView);
                break;

            case 23:
                final View editView = inflater.inflate(R.layout.sg_item_edit, parent, false);
                holder = new SavingsGoalEditHolder(editView);
                break;

            case 24:
                final View transferView = inflater.inflate(R.layout.sg_item_transfer, parent, false);
                holder = new SavingsGoalTransferViewHolder(transferView);
                break;

            case 25:
                final View emptyView = inflater.inflate(R.layout.vw_savings_goals_empty_layout, parent, false);
                holder = new SavingsGoalsEmptyViewHolder(emptyView);
                break;
        }
        return holder;
    }

    /**
     * The row is reset first. flagOne hides its content; otherwise flagTwo and flagThree are
     * passed on and flagThree is cleared on the model. For example, a row with flags false, true,
     * true is shown with (true, true) once, and the next bind of that same object passes (true,
     * false).
     */
    public final void bindTransferItem(final ContentViewHolder holder, final FlagActivity item) {
        holder.resetContent();
        if (item.isFlagOne()) {
            holder.hideContent();
        } else {
            holder.updateContent(item.isFlagTwo(), item.isFlagThree());
            item.setFlagThree(false); // done this is once off, set back to false
        }
    }

    /** Puts item at row position, in place of the row there. */
    public final void setItem(int position, ItemType item) {
        items.set(position, item);
    }

    /** Drops every row from position on; rows before it stay. */
    public final void replaceTabItemsFrom(int position) {
        // A position at or past the end changes nothing. subList().clear() removes the whole tail
        // from the backing list in one call.
        if (position < items.size()) {
            items.subList(position, items.size()).clear();
        }
    }

    /** Writes rows from position on: rows standing there are replaced, the rest are added. */
    public final void setSavingsItemsFrom(int position, List<ItemType> rows) {
        // For example, with 5 rows, position 3 and 4 new rows: rows 3 and 4 are replaced and two
        // more are appended, giving 7 rows.
        for (int i = 0; i < rows.size(); i++) {
            if (position + i < items.size()) {
                items.set(position + i, rows.get(i));
            } else {
                items.add(rows.get(i));
            }
        }
    }

    /**
     * Rebuilds the presenter's savings-tab rows; the list shows them at once only while that tab
     * is open.
     */
    public void refreshMoneyBar() {
        presenter.refreshCollapsedItems();
    }

    /**
     * Row 0 becomes spacerItem(0) and row 1 buildTransferItem(false, true). Both are in-place
     * sets, so rows 0 and 1 must already exist, which refreshTabItems ensures.
     */
    public void loadMoneyBarData() {
        presenter.showLoadingHeader();
        presenter.showAddButton();
    }

    /**
     * Same in-place writes as loadMoneyBarData, but with spacerItem(3) and buildTransferItem(true,
     * true).
     */
    public void showLoadingState() {
        presenter.showGoalsHeader();
        presenter.showAddGoalButton();
    }

    @Override
    public void onItemChanged(int position) {
        // Both branches send no payload, since notifyItemChanged(position) is the same as passing
        // null.
        if (position == DEFAULT_INDEX) {
            notifyItemChanged(position, null);
        } else {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onItemRemoved(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onItemInserted(int position) {
        notifyItemInserted(position);
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        notifyItemRangeRemoved(start, count);
    }

    @Override
    public void removeListItems() {
        // The count is taken before removal, because the size shrinks afterwards. For example, 8
        // rows give a count of 5, covering rows 3 to 7.
        int size = items.size();
        int start = size - INDEX_THREE;

        replaceTabItemsFrom(INDEX_THREE);
        notifyItemRangeRemoved(INDEX_THREE, start);
    }

    @Override
    public void setItems(final List<ItemType> items) {
        // A whole-list swap, so RecyclerView rebinds every row instead of animating single
        // changes.
        super.setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public void replaceFirstItem(final ItemType item) {
        setItem(DEFAULT_INDEX, item);
        // The payload is the Integer 0, not a position; RecyclerView passes it along with the
        // rebind of row 0.
        notifyItemChanged(DEFAULT_INDEX, DEFAULT_INDEX);
    }

    @Override
    public void replaceTransferItem(ItemType item) {
        // Row 2 must already exist; refreshTabItems adds it only when a reserve account is
        // selected.
        setItem(INDEX_TWO, item);
        notifyItemChanged(INDEX_TWO, null);
    }

    @Override
    public void replaceTabItem(ItemType item) {
        setItem(INDEX_ONE, item);
        notifyItemChanged(INDEX_ONE, 0);
    }

    @Override
    public void removeTransferItems() {
        // For example, 6 rows give a count of 4, covering rows 2 to 5.
        int size = items.size();
        int start = size - INDEX_TWO_ALT;

        replaceTabItemsFrom(INDEX_TWO);
        notifyItemRangeRemoved(INDEX_TWO, start);
    }

    @Override
    public void setSavingsItems(List<ItemType> items) {
        // The change notice spans only the rows written, starting at row 3.
        setSavingsItemsFrom(INDEX_THREE, items);
        notifyItemRangeChanged(INDEX_THREE, items.size());
    }

    @Override
    public void insertItems(List<ItemType> items, int position) {
        setSavingsItemsFrom(position, items);
        notifyItemRangeChanged(position, items.size());
        // Each insertion also records the scheduled-out analytics state.
        trackImpressions();
    }

    @Override
    public void replaceItem(int i, ItemType type) {
        setItem(i, type);
        notifyItemChanged(i, null);
    }

    /** Before a money bar answer is shown: the page's first rows (the money bar, its tabs and, with a reserve, the transfer row) stand again. */
    public void notifyRefresh() {
        presenter.refreshTabItems();
    }

    public void hideError() {
        // Same row reset as notifyRefresh.
        presenter.refreshTabItems();
    }

    public void setScheduledItems(List<ItemType> items) {
        // Only stores the rows in the presenter. The list shows them once expandOptions or a later
        // savings-tab refresh puts them in.
        presenter.setCollapsedItems(items);
    }

    public void setScheduledTransactions(VWScheduledTransactionsResponse response) {
        // The presenter rebuilds the scheduled rows and, while the scheduled rows are showing,
        // puts them into the list.
        presenter.setScheduledTransactions(response);
    }

    public void setSavingsGoals(List<ItemType> items, VirtualWalletAccount.Type accountType, String selectedOption, String accountName, List<VWSavingsGoal> data) {
        // The list rows go in first. The goals presenter is then configured with a new list
        // controller over this adapter and the raw goals data.
        presenter.showGoalsList(items);
        savingsGoalsAdapter.configure(new SavingsGoalsListController(this, data), accountType, selectedOption, accountName, 1, data);
    }

    @Override
    public void notifyCompleted() {
        // Called from MoneyBarPresenter.onFormReady after its state is reset.
        listener.onComplete();
    }

    /**
     * Implementers of this interface get notified when the money bar flow completes
     */
    public interface CompletionListener {
        /**
         * Callback on completion
         */
        void onComplete();
    }

    /** The savings list tab: the savings rows take the list's place. */
    @Override
    public void onDeleted() {
        // expandOptions acts only when the list is not already expanded, so repeating this call
        // changes nothing.
        presenter.expandOptions();
    }

    /** The scheduled-outs tab: the scheduled rows come back. */
    @Override
    public void onSelected() {
        // collapseOptions is guarded the same way, so a repeated call leaves the rows alone.
        presenter.collapseOptions();
    }

    public final void trackImpressions() {
        // Reports the same route, built with a null argument, whatever rows were inserted.
        AdobeAnalytics.trackState(MoneyBarRoute.scheduledOut(null));
    }
}

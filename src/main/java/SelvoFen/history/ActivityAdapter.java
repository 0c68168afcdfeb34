/*
 * Renders a flat list of typed items in a recycler view with five view kinds: padding rows,
 * expandable header cards, child rows, text titles and horizontal menu bars. The holder is chosen
 * from each item's getKind. Header cards expand and collapse in place. Expanding asks the
 * DayItemFactory for child items, given showActions and lastUpdated, and inserts them directly
 * after the header in the shared items list. Collapsing removes getChildCount entries after the
 * header. showActions controls the action and check icons, the header arrow, and opening an
 * activity from a header that cannot expand.
 */
package SelvoFen.history;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.ActionItems.ListenerRegistry;
import SelvoFen.ActionItems.ResourceItem;
import SelvoFen.ActionItems.TextStyled;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import SelvoFen.calendarlist.ExpandableItem;
import SelvoFen.rulesmenu.RulesEllipsisMenu;
import SelvoFen.dayview.activity.DangerDayViewItem;
import SelvoFen.dayview.activity.DayViewAlertItem;
import SelvoFen.dayview.activity.DayViewBuilderItem;
import SelvoFen.dayview.activity.DayViewItem;
import SelvoFen.dayview.activity.DayViewLinkItem;
import SelvoFen.dayview.activity.DayViewNoteItem;
import SelvoFen.dayview.activity.DayViewTextItem;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.viewholder.EmptyViewHolder;
import SelvoFen.viewholder.ExpandableCardHolder;
import SelvoFen.viewholder.MenuBarHolder;
import SelvoFen.viewholder.RecurringPaymentHolder;
import SelvoFen.viewholder.TitleViewHolder;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

import java.time.OffsetDateTime;

import java.util.List;

public class ActivityAdapter extends GoalsAdapter<ItemType> {

    /**
     * Fixed for the adapter's lifetime. When false, action and check icons stay invisible, and
     * clicks on headers that cannot expand do nothing.
     */
    public final boolean showActions;
    /**
     * Supplies child items when a header expands, and supplies the listener that openActivity
     * notifies.
     */
    public final DayItemFactory builder;
    /**
     * Replaced by addItems and passed to the builder on every expand. It is null until addItems
     * has run.
     */
    public OffsetDateTime lastUpdated;

    public ActivityAdapter(boolean showActions, DayItemFactory builder) {
        this.showActions = showActions;
        this.builder = builder;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 1 to 5 each map to one layout and holder class. onBindViewHolder casts by the same
        // numbers, so the two switches must stay in step.
        switch (viewType) {
            case 2:
                itemView = inflater.inflate(com.sytarix.ecommerce.mobile.R.layout.vw_padding_layout,
                        parent, false);
                holder = new EmptyViewHolder(itemView);
                break;
            case 3:
                itemView = inflater.inflate(
                        com.sytarix.ecommerce.mobile.R.layout.vw_dayview_activity_header_layout, parent,
                        false);

                holder = new ExpandableCardHolder(itemView);
                break;
            case 4:
                itemView =
                        inflater.inflate(
                                com.sytarix.ecommerce.mobile.R.layout.vw_dayview_activity_child_layout,
                                parent, false);
                holder = new RecurringPaymentHolder(itemView);
                break;
            case 5:
                itemView = inflater.inflate(
                        com.sytarix.ecommerce.mobile.R.layout.vw_activity_title_layout, parent, false);
                holder = new TitleViewHolder(itemView);
                break;
            case 1:
                itemView =
                        inflater.inflate(
                                com.sytarix.ecommerce.mobile.R.layout.vw_activity_horizontal_menu_layout,
                                parent, false);
                holder = new MenuBarHolder(itemView);
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public long getItemId(int position) {
        // The activity type serves as the item id, so items that share an activity type also share
        // an id.
        return items.get(position).getActivityType();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getKind();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // Each bind method casts items.get(position) to the class that the view kind is
            // expected to hold.
            switch (holder.getItemViewType()) {
                case 3:
                    bindHeaderViewHolder((ExpandableCardHolder) holder, position);
                    break;
                case 4:
                    bindChildViewHolder((RecurringPaymentHolder) holder, position);
                    break;
                case 1:
                    bindMenuViewHolder((MenuBarHolder) holder, position);
                    break;
                case 2:
                    bindPaddingViewHolder((EmptyViewHolder) holder, position);
                    break;
                case 5:
                    bindTextViewHolder((TitleViewHolder) holder, position);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Focus and heading state are reset first because holders are recycled. Only alert items
     * (activity type 12) turn them back on, so a row reused from an alert does not stay a heading.
     * Activity types other than 3, 12, 14 and 15 leave the recycled text and color untouched.
     */
    public final void bindTextViewHolder(TitleViewHolder holder, int position) {
        holder.textView.setFocusable(false);
        ViewCompat.setAccessibilityHeading(holder.textView, false);
        switch (items.get(position).getActivityType()) {
            case 3:
                DayViewTextItem item = (DayViewTextItem) items.get(position);
                if (item != null) {
                    holder.textView.setText(item.getText());
                    holder.textView.setTextColor(
                            ContextCompat.getColor(PNCApplication.getInstance(), R.color.black));
                }
                break;
            case 14:

                DayViewLinkItem linkItem = ((DayViewLinkItem) items.get(position));
                if (linkItem == null) {
                    return;
                }
                holder.textView.setText(linkItem.getText());
                holder.textView.setTextColor(
                        ContextCompat.getColor(PNCApplication.getInstance(), R.color.black));
                break;
            case 15:
                DayViewNoteItem noteItem = ((DayViewNoteItem) items.get(position));
                if (noteItem == null) {
                    return;
                }
                holder.textView.setText(noteItem.getText());
                holder.textView.setTextColor(
                        ContextCompat.getColor(PNCApplication.getInstance(), com.sytarix.ecommerce.mobile.R.color.purple));
                break;
            case 12:
                DayViewAlertItem alertItem = (DayViewAlertItem) items.get(position);
                if (alertItem != null) {
                    holder.textView.setText(alertItem.getText());
                    holder.textView.setTextColor(ContextCompat.getColor(PNCApplication.getInstance(),
                            R.color.black));
                    holder.textView.setFocusable(true);
                    ViewCompat.setAccessibilityHeading(holder.textView, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills a child row in three steps: titles, then icons and the click listener, then the amount
     * and content description.
     */
    public final void bindChildViewHolder(RecurringPaymentHolder holder, int position) {
        DayViewBuilderItem item = (DayViewBuilderItem) items.get(position);
        if (item != null) {
            bindTitles(holder, item);
            bindIcons(holder, item);
            bindDescription(holder, item);
        }
    }

    /**
     * A null or empty amount hides the text as INVISIBLE, which keeps its space in the row. The
     * content description is updated from the highlight flag in both cases.
     */
    public final void bindDescription(RecurringPaymentHolder holder, DayViewBuilderItem item) {
        TextView amount = holder.amountText;
        if (item.getAmountText() != null && !item.getAmountText().isEmpty()) {
            amount.setVisibility(View.VISIBLE);
            amount.setText(item.getAmountText());
            amount.setTextAppearance(item.getAmountTextStyleRes());
        } else {
            amount.setVisibility(View.INVISIBLE);
        }
        holder.updateContentDescription(item.isHighlighted());
    }

    public final void bindTitles(RecurringPaymentHolder holder, DayViewBuilderItem item) {
        holder.titleText.setText(item.getTitle());
        holder.titleText.setTextAppearance(item.getTitleStyleRes());
        holder.subtitleText.setText(item.getSubtitle());
        holder.subtitleText.setTextAppearance(item.getSubtitleStyleRes());
    }

    /**
     * The description, status, action and check icons use INVISIBLE so the row keeps its columns,
     * while a missing left icon uses GONE and gives up its space.
     */
    public final void bindIcons(RecurringPaymentHolder holder, DayViewBuilderItem item) {
        if (item.getDescription() != null && !item.getDescription().isEmpty()) {
            holder.dateText.setVisibility(View.VISIBLE);
            holder.dateText.setText(item.getDescription());
            holder.dateText.setTextAppearance(item.getDescriptionStyleRes());
        } else {
            holder.dateText.setVisibility(View.INVISIBLE);
        }

        if (item.getIcon() != null) {
            holder.leftIcon.setVisibility(View.VISIBLE);
            holder.leftIcon.setImageDrawable(item.getIcon());
        } else {
            holder.leftIcon.setVisibility(View.GONE);
        }
        if (item.isHighlighted()) {
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            holder.statusIcon.setVisibility(View.INVISIBLE);
        }

        if (item.isActionVisible() && showActions) {
            holder.actionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.actionIcon.setVisibility(View.INVISIBLE);
        }

        if (item.isCheckVisible() && showActions) {
            View itemView = holder.checkIcon;
            itemView.setVisibility(View.VISIBLE);
            // A fresh RulesEllipsisMenu is built on the check icon with the item's extras on every
            // bind, and the adapter keeps no reference to it.
            new RulesEllipsisMenu(itemView, item.getExtras());
        } else {
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        // Replaced on every bind with the item's listener, so a recycled row does not keep a
        // previous item's handler.
        holder.itemView.setOnClickListener(item.getClickListener());
    }

    /**
     * Only DayViewItem entries are bound. The same item is also cast to ExpandableItem, so header
     * items must be both.
     */
    public final void bindHeaderViewHolder(ExpandableCardHolder holder, int position) {
        ItemType itemType = items.get(position);
        if (itemType instanceof DayViewItem) {
            TextStyled item = (DayViewItem) itemType;
            holder.setTitleDrawableStart(item.getIconRes());
            holder.setTitleRes(item.getTextColorRes());
            holder.setCardColor(item.getTextStyleRes());
            holder.setSubtitle(item.getLabelText());
            holder.setTitleEllipsizeEnd();
            ExpandableItem expandableItem = (ExpandableItem) itemType;
            boolean isExpanded = expandableItem.isExpanded();
            // 2 when there are no children, otherwise 1 for expanded and 0 for collapsed
            int expandedArrowRotateDegree =
                    expandableItem.getChildCount() == 0 ? 2 : (isExpanded ? 1 : 0);
            holder.rotateArrow(expandedArrowRotateDegree);
            int arrowVisibility =
                    expandableItem.isCollapsible() || showActions
                      ? View.VISIBLE
                      : View.INVISIBLE;
            holder.setArrowVisibility(arrowVisibility);
            // The lambda captures this holder and item. The position used for expand or collapse
            // is read from the holder at click time, not at bind time.
            holder.getCardView().setOnClickListener(v -> onHeaderClicked(holder, itemType, v));
            // Danger items keep whatever accessibility description the holder already has.
            if (!(itemType instanceof DangerDayViewItem)) {
                // Update accessibility description
                holder.updateAccessibilityDescription(expandableItem.isExpanded());
            }
        }
    }



    /**
     * Sets the holder's action class from the registry's target type, then wires the menu bar's
     * buttons to the registry's listeners by label.
     */
    public final void bindMenuViewHolder(MenuBarHolder holder, int position) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) items.get(position);
        if (listenerRegistry != null) {
            holder.setActionClass(listenerRegistry.getTargetType());
            holder.populateIfEmpty();
            bindMenuButtons(holder.menuBar, listenerRegistry);
        }
    }

    /**
     * getDimension returns pixels as a float, and the cast truncates it. For example, 12.7 px
     * becomes a minimum height of 12.
     */
    public final void bindPaddingViewHolder(EmptyViewHolder holder, int position) {
        ResourceItem resourceItem = (ResourceItem) items.get(position);
        int padding = (int) PNCApplication.getInstance().getApplicationContext().getResources()
                .getDimension(resourceItem.getResId());
        holder.itemView.setMinimumHeight(padding);
    }

    /**
     * Marks the item expanded and rotates the arrow before any children are built, then inserts
     * the children directly after the header.
     */
    public final void expandChildren(@NonNull ExpandableCardHolder holder, @NonNull ExpandableItem item) {
        holder.updateAccessibilityDescription(true);

        holder.rotateArrow(1);

        item.setExpanded(true);
        List<ItemType> childItems = builder.expandableChildItems(item, showActions, lastUpdated);
        // When the builder returns null or an empty list, the item still stays marked as expanded
        // and nothing is inserted.
        if (childItems != null && childItems.size() > 0) {
            // Insert and notify both start at the holder's current adapter position plus one. For
            // example, a header at 4 with three children fills positions 5, 6 and 7. The notify
            // count comes from getChildCount, so it has to equal childItems.size() for the list
            // and the view to agree.
            items.addAll(holder.getAdapterPosition() + 1, childItems);
            notifyItemRangeInserted(holder.getAdapterPosition() + 1, item.getChildCount());
        }
    }

    public final void toggleChildren(ExpandableItem item, ExpandableCardHolder holder) {
        if (item.isExpanded()) {
            collapseChildren(holder, item);
        } else {
            expandChildren(holder, item);
        }
    }

    /**
     * Removes getChildCount entries after the header through a subList view, which clears them
     * from items itself. For example, a header at 4 with three children drops positions 5 to 7.
     * This relies on the expanded children still sitting directly after the header.
     */
    public final void collapseChildren(ExpandableCardHolder holder, ExpandableItem item) {
        holder.updateAccessibilityDescription(false);

        holder.rotateArrow(0);

        item.setExpanded(false);
        items.subList(holder.getAdapterPosition() + 1,
                holder.getAdapterPosition() + item.getChildCount()
                        + 1).clear();
        notifyItemRangeRemoved(holder.getAdapterPosition() + 1,
                item.getChildCount());
    }

    /**
     * The clicked view is not used; routing depends only on the item.
     */
    public final void onHeaderClicked(ExpandableCardHolder holder, ItemType itemType, View view) {
        ExpandableCardHolder curr = holder;
        onItemClicked(curr, ((ExpandableItem) itemType));
    }

    /**
     * Expandable items toggle. Any other item opens its activity only while actions are shown.
     */
    public final void onItemClicked(ExpandableCardHolder holder, ExpandableItem item) {
        if (item.isExpandable()) {
            toggleChildren(item, holder);
        } else if (showActions) {
            openActivity(item);
        }
    }

    /**
     * Only activity type 4 acts: the item is cast to DangerDayViewItem and its balance goes to the
     * builder's listener. Every other type is ignored.
     */
    public final void openActivity(ExpandableItem item) {
        switch (item.getActivityType()) {
            case 4:
                builder.getListener().onBalanceChanged(((DangerDayViewItem) item).getBalance());
                break;
            default:
                break;
        }
    }

    /**
     * Each button's label is the lookup key into the registry, so a button whose label has no
     * listener gets no new click handler. Widths are equalized only after every button is centered
     * and set to 10sp.
     */
    public final void bindMenuButtons(HorizontalMenuBar menuBar, ListenerRegistry listeners) {
        for (Button button : menuBar.getAllHorizontalButtons()) {
            button.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            ListenerRegistry.Listener listener = listeners.getListener(button.getText().toString());
            if (listener != null) {
                button.setOnClickListener(v -> onMenuButtonClicked(listener, v));
            }
        }
        menuBar.equalizeButtonWidths();
    }

    /**
     * The listener receives the clicked button's label, which is the same string that was used to
     * look it up.
     */
    public static void onMenuButtonClicked(ListenerRegistry.Listener listener, View view) {
        listener.onEvent(((Button) view).getText().toString());
    }

    /**
     * Appends without sending any change notification, and replaces lastUpdated rather than
     * keeping the earlier value.
     */
    public void addItems(List<ItemType> items, OffsetDateTime lastUpdated) {
        this.items.addAll(items);
        this.lastUpdated = lastUpdated;
    }

}

/*
 * Builds a vertical collapsible list from an AccordionProvider: a header row, then one clickable
 * row and one divider for each provider item. refresh rebuilds everything in a fixed order: it
 * clears listeners and views, adds the header, sets the display child count to 1, and reloads
 * items, whose rows appear 300 ms later. A header tap toggles the list according to how many
 * children are displayed. An item tap collapses the list, passes the chosen item to each
 * AccordionListener, and moves the selected flag from the old item to the new one. The listeners,
 * the item list and the selected item are fields shared by these steps.
 */
package com.sytarix.mbl.vwallet.ui.view.accordion;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.widgets.ViewFactory;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AccordionComponent extends ExpandableLinearLayout {
    /**
     * Created in readAttributes rather than at the declaration. refresh empties it, so listeners
     * must be added again after each refresh.
     */
    public List<AccordionListener> listeners;

    /**
     * Compared by identity in onItemClicked. If no loaded item reports isSelected, addItemViews
     * leaves the previous value in place.
     */
    public AccordionProvider.AccordionItem<VirtualWalletAccount> selectedItem;

    public List<AccordionProvider.AccordionItem<VirtualWalletAccount>> items;

    public AccordionProvider provider;


    public AccordionComponent(Context context) {
        super(context);
    }

    public AccordionComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccordionComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AccordionComponent(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public AccordionComponent setProvider(AccordionProvider provider) {
        this.provider = provider;
        return this;
    }

    @Override
    public void readAttributes(Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);
        listeners = new ArrayList<>();
        setOrientation(LinearLayout.VERTICAL);
    }

    public void addListener(AccordionListener listener) {
        listeners.add(listener);
    }

    /**
     * Needs provider to be set. The header spans the full width, sizes its height to its content,
     * and toggles the list when tapped.
     */
    public final void addHeader() {
        //noinspection ConstantConditions
        View headerView = provider.getHeader().createHeaderView(getContext(), this);
        addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setOnClickListener(this::onHeaderClicked);
    }

    // Pull the items
    public final void loadItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(provider.getItems());
        // Rows are added 300 ms later on the UI thread, the same length as the toggle animation.
        // Until then the header is the only child.
        postDelayed(this::addItemViews, 300L);
    }

    public final void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public final void onHeaderClicked(View view) {
        if (items != null) {
            // A displayed count of 1, as set by refresh, passes show as true. Any other count
            // passes false.
            createToggleAnimation(getDisplayChildCount() == 1)
                    .start();
        }
    }

    // Listener Calls on click on an item
    public final void onItemClicked(View view) {
        // The list collapses on every item tap, even when the tapped item is already selected.
        createToggleAnimation(false)
                .start();
        @SuppressWarnings("unchecked") final AccordionProvider.AccordionItem<VirtualWalletAccount> item =
                (AccordionProvider.AccordionItem<VirtualWalletAccount>) view.getTag();

        // Don't continually select
        if (item == selectedItem) {
            return;
        }
        // Listeners hear of the new item before the selection flags change, so selectedItem still
        // holds the old item during each callback.
        for (AccordionListener listener : listeners) {
            listener.onItemSelected(item);
        }
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
        item.setSelected(true);
        selectedItem = item;
    }

    // Displays all loaded data
    public void refresh() {
        if (provider != null) {
            clearListeners();
            removeAllViews();
            addHeader();
            setDisplayChildCount(1, false);
            loadItems();
        }
    }

    public final void addItemViews() {
        // Each item adds two children, a row and then a divider, so 3 items plus the header give 7
        // children.
        for (AccordionProvider.AccordionItem<VirtualWalletAccount> item : items) {
            if (item.isSelected()) {
                selectedItem = item;
            }
            View rowView = item.createItemView(getContext(), AccordionComponent.this);
            rowView.setTag(item);
            addItemView(rowView);
            addView(ViewFactory.createDividerWithColor(getContext(), R.color.vw_grey2));
        }
    }

    public final void addItemView(View view) {
        view.setOnClickListener(this::onItemClicked);
        addView(view);
    }

    private AnimatorSet createToggleAnimation(boolean show) {
        // Create the animator
        final ValueAnimator animator = createExpandAnimator(show ? -1 : 1);
        for (AccordionListener listener : listeners) {
            if (show) {
                listener.onAccordionClosed();
            } else {
                listener.onAccordionOpened();
            }
        }
        // Play together
        return AnimationUtil.playTogetherIgnoringNull(animator)
                .setDuration(300L);
    }
}

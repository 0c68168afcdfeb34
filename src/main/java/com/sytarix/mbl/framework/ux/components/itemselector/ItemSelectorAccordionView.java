package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accordion2.AccordionSupport;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.util4.AccessibilityUtil;
import androidx.core.content.ContextCompat;
import SelvoFen.widgets.ViewFactory;
import timber.log.Timber;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import java.util.List;

/**
 * Accordion whose header shows the selected item and whose body lists the items to choose from.
 */
@Deprecated
public class ItemSelectorAccordionView<T extends ItemSelectorAccordionView.AccordionItem> extends ExpandableLinearLayout implements AccordionGroup.AccordionComponent {

    /**
     * Log tag used by the Timber calls in updateSelectedItemView.
     */
    public static final String TAG = "ItemSelectorAccordionView";

    public ItemSelectorView<T> itemSelectorView;

    public List<T> items;
    /**
     * Zero means show every item. setItems sets it to the number of rows shown, from the limit
     * kept in itemLimit.
     */
    public int visibleItemCount = 0;
    private int itemLimit = 0;
    public boolean showSelectionInDropdown = true;
    /**
     * Field initializers run before any constructor body. Only the single-argument constructor
     * replaces these colors with theme attributes; the other constructors keep them.
     */
    @ColorInt
    public int selectedDividerColor = getContext().getColor(R.color.pnc_orange_medium_light);
    @ColorInt
    public int unselectedDividerColor = getContext().getColor(R.color.pnc_orange_light);
    @ColorInt
    public int headerBackgroundColor;
    /**
     * Created with the view and drawn over the children in onDraw.
     */
    public final FocusHighlight sidebar = new FocusHighlight(this).enable();

    public T selectedItem;

    public ItemSelectedListener<T> itemSelectedListener;
    public AccordionGroup.GroupStateListener accordionStateListener;

    /**
     * Holds only the animator started by a header click, so isAnimating ignores collapse() and
     * item-click animations.
     */
    public Animator expandAnimator;
    public boolean selectedContentDescFlag = false;

    public ItemSelectorAccordionView(Context context) {
        super(context);
        // Only this constructor reads the divider colors from the theme.
        selectedDividerColor = ThemeUtilsKt.getColorAttr(context, R.attr.selectedDividerColor, ThemeColors.SELECTED_DIVIDER_COLOR);
        unselectedDividerColor = ThemeUtilsKt.getColorAttr(context, R.attr.unselectedDividerColor, ThemeColors.UNSELECTED_DIVIDER_COLOR);
        headerBackgroundColor = ThemeUtilsKt.getColorAttr(context, R.attr.headerBackgroundColor, ThemeColors.BACKGROUND_COLOR);
    }

    public ItemSelectorAccordionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemSelectorAccordionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemSelectorAccordionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Read all the attributes from the attribute set
     */
    @Override
    public void readAttributes(Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);
        this.setOrientation(VERTICAL);
        // The header is created here and added last, so it is always child 0; setItems relies on
        // that when it removes from index 1.
        this.itemSelectorView = new ItemSelectorView<>(context);

        TypedArray attributes = context.obtainStyledAttributes(attrs,
                com.sytarix.mbl.android.module.uicomponents.R.styleable.ItemSelectorAccordionView);
        // Styleable indexes: 0 is the hint, 1 the hint color, 2 the label.
        String hint = attributes.getString(0);
        String label = attributes.getString(2);
        int hintTextColor = attributes.getColor(1, ThemeColors.HINT_TEXT_COLOR);
        attributes.recycle();

        headerBackgroundColor = ThemeUtilsKt.getColorAttr(context, R.attr.headerBackgroundColor, ThemeColors.BACKGROUND_COLOR);
        itemSelectorView.setHintText(hint);
        itemSelectorView.setHintTextColor(hintTextColor);
        itemSelectorView.setLabelText(label);
        itemSelectorView.setOnClickListener(view -> onSelectorClickInternal(view));

        // Runs before the header is attached, so the header gets a content description from the
        // start.
        setContentDescriptionForState(AccordionState.stateFromExpandableLinearLayout(this));

        this.addView(itemSelectorView);
    }

    private void onSelectorClickInternal(View view) {
        // only the header is displayed while collapsed, so a click then expands the accordion
        onHeaderClick(itemSelectorView, getDisplayChildCount() == 1);
        KeyboardUtils2.hideKeyboard(getContext(), getItemSelectorView());
        (expandAnimator = animateExpansion(getDisplayChildCount() == 1)).start();
        sidebar.show();
    }

    /**
     * Called when the selector header is clicked, before the expansion animation starts.
     */
    public void onHeaderClick(ItemSelectorView<T> selectorView, boolean expanding) {
        setContentDescriptionForState(AccordionState.stateFromExpandableLinearLayout(this));
    }

    @Override
    public void setEnabled(boolean enabled) {

        super.setEnabled(enabled);

        // Always collapses, even when enabling.
        collapse();

        // Enabling always reaches the sidebar. Disabling reaches it only when no highlight is
        // active, so an active highlight stays enabled.
        if (!sidebar.isAnyActive() || enabled) {
            sidebar.setEnabled(enabled);
        }

        getItemSelectorView().setClickable(enabled);
        getItemSelectorView().getLabelView().setTextColor(
                ThemeUtilsKt.getColorAttr(getContext(), enabled ? R.attr.pncLighterTextViewColor : R.attr.pncDarkerTextViewColor,
                        enabled ? ContextCompat.getColor(getContext(), R.color.pnc_lighter_text) : ContextCompat.getColor(getContext(), R.color.pnc_darker_text)));
        getItemSelectorView().setBackgroundColor(enabled ? Color.TRANSPARENT :
                ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.BACKGROUND_COLOR));
    }

    @Override
    public void collapse() {
        // Starts even when already collapsed, and is not stored in expandAnimator.
        this.animateExpansion(false).start();
    }

    @Override
    public void setAccordionStateListener(AccordionGroup.GroupStateListener accordionStateListener) {
        this.accordionStateListener = accordionStateListener;
    }

    @Override
    public void setHeaderLabelTextColor(int color) {
        AccordionSupport.setItemState(this, color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sidebar.draw(canvas);
    }

    public Animator animateExpansion(boolean expand) {
        // -1 builds the expanding animator and 1 the collapsing one; the item clicks pass 1
        // directly.
        Animator animator = createExpandAnimator(expand ? -1 : 1);
        // The group listener hears only about expansion, and before the animation runs.
        if (expand && accordionStateListener != null) {
            accordionStateListener.onStateChanged();
        }
        // reflect the target state in the content description
        setContentDescriptionForState(expand ? AccordionState.EXPANDED : AccordionState.COLLAPSED);

        return AnimationUtil.playTogetherIgnoringNull(animator);
    }

    /**
     * Sets all the items. If there is already a selected item and it is in the list, this function
     * will still close the accordion and set the selected item view, but will not fire the
     * selection listener
     */
    public void setItems(List<T> items) {
        this.items = items;
        // Keeps the header at index 0 and drops every divider, item and See All button. items must
        // not be null.
        removeViews(1, getChildCount() - 1);
        // Example: a limit of 3 with 5 items gives header, 3 divider/item pairs, a divider and See
        // All, 9 children in all.
        if (itemLimit == 0
                || items.size() <= itemLimit) {
            // we want to show all items
            visibleItemCount = items.size();
            for (int i = 0; i < items.size(); i++) {
                addItemPair(i);
            }
        } else {
            // show the "See All" button instead of remaining items
            visibleItemCount = itemLimit;
            for (int i = 0; i < visibleItemCount; i++) {
                addItemPair(i);
            }
            // createSeeAllButton adds its own divider first, so the divider sits above the button.
            addView(createSeeAllButton());
        }

        // make sure selected item displays properly
        updateSelectedItemView();
        // Collapses after every list change, even when the selection is unchanged.
        collapse();
    }

    public void setHintTextColor(@Nullable int hintTextColor) {
        itemSelectorView.setHintTextColor(hintTextColor);
    }

    public void setHintText(@NonNull String hintText) {
        itemSelectorView.setHintText(hintText);
    }

    public void setLabelText(String labelText) {
        itemSelectorView.setLabelText(labelText);
    }

    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Only the first visibleItemCount items are restyled; items hidden behind See All are
     * untouched until onSeeAllClick.
     */
    public void updateSelectedItemView() {
        if (selectedItem != null) {
            Timber.tag(TAG).d("updateSelectedItemView: Selected %s!", selectedItem.toString());
            itemSelectorView.setSelection(selectedItem);
            // highlight the selected item view and reset all the others
            for (int i = 0; i < visibleItemCount; i++) {
                // Needs items set and visibleItemCount no larger than items.size(). setItems and
                // onSeeAllClick keep it so.
                AccordionItem item = this.items.get(i);
                View itemView = item.getItemView();
                if (itemView != null) {
                    // Matching uses equals, so an equal item from a new list counts as selected.
                    if (item.equals(selectedItem)) {
                        itemView.setBackgroundColor(selectedDividerColor);
                        // With the flag set, the accessibility text is read alone; otherwise it is
                        // prefixed with the "selected" string.
                        itemView.setContentDescription(selectedContentDescFlag ? getSelectedItem().getAccessibilityText() : String.format("%s, %s", itemView.getContext()
                                .getString(com.soltefen.mobile.R.string.selected), getSelectedItem().getAccessibilityText()));
                        // With showSelectionInDropdown off, the selected row is hidden from the
                        // list but still shown in the header.
                        itemView.setVisibility(showSelectionInDropdown ? VISIBLE : GONE);
                        item.setItemSelected(true);
                    } else {
                        itemView.setContentDescription(item.getDescription());
                        itemView.setBackgroundColor(unselectedDividerColor);
                        itemView.setVisibility(VISIBLE);
                        item.setItemSelected(false);
                    }
                }
            }
        } else {
            Timber.tag(TAG).d("updateSelectedItemView: Nothing is selected!");
            clearSelection();
        }
        setContentDescriptionForState(AccordionState.stateFromExpandableLinearLayout(this));
    }

    /**
     * selectedItem is cleared first, so each visible item with a view takes the else branch below
     * and resets the header to COLLAPSED.
     */
    public void clearSelection() {
        selectedItem = null;
        itemSelectorView.clearSelection();
        for (int i = 0; i < visibleItemCount; i++) {
            AccordionItem item = this.items.get(i);
            if (item.getItemView() != null) {
                item.getItemView().setContentDescription(item.getDescription());
                item.setItemSelected(false);
                if (getSelectedItem() != null) {
                    item.getItemView().setContentDescription(getItemSelectorView().getHintText());
                } else {
                    setContentDescriptionForState(AccordionState.COLLAPSED);
                }
                item.getItemView().setBackgroundColor(unselectedDividerColor);
                item.getItemView().setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Each item takes two children, a divider and then the item view. The divider color is read
     * once, here.
     */
    public final void addItemPair(int i) {
        View divider = ViewFactory.createPaddedDivider(getContext());
        addView(divider);
        View itemView = createItemView(i);
        addView(itemView);
        divider.setBackgroundColor(itemView.isSelected() ? selectedDividerColor : unselectedDividerColor);
    }

    /**
     * Rows built here route clicks to onExpandItemClick; createItemViewForItem routes them to
     * onSelectItemClick.
     */
    public View createItemView(int i) {
        T selectedItem = this.items.get(i);
        return selectedItem.createClickableView(this, view -> onExpandItemClick(selectedItem, view));
    }

    /**
     * Creates a clickable view for the given item that selects the item when clicked.
     */
    public View createItemViewForItem(T item) {
        return item.createClickableView(this, view -> onSelectItemClick(item, view));
    }

    /**
     * Adds its divider to this view as a side effect; the caller adds the returned button after
     * it.
     */
    public final View createSeeAllButton() {
        TextView seeAllButton = ViewFactory.createRightAlignedTextView(getContext(), getContext().getText(R.string.see_all));
        View divider = ViewFactory.createDivider(getContext());
        addView(divider);
        seeAllButton.setBackgroundColor(unselectedDividerColor);
        seeAllButton.setTextColor(ThemeColors.SEE_ALL_TEXT_COLOR);
        seeAllButton.setTypeface(null, Typeface.BOLD);
        seeAllButton.setGravity(Gravity.CENTER);
        // Captures the button and its divider so onSeeAllClick can remove both.
        seeAllButton.setOnClickListener(view -> onSeeAllClick(seeAllButton, divider, view));

        return seeAllButton;
    }

    /**
     * Resets the flag so the selected row's description gets the "selected" prefix.
     */
    public final void onExpandItemClick(AccordionItem selectedItem, View view) {
        selectedContentDescFlag = false;
        this.selectedItem = (T) selectedItem;
        updateSelectedItemView();
        if (this.itemSelectedListener != null) {
            // With a listener, the collapse bypasses animateExpansion, so neither the group
            // listener nor the state description is updated here. ExpandAnimationListener notifies
            // at start and sends a hover event at the end.
            ValueAnimator valueAnimator = createExpandAnimator(1);
            valueAnimator.addListener(new ExpandAnimationListener(this, selectedItem));
            valueAnimator.start();
        } else {
            this.animateExpansion(false).start();
        }
        sidebar.show();
    }

    /**
     * Same as onExpandItemClick, but it keeps selectedContentDescFlag and sends no hover event.
     */
    public final void onSelectItemClick(AccordionItem selectedItem, View view) {
        this.selectedItem = (T) selectedItem;
        updateSelectedItemView();
        if (this.itemSelectedListener != null) {
            ValueAnimator valueAnimator = createExpandAnimator(1);
            valueAnimator.addListener(new SelectAnimationListener(this, selectedItem));
            valueAnimator.start();
        } else {
            this.animateExpansion(false).start();
        }
        sidebar.show();
    }

    public final void onSeeAllClick(TextView seeAllButton, View seeAllDivider, View view) {
        removeView(seeAllButton);
        removeView(seeAllDivider);
        // Remaining rows get plain dividers without the selected/unselected color that addItemPair
        // applies.
        for (int i = visibleItemCount; i < items.size(); i++) {
            addView(ViewFactory.createDivider(getContext()));
            addView(createItemView(i));
        }
        // Widening the count lets updateSelectedItemView restyle the newly shown rows.
        visibleItemCount = this.items.size();
        updateSelectedItemView();
    }

    public void setItemSelectedListener(ItemSelectedListener<T> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public ItemSelectorView<T> getItemSelectorView() {
        return itemSelectorView;
    }

    /**
     * @return A boolean whether the animation is run
     */
    public boolean isAnimating() {
        return this.expandAnimator != null && expandAnimator.isRunning();
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    /** Whether the list is open (all rows shown), as the goal forms ask before describing it. */
    public boolean isExpanded() {
        return isActive();
    }

    /** clearSelection, as the transfer form calls it when no account is set. */
    public void clearSelectedItem() {
        clearSelection();
    }

    /** clearSelection, as the goal transfer form calls it. */
    public void reset() {
        clearSelection();
    }

    /** Opens or closes the list as its header would (the goal form closes it after each choice). */
    public void setSectionExpanded(ItemSelectorView<T> selectorView, boolean expanded) {
        onHeaderClick(selectorView, expanded);
        animateExpansion(expanded).start();
    }

    /**
     * Unlike setSelectedItem, this notifies the listener synchronously, without waiting for an
     * animation. position must be within items.
     */
    public void setSelection(int position) {
        AccordionItem item = this.items.get(position);
        this.setSelectedItem((T) item);
        if (this.itemSelectedListener != null) {
            this.itemSelectedListener.onItemSelected((T) item);
        }
    }

    /**
     * Takes effect on the next setItems; 0 shows all items.
     */
    public void setNumberOfItemsToShow(int numItems) {
        this.visibleItemCount = numItems;
        this.itemLimit = numItems;
    }

    /**
     * Sets the selected item without notifying the item selected listener.
     */
    public void setSelectedItem(T selectedItem) {
        // Starts the collapse before storing the selection.
        this.collapse();
        this.selectedItem = selectedItem;
        updateSelectedItemView();
    }

    public void setShowSelectionInDropdown(boolean showSelectionInDropdown) {
        this.showSelectionInDropdown = showSelectionInDropdown;
    }

    public void setSelectedContentDescFlag(boolean selectedContentDescFlag) {
        this.selectedContentDescFlag = selectedContentDescFlag;
    }

    /**
     * Add content description when no item is selected
     */
    private void setContentDescriptionForNoSelectedItem(AccordionState accordionState) {
        // Swaps a null hint for an empty one so the format below never prints "null".
        if (itemSelectorView.getHintText() == null) {
            itemSelectorView.setHintText("");
        }
        itemSelectorView.setContentDescription(String.format("%s, %s, %s", getItemSelectorView().getLabelText(),
                itemSelectorView.getHintText(),
                getContext().getString(accordionState.getStateDescriptionStringRes())));
    }

    /**
     * Sets the content description of the selector header for the given state: label, selection
     * or hint, and the state description.
     */
    public void setContentDescriptionForState(AccordionState accordionState) {
        // Also updates the header's clickable delegate. The branch is chosen by selectedItem,
        // while the text is built from the header's own selection.
        AccordionState finalState = resolveStateForItems(accordionState);
        final StringBuilder contentDesc = new StringBuilder();
        contentDesc.append(getItemSelectorView().getLabelText());
        contentDesc.append(", ");

        if (itemSelectorView.getSelection() != null) {
            contentDesc.append(itemSelectorView.getSelection().getDescription());
        } else if (itemSelectorView.getHintText() != null) {
            contentDesc.append(itemSelectorView.getHintText());
        }

        contentDesc.append(", ");
        if (selectedItem != null) {
            itemSelectorView.setContentDescription(contentDesc.append(getContext().getString(finalState.getStateDescriptionStringRes())));
        } else {
            setContentDescriptionForNoSelectedItem(finalState);
        }
    }

    /**
     * Updates content description when disabled state active
     */
    public void setDisabledContentDescription() {
        // Needs a selected item. It sets the description on this view, not on the header.
        setContentDescription(String.format("%s %s %s", itemSelectorView.getLabelText(), selectedItem.getDescription(),
                getContext().getString(R.string.disabled)));
    }

    @NonNull
    public final AccordionState resolveStateForItems(AccordionState state) {
        ItemSelectorView<T> clickableView = itemSelectorView;
        boolean isClickable;

        if (visibleItemCount <= 0) {
            isClickable = false;
            state = AccordionState.NONE;
        } else {
            isClickable = !state.equals(AccordionState.DISABLED);
        }

        AccessibilityUtil.setClickableDelegate(clickableView, isClickable);

        return state;
    }

    @NonNull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    /**
     * Builds the content description string for item selector view.
     */
    public String buildContentDescription(AccordionState accordionState) {
        AccordionState finalState = resolveStateForItems(accordionState);
        String selectionDesc = itemSelectorView.getSelection() !=
                null ? itemSelectorView.getSelection().getDescription() : "";
        String defaultDesc = selectedItem == null ? itemSelectorView.getHintText() != null ?
                itemSelectorView.getHintText().toString() : "" :
                selectionDesc;
        return String.format("%s, %s, %s", getItemSelectorView().getLabelText(),
                defaultDesc,
                getContext().getString(finalState.getStateDescriptionStringRes()));
    }

    /**
     * Operations the accordion needs from its header view.
     */
    @Deprecated
    public interface ItemSelectorContract<T extends AccordionItem> {

        void setLabelText(@Nullable CharSequence charSequence);

        @Nullable
        T getSelection();

        @Nullable
        CharSequence getHintText();

        void setHintText(@Nullable CharSequence hint);

        @Nullable
        CharSequence getLabelText();

        void setSelection(@NonNull T type);

        void setHintTextColor(@Nullable int textColor);

        void clearSelection();
    }

    /**
     * Callback interface for when the selected item is changed.
     */
    @Deprecated
    public interface ItemSelectedListener<T extends AccordionItem> {
        /**
         * Called with the chosen item, either at the start of the closing animation or at once
         * from setSelection.
         */
        void onItemSelected(@NonNull T item);
    }

    /**
     * Contract for item that can be added to an {@link ItemSelectorAccordionView}.
     */
    @Deprecated
    public interface AccordionItem<T> extends Comparable<T> {

        /**
         * Text describing this item, used in content descriptions.
         */
        String getShortAccessibilityText();

        /** getShortAccessibilityText, as the selector views call it. */
        default String getDescription() {
            return getShortAccessibilityText();
        }

        /**
         * Creates the view shown for this item in the {@link ItemSelectorView} when it is selected.
         *
         * @param root container for the view
         * @return View
         */
        @NonNull
        View createPickerView(@NonNull ViewGroup root);

        /** createPickerView, as the selector views call it. */
        @NonNull
        default View createView(@NonNull ViewGroup root) {
            return createPickerView(root);
        }

        /**
         * Creates the view for the list.
         *
         * @param root          container for the view
         * @param clickListener On click event listener to set for this view
         * @return View
         */
        @NonNull
        View createListItemView(@NonNull ViewGroup root, @Nullable OnClickListener clickListener);

        /** createListItemView, as the selector views call it. */
        @NonNull
        default View createClickableView(@NonNull ViewGroup root, @Nullable OnClickListener clickListener) {
            return createListItemView(root, clickListener);
        }

        /**
         * Called only for visible rows, from updateSelectedItemView.
         */
        void setItemSelected(boolean selected);

        /**
         * Gets the content of this item. Generally used when retrieving the selected item
         *
         * @return Object this item represents
         */
        @NonNull
        T getValue();

        /**
         * Gets the content description used for this item when it is the selected item in the
         * accordion dropdown.
         *
         * @return String describing this item
         */
        String getAccessibilityText();

        /**
         * Gets the view that should receive a click when the list is visible.
         *
         * @return View
         */
        @Nullable
        View getPickerView();

        /** getPickerView under the name this contract first gave it. */
        @Nullable
        default View getClickTarget() {
            return getPickerView();
        }

        /**
         * Gets the view that is added to an {@link ItemSelectorAccordionView}. Used to set
         * visibility/state.
         *
         * @return View
         */
        @Nullable
        View getListItemView();

        /** getListItemView, as the selector views call it. */
        @Nullable
        default View getItemView() {
            return getListItemView();
        }
    }
}

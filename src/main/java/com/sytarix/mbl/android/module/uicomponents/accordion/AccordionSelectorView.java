/*
 * Builds a vertical, expandable picker: a header field at child index 0 shows the current choice,
 * and the rows below it list the items. initialize and populateItems attach the header and add one
 * view per visible item, plus an empty-text placeholder when some items stay hidden. Clicking the
 * placeholder appends the remaining rows and turns it into a clear action that trims the list back
 * to the initial count. Item clicks go through handleItemSelection, which either hands the item to
 * a pause listener or records it through setSelectedItem and refreshSelection and then collapses.
 * Most operations need the header attached first and throw IllegalStateException otherwise.
 */
package com.sytarix.mbl.android.module.uicomponents.accordion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accordion2.AccordionSupport;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.HintableField;
import SelvoFen.accordion2.ItemConsumer;
import SelvoFen.accordion2.ItemPositionBinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.ComponentCreator;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

/**
 * S must be both a View and a HintableField over T, so the same object can be added as a child and
 * also be given the selected item to display.
 */
public class AccordionSelectorView<M, T extends AccordionItem<M>, S extends View & HintableField<T>> extends ExpandableLinearLayout implements AccordionGroup.AccordionComponent2 {
    /**
     * Starts as an empty list so that getItemCount, getSelectableItems and the selection refresh
     * work before any items are supplied.
     */
    public List<T> items = Collections.emptyList();
    /**
     * Holds the background to restore on re-enable. It is captured in readAttributes and again
     * whenever setEnabled runs while the view is still enabled.
     */
    public Drawable enabledBackground;

    public String hintText;
    public String labelText;
    @Nullable
    public ColorStateList labelColor;
    public TypefaceStyle labelTextStyle = TypefaceStyle.NORMAL;
    @Nullable
    public ColorStateList hintColor;
    public TypefaceStyle hintTextStyle = TypefaceStyle.NORMAL;
    public String emptyText;
    public String clearText;
    @Nullable
    public ColorStateList placeholderTextColor;
    @Nullable
    public ColorStateList placeholderBackgroundColor;
    public TypefaceStyle placeholderTextStyle = TypefaceStyle.NORMAL;
    @Nullable
    public TextView placeholderView;
    @Nullable
    public View placeholderRow;
    /**
     * displayCount is how many items currently have rows, and -1 means all of them. visibleCount
     * is the initial count that resetVisibleItems returns to.
     */
    public int displayCount = -1, visibleCount;

    @Nullable
    public ItemPositionBinder itemClickListener;
    public ItemConsumer<M, T> itemSelectedListener;
    @Nullable
    public PauseSelectionListener<T> pauseSelectionListener;
    public S selectionView;
    public AccordionGroup.GroupStateListener accordionStateListener;

    @Nullable
    public T selectedItem, previousItem;

    @Nullable
    public T initiallySelectedItem;

    // to animate state change between collapsed and expanded state
    public Animator currentAnimator;
    /**
     * Passed to setSelected on every newly selected item, so it decides whether that item is drawn
     * highlighted.
     */
    public boolean highlightNextSelection = true;
    /**
     * An outside call to setContentDescription clears this flag, and from then on state changes no
     * longer rewrite the description.
     */
    public boolean autoContentDescription = true;
    /**
     * Drawn after the normal content in onDraw, and shown again on every toggle and on every
     * direct selection.
     */
    public final FocusHighlight sidebar = new FocusHighlight(this).enable();
    public StateChangeListener stateChangeListener;

    public interface StateChangeListener {
        void onExpanded();
        void onCollapsed();
    }

    public AccordionSelectorView(Context context) {
        super(context);
    }

    public AccordionSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccordionSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AccordionSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void readAttributes(
        Context context,
        @Nullable
        AttributeSet attrs
    ) {
        // Without attrs, every field keeps its declared default, so visibleCount ends up as -1,
        // which populateItems treats as "show all items".
        super.readAttributes(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        if (attrs != null) {
            TypedArray attr =
                    context.obtainStyledAttributes(
                            attrs,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView
                    );

            hintText = attr.getString(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_hintText);
            labelText = attr.getString(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_labelText);
            labelColor = attr.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_labelColor);
            labelTextStyle = TypefaceStyle.fromValue(attr.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_labelTextStyle, TypefaceStyle.NORMAL.value));
            hintColor = attr.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_hintColor);
            hintTextStyle = TypefaceStyle.fromValue(attr.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_hintTextStyle, TypefaceStyle.NORMAL.value));

            // The default of -1 means every item is visible when no count is given in the layout.
            displayCount = attr.getInteger(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_displayCount, -1);

            emptyText = attr.getString(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_emptyText);
            clearText = attr.getString(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_clearText);

            placeholderTextColor = attr.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_placeholderTextColor);
            placeholderBackgroundColor = attr.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_placeholderBackgroundColor);
            placeholderTextStyle = TypefaceStyle.fromValue(attr.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_placeholderTextStyle, TypefaceStyle.NORMAL.value));
            highlightNextSelection = attr.getBoolean(com.sytarix.mbl.android.module.uicomponents.R.styleable.AccordionSelectorView_highlightNextSelection, true);

            attr.recycle();
        }

        enabledBackground = getBackground();
        // Both counts start equal, so the list resets to the count read from the layout.
        visibleCount = displayCount;
    }

    @Override
    public void addView(@NonNull
                        View child, int index, ViewGroup.LayoutParams params) {
        // Any HintableField child other than the current header replaces it. attachSelectionView
        // then calls addView again with the same child, and because selectionView now equals that
        // child, the call falls to the else branch and is added normally at index 0.
        if (HintableField.class.isAssignableFrom(child.getClass()) && selectionView != child) {
            removeView(selectionView);
            attachSelectionView((S) child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final void attachSelectionView(S selectionView, ViewGroup.LayoutParams params) {
        // The field must be assigned before the addView below, otherwise the addView override
        // would treat the child as a new header again.
        this.selectionView = selectionView;
        selectionView.setHintText(hintText);
        this.selectionView.setLabelText(labelText);
        // The colours are applied only when the attributes supplied them, so the header keeps its
        // own defaults otherwise.
        if (labelColor != null) {
            this.selectionView.setLabelColor(labelColor);
        }
        this.selectionView.setLabelTextStyle(labelTextStyle);
        if (hintColor != null) {
            this.selectionView.setHintColor(hintColor);
        }
        this.selectionView.setHintStyle(hintTextStyle);
        // Clicks on the layout and clicks on the header both toggle expansion.
        this.setOnClickListener(this::onRootClick);
        this.selectionView.setOnClickListener(this::onSelectionClick);
        addView(this.selectionView, 0, params);
    }

    public final void ensureSelectionView() {
        if (selectionView == null) {
            throw new IllegalStateException("SelectorView is not set.");
        }
    }

    /**
     * Looks the item up by its position in items, so an out-of-range index fails in List.get.
     * Unlike handleItemSelection, this notifies the listener directly, with no animation and no
     * pause listener.
     */
    public void setSelection(int index) {
        T newItem = items.get(index);
        setSelectedItem(newItem);
        if (itemSelectedListener != null) {
            this.itemSelectedListener.consume(newItem);
        }
    }

    public void clearSelection() {
        ensureSelectionView();
        setSelectedItem(null);
    }

    public final void resetSelectionView(@Nullable T previousItem) {
        // The header is removed from the accessibility tree, and the layout's own description,
        // rebuilt as collapsed, speaks for it instead.
        selectionView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        setSelectionViewContentDescBasedOnState(AccordionState.COLLAPSED);
        ((HintableField<T>) selectionView).clearSelection();
        if (previousItem != null) {
            previousItem.deselect();
        }
    }

    public void setSelectedItem(T selectedItem) {
        // Selecting the same item twice makes previousItem and selectedItem the same object.
        // refreshSelection deselects it first and then calls setSelected on it again, so it still
        // ends up selected.
        previousItem = this.selectedItem;
        this.selectedItem = selectedItem;
        refreshSelection();
    }

    private void refreshSelection() {
        ensureSelectionView();
        if (selectedItem == null) {
            resetSelectionView(previousItem);
        } else {
            // The previous item is deselected before the new one is marked, which keeps the
            // same-item case above correct.
            if (previousItem != null) {
                previousItem.deselect();
            }
            ((HintableField<T>) selectionView).setSelection(selectedItem);
            selectedItem.setSelected(highlightNextSelection);
            selectionView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            setSelectionViewContentDescBasedOnState(AccordionState.COLLAPSED);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sidebar.draw(canvas);
    }

    @Override
    public void setAccordionStateListener(AccordionGroup.GroupStateListener accordionStateListener) {
        this.accordionStateListener = accordionStateListener;
    }

    private void onRootClick(View view) {
        toggle();
    }

    private void onSelectionClick(View view) {
        toggle();
    }

    private void onItemClick(T item, View itemView) {
        handleItemSelection(item);
    }

    private void onEmptyClick(View view) {
        rebuildItems();
    }

    private void onClearClick(View view) {
        resetVisibleItems();
    }

    public final void toggle() {
        KeyboardUtils2.hideKeyboardFromView(getContext(), selectionView);
        // The layout counts as collapsed when only the header is displayed. For example, with a
        // header and four item rows showing, the count is 5 and the toggle collapses.
        boolean isCollapsed = getDisplayChildCount() == 1;
        // The animator is kept in currentAnimator, and createToggleAnimator notifies the group
        // listener before start when it is expanding.
        currentAnimator = createToggleAnimator(isCollapsed);
        currentAnimator.start();
        sidebar.show();
        // The state listener hears the direction of the change. Without a listener, the content
        // description is still updated for the new state.
        if (stateChangeListener != null && isCollapsed) {
            setSelectionViewContentDescBasedOnState(AccordionState.EXPANDED);
            stateChangeListener.onExpanded();
        } else if (stateChangeListener != null) {
            setSelectionViewContentDescBasedOnState(AccordionState.COLLAPSED);
            stateChangeListener.onCollapsed();
        } else {
            setSelectionViewContentDescBasedOnState(isCollapsed ? AccordionState.EXPANDED : AccordionState.COLLAPSED);
        }
    }

    public final void handleItemSelection(T item) {
        // A pause listener takes precedence: the item is handed over without being selected or
        // collapsed.
        if (pauseSelectionListener != null) {
            pauseSelectionListener.onPauseSelection(item);
        } else {
            setSelectedItem(item);
            sidebar.show();
            // Without an item listener, the list collapses silently, and stateChangeListener is
            // not told; animateSelection does tell it.
            if (itemSelectedListener == null) {
                createToggleAnimator(false).start();
            } else {
                animateSelection(item);
            }
        }
    }

    public final void animateSelection(T item) {
        // Passes 1, the same direction createToggleAnimator uses for collapsing.
        ValueAnimator expandAnimator = createExpandAnimator(1);
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The listener callbacks run when the animation starts, not when it ends. This
                // needs itemSelectedListener to be non-null, which handleItemSelection checks
                // before calling.
                itemSelectedListener.consume(item);
                if (stateChangeListener != null) {
                    stateChangeListener.onCollapsed();
                }
            }
        });
        expandAnimator.start();
        selectionView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Accessibility focus moves to the layout itself, because the header was just taken out of
        // the accessibility tree.
        performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    public final void resetVisibleItems() {
        displayCount = visibleCount;
        // Children are laid out as the selection view at index 0, then for each initially visible
        // item an item view preceded by a divider only when the item is selectable. Everything
        // after those rows, including a placeholder row and view, is removed; setupPlaceholder
        // attaches the placeholder again.
        int keep = 1;
        // Example: with visibleCount 2, a selectable first item and a non-selectable second item,
        // keep is 1 + 2 + 1 = 4, so children from index 4 onward are removed.
        for (int i = 0; i < displayCount; i++) {
            keep += items.get(i).isSelectable() ? 2 : 1;
        }
        removeViews(keep, getChildCount() - keep);
        setupPlaceholder();
        // The selection is reapplied so the header and the selected item's highlight match the
        // trimmed list.
        refreshSelection();
    }

    /**
     * The placeholder divider and text are created once; later calls reset the text and attach
     * them again if they were removed. The
     * click handler is set again because rebuildItems switches it to the clear action.
     */
    public final void setupPlaceholder() {
        if (placeholderView != null) {
            placeholderView.setText(emptyText);
            // A null parent means rebuildItems or resetVisibleItems removed the pair, so they are
            // added back at the end, after the item rows.
            if (placeholderView.getParent() == null) {
                addView(placeholderRow);
                addView(placeholderView);
            }
        } else {
            // First call: a divider and a centred text view are created and styled from the
            // placeholder attributes. Only the default colour of the background state list is
            // used.
            ComponentCreator componentCreator = new ComponentCreator(getContext());
            placeholderRow = componentCreator.createTintedImageView(com.sytarix.mbl.android.module.uicomponents.R.color.divider, com.sytarix.mbl.android.module.uicomponents.R.drawable.divider);
            addView(placeholderRow);
            placeholderView = createTextView(getContext(), emptyText);
            if (placeholderTextColor != null) {
                placeholderView.setTextColor(placeholderTextColor);
            }
            placeholderTextStyle.setFor(placeholderView);
            if (placeholderBackgroundColor != null) {
                placeholderView.setBackgroundColor(placeholderBackgroundColor.getDefaultColor());
            }
            placeholderView.setGravity(Gravity.CENTER);
            addView(placeholderView);
        }

        placeholderView.setOnClickListener(this::onEmptyClick);
    }

    public final void rebuildItems() {
        removeView(placeholderView);
        removeView(placeholderRow);
        // Appends the rows hidden so far, from displayCount to the end. Here a divider is added
        // before every row, whether the item is selectable or not.
        for (int i = displayCount; i < items.size(); i++) {
            ComponentCreator componentCreator = new ComponentCreator(getContext());
            final View textView = componentCreator.createTintedImageView(com.sytarix.mbl.android.module.uicomponents.R.color.divider, com.sytarix.mbl.android.module.uicomponents.R.drawable.divider);
            addView(textView);
            addView(itemClickListener != null ? createClickableItemView(i, itemClickListener) : createItemView(i));
        }
        displayCount = items.size();
        // With no clear text, the placeholder is dropped, so the next setupPlaceholder call
        // creates a new divider and text view. Otherwise the same pair is reused for the clear
        // action.
        if (TextUtils.isEmpty(clearText)) {
            placeholderView = null;
        } else {
            // Throws NullPointerException if no placeholder was ever created, because the clear
            // row reuses the existing views.
            Objects.requireNonNull(placeholderView);
            placeholderView.setText(clearText);
            placeholderView.setOnClickListener(this::onClearClick);
            addView(placeholderRow);
            addView(placeholderView);
        }
        refreshSelection();
    }

    public void selectItem(@NonNull T item) {
        handleItemSelection(item);
    }

    public final TextView createTextView(Context context, CharSequence text) {
        TextView textView = new AppCompatTextView(context);
        // The padding is 10dp on every side, converted to pixels for this context.
        final int padding = (int) ViewUtil.dpToPx(context, 10.0f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.END);
        textView.setTextColor(ThemeColors.TEXT_COLOR);
        textView.setText(text);
        textView.setBackgroundColor(ThemeColors.withAlpha(ThemeColors.OVERLAY_COLOR, 0.2f));

        return textView;
    }

    public Animator createToggleAnimator(boolean expand) {
        // Expanding passes -1 and collapsing passes 1 to createExpandAnimator.
        ValueAnimator expandAnimator = createExpandAnimator(expand ? -1 : 1);
        if (expand) {
            // The group listener is notified only on expansion, while the animator is being
            // created and before it starts.
            if (accordionStateListener != null) {
                accordionStateListener.onStateChanged();
            }
        }

        return AnimationUtil.playTogetherIgnoringNull(
            expandAnimator
        );
    }

    public boolean hasSelectionChanged() {
        // Two nulls count as unchanged. A different object equal to the original counts as
        // changed.
        return selectedItem != initiallySelectedItem;
    }

    public void setError(boolean error) {
        // Only takes effect when the header is a PncAccordionDefaultSelectionView; any other
        // header is left as it is.
        if (selectionView != null && (selectionView instanceof PncAccordionDefaultSelectionView)) {
            ((PncAccordionDefaultSelectionView) selectionView)
                    .setError(error);
        }
    }

    public void updateDefaultSelection(boolean error, String errorMessage) {
        // Like setError, this does nothing unless the header is a
        // PncAccordionDefaultSelectionView.
        if (selectionView != null && (selectionView instanceof PncAccordionDefaultSelectionView)) {
            ((PncAccordionDefaultSelectionView) selectionView)
                    .applyErrorState(error, errorMessage);
        }
    }

    @Override
    public void setHeaderLabelTextColor(int textColorId) {
        AccordionSupport.setItemState(this, textColorId);
    }

    @Override
    public void setContentDescription(CharSequence description) {
        // Every call clears the flag, including the internal call in
        // setSelectionViewContentDescBasedOnState, which restores it afterwards.
        autoContentDescription = false;
        super.setContentDescription(description);
    }

    public void setSelectionViewContentDescBasedOnState(AccordionState accordionState) {
        // Joins the label, hint and selected label, skipping any that are null, followed by the
        // state text. For example, "Account", "Choose" and "Savings" produce "Account, Choose,
        // Savings, " plus the state string. selectionView must be set whenever the flag is on.
        if (autoContentDescription) {
            final StringBuilder contentDescBuilder = new StringBuilder();

            if (selectionView.getLabelText() != null) {
                contentDescBuilder.append(selectionView.getLabelText());
                contentDescBuilder.append(", ");
            }

            if (selectionView.getHintText() != null) {
                contentDescBuilder.append(selectionView.getHintText());
                contentDescBuilder.append(", ");
            }

            if (selectedItem != null) {
                contentDescBuilder.append(selectedItem.getLabelText());
                contentDescBuilder.append(", ");
            }

            contentDescBuilder
                    .append(getContext().getString(accordionState.getStateDescriptionStringRes()));

            setContentDescription(contentDescBuilder);

            autoContentDescription = true; // setContentDescription() above turned it off
        }
    }

    /**
     * Initializes this accordion selector. Attaches the provided selectionView and initializes
     * the visible child views to display the items list.
     *
     * @param selectionView Custom {@link HintableField} display child view.
     * @param items List of selectable items.
     */
    public void initialize(@NonNull
                           S selectionView, @NonNull
                           List<T> items) {
        // Uses the header's own layout parameters when it has them, and falls back to this
        // layout's defaults otherwise.
        ViewGroup.LayoutParams params = selectionView.getLayoutParams();
        if (params == null) {
            params = generateDefaultLayoutParams();
            if (params == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        attachSelectionView(selectionView, params);
        // Uses the visibleCount read from the attributes, so this depends on readAttributes having
        // run.
        populateItems(items, visibleCount);
    }

    @Override
    public void setEnabled(boolean enabled) {
        ensureSelectionView();
        // The background is recorded only while the view is still enabled, so disabling it twice
        // never stores the disabled colour as the background to restore.
        if (isEnabled()) {
            enabledBackground = getBackground();
        }

        if (enabled) {
            setBackground(enabledBackground);
        } else {
            setBackgroundColor(ThemeColors.DISABLED_COLOR);
        }

        super.setEnabled(enabled);
        // Any change of enabled state also collapses the list.
        collapse();
        sidebar.setEnabled(enabled);
        getSelectionView().setEnabled(enabled);
    }

    /**
     * Sets the behavior to highlight a selected item
     *
     * @param highlight if {@code true}, the next item after clicking will be highlighted diff color than others
     */
    public void setHighlightNextSelectionInDropdown(boolean highlight) {
        this.highlightNextSelection = highlight;
    }

    public void setHintText(@NonNull
                            String text) {
        ensureSelectionView();
        selectionView.setHintText(text);
    }

    @Deprecated // Use initialize(...) instead
    public void setItems(@NonNull
                         List<T> items) {
        // Reuses the visibleCount currently stored, which after an earlier populateItems is the
        // count normalised there.
        populateItems(items, visibleCount);
    }

    /** The items, with the number of them shown before the list is expanded. */
    public void setItems(@NonNull List<T> items, int visibleCount) {
        populateItems(items, visibleCount);
    }

    public void setInitiallySelectedItem(int index) {
        // Indexes into the current items, so this must run after the items are set; otherwise the
        // empty list throws.
        initiallySelectedItem = items.get(index);
    }

    public void setLabelText(String text) {
        ensureSelectionView();
        selectionView.setLabelText(text);
    }

    public void setItemSelectedListener(ItemConsumer<M, T> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setOnAccordionItemClickListener(@NonNull ItemPositionBinder itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnPauseSelectionItem(@Nullable PauseSelectionListener<T> listener) {
        this.pauseSelectionListener = listener;
    }

    /**
     * Displays the provided list of items in this accordion, showing at most the given number
     * of items before the placeholder row.
     *
     * @param newItems List of items to display.
     * @param startIndex Number of initially visible items, or -1 to show all of them.
     */
    public void populateItems(
        @NonNull
        List<T> newItems,
        int startIndex
    ) {
        ensureSelectionView();
        // Removes everything except the header at index 0, including any placeholder row and text.
        removeViews(1, getChildCount() - 1);
        displayCount = startIndex;
        visibleCount = startIndex;
        items = newItems;
        // Example: with 5 items, a startIndex of 3 shows 3 rows and adds a placeholder. A
        // startIndex of -1 or 8 shows all 5 rows and adds no placeholder.
        if (displayCount == -1 || items.size() < displayCount) {
            visibleCount = displayCount = items.size();
        }
        for (int i = 0; i < displayCount; i++) {
            ComponentCreator componentCreator = new ComponentCreator(getContext());
            final View imageView = componentCreator.createTintedImageView(items.get(i).getViewType(), com.sytarix.mbl.android.module.uicomponents.R.drawable.divider);
            // A divider is added only before a selectable item; resetVisibleItems counts rows
            // using this same rule.
            if (items.get(i).isSelectable()) {
                addView(imageView);
            }
            final View item = itemClickListener != null ? createClickableItemView(i, itemClickListener) : createItemView(i);
            addView(item);
            // The divider takes its background from the item view, even when the divider is not
            // added.
            imageView.setBackground(item.getBackground());
        }
        if (displayCount < newItems.size()) {
            setupPlaceholder();
        }
        // The selection is reapplied to the new rows before the list collapses.
        refreshSelection();
        collapse();
    }

    @Override
    public void collapse() {
        // Runs even when the list is already collapsed, and stateChangeListener always hears
        // onCollapsed.
        createToggleAnimator(false).start();
        if (stateChangeListener != null) {
            stateChangeListener.onCollapsed();
        }
    }

    public void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    /**
     * Receives a clicked item in place of selecting it directly.
     */
    public interface PauseSelectionListener<T> {
        void onPauseSelection(T clickedItem);
    }

    public int getItemCount() {
        // Returns 0 when items is null, which can only happen if items was set to null directly.
        return items == null ? 0 : items.size();
    }

    @NonNull
    public List<T> getSelectableItems() {
        // Returns the same list instance held in items.
        return items;
    }

    @Nullable
    public T getInitiallySelectedItem() {
        return initiallySelectedItem;
    }

    @Nullable
    public T getSelectedItem() {
        return selectedItem;
    }

    public S getSelectionView() {
        return selectionView;
    }

    public View createItemView(int i) {
        ensureSelectionView();
        final T item = items.get(i);
        // A click on the item view goes through onItemClick to handleItemSelection.
        return item.createClickableView(this, v -> onItemClick(item, v));
    }

    public View createClickableItemView(int i, ItemPositionBinder streamClickListener) {
        ensureSelectionView();
        final T item = items.get(i);
        // A click passes the item and its position to the binder instead of selecting the item.
        return item.createClickableView(this, v -> streamClickListener.bind(item, i));
    }

    @NonNull
    public FocusHighlight getSidebar() {
        return sidebar;
    }
}

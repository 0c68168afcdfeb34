/*
 * Expandable selection field. A header row shows a label and the chosen value, and tapping it
 * expands or collapses a vertical list of option rows built from key/value pairs. readAttributes
 * inflates the header and loads colours. setOptions then builds the option rows: either all of
 * them, or only the first few plus a "see all" row that appends the rest when tapped. A tap on a
 * tagged row records it as selectedOption, restyles it, notifies itemListener and collapses the
 * list. Each state change rewrites the view's content description from the label, the current
 * value and the expanded or collapsed state.
 */
package com.sytarix.mbl.android.module.uicomponents.accordion;

import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accordion2.AccordionSupport;
import SelvoFen.pairs.KeyValuePair;
import SelvoFen.theme2.ThemeUtilsKt;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.ComponentCreator;
import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * The view listens to its own clicks, so taps that the option rows do not consume reach onClick.
 * The AccordionComponent2 methods let an AccordionGroup collapse it and hand it a group listener.
 */
public class AccordionView extends ExpandableLinearLayout implements View.OnClickListener,
                                                                     AccordionGroup.AccordionComponent2 {

    /**
     * Cap on option rows built before the see-all row; computeDisplayCount never returns more than
     * this when see-all is on.
     */
    public static final int MAX_DISPLAY_COUNT = 3;
    /**
     * Focus marker drawn over the content in onDraw; each header tap shows it, and only
     * hideSidebar hides it again.
     */
    public final FocusHighlight sidebar = new FocusHighlight(this).enable();
    /**
     * Background colours for the highlighted row and for the other rows, read from theme
     * attributes by loadColors.
     */
    public int selectedColor;
    public int unselectedColor;
    /**
     * Given to the see-all row when that row is created; a row that is already built keeps its old
     * description.
     */
    public CharSequence seeAllDescription;
    public boolean hasSeeAll;
    public boolean scrollSeeAll;
    /**
     * Number of options that setOptions builds rows for; options from this index on are added only
     * when the see-all row is tapped.
     */
    public int displayCount;
    /**
     * 10 dp converted to pixels, used as padding on all four sides of option and see-all rows.
     */
    public int padding;

    public TextView headerLabelView;
    public TextView headerValueView;
    public TextView seeAllView;
    public LinearLayout optionContainer;

    /**
     * Row views indexed like options; sized to displayCount by setOptions and grown to
     * options.size() when see-all is tapped.
     */
    public TextView[] optionViews;
    /**
     * selectedOption can stay set while selectedView is null, for example after setSelectedOption
     * finds no matching row.
     */
    public View selectedView;
    public KeyValuePair selectedOption;

    public List<KeyValuePair> options;

    public @Nullable OnItemSelectedListener itemListener;
    public ComponentCreator viewFactory;
    public OnFocusListener focusListener;
    public InlineLoadingIndicator loadingIndicator;
    /**
     * Set by AccordionGroup.setItems; when present, expanding this view first asks the group to
     * collapse its members.
     */
    public AccordionGroup.GroupStateListener stateListener;

    public AccordionView(final Context context) {
        super(context);
    }

    public AccordionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AccordionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AccordionView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TextView getHeaderLabel() {
        return this.headerLabelView;
    }

    public TextView getHeaderValue() {
        return this.headerValueView;
    }

    public TextView getHeaderValueTextView() {
        return headerValueView;
    }

    public TextView getSeeAllTextView() {
        return seeAllView;
    }

    @NonNull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    /**
     * Adds the inflated header as this view's first child, reads the label, hint and hasSeeAll XML
     * attributes, and loads the option colours. The header label colour comes from a theme
     * attribute, not from the typed array. Option rows are not built here; setOptions later adds
     * their container after the header.
     */
    @Override
    public void readAttributes(final Context context, final AttributeSet attrs) {
        super.readAttributes(context, attrs);

        viewFactory = new ComponentCreator(getContext());
        padding = (int) ViewUtil.dpToPx(context, 10);

        setOrientation(VERTICAL);

        final View view =
                LayoutInflater.from(context)
                        .inflate(R.layout.accordion_header, null);
        this.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.AccordionView);
        final CharSequence label = a.getText(R.styleable.AccordionView_headerLabel);
        final CharSequence hint = a.getText(R.styleable.AccordionView_headerHint);
        final int textColor =
                ThemeUtilsKt.getColorAttr(
                        context,
                        R.attr.headerLabelTextColor,
                        ThemeColors.headerLabelTextColor);
        this.hasSeeAll = a.getBoolean(R.styleable.AccordionView_hasSeeAll, false);
        // Every value is copied out before recycling, since a recycled TypedArray must not be read
        // again.
        a.recycle();

        headerLabelView = (TextView) view.findViewById(R.id.header_label);
        headerValueView = (TextView) view.findViewById(R.id.header_value);
        loadingIndicator = (InlineLoadingIndicator) view.findViewById(R.id.loading_indicator);
        headerLabelView.setText(label);
        headerValueView.setHint(hint);
        headerLabelView.setTextColor(textColor);
        this.setOnClickListener(this);
        loadColors();

    }

    /**
     * Rebuilds the option rows from scratch. With see-all on, only the first displayCount options
     * get rows, followed by a spacer and the see-all row; otherwise every option gets one. For
     * example, 5 options with see-all build 3 rows and leave 2 for the see-all tap.
     * additionalOptions must not be null and must hold at least displayCount entries.
     */
    public void setOptions(
            final @NonNull List<KeyValuePair> additionalOptions,
            final KeyValuePair defaultOption,
            final boolean hasSeeAll) {
        this.options = additionalOptions;
        this.selectedOption = defaultOption;
        this.hasSeeAll = hasSeeAll;
        displayCount = computeDisplayCount(additionalOptions.size(), hasSeeAll);
        optionViews = new AppCompatTextView[displayCount];
        final LayoutParams params =
                new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);

        // The container is created once and placed after the header. Later calls clear and reuse
        // it, and nulling seeAllView lets the check below add a fresh see-all row.
        if (optionContainer == null) {
            this.optionContainer = new LinearLayout(getContext());
            this.optionContainer.setOrientation(LinearLayout.VERTICAL);
            this.addView(this.optionContainer, params);
        } else {
            optionContainer.removeAllViews();
            seeAllView = null;
        }

        for (int i = 0; i < displayCount; i++) {
            final String option = additionalOptions.get(i).getKey();
            optionViews[i] = createOptionView(getContext(), option);
            // Only tagged rows are selectable: onOptionClicked and setSelectedOption skip rows
            // whose pair has a null value.
            if (additionalOptions.get(i).getValue() != null) {
                optionViews[i].setTag(additionalOptions.get(i));
            }
            // A divider goes in before each option row, so the container holds divider, row,
            // divider, row and so on.
            addDivider(i);
            addOption(optionViews[i], defaultOption, option);

        }
        if (this.seeAllView == null && hasSeeAll) {
            addSpacerView();
            createSeeAllView();
        }

        if (selectedOption != null) {
            updateContentDescription(AccordionState.COLLAPSED, selectedOption.getKey());
        } else {
            // Uses the hint only when the header value is empty and a hint exists; otherwise it
            // uses the header text, which may be empty.
            final String desc =
                    TextFormatter.isNullOrEmpty(headerValueView.getText())
                                    && headerValueView.getHint() != null
                            ? headerValueView.getHint().toString()
                            : headerValueView.getText().toString();
            updateContentDescription(AccordionState.COLLAPSED, desc);
        }

    }

    /**
     * Spacer from viewFactory, placed before the see-all row and before each option row that
     * see-all reveals.
     */
    public final void addSpacerView() {
        this.optionContainer.addView(this.viewFactory.createImageView());
    }

    /**
     * Appends one row with the unselected background and wires it to onOptionClicked. When the
     * row's key equals defaultOption's key, the row becomes selectedView, with the selected
     * background, italic text and a "prefix, key" description. The listener hears about that
     * default only if it is already set, so a listener added after setOptions is not told.
     */
    public final void addOption(
            final View optionView,
            final KeyValuePair defaultOption,
            final String option) {
        final LayoutParams params =
                new LayoutParams(
                                    LayoutParams.MATCH_PARENT,
                                    LayoutParams.WRAP_CONTENT);
        optionView.setBackgroundColor(unselectedColor);
        this.optionContainer.addView(optionView, params);

        if (defaultOption != null && defaultOption.getKey().equals(option)) {
            selectedView = optionView;
            selectedView.setBackgroundColor(selectedColor);
            // sets option as selected
            KeyValuePair location = defaultOption;
            setTextStyle((TextView) selectedView, Typeface.ITALIC);
            selectedView.setContentDescription(
                    String.format(
                            "%s, %s",
                            getContext()
                                    .getString(R.string.selected_option_prefix),
                            location.getKey()));
            if (itemListener != null) {
                itemListener.onItemSelected(defaultOption);
                updateContentDescription(AccordionState.COLLAPSED, defaultOption.getKey());
            }
        }

        optionView.setOnClickListener(this::onOptionClicked);
    }

    /**
     * Colours the divider by the View selected state of the row at position, so
     * optionViews[position] must already be filled.
     */
    public final void addDivider(int position) {

        final View dividerView = viewFactory.createAltImageView();
        dividerView.setBackgroundColor(
                optionViews[position].isSelected() ? selectedColor : unselectedColor);
        optionContainer.addView(dividerView);
    }

    /**
     * Appends the bold, end-aligned see-all row. Its background is set twice, and the
     * see_all_background colour, applied last, is the one that stays. Tapping the row removes it
     * and appends the options from displayCount on, each with a spacer and a divider.
     * selectedOption is passed as the default, so a matching row is highlighted and itemListener,
     * if set, is called again.
     */
    public final View createSeeAllView() {
        this.seeAllView = new AppCompatTextView(getContext());

        this.seeAllView.setPadding(padding, padding, padding, padding);
        this.seeAllView.setGravity(Gravity.END);
        this.seeAllView.setTextColor(
                ThemeUtilsKt.getColorAttr(
                        getContext(),
                        R.attr.seeAllTextColor,
                        ThemeColors
                                .seeAllTextColor));
        this.seeAllView.setTypeface(null, Typeface.BOLD);
        this.seeAllView.setText(R.string.see_all);
        this.seeAllView.setContentDescription(seeAllDescription);
        this.seeAllView.setBackgroundColor(unselectedColor);
        final LayoutParams params =
                new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
        this.seeAllView.setBackgroundColor(
                ContextCompat.getColor(
                        getContext(),
                        R.color
                                .see_all_background));
        this.optionContainer.addView(this.seeAllView, params);

        this.seeAllView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionContainer.removeView(seeAllView);

                        // grow the array to hold every option, keeping the views already shown
                        optionViews = Arrays.copyOf(optionViews, options.size());

                        for (int i = displayCount; i < options.size(); i++) {
                            addSpacerView(); // add spacer
                            TextView option =
                                    createOptionView(getContext(), options.get(i).getKey());
                            optionViews[i] = option;
                            if (options.get(i).getValue() != null) {
                                optionViews[i].setTag(options.get(i));
                            }
                            addDivider(i);
                            addOption(option, selectedOption, options.get(i).getKey());
                        }

                        // Looks for the nearest ScrollView up the parent chain so the newly added
                        // rows can be scrolled into view.
                        if (scrollSeeAll) {
                            final View parentView = (View) getParent();
                            scrollParentToTop(parentView);
                        }

                    }
                });

        return this.seeAllView;
    }

    /**
     * Only creates the row; the caller adds it. addOption replaces the translucent background set
     * here with unselectedColor.
     */
    public TextView createOptionView(final Context context, final CharSequence option) {
        final TextView optionHolder = new AppCompatTextView(context);

        optionHolder.setPadding(padding, padding, padding, padding);
        optionHolder.setGravity(Gravity.END);
        optionHolder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        optionHolder.setText(option);
        optionHolder.setTextColor(
                ThemeUtilsKt.getColorAttr(
                        getContext(),
                        R.attr.optionTextColor,
                        ThemeColors
                                .optionTextColor));
        optionHolder.setBackgroundColor(
                ThemeColors.withAlpha(
                        ThemeColors
                                .optionBackgroundColor,
                        0.2f));

        return optionHolder;
    }

    /**
     * Returns an unstarted 300 ms animator set, which the caller starts. The group listener runs
     * first, and collapseAll reaches every group member, this view included, so their collapse
     * animations start before this view's expand set. The description uses the selected key, or
     * the header text when nothing is selected.
     */
    public AnimatorSet animateExpansion(final boolean expand) {
        final ValueAnimator animator = createExpandAnimator(expand ? -1 : 1);
        // Listener used for expansion states
        if (expand && stateListener != null) {
            stateListener.onStateChanged();
        }
        updateContentDescription(
                expand ? AccordionState.EXPANDED : AccordionState.COLLAPSED,
                selectedOption == null
                        ? headerValueView.getText().toString()
                        : selectedOption.getKey());
        return AnimationUtil.playTogetherIgnoringNull(animator).setDuration(300);
    }

    @Override
    public void collapse() {
        // Starts at once; AccordionGroup.collapseAll relies on this for each member.
        animateExpansion(false).start();
    }

    /**
     * Climbs the parent chain recursively until it finds a ScrollView, then posts the scroll so it
     * runs after the current event has finished. A null parent ends the search without scrolling.
     */
    public final void scrollParentToTop(final View view) {
        if (view == null) return;
        if (view instanceof ScrollView) {
            final ScrollView scrollView = (ScrollView) view;
            scrollView.post(() -> animateScrollDown(scrollView));
        } else {
            final View parent = (View) view.getParent();
            scrollParentToTop(parent);
        }
    }

    public void setAccordionItemListener(final @Nullable OnItemSelectedListener listener) {
        itemListener = listener;
    }

    @Override
    public void setAccordionStateListener(final AccordionGroup.GroupStateListener listener) {
        stateListener = listener;
    }

    public void setAccordionViewOnFocus(final OnFocusListener listener) {
        focusListener = listener;
    }

    public void setScrollSeeAllOptions(final boolean scrollToNewLocation) {
        this.scrollSeeAll = scrollToNewLocation;
    }

    public void setSeeAllContentDescription(final CharSequence contentDescription) {
        this.seeAllDescription = contentDescription;
    }

    /**
     * Selects the first tagged row whose text equals option, ignoring case, and shows its key in
     * the header; itemListener is not called. Only rows built so far are searched, so an option
     * still hidden behind see-all cannot match, and optionViews is null until setOptions has run.
     */
    public void setSelectedOption(final String option) {
        for (final TextView optionView : optionViews) {
            if (optionView.getTag() != null
                    && option.equalsIgnoreCase(optionView.getText().toString())) {
                if (selectedView != null) {

                    selectedView.setBackgroundColor(unselectedColor);
                    setTextStyle((TextView) selectedView, Typeface.NORMAL);
                }
                selectedView = optionView;
                selectedView.setBackgroundColor(selectedColor);
                setTextStyle((TextView) selectedView, Typeface.ITALIC);
                // The pair comes from the row's tag, so it is the same object that onOptionClicked
                // would report for this row.
                this.selectedOption = (KeyValuePair) selectedView.getTag();
                selectedView.setContentDescription(
                        String.format(
                                "%s, %s",
                                getContext()
                                        .getString(R.string.selected_option_prefix),
                                selectedOption.getKey()));
                updateContentDescription(AccordionState.COLLAPSED, option);
                setValueForHeader(selectedOption.getKey());

                return;
            }
        }

        // With no match, the highlight and selectedView are cleared, but selectedOption keeps its
        // earlier value.
        if (selectedView != null) {
            selectedView.setBackgroundColor(unselectedColor);
            setTextStyle((TextView) selectedView, Typeface.NORMAL);
            selectedView = null;
        }
    }

    public void hideSidebar() {
        sidebar.hide();
    }

    /**
     * Removes only the background highlight; the italic style, selectedView and selectedOption
     * stay.
     */
    public void clearSelectionHighlight() {
        if (selectedView != null) {
            selectedView.setBackgroundColor(unselectedColor);
        }
    }

    /**
     * The ThemeColors values serve as fallbacks when the theme lacks these attributes; in the
     * layout editor, ThemeColors.loadColors runs before they are read.
     */
    public void loadColors() {

        if (this.isInEditMode()) {
            ThemeColors.loadColors(getContext());
        }

        selectedColor =
                ThemeUtilsKt.getColorAttr(
                        getContext(),
                        R.attr.selectedOptionColor,
                        ThemeColors.selectedOptionColor);
        unselectedColor =
                ThemeUtilsKt.getColorAttr(
                        getContext(),
                        R.attr.unselectedOptionColor,
                        ThemeColors.unselectedOptionColor);
    }

    public void setValueForHeader(final String value) {
        headerValueView.setText(value);
    }

    public void setViewEnabled(final boolean enabled) {
        // Enables the whole view and the header value text together.
        setEnabled(enabled);
        headerValueView.setEnabled(enabled);
    }

    // AccordionView animation helper
    public static void animateScrollDown(final ScrollView parentView) {
        // Passes the scroll view's measured height to AnimationUtil's scroll-down animator.
        AnimatorSet animatorSet =
                AnimationUtil.createScrollDownAnimator(parentView, parentView.getMeasuredHeight());
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    @Override
    public void setHeaderLabelTextColor(final int color) {
        AccordionSupport.setItemState(this, color);
    }

    /**
     * With see-all on, a list shorter than MAX_DISPLAY_COUNT shows one fewer than its size, so 2
     * items give 1. A list of 3 or more gives 3. Without see-all, every item is shown.
     */
    public final int computeDisplayCount(final int itemSize, final boolean hasSeeAll) {
        if (hasSeeAll) {
            return MAX_DISPLAY_COUNT > itemSize ? itemSize - 1 : MAX_DISPLAY_COUNT;
        }

        return itemSize;
    }

    /**
     * Untagged rows are ignored. The tapped row is then highlighted and stored, reported to
     * itemListener, and the list collapses. Its key goes into the header, and a focus
     * accessibility event is sent.
     */
    public final void onOptionClicked(final View v) {
        if (v.getTag() == null) {
            return;
        }
        if (selectedView != null && selectedOption != null) {
            selectedView.setBackgroundColor(unselectedColor);
            setTextStyle((TextView) selectedView, Typeface.NORMAL);
            // This runs while selectedOption still holds the previous pair, so the old row's
            // description returns to its own bare key.
            selectedView.setContentDescription(selectedOption.getKey());
        }
        final KeyValuePair location = (KeyValuePair) v.getTag();
        selectedView = v;
        selectedView.setContentDescription(
                String.format(
                        "%s, %s",
                        getContext()
                                .getString(R.string.selected_option_prefix),
                        location.getKey()));

        selectedView.setBackgroundColor(selectedColor);
        setTextStyle((TextView) selectedView, Typeface.ITALIC);
        selectedOption = location;

        if (itemListener != null) {
            itemListener.onItemSelected(selectedOption);
            updateContentDescription(AccordionState.COLLAPSED, selectedOption.getKey());
        }

        animateExpansion(false).start();
        headerValueView.setText(location.getKey());
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * A null typeface keeps the default family and applies only the given style.
     */
    public final void setTextStyle(final TextView view, final int style) {
        if (view == null) {
            return;
        }

        view.setTypeface(null, style);
    }

    public void showProgress(final boolean isLoading) {
        // Alias of setLoading.
        setLoading(isLoading);
    }

    /**
     * While loading, the header value gives way to the loading indicator and taps are blocked.
     * Afterwards the description uses the selected key, the header text or the hint, chosen as in
     * setOptions.
     */
    public void setLoading(final boolean isLoading) {
        loadingIndicator.setVisibility(isLoading ? VISIBLE : GONE);
        headerValueView.setVisibility(isLoading ? GONE : VISIBLE);
        setClickable(!isLoading);
        if (isLoading) {
            String loadingDesc = getContext().getString(R.string.loading_description);
            updateContentDescription(AccordionState.COLLAPSED, loadingDesc);
        } else {
            String state =
                    selectedOption != null
                            ? selectedOption.getKey()
                            : !TextFormatter.isNullOrEmpty(headerValueView.getText())
                                            || headerValueView.getHint() == null
                                    ? headerValueView.getText().toString()
                                    : headerValueView.getHint().toString();
            updateContentDescription(AccordionState.COLLAPSED, state);
        }
    }

    /**
     * Joins the header label, the value and the state text, putting ", " after the label and after
     * the value and skipping empty parts. For label "Area", value "North" and EXPANDED, this gives
     * "Area, North, " followed by that state's string; with a null state the trailing ", "
     * remains.
     */
    public final void updateContentDescription(
            final @Nullable AccordionState accordionState,
            final String value) {
        final StringBuilder builder = new StringBuilder();

        final CharSequence headerLabelText = headerLabelView.getText();

        if (!TextFormatter.isNullOrEmpty(headerLabelText)) {
            builder.append(headerLabelText)
                    .append(", ");
        }

        if (!TextFormatter.isBlank(value)) {
            builder.append(value)
                    .append(", ");
        }

        if (accordionState != null) {
            builder.append(getContext().getString(accordionState.getStateDescriptionStringRes()));
        }

        setContentDescription(builder);
    }

    /**
     * Only stores the pair; no row is restyled until setOptions runs again, as onClick does when
     * see-all is on.
     */
    public void setDefaultOption(final KeyValuePair defaultOption) {
        this.selectedOption = defaultOption;
    }

    @Override
    public void onClick(final View view) {
        // Describes the state before toggling, hides the soft keyboard, then expands when only the
        // header is displayed and collapses otherwise.
        updateContentDescription(
                AccordionState.stateFromExpandableLinearLayout(this),
                headerValueView.getText().toString());
        KeyboardUtils2.hideKeyboard(getContext(), view);
        // a single displayed child means only the header is shown, so expand
        animateExpansion(getDisplayChildCount() == 1).start();
        sidebar.show();
        if (focusListener != null) {
            focusListener.onFocused(this);
        }
        // With see-all on, rebuilds the rows, so the list returns to the first displayCount
        // options and a fresh see-all row, dropping any revealed ones.
        if (hasSeeAll) {
            setOptions(options, selectedOption, hasSeeAll);
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the content so the sidebar sits on top of it.
        sidebar.draw(canvas);
    }

    /*
     * Interfaces
     */
    public interface OnFocusListener {
        void onFocused(AccordionView view);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(@NonNull final KeyValuePair option);
    }
    /*
     * Builder
     */
    public static class AccordionViewBuilder {

        public Context context;
        public String headerLabel;
        public CharSequence contentDescription;
        public List<KeyValuePair> options;
        public KeyValuePair defaultOption;
        public boolean hasSeeAll = false;
        public boolean scrollSeeAll = false;

        public AccordionViewBuilder(final Context context) {
            this.context = context;
        }

        /**
         * Requires a context and a non-null options list, which goes straight to setOptions. The
         * header label is set after setOptions, so the description built there does not include
         * this label.
         */
        public AccordionView build() {
            if (context == null) {
                throw new IllegalStateException("Must pass context.");
            }
            // set the AccordionView properties
            final AccordionView selectionView = new AccordionView(context);
            selectionView.setOptions(options, defaultOption, hasSeeAll);
            selectionView.setScrollSeeAllOptions(scrollSeeAll);
            selectionView.headerLabelView.setText(headerLabel);
            return selectionView;
        }

        public AccordionViewBuilder setDefaultOption(final KeyValuePair defaultOption) {
            this.defaultOption = defaultOption;
            return this;
        }

        public AccordionViewBuilder setHasSeeAll(final boolean hasSeeAll) {
            this.hasSeeAll = hasSeeAll;
            return this;
        }

        public AccordionViewBuilder setContentDescription(
                final String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public AccordionViewBuilder setHeaderLabelRes(@StringRes final int label) {
            // Resolves the resource immediately, so the builder's context must be valid.
            this.headerLabel = context.getString(label);
            return this;
        }

        public AccordionViewBuilder setHeaderLabel(final String label) {
            this.headerLabel = label;
            return this;
        }

        public AccordionViewBuilder setOptions(final List<KeyValuePair> options) {
            this.options = options;
            return this;
        }

        public AccordionViewBuilder setScrollSeeAll(final boolean scrollSeeAll) {
            this.scrollSeeAll = scrollSeeAll;
            return this;
        }
    }
}

/*
 * Builds a collapsible picker. A header row inflated in readAttributes shows a label and the
 * current value, and setOptions or setItems append a container of tappable rows below it, with an
 * optional See all row that reveals the rest. Tapping the header toggles expansion through
 * animateExpansion. Tapping a row runs selectOption, which moves the highlight, notifies the
 * listeners, collapses the list and writes the choice into the header. The expanded flag,
 * selectedView and visibleCount are shared by these paths, and setContentDescriptionForState
 * rebuilds the spoken header text from them. The option methods use the header views, padding and
 * colors that readAttributes sets up.
 */
package com.sytarix.mbl.vwallet.ui.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.widgets.ViewFactory;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltefen.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.UiResources;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.framework.android.PNCApplication;

import java.util.Arrays;
import java.util.List;

/**
 * Custom accordion view.
 */
public class VWAccordionView extends ExpandableLinearLayout implements
        AccordionGroup.AccordionComponent {

    /**
     * Caps the rows built up front when options are limited; limitVisibleCount uses this value
     * whenever there are at least this many options.
     */
    public static final int MAX_VISIBLE_OPTIONS = 3;
    /**
     * Focus highlight drawn over the view in onDraw and shown when the header is tapped.
     */
    public final FocusHighlight sidebar = new FocusHighlight(this).enable();
    /**
     * Set to 10dp in pixels by readAttributes and applied to the See all row.
     */
    public int padding;
    public String[] options;
    /**
     * Non-null only after setItems, because setOptions sets it to null; expandAllOptions reads
     * rows from it when present, else from options.
     */
    private List<AccordionItem<?>> items;
    /**
     * Number of rows built by the last setOptions or setItems call. While it is zero, the content
     * description state is NONE and the click delegate is off.
     */
    public int visibleCount;
    public TextView labelView;
    public TextView valueView;
    public LinearLayout optionsContainer;
    /**
     * Holds only the first visibleCount rows. Rows added by expandAllOptions are not stored here,
     * so setSelectedOption cannot find them.
     */
    public TextView[] optionViews;
    public TextView seeAllView;
    /**
     * The row currently highlighted, or null; selectOption and setSelectedOption reset its
     * background and description before replacing it.
     */
    public View selectedView;
    /**
     * Both colors stay 0 until initColors runs at the end of readAttributes.
     */
    public int selectedColor;
    public int normalColor;
    public boolean scrollSeeAllOptions;
    @Nullable
    public OptionSelectedListener optionSelectedListener;
    @Nullable
    public AccordionItemListener accordionItemListener;
    /**
     * Mirrors setEnabled; while false, header taps do nothing and the description reports
     * DISABLED.
     */
    public boolean enabled = true;
    /**
     * Preselected option, kept so that rows appended by expandAllOptions can be highlighted too.
     */
    public String selectedValue;

    /**
     * Toggled on each enabled header tap and set to false by selectOption; it picks the state
     * reported in the content description.
     */
    public boolean expanded = false;
    public AccordionGroup.GroupStateListener accordionStateListener;

    /**
     * Instantiates a new Vw accordion view.
     *
     * @param context the context
     */
    public VWAccordionView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Vw accordion view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public VWAccordionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new Vw accordion view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public VWAccordionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VWAccordionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Animates the scroll position toward the scroll view's measured height over 300 ms.
     */
    public static void animateScrollToBottom(final ScrollView scrollView) {
        Animator scrollAnim = AnimationUtil.createScrollAnimator(scrollView, scrollView.getMeasuredHeight());
        scrollAnim.setDuration(300).start();
    }

    /**
     * Static accessors that the anonymous layout listeners below use to reach the header text
     * views.
     */
    public static TextView labelViewOf(VWAccordionView vwAccordionView) {
        return vwAccordionView.labelView;
    }

    public static TextView valueViewOf(VWAccordionView vwAccordionView) {
        return vwAccordionView.valueView;
    }

    /**
     * Gets header value TextView.
     *
     * @return the header value TextView.
     */
    public TextView getHeaderValueTextView() {
        return valueView;
    }

    @Override
    public void readAttributes(Context context, AttributeSet attrs) {
        // Superclass attributes are read first; the header is then inflated and added before any
        // options container, which setOptions or setItems append after it.
        super.readAttributes(context, attrs);
        padding = (int) ViewUtil.dpToPx(context, 10);

        setOrientation(VERTICAL);
        View header = View.inflate(context, com.sytarix.ecommerce.mobile.R.layout.accordion_view, null);
        ((RelativeLayout) header).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        float height = 55;
        // Converts 55dp to pixels and rounds up; for example, at a density of 2.75, 55 × 2.75 =
        // 151.25 becomes 152.
        header.setMinimumHeight((int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                height, getResources().getDisplayMetrics())));
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(header, layoutParams);
        // The styleable attributes are read by index, and the array is recycled before the header
        // views are configured.
        TypedArray a = context.obtainStyledAttributes(attrs, UiResources.StyleableIds.VWAccordionView);
        CharSequence headerLabel = a.getText(4);
        int labelColor = a.getColor(6, ThemeColors.defaultTextColor);
        CharSequence placeholder = a.getText(0);
        int hintColor = a.getColor(2, ThemeColors.defaultTextColor);
        a.getBoolean(1, false);
        boolean hideHeaderIcon = a.getBoolean(3, false);
        a.recycle();
        labelView = header.findViewById(com.sytarix.ecommerce.mobile.R.id.lblView);
        valueView = header.findViewById(com.sytarix.ecommerce.mobile.R.id.valueView);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        labelView.setText(headerLabel);
        labelView.setTextColor(labelColor);
        valueView.setHint(placeholder);
        valueView.setHintTextColor(hintColor);
        // With the header icon hidden, no click listener is attached and no initial description is
        // set, so header taps never expand the list.
        if (!hideHeaderIcon) {
            setContentDescriptionForState(AccordionState.COLLAPSED);
            setOnClickListener(VWAccordionView.this::onHeaderClicked);
        }
        // Colors must be ready before options are added, because addOptionView and selectOption
        // use selectedColor and normalColor.
        initColors();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The flag is stored before the superclass call. The content description is not refreshed
        // here, only on the next setContentDescriptionForState call.
        this.enabled = enabled;
        super.setEnabled(enabled);
    }

    private void onHeaderClicked(View v) {
        if (enabled) {
            PhoneUtils.hideKeyboardForView(getContext(), this);
            // animateExpansion gets true only when getDisplayChildCount returns 1, and false
            // otherwise.
            boolean expandWithAnimation = getDisplayChildCount() == 1;
            AnimatorSet anim = animateExpansion(expandWithAnimation);
            valueView.requestFocus();
            anim.start();
            sidebar.show();
            // expanded flips after the animation has started, so the description set next reflects
            // the new state.
            expanded = !expanded;
            AccordionState newState = expanded ? AccordionState.EXPANDED : AccordionState.COLLAPSED;
            setContentDescriptionForState(newState);
        }
    }

    /**
     * Scroll to the bottom of the view if the space on the screen does not show all the expanded
     * items
     *
     * @param view the view
     */
    private void scrollParentIntoView(View view) {
        // Walks up the parent chain recursively until it reaches a ScrollView or runs out of
        // parents.
        if (view == null) {
            return;
        }
        // If the view is inside of a scrollview, scroll it into view
        else if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            // post delays the scroll until after the pending layout, so newly appended rows count
            // toward the measured height.
            scrollView.post(() -> VWAccordionView.animateScrollToBottom(scrollView));
        } else {
            scrollParentIntoView((View) view.getParent());
        }
    }

    /**
     * Gets the sidebar highlight of the accordion view
     *
     * @return the sidebar
     */
    @NonNull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    /**
     * Sets header label.
     *
     * @param headerLbl the header lbl
     */
    public void setHeaderLabel(final String headerLbl) {
        // The text is set on the next global layout pass, not now. The listener removes itself
        // first, so it runs once per call.
        labelView.getViewTreeObserver()
                 .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                     @Override
                     public void onGlobalLayout() {
                         labelViewOf(VWAccordionView.this).getViewTreeObserver()
                                                          .removeOnGlobalLayoutListener(this);
                         labelViewOf(VWAccordionView.this).setText(headerLbl);
                     }
                 });
    }

    /**
     * Set header label text color.
     *
     * @param color the color
     */
    @Override
    public void setHeaderLabelTextColor(int color) {
        labelView.setTextColor(color);
    }

    /**
     * Sets header value.
     *
     * @param headerValue the header value
     */
    public void setHeaderValue(final String headerValue) {
        valueView.getViewTreeObserver()
                 .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                     @Override
                     public void onGlobalLayout() {
                         valueViewOf(VWAccordionView.this).getViewTreeObserver()
                                                          .removeOnGlobalLayoutListener(this);
                         // After the value changes, the description is rebuilt by passing
                         // COLLAPSED, whatever the expanded flag holds.
                         valueViewOf(VWAccordionView.this).setText(headerValue);
                         setContentDescriptionForState(AccordionState.COLLAPSED);
                     }
                 });

    }

    @Override
    public void setAccordionStateListener(AccordionGroup.GroupStateListener listener) {
        accordionStateListener = listener;
    }

    private void addDivider() {
        View view = ViewFactory.createDivider(getContext());
        optionsContainer.addView(view);
    }

    /**
     * View make with given items.
     *
     * @param options        the string options displayed and to be returned
     * @param selectedOption string to be preselected
     * @param limitOptions   should limit options
     */
    public void setOptions(@NonNull String[] options,
            String selectedOption, boolean limitOptions) {
        this.options = options;
        // Clearing items makes expandAllOptions read the extra rows from this options array.
        this.items = null;
        this.selectedValue = selectedOption;
        visibleCount = limitVisibleCount(options.length, limitOptions);
        optionViews = new AppCompatTextView[visibleCount];
        // Each call creates a new options container and appends it to this layout.
        optionsContainer = new LinearLayout(getContext());
        optionsContainer.setOrientation(VERTICAL);
        LayoutParams lp =
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
        addView(optionsContainer, lp);
        // Each row is preceded by a divider, so n visible rows give n dividers in the container.
        for (int i = 0; i < visibleCount; i++) {
            addDivider();
            optionViews[i] = createOptionView(getContext(), options[i]);
            addOptionView(optionViews[i], selectedOption, options[i]);
        }
        // The See all row is added once, because seeAllView stays set until removeOptions clears
        // it.
        if (seeAllView == null && limitOptions) {
            addDivider();
            addSeeAllView();
        }
        // Refreshes the description now that visibleCount is known; with zero rows it reports
        // NONE.
        setContentDescriptionForState(AccordionState.COLLAPSED);
    }

    private int limitVisibleCount(int optionSize, boolean limitOption) {
        // For example, 5 options limited give 3, and 3 limited give 3. Also, 2 limited give 1, 0
        // limited give -1 clamped to 0, and any count without limiting is returned unchanged.
        int minOptions = optionSize;
        if (limitOption) {
            if (MAX_VISIBLE_OPTIONS > optionSize) {
                minOptions -= 1;
            } else {
                minOptions = MAX_VISIBLE_OPTIONS;
            }
        }
        return Math.max(minOptions, 0);
    }

    public void setOptionsWithArrow(@NonNull String[] options,
            String selectedOption, boolean limitOptions, boolean isDrawableRequired) {
        int paddingPixel = 5;
        // Converts 5dp to pixels, rounded up, for the gap between the value text and its
        // right-hand drawable.
        int paddingRequired = (int) Math.ceil(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingPixel,
                        getResources().getDisplayMetrics()));
        valueView.setCompoundDrawablePadding(paddingRequired);
        // Filling the right-hand drawable slot is what lets animateExpansion swap the arrow later,
        // since it swaps only when that slot is set.
        if (isDrawableRequired) {
            Drawable imgRight =
                    ContextCompat.getDrawable(PNCApplication.getInstance()
                            .getApplicationContext(), com.sytarix.ecommerce.mobile.R.drawable.ic_right_item_arrow);
            // Show the arrow at the end of the value view
            valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, imgRight, null);
        }
        setOptions(options, selectedOption, limitOptions);
    }

    public void setItems(@NonNull List<AccordionItem<?>> items,
            String selectedOption, boolean limitOptions) {
        // Unlike setOptions, this leaves options as it was; expandAllOptions still reads items
        // because items is now non-null.
        this.selectedValue = selectedOption;
        this.items = items;
        visibleCount = limitVisibleCount(items.size(), limitOptions);
        optionViews = new AppCompatTextView[visibleCount];
        optionsContainer = new LinearLayout(getContext());
        optionsContainer.setOrientation(VERTICAL);
        LayoutParams lp =
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
        addView(optionsContainer, lp);
        for (int i = 0; i < visibleCount; i++) {
            addDivider();
            // addItemView both builds and appends the row, and returns it so it can be stored for
            // setSelectedOption.
            optionViews[i] = addItemView(items.get(i), selectedOption);
        }
        if (seeAllView == null && limitOptions) {
            addDivider();
            addSeeAllView();
        }
        setContentDescriptionForState(AccordionState.COLLAPSED);
    }

    public void initColors() {
        // isInEditMode is true in the layout editor preview, where the theme colors are loaded
        // from the context first.
        if (isInEditMode()) {
            ThemeColors.loadColors(getContext());
        }
        normalColor = ThemeColors.defaultBackgroundColor;
        selectedColor = ContextCompat.getColor(getContext(), com.sytarix.ecommerce.mobile.R.color.pnc_orange_medium_light);
    }

    public final void addOptionView(View view, String selectedOption, String tag) {
        LayoutParams lp =
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
        // Every row starts with the light background, which replaces the tinted one from
        // createOptionView; the preselected row then gets selectedColor.
        view.setBackgroundColor(ContextCompat.getColor(getContext(), com.sytarix.ecommerce.mobile.R.color.pnc_orange_light));
        optionsContainer.addView(view, lp);
        // The tag is compared exactly. A match marks the row selected with a spoken prefix but
        // does not apply the italic style that selectOption uses; if several rows match, the last
        // one added becomes selectedView.
        if (selectedOption != null && selectedOption.equals(tag)) {
            selectedView = view;
            view.setBackgroundColor(selectedColor);
            selectedView.setContentDescription(String.format("%s, %s", getContext().getString(R.string.selected), tag));
        }
        // The click captures the tag string, so selectOption receives the label text, not the item
        // value.
        view.setOnClickListener((v) -> {
            String selectedItem = tag;
            selectOption(selectedItem, view);
        });
    }

    public final void selectOption(final String selectedOption, View view) {
        //Set selectedDescription for a11y
        expanded = false;
        // A focus accessibility event is sent before the selection changes.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // The previous row goes back to normalColor and the normal style, and its description goes
        // back to its own text.
        if (selectedView != null) {
            selectedView.setBackgroundColor(normalColor);
            setSelectedStyle(selectedView, false);
            if (selectedView instanceof AppCompatTextView) {
                CharSequence txt = ((AppCompatTextView) selectedView).getText();
                selectedView.setContentDescription(txt);
            }
        }

        setSelectedStyle(view, true);
        view.setBackgroundColor(selectedColor);
        selectedView = view;
        if (optionSelectedListener != null) {
            optionSelectedListener.onOptionSelected(selectedOption);
        }
        if (accordionItemListener != null) {
            // The listener gets the row's view tag. That is the item value for setItems rows with
            // a non-null value, and null for rows from setOptions.
            accordionItemListener.onItemSelected(view.getTag());
        }
        selectedView.setContentDescription(String.format("%s, %s", getContext().getString(R.string.selected), selectedOption));
        // Collapses the list with animateExpansion(false), then writes the chosen text into the
        // header value and focuses it.
        AnimatorSet anim = animateExpansion(false);
        anim.start();
        valueView.setText(selectedOption);
        valueView.requestFocus();
    }

    /** Adds the row of one item: its label, with its value, if any, as the row's tag. */
    private TextView addItemView(AccordionItem<?> item, String selectedOption) {
        String label = AccordionItem.labelOf(item);
        TextView optionView = createOptionView(getContext(), label);
        // Rows whose value is null get no tag, so AccordionItemListener receives null for them.
        if (AccordionItem.valueOf(item) != null) {
            optionView.setTag(AccordionItem.valueOf(item));
        }
        // The label is also the match key, so selectedOption is compared against labels, not
        // values.
        addOptionView(optionView, selectedOption, label);
        return optionView;
    }

    /**
     * This removes the See all row and appends the options past visibleCount. It reads the items
     * from setItems when present, and the options array from setOptions otherwise.
     */
    public final void expandAllOptions(View v) {
        // The See all row leaves the container, but seeAllView keeps its reference. Later
        // setOptions or setItems calls therefore add no new one until removeOptions clears it.
        optionsContainer.removeView(seeAllView);
        if (items != null) {
            for (int i = visibleCount; i < items.size(); i++) {
                addDivider();
                addItemView(items.get(i), selectedValue);
            }
        } else {
            for (int i = visibleCount; i < options.length; i++) {
                addDivider();
                addOptionView(createOptionView(getContext(), options[i]), selectedValue,
                        options[i]);
            }
        }
        // Scrolling is optional, and the search starts from the parent, so an enclosing ScrollView
        // brings the new rows into view.
        if (scrollSeeAllOptions) {
            scrollParentIntoView((View) getParent());
        }
    }

    /**
     * Shows a selected option in italics, others in the normal style.
     */
    public final void setSelectedStyle(View view, boolean isSelected) {
        // Only AppCompatTextView rows are styled; other views are ignored.
        if (view instanceof AppCompatTextView) {
            TextView tv = ((AppCompatTextView) view);
            int style = isSelected ? Typeface.ITALIC : Typeface.NORMAL;
            tv.setTypeface(null, style);
        }
    }

    /**
     * Remove options.
     */
    public void removeOptions() {
        // Guards the case where no options have been set yet; clearing seeAllView lets the next
        // setOptions or setItems call add a See all row again.
        if (optionsContainer != null) {
            removeView(optionsContainer);
        }
        seeAllView = null;
    }

    public final void addSeeAllView() {
        seeAllView = new AppCompatTextView(getContext());
        // Uses the padding from readAttributes, so it is 0 if readAttributes has not run.
        seeAllView.setPadding(padding, padding, padding, padding);
        seeAllView.setGravity(Gravity.CENTER);
        seeAllView.setTextColor(ThemeColors.linkTextColor);
        seeAllView.setTypeface(null, Typeface.BOLD);
        float minHeight = 55;
        int minTabHeight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                minHeight, getResources().getDisplayMetrics()));
        seeAllView.setMinHeight(minTabHeight);
        seeAllView.setText(com.sytarix.ecommerce.mobile.R.string.see_all);
        seeAllView.setBackgroundColor(normalColor);
        LayoutParams lp =
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
        seeAllView.setBackgroundColor(ContextCompat.getColor(getContext(), com.sytarix.ecommerce.mobile.R.color.pnc_orange_light));
        optionsContainer.addView(seeAllView, lp);
        // Tapping See all appends the remaining rows through expandAllOptions.
        seeAllView.setOnClickListener(this::expandAllOptions);
    }

    /**
     * Sets selected option.
     *
     * @param option the option
     */
    public void setSelectedOption(String option) {
        View newSelectedView = null;
        // Only the first visibleCount rows are searched, matching text without regard to case.
        // option must not be null, and optionViews must already exist from setOptions or setItems.
        for (TextView tv : optionViews) {
            if (option.equalsIgnoreCase(tv.getText()
                    .toString())) {
                newSelectedView = tv;
                break;
            }
        }
        // The old highlight is cleared even when nothing matches, so an unknown option leaves no
        // row selected. Listeners and the header value are not touched.
        if (selectedView != null) {
            selectedView.setBackgroundColor(normalColor);
            if (selectedView instanceof TextView) {
                selectedView.setContentDescription(((TextView) selectedView).getText());
            }
            selectedView = null;
        }
        if (newSelectedView != null) {
            selectedView = newSelectedView;
            selectedView.setBackgroundColor(selectedColor);
            selectedView.setContentDescription(String.format("%s, %s", getContext().getString(R.string.selected), option));
        }
    }

    public interface OptionSelectedListener {
        void onOptionSelected(String option);
    }

    public interface AccordionItemListener<T> {
        void onItemSelected(T t);
    }

    public void setScrollSeeAllOptions(boolean scroll) {
        scrollSeeAllOptions = scroll;
    }

    /**
     * Sets value from options.
     *
     * @param option the option
     */
    public void setValueFromOptions(String option) {
        // Accepts only an exact, case-sensitive match in the options array; otherwise the header
        // and highlight stay unchanged.
        if (options != null && Arrays.asList(options)
                .contains(option)) {
            valueView.setText(option);
            setSelectedOption(option);
        }
    }

    @Override
    public void collapse() {
        // Always animates closed and leaves the expanded flag as it is.
        AnimatorSet anim = animateExpansion(false);
        anim.start();
    }

    public TextView createOptionView(Context context, CharSequence label) {
        AppCompatTextView tv = new AppCompatTextView(context);
        // Padding is 10dp in pixels; the text size is given in pixels because the dimension
        // resource is already resolved to pixels.
        int padding10 = (int) ViewUtil.dpToPx(context, 10);
        tv.setPadding(padding10, padding10, padding10, padding10);
        tv.setGravity(Gravity.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(com.sytarix.ecommerce.mobile.R.dimen.text_size_14));
        tv.setText(label);
        tv.setTextColor(
                ThemeUtilsKt.getColorAttr(context, com.sytarix.ecommerce.mobile.R.attr.pncDarkerTextViewColor, ThemeColors.darkTextColor));
        // A 20% alpha tint background, which addOptionView replaces when the row is added.
        int bgColor = ThemeColors.tintColor;
        tv.setBackgroundColor(ThemeColors.withAlpha(bgColor, 0.2f));
        return tv;
    }

    public AnimatorSet animateExpansion(boolean expand) {
        // Passes -1 to createExpandAnimator for expanding and 1 for collapsing.
        ValueAnimator animator = createExpandAnimator(expand ? -1 : 1);

        // The group listener is told only when expanding, before the caller starts the animation.
        if (expand && accordionStateListener != null) {
            accordionStateListener.onStateChanged();
        }
        // set expanded drawable arrow
        if (valueView.getCompoundDrawables()[2] != null) {
            Drawable imgRight =
                    ContextCompat.getDrawable(PNCApplication.getInstance()
                            .getApplicationContext(), com.sytarix.ecommerce.mobile.R.drawable.ic_right_item_arrow);
            Drawable imgDown =
                    ContextCompat.getDrawable(PNCApplication.getInstance()
                            .getApplicationContext(), com.sytarix.ecommerce.mobile.R.drawable.ic_solid_down_arrow);
            if(expand) {
                valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, imgDown, null);
            } else {
                valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, imgRight, null);
            }
        }
        // The set is returned with a 300 ms duration but not started; callers call start.
        return AnimationUtil.playTogetherIgnoringNull(animator).setDuration(300);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The sidebar is drawn after the content, so it appears on top.
        sidebar.draw(canvas);
    }

    public void setOptionSelectedListener(@Nullable VWAccordionView.OptionSelectedListener optionSelectedListener) {
        this.optionSelectedListener = optionSelectedListener;
    }

    public void setAccordionItemListener(@Nullable AccordionItemListener accordionItemListener) {
        this.accordionItemListener = accordionItemListener;
    }

    /**
     * Sets the description of the accordion view based on its state
     *
     * @param state accordion state
     */
    public void setContentDescriptionForState(AccordionState state) {
        AccordionState stateOfAccordion = state;
        boolean enableClickableDelegate;
        // With no rows, the state is NONE and the click delegate is off, whatever state was
        // passed; otherwise a disabled view reports DISABLED.
        if (visibleCount <= 0) {
            stateOfAccordion = AccordionState.NONE;
            enableClickableDelegate = false;
        } else {
            enableClickableDelegate = enabled;
            if (!enabled) {
                stateOfAccordion = AccordionState.DISABLED;
            }
        }
        AccessibilityUtil.setClickableDelegate(this, enableClickableDelegate);
        CharSequence label = TextUtils.isEmpty(labelView.getText()) ? "" : labelView.getText();
        // An empty value falls back to the hint. Label and value are joined with no separator:
        // label Account and hint Choose give AccountChoose, followed by a comma and the state
        // text.
        CharSequence value = TextUtils.isEmpty(valueView.getText()) ? valueView.getHint() : valueView.getText();
        StringBuilder sb = new StringBuilder();
        sb.append(label)
          .append(value)
          .append(", ")
          .append(getContext().getString(stateOfAccordion.getStateDescriptionStringRes()));
        setContentDescription(sb);
    }

    /**
     * Collects settings and applies them in build to a view made from the context alone.
     */
    public static class AccordionViewBuilder {

        public final Context context;
        public String[] options;
        public String selectedValue;
        public String title;
        public OptionSelectedListener optionSelectedListener;
        public boolean limitOptions = false;
        public boolean scrollSeeAllOptions = false;

        public AccordionViewBuilder(Context context) {
            this.context = context;
        }

        /**
         * options must be set before build, because setOptions reads its length. The title is
         * written to the label directly, not on the next layout as setHeaderLabel does.
         */
        public VWAccordionView build() {
            if (context == null) {
                throw new IllegalStateException("Must pass context.");
            }
            VWAccordionView vwAccordionView = new VWAccordionView(context);
            vwAccordionView.setOptions(options, selectedValue, limitOptions);
            vwAccordionView.setScrollSeeAllOptions(scrollSeeAllOptions);
            vwAccordionView.setOptionSelectedListener(optionSelectedListener);
            VWAccordionView.labelViewOf(vwAccordionView)
                    .setText(title);
            return vwAccordionView;
        }

        public AccordionViewBuilder setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
            return this;
        }

        public AccordionViewBuilder setPlaceholder(String placeholder) {
            //no op
            return this;
        }

        public AccordionViewBuilder setLimitOptions(boolean limitOptions) {
            this.limitOptions = limitOptions;
            return this;
        }

        public AccordionViewBuilder setTitleRes(@StringRes int resId) {
            // The string is resolved at once from the builder's context.
            this.title = context.getString(resId);
            return this;
        }

        public AccordionViewBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AccordionViewBuilder setOptionSelectedListener(OptionSelectedListener optionSelectedListener) {
            this.optionSelectedListener = optionSelectedListener;
            return this;
        }

        public AccordionViewBuilder setOptions(String... options2) {
            this.options = options2;
            return this;
        }

        public AccordionViewBuilder setScrollSeeAllOptions(boolean scrollSeeAllOptions) {
            this.scrollSeeAllOptions = scrollSeeAllOptions;
            return this;
        }
    }

    public static class AccordionItem<T> {

        /**
         * label is both the shown text and the selection key; value becomes the row tag passed to
         * AccordionItemListener.
         */
        public final String label;
        public final T value;

        public static String labelOf(AccordionItem item) {
            return item.label;
        }

        public static Object valueOf(AccordionItem item) {
            return item.value;
        }

        public AccordionItem(String label, T value) {
            this.label = label;
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}

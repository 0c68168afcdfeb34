/*
 * An accordion widget: a header inflated from a layout shows a label and the current value, and
 * tapping it plays a size animation that opens or closes an options list below. setOptions builds
 * one text row per visible option, tags each row with its Option, and addOption wires each row's
 * click to recolor the selection, notify the item listener, collapse the view and copy the label
 * into the header. With showAll set, at most three rows are built at first and a see-all row
 * appends the rest on demand. readAttributes creates the header views, padding and colors that
 * setOptions and the click handlers later use.
 */
package com.sytarix.mbl.framework.ux.components;

import android.animation.Animator;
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.utils.AnimatorUtils;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccordionCallbacks;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.accessibility.FocusHighlight;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Expandable view with a header label and value that opens a list of selectable text options.
 */
public class AccordianView extends ExpandableLinearLayout implements AccordionCallbacks.AccordionView
{
    /**
     * Drawn over the layout's own content in onDraw and toggled on every header tap.
     */
    final FocusHighlight sidebar = new FocusHighlight(this).setup();

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        sidebar.draw(canvas);
    }

    private AccordionCallbacks.AccordionStateListener stateListener;

    public interface OnItemSelectedListener
    {
        public void onItemSelected(Option option);
    }

    /**
     * Number of rows setOptions built; the see-all click starts appending from this index.
     */
    int visibleCount;

    private TextView labelView;
    private TextView valueView;
    LinearLayout optionsContainer;
    private TextView seeAllButton;

    /**
     * Holds only the rows built so far; it is regrown to options.size() when see all is pressed,
     * and setSelectedOption searches just these rows.
     */
    private TextView optionViews[];
    /**
     * The currently highlighted row; it is reset to defaultColor whenever another row takes the
     * highlight.
     */
    private View selectedView;
    OnItemSelectedListener itemListener;
    private int selectedColor;
    private int defaultColor;
    private boolean scrollSeeAll;

    private InlineLoadingIndicator loadingIndicator;
    private Option selectedOption;
    private int padding;

    public AccordianView(Context context)
    {
        super(context);
    }

    public AccordianView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AccordianView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public AccordianView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Walks up the parent chain until it reaches a ScrollView and animates it by its measured
     * height; recursion stops at the first ScrollView or a null parent.
     */
    private void scrollParentIntoView(View parent)
    {
        if (parent == null) { return; }
        if (parent instanceof ScrollView)
        {
            final ScrollView scrollView = (ScrollView)parent;
            scrollView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    ValueAnimator scrollAnimator = AnimatorUtils.createScrollAnimator(scrollView, scrollView.getMeasuredHeight());
                    scrollAnimator.setDuration(300).start();
                }
            });
        }
        else
        {
            scrollParentIntoView((View)parent.getParent());
        }
    }

    /**
     * Every row first gets the light background. When the row's label equals selectedText, it
     * becomes the highlighted row and the listener fires immediately, during building. Callers
     * pass the preselected Option and the row's own label, so with a preselected "Red" and rows
     * "Blue", "Red", only the second row is highlighted.
     */
    private void addOption(final View optionView, final Option option, String selectedText)
    {
        final LayoutParams tableRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        optionView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_orange_light));
        optionsContainer.addView(optionView, tableRowParams);
        if (option != null)
        {
            // This match is case-sensitive, unlike the equalsIgnoreCase lookup in
            // setSelectedOption.
            if (option.label.equals(selectedText))
            {
                selectedView = optionView;
                selectedView.setBackgroundColor(selectedColor);
                if (itemListener != null) { itemListener.onItemSelected(option); }
            }
        }

        optionView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (selectedView != null) { selectedView.setBackgroundColor(defaultColor); }
                v.setBackgroundColor(selectedColor);
                selectedView = v;
                // The view tag holds the row's Option, as set in setOptions.
                Option option = (Option)v.getTag();
                if (itemListener != null)
                {
                    itemListener.onItemSelected(option);
                }

                // animateToggle only builds the animator set, so start must be called here for the
                // list to close.
                animateToggle(false).start();
                valueView.setText(option.label);
            }
        });
    }

    /**
     * With showAll, at most three rows are shown, and for fewer than three options one fewer than
     * the count is shown. Traces: 5 gives 3, 3 gives 3, 2 gives 1, 1 gives 0, 0 gives 0. Without
     * showAll every option is shown.
     */
    private int computeVisibleCount(int optionSize, boolean showAll)
    {
        int visibleCount;
        if (showAll)
        {
            if (3 > optionSize)
            {
                visibleCount = Math.max(0, optionSize - 1);
            }
            else
            {
                visibleCount = 3;
            }
        }
        else { visibleCount = optionSize; }
        return visibleCount;
    }

    private void addDivider()
    {
        View divider = ViewFactory.createDivider(getContext());
        optionsContainer.addView(divider);
    }

    /**
     * Builds a bold, end-aligned see-all row using the padding from readAttributes. Its click
     * removes the row itself, then appends each remaining option, each preceded by a divider, and
     * optionally scrolls the enclosing ScrollView.
     */
    private View addSeeAllButton()
    {
        seeAllButton = new AppCompatTextView(getContext());
        seeAllButton.setPadding(padding, padding, padding, padding);
        seeAllButton.setGravity(Gravity.END);
        seeAllButton.setTextColor(Colors.accent);
        seeAllButton.setTypeface(null, Typeface.BOLD);
        seeAllButton.setText(R.string.see_all);
        seeAllButton.setBackgroundColor(defaultColor);
        final LayoutParams tableRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // This light background replaces the defaultColor set above.
        seeAllButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_orange_light));
        optionsContainer.addView(seeAllButton, tableRowParams);

        seeAllButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                optionsContainer.removeView(seeAllButton);
                // copyOf keeps the rows already built and pads with nulls up to options.size();
                // the loop below fills those slots.
                optionViews = Arrays.copyOf(optionViews, options.size());
                for (int i = visibleCount; i < options.size(); i++)
                {
                    addDivider();
                    TextView optionView = createOptionView(getContext(), options.get(i).label);
                    optionViews[i] = optionView;
                    if (options.get(i) != null)
                    {
                        optionViews[i].setTag(options.get(i));
                    }
                    addOption(optionView, selectedOption, options.get(i).label);
                }
                if (scrollSeeAll)
                {
                    scrollParentIntoView((View)getParent());
                }
            }
        });
        return seeAllButton;
    }

    /**
     * Opening passes -1 to createSizeAnimator and closing passes 1. The state listener is told
     * only about opening, at the moment the set is built rather than when it plays. The returned
     * 300 ms set is not started.
     */
    public AnimatorSet animateToggle(boolean open)
    {
        ValueAnimator sizeAnimator;
        if (open)
        {
            sizeAnimator = createSizeAnimator(-1);
            if (stateListener != null) { stateListener.onExpand(); }
        }
        else
        {
            sizeAnimator = createSizeAnimator(1);
        }
        AnimatorSet set = AnimatorUtils.createSet(new Animator[]{sizeAnimator});
        set.setDuration(300);

        return set;
    }

    public TextView createOptionView(Context context, CharSequence label)
    {
        AppCompatTextView rtn = new AppCompatTextView(context);
        int paddingSize = (int) KeyboardUtils.dpToPx(context, 10);
        rtn.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        rtn.setGravity(Gravity.END);
        rtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rtn.setText(label);
        // This 20% alpha background is overwritten when addOption gives the row its light
        // background.
        rtn.setBackgroundColor(Colors.withAlpha(Colors.optionBackground, 0.2f));
        return rtn;
    }

    /**
     * In the layout editor's edit mode, Colors.init runs before Colors.background is read.
     */
    public void loadColors()
    {
        if (this.isInEditMode())
        {
            Colors.init(getContext());
        }
        selectedColor = ContextCompat.getColor(getContext(), R.color.pnc_orange_medium_light);
        defaultColor = Colors.background;
    }

    /**
     * Inflates the header layout and reads the styleable at index 2 for the label, 0 for the hint
     * and 1 for showAll, which defaults to false.
     */
    @Override
    protected void readAttributes(Context context, AttributeSet attrs)
    {
        super.readAttributes(context, attrs);
        padding = (int) KeyboardUtils.dpToPx(context, 10);
        this.setOrientation(VERTICAL);

        View contentView = LayoutInflater.from(context).inflate(R.layout.accordian_view, null);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray arr = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.TextSelectionAccordionView);
        CharSequence label = arr.getText(2);
        CharSequence hint = arr.getText(0);
        showAll = arr.getBoolean(1, false);

        // The values are read before recycle because the TypedArray may not be used afterwards.
        arr.recycle();

        labelView = (TextView) contentView.findViewById(R.id.lblView);
        valueView = (TextView) contentView.findViewById(R.id.valueView);

        loadingIndicator = (InlineLoadingIndicator) contentView.findViewById(R.id.loading_indicator);

        labelView.setText(label);
        valueView.setHint(hint);
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Rebuilding with the stored options resets the list to its short form with a
                // fresh see-all row each time the header is tapped.
                if (showAll)
                {
                    setOptions(options, selectedOption, showAll);
                }
                KeyboardUtils.hideKeyboard(getContext(), v);
                animateToggle(getDisplayChildCount() == 1).start();
                sidebar.toggle();
            }
        });
        loadColors();
    }

    /**
     * Kept by reference; both the see-all click and the header click read it later.
     */
    private List<Option> options;

    /**
     * label is both the row text and the value compared for selection; tag is caller data,
     * separate from the View tag that holds the Option itself.
     */
    public static class Option
    {
        private String label;
        private Object tag;

        public Option(String label, Object tag)
        {
            this.label = label;
            this.tag = tag;
        }

        public String getLabel()
        {
            return label;
        }

        public Object getTag()
        {
            return tag;
        }
    }

    private boolean showAll;

    /**
     * Creates the options container on the first call and clears it on later calls. Example: five
     * options with showAll give three divider-and-row pairs, then a divider and the see-all row;
     * tapping see all appends rows four and five.
     */
    public void setOptions(List<Option> options, Option selectedOption, boolean showAll)
    {
        this.options = options;
        this.selectedOption = selectedOption;
        this.showAll = showAll;
        visibleCount = computeVisibleCount(options.size(), showAll);

        optionViews = new AppCompatTextView[visibleCount];

        LayoutParams tableRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        if (optionsContainer == null)
        {
            optionsContainer = new LinearLayout(getContext());
            optionsContainer.setOrientation(VERTICAL);
            addView(optionsContainer, tableRowParams);
        }
        else
        {
            optionsContainer.removeAllViews();
            // removeAllViews already detached the old see-all row, so clearing the field lets the
            // check below add a new one.
            seeAllButton = null;
        }

        for (int i = 0; i < visibleCount; i++)
        {
            addDivider();
            String optionText = options.get(i).label;
            optionViews[i] = createOptionView(getContext(), optionText);
            if (options.get(i) != null)
            {
                optionViews[i].setTag(options.get(i));
            }
            addOption(optionViews[i], selectedOption, optionText);
        }
        if (seeAllButton == null
            && showAll)
        {
            addDivider();
            addSeeAllButton();
        }
    }

    @Override
    public void collapse()
    {
        animateToggle(false).start();
    }

    /**
     * Swaps the header value for the loading indicator and disables taps on the view while
     * loading.
     */
    public void setLoading(boolean loading)
    {
        loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
        valueView.setVisibility(loading ? View.GONE : View.VISIBLE);
        setEnabled(!loading);
    }

    public TextView getHeaderLabel()
    {
        return labelView;
    }

    public TextView getHeaderValue() { return valueView; }

    public TextView getHeaderValueTextView() { return valueView; }

    public TextView getSeeAllTextView()
    {
        return seeAllButton;
    }

    public Option getSelectedOption()
    {
        return selectedOption;
    }

    public FocusHighlight getSidebar()
    {
        return sidebar;
    }

    public void setAccordianItemListener(OnItemSelectedListener listener)
    {
        itemListener = listener;
    }

    @Override
    public void setAccordionStateListener(AccordionCallbacks.AccordionStateListener listener)
    {
        stateListener = listener;
    }

    /**
     * Only stores the option. Rows are highlighted from it the next time setOptions runs, which
     * the header click does when showAll is set.
     */
    public void setDefaultOption(Option defaultItem)
    {
        selectedOption = defaultItem;
    }

    public void setScrollSeeAllOptions(boolean scroll)
    {
        scrollSeeAll = scroll;
    }

    /**
     * Case-insensitive search over the built rows only, so options not yet revealed by see all
     * cannot match. A match moves the highlight, takes the Option from the row's View tag and
     * writes its label to the header without calling the item listener. With no match, the
     * highlight is cleared, but selectedOption and the header text stay as they were.
     */
    public void setSelectedOption(String itemValue)
    {
        for (TextView option : optionViews)
        {
            if (itemValue.equalsIgnoreCase(option.getText().toString()))
            {
                if (selectedView != null) { selectedView.setBackgroundColor(defaultColor); }
                selectedView = option;
                selectedView.setBackgroundColor(selectedColor);
                selectedOption = (Option) selectedView.getTag();
                setValueForHeader(selectedOption.label);
                return;
            }
        }
        if (selectedView != null)
        {
            selectedView.setBackgroundColor(defaultColor);
            selectedView = null;
        }
    }

    public void setValueForHeader(String text)
    {
        valueView.setText(text);
    }

    /**
     * Also toggles the value view itself, which setLoading leaves alone.
     */
    public void setViewEnabled(boolean enabled)
    {
        setEnabled(enabled);
        valueView.setEnabled(enabled);
    }
}

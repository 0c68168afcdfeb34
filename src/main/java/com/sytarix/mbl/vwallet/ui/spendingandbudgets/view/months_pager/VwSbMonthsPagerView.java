/*
 * Months pager view: it inflates the pager layout, creates a MonthsPagerController for itself, and
 * turns previous and next taps into controller steps, which the controller debounces before
 * telling the date listener. When showDate is called with a date, it updates both arrow
 * descriptions and returns accessibility focus to the tapped arrow. It then lets the controller
 * refresh the labels and arrow visibility. The listener and data source setters pass straight
 * through to the controller.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager;

import SelvoFen.Helpers.DateUtils;
import androidx.databinding.DataBindingUtil;
import SelvoFen.binding3.ViewDataBindingBase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts.DateChangeListener;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts.DateLabelProvider;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts.MonthsPagerControllerContract;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts.MonthsPagerViewContract;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Generic custom view used to page across months.
 */
public class VwSbMonthsPagerView extends FrameLayout implements MonthsPagerViewContract {

    public ViewDataBindingBase binding;
    public MonthsPagerControllerContract controller;
    /**
     * Remembers which arrow was tapped so the next showDate can move accessibility focus back to
     * it; null when no tap is pending.
     */
    public AppCompatImageButton activeButton;
    public final DateTimeFormatter monthYearFormatter = DateTimeFormatter.ofPattern(
            "MMMM yyyy");

    public VwSbMonthsPagerView(Context context) {
        super(context);
        initView(context);
    }

    public VwSbMonthsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VwSbMonthsPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VwSbMonthsPagerView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Called from every constructor and overridden by the inverse view to adjust the inflated
     * layout. The controller is built here because its constructor takes this view.
     */
    public void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_sb_months_pager, this, true);
        controller = new MonthsPagerController(this);

        binding.previousButton.setOnClickListener(this::onPreviousClick);
        binding.nextButton.setOnClickListener(this::onNextClick);
    }

    public final void onPreviousClick(View view) {
        // The cast holds because initView attaches this listener only to the arrow buttons.
        setActiveButton((AppCompatImageButton) view);
        controller.previousMonth();
    }

    public final void onNextClick(View view) {
        setActiveButton((AppCompatImageButton) view);
        controller.nextMonth();
    }

    private void setActiveButton(AppCompatImageButton button) {
        this.activeButton = button;
    }

    public final void setButtonDescription(AppCompatImageButton button, int id,
            LocalDate dateButton) {
        // Produces the resource text, a comma and space, then the target month and year
        // upper-cased in the default locale.
        button.setContentDescription(String.format("%s, %s", getContext().getString(id),
                monthYearFormatter.format(dateButton).toUpperCase()));
    }

    @Override
    public void showLabels(String labelTitle, String labelAccessibility, String labelSubtitle) {
        binding.firstTitleText.setText(labelTitle);
        binding.secondTitleText.setText(labelAccessibility);
        binding.thirdTitleText.setText(labelSubtitle);
    }

    @Override
    public void showDate(LocalDate date) {
        // Descriptions name the neighboring months even when setDate is about to hide that arrow
        // at a range end.
        setButtonDescription(binding.previousButton,
                R.string.vw_calendar_previous_month_arrow_accessibility, date.minusMonths(1));
        setButtonDescription(binding.nextButton, R.string.vw_calendar_next_month_arrow_accessibility,
                date.plusMonths(1));

        if (activeButton != null) {
            // After a next tap, focus goes to rightLayout instead of the button when
            // DateUtils.isDecember31 is true for the date; otherwise it goes back to the tapped
            // arrow.
            if (activeButton == binding.nextButton && DateUtils.isDecember31(date)) {
                binding.rightLayout.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            } else {
                activeButton.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            }
            // Cleared so focus moves only once per tap, not on later showDate calls.
            setActiveButton(null);
        }
        // Runs after the focus request, so labels and arrow visibility reflect the new date last.
        controller.setDate(date);
    }

    @Override
    public void setOnDateChangedListener(DateChangeListener listener) {
        controller.setOnDateChangedListener(listener);
    }

    @Override
    public void setDataSource(DateLabelProvider dataSource) {
        controller.setDataSource(dataSource);
    }

    @Override
    public void setLeftArrowVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden arrow takes no space at either end of the range.
        binding.previousButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRightArrowVisibility(boolean visible) {
        binding.nextButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * Hosts the spending-and-budgets page. onCreateView inflates the binding, builds the repository
 * and presenter, and attaches the chart adapter. onAnimationPrepared then sets the starting month,
 * wires the arrow buttons and hands page data to the presenter. An arrow tap shifts the static
 * selectedDate by one month and refreshes the header and arrows at once; the presenter loads that
 * month after a debounce and answers through the View2 methods. Methods that touch binding or
 * presenter need onCreateView to have run first.
 */
package SelvoFen.spendingbudgets3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.vwallet.SelectionCache;
import SelvoFen.PageBase.BasePage;
import SelvoFen.analytics.SpendingBudgetsEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.SpendingAndBudgetsBinding;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.spending2.SpendingBudgetsAdapter;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.vwallet.model.widget.SpendingAndBudgetsPageData;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Map;

public class SpendingAndBudgetsFragment extends BasePage implements SpendingAndBudgetsContract.View2 {

    /**
     * Gives the full month name and four-digit year; callers uppercase the result for the header
     * and the arrow descriptions.
     */
    public final DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");

    public SpendingAndBudgetsBinding binding;
    public SpendingAndBudgetsContract.Presenter presenter;
    public SpendingBudgetsAdapter chartAdapter;
    /**
     * Static, so the chosen month outlives this fragment instance; initDate reuses it unless it is
     * null or the page is shown with animation.
     */
    public static LocalDate selectedDate;
    public Toolbar toolbar;
    /**
     * Holds the arrow last tapped; showDetails moves accessibility focus back to it once new data
     * arrives, then clears it.
     */
    public AppCompatImageButton selectedButton;

    // Calculated by RecyclerView scrolls
    public int scrollOffset = 0;

    @Override
    public void showError() {
        // Records a service-unavailable analytics event before the generic service error alert is
        // shown.
        AdobeAnalytics.trackAction(SpendingBudgetsEvent.serviceUnavailableEvent());
        WalletUtils.showAlertDialog(getContext(), PNCApplication.getInstance().getString(R.string.vw_generic_service_error_text), true);
    }

    @Override
    public void setTotalText(String text) {
        // hideChart may have hidden the header card, so setting a total makes it visible again.
        binding.headerDetails.setVisibility(View.VISIBLE);
        binding.monthsPager.totalText.setText(text);
    }

    @Override
    public void configureToolbar(Toolbar toolBar, PageData pagedata) {
        super.configureToolbar(toolBar, pagedata);
        // Kept so showDetails can send the left-icon focus event after data loads.
        this.toolbar = toolBar;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void showPreviousButton() {
        binding.monthsPager.previousMonthButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNextButton() {
        binding.monthsPager.nextMonthButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pagedata, boolean animation) {
        super.onAnimationPrepared(pagedata, animation);
        // initDate runs before setPageData, so the header and arrows already reflect selectedDate,
        // and the page data is built from the date initDate may have reset to today.
        initDate(animation);

        setupClickListeners();

        SpendingAndBudgetsPageData spendingAndBudgetsPageData = null;

        if (pagedata instanceof SpendingAndBudgetsPageData) {
            SpendingAndBudgetsPageData spendingAndBudgetsData = (SpendingAndBudgetsPageData) pagedata;

            // Caches both ids so the presenter can fall back to the cached primary id when page
            // data carries no account id.
            SelectionCache.getInstance().setPrimaryId(spendingAndBudgetsData.accountId());
            SelectionCache.getInstance().setSecondaryId(spendingAndBudgetsData.creditCardId());

            // Rebuilds the page data with the fragment's selectedDate in place of the incoming
            // date, keeping the ids and the item to display.
            spendingAndBudgetsPageData = SpendingAndBudgetsPageData.create(spendingAndBudgetsData.accountId(),
                    spendingAndBudgetsData.creditCardId(),
                    selectedDate,
                    spendingAndBudgetsData.spendingAndBudgetItemToDisplay());

            // Only an animated entry switches the chart to the requested item's tab.
            if (animation && chartAdapter != null) {
                chartAdapter.selectTab(spendingAndBudgetsData.spendingAndBudgetItemToDisplay());
            }
        }

        // Any other page data type, or null, reaches the presenter as null; it then keeps its own
        // date and falls back to the cached primary id.
        presenter.setPageData(spendingAndBudgetsPageData);
    }

    @Override
    public void updateChartDetails(LocalDate selectedDate, boolean pendingLoad) {
        chartAdapter.updateSelectedDate(selectedDate, pendingLoad);
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_spending_and_budget_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup holder, Bundle savedInstance) {
        binding = SpendingAndBudgetsBinding.inflate(inflater);
        RecyclerView recyclerView = binding.recyclerView;

        // The binding root becomes pageView, which both getChildContainer and getPageView return.
        pageView = binding.getRoot();

        // One mock flag goes to both the repository and the presenter, so they agree on the data
        // source.
        boolean useMock = SessionStorageKt.getSessionStorage().useMock();

        String username = AppSessionState.getInstance().getPreferredName();
        SpendingBudgetRepositoryImpl spendingBudgetApi = new SpendingBudgetRepositoryImpl(
                ApiClient.getInstance(), useMock
        );

        presenter = new SpendingAndBudgetsPresenter(this, useMock, username, spendingBudgetApi);

        // Initialize RecyclerView and adapter
        chartAdapter = new SpendingBudgetsAdapter((BarChartContract.SelectionListener) presenter);
        recyclerView.setAdapter(chartAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@Nonnull RecyclerView recyclerView, int dx, int dy) {
                // Sums every vertical delta to track distance from the top. Scrolling down 40 and
                // back up 40 returns the offset to 0 and flattens the header; any other non-zero
                // move raises it to elevation 2.
                scrollOffset += dy;

                // Initial header elevation
                if (scrollOffset == 0) {
                    binding.headerDetails.setCardElevation(0f);
                    binding.headerDetails.setMaxCardElevation(0f);
                } else if (dy != 0) {
                    binding.headerDetails.setCardElevation(2f);
                    binding.headerDetails.setMaxCardElevation(2f);
                }
            }
        });

    }

    @Override
    public void hideChart() {
        // Hides the header card; a later setTotalText call shows it again.
        binding.headerDetails.setVisibility(View.GONE);
        if (chartAdapter != null) {
            chartAdapter.refreshPresenter();
        }
    }

    @Override
    public void hidePreviousButton() {
        binding.monthsPager.previousMonthButton.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedDate(@Nonnull LocalDate selectedDate) {
        // Unlike the arrow handlers, this path loads the month immediately through
        // loadSpendingDetails instead of the debounced selectDate. It also sets the total from the
        // presenter's cached details.
        SpendingAndBudgetsFragment.selectedDate = selectedDate;
        binding.monthsPager.monthText.setText(monthFormatter.format(selectedDate).toUpperCase());
        binding.monthsPager.totalText.setText(presenter.getTotalSpendingText(selectedDate));
        presenter.updateNextArrow(selectedDate);
        presenter.updateNavigationVisibility(selectedDate);
        presenter.loadSpendingDetails(selectedDate);
    }

    /**
     * Moves one month back; minusMonths clamps the day, so the 31st becomes the last day of a
     * shorter month. The header and arrows update at once, but the load waits for the presenter's
     * debounce, so several fast taps cause one load for the final month.
     */
    public final void onPreviousClick(View view) {
        AdobeAnalytics.trackAction(SpendingBudgetsEvent.changeMonthArrowsEvent());
        selectedDate = selectedDate.minusMonths(1);
        binding.monthsPager.monthText.setText(monthFormatter.format(selectedDate).toUpperCase());
        presenter.updateNextArrow(selectedDate);
        presenter.updateNavigationVisibility(selectedDate);
        presenter.selectDate(selectedDate);
        // Remembered so showDetails can return accessibility focus to this arrow after the data
        // arrives.
        setSelectedButton(binding.monthsPager.previousMonthButton);
    }

    public final void onNextClick(View view) {
        AdobeAnalytics.trackAction(SpendingBudgetsEvent.changeMonthArrowsEvent());
        // Mirrors onPreviousClick one month forward. Focus later returns to the next arrow or, on
        // the current month, to the month header.
        selectedDate = selectedDate.plusMonths(1);
        binding.monthsPager.monthText.setText(monthFormatter.format(selectedDate).toUpperCase());
        presenter.updateNextArrow(selectedDate);
        presenter.updateNavigationVisibility(selectedDate);
        presenter.selectDate(selectedDate);
        setSelectedButton(binding.monthsPager.nextMonthButton);
    }

    @Override
    public void showDetails(LocalDate yearMonth, Map<String, VWSpendingAndBudgetsDetails> spendingDetailsByDate, boolean pendingLoad) {
        if (toolbar != null) {
            // Sends the toolbar's left-icon focus event each time details are shown, if
            // configureToolbar has stored a toolbar.
            toolbar.sendLeftIconFocusEvent();
        }

        if (chartAdapter != null) {
            chartAdapter.updateSpendingData(yearMonth, spendingDetailsByDate, pendingLoad);
            // Each arrow's content description names the month it leads to, computed from the
            // month being shown.
            setButtonDescription(binding.monthsPager.previousMonthButton, R.string.vw_calendar_previous_month_arrow_accessibility, yearMonth.minusMonths(1));
            setButtonDescription(binding.monthsPager.nextMonthButton, R.string.vw_calendar_next_month_arrow_accessibility, yearMonth.plusMonths(1));

            if (selectedButton != null) {
                // The next arrow is hidden on the current month, so focus moves to the month header instead
                View selectedButton = this.selectedButton;
                if (this.selectedButton == binding.monthsPager.nextMonthButton && DateUtils2.isCurrentMonth(yearMonth)) {
                    selectedButton = binding.monthsPager.monthHeader;
                }
                // Focus moves once per tap; clearing selectedButton keeps later data refreshes
                // from moving focus again.
                selectedButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                setSelectedButton(null);
            }
        }
    }


    public final void setSelectedButton(AppCompatImageButton button) {
        selectedButton = button;
    }

    @Override
    public void hideNextButton() {
        binding.monthsPager.nextMonthButton.setVisibility(View.GONE);
    }

    public final void initDate(boolean pendingLoad) {
        // A true flag always resets to today, so an animated entry starts on the current month;
        // otherwise a month kept from an earlier visit stays.
        if (selectedDate == null || pendingLoad) {
            selectedDate = LocalDate.now();
        }

        presenter.updateNextArrow(selectedDate);
        presenter.updateNavigationVisibility(selectedDate);

        final String localDate = monthFormatter.format(selectedDate);
        binding.monthsPager.monthText.setText(localDate.toUpperCase());
    }

    public final void setupClickListeners() {
        // Registered after initDate in onAnimationPrepared, so a tap always finds selectedDate
        // set.
        binding.monthsPager.previousMonthButton.setOnClickListener(this::onPreviousClick);
        binding.monthsPager.nextMonthButton.setOnClickListener(this::onNextClick);
    }

    public final void setButtonDescription(AppCompatImageButton button, int resourceId, LocalDate selectedDate) {
        // Builds a description such as "<label>: MARCH <year>" from the string resource and the
        // uppercased month.
        final String localDate = monthFormatter.format(selectedDate);
        button.setContentDescription(String.format("%s: %s",
                getContext().getString(resourceId),
                localDate.toUpperCase()));
    }

}

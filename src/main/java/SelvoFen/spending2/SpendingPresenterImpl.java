/*
 * Builds the ordered item list for the spending screen and pushes it to the view, keeping the
 * selected month, the mode and the last spending details as shared state. A fetch asks the request
 * cache for one month's range, and its callback forwards success to the caller's observer or tells
 * the view to show an error. Overview results, month changes and showSpending store state and then
 * rebuild through buildItems. Tab switches rebuild only once details exist. In monthly mode the
 * build also computes year-ago, average and month-over-month insights.
 */
package SelvoFen.spending2;

import SelvoFen.activity.DatedFlagActivity;

import SelvoFen.activity.DateActivity;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.spendingbudget3.SpendingAndBudgetsObserver;
import SelvoFen.spendingbudget3.SpendingBudgetRequestCache;
import SelvoFen.vwallet.SelectionCache;
import SelvoFen.routes.SpendingBudgetsRoute;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.spending.SpendingPresenter;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.activity.AlertActivity;
import SelvoFen.activity.EmptyActivity;
import SelvoFen.activity.GoalActivity;
import SelvoFen.activity.IndexActivity;
import SelvoFen.activity.PlainActivity;
import SelvoFen.activity.RecurringActivity;
import SelvoFen.activity.SavingsRuleActivity;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.activity.SummaryActivity;
import SelvoFen.activity.TransferActivity;
import SelvoFen.spendingbudgets3.SpendingAndBudgetsModelFactory;
import SelvoFen.spendingbudgets3.SpendingAndBudgetsPresenter;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.spendingchart2.SpendingChartView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds spending items
 *
 */

public class SpendingPresenterImpl extends SpendingPresenter implements
                                                             SpendingContract.Presenter,
                                                             SpendingChartView.SpendingDataSource {

    // Number of previous months to check to calculate average spend/month
    public static final int AVERAGE_MONTHS = 6;

    // Switch budget tabs
    public static final int DEFAULT_TAB = 1;

    public final SpendingAndBudgetsModelFactory chartMapper;

    /**
     * Filled by showSpending or onOverviewLoaded; while null, tab switches skip the rebuild and
     * buildItems leaves out the category rows.
     */
    public Map<String, VWSpendingAndBudgetsDetails> spendingDetails;

    /**
     * Rewritten by every buildItems call from its argument, so the tab and month handlers rebuild
     * with the flag from the last build.
     */
    public boolean showFooter;

    /**
     * Only its year and month matter to the fetch, whose range starts on its first day.
     */
    public LocalDate selectedDate = LocalDate.now();

    /**
     * Set by onMonthChanged; in monthly mode it replaces the category rows with a summary item,
     * and in the other mode it goes to the dated item.
     */
    public boolean showBudgetPrompt = false;

    // 1 shows the monthly view, any other value shows top categories
    public int selectedMode;
    public final SpendingContract.View2 view;

    public boolean isFirstLoad;

    public String appName;

    public SpendingBudgetApi dataSource;

    public SpendingPresenterImpl(final SpendingContract.View2 view, final boolean isFirstLoad, final String appName, SpendingBudgetApi dataSource) {
        this.view = view;
        this.isFirstLoad = isFirstLoad;
        this.appName = appName;
        this.dataSource = dataSource;

        chartMapper = new SpendingAndBudgetsModelFactory();
        //goes to topcategories for default view when going back from spending details page
        selectedMode = 0;
    }

    // Callback for spending response
    public final SpendingAndBudgetsObserver createResponseCallback(final DisposableObserver<VWBaseResponse<VWSpendingAndBudgetsResponse>> observer) {
        // Success is wrapped in a response with status "SUCCESS" and a null third value. Failure
        // goes to the view instead of the observer, so the observer never gets an error from this
        // adapter.
        return new SpendingAndBudgetsObserver() {
            @Override
            public void onSuccess(VWSpendingAndBudgetsResponse data) {
                VWBaseResponse<VWSpendingAndBudgetsResponse> spendingResponse = new VWBaseResponse<>("SUCCESS",
                        data, null);
                observer.onNext(spendingResponse);
            }

            @Override
            public void onFailure(Throwable error) {
                view.showError();
            }
        };
    }

    @Override
    public void onDetailsLoaded(VWSpendingDetailsResponse details) {

    }

    @Override
    public void onDetailsError(Throwable error) {

    }

    public void showPlaceholders() {
        view.showItems(buildPlaceholderItems());
    }

    @Override
    public void showSpending(final LocalDate date,
            final Map<String, VWSpendingAndBudgetsDetails> spending,
            final boolean isCurrentMonth)

    {
        // A null date falls back to today, so the month arithmetic later never sees null.
        selectedDate = date == null ? LocalDate.now() : date;
        spendingDetails = spending;
        view.showItems(buildItems(isCurrentMonth));
    }

    @Override
    public void fetchSpending(final DisposableObserver<VWBaseResponse<VWSpendingAndBudgetsResponse>> observer) {
        final String primaryAccountId = SelectionCache.getInstance().getPrimaryId();
        final String secondaryAccountId = SelectionCache.getInstance().getSecondaryId();
        LocalDate endDate;
        // The current month's range ends today; any other month ends on its last day, e.g. day 30
        // of a 30-day month.
        if (isCurrentMonth(selectedDate)) {
            endDate = LocalDate.now();
        } else {
            endDate = selectedDate.withDayOfMonth(selectedDate.lengthOfMonth());
        }
        String formatEndDate = endDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
        // Both values are ISO yyyy-MM-dd strings, and the end date is passed before the start
        // date.
        String formatStartDate = selectedDate.withDayOfMonth(1)
                .format(DateTimeFormatter.ISO_LOCAL_DATE);
        SpendingBudgetRequestCache.fetchSpendingAndBudgets(formatEndDate,
                formatStartDate,
                primaryAccountId,
                secondaryAccountId,
                appName,
                dataSource,
                createResponseCallback(observer));
    }

    /**
     * Mode 0 is top categories. The rebuild reuses showFooter, so the current-month flag from the
     * last build carries over.
     */
    @Override public void selectSpendingTab(final int previousCategory) {
        selectedMode = 0;
        if (spendingDetails != null)  {
            showSpending(selectedDate, spendingDetails, showFooter);
        }
    }

    @Override public void selectBudgetTab(final int previousCategory) {
        selectedMode = 1;
        if (spendingDetails != null) {
            showSpending(selectedDate, spendingDetails, showFooter);
        }
    }

    /**
     * Only stores the mode; the list changes at the next build.
     */
    @Override public void setMode(final int selectedMode) {
        this.selectedMode = selectedMode;
    }

    @Override
    public void onOverviewLoaded(final VWSpendingAndBudgetsResponse data) {
        // A null response keeps the earlier details but still rebuilds, with the current-month
        // flag false.
        if (data != null) {
            spendingDetails = data.spendBudgetDetails();
        }

        // True only when the response has details and the helper finds current-month amounts in
        // them.
        boolean hasCurrentMonthData = data != null && data.spendBudgetDetails() != null && SpendingAndBudgetsPresenter.hasCurrentMonthAmounts(
                data.spendBudgetDetails());

        view.showItems(buildItems(hasCurrentMonthData));
    }

    @Override
    public void onOverviewError(final Throwable error) {
        view.showError();
    }

    // Switch to the given month and rebuild the items
    @Override
    public void onMonthChanged(final LocalDate newMonth, final boolean hasBudget) {
        // The second argument is stored as showBudgetPrompt; the rebuild reuses the last
        // showFooter value.
        selectedDate = newMonth;
        showBudgetPrompt = hasBudget;
        view.showItems(buildItems(showFooter));
    }

    // Build items to display in list
    public final List<ItemType> buildItems(final boolean isCurrentMonth)
    {
        showFooter = isCurrentMonth;
        List<ItemType> items = new ArrayList<>();

        // Index
        items.add(new IndexActivity(selectedMode));

        ItemType insights;

        // Any mode other than 1 logs the top-categories state and shows the dated item. Mode 1
        // logs the monthly state, adds a date row, then the computed insights.
        if (selectedMode != 1) {
            AdobeAnalytics.trackState(SpendingBudgetsRoute.topCategories());
            insights =
                    new DatedFlagActivity(selectedDate, showBudgetPrompt);
        } else {
            AdobeAnalytics.trackState(SpendingBudgetsRoute.monthly());
            items.add(new DateActivity(selectedDate));
            insights = buildInsights(selectedDate);
        }
        items.add(insights);

        // A month that is not current gets a transfer item after the insights.
        if (!isCurrentMonth) {
            items.add(new TransferActivity());
        }
        // A budget prompt in monthly mode replaces the categories. Otherwise the selected month's
        // categories, if any, follow an empty item, each stamped with the selected date.
        if (showBudgetPrompt && selectedMode == 1) {
            items.add(new SummaryActivity());
        } else if (spendingDetails != null) {
            VWSpendingAndBudgetsDetails detailsForMonth = detailsForMonth(spendingDetails,
                    selectedDate);
            if (detailsForMonth != null && detailsForMonth.categories() != null) {
                List<SpendingBudgetActivity> categories = limitCategories(detailsForMonth.categories(),
                        detailsForMonth.categories().size());
                for (SpendingBudgetActivity category : categories) {
                    category.setDate(selectedDate);
                }
                items.add(new EmptyActivity());
                items.addAll(categories);
            }
        }

        // Alerts
        items.add(new AlertActivity());

        // Recurring
        items.add(new RecurringActivity());

        return items;
    }

    // Build items to display in shell while loading
    public final List<ItemType> buildPlaceholderItems()
    {
        // Fixed shell of goal, plain, alerts and recurring items, independent of mode and data.
        List<ItemType> items = new ArrayList<>();

        // Goal
        items.add(new GoalActivity());

        // Index
        items.add(new PlainActivity());

        // Alerts
        items.add(new AlertActivity());

        // Recurring
        items.add(new RecurringActivity());

        return items;
    }

    /**
     * Draws everything from spendingDetails: the same month a year earlier, an average over
     * earlier months that have spending, and the change from the previous month.
     */
    public final SavingsRuleActivity buildInsights(final LocalDate selectedDate)
    {
        // Are we in the current month?
        boolean isCurrent =
                selectedDate.getYear() == LocalDate.now().getYear() && selectedDate.getMonth().getValue() == LocalDate.now().getMonth().getValue();

        // Last year
        LocalDate lastYear = selectedDate.minusMonths(12L);
        // Short month name and year in the default locale; its amount is blank when that month has
        // no total.
        String lastYearString =
                lastYear.getMonth().getDisplayName(TextStyle.SHORT, LocaleUtils.getDefaultLocale())
                        + " "
                        + lastYear.getYear();
        VWSpendingAndBudgetsDetails lastYearDetails = detailsForMonth(spendingDetails, lastYear);
        String lastYearAmount = lastYearDetails != null && lastYearDetails.totalSpending() != null
                        ? ModelViewUtil.formatBalanceCurrency(lastYearDetails.totalSpending())
                        : "";

        // Average spend. Average up to <AVERAGE_MONTHS> months with spend values within the last year
        BigDecimal average = BigDecimal.ZERO;
        int count = 0;
        // In the current month the average starts from the previous month, so the partial month is
        // left out.
        LocalDate dateHolder = selectedDate;
        if (LocalDate.now().getMonth() ==  selectedDate.getMonth() &&
                LocalDate.now().getYear() == selectedDate.getYear()){
            dateHolder = selectedDate.minusMonths(1L);
        }
        // Walks back one month at a time, counting only months with a total, until six are counted
        // or the year-ago month is reached, which is excluded. E.g. a past month with totals in
        // only three of the twelve months from it back ends with count 3.
        while (count < AVERAGE_MONTHS) {
            if (lastYear.compareTo(dateHolder) >= 0) {
                break;
            }
            VWSpendingAndBudgetsDetails details = detailsForMonth(spendingDetails, dateHolder);
            dateHolder = dateHolder.minusMonths(1L);
            if (details != null && details.totalSpending() != null) {
                average = average.add(details.totalSpending());
                count++;
            }
        }
        // With one month its total stays as is, and with none the average is zero. HALF_UP keeps
        // the sum's scale, e.g. 100.00 plus 50.01 over 2 gives 75.01.
        if (count > 1) {
            average = average.divide(new BigDecimal(count), RoundingMode.HALF_UP);
        }

        // Spend inference
        String savings;
        LocalDate previousDate = selectedDate.minusMonths(1L);
        VWSpendingAndBudgetsDetails previousDetails = detailsForMonth(spendingDetails, previousDate);
        VWSpendingAndBudgetsDetails selectedDetails = detailsForMonth(spendingDetails, selectedDate);
        BigDecimal saving = BigDecimal.ZERO;
        // Needs totals for both months. The difference is kept positive and the string picks less,
        // same or more, e.g. 200 before and 150 now gives 50 with the less-than string. Otherwise
        // the text is empty and saving stays zero.
        if (previousDetails != null && previousDetails.totalSpending() != null && selectedDetails!= null && selectedDetails.totalSpending()!=null) {
            BigDecimal previousSpending = previousDetails.totalSpending();
            BigDecimal selectedSpending = selectedDetails.totalSpending();
            int stringId;
            if (previousSpending.compareTo(selectedSpending) > 0) {
                saving = previousSpending.subtract(selectedSpending);
                stringId = R.string.vw_sb_insights_less_than;
            } else if (previousSpending.compareTo(selectedSpending) == 0) {
                stringId = R.string.vw_sb_insights_same_as;
            } else {
                saving = selectedSpending.subtract(previousSpending);
                stringId = R.string.vw_sb_insights_more_than;
            }
            savings = WalletUtils.getString(stringId);
        } else {
            savings = "";
        }

        // Savings rule
        SavingsRuleActivity ruleItem =
                new SavingsRuleActivity(count > 1, /* don't show average if less than 2 months' data */
                        isCurrent,
                        lastYearAmount,
                        lastYearString,
                        ModelViewUtil.formatBalanceCurrency(average),
                        count,
                        ModelViewUtil.formatBalanceCurrency(saving),
                        savings);
        return ruleItem;
    }
}

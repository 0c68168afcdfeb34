/*
 * Drives the spending-and-budgets screen on top of SpendingPresenter, using its loadData and
 * loadSpendingRange and its inherited startMonth and today. setPageData resolves the account and
 * starts loading. onDetailsLoaded stores per-month spending and requests the selected month's
 * range. onOverviewLoaded merges the overview and spending maps into spendingDetailsByDate, calls
 * fillMissingMonths with startMonth and today, and pushes the result to the view. Arrow-driven
 * month changes pass through a 500 ms debounce before loadSpendingDetails runs; chart selections
 * load at once through the view.
 */
package SelvoFen.spendingbudgets3;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.vwallet.SelectionCache;
import javax.annotation.Nonnull;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.spending.SpendingPresenter;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.model.widget.SpendingAndBudgetsPageData;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SpendingAndBudgetsPresenter extends SpendingPresenter
        implements SpendingAndBudgetsContract.Presenter, BarChartContract.SelectionListener {

    /**
     * The month the callbacks act on; set by setPageData, the debounced loader and chart
     * selections, and read when responses arrive.
     */
    public LocalDate selectedDate;
    /**
     * Holds merged per-month data keyed by ISO date strings, with the current month looked up by
     * its first day; it is passed as-is to the view.
     */
    public final Map<String, VWSpendingAndBudgetsDetails> spendingDetailsByDate = new HashMap<>();
    /**
     * Holds spending-only details from onDetailsLoaded, used to fill months the overview lacks.
     */
    public final Map<String, VWSpendingDetails> spendDetailsByDate = new HashMap<>();
    /**
     * Receives arrow-selected dates; only the latest date of each 500 ms quiet period reaches
     * loadSpendingDetails.
     */
    public Subject<LocalDate> dateSubject;
    public static final long DEBOUNCE_MS = 500L;
    public static final TimeUnit DEBOUNCE_UNIT = TimeUnit.MILLISECONDS;
    /**
     * True from loadSpendingDetails until the next non-null overview response, which then tells
     * the chart the load is no longer pending.
     */
    public boolean hasPendingLoad;

    public final SpendingAndBudgetsContract.View2 view;

    public SpendingAndBudgetsPresenter(SpendingAndBudgetsContract.View2 view, boolean useMock, String username, SpendingBudgetApi spendingBudgetApi) {
        super(useMock, username, spendingBudgetApi);
        this.view = view;
        // Starts on today until setPageData or a selection changes it; the debounce is wired here
        // so selectDate works as soon as the presenter exists.
        this.selectedDate = LocalDate.now();

        setupDebounce();
    }

    // True when any category of the current month has a remaining amount
    public static boolean hasCurrentMonthAmounts(Map<String, VWSpendingAndBudgetsDetails> spendingAndBudgetDetails) {
        // Builds the key for the first day of the current month in yyyy-MM-dd form. A missing
        // entry, null categories or no category with amountRemaining all give false.
        String dateString = LocalDate.now().withDayOfMonth(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
        if (spendingAndBudgetDetails.containsKey(dateString)) {
            VWSpendingAndBudgetsDetails details = spendingAndBudgetDetails.get(dateString);
            if (details != null && details.categories() != null) {
                for (VWSpendingAndBudgetsCategory category : details.categories()) {
                    if (category.amountRemaining() != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onDetailsError(Throwable throwable) {
        // Dismisses the loading dialog before showing the error, the same order onOverviewError
        // uses.
        view.dismissDialog3();
        view.showError();
    }

    @Override
    public void updateSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;

        // Look up the details of the selected month
        VWSpendingAndBudgetsDetails spendingAndBudgetsDetails = detailsForMonth(spendingDetailsByDate, selectedDate);
        // A missing month or a null total shows as zero currency, so the text is always replaced.
        if (spendingAndBudgetsDetails != null && spendingAndBudgetsDetails.totalSpending() != null) {
            view.setTotalText(ModelViewUtil.formatBalanceCurrency(spendingAndBudgetsDetails.totalSpending()));
        } else {
            view.setTotalText(ModelViewUtil.formatBalanceCurrency(BigDecimal.ZERO));
        }
    }

    @Override
    public String getTotalSpendingText(@Nonnull LocalDate selectedDate) {
        // Starts at zero so a month without details formats as zero; a month that is found uses
        // its total as it stands.
        BigDecimal totalSpending = BigDecimal.ZERO;

        // Look up the details of the selected month
        VWSpendingAndBudgetsDetails spendingAndBudgetsDetails = detailsForMonth(spendingDetailsByDate, selectedDate);
        if (spendingAndBudgetsDetails != null) {
            totalSpending = spendingAndBudgetsDetails.totalSpending();
        }

        return ModelViewUtil.formatBalanceCurrency(totalSpending);
    }

    public final void setupDebounce() {
        // BehaviorSubject replays the latest date to subscribers; the single subscriber is created
        // just below.
        dateSubject = BehaviorSubject.create();

        final Observable<LocalDate> observeDate = dateSubject.debounce(DEBOUNCE_MS, DEBOUNCE_UNIT);

        // debounce emits on an Rx computation scheduler by default, so results move to the main
        // thread before loadSpendingDetails touches the view.
        observeDate.observeOn(AndroidSchedulers.mainThread())
                .subscribe(createDateObserver());
    }

    public final DisposableObserver<LocalDate> createDateObserver() {
        return new DisposableObserver<LocalDate>() {

            @Override
            public void onNext(@Nonnull LocalDate date) {
                loadSpendingDetails(date);
            }

            @Override
            public void onError(@Nonnull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public void loadSpendingDetails(LocalDate date) {
        selectedDate = date;
        // Marks the load as pending; onOverviewLoaded clears the flag and tells the chart once
        // data arrives.
        hasPendingLoad = true;

        // Update the total shown for the selected month
        updateSelectedDate(selectedDate);

        // Pass the selected date and pending state to the view
        view.updateChartDetails(selectedDate, hasPendingLoad);

        // Covers the whole month: for February in a leap year, lengthOfMonth gives 29, so the
        // range runs from the 1st to the 29th, with the end date passed first.
        LocalDate requestEndDate = selectedDate.withDayOfMonth(selectedDate.lengthOfMonth());
        LocalDate requestStartDate = selectedDate.withDayOfMonth(1);
        loadSpendingRange(requestEndDate, requestStartDate);
    }

    @Override
    public void updateNavigationVisibility(LocalDate date) {
        // Compares the year and the month-name strings (a Month prints as, e.g., MARCH), so the
        // previous arrow is hidden only when date falls in the same month and year as startMonth.
        String startMonthYear = String.valueOf(startMonth.getYear());
        String startMonthMonth = String.valueOf(startMonth.getMonth());

        String lastMonthYear = String.valueOf(date.getYear());
        String lastMonthMonth = String.valueOf(date.getMonth());

        if (lastMonthYear.equalsIgnoreCase(startMonthYear) && lastMonthMonth.equalsIgnoreCase(startMonthMonth)) {
            view.hidePreviousButton();
        } else {
            view.showPreviousButton();
        }
    }

    @Override
    public void setPageData(SpendingAndBudgetsPageData spendingAndBudgetsPageData) {
        // Shows the loading dialog, which the response and error callbacks dismiss.
        view.showDialog();  // Show loading dialog

        // Determine account ID
        String accountId = null;
        if (spendingAndBudgetsPageData != null) {
            // Null page data leaves selectedDate unchanged; page data without a date resets it to
            // today.
            selectedDate = spendingAndBudgetsPageData.selectedDate() != null
                    ? spendingAndBudgetsPageData.selectedDate()
                    : LocalDate.now();
            accountId = spendingAndBudgetsPageData.accountId();
        }
        if (accountId == null) {
            // Falls back to the id the fragment cached; whichever id is chosen is written back, so
            // the cache holds the id actually used.
            accountId = SelectionCache.getInstance().getPrimaryId();
        }

        // Load data if we have an account ID
        if (accountId != null) {
            SelectionCache.getInstance().setPrimaryId(accountId);
            loadData();  // Call base class method
        } else {
            view.showError();  // Handle error
        }
    }
    @Override
    public void selectDate(LocalDate selectedDate) {
        // Does not load directly; the debounced observer calls loadSpendingDetails once dates stop
        // arriving for 500 ms.
        dateSubject.onNext(selectedDate);
    }

    @Override
    public void onOverviewLoaded(VWSpendingAndBudgetsResponse spendingAndBudgetsResponse) {
        view.dismissDialog3();

        if (spendingAndBudgetsResponse != null) {
            // Sends the chart a second update for the same month with the pending flag now off.
            if (hasPendingLoad) {
                hasPendingLoad = false;

                view.updateChartDetails(selectedDate, false);
            }

            // Cleared first so months from an earlier response do not survive.
            spendingDetailsByDate.clear();

            // If api returns good results for spending and budgets, then use that
            // Otherwise, use the spending details we got as fallback
            if (spendingAndBudgetsResponse.spendBudgetDetails() != null && !spendingAndBudgetsResponse.spendBudgetDetails().isEmpty()) {
                spendingDetailsByDate.putAll(spendingAndBudgetsResponse.spendBudgetDetails());
            }

            // Hides the chart only when neither source has any month and the selected month is the
            // current one; a past month with no data is still filled and shown.
            if (spendDetailsByDate.isEmpty() && spendingDetailsByDate.isEmpty() && selectedDate.withDayOfMonth(1).compareTo(LocalDate.now().withDayOfMonth(1)) == 0) {
                view.hideChart();
            } else {

                // Convert Map<String, VWSpendingDetails> to Map<String, VWSpendingAndBudgetsDetails>
                // and merge details into spendingDetails variable
                if (!spendDetailsByDate.isEmpty()) {
                    for (Map.Entry<String, VWSpendingDetails> entry : spendDetailsByDate.entrySet()) {
                        // Overview entries win: a spending-only month is converted only when the
                        // overview has no entry under the same key.
                        if (!spendingDetailsByDate.containsKey(entry.getKey())) {
                            spendingDetailsByDate.put(entry.getKey(), VWSpendingAndBudgetsDetails.create(entry.getValue().totalSpending(), entry.getValue().categories()));
                        }
                    }

                }


                // Fill in months missing from the details
                fillMissingMonths(spendingDetailsByDate, startMonth, today);

                // The flag passed is whether any current-month category has a remaining amount.
                view.showDetails(selectedDate, spendingDetailsByDate, hasCurrentMonthAmounts(spendingDetailsByDate));

                // Update the total shown for the selected month
                updateSelectedDate(selectedDate);
            }
        } else {
            view.showError();
        }
    }

    @Override
    public void onOverviewError(Throwable e) {
        view.dismissDialog3();
        view.showError();
    }

    @Override
    public void updateNextArrow(LocalDate selectedDate) {
        // The next arrow is hidden only when DateUtils2.isCurrentMonth reports the given date as
        // the current month.
        if (DateUtils2.isCurrentMonth(selectedDate)) {
            view.hideNextButton();
        } else {
            view.showNextButton();
        }
    }

    @Override
    public void onEntrySelected(@Nonnull Map.Entry<String, VWSpendingAndBudgetsDetails> entry) {
        // Chart keys must be ISO yyyy-MM-dd strings; anything else makes LocalDate.parse throw
        // DateTimeParseException.
        selectedDate = LocalDate.parse(entry.getKey(), DateTimeFormatter.ISO_LOCAL_DATE);
        // The view then updates its header and loads this month immediately, without the debounce.
        view.setSelectedDate(selectedDate);
    }

    @Override
    public void onDetailsLoaded(VWSpendingDetailsResponse spendingDetailsResponse) {
        // A null response ends the flow with an error; a response with null spendDetails still
        // proceeds with an empty map.
        if (spendingDetailsResponse != null){
            spendDetailsByDate.clear();
            if (spendingDetailsResponse.spendDetails() != null) {
                spendDetailsByDate.putAll(spendingDetailsResponse.spendDetails());
            }

            // Requests the selected month with the last day first and the first day second, the
            // same argument order loadSpendingDetails uses.
            LocalDate requestStartDate = selectedDate.withDayOfMonth(selectedDate.lengthOfMonth());
            LocalDate requestEndDate = selectedDate.withDayOfMonth(1);
            loadSpendingRange(requestStartDate, requestEndDate);
        }else {
            view.dismissDialog3();
            view.showError();
        }
    }
}

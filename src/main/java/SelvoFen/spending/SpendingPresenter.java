/*
 * Abstract base presenter for spending and budget screens: it builds request date ranges, starts
 * fetches through SpendingBudgetRequestCache, and routes each result or failure to the abstract
 * view callbacks a subclass implements. Month data lives in maps keyed by the ISO date of each
 * month's first day, and most helpers find a month by reducing any date to that key. loadData
 * fetches details into onDetailsLoaded or onDetailsError, while loadSpendingRange fetches the
 * overview into onOverviewLoaded or onOverviewError. When the spending feature flag is off, both
 * report a bare Throwable and make no request. The other helpers sort, filter, sum and reshape
 * category lists for charts, history and a category picker, and several sort the caller's list in
 * place.
 */
package SelvoFen.spending;

import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.SelectionCache;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgetcategories.CategorySelectionItem;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.spendingbudget3.SpendingAndBudgetsObserver;
import SelvoFen.spendingbudget3.SpendingBudgetRequestCache;
import SelvoFen.spendingbudget3.SpendingDetailsObserver;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Objects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class SpendingPresenter implements SpendingContract.SpendingView {
    /**
     * Three times eight minus one gives 23, so the default window spans the current month plus 23
     * earlier ones, 24 months in all.
     */
    public static final int quarterMonths = 3;
    /**
     * Used by loadData when the session reports a short history: 11 months back plus the current
     * month gives 12.
     */
    public static final int shortHistoryMonths = 11;

    /**
     * Fixed when the presenter is built; buildMonthlyHistory and the request ranges start from it
     * rather than from the clock at call time.
     */
    public final LocalDate today;
    /**
     * First day of the month 23 months before today; reloadDefaultRange passes it as the range
     * end.
     */
    public final LocalDate startMonth;
    public boolean useCache;
    /**
     * Passed through unchanged to every request made by loadData and loadSpendingRange.
     */
    public String clientId;
    public SpendingBudgetApi config;


    /**
     * Reduces any date to the first of its month in yyyy-MM-dd form, the key shape of every month
     * map in this class, so any day of a month finds the same entry; returns null when that month
     * is absent.
     */
    public static  VWSpendingAndBudgetsDetails detailsForMonth(@NonNull final Map<String, VWSpendingAndBudgetsDetails> cache, @NonNull final LocalDate month) {
        LocalDate startOfMonth = month.withDayOfMonth(1);
        String key = startOfMonth.format(DateTimeFormatter.ISO_LOCAL_DATE);
        return cache.get(key);
    }

    /**
     * Leaves useCache false and clientId and config null, so requests from this instance carry
     * nulls for those arguments.
     */
    public SpendingPresenter() {
        this.today = LocalDate.now();
        this.startMonth = today.minusMonths(quarterMonths*8-1).withDayOfMonth(1);
    }

    public SpendingPresenter(final boolean useCache, final String clientId, final SpendingBudgetApi config) {
        this.useCache = useCache;
        this.clientId = clientId;
        this.config = config;
        this.today = LocalDate.now();
        this.startMonth = today.minusMonths(quarterMonths*8-1).withDayOfMonth(1);
    }

    /**
     * Sorts the caller's list in place with sortByAmountSpent, then wraps the first max entries,
     * so the result holds the biggest spenders; a max of zero or less gives an empty list, and a
     * shorter input is wrapped whole.
     */
    public static List<SpendingBudgetActivity> limitCategories(@NonNull final List<VWSpendingAndBudgetsCategory> categories, final int max) {
        final List<SpendingBudgetActivity> limited = new ArrayList<>();
        sortByAmountSpent(categories);

        for (VWSpendingAndBudgetsCategory category : categories) {
            if (limited.size() >= max) {
                break;
            }
            limited.add(new SpendingBudgetActivity(category));
        }
        return limited;
    }

    /**
     * Works on a copy, so the input list is left as is; null entries, null amounts and amounts of
     * zero or below are dropped. For amounts 12.50, 0, -3 and null, only the 12.50 category is
     * kept.
     */
    public static List<VWSpendingAndBudgetsCategory> filterSpent(@NonNull final List<VWSpendingAndBudgetsCategory> source) {
        final List<VWSpendingAndBudgetsCategory> result = new ArrayList<>(source);
        for (VWSpendingAndBudgetsCategory c : source) {
            if (c == null || c.amountSpent() == null || c.amountSpent().compareTo(BigDecimal.ZERO) <= 0) {
                result.remove(c);
            }
        }
        return result;
    }

    /**
     * Sorts in place, largest amount first, treating a null amount as zero; equal amounts fall
     * back to ascending display name with null as empty. Spends of 50 Food, 50 Bills and 80 Rent
     * sort as Rent, Bills, Food. BigDecimal compareTo ignores scale, so 5.0 and 5.00 tie and go to
     * the name check.
     */
    public static void sortByAmountSpent(@NonNull final List<VWSpendingAndBudgetsCategory> categories) {
        Collections.sort(categories, (source, other) -> {
            BigDecimal sourceAmount = source.amountSpent() != null ? source.amountSpent() : BigDecimal.ZERO;
            BigDecimal otherAmount = other.amountSpent() != null ? other.amountSpent() : BigDecimal.ZERO;
            // Negating is safe because BigDecimal compareTo returns only -1, 0 or 1.
            int amountComp = sourceAmount.compareTo(otherAmount) * -1;
            if (amountComp == 0) {
                String sourceName = source.displayName() != null ? source.displayName() : "";
                String otherName = other.displayName() != null ? other.displayName() : "";
                return sourceName.compareTo(otherName);
            } else {
                return amountComp;
            }
        });
    }

    /**
     * Sums the category's spend for the current month and the months minus one before it, then
     * divides by months, rounding up at the scale of the total. Spends of 10, 20 and 31 over three
     * months give 61 / 3, rounded up to 21. Months must be positive; zero makes the divide throw
     * ArithmeticException.
     */
    @VisibleForTesting(otherwise = 4)
    public BigDecimal averageSpendOver(@NonNull final Map<String, VWSpendingAndBudgetsDetails> source, @NonNull final VWSpendingAndBudgetsCategory category, final int months) {
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < months; i++) {
            total = total.add(spentForCategory(source, category, LocalDate.now().minusMonths(i)));
        }
        return total.divide(new BigDecimal(months), RoundingMode.CEILING);
    }

    /**
     * Reads the clock on each call rather than the stored today field, and names the month in the
     * device's default locale.
     */
    @VisibleForTesting(otherwise = 4)
    public String currentMonthName() {
        return OffsetDateTime.now().getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
    }

    /**
     * Passes today as the start and the older startMonth as the end; while today still falls in
     * the current month, loadSpendingRange replaces that start with the clock's current date.
     */
    @Override
    public void reloadDefaultRange() {
        loadSpendingRange(today, startMonth);
    }

    /**
     * Finds the position of the entry keyed by the month's first day, as in a list from
     * sortEntriesByDate; a month with no entry also yields 0, the same as a match at the first
     * position.
     */
    @VisibleForTesting(otherwise = 4)
    public int indexOfMonth(@NonNull final List<Map.Entry<String, VWSpendingAndBudgetsDetails>> source, @NonNull final LocalDate month) {
        LocalDate startOfSourceMonth = month.withDayOfMonth(1);
        for (Map.Entry<String, VWSpendingAndBudgetsDetails> entry2 : source) {
            if (startOfSourceMonth.format(DateTimeFormatter.ISO_LOCAL_DATE).equals(entry2.getKey())) {
                return source.indexOf(entry2);
            }
        }
        return 0;
    }

    /**
     * Returns the first match by yodlee id in that month's list, checking each top-level category
     * before its own sub-categories. A sub-category match is returned through withPncCategoryId
     * with its parent's pnc id. Returns null when the month, its category list or a match is
     * missing.
     */
    @Nullable
    @VisibleForTesting(otherwise = 4)
    public VWSpendingAndBudgetsCategory findByYodleeCategory(@NonNull final Map<String, VWSpendingAndBudgetsDetails> budgets, @NonNull final LocalDate selectedMonth, final int yodleeCategoryId) {
        String key = selectedMonth.withDayOfMonth(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
        VWSpendingAndBudgetsDetails currentDeets = budgets.get(key);
        List<VWSpendingAndBudgetsCategory> categories;
        if (currentDeets != null && (categories = currentDeets.categories()) != null) {
            for (VWSpendingAndBudgetsCategory candidate : categories) {
                // The null check must come first, because the id is boxed and comparing it with
                // the int parameter unboxes it.
                if (candidate.yodleeCategoryId() != null && yodleeCategoryId == candidate.yodleeCategoryId()) {
                    return candidate;
                } else {
                    List<VWSpendingAndBudgetsCategory> subs;
                    if ((subs = candidate.subCategories()) != null) {
                        for (VWSpendingAndBudgetsCategory subCandidate : subs) {
                            if (subCandidate.yodleeCategoryId() != null && yodleeCategoryId == subCandidate.yodleeCategoryId()) {
                                return subCandidate.withPncCategoryId(candidate.pncCategoryId());
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Unlike findByYodleeCategory, this compares only top-level categories, so a pnc id can match
     * a parent but never a sub-category.
     */
    @Nullable
    @VisibleForTesting(otherwise = 4)
    public VWSpendingAndBudgetsCategory findByPncCategory(@NonNull final Map<String, VWSpendingAndBudgetsDetails> budgets, @NonNull final LocalDate selectedMonth, final int pncCategoryId) {
        String key = selectedMonth.withDayOfMonth(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
        VWSpendingAndBudgetsDetails currentDeets = budgets.get(key);
        List<VWSpendingAndBudgetsCategory> categories;
        if (currentDeets != null && (categories = currentDeets.categories()) != null) {
            for (VWSpendingAndBudgetsCategory candidate : categories) {
                if (candidate.pncCategoryId() != null && pncCategoryId == candidate.pncCategoryId()) {
                    return candidate;
                }
            }
        }

        return null;
    }

    /**
     * Adds up amountSpent, with null counted as zero, for each entry in the month that has the
     * category's yodlee id. A top-level category without a sub list is matched itself; one with a
     * sub list contributes only through its sub-categories, so its own amount is never added. A
     * missing month, or a null id on either side, contributes zero.
     */
    public BigDecimal spentForCategory(@NonNull final Map<String, VWSpendingAndBudgetsDetails> budgets, @NonNull final VWSpendingAndBudgetsCategory category, @NonNull final LocalDate date) {
        BigDecimal total = BigDecimal.ZERO;
        String sMonth_ = date.withDayOfMonth(1).format(DateTimeFormatter.ISO_LOCAL_DATE);

        if (budgets != null && budgets.get(sMonth_) != null && Objects.requireNonNull(budgets.get(sMonth_)).categories() != null) {
            for (VWSpendingAndBudgetsCategory candidate : Objects.requireNonNull(Objects.requireNonNull(budgets.get(sMonth_)).categories())) {
                if (candidate.subCategories() == null) {
                        if (candidate.yodleeCategoryId() != null && category.yodleeCategoryId() != null) {
                        if (candidate.yodleeCategoryId().equals(category.yodleeCategoryId())) {
                            total = total.add(candidate.amountSpent() != null ? candidate.amountSpent() : BigDecimal.ZERO);
                        }
                    }
                } else {
                    for (VWSpendingAndBudgetsCategory subCandidate : candidate.subCategories()) {
                        if (subCandidate.yodleeCategoryId() != null && subCandidate.yodleeCategoryId() != null && category.yodleeCategoryId() != null) {
                            if (subCandidate.yodleeCategoryId().equals(category.yodleeCategoryId())) {
                                total = total.add(subCandidate.amountSpent() != null ? subCandidate.amountSpent() : BigDecimal.ZERO);
                            }
                        }
                    }
                }
            }
        }

        return total;
    }

    /**
     * Each call builds a new observer that forwards success to onOverviewLoaded and failure to
     * onOverviewError; this is how loadSpendingRange's results reach the subclass.
     */
    public final SpendingAndBudgetsObserver createOverviewCallback() {
        return new SpendingAndBudgetsObserver() {

            @Override
            public void onFailure(Throwable throwable) {
                onOverviewError(throwable);
            }

            @Override
            public void onSuccess(VWSpendingAndBudgetsResponse vwSpendingAndBudgetsResponse) {
                onOverviewLoaded(vwSpendingAndBudgetsResponse);
            }
        };
    }


    /**
     * A positive over-budget amount below the spend is subtracted from the spend; failing that, a
     * present remaining amount is added to it. Both results are whole units rounded half up: spent
     * 120.40 with over 20.40 gives 100, and spent 60.60 with remaining 39.40 also gives 100. If
     * neither case applies, or the category is null, the result is zero.
     */
    @Override
    public BigDecimal remainingAmount(VWSpendingAndBudgetsCategory budgetsCategory) {
        if (budgetsCategory != null) {
            BigDecimal spent = budgetsCategory.amountSpent() != null ? budgetsCategory.amountSpent() : BigDecimal.ZERO;
            BigDecimal overAmount = budgetsCategory.overBudgetAmount();
            if (overAmount != null && overAmount.compareTo(BigDecimal.ZERO) > 0 && overAmount.compareTo(spent) < 0) {
                return spent.subtract(overAmount).setScale(0, RoundingMode.HALF_UP);
            } else if (budgetsCategory.amountRemaining() != null) {
                BigDecimal amountRemaining = budgetsCategory.amountRemaining();
                return spent.add(amountRemaining).setScale(0, RoundingMode.HALF_UP);
            }
        } else {
            return BigDecimal.ZERO;
        }
        return BigDecimal.ZERO;
    }

    /**
     * Walks back from today one month per step for range plus one months, so a range of 2 checks
     * this month and the two before it. A category with no sub list is looked up by yodlee id,
     * which also searches inside parents; one with a sub list is looked up by pnc id among
     * top-level entries. Each hit becomes a one-category details entry whose total is that
     * category's spend. Months without a hit are left out, and the HashMap keeps no order.
     */
    public Map<String, VWSpendingAndBudgetsDetails> buildMonthlyHistory(@NonNull final Map<String, VWSpendingAndBudgetsDetails> budgets, @NonNull final VWSpendingAndBudgetsCategory category, final int range) {
        LocalDate current = today;
        Map<String, VWSpendingAndBudgetsDetails> timelineByMonth = new HashMap<>();
        for (int i = 0; i <= (range); i++) {
            String startOfMonth = current.withDayOfMonth(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
            VWSpendingAndBudgetsCategory credit = null;
            if (category.subCategories() == null) {
                if (category.yodleeCategoryId() != null) {
                     credit = findByYodleeCategory(budgets, current, category.yodleeCategoryId());
                }
            } else {
                if (category.pncCategoryId() != null) {
                     credit = findByPncCategory(budgets, current, category.pncCategoryId());
                }
            }
            if (credit != null) {
                List<VWSpendingAndBudgetsCategory> list = new ArrayList<>();
                list.add(credit);
                VWSpendingAndBudgetsDetails current_ = VWSpendingAndBudgetsDetails.create(credit.amountSpent(), list);
                timelineByMonth.put(startOfMonth, current_);
            }

            current = current.minusMonths(1);
        }
        return timelineByMonth;
    }

    /**
     * Empty in this class; a subclass can override it to react to a chart selection.
     */
    public void onChartValueSelected(@NonNull final Float xValue, @NonNull final Map<Float, Float> monthLabels, @NonNull final VWSpendingAndBudgetsDetails budgets) {

    }

    /**
     * Empty in this class, like onChartValueSelected.
     */
    public void onChartValueDeselected(@NonNull final Float xValue, @NonNull final Map<Float, Float> monthLabels, @NonNull final VWSpendingAndBudgetsDetails budgets) {

    }

    /**
     * Same pattern as createOverviewCallback, routing loadData's results to onDetailsLoaded and
     * onDetailsError.
     */
    public final SpendingDetailsObserver createDetailsCallback() {
        return new SpendingDetailsObserver() {

            @Override
            public void onFailure(Throwable throwable) {
                onDetailsError(throwable);
            }

            @Override
            public void onSuccess(VWSpendingDetailsResponse vwSpendingAndBudgetsResponse) {
                onDetailsLoaded(vwSpendingAndBudgetsResponse);
            }
        };
    }

    @Override
    public abstract void onDetailsLoaded(VWSpendingDetailsResponse response);

    @Override
    public abstract void onDetailsError(Throwable error);

    @Override
    public abstract void onOverviewLoaded(VWSpendingAndBudgetsResponse response);

    @Override
    public abstract void onOverviewError(Throwable error);

    /**
     * The range runs from today back to the first day of the month 11 or 23 months earlier,
     * depending on whether the session has a short history.
     */
    @Override
    public void loadData() {
        if (!Feature.VIRTUAL_WALLET_SPENDING_AND_BUDGETS.isEnabled()) {
            final Throwable t = new Throwable();
            onDetailsError(t);
            return;
        }

        final String accountId = AccountState.getInstance().getSpendAccountIdentifier();
        final int subtractMonths = SessionStorageKt.getSessionStorage().hasShortHistory() ? shortHistoryMonths : quarterMonths * 8 - 1;
        LocalDate startDate = today.minusMonths(subtractMonths).withDayOfMonth(1);
        final String budgetId = SelectionCache.getInstance().getSecondaryId();
        // Today goes first and the older start date second, both as yyyy-MM-dd strings; the
        // account and budget ids are read from AccountState and SelectionCache at call time.
        SpendingBudgetRequestCache.fetchSpendingDetails(today.format(DateTimeFormatter.ISO_LOCAL_DATE), startDate.format(DateTimeFormatter.ISO_LOCAL_DATE), accountId, budgetId, clientId, config, createDetailsCallback());
    }

    /**
     * The key must be a full yyyy-MM-dd date, as made by detailsForMonth, or LocalDate.parse
     * throws DateTimeParseException; the name uses the device's default locale.
     */
    @VisibleForTesting(otherwise = 4)
    public String monthName(final String key) {
        LocalDate source_ = LocalDate.parse(key, DateTimeFormatter.ISO_LOCAL_DATE);
        return source_.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
    }

    /**
     * Uses the same feature gate as loadData but reports to onOverviewError. A start in the
     * current month is replaced by the clock's date, moving an earlier day of this month up to the
     * current day; other starts and the end pass through unchanged.
     */
    @Override
    public void loadSpendingRange(LocalDate startRange, LocalDate endRange) {
        if (!Feature.VIRTUAL_WALLET_SPENDING_AND_BUDGETS.isEnabled()) {
            final Throwable t = new Throwable();
            onOverviewError(t);
            return;
        }

        final String accountId = AccountState.getInstance().getSpendAccountIdentifier();
        final String budgetId = SelectionCache.getInstance().getSecondaryId();
        LocalDate rangeStart = isCurrentMonth(startRange) ? LocalDate.now() : startRange;
        SpendingBudgetRequestCache.fetchSpendingAndBudgets(rangeStart.format(DateTimeFormatter.ISO_LOCAL_DATE), endRange.format(DateTimeFormatter.ISO_LOCAL_DATE), accountId, budgetId, clientId, config, createOverviewCallback());
    }


    /**
     * Compares the year and month number with the clock, so any day of the current calendar month
     * counts.
     */
    public boolean isCurrentMonth(LocalDate date) {
        if (date.getYear() == LocalDate.now().getYear() && date.getMonth().getValue() == LocalDate.now().getMonth().getValue()) {
            return true;
        }
        return false;
    }

    /**
     * Copies the entries into a new list and sorts it oldest first by parsing each key, leaving
     * the map untouched; every key must parse as yyyy-MM-dd or the sort throws
     * DateTimeParseException.
     */
    @VisibleForTesting(otherwise = 4)
    public List<Map.Entry<String, VWSpendingAndBudgetsDetails>> sortEntriesByDate (@NonNull final Map<String, VWSpendingAndBudgetsDetails> source) {
        ArrayList<Map.Entry<String, VWSpendingAndBudgetsDetails>> entries = new ArrayList<Map.Entry<String, VWSpendingAndBudgetsDetails>>(source.entrySet());
        Collections.sort(entries, (o1, o2) -> {
            String key1 = o1.getKey();
            String key2 = o2.getKey();
            LocalDate date1 = LocalDate.parse(key1, DateTimeFormatter.ISO_LOCAL_DATE);
            LocalDate date2 = LocalDate.parse(key2, DateTimeFormatter.ISO_LOCAL_DATE);
            return date1.compareTo(date2);
        });
        return entries;
    }

    // Adds an empty entry for every month from the start month up to the end date that has no data yet.
    @VisibleForTesting(otherwise = 4)
    public void fillMissingMonths(@NonNull final Map<String, VWSpendingAndBudgetsDetails> budgets, LocalDate startDate, LocalDate endDate) {
        // Each month's first day is compared with endDate, so an end on the 15th still includes
        // its own month, and a start after the end adds nothing. Placeholders have a zero total
        // and null categories, and existing entries are never replaced.
        for (LocalDate month = startDate.withDayOfMonth(1); month.compareTo(endDate) <= 0; month = month.plusMonths(1)) {
            String key = month.format(DateTimeFormatter.ISO_LOCAL_DATE);
            if (!budgets.containsKey(key)) {
                budgets.put(key, VWSpendingAndBudgetsDetails.create(BigDecimal.ZERO, null));
            }
        }
    }

    /**
     * Sorts the caller's list, and each parent's sub list, in place by display name. A parent with
     * sub-categories yields a parent item and then one item per sub, each sub carrying its
     * parent's pnc id; a category whose sub list is null or empty yields a single item. The flags
     * are false, false, false for the parent item, false, true, true for a sub, and false, false,
     * true for a single item. Null or empty input gives args with an empty list.
     */
    public CategoryPickerArgs buildCategoryList(@NonNull final List<VWSpendingAndBudgetsCategory> sourceCategories) {
        final List<CategorySelectionItem> selectionItems = new ArrayList<>();
        List<VWSpendingAndBudgetsCategory> subsToUse;
        if (sourceCategories != null && !sourceCategories.isEmpty()) {
            Collections.sort(sourceCategories, (source, other) -> {

                String left = source.displayName() != null ? source.displayName() : "";
                String right = other.displayName() != null ? other.displayName() : "";
                int majComp = left.compareTo(right);
                return majComp;
            });
            for(VWSpendingAndBudgetsCategory major : sourceCategories) {
                CategorySelectionItem item;
                if ((subsToUse = major.subCategories()) != null && !subsToUse.isEmpty()) {
                    Collections.sort(subsToUse, (source, other) -> {
                        String left = source.displayName() != null ? source.displayName() : "";
                        String right = other.displayName() != null ? other.displayName() : "";
                        return left.compareTo(right);
                    });

                    SpendingBudgetActivity parent = new SpendingBudgetActivity(major);
                    item = new CategorySelectionItem(parent, false, false, false);
                    selectionItems.add(item);

                    for (VWSpendingAndBudgetsCategory sub : subsToUse) {
                        VWSpendingAndBudgetsCategory subWithPncId = sub.withPncCategoryId(major.pncCategoryId());
                        SpendingBudgetActivity activity = new SpendingBudgetActivity(subWithPncId);
                        item = new CategorySelectionItem(activity, false, true, true);
                        selectionItems.add(item);
                    }
                } else {
                    SpendingBudgetActivity activity = new SpendingBudgetActivity(major);
                    item = new CategorySelectionItem(activity, false, false, true);
                    selectionItems.add(item);
                }
            }
        }
        CategoryPickerArgs result = new CategoryPickerArgs(selectionItems, null);
        return result;
    }

    // Returns the whole part of revised when orig is larger; otherwise shifts the fractional digits into a whole number.
    @NonNull
    @VisibleForTesting(otherwise = 4)
    public BigDecimal normalizeAmount(@NonNull final BigDecimal orig, @NonNull final BigDecimal revised) {
        // With orig 10 and revised 5.75, the first branch returns 5.00. With orig 1, the fraction
        // 0.75 is multiplied by ten until whole, first to 7.50 and then to 75.00, and added to
        // 5.00 for 80.00. A revised of 1 or less, such as 0.25, becomes 25.00 the same way. A
        // negative value such as -0.5 is not fractional to isFractional, so it comes back
        // unchanged.
        BigDecimal decimalPart = revised.remainder(BigDecimal.ONE);
        BigDecimal backDrop = BigDecimal.ZERO;
        if (orig.compareTo(revised) > 0) {
            backDrop = revised.subtract(decimalPart);
            return backDrop;
        } else if (revised.compareTo(BigDecimal.ONE) > 0) {
            BigDecimal base = revised.subtract(decimalPart);
            while (isFractional(decimalPart)) {
                decimalPart = decimalPart.multiply(BigDecimal.TEN);
            }
            return base.add(decimalPart);
        }
        else {
            BigDecimal result = revised;
            while (isFractional(result)) {
                result = result.multiply(BigDecimal.TEN);
            }
            return result;
        }
    }

    /**
     * True for values strictly between 0 and 1, or with a positive remainder after dividing by
     * one. A negative value such as -0.5 has a negative remainder, so it counts as not fractional,
     * and 3.00 counts as whole.
     */
    public final boolean isFractional(final BigDecimal test) {
        return (test.compareTo(BigDecimal.ZERO) > 0 && test.compareTo(BigDecimal.ONE) < 0)
                || test.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Ascending by display name with null as empty, using case-sensitive String.compareTo, so Zoo
     * sorts before apple; this is the same order as the comparators in buildCategoryList.
     */
    public static int compareByDisplayName(final VWSpendingAndBudgetsCategory source, final VWSpendingAndBudgetsCategory other) {
        String left = source.displayName() != null ? source.displayName() : "";
        String right = other.displayName() != null ? other.displayName() : "";
        return left.compareTo(right);
    }

    /**
     * Same ordering as compareByDisplayName.
     */
    public static int compareSubCategoriesByName(final VWSpendingAndBudgetsCategory source, final VWSpendingAndBudgetsCategory other) {
        String left = source.displayName() != null ? source.displayName() : "";
        String right = other.displayName() != null ? other.displayName() : "";
        return left.compareTo(right);
    }

    /**
     * Oldest first by the parsed yyyy-MM-dd key, the order sortEntriesByDate produces; a key that
     * cannot be parsed throws DateTimeParseException.
     */
    public static int compareEntriesByDate(final Map.Entry<String, VWSpendingAndBudgetsDetails> obj1, final Map.Entry<String, VWSpendingAndBudgetsDetails> obj2) {
        String key1 = obj1.getKey();
        String key2 = obj2.getKey();
        LocalDate date1 = LocalDate.parse(key1, DateTimeFormatter.ISO_LOCAL_DATE);
        LocalDate date2 = LocalDate.parse(key2, DateTimeFormatter.ISO_LOCAL_DATE);
        return date1.compareTo(date2);
    }

    /**
     * Same order as the comparator in sortByAmountSpent: largest amount first, nulls as zero, ties
     * by display name.
     */
    public static int compareByAmountSpentDesc(final VWSpendingAndBudgetsCategory source, final VWSpendingAndBudgetsCategory other) {
        BigDecimal sourceAmount = source.amountSpent() != null ? source.amountSpent() : BigDecimal.ZERO;
        BigDecimal otherAmount = other.amountSpent() != null ? other.amountSpent() : BigDecimal.ZERO;
        int amountComp = sourceAmount.compareTo(otherAmount) * -1;
        if (amountComp == 0) {
            String sourceName = source.displayName() != null ? source.displayName() : "";
            String otherName = other.displayName() != null ? other.displayName() : "";
            return sourceName.compareTo(otherName);
        } else {
            return amountComp;
        }
    }

}

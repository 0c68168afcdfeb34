/*
 * Drives the create-budget screen for a view implementing CreateBudgetContract.View2, building on
 * the loading flow inherited from SpendingPresenter. onDetailsLoaded stores per-key spending
 * details and starts a spending range load. onOverviewLoaded merges those details into the budget
 * details, keeps the group id needed for saving, prepares the view and prefetches categories.
 * After that, user events flow in: amount edits are normalized and checked against a minimum of
 * one, and a chosen category gets a six-month average. The picker is built from the cached or
 * freshly fetched category list, and saving posts a create-budget request. Error callbacks hide
 * loading and show the service error.
 */
package SelvoFen.budget;

import SelvoFen.vwallet.AccountState;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.spendingbudget3.SpendingBudgetRequestCache;
import SelvoFen.analytics.SpendingBudgetsEvent;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgetcategories.CategorySelectionItem;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.spending.SpendingPresenter;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWBudgetDetails;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileContract;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTilePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
	CreateBudgetPresenter class responsible for handling all model interactions.
 */
public class CreateBudgetPresenter extends SpendingPresenter implements CreateBudgetContract.Presenter {
    public final CreateBudgetContract.View2 view;
    public final boolean featureEnabled;
    public final SpendingBudgetApi provider;
    /**
     * Holds the last normalized amount. It starts at zero and is passed to normalizeAmount on the
     * next edit; if it were null, onAmountChanged would skip every edit.
     */
    public BigDecimal amount;
    /**
     * Caches the category list; empty means not yet loaded, which makes onCategoriesRequested
     * fetch first. buildCategoryModels sorts this list in place.
     */
    public List<VWSpendingAndBudgetsCategory> categories = new ArrayList<>();
    /**
     * Set only from a non-null overview response, and saving is skipped while it is null.
     */
    public String groupId;
    /**
     * Used only to mark the matching item as selected when the picker list is built.
     */
    public VWSpendingAndBudgetsCategory selectedCategory = null;
    /**
     * Subcategories whose category id equals either of these two constants are left out of the
     * picker.
     */
    public static final int EXCLUDED_SUB_CATEGORY_ID_1 = 28;
    public static final int EXCLUDED_SUB_CATEGORY_ID_2 = 41;
    /**
     * Filled by onDetailsLoaded and read by onOverviewLoaded to add entries the overview response
     * lacks.
     */
    public final Map<String, VWSpendingDetails> spendingDetails = new HashMap<>();
    /**
     * Replaced as a whole on each overview load; averageSpendOver and buildCategoryModels read it.
     */
    public Map<String, VWSpendingAndBudgetsDetails> budgetDetails = new HashMap<>();
    public CreateBudgetPresenter(CreateBudgetContract.View2 view, boolean enabled, String displayName, SpendingBudgetApi provider) {
        super(enabled, displayName, provider);
        this.view = view;
        amount = BigDecimal.ZERO;
        featureEnabled = enabled;
        this.provider = provider;
    }

    /*
		onDetailsError() handler from the SpendingPresenter.
	 */
    @Override
    public void onDetailsError(Throwable throwable) {
        view.hideLoading();
        view.showServiceError();
    }

    /*
		onAmountChanged() handler, normalizes the entered amount, shows it and checks it against the minimum of one.
	 */
    @Override
    public void onAmountChanged(VWSpendingAndBudgetsCategory category, BigDecimal amountEntered) {
        if (amount != null && amountEntered != null) {
            // normalizeAmount is inherited and receives both the previous stored amount and the
            // new entry. For example, a normalized 0.50 shows the minimum error and disables save.
            // A normalized 25 hides the error, but save stays disabled while the category is null.
            final BigDecimal parsedAmount = normalizeAmount(amount, amountEntered);
            view.setAmount(parsedAmount);
            amount = parsedAmount;
            if (amount.compareTo(BigDecimal.ONE) < 0) {
                view.showMinimumAmountError();
                view.setSaveButtonEnabled(false);
            } else {
                view.hideAmountError();
                view.setSaveButtonEnabled(category != null);
            }
        }
    }

    /*
		Shows the loading dialog and reloads the data.
	 */
    @Override
    public void onRetry() {
        // The loading dialog shown here is dismissed by the error handlers or, on success, by the
        // category request that onOverviewLoaded starts.
        view.showLoading();
        loadData();
    }

    /*
		onCategorySelected() handler, stores the selected category.
			Also calculates the 6-month average spending history and converts it to a friendly currency string for the view.
		 */
    @Override
    public void onCategorySelected(@NonNull SpendingBudgetActivity item, @NonNull BigDecimal amount) {
        selectedCategory = item.getCategory();
        // Reads budgetDetails, which stays empty until onOverviewLoaded has merged data into it.
        BigDecimal averageSpendBalance = averageSpendOver(budgetDetails, item.getCategory(), 6);
        view.showCategoryDetails(item, ModelViewUtil.formatBalanceCurrency(averageSpendBalance));
        // Checks the amount passed in from the input rather than the stored field; for example 0
        // keeps save disabled and 1 enables it.
        view.setSaveButtonEnabled(amount.compareTo(BigDecimal.ONE) >= 0);
    }

    /*
		onOverviewError() handler from the SpendingPresenter.
	 */
    @Override
    public void onOverviewError(Throwable throwable) {
        view.hideLoading();
        view.showServiceError();
    }

    /*
		onOverviewLoaded() handler from the SpendingPresenter. Merges the spending and budget details, sets up the views and loads the categories.
	 */
   @Override
   public void onOverviewLoaded(VWSpendingAndBudgetsResponse response) {
       final Map<String, VWSpendingAndBudgetsDetails> allCategories = new HashMap<>();

       // A null response leaves groupId as it was and contributes no entries to the merge.
       if (response != null) {
           groupId = response.groupId();
           if (response.spendBudgetDetails() != null) {
               allCategories.putAll(response.spendBudgetDetails());
           }
       }

       // Create fake budgets if any spending is missing
       if (!spendingDetails.isEmpty()) {
           for (Map.Entry<String, VWSpendingDetails> details : spendingDetails.entrySet()) {
               // Overview entries take precedence, and a key present only in spendingDetails gets
               // a placeholder built from its total spending and categories. For example, overview
               // keys A and B plus spending keys B and C yield A and B from the overview and C
               // from spending.
               if (!allCategories.containsKey(details.getKey())) {
                   final VWSpendingAndBudgetsDetails fakeBudget = VWSpendingAndBudgetsDetails.create(details.getValue().totalSpending(), details.getValue().categories());
                   allCategories.put(details.getKey(), fakeBudget);
               }
           }
       }

       // Fill in gaps where no spending or budgets exist for the month
       fillMissingMonths(allCategories, startMonth, today);

       // The map is swapped in only after merging and gap filling are complete.
       budgetDetails = allCategories;

       // Listeners are wired only at this point, and save starts disabled until both a valid
       // amount and a category exist.
       view.setupViews();
       view.setSaveButtonEnabled(false);
       // Prefetches the category list; its callbacks, not this method, dismiss the loading dialog.
       loadCategories();
   }

    /*
		onDetailsLoaded() handler from the SpendingPresenter.
	 */
    @Override
    public void onDetailsLoaded(VWSpendingDetailsResponse response) {
        if (response != null) {
            if (response.spendDetails() != null) {
                // Cleared only when new spend details arrive, so a null spendDetails keeps the
                // previous entries.
                spendingDetails.clear();
                spendingDetails.putAll(response.spendDetails());
            }
            final LocalDate lastMonth = LocalDate.now();
            // Passes the current month's last day first and its first day second; for a 30-day
            // month these are day 30 and day 1.
            loadSpendingRange(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()), lastMonth.withDayOfMonth(1));
        } else {
            view.hideLoading();
            view.showServiceError();
        }
    }

    /*
		onCategoriesRequested() presenter for requested Categories.
			Loads the categories if none are stored yet, then shows an error if necessary, otherwise shows the categories.
		 */
    @Override
    public void onCategoriesRequested() {
        // A cached list skips the network and rebuilds the picker from it, so the current
        // selectedCategory is marked again.
        if (categories.isEmpty()) {
            view.showLoading();
            final String accountId = AccountState.getInstance().getSpendAccountIdentifier();
            // Results are observed on the main thread so the callbacks can update the view.
            provider.getCategories(accountId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>() {
                        @Override
                        public void onSuccess(@NonNull VWBaseResponse<List<VWSpendingAndBudgetsCategory>> response) {
                            view.hideLoading();
                            // An empty list counts as an error and leaves the cache empty, so the
                            // next request fetches again.
                            if (response.data != null && !response.data.isEmpty()) {
                                categories = response.data;
                                view.showCategories(buildPage(categories));
                            } else {
                                view.showServiceError();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable transientError) {
                            view.hideLoading();
                            view.showServiceError();
                        }
                    });
        } else {
            view.showCategories(buildPage(categories));
        }
    }

    /*
		onSaveBudget() creates a new budget for the given category and amount.
			On success the cached requests are cancelled and the view leaves the flow.
     */
    @Override
    public void onSaveBudget(@NonNull VWSpendingAndBudgetsCategory category, BigDecimal amount) {
        view.showLoading();
        // A missing amount, category id or group id ends the attempt silently: loading is hidden
        // and no request is sent and no error is shown.
        if (amount == null || category.yodleeCategoryId() == null || groupId == null) {
            view.hideLoading();
        } else {
            final String spendingId = AccountState.getInstance().getSpendAccountIdentifier();
            final VWCreateBudgetRequest createBudgetRequest = new VWCreateBudgetRequest(groupId, category.yodleeCategoryId(), amount, null);
            provider.createBudget(spendingId, createBudgetRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<VWBudgetDetails>() {
                        @Override
                        public void onSuccess(@NonNull VWBudgetDetails budgetDetails) {
                            AdobeAnalytics.trackAction(SpendingBudgetsEvent.addBudgetConfirmedEvent());
                            view.hideLoading();
                            // Cancels the shared cached requests before the view pops back to the
                            // hub.
                            SpendingBudgetRequestCache.cancelAllRequests();
                            view.showBudgetCreated();
                        }

                        @Override
                        public void onError(@NonNull Throwable budgetError) {
                            view.hideLoading();
                            view.showServiceError();
                        }
                    });
        }
    }

    /**
     * Builds a flat picker list of each parent followed by its sorted subcategories. A parent
     * whose pncCategoryId is 31 is skipped along with all of its subcategories.
     */
    public final CategoryPickerArgs buildCategoryModels(@NonNull List<VWSpendingAndBudgetsCategory> spendingCategories) {
        final List<CategorySelectionItem> categories = new ArrayList<>();

        if (!spendingCategories.isEmpty()) {
            // Sorts the caller's list in place by display name, with null names treated as empty
            // so they sort first.
            Collections.sort(spendingCategories, (o1, o2) -> {
                final String name1 = o1.displayName() != null ? o1.displayName() : "";
                final String name2 = o2.displayName() != null ? o2.displayName() : "";
                return name1.compareTo(name2);
            });
            for (VWSpendingAndBudgetsCategory category : spendingCategories) {
                if (category.pncCategoryId() != null && 31 == category.pncCategoryId()) {
                    continue;
                }

                final List<VWSpendingAndBudgetsCategory> subCategories = category.subCategories();

                if (subCategories != null && !subCategories.isEmpty()) {

                    Collections.sort(subCategories, (o1, o2) -> {
                        final String name1 = o1.displayName() != null ? o1.displayName() : "";
                        final String name2 = o2.displayName() != null ? o2.displayName() : "";
                        return name1.compareTo(name2);
                    });

                    final SpendingBudgetActivity categoryItem = new SpendingBudgetActivity(category);
                    // An item is marked selected when both category ids are non-null and equal;
                    // parents that have subcategories get the trailing flags false, false.
                    categories.add(new CategorySelectionItem(categoryItem, selectedCategory != null && selectedCategory.yodleeCategoryId() != null && category.yodleeCategoryId() != null &&
                            category.yodleeCategoryId().equals(selectedCategory.yodleeCategoryId()), false, false));
                    for (VWSpendingAndBudgetsCategory subCategory : subCategories) {
                        if (subCategory.yodleeCategoryId() != null && (EXCLUDED_SUB_CATEGORY_ID_1 == subCategory.yodleeCategoryId() || EXCLUDED_SUB_CATEGORY_ID_2 == subCategory.yodleeCategoryId())) {
                            continue;
                        }
                        // Each subcategory is copied with its parent's pncCategoryId before
                        // wrapping, and subcategory rows get the flags true, true.
                        final VWSpendingAndBudgetsCategory subCategoryWithPncId = subCategory.withPncCategoryId(category.pncCategoryId());
                        final SpendingBudgetActivity subCategoryItem = new SpendingBudgetActivity(subCategoryWithPncId);
                        categories.add(new CategorySelectionItem(subCategoryItem, selectedCategory != null && selectedCategory.yodleeCategoryId() != null && subCategoryWithPncId.yodleeCategoryId() != null &&
                                subCategoryWithPncId.yodleeCategoryId().equals(selectedCategory.yodleeCategoryId()), true, true));
                    }
                } else {
                    // A parent without subcategories gets the flags false, true.
                    final SpendingBudgetActivity categoryItem = new SpendingBudgetActivity(category);
                    categories.add(new CategorySelectionItem(categoryItem, selectedCategory != null && selectedCategory.yodleeCategoryId() != null && category.yodleeCategoryId() != null &&
                            category.yodleeCategoryId().equals(selectedCategory.yodleeCategoryId()), false, true));
                }
            }
        }

        // Spend categories come from the current month's entry in budgetDetails, or from an empty
        // list when there is no entry for that month.
        final VWSpendingAndBudgetsDetails budgetData = budgetDetails != null ? detailsForMonth(budgetDetails, LocalDate.now()) : null;

        final List<VWSpendingAndBudgetsCategory> spendCategories = budgetData != null ? budgetData.categories() : new ArrayList<>();
        return new CategoryPickerArgs(categories, spendCategories);
    }

    public final CategoryPickerArgs buildPage(List<VWSpendingAndBudgetsCategory> categories) {
        CategoryPickerArgs categoryPicker = buildCategoryModels(categories);
        // Tags the picker arguments with the action string that travels with them to the picker
        // page.
        categoryPicker.setAction("select category");
        return categoryPicker;
    }

    /**
     * Fills the cache without opening the picker; an empty or failed response shows the service
     * error.
     */
    public final void loadCategories() {
        final String accountId = AccountState.getInstance().getSpendAccountIdentifier();
        provider.getCategories(accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>>() {
                    @Override
                    public void onSuccess(@NonNull VWBaseResponse<List<VWSpendingAndBudgetsCategory>> response) {
                        view.hideLoading();
                        if (response.data != null && !response.data.isEmpty()) {
                            categories = response.data;
                        } else {
                            view.showServiceError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        view.hideLoading();
                        view.showServiceError();
                    }
                });
    }

    /*
		Tile presenter that shows the spending history of the single selected category.
	 */
    public static class CategoryTilePresenter extends SpendingTilePresenter implements SpendingTileContract.BarHighlightHandler {
        public final VWSpendingAndBudgetsCategory category;

        public CategoryTilePresenter(@NonNull SpendingTileContract.TileView tileView, @NonNull VWSpendingAndBudgetsCategory category, boolean enabled, String preferredName, SpendingBudgetApi provider) {
            super(tileView, enabled, preferredName, provider);
            this.category = category;
        }

        /*
			Renders the last months up to the end date for the selected category only.
		 */
        @Override
        public void render(Map<String, VWSpendingAndBudgetsDetails> budgets, LocalDate arg, LocalDate arg2) {
            // The start date argument is ignored. The window starts five months before the end
            // date, so an end in month M covers M-5 through M, six months in all.
            if (category != null) {
                final Map<String, VWSpendingAndBudgetsDetails> allCategories = buildMonthlyHistory(budgets, category, 5);
                super.render(allCategories, arg2.minusMonths(5L), arg2);
            }
        }
    }
}

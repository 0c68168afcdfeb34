/*
 * Shows the budget category list and, for one chosen category, a donut chart of spent against
 * remaining money with a summary text. onCreateView inflates the layout and binds a
 * SpendingBudgetPresenter, built with this fragment as its view, as the binding's model; later
 * calls reach the model through binding.getModel(). Data arriving through onAnimationPrepared is
 * handed to the model and can trigger showCategorySpending, which stores totalSpent.
 * submitCategoryUpdate passes that stored value to the edit screen, and on return the edited
 * budget amount is compared with it. Most methods read binding without a null check, so
 * onCreateView must have run first.
 */
package SelvoFen.budgetcategories;

import SelvoFen.PageBase.BasePage;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.accountactivity.BudgetSpendingModel;
import SelvoFen.accountactivity.EditBudgetFragment;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.analytics.SpendingBudgetsEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.VwBudgetCategoriesListBinding;
import SelvoFen.budget.CreateBudgetFragment;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import androidx.databinding.DataBindingUtil;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.spendingbudgets.BudgetEditFragment;
import SelvoFen.spendingbudgets.BudgetItemState;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.LocalDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Budget Categories View
 */
public class BudgetCategoriesFragment extends BasePage implements BudgetCategoriesContract.BudgetCategoriesView {

    /**
     * Set in onCreateView. Only getPageView and onAnimationPrepared check it for null; every other
     * method assumes the view exists.
     */
    @SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName","PMD.AvoidFieldNameMatchingTypeName"})
    public VwBudgetCategoriesListBinding binding;
    /**
     * Holds the most recent failure or existing-category dialog so that its button handlers can
     * dismiss it. Each show call replaces the reference.
     */
    public GenericDialog activeDialog;
    /**
     * Replaced on every showLoading, so hideLoading dismisses only the latest progress dialog.
     */
    public GenericDialog loadingDialog;
    /**
     * Last total passed to showCategorySpending. It starts at zero, is sent to the edit screen,
     * and is compared with the budget amount that comes back.
     */
    public BigDecimal totalSpent;

    public BudgetCategoriesFragment() {

        // Initialize members
        activeDialog = null;
        loadingDialog = null;
        totalSpent = BigDecimal.ZERO;
    }

    @Override
    public void onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, @Nullable final Bundle savedInstanceState ) {

        // Inflate our view
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_budget_categories_list, root, true);

        // The consumer flag and preferred name come from session state and configure both the
        // repository and the presenter.
        boolean isConsumer = SessionStorageKt.getSessionStorage().isConsumer();
        String customerName = AppSessionState.getInstance().getPreferredName();
        SpendingBudgetRepositoryImpl repository = new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), isConsumer);
        binding.setModel(new SpendingBudgetPresenter(this, isConsumer, customerName,repository));

    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void configureToolbar( final Toolbar toolbar, final PageData data ) {

        // The title is read from the model, so the binding must already be inflated when the
        // toolbar is configured.
        super.configureToolbar(toolbar, data);

        // Get the Title for this page
        toolbar.setTitle(getTitleText());
        toolbar.sendLeftIconFocusEvent();
    }

    @Override
    public String getTitleText() {
        return binding.getModel().getTitleText();
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData pageData, final boolean isEntering ) {

        // Entering with CategoryPickerArgs updates the model and may show the chart. Leaving with
        // a BudgetSpendingModel may put the model into its loading state.
        super.onAnimationPrepared(pageData, isEntering);

        // Received a data exchange while navigating to this page?
        if ( isEntering && pageData != null && binding != null && binding.getModel() != null ) {

            // Data exchange from Category Selection?
            if ( pageData instanceof CategoryPickerArgs ) {

                // Cast to the expected class
                final CategoryPickerArgs args = (CategoryPickerArgs) pageData;

                // Update the model
                binding.getModel().setCategoryArgs(args);

                // Handle updating a category?
                final String action = args.getAction();
                final SpendingBudgetActivity category = args.getCategory();
                final VWSpendingAndBudgetsCategory vwCategory = (category != null) ? category.getCategory() : null;
                final LocalDate calendarDate = args.getDate();
                // Uses the first day of the current month, so any date in this month or later
                // passes the check below and earlier months do not.
                final LocalDate calendarThisMonth =  LocalDate.now().withDayOfMonth(1);
                // "!(compareTo < 0)" means on or after. The chart appears only for EDIT_CATEGORY
                // when the category, its details, its remaining amount and the date are all
                // present.
                if ( action.equals(CategoryPickerArgs.CategoryAction.EDIT_CATEGORY) &&
                        (category != null) &&
                        (vwCategory != null) &&
                        (vwCategory.amountRemaining() != null) &&
                        (calendarDate != null) &&
                        !(calendarDate.compareTo(calendarThisMonth) < 0)) {

                    // Show spending details for this category
                    final String accountId = args.getAccountId();
                    // The budget amount from the arguments becomes the totalSpent argument of
                    // showCategorySpending.
                    final BigDecimal spending = args.getBudgetAmount();
                    showCategorySpending(category, spending, accountId);
                }
            }
        }

        // Returning from the Edit Category Spending Screen?
        else if ( !isEntering && pageData instanceof BudgetSpendingModel ) {

            // Cast to the expected class
            final BudgetSpendingModel spendingModel = (BudgetSpendingModel) pageData;

            // Valid details?
            if ( spendingModel.getCategory() != null &&
                    spendingModel.getCategory().getCategory() != null &&
                    spendingModel.getBudgetAmount() != null ) {

                // BigDecimal.compareTo ignores scale, so 10.0 and 10.00 count as equal and cause
                // no reload. Any other difference sets the model to loading.
                if (totalSpent.compareTo(spendingModel.getBudgetAmount()) != 0) {
                    binding.getModel().setLoading(true);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null before onCreateView, whereas getChildContainer casts the root without
        // checking.
        return (binding == null) ? null : (ViewGroup) binding.getRoot();
    }

    @Override
    public void setCategoryAdapter(@NonNull final CategoryAdapter adapter) {

        // Setup our Recycler View
        binding.categoriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new vertical LinearLayoutManager is attached every time an adapter is supplied.
        binding.categoriesRecycler.setAdapter(adapter);
    }

    @Override
    public String getStringResource(@StringRes final int id) {
        return getContext().getString(id);
    }

    @Override
    public void showCategorySpending(final SpendingBudgetActivity category, final BigDecimal totalSpent,
                                     final String spendingAccountId) {

        // Returns without changing any view when the category or its details are missing.
        if (category == null || category.getCategory() == null) {
            return;
        }

        final VWSpendingAndBudgetsCategory categoryDetails = category.getCategory();
        binding.chartCard.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        // amountText receives the category's display name.
        binding.amountText.setText(categoryDetails.displayName());
        setupChart(categoryDetails, category.getPrimaryColor(), category.getSecondaryColor());

        // Tapping the chart card opens the edit screen through submitCategoryUpdate with this
        // category and account.
        binding.chartCard.setOnClickListener((View v) -> onEditClicked(category, spendingAccountId, v) );
        // The parameter shadows the field, so "this." is what stores it for submitCategoryUpdate
        // and the comparison on return.
        this.totalSpent = totalSpent;
        // compareTo treats 0 and 0.00 alike, so either shows the no-spent text. Otherwise the text
        // is built from the category's spent amount and this total.
        if (totalSpent.compareTo(BigDecimal.ZERO) == 0) {
            binding.percentText.setText(
                    getContext().getString(R.string.vw_account_activity_recent_transactions_no_spent_amount_text)
            );
        } else {
            binding.percentText.setText(
                    formatSpentAmount(categoryDetails.amountSpent(), totalSpent));
        }
    }

    private void setupChart(@NonNull final VWSpendingAndBudgetsCategory categoryDetails, int primaryColorRes,
                            int secondaryColorRes) {

        final int primaryColor = ContextCompat.getColor(getContext(), primaryColorRes);
        final int secondaryColor = ContextCompat.getColor(getContext(), secondaryColorRes);

        // A null spent amount draws as zero.
        float spent = (categoryDetails.amountSpent() != null) ? categoryDetails.amountSpent().floatValue() : 0f;
        // A null or negative remaining amount draws as zero, so an overspent category shows only
        // the spent slice.
        float remaining =
                (categoryDetails.amountRemaining() != null &&
                        categoryDetails.amountRemaining().compareTo(BigDecimal.ZERO) >= 0) ?
                        categoryDetails.amountRemaining().floatValue() : 0f;


        // With spent 0 and remaining 0 the remaining slice becomes 1, so the ring is drawn fully
        // in the secondary colour instead of empty. With spent 30 and remaining 70 the ring is 30%
        // primary and 70% secondary.
        remaining = (spent == 0f && remaining == 0f) ? 1f : remaining;
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(spent));
        entries.add(new PieEntry(remaining));
        PieDataSet pieChartRenderer = new PieDataSet(entries, "");
        // Colours follow entry order: the spent slice takes the primary colour and the remaining
        // slice the secondary colour.
        pieChartRenderer.setColors(primaryColor, secondaryColor);
        pieChartRenderer.setDrawValues(false);

        PieData pieData = new PieData();
        pieData.setDataSet(pieChartRenderer);
        binding.spendingChart.getDescription().setEnabled(false);
        binding.spendingChart.getLegend().setEnabled(false);
        binding.spendingChart.setData(pieData);
        binding.spendingChart.setDrawHoleEnabled(true);
        binding.spendingChart.setHighlightPerTapEnabled(false);
        // MPAndroidChart measures the hole as a percentage of the chart radius, so the ring covers
        // the outer half.
        binding.spendingChart.setHoleRadius(50F);
    }

    @Override
    public void openCategoryEditor(final SpendingBudgetActivity category) {
        // Goes back a page and passes the category along as navigation data.
        NavigationEngine.newAction()
                .back()
                .withData(category)
                .start();
    }

    @Override
    public void fetchSubCategories(@NonNull final SpendingBudgetActivity category) {

        // Only for categories without sub-categories
        if ( category.getCategory().subCategories() == null ) {
            // Set today's date and open the budget edit screen
            category.setDate(LocalDate.now());
            NavigationEngine.newAction()
                    .forward()
                    .withData(new BudgetItemState(category, true))
                    .toPage(BudgetEditFragment.class)
                    .removePages(Arrays.asList(BudgetCategoriesFragment.class, CreateBudgetFragment.class))
                    .start();
        }
    }

    @Override
    public void showFailureDialog() {

        // The dialog cannot be cancelled, so its OK button is the only way out, and that button
        // leaves the page.
        activeDialog = new GenericDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.vw_app_fail_title))
                .setMessage(getContext().getString(R.string.vw_error_message_network))
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(getContext().getString(R.string.vw_ok), (s) -> onFailureDismissed())
                .build();

        activeDialog.show();
    }

    @Override
    public void showExistingCategoryDialog( @NonNull final SpendingBudgetActivity category ) {

        // Track this event for analytics
        AdobeAnalytics.trackAction(SpendingBudgetsEvent.existingBudgetAlertEvent());

        // OK saves the category through the model, and Cancel only closes the dialog. Neither
        // button can be bypassed by cancelling or by touching outside.
        activeDialog = new GenericDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.vw_select_category_existing_title))
                .setMessage(getContext().getString(R.string.vw_select_category_existing_message))
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(getContext().getString(R.string.vw_ok), (s) -> onExistingCategorySelected(category, s))
                .setNegativeButton(getContext().getString(com.qualevik.fidosdklib.R.string.cancel), (s) -> onSelectionCancelled())
                .build();

        activeDialog.show();
    }

    @Override
    public void showLoading() {

        // The progress dialog cannot be cancelled by the user, so it stays until hideLoading is
        // called.
        loadingDialog = new GenericDialog.Builder(getContext())
                .asProgress()
                .setMessage(getContext().getString(R.string.loading))
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .build();

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {

        // The null check makes hideLoading harmless when showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fills the spent-amount string resource with both values formatted as currency, spent first,
     * using the default locale.
     */
    public final String formatSpentAmount(BigDecimal amountSpent, BigDecimal budgetAmount) {
        return String.format(
                Locale.getDefault(),
                getContext().getString(R.string.vw_account_activity_recent_transactions_spent_amount_text),
                ModelViewUtil.formatBalanceCurrency(amountSpent),
                ModelViewUtil.formatBalanceCurrency(budgetAmount)
        );
    }

    public final void onExistingCategorySelected( @NonNull final SpendingBudgetActivity category, final GenericDialog dialog ) {

        // The category is saved through the model before the dialog closes.
        binding.getModel().saveCategory(category);
        activeDialog.dismiss();
    }

    public final void onSelectionCancelled() {
        activeDialog.dismiss();
    }

    public final void onFailureDismissed() {
        // Starts the back navigation first and then dismisses the dialog.
        NavigationEngine.newAction()
                .back()
                .start();
        activeDialog.dismiss();
    }

    public final void onEditClicked( final SpendingBudgetActivity category, final String spendingAccountId, final View v ) {
        submitCategoryUpdate(category,spendingAccountId);
    }

    public final void submitCategoryUpdate(final SpendingBudgetActivity category,final String spendingAccountId) {

        // Bundles the model's amount, the stored totalSpent, the account id and the category. The
        // edit screen's returned budget amount is later compared with totalSpent in
        // onAnimationPrepared.
        final BudgetSpendingModel budgetSpendingModel =
                new BudgetSpendingModel(binding.getModel().getAmount(), this.totalSpent, spendingAccountId, category);

        NavigationEngine.newAction()
                .forward()
                        .withData(budgetSpendingModel)
                .toPage(EditBudgetFragment.class)
                .start();
    }
}

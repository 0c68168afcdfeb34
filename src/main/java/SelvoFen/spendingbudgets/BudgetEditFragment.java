/*
 * Screen for viewing and editing one spending category's budget. onCreateView inflates the layout,
 * creates a SpendingAndBudgetsPresenter and stores it as the binding's callback. From then on
 * every presenter call goes through binding.getCallback(). onAnimationPrepared receives a
 * BudgetItemState, hands it to the presenter, colours the bar chart and gives it its own
 * presenter, then binds the category. Almost every method dereferences binding without a null
 * check, so onCreateView must run first. getPageView is the only method that checks.
 */
package SelvoFen.spendingbudgets;

import SelvoFen.PageBase.BasePage;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.VwSbEditBudgetBinding;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.spendingbudget2.ListItem;
import SelvoFen.spendingbudget2.SpendingBudgetDetail;
import SelvoFen.spendingbudget2.SpendingBudgetTransactionsFragment;
import SelvoFen.spendingbudget2.TransactionsAdapter;
import SelvoFen.widgets.GenericDialog;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.SpendingAndBudgetsBarChartView;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class BudgetEditFragment extends BasePage implements BudgetEditContract.View2 {

    /**
     * Null until onCreateView assigns it.
     */
    public VwSbEditBudgetBinding binding;
    public String headerText;
    public String noBudgetText;
    /**
     * The three dialogs are built on first use and reused after that, so their text is fixed when
     * they are first built.
     */
    public GenericDialog errorDialog = null;
    public GenericDialog loadingDialog = null;
    private GenericDialog serviceErrorDialog = null;

    public BudgetEditFragment() {
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void showServiceUnavailableError() {
        // Later calls skip the builder and show the same instance again. OK only dismisses it,
        // since the dialog can't be cancelled.
        if (errorDialog == null) {
            errorDialog = new GenericDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.service_unavailable))
                    .setMessage(getContext().getString(R.string.sb_transactions_category_error))
                    .setButtonMode(1)
                    .setCancelable2(false)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(getContext().getString(R.string.vw_ok), GenericDialog::dismiss)
                    .build();
        }

        errorDialog.show();
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The title comes from the presenter, so this needs the callback set in onCreateView.
        toolbar.setTitle(getTitleText());
        toolbar.sendLeftIconFocusEvent();
    }

    @Override
    public void refreshBudget() {
        // Reloads the entry field from the presenter's amount, then locks editing. The collapse
        // also sets the show-empty-state binding flag to true.
        binding.amountEntryView.setValue(binding.getCallback().getBudgetAmount());
        setEditable(false);
        setExpanded(false);
    }

    @Override
    public void showBudgetList(List<ListItem> data) {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.continueButton.setVisibility(View.VISIBLE);
        // Posting to the view's queue defers the scroll until after the pending layout pass, so it
        // runs once the new adapter's rows are in place.
        binding.scrollView.post(this::scrollToTop);
        // Each call replaces the adapter instead of updating the old one.
        binding.budgetList.setAdapter(new TransactionsAdapter(data));
    }

    @Override
    public void hideCard() {
        binding.topSection.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showServiceError() {
        // Same build-once, non-cancelable pattern as showServiceUnavailableError, stored in its
        // own serviceErrorDialog field.
        if (serviceErrorDialog == null) {
            serviceErrorDialog = new GenericDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.service_unavailable))
                    .setMessage(getContext().getString(R.string.service_error))
                    .setButtonMode(1)
                    .setCancelable2(false)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(getContext().getString(R.string.vw_ok), GenericDialog::dismiss)
                    .build();
        }

        serviceErrorDialog.show();
    }

    @Override
    public void hideSummary() {
        // The summary card comes back when bindCategory runs.
        binding.categoryTitleText.setVisibility(View.GONE);
        binding.summaryCard.setVisibility(View.GONE);
    }

    @Override
    public void hideChart() {
        binding.monthLabel.setVisibility(View.GONE);
        // Also hides the footer, which showBudgetList shows and showEmptyState hides.
        binding.footerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean initialAnimation) {

        // Any other page data type, and null, is ignored, because instanceof is false for null.
        if (pageData instanceof BudgetItemState) {
            BudgetItemState incoming = (BudgetItemState) pageData;
            // The presenter gets the item before bindCategory reads the budget amount, average
            // spend and visibility from it.
            binding.getCallback().selectItem(incoming);
            // The category's secondary colour fills the bars and its primary colour highlights the
            // selected bar. Both are resource ids resolved through ContextCompat.
            binding.barChartView.setBarColor(
                    ContextCompat.getColor(getContext(), incoming.getCategory().getSecondaryColor()));
            binding.barChartView.setBarHighlightColor(
                    ContextCompat.getColor(getContext(), incoming.getCategory().getPrimaryColor()));
            boolean hasModernBoa = SessionStorageKt.getSessionStorage().hasModernBoa();
            String preferredName = AppSessionState.getInstance().getPreferredName();
            // Builds a separate repository and chart presenter from the same session values
            // onCreateView uses. The chart presenter receives the category's getCategory() value.
            SpendingBudgetRepositoryImpl budgetRepository = new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), hasModernBoa);
            SpendingAndBudgetsBarChartView barChartView = binding.barChartView;
            barChartView.setPresenter(new SpendingAndBudgetsPresenter.BudgetBarChartEntry(barChartView, incoming.getCategory().getCategory(), hasModernBoa, preferredName, budgetRepository));

            // refresh is false, so bindCategory turns the loading state off.
            bindCategory(incoming.getCategory(), false);
            binding.barChartView.setSelectionEnabled(true);
            // Both ends get the category's date, so the range covers that one date.
            binding.getCallback().setEndDate(incoming.getCategory().getDate());
            binding.getCallback().setStartDate(incoming.getCategory().getDate());
            // The flag is cleared on the shared page data object after it is read, so a later call
            // with the same object does not expand the summary again.
            if (incoming.isSelected()) {
                incoming.setSelected(false);
                setExpanded(true);
            }
        }
    }

    @Override
    public void showLoading() {
        // The title and top card show while the summary card stays hidden. bindCategory makes the
        // summary card visible once data is bound.
        binding.categoryTitleText.setVisibility(View.VISIBLE);
        binding.topSection.getRoot().setVisibility(View.VISIBLE);
        binding.summaryCard.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Unlike getPageView, this has no null check on binding.
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public void setExpanded(boolean expanded) {
        Animator anim;

        // The two branches set the show-empty-state flag to opposite values: false when expanding,
        // true when collapsing. Either way the animation on summaryLayout starts at once.
        if (expanded) {
            binding.setShowEmptyState(false);
            anim = AnimationUtil.expand(binding.summaryLayout);
        } else {
            binding.setShowEmptyState(true);
            anim = AnimationUtil.collapse(binding.summaryLayout);
        }
        anim.start();
    }

    @Override
    public void showEmptyState() {
        binding.monthLabel.setVisibility(View.VISIBLE);
        binding.bottomSection.getRoot().setVisibility(View.VISIBLE);
        // The empty state replaces the footer, while the month label stays visible.
        binding.footerLayout.setVisibility(View.GONE);
    }

    @Override
    public String getNoBudgetText() {
        return noBudgetText;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null before onCreateView has run.
        if (binding != null) {
            return (ViewGroup) binding.getRoot();
        }

        return null;
    }

    @Override
    public String getTitleText() {
        return binding.getCallback().getCategoryName();
    }

    @Override
    public void hideEmptyState() {
        binding.bottomSection.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is true, so the inflated root is added to container straight away.
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_sb_edit_budget, container, true);
        // Both strings are read once here, and the getters return these cached values.
        headerText = getContext().getString(R.string.vw_sb_edit_budget_header);
        noBudgetText = getContext().getString(R.string.vw_sb_category_no_budget);
        // The session flag and preferred name are read once, when the presenter is created.
        boolean hasModernBoa = SessionStorageKt.getSessionStorage().hasModernBoa();
        String preferredName = AppSessionState.getInstance().getPreferredName();
        SpendingBudgetRepositoryImpl budgetRepository = new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), hasModernBoa);
        binding.setCallback(new SpendingAndBudgetsPresenter(this, hasModernBoa, preferredName, budgetRepository));
        // Every change in the entry field pushes the new amount to the presenter.
        binding.amountEntryView.setDataChangedListener(this::onBudgetAmountChanged);
        // Both casts require the presenter to implement the pager's interfaces; otherwise they
        // throw ClassCastException here.
        binding.monthsPager.setDataSource((MonthsPagerContracts.DateLabelProvider) binding.getCallback());
        binding.monthsPager.setOnDateChangedListener((MonthsPagerContracts.DateChangeListener) binding.getCallback());
    }

    @Override
    public void bindCategory(SpendingBudgetActivity category, boolean refresh) {
        // Fills the summary card: amount, average-spend text, category row, pager month and chart
        // month. It then sets budget visibility and queues a scroll to the top.
        binding.summaryCard.setVisibility(View.VISIBLE);
        binding.amountEntryView.setValue(binding.getCallback().getBudgetAmount());
        // The currency-formatted average spend fills the format string, using the default locale.
        binding.amountErrorText.setText(String.format(Locale.getDefault(), getContext().getString(R.string.vw_create_budget_average_spend), ModelViewUtil.formatBalanceCurrency(binding.getCallback().getAverageSpend())));
        binding.categoryView.onBind(category);
        binding.monthsPager.showDate(category.getDate());
        binding.setLoading(refresh);
        // The presenter also acts as the chart's data source, and this cast depends on it
        // implementing BarChartContract.SelectionListener.
        binding.barChartView.showMonth(category.getDate(), (BarChartContract.SelectionListener) binding.getCallback());
        // The presenter decides whether the budget section shows, and updateBudgetVisibility
        // applies the result.
        updateBudgetVisibility(binding.getCallback().isBudgetVisible());
        binding.scrollView.post(this::scrollToTopAfterLayout);
    }

    @Override
    public void showLoadingDialog() {
        // A progress dialog that neither a back press nor an outside touch can cancel. Only
        // hideLoadingDialog closes it.
        if (loadingDialog == null) {
            loadingDialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setMessage(getContext().getString(R.string.loading))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable2(false)
                    .build();
        }

        loadingDialog.show();
    }

    @Override
    public void postBudgetEvent(SpendingBudgetDetail budget) {
        // Opens the transactions page with the budget as its page data.
        NavigationEngine
                .newAction()
                .request()
                .target(SpendingBudgetTransactionsFragment.class)
                .pageData(budget)
                .start();
    }

    @Override
    public void postCategoryEvent(final CategoryPickerArgs args) {
        // Opens the category picker with args as its page data.
        NavigationEngine
                .newAction()
                .request()
                .target(BudgetCategoriesFragment.class)
                .pageData(args)
                .start();
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing if the dialog was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideAddButton() {
        binding.continueButton.setVisibility(View.GONE);
    }

    public final void onBudgetAmountChanged() {
        // Reads the amount back from the entry view, because the listener passes no value.
        binding.getCallback().setBudgetAmount(binding.amountEntryView.getAmount());
    }

    public final void scrollToTopAfterLayout() {
        // Does the same scroll as scrollToTop. bindCategory posts this one and showBudgetList
        // posts the other.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void setAmount(BigDecimal budgetAmount) {
        // Updates only the entry field, not the presenter.
        binding.amountEntryView.setValue(budgetAmount);
    }

    @Override
    public void setEditable(boolean editable) {
        // Drives the binding's expanded variable, which differs from setExpanded: that one
        // animates summaryLayout.
        binding.setExpanded(editable);
    }

    public final void scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0);
    }

    public final void updateBudgetVisibility(boolean visible) {
        // A visible budget sets the show-empty-state flag to true. A hidden budget removes
        // summaryLayout, sets the flag to false and locks editing.
        if (visible) {
            binding.setShowEmptyState(true);
        } else {
            binding.summaryLayout.setVisibility(View.GONE);
            binding.setShowEmptyState(false);
            setEditable(false);
        }
    }

    @Override
    public String getHeaderText() {
        return headerText;
    }
}

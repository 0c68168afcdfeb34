/*
 * Shows one spending category's subcategories with a months pager, a bar chart and a list, driven
 * by a SpendingBudgetsPresenter stored in the data binding. onCreatePageView must run first: it
 * inflates the binding, creates the presenter and wires the pager to it, and most other methods
 * read this.binding or its presenter without null checks. When page data arrives in
 * onAnimationPrepared as a SpendingBudgetActivity, it selects that subcategory, sets up the bar
 * chart with its own presenter, fills the list and records an analytics state. The show, hide,
 * error and navigation methods are the View2 callbacks for the presenter, which receives this
 * fragment.
 */
package SelvoFen.spendingbudgets2;

import android.view.View;
import SelvoFen.PageBase.BasePage;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.SubcategoriesBinding;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.SpendingBudgetsRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.spendingbudget2.ListItem;
import SelvoFen.spendingbudget2.SpendingBudgetDetail;
import SelvoFen.spendingbudget2.SpendingBudgetTransactionsFragment;
import SelvoFen.spendingbudget2.TransactionsAdapter;
import androidx.core.view.ViewCompat;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.months_pager.MonthsPagerContracts;

import java.util.List;
import java.util.Locale;

public class SpendingAndBudgetsSubcategoryFragment extends BasePage implements SpendingBudgetsContract.View2 {
    /**
     * Passed to the bar chart's setYAxisTopOffset each time SpendingBudgetActivity page data
     * arrives.
     */
    public static final float BAR_Y_AXIS_TOP_OFFSET = 28.0f;
    /**
     * Backs transactionList, not subcategoryList; its items are replaced wholesale in
     * updateSelectedCategory.
     */
    public SubcategoryAdapter categoryAdapter;
    public SubcategoriesBinding binding;
    /**
     * Read once from resources at view creation and returned by getTotalSpentLabel.
     */
    public String totalSpentLabel;
    /**
     * Built lazily on the first showUnavailableError and reused afterwards; serviceErrorDialog
     * below works the same way for showServiceError.
     */
    public GenericDialog errorDialog = null;
    private GenericDialog serviceErrorDialog = null;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreatePageView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.categoryAdapter = new SubcategoryAdapter();
        // The last argument attaches the inflated layout to viewGroup, and getPageView and
        // getChildContainer both return this binding's root.
        this.binding = (SubcategoriesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.vw_sb_subcategories, viewGroup, true);
        this.totalSpentLabel = getContext().getString(R.string.vw_total_spent);
        // The same session flag sets both the presenter's mode and its repository's mode, so the
        // two always match.
        boolean isModernSession = SessionStorageKt.getSessionStorage().isModernSession();
        // The presenter must implement MonthsPagerContracts.DateLabelProvider, DateChangeListener and
        // BarChartContract.Listener. Otherwise the casts below and in updateSelectedCategory fail
        // at runtime.
        this.binding.setSubcategory(new SpendingBudgetsPresenter(this, isModernSession, AppSessionState.getInstance().getPreferredName(), new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), isModernSession)));
        this.binding.monthsPager.setDataSource((MonthsPagerContracts.DateLabelProvider) this.binding.getSubcategory());
        this.binding.monthsPager.setOnDateChangedListener((MonthsPagerContracts.DateChangeListener) this.binding.getSubcategory());
        this.binding.transactionList.setAdapter(this.categoryAdapter);
        ViewCompat.setAccessibilityHeading(this.binding.title, true);
    }

    @Override
    public void showSpendingSummary() {
        this.binding.title.setVisibility(View.VISIBLE);
        this.binding.footer.getRoot().setVisibility(View.VISIBLE);
        this.binding.transactionList.setVisibility(View.GONE);
    }

    @Override
    public void showSubcategories(List<ListItem> list) {
        this.binding.actionLayout.setVisibility(View.VISIBLE);
        this.binding.actionButton.setVisibility(View.VISIBLE);
        // A new TransactionsAdapter is set on each call rather than updating the previous one, so
        // the list is rebuilt from the given items.
        this.binding.subcategoryList.setAdapter(new TransactionsAdapter(list));
    }

    @Override
    public void updateSelectedCategory(SpendingBudgetActivity spendingBudgetActivity, boolean selectionEnabled) {
        // onAnimationPrepared calls this with selectionEnabled false; the flag only goes to the
        // binding variable, not to the chart.
        this.binding.transactionList.setVisibility(View.VISIBLE);
        // The presenter's subcategories replace the adapter's items, and notifyDataSetChanged
        // rebinds every row because no finer change is reported.
        this.categoryAdapter.setItems(this.binding.getSubcategory().getSubcategories());
        this.categoryAdapter.notifyDataSetChanged();
        this.binding.monthsPager.showDate(spendingBudgetActivity.getDate());
        // The presenter is cast to BarChartContract.SelectionListener here too, so it must
        // implement that as well.
        this.binding.barChart.showMonth(spendingBudgetActivity.getDate(), (BarChartContract.SelectionListener) this.binding.getSubcategory());
        this.binding.setSelectionEnabled(selectionEnabled);
        // Posting defers the scroll to the top until after the pending layout of the refreshed
        // list and chart, so it acts on the updated content.
        this.binding.scrollView.post(() -> scrollBarChartToStart());
    }

    public final void scrollBarChartToStart() {
        this.binding.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void showUnavailableError() {
        // Building only once means a repeated error re-shows the same dialog instead of creating
        // another.
        if (this.errorDialog == null) {
            // The dialog cannot be cancelled by back or an outside touch, so the OK button is the
            // only way to close it.
            this.errorDialog = new GenericDialog.Builder(getContext()).setTitle(getContext().getString(R.string.service_unavailable)).setMessage(getContext().getString(R.string.sb_transactions_category_error)).setButtonCount(1).setCancelable(false).setCanceledOnTouchOutside(false).setPositiveButton(getContext().getString(R.string.vw_ok), genericDialog -> dismissUnavailableDialog(genericDialog)).build();
        }
        this.errorDialog.show();
    }

    public final void dismissUnavailableDialog(GenericDialog genericDialog) {
        // Dismisses the cached field, not the dialog passed in.
        this.errorDialog.dismiss();
    }

    @Override
    public void showServiceError() {
        if (this.serviceErrorDialog == null) {
            this.serviceErrorDialog = new GenericDialog.Builder(getContext()).setTitle(getContext().getString(R.string.service_unavailable)).setMessage(getContext().getString(R.string.service_error)).setButtonCount(1).setCancelable(false).setCanceledOnTouchOutside(false).setPositiveButton(getContext().getString(R.string.vw_ok), genericDialog -> dismissServiceErrorDialog(genericDialog)).build();
        }
        this.serviceErrorDialog.show();
    }

    public final void dismissServiceErrorDialog(GenericDialog genericDialog) {
        this.serviceErrorDialog.dismiss();
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null until onCreatePageView has created the binding.
        SubcategoriesBinding subcategoriesBinding = this.binding;
        if (subcategoriesBinding != null) {
            return (ViewGroup) subcategoriesBinding.getRoot();
        }
        return null;
    }

    @Override
    public void showBarChart() {
        // Toggles the empty text, the summary and the action layout; the barChart view itself is
        // not touched here.
        this.binding.emptyText.setVisibility(View.VISIBLE);
        this.binding.summary.getRoot().setVisibility(View.VISIBLE);
        this.binding.actionLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideTotals() {
        // Leaves the summary and footer visibility as they are.
        this.binding.emptyText.setVisibility(View.GONE);
        this.binding.actionLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideSummary() {
        this.binding.transactionList.setVisibility(View.GONE);
        this.binding.title.setVisibility(View.GONE);
    }

    @Override
    public void onSubcategorySelected(SpendingBudgetDetail spendingBudgetDetail) {
        // Opens the transactions page in a flow, passing the chosen subcategory detail as its
        // arguments.
        NavigationEngine.newAction().setFlow().setPage(SpendingBudgetTransactionsFragment.class).withArgs(spendingBudgetDetail).navigate();
    }

    @Override
    public void hideSpendingSummary() {
        this.binding.footer.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onTransactionsRequested(CategoryPickerArgs categoryPickerArgs) {
        // Opens the category picker in a flow, passing the picker arguments through.
        NavigationEngine.newAction().setFlow().setPage(BudgetCategoriesFragment.class).withArgs(categoryPickerArgs).navigate();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
        // Any other page data, including null, leaves the page unconfigured.
        if (pageData instanceof SpendingBudgetActivity) {
            SpendingBudgetActivity spendingBudgetActivity = (SpendingBudgetActivity) pageData;
            this.binding.getSubcategory().setSelectedSubcategory(spendingBudgetActivity);
            // Bars use the activity's secondary color and the highlighted bar its primary color;
            // both are color resource ids resolved through the context.
            this.binding.barChart.setBarColor(ContextCompat.getColor(getContext(), spendingBudgetActivity.getSecondaryColor()));
            this.binding.barChart.setBarHighlightColor(ContextCompat.getColor(getContext(), spendingBudgetActivity.getPrimaryColor()));
            boolean isModernSession = SessionStorageKt.getSessionStorage().isModernSession();
            String preferredName = AppSessionState.getInstance().getPreferredName();
            // The chart gets its own CategoryBarChart presenter and repository, separate from the
            // page presenter, built with the same session flag and preferred name.
            this.binding.barChart.setPresenter(new SpendingBudgetsPresenter.CategoryBarChart(this.binding.barChart, spendingBudgetActivity.getCategory(), isModernSession, preferredName, new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), isModernSession)));
            this.binding.barChart.setYAxisTopOffset(BAR_Y_AXIS_TOP_OFFSET);
            // Refills the list and disables selection before the dates are pushed to the
            // presenter.
            updateSelectedCategory(spendingBudgetActivity, false);
            // Both ends of the presenter's range receive the activity's date, the end first.
            this.binding.getSubcategory().onEndDateChanged(spendingBudgetActivity.getDate());
            this.binding.getSubcategory().onStartDateChanged(spendingBudgetActivity.getDate());
            // Track the page under a lower-case, dash-separated form of the title.
            String format = String.format(Locale.getDefault(), "%s", this.binding.getSubcategory().getTitle());
            if (format.isEmpty()) {
                format = "";
            } else {
                format = format.replaceAll("[^A-Za-z0-9]+", "-").toLowerCase();
            }
            AdobeAnalytics.trackState(SpendingBudgetsRoute.forSegment(format));
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The title comes from the presenter, so this needs the binding to exist.
        toolbar.setTitle(getTitleText());
        toolbar.sendLeftIconFocusEvent();
    }

    @Override
    public void hideLoading() {
        // Hides the summary block, the same one showBarChart makes visible.
        this.binding.summary.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void hideBarChart() {
        // Only the action button is hidden; actionLayout keeps its current visibility.
        this.binding.actionButton.setVisibility(View.GONE);
    }

    @Override
    public String getTitleText() {
        return this.binding.getSubcategory().getTitle();
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        // Unlike getPageView, this assumes the binding exists and throws NullPointerException if
        // called before onCreatePageView.
        return (ViewGroup) this.binding.getRoot();
    }

    @Override
    public String getTotalSpentLabel() {
        return this.totalSpentLabel;
    }
}

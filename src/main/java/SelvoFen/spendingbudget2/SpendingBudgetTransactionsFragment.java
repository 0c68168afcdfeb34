/*
 * Android page that hosts the Spending Budget transactions list and acts as the view half of the
 * contract. onCreateView inflates the layout and attaches a TransactionsPresenter as the binding's
 * view model. Later lifecycle hooks read that view model, so they rely on onCreateView having run
 * first. When the page is entered with a SpendingBudgetDetail, it hands the budget to the
 * presenter and starts a load. The presenter then calls back into showLoading, hideLoading,
 * showTransactions, showEmptyState and openTransactionEditor.
 */
package SelvoFen.spendingbudget2;

import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.VwSbShowTransactionsBinding;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import androidx.databinding.DataBindingUtil;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.routes.SpendingBudgetsRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.view.ViewCompat;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.time.format.TextStyle;

import java.util.Locale;

public class SpendingBudgetTransactionsFragment extends BasePage
        implements SpendingBudgetContract.View2 {

    public GenericDialog loadingDialog = null;

    public VwSbShowTransactionsBinding binding;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData inPageData) {
        super.configureToolbar(toolbar, inPageData);
        // The toolbar title is the presenter's subtitle, which is the budget name, or an empty
        // string before a budget is set.
        toolbar.setTitle(getTitleText());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEntering) {
        super.onAnimationPrepared(pageData, isEntering);

        // Only an entering page with SpendingBudgetDetail data sets a budget; the search text is
        // the start month's full English name in upper case, so any date in March shows MARCH.
        if (isEntering) {
            if (pageData instanceof SpendingBudgetDetail) {
                binding.getViewModel().setBudget((SpendingBudgetDetail) pageData);
                binding.setSearchText(((SpendingBudgetDetail) pageData).getStartDate()
                                                                       .getMonth()
                                                                       .getDisplayName(
                                                                               TextStyle.FULL,
                                                                               Locale.ENGLISH)
                                                                       .toUpperCase(Locale.ENGLISH));
                binding.getViewModel().loadTransactions();
            }
        }

        // When the page is revealed again rather than entered, the list is reloaded with the
        // budget the presenter already holds.
        if (!isEntering && binding.getViewModel() != null) {
            binding.getViewModel().loadTransactions();
        }

        // The analytics state name is the category title with each run of characters other than
        // letters, digits and the bar replaced by one hyphen, then lowercased: "Food & Dining"
        // becomes "food-dining".
        String myChar = String.format(Locale.getDefault(), "%s", binding.getViewModel()
                                                                        .getTitle());

        AdobeAnalytics.trackState(SpendingBudgetsRoute.transactionsFor(
                myChar.isEmpty() ? "" : myChar.replaceAll("[^A-Za-z0-9|]+", "-").toLowerCase()));
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Null until onCreateView has inflated the binding.
        return binding == null ? null : (ViewGroup) binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return binding.getViewModel().getSubtitle();
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle args) {

        // Inflates into the container and attaches to it, then creates the presenter with this
        // page and the modern-session flag as its second argument.
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_sb_show_transactions,
                container,
                true);

        boolean modern = SessionStorageKt.getSessionStorage().isModernSessionEnabled();
        binding.setViewModel(new TransactionsPresenter(this, modern));
        ViewCompat.setAccessibilityHeading(binding.titleText, true);
    }

    @Override
    public void showLoading() {
        loadingDialog = new GenericDialog.Builder(getContext()).asProgress()
                                                               .setMessage(
                                                                       getContext().getString(
                                                                               R.string.loading))
                                                               .setCanceledOnTouchOutside(false)
                                                               .setCancelable(false)
                                                               .build();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a second hideLoading call a no-op.
            loadingDialog = null;
        }
    }

    @Override
    public void showTransactions(@NonNull TransactionsAdapter adapter) {
        binding.transactionList.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {
        // An empty month shows no placeholder here; instead it runs the navigation engine's
        // pending action.
        NavigationEngine.newAction()
                        .getPendingAction()
                        .execute();
    }

    @Override
    public void openTransactionEditor(CategoryPickerArgs query) {
        // Opens BudgetCategoriesFragment with the picker arguments that the presenter has already
        // filled in for the tapped transaction.
        NavigationEngine.newAction()
                        .getPreviousPageControllerClass()
                        .navigateTo(BudgetCategoriesFragment.class)
                        .withArgs(query)
                        .execute();
    }
}

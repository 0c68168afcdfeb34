/*
 * Shows the edit-budget page: it inflates a data-bound layout, stores a new EditBudgetPresenter as
 * the binding's budget variable, and fills the form when a BudgetSpendingModel arrives as page
 * data. Amount edits go to the presenter, which answers through the ViewContract methods here by
 * rewriting the field, toggling the invalid-amount text and enabling save. A save shows a progress
 * dialog, then either writes the new amount into the model and navigates on with it or shows a
 * service error dialog.
 */
package SelvoFen.accountactivity;

import androidx.databinding.DataBindingUtil;
import SelvoFen.PageBase.BasePage;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.EditBudgetBinding;
import SelvoFen.binding3.SpendingTileBinding;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

import java.math.BigDecimal;

public class EditBudgetFragment extends BasePage implements BudgetEditContract.ViewContract {

    /**
     * Null until onCreatePageView runs; the view callbacks check it, but bindBudget,
     * setAverageSpend and the click handlers use it directly.
     */
    public EditBudgetBinding binding;

    public BudgetSpendingModel model;

    /**
     * Holds the most recently built dialog, progress or error, and dismissLoading dismisses
     * whatever it holds.
     */
    public GenericDialog dialog = null;


    @Override
    public int getToolbarType() {
        return 2;
    }


    @Override
    public void setBudgetAmount(BigDecimal amount) {
        // Called by the presenter after a successful save: the saved amount is written into the
        // same model this page received, and that model becomes the page data of the next
        // navigation action.
        model.setBudgetAmount(amount);
        NavigationEngine.newAction()
                        .withPageData(model)
                        .prepare()
                        .navigate();
    }


    @Override
    public void showServiceError() {
        // Built with both cancel and outside-touch cancel turned off; its OK button calls
        // onErrorDismissed.
        dialog = new GenericDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.service_unavailable))
                    .setMessage(getContext().getString(R.string.service_error))
                    .setButtonMode(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(getContext().getString(R.string.vw_ok), this::onErrorDismissed)
                        .build();
                        dialog.show();
    }


    @Override
    public void hideInvalidAmount() {
        if (binding != null) {
            binding.titleText.setVisibility(View.GONE);
        }
    }


    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean changed) {
        super.onAnimationPrepared(pageData, changed);
        // Only a changed BudgetSpendingModel rebinds the form; other page data or an unchanged
        // model leaves the current model and fields as they are.
        if (changed && pageData instanceof BudgetSpendingModel) {
            model = (BudgetSpendingModel) pageData;
            bindBudget(model);
        }
    }


    @Override
    public int getLayoutType() {
        return 2;
    }


    @Override
    public ViewGroup getPageView() {
        return binding == null ? null : (ViewGroup) binding.getRoot();
    }


    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_account_activity_recent_transactions_edit_budget_title);
    }


    @Override
    public void showInvalidAmount() {
        if (binding != null) {
            binding.titleText.setTypeface(null, Typeface.ITALIC);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created here with this page as its view and stored in the binding, so
        // each inflation gets a fresh presenter whose amount is zero until bindBudget seeds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_transaction_detail_edit_budget, container,
                                                                      true);
        binding.setBudget(new EditBudgetPresenter(this));
    }


    @Override
    public void showLoading() {
        dialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setMessage(getContext().getString(R.string.loading))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
                    dialog.show();
    }


    @Override
    public void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public final void onErrorDismissed(GenericDialog dialog) {
        this.dialog.dismiss();
    }


    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        if (binding != null) {
            binding.saveButton.setEnabled(enabled);
        }
    }


    public final void onBudgetAmountChanged() {
        binding.getBudget()
               .onAmountChanged(binding.amountEntry.getAmount());
    }


    @Override
    public void setAverageSpend(BigDecimal newAverage) {
        // Writes the value into the amount entry, which is how the presenter's computed amount
        // replaces what was typed.
        binding.amountEntry.setValue(newAverage);
    }


    public final void onSaveClicked(SpendingBudgetActivity budgetActivity, BudgetSpendingModel model, View view) {
        // Forwards a value from the tile's category and the model's category id; the presenter
        // sends nothing unless both are non-null and it holds an amount.
        binding.getBudget()
               .onSaveBudget(budgetActivity.getCategory().yodleeCategoryId(),
                             model.getCategoryId());
    }


    public final void bindBudget(BudgetSpendingModel budgetSpendingModel) {
        // Returns without touching the form when the model, its tile or the tile's category is
        // null, since every later step reads the tile's category.
        if (budgetSpendingModel == null || budgetSpendingModel.getCategory() == null ||
            budgetSpendingModel.getCategory().getCategory() == null) {
            return;
        }
        SpendingBudgetActivity tile = budgetSpendingModel.getCategory();

        binding.remainingText.setText(tile.getCategory()
                                          .displayName());

        binding.amountLabel.setText(String.format(getContext().getString(
                                      R.string.vw_create_budget_average_spend), budgetSpendingModel.getAverageSpend()));

        // Seeds the presenter's amount with the current budget amount, so the first edit is
        // compared against it.
        binding.getBudget()
               .onAverageChanged(budgetSpendingModel.getBudgetAmount());

        binding.amountEntry.setValue(budgetSpendingModel.getBudgetAmount());
        // The listener is attached after the initial value is set, so on the first bind that
        // seeding is not reported to the presenter as an edit.
        binding.amountEntry.setDataChangedListener(this::onBudgetAmountChanged);

        SpendingTileBinding tileBinding = SpendingTileBinding.inflate(LayoutInflater.from(getContext()));
        tileBinding.tileView.setBackgroundColor(ContextCompat.getColor(getContext(),com.qualevik.fidosdklib.R.color.transparent));
        tileBinding.tileView.setBarHighlightColor(ContextCompat.getColor(getContext(),tile.getPrimaryColor()));
        tileBinding.tileView.setBarColor(ContextCompat.getColor(getContext(),tile.getSecondaryColor()));

        boolean useJsonCaching = SessionStorageKt.getSessionStorage()
                                                  .isJsonCachingEnabled();
        String preferredName = AppSessionState.getInstance()
                                              .getPreferredName();
        SpendingBudgetRepositoryImpl repository = new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), useJsonCaching);
        tileBinding.tileView.setPresenter(new EditBudgetPresenter.SpendingCategoryTile(tileBinding.tileView, tile.getCategory(), useJsonCaching, preferredName,
                                                                   repository));

        tileBinding.tileRoot.setVisibility(View.GONE);
        tileBinding.actionButton.setVisibility(View.GONE);
        // Cleared first so repeated binds replace the tile instead of stacking another one.
        binding.budgetRow.removeAllViews();
        binding.budgetRow.addView(tileBinding.getRoot());
        tileBinding.tileView.refresh();

        // Save stays disabled until an edit whose computed amount is at least one enables it.
        binding.saveButton.setEnabled(false);
        binding.saveButton.setOnClickListener(view -> onSaveClicked(tile, budgetSpendingModel, view));
    }

}

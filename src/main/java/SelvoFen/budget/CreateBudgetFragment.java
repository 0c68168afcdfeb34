/*
 * Renders the create-budget worksheet and acts as the view for CreateBudgetPresenter, which
 * onCreateView creates and stores in the data binding. User input goes from the listeners wired in
 * setupViews to the presenter. The presenter calls back into the display methods here to toggle
 * the loading and error dialogs, the amount error and the save button. The fragment keeps its own
 * selectedCategory, set by showCategoryDetails, which gates saving and goes along with amount
 * edits. Category choice happens on a separate picker page; when this page is shown again with a
 * SpendingBudgetActivity as page data, onAnimationPrepared hands it to the presenter.
 */
package SelvoFen.budget;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.PageBase.BasePage;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.CreateBudgetBinding;
import SelvoFen.binding3.SpendingTileBinding;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.SpendingBudgetsRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;

public class CreateBudgetFragment extends BasePage implements CreateBudgetContract.View2 {
    /**
     * Null until onCreateView runs, so methods that dereference it without a check, such as
     * configureToolbar, setAmount and setupViews, rely on that order.
     */
    public CreateBudgetBinding binding;
    /**
     * Holds whichever dialog was shown last, either the progress dialog or the service error
     * dialog.
     */
    public GenericDialog dialog = null;
    /**
     * Null until showCategoryDetails receives an item; while it is null, save taps are ignored and
     * amount edits reach the presenter without a category.
     */
    public VWSpendingAndBudgetsCategory selectedCategory = null;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Sets the screen reader order: the back icon first, then the title, then the page header
        // text.
        toolbar.getLeftIconView().setAccessibilityTraversalBefore(toolbar.getTitleTextView().getId());
        toolbar.getTitleTextView().setAccessibilityTraversalBefore(binding.headerText.getId());
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void showCategoryDetails(SpendingBudgetActivity item, String detail) {
        // A null item leaves the current category, texts and tile unchanged.
        if (item != null) {
            selectedCategory = item.getCategory();
            binding.averageSpendText.setVisibility(View.VISIBLE);
            // detail is the average spend string the presenter has already formatted as currency.
            binding.averageSpendText.setText(String.format(getContext().getString(R.string.vw_create_budget_average_spend), detail));
            binding.categoryButton.setText(selectedCategory.displayName());
            // The spoken description is the category label, a comma and then the chosen category's
            // name.
            binding.categoryButton.setContentDescription(String.format("%s, %s", getContext().getString(R.string.vw_create_budget_category), binding.categoryButton.getText()));
            // A fresh tile is inflated on each selection and gets its own repository and a tile
            // presenter scoped to the chosen category.
            SpendingTileBinding tileBinding = SpendingTileBinding.inflate(LayoutInflater.from(getContext()));
            tileBinding.tileView.setBackgroundColor(ContextCompat.getColor(getContext(), com.qualevik.fidosdklib.R.color.transparent));
            tileBinding.tileView.setBarHighlightColor(ContextCompat.getColor(getContext(), item.getPrimaryColor()));
            tileBinding.tileView.setBarColor(ContextCompat.getColor(getContext(), item.getSecondaryColor()));
            final boolean modernEnabled = SessionStorageKt.getSessionStorage().isModern();
            final String preferredName = AppSessionState.getInstance().getPreferredName();
            SpendingBudgetRepositoryImpl spendingBudgetApi = new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), modernEnabled);
            tileBinding.tileView.setPresenter(
                    new CreateBudgetPresenter.CategoryTilePresenter(tileBinding.tileView, selectedCategory, modernEnabled, preferredName, spendingBudgetApi));
            // Only the tile's chart is kept; the tile root and its action button are hidden.
            tileBinding.tileRoot.setVisibility(View.GONE);
            tileBinding.actionButton.setVisibility(View.GONE);
            // Clearing first keeps exactly one tile in the container after repeated selections.
            binding.tileContainer.removeAllViews();
            binding.tileContainer.addView(tileBinding.getRoot());
            // Starts the tile's own load so its chart for the chosen category can appear.
            tileBinding.tileView.refresh();
        }
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null when called before the layout has been inflated.
        return binding != null ? (ViewGroup) binding.getRoot() : null;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_create_budget_title);
    }

    @Override
    public void showMinimumAmountError() {
        if (binding != null) {
            // Italic styling marks the error visually, and the announcement lets screen reader
            // users hear the minimum amount message when it appears.
            binding.amountError.setTypeface(null, Typeface.ITALIC);
            binding.amountError.setVisibility(View.VISIBLE);
            binding.amountError.announceForAccessibility(getContext().getString(R.string.vw_create_budget_err_amount_min));
        }
    }

    @Override
    public void hideAmountError() {
        if (binding != null) {
            binding.amountError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCategories(CategoryPickerArgs categories) {
        // A null argument is ignored, so no analytics state is tracked and no navigation happens.
        if (categories != null) {
            AdobeAnalytics.trackState(SpendingBudgetsRoute.selectBudget());
            // The page data carries the sorted selection items and the current month's spend
            // categories built by the presenter.
            NavigationEngine.newAction().clearStack().withPageData(categories).navigateTo(BudgetCategoriesFragment.class).commit();
        }
    }

    @Override
    public void showLoading() {
        // The progress dialog cannot be cancelled by the user, so it stays up until a presenter
        // callback calls hideLoading.
        dialog = new GenericDialog.Builder(getContext()).asProgress().setMessage(getContext().getString(R.string.loading)).setCanceledOnTouchOutside(false).setCancelable(false).build();
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        if (binding != null) {
            binding.saveButton.setEnabled(enabled);
        }
    }

    @Override
    public void setAmount(BigDecimal amount) {
        // The presenter calls this with the normalized amount, so the input shows the same value
        // the presenter keeps.
        binding.amountInput.setValue(amount);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData prevPageData, boolean backNavigation) {
        super.onAnimationPrepared(prevPageData, backNavigation);
        // Returning to this page reloads all data through onRetry, which shows the loading dialog
        // first.
        if (backNavigation) {
            binding.getViewModel().onRetry();
        }
        AdobeAnalytics.trackState(SpendingBudgetsRoute.worksheet());
        if (!backNavigation) {
            // On forward arrival, page data of this type is treated as the chosen category. It
            // goes to the presenter with the amount currently in the input, and focus then moves
            // to the category button for screen readers.
            if (prevPageData instanceof SpendingBudgetActivity) {
                binding.getViewModel().onCategorySelected(((SpendingBudgetActivity) prevPageData), binding.amountInput.getAmount());
                binding.categoryButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            }
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot set to true, so the layout is added to the container
        // directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_create_budget, container, true);
        final boolean modernEnabled = SessionStorageKt.getSessionStorage().isModern();
        final String preferredName = AppSessionState.getInstance().getPreferredName();
        SpendingBudgetRepositoryImpl spendingBudgetApi = new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), modernEnabled);
        // The presenter is created with this fragment as its view, and the binding holds it so the
        // handlers below reach it through getViewModel.
        binding.setViewModel(new CreateBudgetPresenter(this, modernEnabled, preferredName, spendingBudgetApi));
        // The initial description combines the category label with the button's default text, and
        // showCategoryDetails replaces it once a category is chosen.
        binding.categoryButton.setContentDescription(String.format("%s, %s", getContext().getString(R.string.vw_create_budget_category), binding.categoryButton.getText()));
    }

    @Override
    public void showBudgetCreated() {
        // A created budget ends the flow by returning to the hub page.
        NavigationEngine.newAction().popToHub().commit();
    }

    @Override
    public void setupViews() {
        // The presenter calls this once overview data has loaded, so the input and button
        // listeners only start working after that.
        binding.amountInput.setDataChangedListener(this::onAmountDataChanged);
        // The average spend text stays hidden until showCategoryDetails makes it visible.
        binding.averageSpendText.setVisibility(View.GONE);
        binding.amountButton.setOnClickListener(this::onAmountClicked);
        binding.categoryButton.setOnClickListener(this::onCategoryClicked);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    public final void onAmountDataChanged() {
        // The amount becomes a plain string without an exponent and is parsed back as currency
        // before the presenter normalizes it; selectedCategory may still be null here.
        binding.getViewModel().onAmountChanged(selectedCategory, ModelViewUtil.parseCurrencyAmount(binding.amountInput.getAmount().toPlainString()));
    }

    /**
     * Both the amount button and the category button open the category picker through the
     * presenter.
     */
    public final void onAmountClicked(View view) {
        binding.getViewModel().onCategoriesRequested();
    }

    public final void onCategoryClicked(View view) {
        binding.getViewModel().onCategoriesRequested();
    }

    public final void onSaveClicked(View view) {
        // Without a chosen category the tap does nothing; the amount sent is read from the input
        // at tap time.
        if (selectedCategory != null) {
            binding.getViewModel().onSaveBudget(selectedCategory, binding.amountInput.getAmount());
        }
    }

    public final void onDialogDismissed(GenericDialog dialog) {
        this.dialog.dismiss();
    }

    @Override
    public void showServiceError() {
        // Builds an error dialog that the user cannot cancel, with a single OK button whose
        // handler is onDialogDismissed.
        dialog = new GenericDialog.Builder(getContext()).setTitle(getContext().getString(R.string.service_unavailable)).setMessage(getContext().getString(R.string.service_error))
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(getContext().getString(R.string.vw_ok), this::onDialogDismissed)
                .build();
        dialog.show();
    }
}

/*
 * Shows the detail page for one wallet transaction: its amount, date, description and status, a
 * category tile with a spending pie chart, and a Zelle button. onCreateView must run first,
 * because it binds the views and builds the presenter that every later step calls. A forward
 * arrival carrying WalletAccountDetails stores the transaction, fills the fields and hands the
 * transaction to the presenter. A backward return from the category picker records the chosen
 * SpendingBudgetActivity and asks the presenter to refresh. The presenter gets this page as its
 * BudgetActions.BudgetView and answers through the overridden view methods below, such as
 * setBudgetTile, setViewImageVisible and the dialog helpers.
 */
package SelvoFen.accountactivity;

import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.PageBase.BasePage;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.analytics.BudgetToolEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.api2.ApiClient;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.checkimage.CheckImageFragment;
import androidx.core.content.ContextCompat;
import SelvoFen.customtabs.AccountDisplayType;
import SelvoFen.binding3.AccountActivityTransactionDetailBinding;
import SelvoFen.logging.Logger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.ActivityTransactionsRoute;
import SelvoFen.session.SessionStorage;
import SelvoFen.vwallet.AccountState;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.error.ErrorMessagePopupLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RecentTransactionsFragment extends BasePage implements BudgetActions.BudgetView {
    public static final String TAG = "o";
    /**
     * Null until a forward arrival sets it in onAnimationPrepared; most methods below read it
     * without a null check, so they rely on that arrival happening first.
     */
    public WalletAccountDetails transaction;
    public TextView descriptionText;
    public TextView amountText;
    public TextView dateText;
    public TextView statusText;
    public CardView dateCard;
    public CardView pendingCard;
    public CardView editCategoryCard;
    public TextView categoryNameText;
    public TextView editCategoryText;
    public PieChart spendingPieChart;
    public GenericDialog.Builder dialogBuilder;
    /**
     * Created lazily by clearFields and then reused, so repeated category errors show the same
     * dialog instance.
     */
    public GenericDialog errorDialog = null;
    /**
     * Set either from page data on a backward return or by setBudgetTile, and passed back as page
     * data in onFlowChanged.
     */
    public SpendingBudgetActivity selectedCategory;
    /**
     * Holds the account code after a forward arrival, and the category display name after a return
     * from the picker; setBudgetTile uses it as the first category label.
     */
    public String title;
    /**
     * Copied from the returned category's pinned flag and written back into selectedCategory by
     * setBudgetTile.
     */
    public boolean isBudgeted = false;
    public BudgetActions.BudgetAccountCallbacks presenter;
    public RippleButton zelleButton;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AccountActivityTransactionDetailBinding inflate = AccountActivityTransactionDetailBinding.inflate(layoutInflater);
        this.pageView = inflate.getRoot();
        this.descriptionText = inflate.transactionDetailTileLayout.descriptionText;
        this.amountText = inflate.transactionDetailTileLayout.amountText;
        this.dateText = inflate.transactionDetailTileLayout.dateText;
        this.statusText = inflate.transactionDetailTileLayout.statusText;
        this.dateCard = inflate.viewImageLayout;
        this.pendingCard = inflate.unCategorizedLayout;
        this.editCategoryCard = inflate.categorizedLayout;
        this.spendingPieChart = inflate.categoryChart;
        this.categoryNameText = inflate.categoryName;
        this.editCategoryText = inflate.editCategoryText;
        this.zelleButton = inflate.zelleSplitButton;
        this.dateCard.setOnClickListener(view -> onCategoryClick(view));
        // The session flag and preferred name are read only once, here, and both the presenter and
        // the repository receive the flag.
        boolean iGs = SessionStorage.getSessionStorage().isEnabled();
        String firstName = AppSessionState.getInstance().getPreferredName();
        this.presenter = new VwZelleSplitPresenter(this, iGs, firstName, new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), iGs));
        this.zelleButton.setOnClickListener(view -> onZelleClick(view));
    }

    private void onCategoryClick(View view) {
        openEditCategory();
    }

    private void onZelleClick(View view) {
        this.presenter.showAccount(this.transaction);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {
        super.onAnimationPrepared(pageData, isForward);
        // Runs on every animation, forward or backward, so the details state is tracked each time
        // the page comes into view.
        trackEvent();
        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.setTitleEnabled(true);
        // The masked length is worked out from getTitleText, which returns an empty string rather
        // than null when no title is set.
        toolbar.setMaskedTextLength(AccountDisplayType.getMaskedAccountDisplayNameLength(getTitleText()).getMaskedLength());
        // Only forward navigation that carries WalletAccountDetails replaces the transaction; any
        // other page data leaves the previous transaction and fields as they are.
        if (isForward && (pageData instanceof WalletAccountDetails)) {
            WalletAccountDetails walletAccountDetails = (WalletAccountDetails) pageData;
            this.transaction = walletAccountDetails;
            this.title = walletAccountDetails.getAccountCode();
            bindTransaction();
            this.presenter.addAccount(walletAccountDetails);
        }
        // On a backward return the category from the page data, if there is one, replaces the
        // stored one. The refresh then runs for whatever category is stored, even if this return
        // carried other data. It reads this.transaction, so a forward arrival must have come
        // first.
        if (!isForward) {
            if (pageData instanceof SpendingBudgetActivity) {
                this.selectedCategory = (SpendingBudgetActivity) pageData;
                this.isBudgeted = this.selectedCategory.isPinned();
            }
            SpendingBudgetActivity spendingBudgetActivity = this.selectedCategory;
            if (spendingBudgetActivity != null && spendingBudgetActivity.getCategory() != null && this.selectedCategory.getCategory().yodleeCategoryId() != null) {
                this.title = this.selectedCategory.getCategory().displayName();
                this.presenter.showLastUpdated(this.selectedCategory.getCategory().yodleeCategoryId().toString(), this.transaction.getCreatedAt());
            }
        }
    }

    private void bindTransaction() {
        try {
            StringBuilder builder = new StringBuilder();
            // A minus sign goes in front of the formatted balance unless the index is -1 or 0; for
            // example, index 3 gives "-" followed by the formatted balance.
            if (!(this.transaction.getIndex() == -1 || this.transaction.getIndex() == 0)) {
                builder.append("-");
            }
            builder.append(ModelViewUtil.formatBalanceCurrency(this.transaction.getBalance()));
            this.amountText.setText(builder.toString());
            this.dateText.setText(this.transaction.getCreatedAt().format(DateUtils.getLongMonthDayYearFormatter()));
            if (this.transaction != null && this.transaction.getBankName() != null) {
                this.descriptionText.setText(this.transaction.getBankName());
            }
            if (this.transaction != null && this.transaction.getIban() != null) {
                // A status of PENDING, in any letter case, shows the pending label; any other
                // non-null value shows the posted label.
                this.statusText.setText(getContext().getString(R.string.account_transaction_status, "PENDING".equalsIgnoreCase(this.transaction.getIban()) ? getContext().getString(R.string.pending) : getContext().getString(R.string.posted)));
                // The pending card appears only when the status is PENDING and the presenter
                // supports the transaction type. Otherwise, if the presenter accepts the masked
                // number for this type, it is asked to load the category tile; if not, both
                // category cards are hidden.
                if (!"PENDING".equalsIgnoreCase(this.transaction.getIban()) || !this.presenter.supportsType(this.transaction.getType())) {
                    if (this.presenter.isValidForType(this.transaction.getMaskedNumber(), this.transaction.getType())) {
                        this.presenter.showLastUpdated(this.transaction.getMaskedNumber(), this.transaction.getCreatedAt());
                    } else {
                        this.pendingCard.setVisibility(View.GONE);
                        this.editCategoryCard.setVisibility(View.GONE);
                    }
                } else {
                    this.pendingCard.setVisibility(View.VISIBLE);
                    this.editCategoryCard.setVisibility(View.GONE);
                }
            }
            // The Zelle button is shown only for CREDIT transactions whose status is PENDING or
            // POSTED, compared case-insensitively. In every other case it is hidden.
            if (this.transaction != null && VirtualWalletAccount.Type.CREDIT == this.transaction.getType() && ("PENDING".equalsIgnoreCase(this.transaction.getIban()) || "POSTED".equalsIgnoreCase(this.transaction.getIban()))) {
                this.zelleButton.setVisibility(View.VISIBLE);
                // The label depends on the presenter's hasAccount check on the currency: true
                // picks the send text, false picks the split text. Both are parsed as HTML.
                this.zelleButton.setText(TextFormatter.fromHtml(this.presenter.hasAccount(this.transaction.getCurrency()) ? getContext().getString(R.string.zelle_send_transaction) : getContext().getString(R.string.zelle_split_transaction)));
                this.zelleButton.setAllCaps(false);
            } else {
                this.zelleButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so fields bound before the failure keep their
            // new values and the rest stay as they were.
            Logger.tag(TAG).error(e, "Error::");
        }
    }

    public final void openTransactionFlow() {
        // The first argument depends on the session flag: the subtype when it is enabled, the
        // display label otherwise.
        this.presenter.showMessage(SessionStorage.getSessionStorage().isEnabled() ? this.transaction.getSubtype() : this.transaction.getDisplayLabel(), this.transaction.getPrimaryName());
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    public final void trackEvent() {
        AdobeAnalytics.trackState(ActivityTransactionsRoute.transactionDetails());
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackAction(BudgetToolEvent.budgetRecatStart());
    }

    public final void setupPieChart(@NonNull VWSpendingAndBudgetsCategory category, int primaryColor, int secondaryColor) {
        int primaryColorVal = ContextCompat.getColor(getContext(), primaryColor);
        int secondaryColorVal = ContextCompat.getColor(getContext(), secondaryColor);
        // A null spent amount counts as zero. A null or negative remaining amount also counts as
        // zero, so spent 120 with remaining -20 draws a ring entirely in the primary colour.
        float spent = category.amountSpent() == null ? 0f : category.amountSpent().floatValue();
        float remaining = category.amountRemaining() == null || category.amountRemaining().compareTo(BigDecimal.ZERO) < 0 ? 0f : category.amountRemaining().floatValue();
        // An empty category still draws a full ring
        if (spent == 0.0f && remaining == 0.0f) {
            remaining = 1.0f;
        }
        List<PieEntry> pieEntries = new ArrayList<>();

        // The order of the entries matters: the first one, spent, takes the primary colour and the
        // second, remaining, takes the secondary colour in setColors. So the all-zero case draws a
        // full secondary ring.
        pieEntries.add(new PieEntry(spent));
        pieEntries.add(new PieEntry(remaining));
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setColors(primaryColorVal, secondaryColorVal);
        // Slice values are not drawn and, below, the description and legend are turned off, so the
        // chart shows only the two coloured arcs.
        dataSet.setDrawValues(false);
        PieData data = new PieData();
        data.setDataSet(dataSet);
        this.spendingPieChart.getDescription().setEnabled(false);
        this.spendingPieChart.getLegend().setEnabled(false);
        this.spendingPieChart.setData(data);
        this.spendingPieChart.setDrawHoleEnabled(true);
        this.spendingPieChart.setHighlightPerTapEnabled(false);
        // MPAndroidChart takes the hole radius as a percentage of the chart radius, so the inner
        // half of the pie is hollow.
        this.spendingPieChart.setHoleRadius(50f);
        this.spendingPieChart.requestLayout();
    }

    public final void onSettingsClick(GenericDialog dialog) {
        // Handler for the settings button of the dialog built in showToast.
        this.presenter.hideLoading();
    }

    public final void onDialogOkClick(GenericDialog dialog) {
        // Dismisses the shared errorDialog from clearFields and ignores the dialog passed in.
        this.errorDialog.dismiss();
    }

    public final void onEditCategoryClick(View view) {
        openTransactionFlow();
    }

    public final GenericDialog.Builder dialogBuilder() {
        // A non-cancelable builder is created afresh on each call from showToast, showAlert and
        // updateRange.
        this.dialogBuilder = new GenericDialog.Builder(getContext()).setCancelable(false).setCanceledOnTouchOutside(false);
        return this.dialogBuilder;
    }

    public final void openEditCategory() {
        // The check image page comes from the plugin registry and gets this page's title text
        // before being opened forward with the current transaction as page data.
        CheckImageFragment checkImageFragment = PluginRegistry.getPlugin(CheckImageFragment.class);
        checkImageFragment.setTitleText(getTitleText());
        NavigationEngine.newAction().asForward().withToPageController(checkImageFragment).withPageData(this.transaction).navigate();
    }

    @Override
    public boolean onBackPressed() {
        NavigationEngine.newAction().asBackward().navigate();
        // Always navigates back itself and returns true to report the back press as handled.
        return true;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        // Only an action whose forward flag is exactly FALSE gets selectedCategory attached and
        // goes on to the base class; forward actions and those with a null flag are not passed on.
        if (Boolean.FALSE.equals(navigationAction.getForwardFlag())) {
            navigationAction.withPageData(this.selectedCategory);
            super.onFlowChanged(navigationAction);
        }
    }

    @Override
    public void setViewImageVisible(boolean z) {
        // When shown, the date field switches from the created date set in bindTransaction to the
        // last-updated date, but only if one exists.
        if (z) {
            this.dateCard.setVisibility(View.VISIBLE);
            if (this.transaction.getLastUpdated() != null) {
                this.dateText.setText(this.transaction.getLastUpdated().format(DateUtils.getLongMonthDayYearFormatter()));
            }
        } else {
            this.dateCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBudgetTile(SpendingBudgetActivity spendingBudgetActivity, boolean isBudgeted) {
        // The edit card replaces the pending card. Its label starts as the stored title and is
        // replaced by the category's display name when a category comes in.
        this.pendingCard.setVisibility(View.GONE);
        this.editCategoryCard.setVisibility(View.VISIBLE);
        this.editCategoryCard.setOnClickListener(view -> onEditCategoryClick(view));
        this.categoryNameText.setText(this.title);
        int add_category_message_string = R.string.vw_account_activity_recent_transactions_edit_category_text;
        if (spendingBudgetActivity != null && spendingBudgetActivity.getCategory() != null) {
            this.selectedCategory = spendingBudgetActivity;
            // The pinned flag comes from the stored isBudgeted field, while the message below
            // follows the isBudgeted parameter; the two can differ.
            this.selectedCategory.setPinned(this.isBudgeted);
            this.categoryNameText.setText(spendingBudgetActivity.getCategory().displayName());
            this.spendingPieChart.setVisibility(View.VISIBLE);
            setupPieChart(spendingBudgetActivity.getCategory(), spendingBudgetActivity.getPrimaryColor(), spendingBudgetActivity.getSecondaryColor());
            TextView textView = this.editCategoryText;
            Context context = getContext();
            if (isBudgeted) {
                add_category_message_string = R.string.vw_account_activity_recent_transactions_edit_category_budget_text;
            }
            textView.setText(context.getString(add_category_message_string));
            return;
        }
        // With no category the pie chart is hidden and the plain edit text is shown whatever
        // isBudgeted is.
        this.spendingPieChart.setVisibility(View.GONE);
        this.editCategoryText.setText(getContext().getString(R.string.vw_account_activity_recent_transactions_edit_category_text));
    }

    @Override
    public void clearFields() {
        // The service-unavailable dialog is built and shown only on the first call; later calls
        // show the same instance again, and its OK button dismisses it through onDialogOkClick.
        if (this.errorDialog == null) {
            this.errorDialog = new GenericDialog.Builder(getContext()).setTitleText(getContext().getString(R.string.service_unavailable)).setMessageText(getContext().getString(R.string.sb_transactions_category_error)).setDialogStyle(1).setCancelable(false).setCanceledOnTouchOutside(false).setPositiveButton(getContext().getString(R.string.vw_ok), this::onDialogOkClick).show();
        }
        this.errorDialog.show();
    }

    @Override
    public void showOptions(@StringRes int stringResId, @Nullable GenericDialog.PositiveButtonListener listener) {
        // Resolves the string resource and shows it through showAlert, passing the listener on
        // unchanged.
        showAlert(getContext().getString(stringResId), listener);
    }

    @Override
    public void showToast(String messageText) {
        // Despite its name, this shows a modal dialog with a dismiss button that has no listener
        // and a settings button wired to onSettingsClick.
        dialogBuilder().setMessageText(messageText).setNegativeButton(R.string.dismiss, null).setPositiveButton(R.string.settings, this::onSettingsClick).setDialogStyle(1).show();
    }

    @Override
    public void showSuccess() {
        showDialog();
    }

    @Override
    public void dismissLoading() {
        hideProgress();
    }

    @Override
    public String getTitleText() {
        // A null title becomes an empty string, so callers such as the toolbar and
        // openEditCategory never get null.
        CharSequence titleText = AccountState.getInstance().getTitle();
        return titleText == null ? "" : titleText.toString();
    }

    @Override
    public void showAlert(@NonNull String messageText, @Nullable GenericDialog.PositiveButtonListener listener) {
        // The OK label comes from a resource class in another package; a null listener still gives
        // an OK button.
        dialogBuilder().setMessageText(messageText).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, listener).setDialogStyle(1).show();
    }

    @Override
    public void showErrorDialog(@NonNull PncError error) {
        ErrorMessagePopupLoader.createErrorPopup(getContext(), error, null, null);
    }

    @Override
    public void bindCategory(CategoryPickerArgs categoryPickArgs) {
        // The recategorisation-start action is tracked before the page moves forward to the
        // category picker with the given arguments.
        trackScreenView();
        NavigationEngine.newAction().asForward().withToPageControllerClass(BudgetCategoriesFragment.class).withPageData(categoryPickArgs).navigate();
    }

    @Override
    public void updateRange(@StringRes int titleResId, @StringRes int messageResId) {
        // Title and message are both resource ids, and the single OK button has no listener.
        dialogBuilder().setTitle(titleResId).setTitleStyle(1).setMessage(messageResId).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setDialogStyle(1).show();
    }
}

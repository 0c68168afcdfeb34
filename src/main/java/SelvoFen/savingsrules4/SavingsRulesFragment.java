/*
 * Shows a page listing savings rules in a RecyclerView and turns presenter callbacks into list
 * updates, dialogs and page navigation. onCreateView builds the binding, the presenter and the
 * adapter, and must run before any callback that touches them. onAnimationPrepared then records
 * the analytics state and hands the page data to the presenter. Rule lists arrive through
 * showSavingsRules or showEmptyState2; both end with a create button whose click goes back to the
 * presenter. Dialogs are kept in an inherited dialog field so the loading path can see whether one
 * is showing. Navigating back clears the cached user id and reloads.
 */
package SelvoFen.savingsrules4;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.ActionItems.ItemType;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.SavingsRulesPageBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.PageBase.BasePage;
import SelvoFen.api2.ApiClient;
import SelvoFen.repository.AccountRepositoryProvider;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.routes.SavingsRulesRoute;
import SelvoFen.savingsrules2.CreateSavingsRulesFragment;
import SelvoFen.savingsruleslist.SavingsRulesAdapter;
import SelvoFen.scheduledrules.ButtonItem;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.vwallet.UserIdCache;
import SelvoFen.view.ViewUtils2;
import SelvoFen.vwsavingsrules.SavingsRuleFragmentBase;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesPageData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MVP View for Savings Rules List
 */
public class SavingsRulesFragment extends BasePage implements SavingsRulesContract.View2 {
    /**
     * getTitleText returns this value; it stays null until setTitleText is called.
     */
    public String titleText;
    public ViewGroup pageView;
    /**
     * Null until onCreateView runs; every method here that calls the presenter depends on that
     * having happened.
     */
    public SavingsRulesContract.Presenter presenter;
    public SavingsRulesAdapter adapter;
    public SavingsRulesPageBinding binding;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        AdobeAnalytics.trackState(SavingsRulesRoute.savingsRules());
        // The cast accepts null, which showPageData handles, but page data of any other type would
        // throw ClassCastException here.
        presenter.showPageData((SavingsRulesPageData) pageData);
    }



    /**
     * Initialize the Savings Rules Page View
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SavingsRulesPageBinding.inflate(inflater);
        pageView = binding.getRoot();
        // The AccountRepositoryProvider fills the presenter's TransferFlowTracker parameter. Its
        // flag comes from whether the session has the new virtual wallet enabled.
        presenter = new SavingsRulesPresenter(this,
                UserSessionProvider.getInstance(),
                new AccountRepositoryProvider(ApiClient.getInstance(),
                        SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled()));
        adapter = new SavingsRulesAdapter();
        binding.rulesPageView.setAdapter(adapter);
        // Zero change and move durations make the full notifyDataSetChanged refreshes below redraw
        // rows without animating them.
        binding.rulesPageView.getItemAnimator().setChangeDuration(0);
        binding.rulesPageView.getItemAnimator().setMoveDuration(0);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with ic_divider between vertical items.
        dividerDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_divider));
        binding.rulesPageView.addItemDecoration(dividerDecoration);
    }

    /**
     * Display toolbar
     */
    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Marks the toolbar title as an accessibility heading after the base class has configured
        // the toolbar.
        ViewUtils2.setAccessibilityHeading(toolbar.getTitleTextView(), true);
    }

    /**
     * Get toolbar type
     */
    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * Get page content view
     */
    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return pageView;
    }

    /**
     * Get page title text
     */
    @Override
    public String getTitleText() {
        return titleText;
    }

    /**
     * Show the delete dialog.
     *
     * @param ruleResponse rule to delete
     */
    @Override
    public void showRuleDetails(VWSavingsRuleResponse ruleResponse) {
        // Keeps the confirmation in the inherited dialog field, the same field showLoading checks,
        // so while it shows no loading dialog is opened. Yes passes the rule on to
        // deleteSavingsRule; No has no listener. Neither back presses nor touches outside can
        // cancel it.
        dialog = new GenericDialog.Builder(pageView.getContext())
                .setTitleRes(R.string.vw_sr_delete_confirmation_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.vw_sr_delete_confirmation_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.yes, dialog -> deleteSavingsRule(ruleResponse, dialog))
                .setNegativeButton(com.qualevik.fidosdklib.R.string.no, null)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    /**
     * Delete savings rules.
     *
     * @param ruleResponse rule to delete
     */
    public final void deleteSavingsRule(VWSavingsRuleResponse ruleResponse, GenericDialog genericDialog) {
        // Hands the rule to the presenter's onRuleSaved; this is the only action the Yes button
        // leads to.
        presenter.onRuleSaved(ruleResponse);
    }

    /**
     * Display delete success dialog box.
     */
    @Override
    public void showEmptyState() {
        // Shows the delete-success message with a title and a single OK button with no listener.
        // This dialog is not stored in the dialog field, so showLoading does not see it.
        new GenericDialog.Builder(pageView.getContext())
                .setTitleRes(R.string.vw_sr_update_confirmation_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.vw_sr_delete_success_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    @Override
    public void onRulesUpdated() {}

    /**
     * Display payday down message dialog box.
     */
    @Override
    public void showPaydayError() {
        // Stores the payday message dialog in the dialog field, so its OK button can close it
        // through dismissDialog.
        dialog = new GenericDialog.Builder(pageView.getContext())
                .setMessageRes2(R.string.vw_sr_payday_down_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> dismissDialog(dialog))
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    /**
     * Dismiss the dialog box.
     */
    public final void dismissDialog(GenericDialog dialog) {
        // Closes whatever the dialog field holds, which is the last dialog stored by
        // showRuleDetails or showPaydayError, so that field must be set when this runs.
        this.dialog.dismiss();
    }


    /**
     * Show Savings Rules
     *
     * @param items to be displayed
     */
    @Override
    public void showSavingsRules(List<ItemType> items) {
        // Appends the create button after the rules, so it is always the last row. The list must
        // be mutable, which holds for the ArrayList the presenter builds in presentItems.
        ButtonItem item = new ButtonItem();
        item.setClickListener(this::onCreateRuleClicked);
        items.add(item);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
    /**
     * Refresh Savings Rules
     */
    @Override
    public void showRulesList() {
       // Only asks the presenter to refresh; no adapter change happens here.
       presenter.refresh();
    }

    /**
     * Show message
     * @param message text to show
     */
    @Override
    public void showMessage(String message) {
        // Passes false as the alert's last argument, as showProgress does, while showServiceError
        // passes true.
        WalletUtils.showAlertDialog(getContext(), message, false);
    }

    @Override
    public void showProgress() {
        // Shows the generic service error text, not a progress indicator. The presenter calls this
        // from showPageData when neither the page data nor the user id cache gives an account.
        WalletUtils.showAlertDialog(getContext(), getContext().getString(R.string.vw_generic_service_error_text), false);
    }

    /**
     * Show create savings rules page
     * @param pageData Page containing savings rule
     */
    @Override
    public void showCreateSavingsRulesPage(VWCreateSavingsRulesPageData pageData) {
        // Navigates forward to CreateSavingsRulesFragment with the create-rule page data.
        // showCreateRulesPage opens SavingsRuleFragmentBase instead, with the same kind of data.
        NavigationEngine.newAction()
                .withPageData(pageData)
                .withToPageControllerClass(CreateSavingsRulesFragment.class)
                .asForward()
                .navigate();
    }

    /**
     * Show the savings rule page
     */
    @Override
    public void showCreateRulesPage(VWCreateSavingsRulesPageData pageData) {
        NavigationEngine.newAction()
                .withPageData(pageData)
                .withToPageControllerClass(SavingsRuleFragmentBase.class)
                .asForward()
                .navigate();
    }

    /**
     * Create Savings Rule
     */
    public final void onCreateRuleClicked(View view) {
        // Matches the click-listener shape used by setClickListener in showSavingsRules and
        // showEmptyState2, then defers to the presenter.
        presenter.onCreateRuleClicked();
    }


    /**
     * Show only the create button when no savings rules are found
     */
    @Override
    public void showEmptyState2() {
        ButtonItem item = new ButtonItem();
        item.setClickListener(this::onCreateRuleClicked);
        // Copies the singleton list into an ArrayList so the adapter receives a mutable list,
        // which Collections.singletonList alone is not.
        List<ItemType> items = new ArrayList<>(Collections.singletonList(item));
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Show service error
     */
    @Override
    public void showServiceError() {
        // Shows the same generic error text as showProgress, but passes true as the alert's last
        // argument.
        WalletUtils.showAlertDialog(getContext(), getContext().getString(R.string.vw_generic_service_error_text), true);
    }

    /**
     * Show loading state
     */
    @Override
    public void showLoading() {
        // Scrolls back to the top first, then opens a loading dialog only when no stored dialog is
        // showing, so repeated calls do not stack dialogs.
        binding.rulesPageView.getLayoutManager().scrollToPosition(0);
        if (dialog == null || !dialog.isShowing()) {
            showDialog();
        }
    }

    /**
     * Hide loading state
     */
    @Override
    public void hideLoading() {
        dismissDialog3();
    }

    /**
     * Get page content view
     */
    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // The forward flag is false when navigating back to this page. In that case the cached
        // user id is cleared, the presenter reloads the rules, and the navigation engine reloads,
        // in that order.
        if (!action.getForwardFlag()) {
            UserIdCache.getInstance().clear();
            presenter.loadSavingsRules();
            NavigationEngine.getInstance().reload();
        }
    }

    /* The list view's steps the shared rules presenter names, by the dialogs and pages above. */

    @Override
    public void showError() {
        showServiceError();
    }

    @Override
    public void showDeleteConfirmation(VWSavingsRuleResponse rule) {
        showRuleDetails(rule);
    }

    /** A deleted rule is confirmed with the delete-success dialog. */
    @Override
    public void onRuleDeleted() {
        showEmptyState();
    }

    /** A rule is edited on the savings rule page (SavingsRuleFragmentBase), with the rule's data, as from the card. */
    @Override
    public void showEditRule(VWCreateSavingsRulesPageData data) {
        showCreateRulesPage(data);
    }

    @Override
    public void hideProgress() {
        // Goes through hideLoading, so hiding progress and hiding loading take the same path.
        hideLoading();
    }

    @Override
    public void showSaveSuccess() {
        // A successful save only triggers a presenter refresh; no message dialog is shown.
        showRulesList();
    }

    /**
     * Sets the text getTitleText returns; without this call the title stays null.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}

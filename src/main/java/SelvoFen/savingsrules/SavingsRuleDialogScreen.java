/*
 * Answers the savings-rule screen contract by opening pages and dialogs. Create requests take the
 * create-rules page from PluginRegistry, give it the flow listener and push it with the page data.
 * Details and edit requests push the rule details page with rule type 1 or 2. Progress, save
 * success, error and payday error all show the same non-cancelable "unavailable" dialog. Loading
 * uses a separate progress dialog, held in ruleDialog from showLoading until hideLoading.
 */
package SelvoFen.savingsrules;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.savingsrules2.CreateSavingsRulesFragment;
import SelvoFen.vwsavingsrules.SavingsRuleFragmentBase;
import SelvoFen.widgets.GenericDialog;

import android.graphics.Typeface;
import android.view.View;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.functionality.ux.transfer.SavingsRuleDetailsPageController;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

public class SavingsRuleDialogScreen implements SavingsRuleTransferContract.SavingsRuleScreen {

    /**
     * Used only as the Context source for building dialogs.
     */
    public final View anchorView;
    /**
     * Handed to the create-rules page each time that page is opened.
     */
    public final CreateSavingsRulesFragment.Listener flowListener;
    /**
     * Non-null only between showDialog and hideLoading.
     */
    public GenericDialog ruleDialog;

    public SavingsRuleDialogScreen(View anchorView, CreateSavingsRulesFragment.Listener flowListener) {
        this.anchorView = anchorView;
        this.flowListener = flowListener;
    }

    @Override
    public void showRulesList() {

    }

    @Override
    public void showRuleDetails(final VWSavingsRuleResponse rule) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCreateRulesPage(VWCreateSavingsRulesPageData pageData) {
        CreateSavingsRulesFragment pageController = PluginRegistry.getPlugin(SavingsRuleFragmentBase.class);
        // The listener is set before navigating, so the page already holds it when it becomes
        // active.
        pageController.setListener(this.flowListener);
        // Pops the current page and then pushes the create-rules page carrying pageData, so the
        // new page takes the current page's place.
        NavigationEngine.newAction().navigateBackOnePage(true).setPageData(pageData).asNewPage().setPage(pageController).navigate();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgress() {
        // Shows the unavailable dialog, not a spinner; the spinner comes from showLoading and
        // showDialog.
        showUnavailableDialog();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showRuleDetails() {
        SavingsRuleDetailsPageController controller =
                PluginRegistry.getPlugin(SavingsRuleDetailsPageController.class);
        // Details and edit open the same controller and differ only in this rule type value (1
        // here, 2 in showRuleEdit).
        controller.setRuleType(1);
        NavigationEngine.newAction().asNewPage().setPage(controller).navigate();
    }

    @Override
    public void showRuleEdit() {
        SavingsRuleDetailsPageController controller =
                PluginRegistry.getPlugin(SavingsRuleDetailsPageController.class);
        controller.setRuleType(2);
        NavigationEngine.newAction().asNewPage().setPage(controller).navigate();
    }

    @Override
    public void showSaveSuccess() {
        showUnavailableDialog();
    }

    /* The rules list's steps the shared rules presenter names: the dialog screen answers them with its dialog and the rule pages. */

    @Override
    public void showError() {
        showUnavailableDialog();
    }

    @Override
    public void showPaydayError() {
        showUnavailableDialog();
    }

    @Override
    public void onRulesUpdated() {
    }

    @Override
    public void onRuleDeleted() {
    }

    @Override
    public void showDeleteConfirmation(VWSavingsRuleResponse rule) {
    }

    @Override
    public void showEditRule(VWCreateSavingsRulesPageData data) {
        // The supplied data is not used; the edit page is opened just as showRuleEdit opens it.
        showRuleEdit();
    }

    public final void showUnavailableDialog() {
        int buttonMode = 1;
        // The dialog ignores outside touches and cancel requests. Its single positive button has
        // no listener attached.
        new GenericDialog.Builder(anchorView.getContext())
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.savings_rules_dialog_title)
                .setTitleTypeface(Typeface.BOLD)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .setMessageRes2(com.sytarix.ecommerce.mobile.R.string.vw_sr_unavailable_error)
                .setButtonMode(buttonMode)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showDialog() {
        GenericDialog.Builder builder = new GenericDialog.Builder(anchorView.getContext());
        // The shown dialog is kept so that hideLoading can dismiss it later.
        ruleDialog = builder.asProgress().setCanceledOnTouchOutside(false).setCancelable2(false).show();
    }
    @Override
    public void hideLoading()  {
        if(ruleDialog != null) {
            ruleDialog.dismiss();
            // Cleared after dismissal, so a second hideLoading does nothing.
            ruleDialog = null;
        }
    }
    @Override
    public void showLoading()  {
        showDialog();
    }
    @Override
    public void dismissDialog3()  {
    }
}

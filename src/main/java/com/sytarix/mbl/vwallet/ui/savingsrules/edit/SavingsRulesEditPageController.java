/*
 * Turns the create-rule page into an edit page. The same form is shown with the submit button
 * hidden and a save and delete button pair shown, and an edit presenter replaces the one the
 * parent set. The presenter pushes the rule's values into the view through the setter methods, and
 * results are reported through confirmation dialogs. Save hands the form's current values to the
 * presenter, and delete asks it to remove the rule.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.SavingsRulesEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.ui.savingsrules.create.SavingsRulesCreatePageController;
import com.sytarix.mbl.vwallet.ui.view.VWAccordianView;

import java.math.BigDecimal;
import java.util.List;

public class SavingsRulesEditPageController extends SavingsRulesCreatePageController implements SavingsRulesEditContract.SavingsRulesEditView{

  /**
   * The same object as the inherited presenter, held with the edit contract type so edit-only
   * calls need no cast; it is set in onCreateView.
   */
  SavingsRulesEditContract.Presenter presenter2;

  /**
   * Hides the parent's field of the same name, and getPageTitle returns this one, so the page
   * shows the edit title.
   */
  @BindString(R.string.vw_edit_rule_title)
  String pageTitle;
  @BindView(R.id.vw_savings_rule_edit_button_holder)
  View editButtonHolder;
  @BindView(R.id.vw_savings_rule_save_button)
  RippleButton saveButton;
  @BindView(R.id.vw_savings_rule_delete_button)
  RippleButton deleteButton;

  @Override
  protected void bindFormListeners() {
    // Parent listeners are bound first, and the lines after then switch the create layout to edit
    // mode.
    super.bindFormListeners();
    submitButton.setVisibility(View.GONE);
    editButtonHolder.setVisibility(View.VISIBLE);
    savingsRuleFormView.setCreateMode(false);
    refreshFormState();
    savingsRuleSubHeader.setVisibility(View.GONE);
  }

  @Override
  protected void trackScreen() {
    AnalyticsTracker.track(SavingsRulesEvents.editRulePage());
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    super.onCreateView(inflater, parent, savedInstanceState);
    // Replaces the presenter the parent created, so presenter2 is null until this line runs and
    // onPageEnter must not come earlier.
    presenter = new SavingsRulesEditPresenter(this, this);
    presenter2 = (SavingsRulesEditContract.Presenter)presenter;
    // Reads a format string already filled by the binding, and the presenter needs it before it
    // formats any next-on date.
    presenter2.setNextOnDateDisplayFormat(nextOnDateDisplayFormat);
  }

  @Override
  public void onPageEnter(Page page, boolean addToHistory) {
    super.onPageEnter(page, addToHistory);
    // Only a page added to history is handed to the presenter, so entering without history does
    // not pass the rule to it again.
    if(addToHistory){
      presenter2.onPageEnter(page);
    }
  }

  @Override
  public void setAmount(BigDecimal amount) {
    savingsRuleFormView.setAmount(amount);
  }

  @Override
  public void setAccountOptions(List<VWAccordianView.OptionItem> fromAccounts, Pair<String, String> toAccount) {
    // From-account options go through the inherited setter, while the single destination is set
    // directly on the form as a pair.
    setFromAccounts(fromAccounts);
    savingsRuleFormView.setSavingsRuleToAccount(toAccount);
  }

  @Override
  public void setSaveEnabled(boolean enabled) {
    saveButton.setEnabled(enabled);
  }

  @Override
  public void showUpdateSuccess() {
    // Across the four result dialogs, the third argument is true for successes and false for
    // failures.
    showConfirmationDialog(R.string.vw_sr_update_confirmation_title, R.string.vw_sr_update_success_message, true);
  }

  @Override
  public void showUpdateFailure() {
    showConfirmationDialog(R.string.vw_sr_update_confirmation_title, R.string.vw_sr_update_failure_message, false);
  }

  @Override
  public void showDeleteSuccess() {
    showConfirmationDialog(R.string.vw_sr_update_confirmation_title, R.string.vw_sr_delete_success_message, true);
  }

  @Override
  public void onConfirmationResult(boolean confirmed) {
    // The form's pre-auth setting follows the user's answer.
    savingsRuleFormView.setPreAuthEnabled(confirmed);
  }

  @Override
  public void onSavingsRuleTypeSelected(String type) {
    savingsRuleFormView.setSavingsRuleType(type);
  }

  @Override
  public void setRuleActive(boolean ruleActive) {
    savingsRuleFormView.setRuleActive(ruleActive);
  }

  @Override
  public void setNextOnDate(String nextOnDate) {
    savingsRuleFormView.setNextOnDate(nextOnDate);
  }

  @Override
  public String getPageTitle() {
    return pageTitle;
  }

  @OnClick(R.id.vw_savings_rule_delete_button)
  public void onDeleteButtonClick(){
    presenter2.deleteRule();
  }

  @OnClick(R.id.vw_savings_rule_save_button)
  public void onSaveButtonClick(){
    // Reads the amount, next date, destination account id and active flag from the form at click
    // time and passes them in that order.
    presenter2.saveRule(savingsRuleFormView.getAmount(),
        savingsRuleFormView.getNextOnDate(),
        savingsRuleFormView.getToAccountId(),
        savingsRuleFormView.isRuleActive());
  }

  @Override
  public void showDeleteFailure() {
    showConfirmationDialog(R.string.vw_sr_update_confirmation_title, R.string.vw_sr_delete_failure_message, false);
  }
}

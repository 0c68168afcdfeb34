/*
 * Implements the edit view on top of the create-rule fragment, reusing its form in edit mode.
 * onCreateView creates a SavingsRuleEditPresenterImpl, stores it in both this class's and the
 * superclass's presenter field, and sets its date display format. bindListeners swaps the create
 * button for the save and delete buttons. onAnimationPrepared loads page data into the presenter
 * and wires those buttons to replaceRule and removeRule with the form's current values. Presenter
 * callbacks then fill the form or show a result dialog.
 */
package SelvoFen.vwsavingsrules;

import androidx.core.util.Pair;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.navigation.PageData;
import SelvoFen.repository.AccountRepositoryProvider;
import SelvoFen.routes.SavingsRulesRoute;
import SelvoFen.savingsrules2.CreateSavingsRulesFragment;
import SelvoFen.session.SessionStorage;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;

import java.math.BigDecimal;
import java.util.List;

public class SavingsRuleFragmentBase extends CreateSavingsRulesFragment implements SavingsRuleEditContract.SavingsRuleEditView {
    /**
     * The same object as the superclass presenter, typed as the edit presenter so removeRule and
     * replaceRule can be called.
     */
    public SavingsRuleEditContract.SavingsRuleEditPresenter presenter;
    public View contentView;
    /**
     * Taken from the binding in bindListeners; onAnimationPrepared and setSaveEnabled dereference
     * it, so they need bindListeners to have run.
     */
    public RippleButton saveButton;
    public RippleButton deleteButton;

    private void onSubmitClicked(View view) {
        replaceSavingsRule();
    }

    private void onDeleteClicked(View view) {
        removeSavingsRule();
    }

    @Override
    public void showAmount(BigDecimal amount) {
        this.formView.setAmount(amount);
    }

    @Override
    public void showNextOnDate(String nextOnDate) {
        this.formView.setNextOnDate(nextOnDate);
    }

    @Override
    public void dismissKeyboard() {
        // Only records the edit-rule screen state with the analytics tracker.
        AdobeAnalytics.trackState(SavingsRulesRoute.editRule());
    }

    @Override
    public void showDeleteSuccess() {
        // Success and failure dialogs share a title and differ in message and in the final flag,
        // true for success and false for failure.
        showDialog(R.string.vw_sr_update_confirmation_title, R.string.vw_sr_delete_success_message, true);
    }

    @Override
    public void showUpdateSuccess() {
        showDialog(R.string.vw_sr_update_confirmation_title, R.string.vw_sr_update_success_message, true);
    }

    public final void removeSavingsRule() {
        // Reads amount, date, account and active state from the form at click time and hands them
        // to the presenter.
        this.presenter.removeRule(this.formView.getAmount(), this.formView.getNextOnDate(), this.formView.getToAccountId(), this.formView.isRuleActive());
    }

    public final void replaceSavingsRule() {
        this.presenter.replaceRule(this.formView.getAmount(), this.formView.getNextOnDate(), this.formView.getToAccountId(), this.formView.isRuleActive());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean shouldAnimate) {
        super.onAnimationPrepared(pageData, shouldAnimate);
        // Page data reaches the presenter only when shouldAnimate is true, while the button
        // listeners are set on every call.
        if (shouldAnimate) {
            this.presenter.onPageDataLoaded(pageData);
        }
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavingsRuleFragmentBase.this.onSubmitClicked(v);
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavingsRuleFragmentBase.this.onDeleteClicked(v);
            }
        });
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        this.saveButton.setEnabled(enabled);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_edit_rule_title);
    }

    @Override
    public void showAccountOptions(List<VWAccordionView.AccordionItem<?>> options, Pair<String, String> pair) {
        setRuleItems(options);
        this.formView.setSavingsRuleToAccount(pair);
    }

    @Override
    public void showRuleType(String ruleType) {
        this.formView.setSavingsRuleType(ruleType);
    }

    @Override
    public void showDeleteFailure() {
        showDialog(R.string.vw_sr_update_confirmation_title, R.string.vw_sr_delete_failure_message, false);
    }

    @Override
    public void setRuleActive(boolean active) {
        this.formView.setRuleActive(active);
    }

    @Override
    public void showUpdateFailure() {
        showDialog(R.string.vw_sr_update_confirmation_title, R.string.vw_sr_update_failure_message, false);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // One presenter goes into both fields, so superclass code and this class use the same
        // instance; the repository takes the remote-API setting as read at this moment.
        this.presenter = (SavingsRuleEditContract.SavingsRuleEditPresenter) (super.presenter = new SavingsRuleEditPresenterImpl(this, this, new AccountRepositoryProvider(ApiClient.getInstance(), SessionStorage.getInstance().isRemoteApiEnabled())));
        // Needed before page data loads, because updateScheduleView formats the next-on date with
        // this pattern.
        this.presenter.setDateFormat(getContext().getString(R.string.vw_next_on_date_display_format));
    }

    @Override
    public void setAccountsAvailable(boolean available) {
        // With the remote API on, the account can never be changed whatever availability says;
        // otherwise selection is enabled only when options exist.
        if (SessionStorage.getInstance().isRemoteApiEnabled()) {
            this.formView.disableAccountSelection();
        } else {
            this.formView.setAccountSelectionEnabled(available);
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        this.contentView = this.binding.editButtonHolder;
        this.saveButton = this.binding.saveButton;
        this.deleteButton = this.binding.deleteButton;
        // The inherited submit button is hidden in favour of the save and delete holder, and the
        // form is switched out of create mode.
        this.submitButton.setVisibility(View.GONE);
        this.contentView.setVisibility(View.VISIBLE);
        this.formView.setCreateMode(false);
        hideKeyboard();
        this.hintView.setVisibility(View.GONE);
    }
}

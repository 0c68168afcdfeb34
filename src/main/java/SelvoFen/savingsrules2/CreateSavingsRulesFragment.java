/*
 * Runs the create-savings-rule form page. It inflates the detail binding and registers itself as
 * the form's focus, text, next-on-date click and check listener, so each edit reaches a presenter
 * that validates the form and turns the submit button on or off. When the page animation is
 * prepared, it passes the page data to the presenter, asks it for the first allowed start date,
 * and routes submit taps to saveSavingsRule. The presenter answers through the view contract to
 * build dialogs, show or hide form sections and open a modal date picker. A confirmed success
 * navigates back and notifies the optional listener.
 */
package SelvoFen.savingsrules2;

import SelvoFen.PageBase.BasePage;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.VWSavingsRulesDetailBinding;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.SavingsRulesRoute;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.repository.AccountRepositoryProvider;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.util.Pair;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;
import com.sytarix.mbl.vwallet.ui.savingsrules.view.VWSavingsRulesFormView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.util.List;

public class CreateSavingsRulesFragment extends BasePage
        implements SavingsRulesContract.SavingsRulesView,
        View.OnFocusChangeListener,
        TextWatcher,
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public VWSavingsRulesDetailBinding binding;
    
    
    /**
     * Root of the inflated binding, returned both as the child container and as the page view.
     */
    public ViewGroup pageView;

    
    public VWSavingsRulesFormView formView;

    
    public TextView hintView;

    
    public TextView disclaimerView;

    
    public RippleButton submitButton;

    /**
     * Optional; notifyListenerDismissed skips the callback when this is null.
     */
    public Listener listener;

    /**
     * Assigned at the end of onCreateView, so every method that calls it needs onCreateView to
     * have run first.
     */
    public SavingsRulesContract.Presenter presenter;

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        binding = VWSavingsRulesDetailBinding.inflate(layoutInflater, viewGroup, false);
        pageView = binding.getRoot();
        formView = binding.form;
        hintView = binding.detailHeaderTv;
        submitButton = binding.submitButton;
        disclaimerView = binding.detailHeaderFirstRuleTv;

        // Each registered callback calls the presenter, which is assigned just below, before any
        // user input can arrive.
        bindListeners();

        // The repository reads the new virtual wallet flag once, when the page is created.
        presenter = new SavingsRulesPresenter(this, new AccountRepositoryProvider(ApiClient.getInstance(),
                SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled()));
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.vw_create_rule_title);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public boolean onBackPressed() {
        // Cleans the navigation stack down to this page's class, then starts a backward action;
        // returning true marks the back press as handled.
        NavigationEngine.getInstance().popAndCleanUntil(this.getClass());
        NavigationEngine.newAction().backward().start();
        return true;
    }

    @Override
    public void onLegacyDismiss() {
        super.onLegacyDismiss();
        // Disposes the presenter's pending save and federal-holiday subscriptions so their
        // callbacks do not reach a dismissed page.
        presenter.onCancel();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isNewPage) {
        super.onAnimationPrepared(pageData, isNewPage);
        // dismissKeyboard only records the create-rule analytics state, so returning to an
        // existing page does not track it again.
        if (isNewPage) {
            dismissKeyboard();
        }
        // Only this page data type fills the type and payday pickers; presenter.showLoading reads
        // the same stored data to show or hide the first-rule disclaimer, so showPageData must
        // come first.
        if (pageData instanceof VWCreateSavingsRulesPageData) {
            presenter.showPageData((VWCreateSavingsRulesPageData) pageData, getContext().getString(R.string.vw_payday));
            presenter.showLoading();
        }
        // loadPageData then starts the start-date lookup, which may fetch holidays.
        submitButton.setOnClickListener(this::onSubmitClicked);
        loadPageData();
    }

    @Override
    public void hideKeyboard() {
        formView.hidePayday();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void setMessage(String message) {
        // Maps validator result codes to amount error text; any other code, such as a next-on
        // result from showError, leaves the current error as it is.
        switch (message) {
            case "AMOUNT_LESS_THAN_MIN":
                formView.setAmountError(getContext().getString(R.string.vw_create_rule_amount_less_than_min));
                break;
            case "AMOUNT_EMPTY":
                formView.setAmountError(getContext().getString(R.string.vw_amount_empty));
                break;
            case "AMOUNT_IS_VALID":
                // A null error clears the amount error.
                formView.setAmountError(null);
                break;
        }
    }

    @Override
    public void showCategoryPicker() {
        formView.hideCaption();
        formView.showPayday();
    }

    @Override
    public void showFrequencyPicker() {
        // Called only when this is the user's first savings rule; the header with the disclaimer
        // is shown.
        disclaimerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmation() {
        disclaimerView.setVisibility(View.GONE);
    }

    @Override
    public void showAccountPicker() {
        // Called after a successful save; dismissOnConfirmation is true, so OK navigates back and
        // notifies the listener.
        showDialog(
                R.string.vw_sr_create_confirmation_title,
                R.string.vw_sr_create_confirmation_message,
                true);
    }

    /**
     * Builds a non-cancelable, single-button dialog and stores it in the dialog field; the OK
     * callback passes the flag on to onConfirmationDismissed.
     */
    public void showDialog(int titleStringRes, int messageStringRes, boolean dismissOnConfirmation) {
        dialog = new GenericDialog.Builder(pageView.getContext())
                .setTitleRes(titleStringRes)
                .setTitleLayoutType(1)
                .setMessageRes(messageStringRes)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (dialog) -> onConfirmationDismissed(dismissOnConfirmation, dialog))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .build();
    }
    
    @Override
    public void showDatePicker() {
        // Hides the next-on-date field; onSave follows it with showEmptyState, which shows the
        // field again.
        formView.hideNextOnDate();
    }

    @Override
    public void setStartDate(OffsetDateTime startDate) {
        // With the new wallet, the computed next business day becomes the field hint in the
        // display format, and showSummary can fall back to it; otherwise a fixed hint string is
        // used, and showSummary reads the presenter's lastNextOnDate instead.
        if (SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled()) {
            formView.setNextOnDateHint(WalletUtils.formatDateTime(startDate, getContext().getString(R.string.vw_next_on_date_display_format)));
        } else {
            formView.setNextOnDateHint(getContext().getString(R.string.vw_next_on_date_hint));
        }
    }

    @Override
    public void showEmptyState() {
        formView.showNextOnDate();
    }

    @Override
    public void showLoading() {
        // Called at the start of a save; dismissDialog or hideLoading ends it through
        // dismissDialog3.
        showDialog();
    }

    @Override
    public void dismissDialog() {
        dismissDialog3();
    }

    /** Ends the loading shown by showLoading, when a save ends. */
    public void hideLoading() {
        dismissDialog3();
    }

    @Override
    public void showProgress() {
        // Generic save-failure dialog, used for any error other than the earliest-date code; OK
        // dismisses it.
        dialog = new GenericDialog.Builder(pageView.getContext())
                .setTitleRes(R.string.vw_sr_create_failure_title)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.vw_sr_create_failure_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onFailureDismissed)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .build();
    }

    @Override
    public void setTitle(String title) {
        // Only a non-empty server message builds a dialog, and that message is shown as it is
        // under the failure title.
        if (title != null && !title.isEmpty()) {
            dialog = new GenericDialog.Builder(pageView.getContext())
                    .setTitleRes(R.string.vw_sr_create_failure_title)
                    .setTitleLayoutType(1)
                    .setMessage(title)
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::dismissFailureDialog)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setButtonMode(1)
                    .build();
        }
    }

    @Override
    public void showTermsDialog() {
        formView.showCaption();
    }

    public final void loadPageData() {
        // The presenter either uses cached disabled days or fetches holidays to set the start
        // date.
        presenter.onContinue();
    }

    @Override
    public void setOptions(String[] options) {
        formView.setSavingsRuleTypeOptions(options, null, false, false);
        // After the options are set, picking a type runs onSavingsRuleTypeSelected.
        formView.setSavingsRuleTypeSelectedListener(this::onSavingsRuleTypeSelected);
    }

    @Override
    public void setAccordionItems(List<VWAccordionView.AccordionItem<?>> items) {
        formView.setPaydayOptions(items, null, false);
        // Each payday item carries its VWPayday, which onPaydaySelected receives.
        formView.setPaydaySelectedListener(this::onPaydaySelected);
    }

    @Override
    public void setRuleItems(List<VWAccordionView.AccordionItem<?>> items) {
        formView.setToAccountOptions(items, null, false);
        // Each account item carries an id and name pair, which onSavingsRuleToAccountSelected
        // receives.
        formView.setSavingsRuleToAccountSelectedListener(this::onSavingsRuleToAccountSelected);
    }

    @Override
    public void showMessage(String messageString) {
    }

    public void showNextOnDatePicker(OffsetDateTime startDate, OffsetDateTime endDate, boolean showNoneOption) {
        // The disabled dates come from the session list filled by the holiday load; the chosen
        // date comes back through onNextOnDateSelected.
        StatementQuery query = createDatePickerPage(
                startDate,
                this::onNextOnDateSelected,
                getContext().getString(R.string.vw_pre_auth_next_on_date),
                getContext().getString(R.string.vw_pre_auth_date_instruction),
                endDate,
                AppSessionState.getInstance().getOptions(),
                showNoneOption);

        // The picker is fetched from the plugin registry and opened as a modal forward page.
        PaymentDatePickerFragment fragment = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        fragment.bindModel(query);
        NavigationEngine.newAction().forward().withPage(fragment).setModal(true).start();
    }

    public final void onNextOnDateSelected(OffsetDateTime offsetDateTime) {
        // Uses the same display pattern that onClick later passes to showSummary for parsing. It
        // then removes the picker's navigation entry and rechecks the submit state.
        formView.setNextOnDate(offsetDateTime.format(DateTimeFormatter.ofPattern(getContext().getString(R.string.vw_next_on_date_display_format))));
        NavigationEngine.getInstance().clearEntryOfClass(PaymentDatePickerFragment.class);
        updateSubmitState();
    }

    public static StatementQuery createDatePickerPage(OffsetDateTime initialDate,
                                                      PaymentDatePickerFragment.DateSelectionListener dateSelectionListener,
                                                      String title,
                                                      String helpText,
                                                      OffsetDateTime earliestApplicationDate,
                                                      List<String> disabledDates,
                                                      boolean showNoneOption) {

        // Static, so it reads no page state; the statement id and end date are left null and the
        // archived flag is set to true.
        return new StatementQuery.StatementQueryBuilder(title, helpText)
                .setStartDate(initialDate)
                .setAccountFilter(dateSelectionListener)
                .setStatementId(null)
                .setFromDate(earliestApplicationDate)
                .setToDate(null)
                .setTags(disabledDates)
                .setArchived(true)
                .setDownloadableFlag(showNoneOption)
                .build();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void notifyListenerDismissed() {
        // Reads the field into a local once, so the null check and the call use the same
        // reference.
        final Listener listener = this.listener;
        if (listener != null) {
            listener.onSavingsRuleCreated();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The amount is validated first for its error text, then the whole form is rechecked for
        // the submit button.
        updateAmount();
        updateSubmitState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onClick(View view) {
        // A tap on the next-on-date field asks the presenter for the picker range; the value and
        // the hint are both passed with the pattern so either one can be parsed.
        presenter.showSummary(formView.getNextOnDateString(), formView.getNextOnDateHint(), getContext().getString(R.string.vw_next_on_date_display_format));
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        updateSubmitState();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateSubmitState();
    }

    @Override
    public void setDateRange(OffsetDateTime startDate, OffsetDateTime endDate, boolean dateNoneAvailable) {
        showNextOnDatePicker(startDate, endDate, dateNoneAvailable);
    }

    public void dismissKeyboard() {
        // Only records the analytics state for the create-rule route.
        AdobeAnalytics.trackState(SavingsRulesRoute.createRule());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    public final void onPaydaySelected(VWPayday vwPayday) {
        presenter.showPayday(vwPayday);
        // presenter.showPayday first rebuilds the account list without the accounts this payday
        // already targets. The type field then shows the nickname followed by the payday label;
        // for example, nickname Work gives "Work " plus that label.
        formView.setSavingsRuleType(String.format("%s %s", vwPayday.nickname(), getContext().getString(R.string.vw_payday)));
        showDatePicker();
        updateSubmitState();
    }

    public final void onSavingsRuleTypeSelected(String type) {
        // Labels are compared case-insensitively. Payday hands off to presenter.showSuccess. Bill
        // pay hides the date field and shows the label. Any other type hides the label and lets
        // the presenter show the date field. Only the non-payday branches hide the caption, and
        // both also reset the account list.
        if (type.equalsIgnoreCase(getContext().getString(R.string.vw_payday))) {
            presenter.showSuccess();
            formView.hideLabel();
        } else {
            if (type.equalsIgnoreCase(getContext().getString(R.string.vw_bill_pay))) {
                presenter.hideLoading();
                formView.showLabel();
            } else {
                formView.hideLabel();
                presenter.onSave();
            }

            formView.hideCaption();
        }
        updateSubmitState();
    }

    public final void onSavingsRuleToAccountSelected(Pair<String, String> accountIdNameInfo) {
        // The chosen pair is not stored here; only the submit state is rechecked.
        updateSubmitState();
    }

    public final void onConfirmationDismissed(boolean dismissEvent, GenericDialog ignored) {
        // Only a dialog built with the flag set leaves the page: it navigates back first, then
        // tells the listener the rule was created.
        if(dismissEvent) {
            onBackPressed();
            notifyListenerDismissed();
        }
    }

    public final void onFailureDismissed(GenericDialog ignored) {
        // Dismisses the stored dialog field, not the parameter.
        dialog.dismiss();
    }

    public final void dismissFailureDialog(GenericDialog ignored) {
        dialog.dismiss();
    }

    private void onSubmitClicked (View view) {
        saveSavingsRule();
    }

    public final void saveSavingsRule() {
        // Passes the form's raw values in the order showDetails takes them: amount, date, type,
        // payday id, target account id and active flag.
        presenter.showDetails(
                formView.getAmount(),
                formView.getNextOnDate(),
                formView.getSavingsRuleType(),
                formView.getPaydayId(),
                formView.getToAccountId(),
                formView.isRuleActive());
    }

    public void bindListeners() {
        formView.setFocusChangeListener(this);
        formView.setTextChangeListener(this);
        formView.setNextOnDateClickListener(this);
        formView.setCheckChangedListener(this);
    }

    public void updateSubmitState()
    {
        // While the payday picker is visible, a payday name is also required; otherwise only the
        // type, amount, next-on date and account are checked.
        if (formView.isPaydayShown()) {
            presenter.showFullRule(
                    formView.getAmount(),
                    formView.getNextOnDateString(),
                    formView.getSavingsRuleType(),
                    formView.getPaydayName(),
                    formView.getSavingsRuleToAccount());
        } else {
            presenter.showRule(
                    formView.getAmount(),
                    formView.getNextOnDateString(),
                    formView.getSavingsRuleType(),
                    formView.getSavingsRuleToAccount());
        }
    }

    public void updateAmount() {
        presenter.showAmount(formView.getAmount());
    }

    public interface Listener {
        void onSavingsRuleCreated();
    }
}

/*
 * Drives the screen for creating a savings rule, acting as the passive view for a presenter that
 * holds the rule logic. onCreateView inflates the layout and binds views and strings with
 * ButterKnife. It then attaches this object to the form as focus, text, click and check listener,
 * and creates the presenter; onPageShown hands optional page data to the presenter and starts it.
 * Each focus, edit, check and selection change funnels into updatePresenterState, which pushes a
 * snapshot of the form to the presenter. The presenter answers through the contract's show, hide
 * and setSubmitEnabled methods. Submitting passes the form values to the presenter, and the
 * success dialog's OK button navigates back and then notifies the optional ConfirmationListener.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.global.CalendarDatePickerPageController;
import com.sytarix.mbl.functionality.ux.global.CalendarPickerConfig;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.savingsrules.view.VWSavingsRulesFormView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordianView;

import java.util.List;

import org.e.a.k;
import org.e.a.b.b_2;

public class SavingsRulesCreatePageController extends VWBasePageController implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, SavingsRulesCreateContract.SavingsRulesCreateView {
    protected ViewGroup rootView;
    /**
     * Created in onCreateView after the form listeners are attached; every listener callback and
     * contract method below dereferences it, so none of them may run before onCreateView finishes.
     */
    protected SavingsRulesCreateContract.SavingsRulesCreatePresenter presenter;
    @BindView(R.id.vw_savings_rule_form)
    protected VWSavingsRulesFormView savingsRuleFormView;
    @BindView(R.id.vw_savings_rule_detail_header_tv)
    protected TextView savingsRuleSubHeader;
    @BindView(R.id.vw_savings_rule_detail_header_first_rule_tv)
    protected TextView savingsRuleSubHeaderFirstRuleTv;
    @BindView(R.id.vw_savings_rule_submit_button)
    protected RippleButton submitButton;

    @BindString(R.string.vw_create_rule_title)
    String pageTitle;

    @BindString(R.string.vw_pre_auth_next_on_date)
    String nextOnDateText;

    @BindString(R.string.vw_pre_auth_date_instruction)
    String preAuthDateSelectionInstruction;

    @BindString(R.string.vw_payday)
    String paydayString;

    @BindString(R.string.vw_bill_pay)
    String billpayString;

    @BindString(R.string.vw_amount_empty)
    String amountEmptyError;

    @BindString(R.string.vw_create_rule_amount_less_than_min)
    String amountLessThanMinError;

    /**
     * Pattern sent to the presenter on a date click and used to render a picked date; the hint is
     * formatted through CalendarDateUtils instead.
     */
    @BindString(R.string.vw_next_on_date_display_format)
    protected String nextOnDateDisplayFormat;

    /**
     * Optional; when unset, a confirmed success dialog still navigates back but notifies no one.
     */
    private ConfirmationListener listener;

    public interface ConfirmationListener {
        void onFinished();
    }

    private void notifyListenerDone() {
        if (listener != null) {
            listener.onFinished();
        }
    }

    private void notifyPresenterReady() {
        presenter.start();
    }

    /**
     * Dismisses whatever dialog was last stored in the inherited progressDialog field; both dialog
     * builders below assign that field, so this closes the most recent one.
     */
    private void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs amount validation before the form snapshot is sent, on every edit of any field that
     * uses this watcher.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateAmount();
        updatePresenterState();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updatePresenterState();
    }
    protected void updateAmount() {
        presenter.validateAmount(savingsRuleFormView.getAmount());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updatePresenterState();
    }

    /**
     * This object is registered for clicks only on the next-on-date field in bindFormListeners, so
     * a click is treated as a date request carrying the current text, the hint and the display
     * pattern; the presenter may answer through openDatePicker.
     */
    @Override
    public void onClick(View v) {
        presenter.onNextOnDateClicked(savingsRuleFormView.getNextOnDateString(), savingsRuleFormView.getNextOnDateHint(), nextOnDateDisplayFormat);
    }
    /**
     * Pure builder chain; the caller decides which of paydayDate, minDate and maxDate are null,
     * and the listener receives the picked date.
     */
    private static CalendarPickerConfig buildDatePickerPage(k date,
                                                           CalendarDatePickerPageController.DateSelectionListener listener, String title,
                                                           String subTitle, String paydayDate, k minDate, k maxDate,
                                                           List<String> dateDisabledForEvent, boolean disct_dates_to_disable_incl_weekends, boolean isScheduleDate) {

        return new CalendarPickerConfig.DatePickerPageDataBuilder(title, subTitle)
                .setSelectedDate(date).setDateSelectionListener(listener).setPaydayDate(paydayDate)
                .setMinDate(minDate).setMaxDate(maxDate).setDisabledDates(dateDisabledForEvent).setWeekendsDisabled(disct_dates_to_disable_incl_weekends)
                .setScheduleDate(isScheduleDate).build();
    }

    /**
     * Sends the current values of the whole form rather than just the change that triggered it. It
     * is called from the focus, check and after-edit callbacks and at the end of each selection
     * handler.
     */
    protected void updatePresenterState() {

        // Payday rules also carry the selected payday's name
        if (savingsRuleFormView.isPaydayRule()) {
            presenter.updateFormWithPayday(savingsRuleFormView.getAmount(),
                    savingsRuleFormView.getNextOnDateString(),
                    savingsRuleFormView.getSavingsRuleType(),
                    savingsRuleFormView.getPaydayName(),
                    savingsRuleFormView.getSavingsRuleToAccount());

        } else {
            presenter.updateForm(savingsRuleFormView.getAmount(),
                    savingsRuleFormView.getNextOnDateString(),
                    savingsRuleFormView.getSavingsRuleType(),
                    savingsRuleFormView.getSavingsRuleToAccount());
        }
    }

    /**
     * Must run after ButterKnife.bind, since savingsRuleFormView is only assigned there.
     */
    protected void bindFormListeners() {
        savingsRuleFormView.setFocusChangeListener(this);
        savingsRuleFormView.setTextChangeListener(this);
        savingsRuleFormView.setNextOnDateClickListener(this);
        savingsRuleFormView.setCheckChangedListener(this);
    }

    protected void trackScreen() {
        AnalyticsTracker.track(AnalyticsEvents.createSavingsRulePage());
    }

    @Override
    public void onPageDetached() {
        super.onPageDetached();
        presenter.detach();
    }

    @Override
    public boolean onBackPressed() {
        Navigator.getInstance().removeFromStack(this.getClass());
        Navigator.getInstance();
        Navigator.navigation().back().go();
        return true;
    }

    @Override
    public int getStackId() {
        return 2;
    }

    @Override
    public int getTabIndex() {
        return 2;
    }

    /**
     * Compares the chosen label with the bound payday and bill-pay strings ignoring case, so a
     * label that differs from paydayString only in letter case still takes the payday branch.
     * Non-payday choices also hide the payday selector, and all three branches end by resending
     * the form.
     */
    private void onSavingsRuleTypeSelected(String ruleType) {
        if (ruleType.equalsIgnoreCase(paydayString)) {
            presenter.onPaydayRuleSelected();
            savingsRuleFormView.hideBillPayInfo();
        } else {
            if (ruleType.equalsIgnoreCase((billpayString))) {
                presenter.onBillPayRuleSelected();
                savingsRuleFormView.showBillPayInfo();
            } else {
                savingsRuleFormView.hideBillPayInfo();
                presenter.onOtherRuleSelected();
            }
            savingsRuleFormView.hidePaydaySelector();
        }
        updatePresenterState();
    }

    private void onPaydaySelected(VWPayday payday) {
        presenter.selectPayday(payday);
        // The displayed type becomes the payday nickname, a space, then paydayString; a nickname
        // of Work gives Work followed by the payday label. It is set before updatePresenterState,
        // so the snapshot carries the new type text.
        String paydayDisplayText = String.format("%s %s", payday.nickname(), paydayString);
        savingsRuleFormView.setSavingsRuleType(paydayDisplayText);
        collapsePaydaySelector();
        updatePresenterState();
    }

    private void onNextOnDateSelected(k endDate) {
        // The shown text is built from endDate and nextOnDateDisplayFormat; the picker page is
        // then closed and the form resent with the new date.
        savingsRuleFormView.setNextOnDate(endDate.a(b_2.a(nextOnDateDisplayFormat)));
        Navigator.getInstance().closePage(CalendarDatePickerPageController.class);
        updatePresenterState();
    }

    @OnClick(R.id.vw_savings_rule_submit_button)
    public void onSubmitButton() {
        // Sends the value of getNextOnDate rather than the display string used by
        // updatePresenterState, plus the payday id, the target account id and the option checkbox
        // state.
        presenter.submit(savingsRuleFormView.getAmount(), savingsRuleFormView.getNextOnDate()
                , savingsRuleFormView.getSavingsRuleType(), savingsRuleFormView.getPaydayId()
                , savingsRuleFormView.getToAccountId(), savingsRuleFormView.isOptionChecked());
    }

    @Override
    public void showAmount(String amount) {

    }

    @Override
    public void showPaydayOptions(List<VWAccordianView.OptionItem> accountLabels) {
        // Installs the payday options and routes a pick to onPaydaySelected.
        savingsRuleFormView.setPaydayOptions(accountLabels, null, false);
        savingsRuleFormView.setPaydaySelectedListener(this::onPaydaySelected);
    }

    @Override
    public void showToAccountOptions(List<VWAccordianView.OptionItem> accountLabels) {
        savingsRuleFormView.setToAccountOptions(accountLabels, null, false);
        savingsRuleFormView.setSavingsRuleToAccountSelectedListener(this::onToAccountSelected);
    }

    @Override
    public void showSavingsRuleTypes(String[] ruleType) {
        savingsRuleFormView.setSavingsRuleTypes(ruleType, null, false, false);
        savingsRuleFormView.setSavingsRuleTypeSelectedListener(this::onSavingsRuleTypeSelected);
    }

    @Override
    public void showNextOnDateHint(k nextOnDate) {
        savingsRuleFormView.setNextOnDateHint(CalendarDateUtils.INSTANCE.formatDate(nextOnDate));
    }

    @Override
    public void openDatePicker(k calendarDisabledSelectDate, boolean isScheduleDate) {
        showDatePicker(calendarDisabledSelectDate, isScheduleDate);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void clearForm() {
        savingsRuleFormView.clearForm();
    }

    @Override
    public void showRuleDetails() {
        savingsRuleFormView.showRuleDetails();
    }

    @Override
    public void hideRuleDetails() {
        savingsRuleFormView.hideRuleDetails();
    }

    @Override
    public void showCreateSuccess() {
        showConfirmationDialog(R.string.vw_sr_create_confirmation_title, R.string.vw_sr_create_confirmation_message, true);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void hidePaydayOptions() {
        // Clears the payday choice as well as hiding the selector.
        savingsRuleFormView.hidePaydaySelector();
        savingsRuleFormView.clearPaydaySelection();
    }

    @Override
    public void showCreateFailure() {
        // Dialog whose only button dismisses it through hideDialog, built with cancel and
        // outside-touch dismissal switched off; the page stays open with the form as entered.
        progressDialog = new Dialog2.DialogBuilder(rootView.getContext())
                .setTitle(R.string.vw_sr_create_failure_title)
                .setTitleGravity(1)
                .setMessage(R.string.vw_sr_create_failure_message)
                .setPositiveButton(R.string.ok, this::hideDialog)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonOrientation(1)
                .show();
    }

    @Override
    public void showFirstRuleSubHeader() {
        savingsRuleSubHeaderFirstRuleTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFirstRuleSubHeader() {
        savingsRuleSubHeaderFirstRuleTv.setVisibility(View.GONE);
    }

    /**
     * Navigates back before notifying the listener, so the listener runs after this page has been
     * removed from the stack; a false value does nothing.
     */
    private void onConfirmationResult(boolean confirmed) {
        if (confirmed) {
            onBackPressed();
            this.notifyListenerDone();
        }
    }

    /**
     * The confirmed flag is captured by the OK button's callback and forwarded to
     * onConfirmationResult; showCreateSuccess passes true.
     */
    protected void showConfirmationDialog(int titleResId, int messageResId, boolean confirmed) {
        progressDialog = new Dialog2.DialogBuilder(rootView.getContext())
                .setTitle(titleResId)
                .setTitleGravity(1)
                .setMessage(messageResId)
                .setPositiveButton(R.string.ok, () -> onConfirmationResult(confirmed))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonOrientation(1)
                .show();
    }

    /**
     * The picker receives the session's disabled dates, with weekends disabled, no payday marker
     * and no upper limit, and reports the choice to onNextOnDateSelected.
     */
    protected void showDatePicker(k selectedDate, boolean isScheduleDate) {
        // Earliest selectable date is tomorrow
        CalendarPickerConfig config = buildDatePickerPage(selectedDate, this::onNextOnDateSelected, nextOnDateText,
                preAuthDateSelectionInstruction, null, k.a().d(1L), null,
                SessionManager.getInstance().getDisabledDates(), true, isScheduleDate);
        CalendarDatePickerPageController pageController = ControllerFactory.create(CalendarDatePickerPageController.class);
        pageController.setPickerData(config);
        Navigator.navigation().forward().page(pageController).setAnimated(true)
                .go();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.vw_savings_rule_detail_layout, container, false);

        // ButterKnife.bind assigns the form view that bindFormListeners uses, and the presenter is
        // created last, so no form event may fire between these steps.
        ButterKnife.bind(this, rootView);
        this.bindFormListeners();
        presenter = new SavingsRulesCreatePresenterImpl(this);
    }

    @Override
    public void onPageShown(Page page, boolean isFirstPage) {
        // Screen tracking runs only on the first show, while presenter.start runs on every show;
        // loadData runs only when the page is VWCreateSavingsRulesPageData, after setPageData has
        // received paydayString.
        super.onPageShown(page, isFirstPage);
        if (isFirstPage) {
            trackScreen();
        }

        if (page instanceof VWCreateSavingsRulesPageData) {
            presenter.setPageData((VWCreateSavingsRulesPageData) page, paydayString);

            presenter.loadData();
        }
        notifyPresenterReady();
    }

    public void setListener(ConfirmationListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getLayoutView() {
        return rootView;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public void collapsePaydaySelector() {
        savingsRuleFormView.collapsePaydaySelector();
    }

    @Override
    public void showAmountValidation(String validationStatus) {
        // Maps presenter status codes to error text; a valid amount clears the error, any other
        // unknown status leaves the current error in place, and a null status throws, as a switch
        // on a null String does.
        switch (validationStatus) {
            case "AMOUNT_IS_VALID":
                savingsRuleFormView.setAmountError(null);
                break;
            case "AMOUNT_EMPTY":
                savingsRuleFormView.setAmountError(amountEmptyError);
                break;
            case "AMOUNT_LESS_THAN_MIN":
                savingsRuleFormView.setAmountError(amountLessThanMinError);
                break;
        }
    }

    /**
     * The chosen pair is not used because updatePresenterState reads the target account back from
     * the form.
     */
    private void onToAccountSelected(Pair<String, String> toAccountLabel) {
        updatePresenterState();
    }
}

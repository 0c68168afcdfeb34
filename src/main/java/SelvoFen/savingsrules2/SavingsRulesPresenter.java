/*
 * Runs the logic behind the create-savings-rule form. It checks each field through result-code
 * strings, enables submit only when every required code is valid, builds the type, payday and
 * account options, and works out the earliest start date. showPageData stores the page data that
 * showLoading, showSuccess and showPayday later read, so it has to run first. onContinue uses
 * cached disabled days, or fetches federal or bank holidays depending on the new virtual wallet
 * flag, and a successful fetch caches the formatted dates in session state. showDetails sends the
 * save request and reports the result to the view; save and federal-holiday subscriptions are kept
 * so onCancel and detach can dispose them.
 */
package SelvoFen.savingsrules2;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.UserIdCache;
import SelvoFen.analytics.SavingsRulesEvent;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.billpayapi.BillPayApi;
import SelvoFen.errors2.ServiceException;
import SelvoFen.helpers.SavingsRuleValidator;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.repository.TransferFlowTracker;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.util.Pair;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.billpay.model.BankHolidays;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.vwallet.dao.client.dto.VWFederalHoliday;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SavingsRulesPresenter implements SavingsRulesContract.Presenter {

    /**
     * Matched as a suffix of the first service error's code; a match shows the server's message
     * instead of the generic failure dialog.
     */
    public static final String EARLIEST_DATE_ERROR_CODE = "mbl.experience.savings_rule_earliest_date.0007";

    /**
     * Used only by the legacy branch of showSummary to reformat lastNextOnDate.
     */
    public String dateFormatPattern = "MMMM dd, yyyy";
    /**
     * Set when cached disabled days are used or bank holidays finish loading; the federal-holiday
     * path leaves it unset.
     */
    public String lastNextOnDate;
    public final SavingsRulesContract.SavingsRulesView view;
    /** The same view, under the name the edit presenter reads it by. */
    public final SavingsRulesContract.SavingsRulesView baseView;
    public TransferFlowTracker repository;
    /**
     * Kept so disposeSaveObserver can cancel a save still in flight.
     */
    public DisposableSingleObserver<VWSavingsRuleResponse> saveObserver;
    private DisposableSingleObserver<List<VWFederalHoliday>> federalHolidayObserver;

    public VWCreateSavingsRulesPageData pageData;

    public SavingsRulesPresenter(SavingsRulesContract.SavingsRulesView view, TransferFlowTracker repository) {
        this.view = view;
        this.baseView = view;
        this.repository = repository;
        disposeSaveObserver();
    }

    @Override
    public void showAmount(@NonNull BigDecimal amount) {
        // The minimum amount is 1.0; the returned code becomes amount error text through
        // setMessage.
        view.setMessage(SavingsRuleValidator.validateAmountMin(amount, 1.0));
    }

    @Override
    public void onCancel() {
        disposeSaveObserver();
        if (federalHolidayObserver != null) federalHolidayObserver.dispose();
    }

    @Override
    public void showError(String nextOnDate) {
        view.setMessage(SavingsRuleValidator.validateNextOn(nextOnDate));
    }

    @Override
    public void showSummary(String nextOn, String hint, String pattern) {
        // New wallet: use the entered date, else the hint, else null. Legacy: both inputs are
        // replaced by lastNextOnDate reformatted with dateFormatPattern, which is used as both
        // value and hint.
        if (SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled()) {
            nextOn = nextOn != null && nextOn.length() > 0 ? nextOn : hint != null && hint.length() > 0 ? hint : null;
        } else {
            hint = WalletUtils.reformatDate(lastNextOnDate, dateFormatPattern);
            nextOn = hint;
        }

        // Parsed with the caller's pattern: the value gives the picker's initial date, and the
        // hint its earliest date, or now when the hint is empty. With no value, or any parse
        // failure, both fall back to now; the none option is passed as true on both paths.
        if (nextOn != null) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, LocaleUtils.getDefaultLocale());
                view.setDateRange(DateUtils2.toOffsetDateTimeFromDate(dateFormat.parse(nextOn)),
                        hint != null && hint.length() > 0 ? DateUtils2.toOffsetDateTimeFromDate(dateFormat.parse(hint)) : OffsetDateTime.now(), true);
                return;
            } catch (Exception e) {
                // Nothing to do.
            }
        }
        view.setDateRange(OffsetDateTime.now(), OffsetDateTime.now(), true);
    }

    @Override
    public void onContinue() {
        // Cached disabled days skip the network. A null or empty list starts a fetch behind the
        // view's dialog, and a successful fetch stores its list so later calls take the cached
        // branch.
        List<String> disabledDays = AppSessionState.getInstance().getOptions();
        OffsetDateTime now = OffsetDateTime.now();
        if (disabledDays == null || disabledDays.isEmpty()) {
            view.showDialog();

            if (SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled()) {
                loadFederalHolidays(now);
            } else {
                loadBankHolidays(now);
            }

        } else {
            view.setStartDate(WalletUtils.nextBusinessDay(now, disabledDays));
            lastNextOnDate = String.valueOf(WalletUtils.nextBusinessDay(now, disabledDays));
        }
    }

    @Override
    public void showPayday(VWPayday payday) {
        // Needs pageData from showPageData; a null payday keeps every eligible account.
        view.setRuleItems(buildAccountOptions(payday, pageData.eligibleAccounts()));
    }

    @Override
    public void showRule(BigDecimal amount, String nextOn, String type, String toAccountId) {
        // All four codes must be valid; the next-on check passes automatically for types other
        // than the bi-weekly, weekly and monthly labels.
        view.setSaveEnabled("SAVINGS_RULE_TYPE_VALID".equalsIgnoreCase(SavingsRuleValidator.validateSavingsRuleType(type))
                && "AMOUNT_IS_VALID".equalsIgnoreCase(SavingsRuleValidator.validateAmountMin(amount, 1.0))
                && "NEXT_ON_IS_VALID".equalsIgnoreCase(validateNextOnDate(type, nextOn))
                && "SAVINGS_RULE_TO_ACCOUNT_VALID".equalsIgnoreCase(SavingsRuleValidator.validateSavingsRuleToAccount(toAccountId)));
    }

    @Override
    public void showFullRule(BigDecimal amount, String nextDate, String type, String payday, String toAccountId) {
        // Same as showRule plus the payday check, which only payday-type rules can fail.
        view.setSaveEnabled("SAVINGS_RULE_TYPE_VALID".equalsIgnoreCase(SavingsRuleValidator.validateSavingsRuleType(type))
                && "SAVINGS_RULE_PAYDAY_VALID".equalsIgnoreCase(validatePayday(type, payday))
                && "AMOUNT_IS_VALID".equalsIgnoreCase(SavingsRuleValidator.validateAmountMin(amount, 1.0))
                && "NEXT_ON_IS_VALID".equalsIgnoreCase(validateNextOnDate(type, nextDate))
                && "SAVINGS_RULE_TO_ACCOUNT_VALID".equalsIgnoreCase(SavingsRuleValidator.validateSavingsRuleToAccount(toAccountId)));
    }

    @Override
    public void showLoading() {
        // Reads the stored page data, so showPageData must have run first.
        if (pageData.isFirstSavingsRulesCreation()) {
            view.showFrequencyPicker();
        } else {
            view.showConfirmation();
        }
    }

    @Override
    public void showSuccess() {
        view.hideKeyboard();
        // Without filtered paydays the terms path is shown instead of the payday picker.
        if (pageData.getFilteredPaydays() == null) {
            view.showTermsDialog();
        } else {
            view.showCategoryPicker();
        }
    }

    @Override
    public void hideLoading() {
        // Bill pay path: hides the date field and the payday picker, then lists every eligible
        // account.
        view.showDatePicker();
        view.hideKeyboard();
        showPayday(null);
    }

    @Override
    public void onSave() {
        // Other-type path: the date field is hidden then shown again, and every eligible account
        // is listed.
        view.showDatePicker();
        view.showEmptyState();
        showPayday(null);
    }

    @Override
    public void showPageData(VWCreateSavingsRulesPageData pageData, String dateFormat) {
        this.pageData = pageData;

        // Each filtered payday becomes an accordion item titled with its nickname, a space and the
        // second argument, which the fragment fills with its payday label.
        List<String> ruleTypes = pageData.getAllEligibleRuleTypes();
        view.setOptions(ruleTypes.toArray(new String[ruleTypes.size()]));

        if (this.pageData.getFilteredPaydays() != null) {
            List<VWAccordionView.AccordionItem<?>> accordionItems = new ArrayList<>();
            for (VWPayday payday : this.pageData.getFilteredPaydays()) {
                String title = String.format("%s %s", payday.nickname(), dateFormat);
                VWAccordionView.AccordionItem<VWPayday> accordionItem = new VWAccordionView.AccordionItem<>(title, payday);
                accordionItems.add(accordionItem);
            }
            view.setAccordionItems(accordionItems);
        }
    }

    @Override
    public void showDetails(BigDecimal amount, Date date, String type, String payday, String accountId, boolean isRuleActive) {
        view.showLoading();

        VWSavingsRuleRequest request = new VWSavingsRuleRequest();
        request.setRuleTypeName(type);
        request.setPayDayId(payday);
        request.setAmount(amount);
        // The start date is sent in yyyy-MM-dd form in the default locale; a null date sends null.
        request.setIntervalStartDate(date != null ? new SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getDefaultLocale()).format(date) : null);
        request.setToAccountId(accountId);
        request.setEnabled(isRuleActive);

        // Stored before subscribing so onCancel or detach can dispose it; both outcomes call
        // dismissDialog first to end the loading state.
        saveObserver = new DisposableSingleObserver<VWSavingsRuleResponse>() {
            @Override
            public void onSuccess(@NonNull VWSavingsRuleResponse savingsRuleResponse) {
                AdobeAnalytics.trackAction(SavingsRulesEvent.createRuleSaved());
                view.dismissDialog();
                // Caches are cleared for the current user before the confirmation dialog appears,
                // so balance and calendar data are reloaded.
                clearCaches(UserIdCache.getInstance().getUserId());
                view.showAccountPicker();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                view.dismissDialog();

                // Only a ServiceException whose first error code ends with the earliest-date code
                // shows the server message; anything else gets the generic failure dialog.
                if (throwable instanceof ServiceException) {
                    ServiceException serviceException = (ServiceException) throwable;
                    VWServiceError error = serviceException.getFirstError();
                    if (error != null) {
                        String code = error.code;
                        if (code != null && code.endsWith(EARLIEST_DATE_ERROR_CODE)) {
                            view.setTitle(error.message);
                            return;
                        }
                    }
                }

                view.showProgress();
            }
        };

        String accountIdentifier = AccountState.getInstance().getSpendAccountIdentifier();
        // Results come back on the Android main thread because both callbacks touch the view.
        repository.createSavingsRule(accountIdentifier, request).observeOn(AndroidSchedulers.mainThread()).subscribe(saveObserver);
    }

    public void clearCaches(String uid) {
        // Marks savings rules as enabled and clears the balance, money bar and calendar caches;
        // only the legacy wallet also evicts internal transfer data below.
        VirtualWalletCacheManager.setSavingsRulesEnabled(uid, true);
        VirtualWalletCacheManager.cleanFreeBalanceForAccount(uid);
        VirtualWalletCacheManager.cleanMoneyBarForAccount(uid);
        VirtualWalletCacheManager.cleanCalendar();
        VirtualWalletCacheManager.cleanMoneyBar();

        if (SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled()) {
            return;
        }

        VWCacheEvictRequest evictRequest = VWCacheEvictRequest.Builder().evictInternalTransfer().build();
        VirtualWalletCacheManager.evictCacheForAccount(uid, evictRequest);
    }

    /** Stops the pending save when the page goes away. */
    public void detach() {
        disposeSaveObserver();
        if (federalHolidayObserver != null) federalHolidayObserver.dispose();
    }

    public final void disposeSaveObserver() {
        // Reads the field into a local once, so the check and the dispose use the same reference.
        DisposableSingleObserver<VWSavingsRuleResponse> saveObserver = this.saveObserver;
        if (saveObserver != null && !saveObserver.isDisposed()) {
            this.saveObserver.dispose();
        }
    }

    public List<VWAccordionView.AccordionItem<?>> buildAccountOptions(VWPayday payday, Map<String, String> eligibleAccounts) {
        List<VWAccordionView.AccordionItem<?>> accordionItems = new ArrayList<>();
        for (Map.Entry<String, String> entry : eligibleAccounts.entrySet()) {
            // An account is left out when the payday's toAccountId string contains its key, as a
            // substring match; with a null payday or null toAccountId every account is listed.
            if (payday != null && payday.toAccountId() != null && payday.toAccountId().contains(entry.getKey())) {
                continue;
            }
            VWAccordionView.AccordionItem<Pair<String, String>> accordionItem = new VWAccordionView.AccordionItem<>(entry.getValue(), new Pair<>(entry.getKey(), entry.getValue()));
            accordionItems.add(accordionItem);
        }
        return accordionItems;
    }

    public final void loadFederalHolidays(OffsetDateTime now) {

        DisposableSingleObserver<List<VWFederalHoliday>> holidayObserver = new DisposableSingleObserver<List<VWFederalHoliday>>() {
            @Override
            public void onSuccess(@NonNull List<VWFederalHoliday> federalHolidays) {
                view.dismissDialog3();

                List<String> federalHolidayList = new ArrayList<>();
                for (VWFederalHoliday holiday: federalHolidays) {
                    // Each ISO date string is parsed and rewritten with the numeric formatter, so
                    // both holiday sources store dates in one format.
                    federalHolidayList.add(DateUtils2.getNumericDateFormatter().format(LocalDate.parse(holiday.getDate())));
                }
                AppSessionState.getInstance().setDefaultOptions(federalHolidayList);
                view.setStartDate(WalletUtils.nextBusinessDay(now, federalHolidayList));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.dismissDialog3();
                // On failure the start date is computed with no holidays and nothing is cached, so
                // the next onContinue fetches again.
                view.setStartDate(WalletUtils.nextBusinessDay(now, null));
            }
        };

        String accountIdentifier = AccountState.getInstance().getSpendAccountIdentifier();
        // Stored before subscribing so onCancel and detach can dispose it.
        federalHolidayObserver = holidayObserver;
        repository.getFederalHolidays(accountIdentifier).observeOn(AndroidSchedulers.mainThread()).subscribe(holidayObserver);
    }

    public void loadBankHolidays(OffsetDateTime now) {
        // Legacy path: unlike the federal path, it also records lastNextOnDate, which showSummary
        // reads.
        LoggingSingleObserver<List<BankHolidays>> holidayObserver = new LoggingSingleObserver<List<BankHolidays>>() {
            @Override
            public void onSuccess(@NonNull List<BankHolidays> bankHolidays) {
                view.dismissDialog3();

                List<String> holidayList = new ArrayList<>();
                for (BankHolidays holiday : bankHolidays) {
                    holidayList.add(DateUtils2.getNumericDateFormatter().format(holiday.date()));
                }
                AppSessionState.getInstance().setDefaultOptions(holidayList);
                view.setStartDate(WalletUtils.nextBusinessDay(now, holidayList));
                lastNextOnDate = String.valueOf(WalletUtils.nextBusinessDay(now, holidayList));
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog3();
                view.setStartDate(WalletUtils.nextBusinessDay(now, null));
                lastNextOnDate = String.valueOf(WalletUtils.nextBusinessDay(now, null));
            }
        };

        // Fetched through the bill pay API rather than the repository.
        BillPayApi api = ApiClient.getInstance().api(BillPayApi.class);

        api.getBankHolidays()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holidayObserver);
    }

    public final String validateNextOnDate(@NonNull String type, String nextOn) {
        // Type labels come from string resources and are compared case-insensitively.
        String biWeekly = WalletUtils.getFormattedString(R.string.bi_weekly);
        String weekly = WalletUtils.getFormattedString(R.string.weekly);
        String monthly = WalletUtils.getFormattedString(R.string.monthly);

        if (!type.equalsIgnoreCase(biWeekly) &&
            !type.equalsIgnoreCase(weekly) &&
            !type.equalsIgnoreCase(monthly)) {
            return "NEXT_ON_IS_VALID";
        }

        return SavingsRuleValidator.validateNextOn(nextOn);
    }

    public final String validatePayday(@NonNull String type, String payday) {
        // Any type other than the payday label passes; a payday rule needs a payday that the
        // validator accepts.
        if (!type.equalsIgnoreCase(WalletUtils.getFormattedString(R.string.vw_payday))) {
            return "SAVINGS_RULE_PAYDAY_VALID";
        }

        return SavingsRuleValidator.validateSavingsRulePayday(payday);
    }
}

/*
 * Runs the pre-authorization form logic for the view. Input is checked with validator result
 * codes, and submit is enabled only when amount, payee and next-on date all pass. The next-on hint
 * is the next business day after today, computed from the holiday list held in AppSessionState, or
 * after fetching bank or federal holidays when that list is empty. Date taps turn the displayed or
 * computed date back into an OffsetDateTime for the picker. Submission posts the request for the
 * spend account and clears cached wallet data on success. Every network result is observed on the
 * Android main thread before it calls back into the view.
 */
package SelvoFen.preAuth;

import SelvoFen.vwallet.AccountState;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.billpayapi.BillPayApi;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.dynamicmodals.DynamicModalApi;
import SelvoFen.helpers.ErrorMessages;
import SelvoFen.helpers.SavingsRuleValidator;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.preauth2.PreAuthApi;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.LocaleUtils;

import com.sytarix.mbl.android.module.billpay.model.BankHolidays;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWFederalHoliday;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWPreAuthRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PreAuthPresenterImpl implements PreAuthContract2.Presenter {

    public final PreAuthContract2.View2 view;
    /**
     * Fixed at construction; chooses the federal or bank holiday source in loadInitialDate.
     */
    public final boolean useFederalHolidays;
    public final PreAuthApi preAuthService;
    public final DynamicModalApi dynamicModalService;
    /**
     * The format used with nextOnDateText when reformatting it in parseNextOnDate.
     */
    public String dateFormatPattern = "MMMM dd, yyyy";
    /**
     * The string form of the computed next business day. It is written by the cached branch of
     * loadInitialDate and by loadBankHolidays, and read by parseNextOnDate when federal holidays
     * are off; it stays null until one of those writes it.
     */
    public String nextOnDateText;

    public PreAuthPresenterImpl(final PreAuthContract2.View2 view, final boolean useFederalHolidays,
                                final PreAuthApi preAuthService, final DynamicModalApi dynamicModalService) {
        this.view = view;
        this.useFederalHolidays = useFederalHolidays;
        this.preAuthService = preAuthService;
        this.dynamicModalService = dynamicModalService;
    }

    //====================================================================
    // Presenter methods
    //====================================================================

    /**
     * On form input changed
     *
     * @param amount amount user input
     * @param payee  payee or nickname user input
     */
    @Override
    public void validateForm(BigDecimal amount, String payee, String nextOnDate) {
        // The && chain short-circuits: if validateAmount returns any code other than
        // AMOUNT_IS_VALID, the button is disabled and the payee and date validators are not
        // called.
        boolean isValid = SavingsRuleValidator.validateAmount(amount).equals("AMOUNT_IS_VALID") &&
                SavingsRuleValidator.validatePayee(payee).equals("PAYEE_IS_VALID") &&
                SavingsRuleValidator.validateNextOn(nextOnDate).equals("NEXT_ON_IS_VALID");

        view.setSubmitEnabled(isValid);
    }

    /**
     * On next on date changed
     */
    @Override
    public void onNextOnDateChanged(final String nextOnDate) {
        // Passes the raw result code on; the view decides which codes produce a message.
        view.showValidationError(SavingsRuleValidator.validateNextOn(nextOnDate));
    }

    /**
     * Parse selected date to Date obj and pass to dialog
     *
     * @param selectedOnDate selected date on date picker fragment
     * @param pattern        date format of the given dates
     */
    @Override
    public void parseNextOnDate(String selectedOnDate, String nextOnDateHint, String pattern) {
        // Reads the session flag at call time rather than the useFederalHolidays field.
        if (SessionStorageKt.getSessionStorage().isFederalHolidaysEnabled()) {
            // get the data that was visible to user to select in the calendar
            if (selectedOnDate == null || selectedOnDate.length() <= 0) {
                if (nextOnDateHint != null && nextOnDateHint.length() > 0) {
                    selectedOnDate = nextOnDateHint;
                } else {
                    selectedOnDate = null;
                }
            }
        } else {
            // In this branch the field and hint are not consulted; the stored next-business-day
            // text is reformatted with dateFormatPattern instead.
            selectedOnDate = WalletUtils.reformatDate(nextOnDateText, dateFormatPattern);
        }
        if (selectedOnDate != null) {
            try {
                // Parsed with the caller's display pattern and the app's default locale. Text that
                // does not match makes parse throw, and the catch below leads to the fallback.
                final DateFormat format = new SimpleDateFormat(pattern, LocaleUtils.getDefaultLocale());
                final OffsetDateTime currentDate = DateUtils2.toOffsetDateTimeFromDate(format.parse(selectedOnDate));

                // open dialog
                view.openNextOnDateDialog2(currentDate, false);
                // Returning here keeps the today fallback below from opening a second picker.
                return;
            } catch (Exception ex) {
                // unparsable date, fall back to today
            }
        }
        // Fallback when no date text exists or it failed to parse. It opens at the current time
        // with isDynamicPlaceHolder true, which the picker query receives as its downloadable
        // flag.
        view.openNextOnDateDialog2(OffsetDateTime.now(), true);
    }

    /**
     * Adds a new pre auth for the spend account
     */
    @Override
    public void submitPreAuth(@NonNull String payee, @NonNull BigDecimal amount, @NonNull String nextOnDate, @NonNull final String frequency) {

        // Built in field order payee, amount, next-on date, frequency; the last argument is left
        // null.
        final VWPreAuthRequest preAuthRequest = new VWPreAuthRequest(
                //pre auth - payee
                payee,
                // pre auth - amount
                amount,
                // pre auth - next on date
                nextOnDate,
                // pre auth - payment frequency
                frequency, null);

        // Read once, so the request and the cache clearing below target the same account.
        final String accountIdentifier = AccountState.getInstance().getSpendAccountIdentifier();
        final DisposableSingleObserver<VWPreAuthDetails> addPreAuth = new DisposableSingleObserver<>() {
            @Override
            public void onSuccess(@NonNull VWPreAuthDetails vwPreAuth) {
                // The free balance, money bar and calendar caches are cleared before the view is
                // notified, so screens shown after the confirmation reload fresh data.
                VirtualWalletCacheManager.cleanFreeBalanceForAccount(AccountState.getInstance().getSpendAccountIdentifier());
                VirtualWalletCacheManager.cleanMoneyBarForAccountOrId(accountIdentifier, true);
                VirtualWalletCacheManager.cleanCalendar();
                view.onPreAuthAdded();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                final String errorMessage = ErrorMessages.getErrorMessage(e);
                // Only a non-empty error message reaches the view.
                if (!errorMessage.isEmpty()) {
                    view.onError(errorMessage);
                }
            }
        };

        // Subscribing starts the request, and observeOn moves both callbacks to the main thread
        // because they touch views.
        preAuthService
                .addNewPreAuth(accountIdentifier, preAuthRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addPreAuth);
    }

    /**
     * On Amount Changed - handler call
     *
     * @param amount current amount
     */
    @Override
    public void onAmountChanged(@NonNull BigDecimal amount) {
        view.showValidationError(SavingsRuleValidator.validateAmount(amount));
    }

    @Override
    public void onPayeeChanged(String payee) {
        view.showValidationError(SavingsRuleValidator.validatePayee(payee));
    }

    /**
     * Load initial holidays
     */
    @Override
    public void loadInitialDate() {
        // A non-empty list in session state lets the hint be computed at once. Otherwise one of
        // the two fetches below supplies it, and each fetch stores its list with
        // setDefaultOptions.
        final List<String> defaultOptions = AppSessionState.getInstance().getOptions();
        final OffsetDateTime currentDate = OffsetDateTime.now();

        if (defaultOptions == null || defaultOptions.isEmpty()) {
            // The loading dialog is dismissed by whichever fetch callback runs.
            view.showDialog();

            if (useFederalHolidays) {
                loadFederalHolidays(currentDate);
            } else {
                loadBankHolidays(currentDate);
            }
        } else {
            view.setNextOnDateHint(WalletUtils.nextBusinessDay(currentDate, defaultOptions));
            // The stored text is OffsetDateTime's ISO-8601 string form, which parseNextOnDate
            // later reformats.
            nextOnDateText = String.valueOf(WalletUtils.nextBusinessDay(currentDate, defaultOptions));
        }
    }

    /**
     * Load bank holidays
     *
     * @param currentDate current date
     */
    public void loadBankHolidays(final OffsetDateTime currentDate) {
        ApiClient
                .getInstance()
                .api(BillPayApi.class)
                .getBankHolidays()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<List<BankHolidays>>() {

                    @Override
                    public void onSuccess(@NonNull List<BankHolidays> details) {
                        view.dismissDialog();

                        // populate the calendar with holidays
                        final List<String> bankHolidays = new ArrayList<>();
                        for (final BankHolidays holiday : details) {
                            // Each holiday is rewritten with the numeric date formatter, the same
                            // form the federal path produces, before it is passed to
                            // nextBusinessDay.
                            bankHolidays.add(DateUtils2.getNumericDateFormatter().format(holiday.date()));
                        }
                        // saving the dates to be used for the next time no need to endup calling the holidays again !
                        AppSessionState.getInstance().setDefaultOptions(bankHolidays);
                        // set next on date hint
                        view.setNextOnDateHint(WalletUtils.nextBusinessDay(currentDate, bankHolidays));
                        nextOnDateText = String.valueOf(WalletUtils.nextBusinessDay(currentDate, bankHolidays));
                    }

                    @Override
                    public void onError(final Throwable e) {
                        view.dismissDialog();
                        // On failure, a null holiday list is passed, so the next business day is
                        // computed without any holidays.
                        view.setNextOnDateHint(WalletUtils.nextBusinessDay(currentDate, null));
                        nextOnDateText = String.valueOf(WalletUtils.nextBusinessDay(currentDate, null));
                    }
                });
    }

    /**
     * Load federal holidays
     *
     * @param currentDate current date
     */
    @Override
    public void loadFederalHolidays(final OffsetDateTime currentDate) {

        // Federal holidays are requested per spend account.
        final String accountIdentifier = AccountState.getInstance().getSpendAccountIdentifier();

        final DisposableSingleObserver<List<VWFederalHoliday>> getFederalHolidays = new DisposableSingleObserver<>() {

            @Override
            public void onError(@NonNull Throwable e) {
                view.dismissDialog();
                view.setNextOnDateHint(WalletUtils.nextBusinessDay(currentDate, null));
            }

            @Override
            public void onSuccess(@NonNull List<VWFederalHoliday> federalHolidays) {
                view.dismissDialog();

                // populate the calendar with holidays
                final List<String> updateDisableDates = new ArrayList<>();
                for (VWFederalHoliday holiday : federalHolidays) {
                    // Entries without a date are skipped. LocalDate.parse expects ISO text such as
                    // year-month-day and throws on anything else.
                    if (holiday.getDate() != null) {
                        updateDisableDates.add(DateUtils2.getNumericDateFormatter().format(LocalDate.parse(holiday.getDate())));
                    }
                }
                // saving the dates to be used for the next time no need to endup calling the holidays again !
                AppSessionState.getInstance().setDefaultOptions(updateDisableDates);
                // set the next on date
                view.setNextOnDateHint(WalletUtils.nextBusinessDay(currentDate, updateDisableDates));
            }
        };

        preAuthService
                .getFederalHolidays(accountIdentifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getFederalHolidays);
    }

    @Override
    public void loadDynamicModal(String url) {

        final DisposableSingleObserver<VWDynamicModalResponse> loadDynamicModal = new DisposableSingleObserver<>() {

            @Override
            public void onSuccess(@NonNull VWDynamicModalResponse modal) {
                final VWDynamicModalDetails preAuthModal = modal.getPreAuthPayments();
                // Fetched content is used only when the preAuthPayments section and both its
                // description and text are present; otherwise the built-in strings are shown.
                if (preAuthModal != null && preAuthModal.getDescription() != null &&
                        preAuthModal.getText() != null) {
                    view.showLearnMoreDialog(true, modal.getPreAuthPayments());
                } else {
                    view.showLearnMoreDialog(false, null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // default
                view.showLearnMoreDialog(false, null);
            }
        };
        // The given path is appended to a fixed base address.
        final String umeUrl = "https://mobile.bank.example/common/" + url;
        dynamicModalService
                .getDynamicModalData(umeUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadDynamicModal);
    }
}

/*
 * Handles the add-pay-day form's logic for a PayDayContract.View2. It checks field values against
 * SavingsRuleValidator result strings and turns them into submit enablement and validation
 * messages. It then sends the new pay day to the pay day repository. A successful save clears
 * several wallet caches and asks the view to show its confirmation. The later confirm step either
 * goes back or, during onboarding, marks the pay day onboarding item completed and resets
 * navigation to the calendar. Apart from the view, its only state is a feature flag read once at
 * construction.
 */
package SelvoFen.payday;

import SelvoFen.VwCalendar.VwCalendarFragment;
import androidx.annotation.NonNull;
import SelvoFen.vwallet.AccountState;
import SelvoFen.api2.ApiClient;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.helpers.ErrorMessages;
import SelvoFen.helpers.SavingsRuleValidator;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.payday2.PayDayRepositoryImpl;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.FrequencyType;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWOtherFrequency;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayFrequency;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class AddPayDayPresenter implements PayDayContract.Presenter {

    public final PayDayContract.View2 view;

    /**
     * Read from session storage once, when the presenter is created, and passed to every
     * repository this presenter builds.
     */
    public final boolean featureEnabled;

    public AddPayDayPresenter(PayDayContract.View2 view) {
        this.view = view;
        this.featureEnabled = SessionStorageKt.getSessionStorage().isFeatureEnabled();
    }

    /**
     * Days 28 to 31, which onDaysOfMonthSelected looks for in this order.
     */
    public static final int DAY_28 = 28;
    public static final int DAY_29 = 29;
    public static final int DAY_30 = 30;
    public static final int DAY_31 = 31;

    @Override
    public void onDateSelected(String selectedDate, String dateFormat) {
        // Null or empty text, and text that fails to parse with the given format, both end at the
        // current date with isToday set to true. A parsed date is passed with false.
        if (selectedDate != null && selectedDate.length() > 0) {
            try {
                DateFormat frmt = new SimpleDateFormat(dateFormat, LocaleUtils.getDefaultLocale());
                view.setNextOnDate(DateUtils2.toOffsetDateTimeFromDate(frmt.parse(selectedDate)), false);
                return;
            } catch (Exception e) {
                // Unparseable dates fall back to today.
            }
        }
        view.setNextOnDate(OffsetDateTime.now(), true);
    }

    @Override
    public void validateForm(String nickname, BigDecimal amount,
                             String nextOnDate, String everyMonthSpecificDate,
                             String everyMonthOnFollowingWeekDay,
                             String everyMonthOnFollowingWeekDayDay,
                             VWPaydayFrequency paydayFrequency) {

        // Each check compares the validator's result string to one expected code, so any other
        // code counts as invalid.
        boolean isNickNameValid = Objects.equals(SavingsRuleValidator.validateNickname(nickname),
                "NICKNAME_IS_VALID");
        boolean isAmountValid = Objects.equals(SavingsRuleValidator.validateAmount(amount),
                "AMOUNT_IS_VALID");
        boolean isAmountEmpty = Objects.equals(SavingsRuleValidator.validateAmount(amount),
                "AMOUNT_EMPTY");
        // An empty amount passes this gate like a valid one, but the nickname must be valid and a
        // frequency chosen, or submit is disabled. For example, a valid nickname, a blank amount
        // and WEEKLY leave the decision to the next-on date check.
        if (isNickNameValid && (isAmountValid || isAmountEmpty) && paydayFrequency != null) {
            switch (paydayFrequency) {
                case WEEKLY:
                case BIWEEKLY:
                case MONTHLY:
                    view.setSubmitEnabled(Objects.equals(SavingsRuleValidator.validateNextOn(nextOnDate), "NEXT_ON_IS_VALID"));
                    break;
                case EVERY_MONTH_ON_FOLLOWING_DAYS:
                    // For specific days of the month only the days string decides; the next-on
                    // date is not checked in this branch.
                    boolean isDaysOfMonthValid = Objects.equals(SavingsRuleValidator.validateDaysOfMonth(everyMonthSpecificDate), "DAYS_OF_MONTH_VALID");
                    view.setSubmitEnabled(isDaysOfMonthValid);
                    break;
                case EVERY_MONTH_ON_FOLLOWING_WEEKDAYS:
                    boolean isWeekDaysValid = Objects.equals(SavingsRuleValidator.validateWeekDaysOfMonth(everyMonthOnFollowingWeekDay), "WEEK_DAYS_OF_MONTH_VALID");
                    boolean isDayOfWeekValid = Objects.equals(SavingsRuleValidator.validateDayOfWeek(everyMonthOnFollowingWeekDayDay), "DAY_OF_WEEK_VALID");
                    // Both the week-of-month value and the day-of-week value must pass.
                    view.setSubmitEnabled(isWeekDaysValid && isDayOfWeekValid);
                    break;
                default:
                    view.setSubmitEnabled(false);
                    break;
            }
        } else {
            view.setSubmitEnabled(false);
        }
    }

    @Override
    public void onSubmit(BigDecimal amount, String nickname, String nextOnDate, String frequencyId, VWOtherFrequency otherFrequency) {

        VWPayDayRequest payDayRequest = WalletUtils.createPayDayRequest(amount, nickname, nextOnDate, frequencyId, otherFrequency, null);
        // Read once here for the request. The success path reads it again for the free balance and
        // savings rule calls, but uses this captured value for the money bar.
        String accountIdentifier = AccountState.getInstance().getSpendAccountIdentifier();

        DisposableSingleObserver<VWPaydayDetails> payDayRequestDisposable = new DisposableSingleObserver<VWPaydayDetails>() {
            @Override
            public void onSuccess(@NonNull VWPaydayDetails paydayDetails) {
                // clear cache
                VirtualWalletCacheManager.cleanFreeBalanceForAccount(AccountState.getInstance().getSpendAccountIdentifier());
                VirtualWalletCacheManager.cleanMoneyBarForAccountOrId(accountIdentifier, true);
                VirtualWalletCacheManager.cleanCalendar();
                VirtualWalletCacheManager.setSavingsRulesEnabled(AccountState.getInstance().getSpendAccountIdentifier(), true);

                // The confirmation is requested only after the cached free balance, money bar and
                // calendar have been cleared.
                view.showConfirmation();
            }

            @Override
            public void onError(@NonNull Throwable error) {
                String errorMessage = ErrorMessages.getErrorMessage(error);
                // An empty error message calls nothing on the view, so this path gives it neither
                // an error dialog nor a hideProgress call.
                if (!errorMessage.isEmpty()) {
                    view.onError(errorMessage);
                }
            }
        };

        // A new repository is built for each submit. Results are observed on the Android main
        // thread because both callbacks call view methods.
        new PayDayRepositoryImpl(ApiClient.getInstance(), featureEnabled).addNewPayDay(accountIdentifier, payDayRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payDayRequestDisposable);
    }

    @Override
    public void onNicknameChanged(String nickname) {
        view.showValidationError(SavingsRuleValidator.validateNickname(nickname));
    }

    @Override
    public void onConfirmClicked(String nextOnDate, String origin) {

        // Outside onboarding the view just goes back. During onboarding the pay day onboarding
        // step is recorded and navigation moves to the calendar.
        if (!AppSessionState.getInstance().isPncpayOnboarding()) {
            view.goBack();
        } else {
            submitOnboardingStatus(nextOnDate, origin);
        }
    }

    @Override
    public void onAmountChanged(BigDecimal amount) {
        String validationMessage = SavingsRuleValidator.validateAmount(amount);
        // A blank amount is shown as valid, which matches validateForm, since it also accepts an
        // empty amount.
        if ("AMOUNT_EMPTY".equalsIgnoreCase(validationMessage)) {
            validationMessage = "AMOUNT_IS_VALID";
        }
        view.showValidationError(validationMessage);
    }

    @Override
    public void onDaysOfMonthSelected(Set<Integer> daysOfMonths) {
        // Only the first match in the order 28, 29, 30, 31 is reported. Selecting {5, 30, 31}
        // calls showDaysOfMonthError with the ordinal WalletUtils.toOrdinal gives for 30. With
        // none of these days present, showMonthlyDayRequired gets the set instead.
        List<Integer> shortMonthDays = Arrays.asList(DAY_28, DAY_29, DAY_30, DAY_31);

        for (int day : shortMonthDays) {
            if (daysOfMonths.contains(day)) {
                view.showDaysOfMonthError(daysOfMonths, WalletUtils.toOrdinal(day));
                return;
            }
        }
        view.showMonthlyDayRequired(daysOfMonths);
    }

    @Override
    public void onFrequencySelected(String frequencyId, String nextOnDate, VWOtherFrequency otherFrequency) {

        // An id that FrequencyType does not recognise yields null, and the method returns without
        // touching the view.
        FrequencyType frequencyType = FrequencyType.covertToKey(frequencyId);
        if (frequencyType == null) {
            return;
        }
        switch (frequencyType) {
            case WEEKLY:
                // The three fixed frequencies pass the next-on date on to the view, while the two
                // monthly-pattern options pass the current custom frequency instead.
                view.showFrequencyDetails(VWPaydayFrequency.WEEKLY, nextOnDate);
                break;
            case BIWEEKLY:
                view.showFrequencyDetails(VWPaydayFrequency.BIWEEKLY, nextOnDate);
                break;
            case MONTHLY:
                view.showFrequencyDetails(VWPaydayFrequency.MONTHLY, nextOnDate);
                break;

            case EVERY_MONTH_ON_FOLLOWING_DAYS:
                view.showMonthlyDaysOptions(VWPaydayFrequency.EVERY_MONTH_ON_FOLLOWING_DAYS, otherFrequency);
                break;
            case EVERY_MONTH_ON_FOLLOWING_WEEKDAYS:
                view.showMonthlyWeekdayOptions(VWPaydayFrequency.EVERY_MONTH_ON_FOLLOWING_WEEKDAYS, otherFrequency);
                break;
            default:
                break;
        }
    }

    public final void onPayDaySaved(String nextOnDate) {
        view.hideLoading();
        // nextOnDate must match the long month-day-year formatter. Otherwise LocalDate.parse
        // throws DateTimeParseException, after loading is hidden but before any navigation.
        AccountState.getInstance().setSelectedDay(LocalDate.parse(nextOnDate, DateUtils2.getLongMonthDayYearFormatter()));
        // The add page's entry is removed before the reset, so it is not left in the navigation
        // history.
        NavigationEngine.getInstance().clearEntryOfClass(AddPayDayFragment.class);
        NavigationEngine.newAction()
                .reset()
                .toPage(VwCalendarFragment.class)
                .withTransition()
                .start();
    }

    public final void submitOnboardingStatus(String nextOnDate, String accountIdentifier) {
        // accountIdentifier is the page's origin and may be null.
        OnboardingItemInfo onboardingInfo = new OnboardingItemInfo("PAY_DAY", "COMPLETED", accountIdentifier);
        OnboardingItemStatusUpdateRequest updateRequest = new OnboardingItemStatusUpdateRequest(
                Collections.singletonList(onboardingInfo));
        view.showLoading();
        // Both trailing arguments are null, and onPayDaySaved runs right after this call returns,
        // with no result of the update passed to it.
        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(updateRequest, null, null);

        onPayDaySaved(nextOnDate);
    }
}

/*
 * Validates the pay day form, tells the view which frequency section to show, and sends update or
 * delete requests for an existing pay day through PayDayRepositoryImpl. Validation is a round
 * trip: validateForm reports validity through view.setSubmitEnabled, and the fragment then calls
 * onSubmitSuccess, which compares the form with the stored pay day. It enables saving through
 * setProgressVisible only when something changed. replaceModeEnabled is read once from session
 * storage in the constructor. It selects the UpdateMode sent with each request and whether the
 * internal-transfer cache is evicted. After a successful update or delete, account caches are
 * cleared before the view navigates.
 */
package SelvoFen.payday;

import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.vwallet.AccountState;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.helpers.ErrorMessages;
import SelvoFen.helpers.SavingsRuleValidator;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.payday.PayDayContractV2.PresenterV2;
import SelvoFen.payday.PayDayContractV2.ViewV2;
import SelvoFen.payday2.PayDayRepositoryImpl;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.Util.UpdateMode;

import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.FrequencyType;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWOtherFrequency;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayFrequency;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class PayDayEditPresenter implements PresenterV2 {

    /**
     * Days of the month that not every month contains; onDaysOfMonthSelected rejects each of them.
     */
    public final static int DAY_28 = 28;
    public final static int DAY_29 = 29;
    public final static int DAY_30 = 30;
    public final static int DAY_31 = 31;

    public final ViewV2 view;
    public final PayDayRepositoryImpl client;
    /**
     * Fixed for the presenter's lifetime. It is also passed to the repository, sets REPLACE or
     * REMOVE on requests, and skips the internal-transfer eviction when true.
     */
    public final boolean replaceModeEnabled;

    public PayDayEditPresenter( ViewV2 v ) {
        view = v;
        replaceModeEnabled = SessionStorageKt.getSessionStorage().isEnabled();
        client = new PayDayRepositoryImpl(ApiClient.getInstance(), replaceModeEnabled);
    }

    @Override
    public void onAmountChanged( @NonNull BigDecimal amount ) {
        String errorMessage = SavingsRuleValidator.validateAmount( amount );
        // An empty amount is shown as valid, matching validateForm, which also accepts
        // AMOUNT_EMPTY.
        if ( "AMOUNT_EMPTY".equalsIgnoreCase( errorMessage ) ) {
            errorMessage = "AMOUNT_IS_VALID";
        }
        view.showValidationError( errorMessage );
    }

    @Override
    public void onDateSelected( String text, String format ) {
        // A null or empty string skips parsing and falls through to the current date.
        if ( text != null && text.length() > 0 ) {
            try {
                // Parsing uses the caller's display format in the app's default locale, so text
                // and format must come from the same pattern.
                DateFormat dateFormat = new SimpleDateFormat( format, LocaleUtils.getDefaultLocale() );
                Date result =  dateFormat.parse( text );
                view.setNextOnDate( DateUtils.toOffsetDateTimeFromDate( result ), false );
                return;
            }
            catch ( ParseException e ) {
                // unparsable date: fall back to the current date below
            }
        }
        // The true flag tells the view that the date is the current-time fallback rather than a
        // parsed value.
        view.setNextOnDate( OffsetDateTime.now(), true );
    }

    @Override
    public void validateForm( final String nickname, final BigDecimal amount, final String nextOnDate, final String dayOfMonth,
                              final String weekOfMonth, final String dayOfWeek, final VWPaydayFrequency frequency ) {
        String validSetting = SavingsRuleValidator.validateNickname( nickname );
        boolean valid = Objects.equals( validSetting, "NICKNAME_IS_VALID" );
        validSetting = SavingsRuleValidator.validateAmount( amount );
        // Any amount result other than AMOUNT_IS_VALID or AMOUNT_EMPTY fails the form, and &&
        // keeps an earlier nickname failure.
        valid = valid && (Objects.equals( validSetting, "AMOUNT_IS_VALID" ) || Objects.equals( validSetting, "AMOUNT_EMPTY" ));
        // The null check guards the switch below, which would throw on a null enum.
        valid = valid && (frequency != null);
        if ( valid ) {
            // Each branch checks only the field that its frequency uses. For example, MONTHLY
            // checks the next-on date and ignores the day and week values.
            switch ( frequency ) {
                case WEEKLY:
                case MONTHLY:
                case BIWEEKLY:
                    validSetting = SavingsRuleValidator.validateNextOn( nextOnDate );
                    valid = Objects.equals( validSetting, "NEXT_ON_IS_VALID" );
                    view.setSubmitEnabled( valid );
                    break;
                case EVERY_MONTH_ON_FOLLOWING_DAYS:
                    validSetting = SavingsRuleValidator.validateDaysOfMonth( dayOfMonth );
                    valid = Objects.equals( validSetting, "DAYS_OF_MONTH_VALID" );
                    view.setSubmitEnabled( valid );
                    break;
                // Both the week of the month and the weekday must pass; the second check is ANDed
                // onto the first.
                case EVERY_MONTH_ON_FOLLOWING_WEEKDAYS:
                    validSetting = SavingsRuleValidator.validateWeekDaysOfMonth( weekOfMonth );
                    valid = Objects.equals( validSetting, "WEEK_DAYS_OF_MONTH_VALID" );
                    validSetting = SavingsRuleValidator.validateDayOfWeek( dayOfWeek );
                    valid = valid && Objects.equals( validSetting, "DAY_OF_WEEK_VALID" );
                    view.setSubmitEnabled( valid );
                    break;
                // Any frequency not listed above always disables submission.
                default:
                    view.setSubmitEnabled( false );
                    break;
            }
        }
        else {
            view.setSubmitEnabled( false );
        }
    }

    @Override
    public void onFrequencySelected( String type, String nextOnDate, VWOtherFrequency otherFrequency ) {

        // An unrecognised type yields null, and nothing is shown for it.
        FrequencyType frequencyType = FrequencyType.covertToKey( type );

        if ( frequencyType != null ) {
            switch ( frequencyType ) {
                // The three fixed-interval frequencies show a next-on date; the two custom monthly
                // ones show their options with the stored VWOtherFrequency instead.
                case WEEKLY:
                    view.showFrequencyDetails( VWPaydayFrequency.WEEKLY, nextOnDate );
                    break;
                case BIWEEKLY:
                    view.showFrequencyDetails( VWPaydayFrequency.BIWEEKLY, nextOnDate );
                    break;
                case MONTHLY:
                    view.showFrequencyDetails( VWPaydayFrequency.MONTHLY, nextOnDate );
                    break;
                case EVERY_MONTH_ON_FOLLOWING_DAYS:
                    view.showMonthlyDaysOptions( VWPaydayFrequency.EVERY_MONTH_ON_FOLLOWING_DAYS, otherFrequency );
                    break;
                case EVERY_MONTH_ON_FOLLOWING_WEEKDAYS:
                    view.showMonthlyWeekdayOptions( VWPaydayFrequency.EVERY_MONTH_ON_FOLLOWING_WEEKDAYS, otherFrequency );
                    break;
            }
        }
    }

    @Override
    public void onDaysOfMonthSelected( final Set<Integer> days ) {
        List<Integer> myList = Arrays.asList( DAY_28, DAY_29,
                DAY_30, DAY_31 );
        
        // Only the first match in ascending order is reported. For example, {15, 30, 31} reports
        // the error for 30 and stops.
        for(Integer i : myList){
            if(days.contains( i ) ){
                view.showDaysOfMonthError( days, WalletUtils.toOrdinal( i ) );
                return;
            }
        }
        // Reached when none of 28 to 31 is selected, including for an empty set.
        view.showMonthlyDayRequired( days );
    }

    @Override
    public void onNicknameChanged( @NonNull String nickname ) {
        view.showValidationError( SavingsRuleValidator.validateNickname( nickname ) );
    }

    @Override
    public void onSubmit( final String id, final BigDecimal amount, final String nickname, final String nextOn, final String frequency, final VWOtherFrequency otherFrequency ) {
        // Update requests carry REPLACE in replace mode and no mode otherwise.
        VWPayDayRequest request = WalletUtils.createPayDayRequest( amount, nickname, nextOn, frequency, otherFrequency, replaceModeEnabled ? UpdateMode.REPLACE : null );
        // The account id is captured before the call for the money-bar cleanup; the other cleanups
        // read AccountState again on completion.
        String accountId = AccountState.getInstance().getSpendAccountIdentifier();
        client.updatePayDay( accountId, id, request )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // Cached balance, money bar and calendar data for the account are cleared
                        // before leaving, so the next screens load the updated pay day.
                        VirtualWalletCacheManager.cleanFreeBalanceForAccount( AccountState.getInstance().getSpendAccountIdentifier() );
                        VirtualWalletCacheManager.cleanMoneyBarForAccountOrId( accountId, true );
                        VirtualWalletCacheManager.cleanCalendar();
                        VirtualWalletCacheManager.setSavingsRulesEnabled( AccountState.getInstance().getSpendAccountIdentifier(), true );
                        if ( !replaceModeEnabled ) {
                            VirtualWalletCacheManager.evictCacheForAccount( AccountState.getInstance().getSpendAccountIdentifier(),
                                    VWCacheEvictRequest.Builder().evictInternalTransfer().build() );
                        }
                        // In the fragment, goBack shows a confirmation dialog whose OK button
                        // leaves the screen.
                        view.goBack();
                    }

                    @Override
                    public void onError( @NonNull Throwable e ) {
                        // Failures with an empty message are not shown to the user.
                        String errorMsg = ErrorMessages.getErrorMessage( e );
                        if ( !errorMsg.isEmpty() ) {
                            view.onError( errorMsg );
                        }
                    }
                } );
    }

    @Override
    public void onSubmitSuccess( boolean valid, final VWPaydayDetails payDayDetails, final String nickname, final BigDecimal amount, final String nextOn, final VWPaydayFrequency frequency,
            final VWOtherFrequency otherFrequency ) {
        // Saving is allowed only for a valid form that differs from the stored pay day
        boolean nicknameUnchanged = nickname.equals( payDayDetails.getNickname() );
        // BigDecimal.equals also compares scale, so 100 and 100.00 count as a changed amount.
        boolean amountChanged = !amount.equals( payDayDetails.getEstimatedPay() );
        // The stored frequency is a string, so it is compared against the enum name.
        boolean frequencyChanged = !frequency.name().equals( payDayDetails.getFrequency() );
        // The view maps this flag to the save button. Any one difference, combined with a valid
        // form, enables it.
        view.setProgressVisible( valid && ( !nicknameUnchanged || amountChanged || frequencyChanged
                || isNextOnDateChanged( nextOn, payDayDetails, frequency )
                || isOtherFrequencyChanged( payDayDetails, frequency, otherFrequency ) ) );
    }

    @Override
    public void onOnboardingUpdate( final String id, final BigDecimal amount, @NonNull final String nickname, final String nextOn, @NonNull final String frequency,
            final VWOtherFrequency otherFrequency ) {
        // Deletion uses REMOVE in replace mode, and otherwise follows the same request path as an
        // update.
        VWPayDayRequest request = WalletUtils.createPayDayRequest( amount, nickname, nextOn, frequency, otherFrequency, replaceModeEnabled ? UpdateMode.REMOVE : null );
        String accountId = AccountState.getInstance().getSpendAccountIdentifier();
        client.deletePayDay( accountId, id, request )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        VirtualWalletCacheManager.cleanFreeBalanceForAccount( AccountState.getInstance().getSpendAccountIdentifier() );
                        VirtualWalletCacheManager.cleanMoneyBarForAccountOrId( accountId, true );
                        VirtualWalletCacheManager.cleanCalendar();
                        VirtualWalletCacheManager.setSavingsRulesEnabled( AccountState.getInstance().getSpendAccountIdentifier(), true );
                        if ( !replaceModeEnabled ) {
                            VirtualWalletCacheManager.evictCacheForAccount( AccountState.getInstance().getSpendAccountIdentifier(),
                                    VWCacheEvictRequest.Builder().evictInternalTransfer().build() );
                        }
                        // Success shows the delete confirmation dialog instead of navigating
                        // directly.
                        view.showConfirmation();
                    }

                    @Override
                    public void onError( @NonNull Throwable e ) {
                        String errorMsg = ErrorMessages.getErrorMessage( e );
                        if ( !errorMsg.isEmpty() ) {
                            view.onError( errorMsg );
                        }
                    }
                } );
    }

    public final boolean isNextOnDateChanged( final String nextOn, final VWPaydayDetails payDayDetails, final VWPaydayFrequency frequency ) {
        boolean weekly = frequency == VWPaydayFrequency.WEEKLY;
        boolean biweekly = frequency == VWPaydayFrequency.BIWEEKLY;
        boolean frequencyMonthly = frequency == VWPaydayFrequency.MONTHLY;
        // The display-format date is converted to ISO before it is compared with the stored ISO
        // string.
        boolean nextOnChanged = !Objects.equals( WalletUtils.convertLongDateToIso( nextOn ), payDayDetails.getNextOnDate() );
        // Only the fixed-interval frequencies use a next-on date, so a date difference under a
        // custom frequency is ignored.
        boolean changed = weekly || biweekly || frequencyMonthly;
        return changed && nextOnChanged;
    }

    public final boolean isOtherFrequencyChanged( final VWPaydayDetails payDayDetails, final VWPaydayFrequency frequency, final VWOtherFrequency otherFrequency ) {

        // When either side has no custom settings, this reports no change; a switch of frequency
        // is caught by the frequency comparison instead.
        if ( payDayDetails.getOtherFrequency() == null || otherFrequency == null ) {
            return false;
        }
        boolean daysChanged = false;
        boolean lastDayChanged = false;
        boolean weekChanged = false;
        boolean weekDayChanged = false;
        // Only the fields of the selected custom frequency are compared. For example, under
        // EVERY_MONTH_ON_FOLLOWING_DAYS a different week of the month is ignored.
        if ( frequency == VWPaydayFrequency.EVERY_MONTH_ON_FOLLOWING_DAYS ) {
            daysChanged = !Objects.equals( otherFrequency.getDays(), payDayDetails.getOtherFrequency().getDays() );
            lastDayChanged = !Objects.equals( otherFrequency.getOnTheLastDayOfEachMonth(), payDayDetails.getOtherFrequency().getOnTheLastDayOfEachMonth() );
        }
        else if ( frequency == VWPaydayFrequency.EVERY_MONTH_ON_FOLLOWING_WEEKDAYS ) {
            weekChanged = !Objects.equals( otherFrequency.getWeekOfMonth(), payDayDetails.getOtherFrequency().getWeekOfMonth() );
            weekDayChanged = !Objects.equals( otherFrequency.getDayOfWeek(), payDayDetails.getOtherFrequency().getDayOfWeek() );
        }
        return daysChanged || lastDayChanged || weekChanged || weekDayChanged;
    }
}

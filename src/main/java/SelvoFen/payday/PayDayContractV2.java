/*
 * Declares a second version of the pay day view and presenter contract. Compared with
 * PayDayContract, the view has one setProgressVisible switch instead of separate show and hide
 * loading calls. The presenter takes the account identifier on submit, has separate steps for a
 * successful submit and for the onboarding update, and has no confirm-click step.
 */
package SelvoFen.payday;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWOtherFrequency;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayFrequency;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Set;

public interface PayDayContractV2 {
    public interface ViewV2 {

        /**
         * Replaces the showLoading and hideLoading pair: true shows progress and false hides it.
         */
        void setProgressVisible(boolean isVisible);

        void showConfirmation();

        void onError(@NonNull String errorMessage);

        void setNextOnDate(OffsetDateTime date, boolean isToday);

        void showValidationError(@NonNull String error);

        void setSubmitEnabled(boolean enabled);

        void showFrequencyDetails(@NonNull VWPaydayFrequency frequency, String lastFourDigitsAccountNumber);

        void goBack();

        void showMonthlyDaysOptions(@NonNull VWPaydayFrequency frequency, VWOtherFrequency vwOtherFrequency);

        void showMonthlyWeekdayOptions(@NonNull VWPaydayFrequency frequency, VWOtherFrequency vwOtherFrequency);

        void showDaysOfMonthError(Set<Integer> days, String lastDayOrdinal);

        void showMonthlyDayRequired(Set<Integer> days);
    }

    public interface PresenterV2 {

        void validateForm(String nickname, BigDecimal amount, String nextOnDate, String everyMonthSpecificDate,
                          String everyMonthOnFollowingWeekDay, String everyMonthOnFollowingWeekDayDay,
                          VWPaydayFrequency frequency);

        /**
         * The account identifier comes from the caller rather than being looked up by the
         * presenter.
         */
        void onSubmit(String accountIdentifier, BigDecimal amount, String nickname, String nextOnDate, String frequencyId, VWOtherFrequency vwOtherFrequency);

        /**
         * isOnboardingActive is passed in rather than looked up, and the frequency arrives as a
         * VWPaydayFrequency value rather than the string id that onSubmit takes.
         */
        void onSubmitSuccess(boolean isOnboardingActive, VWPaydayDetails details, String accountIdentifier, BigDecimal amount, String nickname, VWPaydayFrequency frequencyId, VWOtherFrequency otherFrequency);

        /**
         * Carries every submitted value plus the account identifier; nickname and frequency id are
         * marked non-null.
         */
        void onOnboardingUpdate(String accountIdentifier, BigDecimal amount, @NonNull String nickname, String nextOnDate, @NonNull String frequencyId, VWOtherFrequency vwOtherFrequency);

        void onAmountChanged(@NonNull BigDecimal amount);

        void onNicknameChanged(@NonNull String nickname);

        void onDateSelected(String selectedDate, String dateFormat);

        void onFrequencySelected(String frequencyId, String nextOnDate, VWOtherFrequency vwOtherFrequency);

        void onDaysOfMonthSelected(Set<Integer> daysOfMonths);
    }
}

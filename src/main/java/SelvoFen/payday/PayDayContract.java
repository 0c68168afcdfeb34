/*
 * Defines the two sides of the add-pay-day screen. View2 is what the presenter calls to update the
 * page, and Presenter receives the page's form events. AddPayDayFragment implements View2 and
 * creates an AddPayDayPresenter, which implements Presenter and calls back into View2.
 */
package SelvoFen.payday;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWOtherFrequency;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayFrequency;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Set;

public interface PayDayContract {
    public interface View2 {

        void showConfirmation();

        void onError(@NonNull String errorMessage);

        void hideLoading();

        void showLoading();

        /**
         * isToday is true when the presenter fell back to the current date instead of a parsed
         * one.
         */
        void setNextOnDate(OffsetDateTime date, boolean isToday);

        void showValidationError(String error);

        void setSubmitEnabled(boolean enabled);

        void showFrequencyDetails(@NonNull VWPaydayFrequency frequency, String lastFourDigitsAccountNumber);

        void goBack();

        void showMonthlyDaysOptions(@NonNull VWPaydayFrequency frequency, VWOtherFrequency vwOtherFrequency);

        void showMonthlyWeekdayOptions(@NonNull VWPaydayFrequency frequency, VWOtherFrequency vwOtherFrequency);

        /**
         * Receives the selected days and the ordinal of the first day from 28 to 31 found among
         * them.
         */
        void showDaysOfMonthError(Set<Integer> days, String lastDayOrdinal);

        void showMonthlyDayRequired(Set<Integer> days);
    }

    public interface Presenter {

        void validateForm(String nickname, BigDecimal amount, String nextOnDate, String everyMonthSpecificDate,
                          String everyMonthOnFollowingWeekDay, String everyMonthOnFollowingWeekDayDay, VWPaydayFrequency frequency);

        void onSubmit(BigDecimal amount, String nickname, String nextOnDate, String frequencyId, VWOtherFrequency vwOtherFrequency);

        void onAmountChanged(BigDecimal amount);

        void onNicknameChanged(String nickname);

        void onDateSelected(String selectedDate, String dateFormat);

        void onFrequencySelected(String frequencyId, String nextOnDate, VWOtherFrequency vwOtherFrequency);

        /**
         * origin is the account identifier that opened the page and may be null.
         */
        void onConfirmClicked(String nextOnDate, String origin);

        void onDaysOfMonthSelected(Set<Integer> daysOfMonths);
    }
}

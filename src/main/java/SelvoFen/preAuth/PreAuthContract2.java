/*
 * Defines the two sides of the pre-authorization form. The Presenter takes form events: loading
 * the first date, typing, date taps, submit and "learn more". The View2 side receives the results
 * back: the date hint, opening the date picker, enabling submit, validation and error messages,
 * the info dialog and the added confirmation. Because View2 extends DialogHost, the presenter can
 * show and dismiss the page's loading dialog through the view.
 */
package SelvoFen.preAuth;

import SelvoFen.PageBase.DialogHost;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public interface PreAuthContract2 {
    // presenter interface
    interface Presenter {

        void loadInitialDate();

        void loadFederalHolidays(OffsetDateTime currentDate);

        void loadDynamicModal(String url);

        void validateForm(BigDecimal amount, String payee, String nextOnDate);

        void onNextOnDateChanged(final String nextOnDate);

        /**
         * The pattern is the display format of the two given strings and is used to turn the
         * chosen text back into a date for the picker.
         */
        void parseNextOnDate(String selectedOnDate, String nextOnDateHint, String dateFormatPattern);

        void submitPreAuth(@NonNull String payee, @NonNull BigDecimal amount, @NonNull String nextOnDate, String frequency);

        void onAmountChanged(BigDecimal amount);

        void onPayeeChanged(String payee);
    }

    // view interface
    interface View2 extends DialogHost {

        void setNextOnDateHint(OffsetDateTime currentDate);

        void openNextOnDateDialog2(OffsetDateTime selectedDate, boolean isDynamicPlaceHolder);

        void setSubmitEnabled(boolean isValid);

        /**
         * Receives a validation result code, not display text; the view maps each code to a
         * message.
         */
        void showValidationError(String validation);

        void onError(@NonNull String error);

        void showLearnMoreDialog(boolean useDynamicModal, VWDynamicModalDetails modal);

        void onPreAuthAdded();
    }
}

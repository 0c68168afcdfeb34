/*
 * Defines the two halves of the pre-auth edit screen: the presenter validates input, parses dates
 * and sends update, remove and re-add requests, and it reports back only through the view
 * callbacks declared here. The view receives confirmations, validation result codes, button
 * enabled states and a date to open a picker with.
 */
package SelvoFen.preAuth;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public interface PreAuthContract {
    /**
     * Results of the presenter's network requests reach these callbacks on the Android main
     * thread, because the presenter observes its requests there.
     */
    interface View {
        void showPaymentFrequency(boolean visibility, VWPreAuthFrequency frequency);

        void showRemovedConfirmation();

        void setSaveEnabled(boolean enable);

        /**
         * isDefault is true when no typed date could be used and the current time was put in its
         * place.
         */
        void setNextOnDate(OffsetDateTime nextOnDate, boolean isDefault);

        void showPreAuthDetails(VWPreAuthDetails preAuth);

        void showEditedConfirmation();

        void onError(@NonNull final String message);

        /**
         * Receives a validator result code, which can also be the code for a valid value.
         */
        void showValidationError(String value);
    }

    /**
     * Presents an interface with presenter functional methods
     */
    interface Presenter {
        void validateAmount(BigDecimal amount);

        void parseNextOnDate(String nextOnDate, String dateFormat);

        void validateNextOnDate(String nextOnDate);

        void validateAll(BigDecimal amount, String payee, String nextOnDate);

        void validatePayee(String payee);

        void updatePreAuth(String id, @NonNull String payee, @NonNull BigDecimal amount, @NonNull String startDate, @NonNull String frequency);

        void removePreAuth(String id, @NonNull String payee, @NonNull BigDecimal amount, @NonNull String startDate, @NonNull String frequency);

        void onFrequencyChanged(VWPreAuthFrequency frequency);

        void saveNewPreAuth(String id, @NonNull String payee, @NonNull BigDecimal amount, @NonNull String startDate, @NonNull String frequency);
    }
}

/*
 * Defines both sides of the check edit screen. The view forwards form edits and button actions to
 * the presenter. The presenter answers through the view's success, error, field-error,
 * save-enabled, details and stop-payment modal methods.
 */
package SelvoFen.vwchecks;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;

import java.math.BigDecimal;
import java.util.List;

public interface CheckEditContract {

    public interface CheckEditPresenter {
        /**
         * In CheckEditFragment, the two removal calls get the stored check's values, while
         * saveCheck gets the values currently typed into the form.
         */
        void confirmRemoveCheck(String checkId, String recipient, @NonNull BigDecimal amount, long checkNumber);

        void onAmountChanged(BigDecimal amount);

        void onCheckNumberChanged(String checkNumber, List<VWCheckDetails> checks, String checkId);

        void onFormChanged(String recipient, BigDecimal amount, String checkNumber, List<VWCheckDetails> checks, String checkId);

        void onRecipientChanged(String recipient);

        void openStopPaymentUrl(String urlPath);

        void removeCheck(String checkId, String recipient, @NonNull BigDecimal amount, long checkNumber);

        void saveCheck(String checkId, String recipient, @NonNull BigDecimal amount, long checkNumber);
    }

    public interface CheckEditView {
        void onEditSuccess();

        void onError(@NonNull String message);

        void onSuccess();

        void setSaveEnabled(boolean enabled);

        void showCheckDetails(VWCheckDetails checkDetails);

        void showFieldError(String error);

        void showStopPaymentModal(boolean isDynamicModalApi, VWDynamicModalDetails modalDetails);
    }
}

/*
 * Declares the view and presenter pair for creating a tracked check. The presenter validates
 * fields, creates the check and supplies the next check number, while the view receives the
 * number, the check list, field errors, the save state and the outcome, and can show a loading
 * dialog through LoadingDialogHost.
 */
package SelvoFen.vwchecks;

import SelvoFen.PageBase.LoadingDialogHost;
import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import java.math.BigDecimal;
import java.util.List;

public interface CheckContract2 {

    interface View2 extends LoadingDialogHost {
        void showCheckAddedConfirmation();

        void setCheckNumber(long checkNumber);

        void setSaveEnabled(boolean saveEnabled);

        void onError(@NonNull String title);

        /**
         * Receives validator result codes, including the valid ones such as CHECK_NUMBER_IS_VALID,
         * not only failures.
         */
        void showFieldError(String error);

        void setCheckList(List<VWCheckDetails> checkList);
    }

    interface Presenter {
        void validateAmount(BigDecimal amount);

        void validateCheckNumber(String checkNumber, List<VWCheckDetails> checkList, String originalCheckNumber);

        void validateForm(String recipient, BigDecimal amount, String checkNumber, List<VWCheckDetails> checkList, String originalCheckNumber);

        void validateRecipient(String recipient);

        void createCheck(String recipient, @NonNull BigDecimal amount, @NonNull String checkNumber);

        /**
         * Implementations may receive page data of any PageData type or none.
         */
        void loadNextCheckNumber(PageData pageData);
    }
}

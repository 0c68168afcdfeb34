/*
 * Defines the two sides of the campus ID linking screen: the presenter takes user actions and
 * input changes, and the view carries out the display, error and navigation steps the presenter
 * picks.
 */
package SelvoFen.campuslink;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;

import java.util.List;

public interface CampusLinkContract {
    interface Presenter {

        void onSubmitClicked();

        void fetchEligibleAccounts(String campusId, String schoolId);

        void onCancelClicked();

        /**
         * campusIdLength is the exact length both entries must have before the implementation
         * enables submit.
         */
        void onInputChanged(String campusId, String confirmedCampusId, int campusIdLength);

        void trackCampusId(String text);
    }

    interface View2 {
        void submitLink();

        void showEligibleAccounts(final List<PncpayCampusCardEligibleAccount> accounts, int campusAccountsLength);

        void showInvalidCardError();

        void showAlreadyLinkedError();

        void showServiceUnavailable();

        void clearInputFocus();

        void hideErrors();

        void showLoading();

        void hideLoading();

        void enableSubmit();

        void showNumbersMismatchError();

        void showCancelDialog();

        void cancel();
    }
}

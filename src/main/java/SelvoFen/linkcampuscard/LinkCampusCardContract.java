/*
 * Pairs the callbacks the link-campus-card presenter drives on its view with the three presenter
 * operations. The presenter pushes results back through addCampusCardView and
 * setMaskedCampusCardNumber rather than returning them.
 */
package SelvoFen.linkcampuscard;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;

import java.util.List;

public interface LinkCampusCardContract {

    interface View {
        void addCampusCardView(PncpayCampusCardEligibleAccount pncpayCampusCardEligibleAccount);

        void setMaskedCampusCardNumber(String maskedCampusCardNumber);
    }

    interface Presenter {
        void showMatchingAccounts(List<String> fromAccountIds, List<PncpayCampusCardEligibleAccount> eligibleAccounts);

        void trackCampusSelection(String schoolName);

        void maskCardNumber(String cardNumber, String mask12, String mask6);
    }
}

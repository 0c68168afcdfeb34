/*
 * Declares the two sides of the campus card link screen. The presenter submits a link request and
 * matches selected account ids against eligible accounts. The view is driven through loading,
 * account, error, review and success callbacks.
 */
package SelvoFen.campuscard3;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;

import java.util.List;

public class CampusCardContract {
    public interface Presenter {
        void submitLinkRequest(PncpayCampusCardLinkRequest campusCardLinkRequest);
        
        void matchEligibleAccounts(List<String> list, List<PncpayCampusCardEligibleAccount> list2);
    }
    
    public interface View2 {
        void showLoading();
        
        void showEligibleAccount(PncpayCampusCardEligibleAccount pncpayCampusCardEligibleAccount);
        
        void showError(Throwable th);
        
        void showReviewPage();
        
        void showSuccess();
    }
}

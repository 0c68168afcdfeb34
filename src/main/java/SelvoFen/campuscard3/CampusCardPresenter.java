/*
 * Sends a campus card link request and reports its outcome to a View2, and picks out which
 * eligible accounts match a list of selected ids. A submit first calls showReviewPage. It then
 * hands the request to the network interactor together with a session check and observes the
 * result on the Android main thread. Finally it calls showSuccess, followed by showLoading or
 * showError. The view uses the masking helper to display card numbers.
 */
package SelvoFen.campuscard3;

import SelvoFen.session.SessionStorage;

import retrofit2.HttpException;
import retrofit2.Response;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CampusCardPresenter implements CampusCardContract.Presenter {
    public final CampusCardContract.View2 view;
    
    public CampusCardPresenter(CampusCardContract.View2 view2) {
        this.view = view2;
    }
    
    /**
     * Passed to the interactor as the session check; the lambda reads the shared SessionStorage
     * each time it is invoked.
     */
    public static Boolean isSessionActive() {
        return SessionStorage.getInstance().isSessionActive();
    }
    
    @Override
    public void matchEligibleAccounts(List<String> list, List<PncpayCampusCardEligibleAccount> list2) {
        // Walks the ids in their given order and, for each id, every eligible account, comparing
        // ids without regard to case. An id listed twice shows its account twice, one id matching
        // several accounts shows all of them, and empty lists show nothing.
        for (String str : list) {
            for (PncpayCampusCardEligibleAccount pncpayCampusCardEligibleAccount : list2) {
                if (pncpayCampusCardEligibleAccount.accountId().equalsIgnoreCase(str)) {
                    this.view.showEligibleAccount(pncpayCampusCardEligibleAccount);
                }
            }
        }
    }
    
    @Override
    public void submitLinkRequest(PncpayCampusCardLinkRequest campusCardLinkRequest) {
        this.view.showReviewPage();
        // observeOn moves the callbacks onto the main thread so they can update views.
        PncpayNetworkModule.getNetworkModule().getPncpayCampusCardInteractor().submitLinkCampusCard(PncpayHttpClient.getHttpClientInstance(), () -> isSessionActive(), campusCardLinkRequest).observeOn(AndroidSchedulers.mainThread()).subscribe(new PncpayBaseSubscriber<Response<Void>>() {
            @Override
            public void onError(Throwable th) {
                // Processing is hidden before the error page opens, the same order as on the
                // unsuccessful-response path.
                CampusCardPresenter.this.view.showSuccess();
                CampusCardPresenter.this.view.showError(th);
            }
            
            @Override
            public void onSuccess(Response<Void> apiResponse) {
                // Processing is hidden before the host moves to the next page through showLoading,
                // or, when the gateway refused the link, before the error page opens.
                CampusCardPresenter.this.view.showSuccess();
                if (apiResponse.isSuccessful()) {
                    CampusCardPresenter.this.view.showLoading();
                } else {
                    // A non-2xx response is wrapped in an HttpException so the view receives a
                    // Throwable, as it does for network failures.
                    CampusCardPresenter.this.view.showError(new HttpException(apiResponse));
                }
            }
        });
    }
    
    // Replaces everything but the last four characters; exactly ten characters use the second mask.
    public String maskAccountNumber(String str, String str2, String str3) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int length = str.length();
        if (length >= 10) {
            if (length == 10) {
                str2 = str3;
            }
            // For example, "1234567890AB" (12 chars) becomes the first mask followed by "90AB",
            // and "1234567890" (10 chars) becomes the second mask followed by "7890". The prefix
            // cannot reappear in the four remaining characters, so replace changes exactly one
            // occurrence.
            return str.replace(str.substring(0, length - 4), str2);
        }
        // Input shorter than ten characters is returned unmasked.
        return str;
    }
}

/*
 * Loads the campus-card school list for a SchoolListView and reports back on the main thread after
 * a 250 ms delay. onComplete asks the network module's campus-card interactor for schools, passing
 * the shared HTTP client and isSessionActive as the session check. Success calls showSchools and
 * any error calls showError.
 */
package SelvoFen.campuscard6;

import SelvoFen.session.SessionStorageKt;

import android.os.Handler;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SchoolPresenter implements SchoolContracts.Callback {
    public final SchoolContracts.SchoolListView view;

    public SchoolPresenter(SchoolContracts.SchoolListView view) {
        this.view = view;
    }

    /**
     * Reads a boxed Boolean from session storage at call time. It is passed as a method reference,
     * so the check runs whenever the interactor invokes it rather than once up front.
     */
    public static Boolean isSessionActive() {
        return SessionStorageKt.getSessionStorage().isSessionActive();
    }

    @Override
    public void onComplete() {
        PncpayNetworkModule.getNetworkModule()
                .getPncpayCampusCardInteractor()
                .getSchools(PncpayHttpClient.getHttpClientInstance(),
                        SchoolPresenter::isSessionActive)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<List<PncpayCampusCardSchool>>() {
                    public void onSuccess(List<PncpayCampusCardSchool> pncpayCampusCardSchools) {
                        new Handler().postDelayed(() -> view.showSchools(pncpayCampusCardSchools),250);
                    }

                    @Override
                    public void onError(Throwable e) {
                        new Handler().postDelayed(view::showError,250);
                    }
                });
    }
}

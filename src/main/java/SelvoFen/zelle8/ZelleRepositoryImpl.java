package SelvoFen.zelle8;

import SelvoFen.api2.ApiClient;
import SelvoFen.network6.ApiFactory;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore;

import io.reactivex.rxjava3.core.Single;

/**
 * Every member delegates to the matching ZelleRepositoryCore default, passing this. It has no
 * fields, so a fresh instance per request, as in loadPaymentLimit, behaves the same as a shared
 * one.
 */
public class ZelleRepositoryImpl implements ZelleRepositoryCore {

    @Override
    public ApiFactory getApiProvider() {
        return ZelleRepositoryCore.defaultApiProvider(this);
    }

    @Override
    public ApiClient getApiWarden() {
        return ZelleRepositoryCore.defaultApiWarden(this);
    }

    @Override
    public AppSessionState getSessionData() {
        return ZelleRepositoryCore.defaultSessionData(this);
    }

    @Override
    public boolean getUseOuter() {
        return ZelleRepositoryCore.defaultUseOuter(this);
    }

    @Override
    public Single getZelleAccounts() {
        return ZelleRepositoryCore.defaultZelleAccounts(this);
    }

    @Override
    public ZelleApi getZelleApi() {
        return ZelleRepositoryCore.defaultZelleApi(this);
    }

    @Override
    public Single getZelleCustomerStatus() {
        return ZelleRepositoryCore.defaultZelleCustomerStatus(this);
    }

    @Override
    public Single getZellePaymentLimit() {
        return ZelleRepositoryCore.defaultZellePaymentLimit(this);
    }

    @Override
    public Single getZelleRequestLimit() {
        return ZelleRepositoryCore.defaultZelleRequestLimit(this);
    }
}

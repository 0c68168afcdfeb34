/*
 * Gives ZelleRepositoryCore a concrete class whose overrides add nothing of their own, so each
 * result is exactly what the interface default returns. ZelleEligibilityChecker uses only
 * getZellePaymentLimit from it.
 */
package SelvoFen.zelle8;

import SelvoFen.api2.ApiClient;
import SelvoFen.network6.ApiFactory;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore;

import io.reactivex.rxjava3.core.Single;

/**
 * Every member hands on to the matching ZelleRepositoryCore default getter. It has no
 * fields, so a fresh instance per request, as in loadPaymentLimit, behaves the same as a shared
 * one.
 */
public class ZelleRepositoryImpl implements ZelleRepositoryCore {

    @Override
    public ApiFactory getApiProvider() {
        return ZelleRepositoryCore.super.getApiProvider();
    }

    @Override
    public ApiClient getApiWarden() {
        return ZelleRepositoryCore.super.getApiWarden();
    }

    @Override
    public AppSessionState getSessionData() {
        return ZelleRepositoryCore.super.getSessionData();
    }

    @Override
    public boolean getUseOuter() {
        return ZelleRepositoryCore.super.getUseOuter();
    }

    @Override
    public Single getZelleAccounts() {
        return ZelleRepositoryCore.super.getZelleAccounts();
    }

    @Override
    public ZelleApi getZelleApi() {
        return ZelleRepositoryCore.super.getZelleApi();
    }

    @Override
    public Single getZelleCustomerStatus() {
        return ZelleRepositoryCore.super.getZelleCustomerStatus();
    }

    @Override
    public Single getZellePaymentLimit() {
        return ZelleRepositoryCore.super.getZellePaymentLimit();
    }

    @Override
    public Single getZelleRequestLimit() {
        return ZelleRepositoryCore.super.getZelleRequestLimit();
    }
}

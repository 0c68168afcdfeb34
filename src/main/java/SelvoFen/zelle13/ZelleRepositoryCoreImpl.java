/*
 * Gives ZelleTransactionDataUseCase a concrete ZelleRepositoryCore: the use case builds one per
 * instance in its constructor and returns it from getZelleRepositoryCore. The Companion methods
 * then read getUseOuter to choose between the outer and non-outer API paths, getApiWarden to look
 * up API interfaces through api(...), getSessionData for customer info, and the Single getters for
 * accounts and limits.
 */
package SelvoFen.zelle13;

import SelvoFen.api2.ApiClient;
import SelvoFen.network6.ApiFactory;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore;

import io.reactivex.rxjava3.core.Single;

/**
 * Has no state of its own. Each member hands on to the matching ZelleRepositoryCore default
 * getter, so every behaviour comes from those defaults.
 */
public final class ZelleRepositoryCoreImpl implements ZelleRepositoryCore {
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
        // This value drives the branching in includeUniqueRequestFlowLimits, validateRecipients
        // and buildSenderToken.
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

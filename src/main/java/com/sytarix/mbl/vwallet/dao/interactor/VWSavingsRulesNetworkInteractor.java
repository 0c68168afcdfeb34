/*
 * Exposes the savings-rule endpoints of the wallet HTTP service, keyed by customer id. Only the
 * list call checks isSessionValid(); delete, update and create go straight to the service. The
 * constructor is private, so getInstance() is the only way to obtain the shared instance.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public class VWSavingsRulesNetworkInteractor extends VWBaseInteractor {

    private static VWSavingsRulesNetworkInteractor interactor;

    private VWSavingsRulesNetworkInteractor() {}

    public static VWSavingsRulesNetworkInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWSavingsRulesNetworkInteractor();
        }
        return interactor;
    }

    public Completable deleteSavingsRule(@NonNull String customerId, @NonNull String savingsRulesId) {
        return VWHttpClient.getService().deleteSavingsRule(customerId, savingsRulesId);
    }

    public Single<VWBaseResponse<VWSavingsRulesResponse>> getSavingsRulesObservable(@NonNull String customerId) {
        if (this.isSessionValid()) {
            return VWHttpClient.getService().getSavingsRules(customerId);
        } else {
            return Single.error(new Throwable());
        }
    }

    public Completable updateSavingsRule(@NonNull String customerId, @NonNull final VWSavingsRuleRequest vwSavingsRuleRequest) {
        // The request supplies its own id and its target account id, which are sent alongside the
        // full body.
        return VWHttpClient.getService().updateSavingsRule(customerId, vwSavingsRuleRequest.getId(), vwSavingsRuleRequest, vwSavingsRuleRequest.getToAccountId());
    }

    public Single<VWSavingsRuleResponse> createSavingsRule(@NonNull String customerId, @NonNull final VWSavingsRuleRequest vwSavingsRuleRequest) {
        // Reduces the envelope to the first element of its data list. If that list is empty,
        // get(0) throws inside map and the Single terminates with that exception instead of a
        // value.
        return VWHttpClient.getService().createSavingsRule(customerId, vwSavingsRuleRequest.getToAccountId(), vwSavingsRuleRequest).
                map(vwSavingsRulesResponseBaseResponse -> vwSavingsRulesResponseBaseResponse.data.get(0));
    }
}

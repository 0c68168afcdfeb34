package SelvoFen.repository;

import SelvoFen.network6.ApiFactory;
import SelvoFen.preauth2.PreAuthRepository;
import SelvoFen.vwallet.AccountState;

import androidx.annotation.NonNull;

import com.sytarix.mbl.vwallet.dao.client.dto.VWFederalHoliday;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsRulesNetworkInteractor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The savings-rule calls of the savings-rule pages: rules go to the wallet's savings-rule service
 * for the signed-in customer, the federal holidays a rule's dates skip come from the pre-authorized
 * drafts repository (remote API or the wallet client, as the flag says).
 */
public class AccountRepositoryProvider implements TransferFlowTracker {

    /** The operation name of a request that removes the rule; any other replaces it. */
    public static final String OPERATION_REMOVE = "REMOVE";

    @NonNull
    public final ApiFactory apiProvider;
    public final boolean useRemoteApi;

    public AccountRepositoryProvider(@NonNull ApiFactory apiProvider, boolean useRemoteApi) {
        this.apiProvider = apiProvider;
        this.useRemoteApi = useRemoteApi;
    }

    /** The rule is created for the signed-in customer, on the account the request sends to. */
    @Override
    public Single<VWSavingsRuleResponse> createSavingsRule(String accountIdentifier, VWSavingsRuleRequest request) {
        return VWSavingsRulesNetworkInteractor.getInstance().createSavingsRule(AccountState.getInstance().getUserId(), request);
    }

    @Override
    public Completable submitSavingsRule(String userId, VWSavingsRuleRequest request) {
        if (OPERATION_REMOVE.equals(request.getOperationName())) {
            return VWSavingsRulesNetworkInteractor.getInstance().deleteSavingsRule(userId, request.getId());
        }
        return VWSavingsRulesNetworkInteractor.getInstance().updateSavingsRule(userId, request);
    }

    /** The drafts repository's holidays, as the savings-rule holidays (same date and description). */
    @Override
    public Single<List<VWFederalHoliday>> getFederalHolidays(String accountIdentifier) {
        return new PreAuthRepository(apiProvider, useRemoteApi).getFederalHolidays(accountIdentifier)
                .map(holidays -> {
                    List<VWFederalHoliday> result = new ArrayList<>();
                    for (com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWFederalHoliday holiday : holidays) {
                        result.add(new VWFederalHoliday(holiday.getDate(), holiday.getDescription()));
                    }
                    return result;
                });
    }
}

package SelvoFen.repository;

import com.sytarix.mbl.vwallet.dao.client.dto.VWFederalHoliday;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * The savings-rule calls the savings-rule presenters make: create a rule on an account, replace or
 * remove one (by the request's operation name), and the federal holidays a rule's dates skip.
 */
public interface TransferFlowTracker {

    Single<VWSavingsRuleResponse> createSavingsRule(String accountIdentifier, VWSavingsRuleRequest request);

    Completable submitSavingsRule(String userId, VWSavingsRuleRequest request);

    /** submitSavingsRule, as the rules list's pause, resume and remove call it. */
    default Completable updateSavingsRule(String accountIdentifier, VWSavingsRuleRequest request) {
        return submitSavingsRule(accountIdentifier, request);
    }

    Single<List<VWFederalHoliday>> getFederalHolidays(String accountIdentifier);
}

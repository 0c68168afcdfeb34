package SelvoFen.zelle.confirmation;

import com.sytarix.mbl.android.module.rewards.model.EligibleRedeemAccounts;

import java.util.function.Predicate;

/**
 * Predicate used for matching contractId values to elements in a collection.
 *
 */
public final class ContractIdPredicate implements Predicate<EligibleRedeemAccounts> {


    /**
     * Delegates to the presenter's case-insensitive contract match; a null contractId never
     * matches.
     */
    public final String contractId;

    /**
     * @param contractId Account Contract ID
     */
    public ContractIdPredicate(final String contractId) {
        this.contractId = contractId;
    }


    @Override
    public boolean test( final EligibleRedeemAccounts eligibleRedeemAccounts) {
        return ZelleConfirmationPresenter.isSameContract(this.contractId, eligibleRedeemAccounts);
    }

}

/*
 * Handles the result of the online documents-and-statements eligibility request for one account
 * detail. It first closes the progress dialog, then looks for the eligible-account entry whose
 * account id matches the detail's contract id. It opens the account numbers page through the
 * presenter, with both link flags taken from that entry's statement type. On failure it logs the
 * error and opens the same page with both flags false.
 */
package SelvoFen.VirtualWalletActivity;

import kotlin.Pair;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public class StatementsEligibilityCallback extends LoggingSingleObserver< Pair< List< StatementsEligibleAccountsPair >, List< DocumentsEligibleAccountPair > > > {
    public final AccountDetail                    accountDetail;
    public final VirtualWalletAccountDetailPresenter presenter;

    public StatementsEligibilityCallback( VirtualWalletAccountDetailPresenter presenter, AccountDetail accountDetail ) {
        this.presenter = presenter;
        this.accountDetail = accountDetail;
    }

    @Override
    public void onSuccess( Pair< List< StatementsEligibleAccountsPair >, List< DocumentsEligibleAccountPair > > pair ) {
        presenter.view.hideProgressDialog();

        // Only the first list of the pair is searched. The second list is ignored, and only the
        // first matching entry counts.
        Optional< StatementsEligibleAccountsPair > matchingPair = pair.getFirst()
                                                                      .stream()
                                                                      .filter( candidate -> matchesContractId( accountDetail, candidate ) )
                                                                      .findFirst();

        // AtomicBoolean lets the lambda below write the result. It stays false when no entry
        // matches.
        AtomicBoolean hasEligibleStatements = new AtomicBoolean( false );
        matchingPair.ifPresent( match -> updateStatementFlag( hasEligibleStatements, match ) );

        // The same value is passed for both the online-statements and the account-activation link
        // flags.
        VirtualWalletAccountDetailPresenter.showAccountNumbers( presenter, accountDetail, hasEligibleStatements.get(),
                                                                hasEligibleStatements.get() );
    }

    @Override
    public void onError( Throwable error ) {
        presenter.view.hideProgressDialog();
        UndeliverableErrorLogger.logUndeliverable( error );
        VirtualWalletAccountDetailPresenter.showAccountNumbers( presenter, accountDetail, false, false );
    }

    static boolean matchesContractId( AccountDetail accountDetail, StatementsEligibleAccountsPair pair ) {
        // Case-insensitive, so an account id of "ab12" matches a contract id of "AB12".
        return pair.statementEligibleAccount().accountId().equalsIgnoreCase( accountDetail.contractId() );
    }

    // Online statements are active when the account receives them online only or online and on paper.
    static void updateStatementFlag( AtomicBoolean flag, StatementsEligibleAccountsPair pair ) {
        boolean isOnlineOnly  = pair.statementEligibleAccount()
                                    .statementType().equals( "ONLINE_STATEMENTS_ONLY" );
        boolean isOnlineAndPaper = pair.statementEligibleAccount()
                                       .statementType().equals( "ONLINE_AND_PAPER_STATEMENTS" );
        // The statement type comparisons are exact and case-sensitive, so any other type, or a
        // differently cased one, leaves the flag false.
        flag.set( isOnlineOnly || isOnlineAndPaper );
    }
}

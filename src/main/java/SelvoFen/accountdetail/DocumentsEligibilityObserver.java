/*
 * Handles the answer to the statement eligibility request made when OTP is on. It hides the
 * presenter's loading state and looks for the first statement entry whose account id matches the
 * detail's contract id, ignoring case. The account numbers page then opens with both statement
 * flags set from that entry. If no entry matches, or the request fails, both flags are false.
 */
package SelvoFen.accountdetail;

import kotlin.Pair;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

public class DocumentsEligibilityObserver extends LoggingSingleObserver<Pair<List<StatementsEligibleAccountsPair>, List<DocumentsEligibleAccountPair>>> {
    private final AccountDetailPresenter presenter;
    private final CharSequence title;
    private final BigDecimal amount;

    public DocumentsEligibilityObserver(
            final AccountDetailPresenter presenter,
            final CharSequence title,
            final BigDecimal amount) {
        this.presenter = presenter;
        this.title = title;
        this.amount = amount;
    }

    /*
     * Called when the statement eligibility lists are loaded
     */
    @Override
    public void onSuccess(Pair<List<StatementsEligibleAccountsPair>, List<DocumentsEligibleAccountPair>> response) {

        presenter.view.hideLoading();
        // Matching compares each entry's account id with the contract id of the presenter's
        // current account detail, ignoring case.
        Stream<StatementsEligibleAccountsPair> statementPairStream = response.getFirst().stream().filter(this::matchesPair);
        AtomicBoolean onlineStatementsEligibility = new AtomicBoolean(false);
        // Only the first match counts; without one the flag keeps its initial false.
        statementPairStream.findFirst().ifPresent(x -> setStatementFlag(onlineStatementsEligibility, x));

        // The same value is passed for both flags: statements activated and statements eligible.
        AccountDetailPresenter.openAccountNumbersWith(presenter, title, amount,
                onlineStatementsEligibility.get(),
                onlineStatementsEligibility.get());
    }

    static void setStatementFlag(AtomicBoolean onlineStatementsEligibility, StatementsEligibleAccountsPair x) {
        setOnlineStatement(onlineStatementsEligibility, x);
    }

    static boolean matchesPair(DocumentsEligibilityObserver observer, StatementsEligibleAccountsPair x) {
        return observer.matchesPair(x);
    }

    private boolean matchesPair(StatementsEligibleAccountsPair x) {
        return x.statementEligibleAccount().accountId().equalsIgnoreCase(AccountDetailPresenter.getAccountDetail(presenter).contractId());
    }

    private static void setOnlineStatement(AtomicBoolean onlineStatementsEligibility,
            StatementsEligibleAccountsPair pair) {
        // True only for the two online statement types; any other type leaves the account not
        // eligible.
        onlineStatementsEligibility.set(
                pair.statementEligibleAccount().statementType().equals("ONLINE_STATEMENTS_ONLY")
                        || pair.statementEligibleAccount().statementType().equals("ONLINE_AND_PAPER_STATEMENTS"));
    }

    @Override
    public void onError(Throwable cause) {
        presenter.view.hideLoading();
        UndeliverableErrorLogger.logUndeliverable(cause);
        // A failed request still opens the page, with both statement flags false.
        AccountDetailPresenter.openAccountNumbersWith(presenter, title, amount, false, false);
    }

}

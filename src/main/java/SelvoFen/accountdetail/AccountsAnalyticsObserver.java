/*
 * Bridges a single analytics response into a Completable. A non-null response is wrapped, together
 * with the session's preferred name, into an AccountsAnalyticsHolder stored as the session's
 * selected account, and then the emitter completes. Errors go straight to the emitter.
 */
package SelvoFen.accountdetail;

import SelvoFen.analytics4.AccountsAnalyticsHolder;

import com.sytarix.mbl.android.module.models.app.model.adobe.AccountsAnalyticsResponse;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class AccountsAnalyticsObserver extends DisposableSingleObserver<AccountsAnalyticsResponse> {
    private final AccountSummaryPresenterImpl presenter;
    private final CompletableEmitter emitter;

    public AccountsAnalyticsObserver(AccountSummaryPresenterImpl presenter, CompletableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(AccountsAnalyticsResponse accountsAnalyticsResponse) {
        if (accountsAnalyticsResponse != null) {
            AccountSummaryPresenterImpl.getSession(presenter).setSelectedAccount(new AccountsAnalyticsHolder(accountsAnalyticsResponse, AccountSummaryPresenterImpl.getSession(presenter).getPreferredName()));
        }
        // Completes even for a null response, so the waiting completable ends without error in
        // both cases.
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // Pass the failure on to the awaiting completable.
        emitter.onError(throwable);
    }
}

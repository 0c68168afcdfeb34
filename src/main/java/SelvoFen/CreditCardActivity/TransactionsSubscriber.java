/*
 * Adapts a single credit card transactions response to the two callbacks passed to
 * AccountDetailPresenter.loadTransactions. On success it passes the unwrapped transaction list on.
 * On any error it runs the error callback without inspecting the throwable.
 */
package SelvoFen.CreditCardActivity;

import SelvoFen.Common.Consumer2;
import javax.annotation.Nonnull;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.accounts.model.CreditCardTransactionsOuter;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

import java.util.List;

public final class TransactionsSubscriber extends LoggingSingleObserver<CreditCardTransactionsOuter> {

    public final Consumer2<List<AccountTransaction>> onDataRetrieved;
    public final Runnable onError;

    public TransactionsSubscriber(Consumer2<List<AccountTransaction>> onDataRetrieved, Runnable onError) {
        this.onDataRetrieved = onDataRetrieved;
        this.onError = onError;
    }

    @Override
    public void onSuccess(@Nonnull CreditCardTransactionsOuter t) {
        // Only the transaction list leaves the response wrapper; the rest of the response is
        // dropped.
        onDataRetrieved.accept(t.getTransactions());
    }

    @Override
    public void onError(@Nonnull Throwable e) {
        onError.run();
    }
}

/*
 * Casts an untyped presenter to TransactionsContract.Presenter and attaches it to the view; a
 * wrong type throws ClassCastException.
 */
package SelvoFen.OnyxTransactions;

import androidx.annotation.NonNull;

import com.sytarix.mbl.functionality.ux.account.transactions.onyx.TransactionsContract;

public final class OnyxTransactionBinder {
	public static void bindPresenter(TransactionsContract.View2 view, @NonNull Object presenter) {
		view.setPresenter((TransactionsContract.Presenter) presenter);
	}
}

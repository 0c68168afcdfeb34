/*
 * Pairs the review-screen presenter with its view. The presenter receives the loaded transaction,
 * memo edits, the scam indicator and confirmation, and it routes to step-up. The view renders the
 * transaction, progress and instruction text, and reports either a token error or a duplicate
 * recipient. View also extends LoadableView, bound to this Presenter type.
 */
package SelvoFen.zelle.review;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

public interface ZelleReviewContract {

	interface Presenter
	{
		/**
		 * Listener that the presenter hands to the process and step-up pages; it may be null.
		 */
		void setView(@Nullable ZelleEligibility view);

		void confirm();

		/**
		 * The boolean tells the view to show progress before drawing the transaction.
		 */
		void onTransactionLoaded(ZelleTransactionData transactionData, boolean showProgress);

		void onMemoChanged(String memo);

		void onConfirmed();

		void onStepUpNeeded();

		void setScamIndicator( ZelleScamIndicator scamIndicator);
	}

	interface View extends LoadableView<ZelleReviewContract.Presenter>
	{
		void showTransaction(ZelleTransactionData transactionData);

		void showProgress();

		void setInstructions(@StringRes int instructionsRes);

		void showTokenError();

		void showDuplicateRecipient(ZelleTransactionData transactionData);

		Context getViewContext();
	}


}

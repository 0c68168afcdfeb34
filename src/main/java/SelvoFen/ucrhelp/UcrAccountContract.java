/*
 * Declares the account presenter, which receives selected, updated and refreshed accounts, returns
 * the current account, account titles and formatted numbers, and takes phone details; and a view
 * bound to it that shows accounts, phone numbers, messages, errors and loading.
 */
package SelvoFen.ucrhelp;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

import java.util.List;

public class UcrAccountContract {

	public interface Presenter {

		void onAccountSelected( final UcrAccountModel accountModel );

		void onAccountUpdate( final UcrAccountModel accountModel );

		void onAccountRefresh( final UcrAccountModel accountModel );

		UcrAccountModel getAccount();

		String getAccountTitle( UcrAccountModel accountModel );

		/**
		 * Takes UcrPhoneDetail objects, while the view's showPhoneNumbers takes plain strings.
		 */
		void showPhoneDetails( List<UcrPhoneDetail> phoneDetails );

		String formatPhoneNumber( String number );

		void onDestroy();

		void dispose();
	}

	public interface View extends LoadableView< Presenter > {

		void showMessage( String message, boolean isRtdm, boolean isTransient );

		void setLoading( boolean enable );

		void showError();

		void showPhoneNumbers( final List<String> phoneNumbers );

		void hideContent();

		void showAccounts( List<UcrAccountModel> accountsList );

		void setButtonEnabled( boolean enable );

		void setReasonsEnabled( boolean enable );

		ViewGroup getView();

	}
}

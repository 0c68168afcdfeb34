/*
 * Declares a call-detail presenter that only needs disposing, and a view, bound to that presenter
 * through LoadableView, that shows or hides one call's detail by index, a loading state, a
 * callback button and message, account info and the call time.
 */
package SelvoFen.ucrhelp;

import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.ucr3.UcrCallViewFactory;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

public class CallDetailContract {

	public interface Presenter {

		void dispose();

	}

	public interface View2 extends LoadableView< Presenter > {

		void showCallDetail( int index, boolean hasBeenViewed );
		void hideCallDetail();

		void showCallbackButton();

		void showLoading();
		void hideLoading();

		ViewGroup getPageView();

		UcrCallViewFactory.Views getViewHolder();

		void setAccountInfo( UcrAccountModel accountModel );
		void setCallDetailTimeView( String dateString );
		void setCallbackMessage( String message );

	}

}

/*
 * Declares the call-list presenter, told when the call list and the call remainder have loaded,
 * and a view bound to it that shows a loaded UcrCallListResponse and exposes its page ViewGroup.
 */
package SelvoFen.ucrhelp;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;

public class CallListContract {

	public interface Presenter {

		void onCallListLoaded( final UcrCallListResponse response );
		void onCallRemainderLoaded( final UcrCallRemainderModel ucrCallRemainder );

	}

	public interface View extends LoadableView< Presenter > {
		void showCallList( final UcrCallListResponse response );
		ViewGroup getPageView();
	}

}

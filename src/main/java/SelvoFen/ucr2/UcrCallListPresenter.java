/*
 * Presenter that hands loaded call lists to its view and, once a call reminder loads, navigates to
 * CallBankScreen carrying that reminder.
 */
package SelvoFen.ucr2;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.ucrcall.CallBankScreen;
import SelvoFen.ucrhelp.CallListContract;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;

public class UcrCallListPresenter implements CallListContract.Presenter {
    public CallListContract.View view;

    /**
     * Registers itself with the view, so both sides hold each other before any load callback
     * arrives.
     */
    public UcrCallListPresenter(CallListContract.View callListView) {
        this.view = callListView;
        callListView.setPresenter(this);
    }

    @Override
    public void onCallListLoaded(UcrCallListResponse ucrCallListResponse) {
        // The response reaches the view unchanged.
        this.view.showCallList(ucrCallListResponse);
    }

    @Override
    public void onCallRemainderLoaded(UcrCallRemainderModel ucrCallRemainderModel) {
        // Navigates forward to CallBankScreen with the reminder attached as data.
        NavigationEngine.newAction().withData(ucrCallRemainderModel).forward().target(CallBankScreen.class).replace(true).start();
    }
}

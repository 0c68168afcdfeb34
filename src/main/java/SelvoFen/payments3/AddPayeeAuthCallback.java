/*
 * Single observer that, once authentication succeeds, opens AddPayeePage with the owning
 * AddPayeeAction's context data.
 */
package SelvoFen.payments3;

import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.payeesearch.AddPayeePage;

import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public class AddPayeeAuthCallback extends LoggingSingleObserver<AuthResponse> {

    public final AddPayeeAction action;

    public AddPayeeAuthCallback(AddPayeeAction action) {

        this.action = action;
    }

    @Override
    public void onSuccess(AuthResponse response) {
        // The LoggingSingleObserver handling runs first. Only onSuccess is overridden here, so a
        // failed authentication triggers no navigation from this class.
        super.onSuccess(response);

        // Request code 5 and AddPayeePage match AddPayeeAction's signed-in branch, so both paths
        // end on the same request.
        NavigationEngine.getInstance().newAction().withAction(this.action.getContextData())
                .toPage(AddPayeePage.class)
                .withRequestCode(5)
                .navigate();
    }
}

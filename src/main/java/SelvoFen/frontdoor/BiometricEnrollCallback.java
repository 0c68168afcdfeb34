/*
 * Handles the biometric reenrollment dialog that BiometricSetupRoute builds. Dismissing completes
 * the route and continues the chain, confirming finishes the flow context and opens the biometric
 * terms page, and declining does nothing.
 */
package SelvoFen.frontdoor;

import SelvoFen.biometric.BiometricTermsFragment;
import SelvoFen.biometric3.DialogCallback;
import SelvoFen.chain.FlowContext;
import SelvoFen.gs.NavigationEngine;

public final class BiometricEnrollCallback implements DialogCallback {
    public final FlowContext flowContext;
    public final BiometricSetupRoute route;

    public BiometricEnrollCallback(FlowContext flowContext, BiometricSetupRoute route) {
        this.flowContext = flowContext;
        this.route = route;
    }

    @Override
    public void onDismiss() {
        // complete dismisses the route's stored dialog, if there is one, before passOn runs.
        route.complete();
        BiometricSetupRoute.continueFlow( route, flowContext );
    }

    @Override
    public void onDecline() {

    }

    @Override
    public void onConfirm() {
        flowContext.finish();
        NavigationEngine.newAction()
                .builder()
                .pageClass(BiometricTermsFragment.class)
                .start();
    }
}

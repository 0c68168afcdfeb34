/*
 * Handles the biometric setup dialog. Dismiss continues the chain through the route, and decline
 * finishes the flow context. Confirm also finishes it, then either shows the "not set up" dialog
 * with a settings callback or opens the biometric terms page.
 */
package SelvoFen.frontdoor;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.BiometricEvent;
import SelvoFen.biometric.BiometricTermsFragment;
import SelvoFen.biometric3.BiometricDialogFactory;
import SelvoFen.biometric3.DialogCallback;
import SelvoFen.biometric4.BiometricAdapter;
import SelvoFen.chain.FlowContext;
import SelvoFen.gs.NavigationEngine;

public final class BiometricSetupCallback implements DialogCallback {
    public final FlowContext flowContext;
    public final BiometricSetupRoute route;

    public BiometricSetupCallback(FlowContext flowContext, BiometricSetupRoute route) {
        this.flowContext = flowContext;
        this.route = route;
    }

    @Override
    public void onDismiss() {
        BiometricSetupRoute.continueFlow( route, flowContext );
    }

    @Override
    public void onDecline() {
        flowContext.finish();
    }

    @Override
    public void onConfirm() {
        // finish is called before either branch, so the dialog and the terms page both appear
        // after the flow context is already finished.
        flowContext.finish();
        if( BiometricAdapter.FACTORY.getInstance(
                BiometricSetupRoute.getContext( route )
        ).canUseBiometrics() ) {
            AdobeAnalytics.trackAction(
                    BiometricEvent.FACTORY.setupPrompt( null )
            );

            final BiometricSettingsCallback settingsCallback =
                    new BiometricSettingsCallback(route);

            // The created dialog is not stored on the route, so route.complete, which dismisses
            // only the route's dialog field, does not close it.
            new BiometricDialogFactory( BiometricSetupRoute.getContext( route ) )
                    .createNotSetUpDialog( settingsCallback );
        }
        else {
            NavigationEngine.newAction()
                    .builder()
                    .pageClass(BiometricTermsFragment.class)
                    .start();
        }
    }
}

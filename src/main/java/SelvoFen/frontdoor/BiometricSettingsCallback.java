/*
 * Handles the confirm button of the biometrics "not set up" dialog. It logs an analytics action
 * and then opens the device security settings using the route's context. Dismiss and decline do
 * nothing.
 */
package SelvoFen.frontdoor;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.BiometricEvent;
import SelvoFen.biometric3.DialogCallback;

import android.content.Intent;

public final class BiometricSettingsCallback implements DialogCallback {
    public final BiometricSetupRoute route;

    public BiometricSettingsCallback(BiometricSetupRoute route) {
        this.route = route;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onDecline() {

    }

    @Override
    public void onConfirm() {
        AdobeAnalytics.trackAction(
                BiometricEvent.FACTORY.setupPromptGoToSettings( null )
        );

        Intent intent = new Intent();
        // This is the platform's action string for the security settings screen.
        intent.setAction( "android.settings.SECURITY_SETTINGS" );
        BiometricSetupRoute.getContext( route ).startActivity( intent );
    }
}

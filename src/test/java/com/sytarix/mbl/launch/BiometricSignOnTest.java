package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;

import com.qualevik.fido.client.sdk.core.Error;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import SelvoFen.biometric.BiometricTermsFragment;
import SelvoFen.biometric4.BiometricComponent;
import SelvoFen.daonsdk.DaonSdkHandler;

/**
 * Biometric sign-on, with the bank's FIDO switch on and the token sign-in, on a device with an
 * enrolled fingerprint: the FIDO client's start runs the SDK's licence check first, whose stand-in
 * (the licence server's) always refuses, so the app records AUTHENTICATOR_ACCESS_DENIED and the
 * client stays unstarted. Switching sign-on on in the control hub then ends where the app's code
 * ends for an unstarted client: accepting the terms takes the deregistration path, which finds no
 * key and throws; sign-on stays off and the bank registers nothing.
 */
public class BiometricSignOnTest extends ChangedBankTestBase {

    @BeforeClass
    public static void fidoOn() throws Exception {
        startBank("customer.tokenSignIn", "true", "app.features.MBL_DAON_BIOMETRICS_AUTH", "ENABLED");
    }

    @Test
    public void switchingOnEndsAtTheLicenceCheck() throws Exception {
        ShadowBiometricManager biometrics = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);

        Activity top = signIn("testuser", "Passw0rd!");
        assertTrue(DaonSdkHandler.isUnavailable());
        assertTrue(DaonSdkHandler.INSTANCE.getErrors().stream()
                .anyMatch(e -> e.getCode() == Error.AUTHENTICATOR_ACCESS_DENIED.getCode()));

        top = StartApp.act(StartApp.act(top, "tap Control hub toolbar"), "tap Sign-in and biometrics");
        assertTrue(StartApp.texts(top).contains("Off  [controlhub_feature_state]"));
        top = StartApp.act(StartApp.act(top, "tap Settings biometric"), "tap switch_control");
        assertTrue(shownPage() instanceof BiometricTermsFragment);
        Activity terms = top;
        assertThrows(IndexOutOfBoundsException.class, () -> StartApp.act(terms, "tap biometric_terms_accept"));
        StartApp.settle();

        assertFalse(BiometricComponent.Companion.getInstance().isBiometricEnabled());
        assertEquals(0, bank().part("fido").getAsJsonArray("registrations").size());
    }
}

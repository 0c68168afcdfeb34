package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import com.google.gson.JsonArray;
import com.qualevik.fido.client.ixuaf.Fido;
import com.sytarix.ecommerce.mobile.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import SelvoFen.auth.AuthSession;
import SelvoFen.biometric.BiometricSettingsFragment;

/**
 * Biometric sign-on, with the bank's FIDO switch on and the token sign-in, on a device with an
 * enrolled fingerprint (the biometric prompt): switched on in the control hub's biometric settings, the terms accepted and
 * the finger touched, the device's new public key is registered with the bank; switched off, the
 * bank and the device forget it.
 */
public class BiometricSignOnTest extends ChangedBankTestBase {

    @BeforeClass
    public static void fidoOn() throws Exception {
        startBank("customer.tokenSignIn", "true", "app.features.MBL_DAON_BIOMETRICS_AUTH", "ENABLED");
    }

    @Test
    public void switchingOnRegistersTheDeviceKey() throws Exception {
        ShadowBiometricManager biometrics = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);

        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Control hub toolbar"), "tap Sign-in and biometrics");
        top = StartApp.act(StartApp.act(top, "tap Settings biometric"), "tap switch_control");
        top = StartApp.act(top, "tap biometric_terms_accept");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        StartApp.settle();

        JsonArray registrations = bank().part("fido").getAsJsonArray("registrations");
        assertEquals(1, registrations.size());
        assertEquals("D409#0102", registrations.get(0).getAsJsonObject().get("aaid").getAsString());
        String keyId = registrations.get(0).getAsJsonObject().get("keyId").getAsString();
        assertTrue(Fido.getInstance(top).getKeys("").iterator().hasNext());

        // signed out, the sign-in page's biometric icon signs in with the finger and the registered key
        top = StartApp.act(top, "tap main_authentication");
        assertFalse(AuthSession.isLoggedIn());
        View icon = top.findViewById(R.id.sign_in_user_id_input).findViewById(R.id.e1);
        icon.performClick();
        StartApp.settle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        StartApp.settle();
        assertTrue(AuthSession.isLoggedIn());
        waitFor(top, s -> StartApp.texts(s).contains("Control hub toolbar  [contextual_icon]"));

        // switched off: the bank and the device forget the key
        top = StartApp.act(StartApp.act(top, "tap Control hub toolbar"), "tap Sign-in and biometrics");
        top = StartApp.act(top, "tap Settings biometric");
        assertTrue(((BiometricSettingsFragment) shownPage()).viewBinding.biometricSwitch.isChecked());
        top = StartApp.act(top, "tap switch_control");
        assertEquals(0, bank().part("fido").getAsJsonArray("registrations").size());
        assertFalse(Fido.getInstance(top).getKeys("").iterator().hasNext());
        java.security.KeyStore store = java.security.KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        assertFalse(store.containsAlias(keyId));
    }
}

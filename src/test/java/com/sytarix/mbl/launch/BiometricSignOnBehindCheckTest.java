package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import com.google.gson.JsonArray;
import com.qualevik.fido.client.ixuaf.IXUAF;
import com.qualevik.fido.client.sdk.core.Error;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.feature.authentication.daonlib.AuthenticationDaonLib;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.lang.reflect.Field;

import SelvoFen.auth.AuthSession;
import SelvoFen.biometric.BiometricSettingsFragment;
import SelvoFen.biometric4.BiometricComponent;
import SelvoFen.daonsdk.DaonSdkHandler;
import SelvoFen.fido3.DaonInitializationHandler;

/**
 * Biometric sign-on from behind the FIDO SDK's licence check. The app's start runs to the check, which
 * refuses (BiometricSignOnTest); this test's own call then puts the client where a passed check leaves
 * it, and from there the app's pages and the client run the jobs against the bank's FIDO routes, with
 * the bank's FIDO switch on, the token (remember-me) sign-in and an enrolled fingerprint: switched on,
 * the device's new key is registered once the finger is touched; signed out, the finger signs in with
 * that key, after which the app replaces it; switched off, the bank, the client and the key store forget it.
 */
public class BiometricSignOnBehindCheckTest extends ChangedBankTestBase {

    @BeforeClass
    public static void fidoOn() throws Exception {
        startBank("customer.tokenSignIn", "true", "app.features.MBL_DAON_BIOMETRICS_AUTH", "ENABLED");
    }

    /**
     * What a passed check leaves, set by this test alone: the start's caches emptied (no refusal
     * recorded), the client initialised and its listener told, which loads the authenticator map.
     */
    private static void passLicenceCheck() throws Exception {
        IXUAF client = AuthenticationDaonLib.companion.getInstance().getDaonClient();
        DaonSdkHandler.INSTANCE.clearAll();
        Field initialised = IXUAF.class.getDeclaredField("initialised");
        initialised.setAccessible(true);
        initialised.setBoolean(client, true);
        new DaonInitializationHandler(client).onInitialiseComplete();
        StartApp.settle();
    }

    @Test
    public void switchOnSignInWithTheFingerSwitchOff() throws Exception {
        ShadowBiometricManager biometrics = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);

        Activity top = StartApp.launch();
        assertTrue(DaonSdkHandler.INSTANCE.getErrors().stream()
                .anyMatch(e -> e.getCode() == Error.AUTHENTICATOR_ACCESS_DENIED.getCode()));
        passLicenceCheck();
        assertFalse(DaonSdkHandler.isUnavailable());

        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        top = StartApp.act(top, "tap sign_in_continue");
        waitFor(top, s -> StartApp.texts(s).contains("Control hub toolbar  [contextual_icon]"));

        // switched on: the terms accepted and the finger touched, the bank keeps the device's new key
        // and the app counts sign-on as on
        top = StartApp.act(StartApp.act(top, "tap Control hub toolbar"), "tap Sign-in and biometrics");
        top = StartApp.act(StartApp.act(top, "tap Settings biometric"), "tap switch_control");
        top = StartApp.act(top, "tap biometric_terms_accept");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        StartApp.settle();
        JsonArray registrations = bank().part("fido").getAsJsonArray("registrations");
        assertEquals(1, registrations.size());
        assertEquals(IXUAF.FINGERPRINT_AAID, registrations.get(0).getAsJsonObject().get("aaid").getAsString());
        String keyId = registrations.get(0).getAsJsonObject().get("keyId").getAsString();
        IXUAF client = AuthenticationDaonLib.companion.getInstance().getDaonClient();
        assertEquals(keyId, client.getKeys("").iterator().next().getKeyId());
        assertTrue(BiometricComponent.Companion.getInstance().isBiometricEnabled());

        // signed out, the sign-in page's biometric icon signs in with the finger and that key
        top = StartApp.act(top, "tap main_authentication");
        assertFalse(AuthSession.isLoggedIn());
        View icon = top.findViewById(R.id.sign_in_user_id_input).findViewById(R.id.e1);
        icon.performClick();
        StartApp.settle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        StartApp.settle();
        assertTrue(AuthSession.isLoggedIn());
        waitFor(top, s -> StartApp.texts(s).contains("Control hub toolbar  [contextual_icon]"));
        // after a finger sign-in the app replaces the key: the old one goes, the finger is asked for a new one
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        StartApp.settle();
        registrations = bank().part("fido").getAsJsonArray("registrations");
        assertEquals(1, registrations.size());
        String newKeyId = registrations.get(0).getAsJsonObject().get("keyId").getAsString();
        assertFalse(keyId.equals(newKeyId));
        assertEquals(newKeyId, client.getKeys("").iterator().next().getKeyId());

        // switched off: the bank, the client and the key store forget the key
        top = StartApp.act(StartApp.act(top, "tap Control hub toolbar"), "tap Sign-in and biometrics");
        top = StartApp.act(top, "tap Settings biometric");
        assertTrue(((BiometricSettingsFragment) shownPage()).viewBinding.biometricSwitch.isChecked());
        top = StartApp.act(top, "tap switch_control");
        assertEquals(0, bank().part("fido").getAsJsonArray("registrations").size());
        assertFalse(client.getKeys("").iterator().hasNext());
        java.security.KeyStore store = java.security.KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        assertFalse(store.containsAlias(keyId));
        assertFalse(store.containsAlias(newKeyId));
    }
}

package com.qualevik.sdk.device.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.biometrics.BiometricManager;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

/**
 * How the FIDO SDK's device authenticator (the biometric prompt, as AuthenticatorFactory2 picks it on
 * this Android version) reports the ends of a fingerprint capture that the biometric sign-on waits on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAuthenticatorRulesTest {

    private final List<String> events = new ArrayList<>();

    private Authenticator promptOnEnrolledDevice() {
        ShadowBiometricManager biometrics = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Authenticator authenticator = AuthenticatorFactory2.createForActivity(activity);
        authenticator.authenticate(null, null, new AuthenticatorCallback() {
            @Override
            public void onSucceeded() {
                events.add("succeeded");
            }

            @Override
            public void onFailed(boolean lockout) {
                events.add("failed lockout=" + lockout);
            }

            @Override
            public void onError(int errorCode, CharSequence message) {
                events.add("error " + errorCode);
            }
        });
        ShadowLooper.idleMainLooper();
        return authenticator;
    }

    @Test
    public void aFingerNotRecognisedLeavesThePromptAndALockoutEndsIt() {
        Authenticator authenticator = promptOnEnrolledDevice();
        assertTrue(authenticator instanceof BiometricAuthenticator);
        assertTrue(authenticator.getAuthenticating());

        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("failed lockout=false"), events);
        assertTrue(authenticator.getAuthenticating());

        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("failed lockout=false", "error 7", "failed lockout=true"), events);
        assertFalse(authenticator.getAuthenticating());
    }

    @Test
    public void theNegativeButtonIsReportedAsACancel() {
        Authenticator authenticator = promptOnEnrolledDevice();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(13, "Cancel");
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("error 10"), events);
        assertFalse(authenticator.getAuthenticating());
    }

    @Test
    public void aMissingFingerprintServiceEndsTheAttemptWithError2() {
        Context noFingerprintService = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        Authenticator authenticator = new FingerprintManagerAuthenticator(noFingerprintService);
        authenticator.authenticate(null, null, new AuthenticatorCallback() {
            @Override
            public void onSucceeded() {
                events.add("succeeded");
            }

            @Override
            public void onFailed(boolean lockout) {
                events.add("failed lockout=" + lockout);
            }

            @Override
            public void onError(int errorCode, CharSequence message) {
                events.add("error " + errorCode);
            }
        });
        assertEquals(Collections.singletonList("error 2"), events);
        assertFalse(authenticator.getAuthenticating());
    }
}

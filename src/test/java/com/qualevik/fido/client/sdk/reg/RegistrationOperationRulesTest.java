package com.qualevik.fido.client.sdk.reg;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.policy.AuthenticatorRegMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The first commit's UAF registration operation: the requests it refuses before and while it reads
 * them, and a request whose policy no authenticator of this device meets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationOperationRulesTest {

    private static final String HEADER = "{\"upv\":{\"major\":1,\"minor\":1},\"op\":\"Reg\",\"appID\":\"https://bank.example/facets\"}";
    private static final String MESSAGE = "{\"header\":" + HEADER + ",\"challenge\":\"Y2hhbGxlbmdlLWJ5dGVz\",\"username\":\"testuser\","
            + "\"policy\":{\"accepted\":[[{\"aaid\":[\"D409#0102\"]}]]}}";

    private final List<String> results = new ArrayList<>();

    private final IUafRegistrationCallback callback = new IUafRegistrationCallback() {
        @Override
        public void onUafRegistrationComplete(String uafResponseMessage) {
            results.add("complete");
        }

        @Override
        public void onUafRegistrationFailed(Error error) {
            results.add(error.getMessage());
        }
    };

    @After
    public void notInitialised() {
        SdkState.getInstance().setInitialised(false);
    }

    private void initialise() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = org.robolectric.Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        SdkState.getInstance().setContext(app);
        SdkState.getInstance().setPolicy(new AuthenticatorRegMapper());
        SdkState.getInstance().setInitialised(true);
    }

    private String register(String request) throws InterruptedException {
        new RegistrationOperation().register(request, null, callback);
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return results.isEmpty() ? "no answer" : results.get(0);
    }

    @Test
    public void refusesANullRequestAndAnUninitialisedSdk() throws Exception {
        assertEquals(Error.UNEXPECTED_ERROR.getMessage(), register(null));
        results.clear();
        assertEquals(Error.SDK_NOT_INITIALISED.getMessage(), register("[" + MESSAGE + "]"));
    }

    @Test
    public void twoMessagesOrAnotherOperationAreAProtocolError() throws Exception {
        initialise();
        assertEquals(Error.PROTOCOL_ERROR.getMessage(), register("[" + MESSAGE + "," + MESSAGE + "]"));
        results.clear();
        assertEquals(Error.PROTOCOL_ERROR.getMessage(), register("[" + MESSAGE.replace("\"Reg\"", "\"Auth\"") + "]"));
    }

    @Test
    public void aPolicyThatNoAuthenticatorMeetsFindsNone() throws Exception {
        initialise();
        assertEquals(Error.NO_SUITABLE_AUTHENTICATOR.getMessage(), register("[" + MESSAGE + "]"));
    }
}

package com.qualevik.fido.client.sdk.reg;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The first commit's UAF registration operation: the requests it refuses before it reads them. It reads
 * none while the SDK is not started, and only the SDK's start, behind its licence check, starts it.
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
}

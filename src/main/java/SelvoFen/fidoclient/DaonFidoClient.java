/*
 * Answers read-only queries against one IXUAF client and app id: the allowed ids for an AAID, the
 * keys, the discovery data and the status bundle. Each query is built as a task object with
 * success, fallback and error callbacks. The task goes through perform to SdkGuard.dispatch, and
 * the Object that comes back is cast to the type that both success and fallback of that task
 * produce. The fields are final, so tasks read the client and app id without changing them. handle
 * gives the same gating to Kotlin function callbacks through SdkGuard.runIfInitialized.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.auth4.SdkGuard;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import SelvoFen.daon4.DaonSdkClient;
import org.jetbrains.annotations.NotNull;

import android.os.Bundle;

import com.qualevik.fido.client.ixuaf.IXUAF;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.state.Keys;

import java.util.Collection;

/**
 * Concrete SDK state API for Daon Fido, implemented as a thin model around internal sdk calls.
 *
 */

public final class DaonFidoClient implements DaonSdkClient {
    @NotNull
    public final IXUAF fido;

    @NotNull
    public final String daonAppId;

    public DaonFidoClient(@NotNull final IXUAF fidoInstance,
                          @NotNull final String daonAppId) {
        Intrinsics.checkNotNullParameter(fidoInstance, "fidoInstance");
        Intrinsics.checkNotNullParameter(daonAppId, "daonAppId");
        this.fido = fidoInstance;
        this.daonAppId = daonAppId;
    }

    /**
     * Static reader that the anonymous key task uses to reach the app id of its enclosing client.
     */
    public static final String getDaonAppId(DaonFidoClient client) {
        return client.daonAppId;
    }

    @Override
    @NotNull
    public IXUAF getClient() {
        return fido;
    }

    @NotNull
    @Override
    public Collection<String> getAllowedIds(@NotNull final String aaid) {
        Intrinsics.checkNotNullParameter(aaid, "aaid");
        // The cast holds because GetAaidsTask returns a Collection from both onSuccess and
        // getFallback.
        return (Collection) perform(new GetAaidsTask(aaid));
    }

    @NotNull
    @Override
    public Keys getKeys() {
        return (Keys) perform(new AuthResultCallback() {
            @Override
            public Object onError(Exception e) {
                return ResultFallback.fallbackOnError(this, e);
            }

            @NotNull
            @Override
            public Keys onSuccess(@NotNull final IXUAF ixuaf) {
                Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
                // Keys are fetched for this client's daonAppId, not for any per-call id.
                final Keys keys = ixuaf.getKeys(getDaonAppId(DaonFidoClient.this));
                Intrinsics.checkNotNullExpressionValue(keys, "getKeys(...)");
                return keys;
            }

            @NotNull
            @Override
            public Keys getFallback() {
                // The default is an empty Keys object, so the fallback path still gives callers a
                // non-null value.
                return new Keys();
            }
        });
    }

    @Override
    public Object perform(AuthResultCallback callback) {
        // Every SDK call in this client goes through SdkGuard.dispatch with this client and the
        // given task.
        return SdkGuard.dispatch(this, callback);
    }

    @Override
    public Object handle(Function1 onSuccess, Function0 fallback, Function1 onError) {
        // Takes plain function callbacks instead of an AuthResultCallback task and forwards them
        // with this client to SdkGuard.runIfInitialized.
        return SdkGuard.runIfInitialized(this, onSuccess, fallback, onError);
    }

    @NotNull
    @Override
    public DiscoveryData getDiscoveryData() {
        return (DiscoveryData) perform(new DiscoverTask());
    }

    @NotNull
    @Override
    public Bundle getBundle() {
        return (Bundle) perform(new GetStatusTask());
    }
}

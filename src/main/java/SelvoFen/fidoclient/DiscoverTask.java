/*
 * Reads the SDK's discovery data. onSuccess returns ixuaf.discover(), getFallback returns an empty
 * DiscoveryData, and onError defers to ResultFallback. DaonFidoClient.getDiscoveryData casts
 * whichever comes back.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import org.jetbrains.annotations.NotNull;

import com.qualevik.fido.client.ixuaf.IXUAF;
import com.qualevik.fido.client.sdk.model.DiscoveryData;

public final class DiscoverTask implements AuthResultCallback {
    @Override
    public Object onError(Exception e) {
        return ResultFallback.fallbackOnError(this, e);
    }

    @NotNull
    @Override
    public DiscoveryData onSuccess(@NotNull final IXUAF ixuaf) {
        Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
        final DiscoveryData discoveryData = ixuaf.discover();
        // Throws if discover() returns null instead of passing null to callers that expect a
        // non-null result.
        Intrinsics.checkNotNullExpressionValue(discoveryData, "discover(...)");
        return discoveryData;
    }

    @NotNull
    @Override
    public DiscoveryData getFallback() {
        return new DiscoveryData();
    }
}

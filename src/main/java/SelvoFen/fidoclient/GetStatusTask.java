/*
 * Fetches the SDK status bundle. onSuccess returns ixuaf.getStatus(), getFallback returns a new
 * empty Bundle, and onError defers to ResultFallback. DaonFidoClient.getBundle casts whichever
 * comes back to Bundle.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import org.jetbrains.annotations.NotNull;

import android.os.Bundle;

import com.qualevik.fido.client.ixuaf.IXUAF;

public final class GetStatusTask implements AuthResultCallback {
    @Override
    public Object onError(Exception e) {
        return ResultFallback.fallbackOnError(this, e);
    }

    @NotNull
    @Override
    public Bundle onSuccess(@NotNull final IXUAF ixuaf) {
        Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
        final Bundle statusBundle = ixuaf.getStatus();
        // Throws if getStatus() returns null, so a null bundle is never handed on.
        Intrinsics.checkNotNullExpressionValue(statusBundle, "getStatus(...)");
        return statusBundle;
    }

    @NotNull
    @Override
    public Bundle getFallback() {
        return new Bundle();
    }
}

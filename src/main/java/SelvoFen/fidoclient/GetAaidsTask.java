/*
 * Looks up the strings mapped to one AAID in DaonSdkHandler's AAID-to-accounts map. onSuccess uses
 * the IXUAF argument only for its null check, and onError defers to ResultFallback. The fallback
 * gives the ignored AAIDs from LibDaonUtils rather than an empty collection.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.fido4.ResultFallback;
import SelvoFen.daonsdk.DaonSdkHandler;
import SelvoFen.daon.LibDaonUtils;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.qualevik.fido.client.ixuaf.IXUAF;


import java.util.Collection;

public final class GetAaidsTask implements AuthResultCallback {
    public final String aaid;

    public GetAaidsTask(final String aaid) {
        this.aaid = aaid;
    }

    @Override
    public Object onError(Exception e) {
        return ResultFallback.fallbackOnError(this, e);
    }

    @NotNull
    @Override
    public Collection<String> onSuccess(@NotNull final IXUAF ixuaf) {
        Intrinsics.checkNotNullParameter(ixuaf, "ixuaf");
        // When the map has no entry for aaid, getOrDefault yields an empty list, so a missing AAID
        // produces an empty collection.
        return (Collection) DaonSdkHandler.getAaidToAccounts().getOrDefault(aaid, CollectionsKt.emptyList());
    }

    @NotNull
    @Override
    public Collection<String> getFallback() {
        // This is the LibDaonUtils ignored-AAID collection, not an empty list, so callers on the
        // fallback path get those values.
        return (Collection) LibDaonUtils.INSTANCE.getIgnoredAaids();
    }
}

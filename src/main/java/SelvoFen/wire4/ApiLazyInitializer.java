/*
 * Supplies the WireRecipientApi for the repository's lazy apiDelegate. On first access the shared
 * ApiClient builds an implementation of the interface, and the repository reuses that object
 * afterwards.
 */
package SelvoFen.wire4;

import SelvoFen.api2.ApiClient;
import SelvoFen.transfers3.WireRecipientApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ApiLazyInitializer extends Lambda<WireRecipientApi> implements Function0<WireRecipientApi> {

    public static final ApiLazyInitializer INSTANCE = new ApiLazyInitializer();

    public ApiLazyInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final WireRecipientApi invoke(){
        Object api = ApiClient.getInstance().api(WireRecipientApi.class);
        // Fails at first access if ApiClient returns null, instead of on a later call.
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (WireRecipientApi) api;
    }
}

/*
 * Supplies a ZelleApi on demand as a zero-argument Kotlin function: the shared INSTANCE, when
 * invoked, asks the ApiClient singleton for a ZelleApi implementation and casts it.
 */
package SelvoFen.zelleRules;

import SelvoFen.api2.ApiClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;

public final class ZelleApiProvider extends Lambda<ZelleApi> implements Function0<ZelleApi> {
    public static final ZelleApiProvider INSTANCE = new ZelleApiProvider();

    public ZelleApiProvider() {
        super(0);
    }

    @Override
    public final ZelleApi invoke() {
        Object api = ApiClient.getInstance().api(ZelleApi.class);
        return (ZelleApi)api;
    }
}

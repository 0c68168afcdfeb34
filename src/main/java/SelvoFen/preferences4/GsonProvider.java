/*
 * Supplies the network component's Gson as the initializer of CardFreeAtmPreferenceHelper's lazy
 * field, so access codes are serialized with that shared Gson configuration.
 */
package SelvoFen.preferences4;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;
import com.sytarix.mbl.android.component.network.NetworkComponent;

public final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonProvider instance = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @NotNull
    @Override
    public final Gson invoke() {
        return NetworkComponent.Companion.getInstance().getGson();
    }
}

package SelvoFen.network6;

import SelvoFen.HI.L;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import SelvoFen.iI.E;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sytarix.mbl.android.component.network.NetworkComponent;

import java.util.function.UnaryOperator;

public final class GsonNetworkComponent implements NetworkComponent {
    @NotNull
    public final Context applicationContext;
    @NotNull
    public final Lazy gsonLazy = E.a(GsonFactory.INSTANCE);

    public GsonNetworkComponent(@NotNull Context context) {
        L.p(context, "applicationContext");
        this.applicationContext = context;
    }

    @Override
    @NotNull
    public Gson getGson() {
        Object value = gsonLazy.getValue();
        L.o(value, "getValue(...)");
        return (Gson) value;
    }

    @Override
    public void execute(@NotNull Runnable runnable) {
        L.p(runnable, "furtherCleanup");
        runnable.run();
    }

    @Override
    @NotNull
    public Gson createGson(@NotNull UnaryOperator<GsonBuilder> unaryOperator) {
        L.p(unaryOperator, "customizer");
        // Starts from newBuilder() of the shared Gson, so its adapters carry over. The customizer
        // cannot alter the shared instance, because Gson objects are immutable.
        Gson gsonCreate = unaryOperator.apply(getGson().newBuilder()).create();
        L.o(gsonCreate, "create(...)");
        return gsonCreate;
    }
}

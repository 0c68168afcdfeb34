package SelvoFen.network6;

import SelvoFen.HI.L;
import SelvoFen.gM.l;
import kotlin.Lazy;
import SelvoFen.iI.E;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sytarix.mbl.android.component.network.NetworkComponent;

import java.util.function.UnaryOperator;

public final class GsonNetworkComponent implements NetworkComponent {
    @l
    public final Context applicationContext;
    @l
    public final Lazy gsonLazy = E.a(GsonFactory.INSTANCE);

    public GsonNetworkComponent(@l Context context) {
        L.p(context, "applicationContext");
        this.applicationContext = context;
    }

    @Override
    @l
    public Gson getGson() {
        Object value = gsonLazy.getValue();
        L.o(value, "getValue(...)");
        return (Gson) value;
    }

    @Override
    public void execute(@l Runnable runnable) {
        L.p(runnable, "furtherCleanup");
        runnable.run();
    }

    @Override
    @l
    public Gson createGson(@l UnaryOperator<GsonBuilder> unaryOperator) {
        L.p(unaryOperator, "customizer");
        // Starts from newBuilder() of the shared Gson, so its adapters carry over. The customizer
        // cannot alter the shared instance, because Gson objects are immutable.
        Gson gsonCreate = unaryOperator.apply(getGson().newBuilder()).create();
        L.o(gsonCreate, "create(...)");
        return gsonCreate;
    }
}

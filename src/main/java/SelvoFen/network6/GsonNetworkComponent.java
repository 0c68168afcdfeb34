/*
 * Network component backed by one Gson that GsonFactory builds on the first getGson and that is
 * reused afterwards. createGson derives customized Gson instances from it, and execute runs work
 * inline on the calling thread.
 */
package SelvoFen.network6;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sytarix.mbl.android.component.network.NetworkComponent;

import java.util.function.UnaryOperator;

public final class GsonNetworkComponent implements NetworkComponent {
    @NotNull
    public final Context applicationContext;
    @NotNull
    public final Lazy gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);

    public GsonNetworkComponent(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        this.applicationContext = context;
    }

    @Override
    @NotNull
    public Gson getGson() {
        Object value = gsonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Gson) value;
    }

    @Override
    public void execute(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "furtherCleanup");
        runnable.run();
    }

    @Override
    @NotNull
    public Gson createGson(@NotNull UnaryOperator<GsonBuilder> unaryOperator) {
        Intrinsics.checkNotNullParameter(unaryOperator, "customizer");
        // newBuilder starts from the shared Gson's settings, so the customizer adds to them and
        // the shared instance stays unchanged.
        Gson gsonCreate = unaryOperator.apply(getGson().newBuilder()).create();
        Intrinsics.checkNotNullExpressionValue(gsonCreate, "create(...)");
        return gsonCreate;
    }
}

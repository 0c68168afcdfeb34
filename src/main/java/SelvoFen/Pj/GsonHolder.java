/*
 * Lazy initializer that creates the pretty-printing Gson behind GlassboxImpl's gson delegate.
 */
package SelvoFen.Pj;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

public final class GsonHolder extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonHolder INSTANCE = new GsonHolder();

    public GsonHolder() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Pretty printing spreads the JSON over several lines for readable log output.
        return new Gson().newBuilder().setPrettyPrinting().create();
    }
}

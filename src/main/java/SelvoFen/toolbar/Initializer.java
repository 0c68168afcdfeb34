/*
 * Builds a ToolbarViewModel when the factory from FactoryProducer asks for one; it takes the
 * creation extras as its single argument, reads nothing from them, and returns a new instance on
 * each call.
 */
package SelvoFen.toolbar;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Initializer extends Lambda<ToolbarViewModel> implements Function1<CreationExtras, ToolbarViewModel> {
    public static final Initializer INSTANCE = new Initializer();

    public Initializer() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final ToolbarViewModel invoke(@org.jetbrains.annotations.NotNull CreationExtras initializer) {
        // Throws for null extras before any view model is created.
        Intrinsics.checkNotNullParameter(initializer, "$this$initializer");
        return new ToolbarViewModel();
    }
}

package SelvoFen.toolbar;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import SelvoFen.HI.L;
import SelvoFen.HI.N;

public final class Initializer extends N<ToolbarViewModel> implements Function1<CreationExtras, ToolbarViewModel> {
    public static final Initializer INSTANCE = new Initializer();

    public Initializer() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final ToolbarViewModel invoke(@org.jetbrains.annotations.NotNull CreationExtras initializer) {
        L.p(initializer, "$this$initializer");
        return new ToolbarViewModel();
    }
}

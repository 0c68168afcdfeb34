package SelvoFen.receipt;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.dialogs.DialogBuilder;
import kotlin.Unit;

/**
 * Default preparation used by buildHeader$default when mask bit 1 is set. It leaves the builder
 * unchanged, and invoke's cast rejects anything but a DialogBuilder.
 */
public final class HeaderBuilderNoOpConfig extends N implements Function1 {
    public static final HeaderBuilderNoOpConfig INSTANCE = new HeaderBuilderNoOpConfig();

    public HeaderBuilderNoOpConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        apply((DialogBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void apply(@org.jetbrains.annotations.NotNull DialogBuilder dialogBuilder) {
        L.p(dialogBuilder, "$this$null");
    }
}

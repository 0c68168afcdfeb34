/*
 * Singleton preparation that does nothing to a DialogBuilder. buildHeader$default uses it when
 * mask bit 1 is set, so buildHeader returns the builder exactly as newHeaderBuilder set it up.
 */
package SelvoFen.receipt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.dialogs.DialogBuilder;
import kotlin.Unit;

public final class HeaderBuilderNoOpConfig extends Lambda implements Function1 {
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
        // Rejects a null builder; otherwise it makes no change.
        Intrinsics.checkNotNullParameter(dialogBuilder, "$this$null");
    }
}

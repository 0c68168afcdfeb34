/*
 * A config that changes nothing: invoke casts its argument to a builder, configure only
 * null-checks it, and the factory's defaults stay as they are.
 */
package SelvoFen.biometric3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.widgets.GenericDialog;

public final class EmptyDialogConfig extends Lambda implements Function1 {

    /**
     * Holds no state, so this one shared instance serves every build that gets no config.
     */
    public static final EmptyDialogConfig INSTANCE = new EmptyDialogConfig();

    public EmptyDialogConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((GenericDialog.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull GenericDialog.Builder $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
    }
}

package SelvoFen.mobileaccept.tip2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.IndexedValue;

import java.math.BigDecimal;

// No-op tip selection listener used when none is supplied.
public final class DefaultTipListener extends Lambda implements Function1 {
    public static final DefaultTipListener INSTANCE;

    static {
        INSTANCE = new DefaultTipListener();
    }


    public final void onTipSelected(@NotNull IndexedValue<? extends BigDecimal> it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
    }

    public DefaultTipListener() {
        // Arity 1: the single argument is the tip selection.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to IndexedValue; apart from the null check, which throws on null, the call
        // does nothing.
        this.onTipSelected((IndexedValue)o);
        return Unit.INSTANCE;
    }
}

/*
 * Singleton configure step that does nothing, used by setupRecyclerView$default when mask bit 8 is
 * set. It leaves the RecyclerView exactly as the fixed-size, divider and animator settings made
 * it.
 */
package SelvoFen.receipt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewNoOpConfig extends Lambda implements Function1 {
    public static final RecyclerViewNoOpConfig INSTANCE = new RecyclerViewNoOpConfig();

    public RecyclerViewNoOpConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        apply((RecyclerView) obj);
        return Unit.INSTANCE;
    }

    public final void apply(@org.jetbrains.annotations.NotNull RecyclerView recyclerView) {
        // Performs only a null check; the view itself is not touched.
        Intrinsics.checkNotNullParameter(recyclerView, "$this$null");
    }
}

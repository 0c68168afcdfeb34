/*
 * Default configure block for configureRecyclerView when the caller omits one (mask bit 4): it
 * checks that the RecyclerView is non-null and otherwise leaves it as the divider and animator
 * steps set it.
 */
package SelvoFen.paze9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpRecyclerViewConfigurer
extends Lambda
implements Function1 {
    /**
     * Holds no state, so one shared instance serves every defaulted call.
     */
    public static final NoOpRecyclerViewConfigurer NO_OP = new NoOpRecyclerViewConfigurer();

    public NoOpRecyclerViewConfigurer() {
        super(1);
    }

    public final void apply(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$null");
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object object) {
        this.apply((RecyclerView)object);
        return Unit.INSTANCE;
    }
}

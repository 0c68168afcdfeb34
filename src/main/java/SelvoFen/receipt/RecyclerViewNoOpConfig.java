package SelvoFen.receipt;

import SelvoFen.GI.l;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.iI.R0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Default configure used by setupRecyclerView$default when mask bit 8 is set. It changes nothing,
 * and invoke's cast throws ClassCastException for input that is not a RecyclerView.
 */
public final class RecyclerViewNoOpConfig extends N implements l {
    public static final RecyclerViewNoOpConfig INSTANCE = new RecyclerViewNoOpConfig();

    public RecyclerViewNoOpConfig() {
        super(1);
    }

    @Override // SelvoFen.GI.l
    public Object invoke(Object obj) {
        apply((RecyclerView) obj);
        return R0.a;
    }

    public final void apply(@org.jetbrains.annotations.NotNull RecyclerView recyclerView) {
        L.p(recyclerView, "$this$null");
    }
}

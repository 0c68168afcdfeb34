package SelvoFen.receipt;

import SelvoFen.GI.l;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.iI.R0;

/**
 * Default preparation used by buildSummary$default when mask bit 1 is set. It leaves the builder
 * unchanged, and invoke's cast rejects anything but a DialogBuilder.
 */
public final class SummaryBuilderNoOpConfig extends N implements l {
    public static final SummaryBuilderNoOpConfig INSTANCE = new SummaryBuilderNoOpConfig();

    public SummaryBuilderNoOpConfig() {
        super(1);
    }

    @Override // SelvoFen.GI.l
    public Object invoke(Object obj) {
        apply((DialogBuilder) obj);
        return R0.a;
    }

    public final void apply(@SelvoFen.gM.l DialogBuilder dialogBuilder) {
        L.p(dialogBuilder, "$this$null");
    }
}

package SelvoFen.imagespan;

import SelvoFen.GI.l;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.gK.v;
import SelvoFen.iI.U;
import SelvoFen.iI.q0;

import java.util.List;

/**
 * Takes the first element as the key and the second as the value, and ignores any elements after
 * that. A single element gives a null value, which createDrawableSpan reads as a bare drawable
 * name.
 */
public final class AttributePairMapper extends N implements l<List<? extends String>, U<String, String>> {
    public static final AttributePairMapper INSTANCE = new AttributePairMapper();

    public AttributePairMapper() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final U<String, String> invoke(@org.jetbrains.annotations.NotNull List<? extends String> list) {
        L.p(list, "attributePair");
        return list.size() > 1 ? q0.a(v.C5(list.get(0)).toString(), v.C5(list.get(1)).toString()) : q0.a(v.C5(list.get(0)).toString(), null);
    }
}

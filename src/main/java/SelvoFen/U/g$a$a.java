package SelvoFen.U;

import SelvoFen.gM.l;
import SelvoFen.gM.m;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

/**
 * Contract adapter: the intent is built from the wrapped contract using the stored input, and
 * results are parsed unchanged.
 */
public final class g$a$a extends SelvoFen.V.a {
    public final g val$a;

    public g$a$a(g g1) {
        this.val$a = g1;
    }

    @Override
    public Intent a(Context context, Object obj) {
        // Throws ClassCastException if obj is not an Unit.
        return a(context, (Unit) obj);
    }

    @l
    public Intent a(@l Context context, @l Unit unit) {
        return this.val$a.e().a(context, this.val$a.f());
    }

    @Override
    public Object c(int i, @m Intent intent) {
        return this.val$a.e().c(i, intent);
    }
}

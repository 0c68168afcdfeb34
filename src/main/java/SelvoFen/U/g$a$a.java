/*
 * Adapter over the g it holds. It builds the launch Intent from g's stored SelvoFen.V.a object and
 * g's stored input, ignoring the Unit it is given, and hands c(int, Intent) straight to that same
 * object.
 */
package SelvoFen.U;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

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

    @NotNull
    public Intent a(@NotNull Context context, @NotNull Unit unit) {
        return this.val$a.e().a(context, this.val$a.f());
    }

    @Override
    public Object c(int i, @Nullable Intent intent) {
        return this.val$a.e().c(i, intent);
    }
}

package SelvoFen.U;

import SelvoFen.T1.e;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import kotlin.Lazy;
import SelvoFen.iI.E;
import kotlin.Unit;

/**
 * Launcher wrapper that fixes the input to c. Its own launch argument is ignored, and disposal is
 * forwarded to a.
 */
public final class g<I, O> extends i<Unit> {
    @l
    public final SelvoFen.V.a<I, O> b;
    public final I c;
    @l
    public final Lazy d;
    @l
    public final i<I> a;

    public g(@l i<I> activityResultLauncher, @l SelvoFen.V.a<I, O> activityResultContract, I i) {
        Lazy lazy;
        this.a = activityResultLauncher;
        this.b = activityResultContract;
        this.c = i;
        // The contract exposed by a() and h() wraps g$a$a around this instance, so it reads b and
        // c from here.
        lazy = E.a(new kotlin.jvm.functions.Function0<g$a$a>() {
            @Override
            @l
            public final g$a$a invoke() {
                return new g$a$a(g.this);
            }
        });
        this.d = lazy;
    }

    @l
    public final SelvoFen.V.a<I, O> e() {
        return this.b;
    }

    @l
    public final i<I> g() {
        return this.a;
    }

    @Override
    @l
    public SelvoFen.V.a<Unit, O> a() {
        return h();
    }

    @l
    public final SelvoFen.V.a<Unit, O> h() {
        return (SelvoFen.V.a) this.d.getValue();
    }

    public final I f() {
        return this.c;
    }

    @Override
    public void d() {
        this.a.d();
    }

    @Override
    public void c(@l Unit unit, @m e activityOptionsCompat) {
        // The unit argument is ignored, and the stored input c is launched instead.
        this.a.c(this.c, activityOptionsCompat);
    }
}

package SelvoFen.U;

import androidx.core.app.ActivityOptionsCompat;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class g<I, O> extends i<R0> {
    @NotNull
    public final SelvoFen.V.a<I, O> b;
    public final I c;
    @NotNull
    public final Lazy d;
    @NotNull
    public final i<I> a;

    public g(@NotNull i<I> activityResultLauncher, @NotNull SelvoFen.V.a<I, O> activityResultContract, I i) {
        Lazy lazy;
        this.a = activityResultLauncher;
        this.b = activityResultContract;
        this.c = i;
        // Kotlin's default lazy is synchronized, so concurrent first calls to h still create only
        // one adapter.
        lazy = LazyKt.lazy(new kotlin.jvm.functions.Function0<g$a$a>() {
            @Override
            @NotNull
            public final g$a$a invoke() {
                return new g$a$a(g.this);
            }
        });
        this.d = lazy;
    }

    @NotNull
    public final SelvoFen.V.a<I, O> e() {
        return this.b;
    }

    @NotNull
    public final i<I> g() {
        return this.a;
    }

    @Override
    @NotNull
    public SelvoFen.V.a<R0, O> a() {
        return h();
    }

    @NotNull
    public final SelvoFen.V.a<R0, O> h() {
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
    public void c(@NotNull R0 unit, @Nullable ActivityOptionsCompat activityOptionsCompat) {
        this.a.c(this.c, activityOptionsCompat);
    }
}

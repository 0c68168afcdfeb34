package SelvoFen.U;

import kotlin.Unit;

public final class f {
    /**
     * Registers through caller and wraps the launcher in g with the fixed input i. Launching the
     * returned launcher always uses i and ignores its own argument.
     */
    @SelvoFen.gM.l
    public static final <I, O> i<Unit> c(@SelvoFen.gM.l c caller, @SelvoFen.gM.l SelvoFen.V.a<I, O> activityResultContract, I i, @SelvoFen.gM.l final kotlin.jvm.functions.Function1<? super O, Unit> function1) {
        return new g<>(caller.registerForActivityResult(activityResultContract, new b<O>() {
            @Override
            public final void onActivityResult(O obj) {
                f.f(function1, obj);
            }
        }), activityResultContract, i);
    }

    /**
     * Same as c, but registers through the overload that takes activityResultRegistry.
     */
    @SelvoFen.gM.l
    public static final <I, O> i<Unit> d(@SelvoFen.gM.l c caller, @SelvoFen.gM.l SelvoFen.V.a<I, O> activityResultContract, I i, @SelvoFen.gM.l k activityResultRegistry, @SelvoFen.gM.l final kotlin.jvm.functions.Function1<? super O, Unit> function1) {
        return new g<>(caller.registerForActivityResult(activityResultContract, activityResultRegistry, new b<O>() {
            @Override
            public final void onActivityResult(O obj) {
                f.e(function1, obj);
            }
        }), activityResultContract, i);
    }

    /**
     * e and f do the same thing: each passes the result straight to function1.
     */
    public static final void e(kotlin.jvm.functions.Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final void f(kotlin.jvm.functions.Function1 function1, Object obj) {
        function1.invoke(obj);
    }
}

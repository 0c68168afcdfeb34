/*
 * Builds launchers that are always launched with one fixed input. c and d register with the given
 * c caller and adapt the Kotlin function into a b callback. Each then wraps the returned launcher
 * in a g, together with the SelvoFen.V.a object and the input i. d differs from c only in also
 * passing a k to the caller and in forwarding through e instead of f. Both e and f just invoke the
 * function with the value they receive.
 */
package SelvoFen.U;

import kotlin.Unit;

public final class f {
    @org.jetbrains.annotations.NotNull
    public static final <I, O> i<R0> c(@org.jetbrains.annotations.NotNull c caller, @org.jetbrains.annotations.NotNull SelvoFen.V.a<I, O> activityResultContract, I i, @org.jetbrains.annotations.NotNull final kotlin.jvm.functions.Function1<? super O, R0> function1) {
        // The anonymous callback forwards each delivered result to function1, so the caller only
        // ever deals with a plain b.
        return new g<>(caller.registerForActivityResult(activityResultContract, new b<O>() {
            @Override
            public final void onActivityResult(O obj) {
                f.f(function1, obj);
            }
        }), activityResultContract, i);
    }

    @org.jetbrains.annotations.NotNull
    public static final <I, O> i<R0> d(@org.jetbrains.annotations.NotNull c caller, @org.jetbrains.annotations.NotNull SelvoFen.V.a<I, O> activityResultContract, I i, @org.jetbrains.annotations.NotNull k activityResultRegistry, @org.jetbrains.annotations.NotNull final kotlin.jvm.functions.Function1<? super O, R0> function1) {
        return new g<>(caller.registerForActivityResult(activityResultContract, activityResultRegistry, new b<O>() {
            @Override
            public final void onActivityResult(O obj) {
                f.e(function1, obj);
            }
        }), activityResultContract, i);
    }

    public static final void e(kotlin.jvm.functions.Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final void f(kotlin.jvm.functions.Function1 function1, Object obj) {
        function1.invoke(obj);
    }
}

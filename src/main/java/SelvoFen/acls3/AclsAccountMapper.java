/*
 * Adapts a Kotlin one-argument function to java.util.function.Function and casts its result to
 * ACLSAccount; mapAccountsByType wraps its reflective constructor call with it as the first stream
 * step.
 */
package SelvoFen.acls3;

import kotlin.jvm.functions.Function1;


import java.util.function.Function;

public final class AclsAccountMapper implements Function {

    public final Function1 delegate;

    public AclsAccountMapper(Function1 function1) {
        this.delegate = function1;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return AclsAccountsKt.applyAccountMapper(this.delegate, obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}

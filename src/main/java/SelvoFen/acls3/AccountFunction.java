/*
 * Adapts a Kotlin one-argument function to java.util.function.Function so streams can use it;
 * mapAccountsByType wraps AccountIdentity with it to supply the values for Collectors.toMap.
 */
package SelvoFen.acls3;

import kotlin.jvm.functions.Function1;


import java.util.function.Function;

public final class AccountFunction implements Function {

    public final Function1 delegate;

    public AccountFunction(Function1 function1) {
        this.delegate = function1;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The delegate's result is cast to ACLSAccount.
        return AclsAccountsKt.applyAccountFunction(this.delegate, obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}

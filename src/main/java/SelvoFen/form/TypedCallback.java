/*
 * Wraps a Kotlin function for value observers. invoke passes its argument unchanged to the wrapped
 * callback through accept, then returns Unit.
 */
package SelvoFen.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TypedCallback extends Lambda implements Function1 {
    public final Function1 callback;


    public TypedCallback(Function1 function1) {
        super(1);
        this.callback = function1;
    }


    @Override
    public Object invoke(Object obj) {
        accept(obj);
        return Unit.INSTANCE;
    }

    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}

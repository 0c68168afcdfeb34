/*
 * Function0 that returns a new PayeeFormValidator on each invoke; DetailController uses the shared
 * INSTANCE with LazyKt.lazy, creating one validator per controller.
 */
package SelvoFen.wirepayee;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import SelvoFen.payeetype.PayeeFormValidator;

public final  class DetailStatusFactory extends Lambda<PayeeFormValidator> implements Function0<PayeeFormValidator> {

    public static final DetailStatusFactory INSTANCE = new DetailStatusFactory();

    public DetailStatusFactory() {
        super(0);
    }

    public @NotNull PayeeFormValidator invoke() {
        return new PayeeFormValidator();
    }
}

/*
 * A one-argument Kotlin function object that stores the boolean it receives as the
 * domestic-limits-checked preference; invoke unboxes the argument, calls apply and returns Unit.
 */
package SelvoFen.wire.accountselection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import SelvoFen.preferences4.AppPreferences;

public final class BooleanSetter extends Lambda
implements Function1 {
    public static final BooleanSetter INSTANCE = new BooleanSetter();

    public BooleanSetter() {
        super(1);
    }

    public final void apply(boolean bl) {
        AppPreferences.setWireTransferDomesticLimitsChecked(bl);
    }

    @Override
    public Object invoke(Object object) {
        this.apply((Boolean)object);
        return Unit.INSTANCE;
    }
}

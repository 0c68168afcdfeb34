/*
 * Function0 that returns a new PayeeContactViewModel on each invoke; DetailController hands the
 * shared INSTANCE to LazyKt.lazy, so each controller gets its own model, created once.
 */
package SelvoFen.wirepayee;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.payeecontact.PayeeContactViewModel;
import kotlin.jvm.functions.Function0;

public final  class DetailFormFactory extends Lambda<PayeeContactViewModel> implements Function0<PayeeContactViewModel> {

    @NotNull
    public PayeeContactViewModel invoke() {
        return new PayeeContactViewModel();
    }
    public static final DetailFormFactory INSTANCE = new DetailFormFactory();

    public DetailFormFactory() {
        super(0);
    }
}

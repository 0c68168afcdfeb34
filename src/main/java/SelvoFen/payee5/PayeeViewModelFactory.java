/*
 * A single shared Function0, used as a Lazy initializer, that fetches the PayeeType step's view
 * model from PayeeViewModelProvider each time it is invoked.
 */
package SelvoFen.payee5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.payee2.PayeeStep;
import SelvoFen.payee2.PayeeViewModelProvider;

public final class PayeeViewModelFactory extends Lambda<PayeeTypeViewModel> implements Function0<PayeeTypeViewModel>  {


    public static final PayeeViewModelFactory INSTANCE = new PayeeViewModelFactory();

    public PayeeViewModelFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final PayeeTypeViewModel invoke() {
        // The cast throws ClassCastException if the provider returns another type for this step.
        return (PayeeTypeViewModel) PayeeViewModelProvider.INSTANCE.getViewModel(PayeeStep.PayeeType);
    }


}

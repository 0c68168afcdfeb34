/*
 * Callback for the countries request's loading path. It writes the received flag into the view
 * model's loadingState.
 */
package SelvoFen.payee3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadingStateHandler extends Lambda implements Function1 {
    public final PayeeAddressViewModel viewModel;

    public LoadingStateHandler(PayeeAddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object) {
        // Unboxing the cast Boolean throws NullPointerException if the callback passes null.
        setLoading((Boolean) object);
        return Unit.INSTANCE;
    }

    public final void setLoading(boolean loading) {
        this.viewModel.getLoadingState().set(loading);
    }
}

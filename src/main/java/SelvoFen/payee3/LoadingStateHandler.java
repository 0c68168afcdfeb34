package SelvoFen.payee3;

import SelvoFen.GI.Function1;
import SelvoFen.HI.Lambda;
import SelvoFen.iI.Unit;

/**
 * Loading callback for the countries request. It copies each loading flag into the view model's
 * loadingState.
 */
public final class LoadingStateHandler extends Lambda implements Function1 {
    public final PayeeAddressViewModel viewModel;

    public LoadingStateHandler(PayeeAddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object) {
        // Unboxing means a null argument throws NullPointerException.
        setLoading((Boolean) object);
        return Unit.INSTANCE;
    }

    public final void setLoading(boolean loading) {
        this.viewModel.getLoadingState().j(loading);
    }
}

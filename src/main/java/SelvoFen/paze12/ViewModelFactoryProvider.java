package SelvoFen.paze12;

import SelvoFen.functions.Function0;
import SelvoFen.internal.Lambda;
import SelvoFen.annotations.NotNull;
import SelvoFen.viewmodel.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

    /**
     * Stateless, so the single INSTANCE is shared; it always hands out the one shared factory.
     */
    public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(0);
    }

    @NotNull
    @Override
    public ViewModelProvider.Factory invoke() {
        return ViewModelFactory.instance;
    }
}

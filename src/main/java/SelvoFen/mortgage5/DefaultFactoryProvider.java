/*
 * Supplies the shared ViewModelFactory.instance as a no-argument function; MortgageViewModelLoader
 * uses INSTANCE as its factory producer.
 */
package SelvoFen.mortgage5;

import SelvoFen.viewmodel.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();

    public DefaultFactoryProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // Reads the static field on every call, so a reassignment of it is seen at once.
        return ViewModelFactory.instance;
    }
}

/*
 * Gives the lazy view-model lookup in PazeFragment its factory, through the single shared
 * INSTANCE.
 */
package SelvoFen.paze12;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.paze14.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

    public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(0);
    }

    @NotNull
    @Override
    public ViewModelProvider.Factory invoke() {
        // Returns the same static factory on every call, so all lookups share it.
        return ViewModelFactory.instance;
    }
}

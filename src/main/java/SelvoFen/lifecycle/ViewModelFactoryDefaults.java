package SelvoFen.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The bodies ViewModelProvider.Factory gives its two create methods, for a factory that overrides
 * them and hands the classes it does not know on to these.
 */
public final class ViewModelFactoryDefaults {
    private ViewModelFactoryDefaults() {
    }

    /** Without creation extras a factory that needs them cannot build anything. */
    @NonNull
    public static <T extends ViewModel> T create(@NonNull ViewModelProvider.Factory factory, @NonNull Class<T> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /** With extras the factory's one-argument create decides. */
    @NonNull
    public static <T extends ViewModel> T create(@NonNull ViewModelProvider.Factory factory, @NonNull Class<T> modelClass,
            @NonNull CreationExtras extras) {
        return factory.create(modelClass);
    }

    /* The same two bodies under the names other factories call them by. */

    @NonNull
    public static <T extends ViewModel> T createDefault(@NonNull ViewModelProvider.Factory factory, @NonNull Class<T> modelClass) {
        return create(factory, modelClass);
    }

    @NonNull
    public static <T extends ViewModel> T createDefaultWithExtras(@NonNull ViewModelProvider.Factory factory, @NonNull Class<T> modelClass,
            @NonNull CreationExtras extras) {
        return create(factory, modelClass, extras);
    }

    @NonNull
    public static <T extends ViewModel> T createWithExtras(@NonNull ViewModelProvider.Factory factory, @NonNull Class<T> modelClass,
            @NonNull CreationExtras extras) {
        return create(factory, modelClass, extras);
    }
}

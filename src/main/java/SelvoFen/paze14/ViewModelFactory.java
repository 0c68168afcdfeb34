/*
 * Selects a ViewModel factory for the Paze screens by the requested class and otherwise falls back
 * to shared default creation.
 */
package SelvoFen.paze14;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.pazetutorial.PazeTutorialViewModel;
import SelvoFen.paze.hub.PazeHubViewModel;
import SelvoFen.paze8.PazePageViewModel;
import androidx.lifecycle.ViewModel;
import SelvoFen.lifecycle.ViewModelFactoryDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Shared stateless singleton.
     */
    @NotNull
    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override
    public ViewModel create(Class cls) {
        return ViewModelFactoryDefaults.create(this, cls);
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        ViewModelProvider.Factory factory;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // isAssignableFrom is also true when modelClass is a supertype, so the order of the checks
        // decides which factory wins.
        if (modelClass.isAssignableFrom(PazeHubViewModel.class)) {
            factory = PazeHubViewModel.Companion.getFactory();
        } else if (modelClass.isAssignableFrom(PazePageViewModel.class)) {
            factory = PazePageViewModel.Companion.getFactory();
        } else if (modelClass.isAssignableFrom(PazeTutorialViewModel.class)) {
            factory = PazeTutorialViewModel.Companion.getFactory();
        } else {
            // Unmatched classes go to the shared defaults with the same extras.
            return (T) ViewModelFactoryDefaults.createWithExtras(this, modelClass, extras);
        }
        return factory.create(modelClass, extras);
    }
}

/*
 * Supplies the view-model factory for every lazy that pazeViewModels builds. Each invoke returns
 * the shared ViewModelFactory.instance, so view models created through those lazies come from that
 * one factory and not from a per-fragment one.
 */
package SelvoFen.paze9;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewmodel.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

@SourceDebugExtension(value={"SMAP\nPazeFragmentBase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeFragmentBase.kt\ncom/pnc/mbl/android/module/paze/ui/shared/fragment/PazeFragmentBase$pazeViewModels$4\n*L\n1#1,110:1\n*E\n"})
public final class DefaultViewModelFactoryProvider
extends Lambda<ViewModelProvider.Factory>
implements Function0<ViewModelProvider.Factory> {
    // Holds no state, so this single instance is passed to every createViewModelLazy call.
    public static final DefaultViewModelFactoryProvider INSTANCE = new DefaultViewModelFactoryProvider();

    public DefaultViewModelFactoryProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        return ViewModelFactory.instance;
    }
}

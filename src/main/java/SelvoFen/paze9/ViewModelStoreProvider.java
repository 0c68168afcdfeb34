/*
 * Looks up the ViewModelStore of a navigation back stack entry for pazeViewModels. The fragment
 * and destination id are captured at construction, but the lookup runs only when invoke is called,
 * so the provider can be built before the fragment has a NavController.
 */
package SelvoFen.paze9;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModelStore;

@SourceDebugExtension(value={"SMAP\nPazeFragmentBase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeFragmentBase.kt\ncom/pnc/mbl/android/module/paze/ui/shared/fragment/PazeFragmentBase$pazeViewModels$2\n*L\n1#1,110:1\n*E\n"})
public final class ViewModelStoreProvider
extends Lambda
implements Function0 {
    public final PazeFragmentBase fragment;
    public final int navDestinationId;

    public ViewModelStoreProvider(PazeFragmentBase fragment, int destinationId) {
        super(0);
        this.fragment = fragment;
        this.navDestinationId = destinationId;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // back stack, so the view model lazy must be read while that entry exists.
        return this.fragment.getNavController().getBackStackEntry(this.navDestinationId).getViewModelStore();
    }
}

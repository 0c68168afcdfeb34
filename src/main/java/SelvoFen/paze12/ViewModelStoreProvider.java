/*
 * Supplies the store for the lazy Paze page view model, so the model lives in the host fragment's
 * own ViewModelStore for as long as that store does.
 */
package SelvoFen.paze12;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.module.paze.ui.page.PazePageGraphFragment;
import androidx.lifecycle.ViewModelStore;

    public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final PazePageGraphFragment host;

    public ViewModelStoreProvider(final PazePageGraphFragment host) {
        super(0);
        this.host = host;
    }

    @NotNull
    @Override
    public ViewModelStore invoke() {
        // Fragment.getViewModelStore throws while the host is detached, so the lazy value must be
        // resolved after the host has been added.
        final ViewModelStore viewModelStore = host.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
        return viewModelStore;
    }
}

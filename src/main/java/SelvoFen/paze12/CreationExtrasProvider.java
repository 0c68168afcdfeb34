/*
 * Supplies the creation extras for the lazily built Paze page view model in PazeFragment. It takes
 * them from the host fragment's activity, not from the fragment itself.
 */
package SelvoFen.paze12;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.module.paze.ui.page.PazePageGraphFragment;

    public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final PazePageGraphFragment host;

    public CreationExtrasProvider(final PazePageGraphFragment host) {
        super(0);
        this.host = host;
    }

    @NotNull
    @Override
    public CreationExtras invoke() {
        // requireActivity throws when the host is detached, so this must run only after the host
        // has been added to the activity.
        final CreationExtras defaultViewModelCreationExtras = host.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        return defaultViewModelCreationExtras;
    }
}

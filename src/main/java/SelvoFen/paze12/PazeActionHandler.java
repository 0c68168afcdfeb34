/*
 * Maps the screen states that the Paze page host reports to actions on the owning PazeFragment,
 * which hands an instance of this class to the host's constructor.
 */
package SelvoFen.paze12;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.screenstate2.ScreenState;

    public final class PazeActionHandler extends Lambda implements Function1 {
    public final PazeFragment fragment;

    public PazeActionHandler(PazeFragment pazeFragment) {
        super(1);
        this.fragment = pazeFragment;
    }

    /**
     * Done starts the offers load and Idle navigates back; every other state is ignored.
     */
    public final void onAction(@NotNull ScreenState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, ScreenState.Done.INSTANCE)) {
            fragment.loadOffers();
        } else if (Intrinsics.areEqual(it, ScreenState.Idle.INSTANCE)) {
            PazeFragment.handleGoBack(fragment);
        }
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if anything other than a ScreenState arrives.
        onAction((ScreenState) o);
        return Unit.INSTANCE;
    }
}

/*
 * Default extras modifier for pazeViewModels when the caller passes none, chosen by mask bit 2 in
 * pazeViewModels$default. apply only rejects a null argument and leaves the extras exactly as
 * produced, so the view model receives the unmodified creation extras.
 */
package SelvoFen.paze9;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

@SourceDebugExtension(value={"SMAP\nPazeFragmentBase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeFragmentBase.kt\ncom/pnc/mbl/android/module/paze/ui/shared/fragment/PazeFragmentBase$pazeViewModels$1\n*L\n1#1,110:1\n*E\n"})
public final class NoOpCreationExtrasConfigurer
extends Lambda
implements Function1 {
    public static final NoOpCreationExtrasConfigurer NO_OP = new NoOpCreationExtrasConfigurer();

    public NoOpCreationExtrasConfigurer() {
        super(1);
    }

    public final void apply(@NotNull MutableCreationExtras creationExtras) {
        // Null is the only input that changes the outcome: the check throws instead of returning,
        // and nothing is written to the extras.
        Intrinsics.checkNotNullParameter(creationExtras, "$this$null");
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object object) {
        this.apply((MutableCreationExtras)object);
        return Unit.INSTANCE;
    }
}

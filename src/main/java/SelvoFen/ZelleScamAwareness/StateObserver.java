/*
 * Reacts to each launch state by choosing which fragment the launcher places. On
 * COMPLETED_SUCCESSFULLY it reads the model held by the view model and asks for the video
 * fragment, using the title from getEsOrEnTileTitle. On COMPLETED_WITH_ERROR it asks for the scam
 * fragment instead. Both are placed into the container whose id was given at construction, and
 * IN_EXECUTION leads to nothing.
 */
package SelvoFen.ZelleScamAwareness;

import com.sytarix.mbl.android.module.zelle.aem.model.ZelleScamAwarenessVideoDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: ZelleScamAwarenessLauncher.kt */
@SourceDebugExtension({ "SMAP\nZelleScamAwarenessLauncher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleScamAwarenessLauncher.kt\ncom/pnc/mbl/android/module/zelle/feature/scamtile/ZelleScamAwarenessLauncher$launchZelleScamAwarenessTile$1$2\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,103:1\n1#2:104\n*E\n" })
public final class StateObserver extends Lambda implements Function1 {
    // Id of the container view that receives the chosen fragment, passed on to replaceFragment.
    public final int $index;
    public final ZelleScamAwarenessLauncher this$0;
    public final ZelleScamAwarenessViewModel viewModel;

    public StateObserver(ZelleScamAwarenessViewModel zelleScamAwarenessViewModel, ZelleScamAwarenessLauncher zelleScamAwarenessLauncher, int i) {
        super(1);
        this.viewModel = zelleScamAwarenessViewModel;
        this.this$0 = zelleScamAwarenessLauncher;
        this.$index = i;
    }

    public final void invoke(TileLaunchState tileLaunchState) {
        if (tileLaunchState.equals(TileLaunchState.COMPLETED_SUCCESSFULLY)) {
            // The view model sets the model before the state, so by the time
            // COMPLETED_SUCCESSFULLY arrives the first LiveData already holds the fetched model.
            // If it is still null, no fragment is shown.
            ZelleScamAwarenessVideoDataModel model = this.viewModel.getDataAndState().getFirst().getValue();
            if (model != null) {
                StateObserver stateObserver = StateObserver.this;
                ZelleScamAwarenessLauncher.access$showVideoFragment(stateObserver.this$0, model.getEsOrEnTileTitle(), stateObserver.$index);
                return;
            }
            return;
        }
        // IN_EXECUTION, the initial value that LiveData delivers as soon as observing starts,
        // falls through both checks and changes nothing.
        if (tileLaunchState.equals(TileLaunchState.COMPLETED_WITH_ERROR)) {
            ZelleScamAwarenessLauncher.access$showScamFragment(StateObserver.this.this$0, StateObserver.this.$index);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 call to the typed method; a value of any other type throws
        // ClassCastException.
        invoke((TileLaunchState) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Data binding adapters that show or hide parts of the tutorial screen based on a single
 * PazeActivationState. Each adapter compares the state with singleton instances and sets its view
 * to visible or gone. ActivationEnabled shows the tutorial view and the activate button and hides
 * the loading bar. Loading shows only the loading bar, and ActivationDisabled shows only the
 * tutorial view. Any other state hides all three.
 */
package SelvoFen.pazetutorial;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.databinding.BindingAdapter;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.paze5.PazeActivationState;

import android.view.View;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

@SourceDebugExtension("SMAP\nPazeTutorialBindingAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeTutorialBindingAdapter.kt\ncom/pnc/mbl/android/module/paze/internal/ui/tutorial/PazeTutorialBindingAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,49:1\n262#2,2:50\n304#2,2:52\n262#2,2:54\n304#2,2:56\n*S KotlinDebug\n*F\n+ 1 PazeTutorialBindingAdapter.kt\ncom/pnc/mbl/android/module/paze/internal/ui/tutorial/PazeTutorialBindingAdapter\n*L\n27#1:50,2\n31#1:52,2\n41#1:54,2\n45#1:56,2\n*E\n")
public final class PazeTutorialBindingAdapters {
    @NotNull
    public static final PazeTutorialBindingAdapters INSTANCE = new PazeTutorialBindingAdapters();

    @BindingAdapter({"app:tutorialVisibility"})
    @JvmStatic
    public static final void setTutorialVisibility(@NotNull View view, @NotNull PazeActivationState state) {
        // Throws NullPointerException naming the parameter if the binding passes null.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        // Membership uses equals against the two singleton states, so only ActivationDisabled and
        // ActivationEnabled make the tutorial view visible.
        boolean visible = CollectionsKt.listOf(new PazeActivationState[]{PazeActivationState.ActivationDisabled.INSTANCE, PazeActivationState.ActivationEnabled.INSTANCE}).contains(state);
        // 0 = View.VISIBLE, 8 = View.GONE
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else if (!visible) {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"app:tutorialLoadingBarVisibility"})
    @JvmStatic
    public static final void setTutorialLoadingBarVisibility(@NotNull DotLoadingBar view, @NotNull PazeActivationState state) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the Loading state shows the loading bar; every other state, including both
        // activation states, hides it.
        view.setVisibility(Intrinsics.areEqual(state, PazeActivationState.Loading.INSTANCE) ? 0 : 8);
    }

    @BindingAdapter({"app:activateButtonVisibility"})
    @JvmStatic
    public static final void setActivateButtonVisibility(@NotNull RippleButton view, @NotNull PazeActivationState state) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        // The button shows only for ActivationEnabled, so under ActivationDisabled the tutorial
        // view stays visible while the button is gone.
        view.setVisibility(Intrinsics.areEqual(state, PazeActivationState.ActivationEnabled.INSTANCE) ? 0 : 8);
    }
}

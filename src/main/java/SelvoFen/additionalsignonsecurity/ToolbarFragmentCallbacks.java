/*
 * Keeps the shared toolbar and loading dialog in step with the child screens of the security page.
 * When a child fragment stops, its loading dialog handler is told the loading state is now false.
 * When a child view is created, a fragment implementing ToolbarControls moves the toolbar to its
 * own title and icons. Every fragment, whether or not it implements ToolbarControls, then gets
 * focus on the toolbar's left icon.
 */
package SelvoFen.additionalsignonsecurity;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.dialog2.DialogHandlerExtensionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.toolbar.ToolbarControls;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt;

public final class ToolbarFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentStopped(@NotNull FragmentManager fm, @NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        // Passes false as the new loading state. requireContext throws if the fragment no longer
        // has a context, so this relies on the stop callback running while the fragment is still
        // attached.
        DialogHandlerExtensionsKt.toLoadingDialogHandler(fragment).onStateChanged(fragment.requireContext(), false);
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentViewCreated(@NotNull FragmentManager fm, @NotNull Fragment fragment, @NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        // Fragments without ToolbarControls leave the toolbar's current title and icons as they
        // are.
        if (fragment instanceof ToolbarControls) {
            Toolbar fragmentToolbar = ToolbarAccessorsKt.getFragmentToolbar(fragment);
            // The title is a string resource id resolved through the toolbar's context. The
            // leading and trailing icons are each unwrapped with getIcon before the transition.
            fragmentToolbar.transitionTo(fragmentToolbar.getContext().getString(((ToolbarControls) fragment).getTitleRes()), ((ToolbarControls) fragment).getLeadingIcon().getIcon(), ((ToolbarControls) fragment).getTrailingIcon().getIcon());
        }
        // Runs for every child fragment after any transition, so focus lands on the left icon even
        // when the title was not changed.
        ToolbarAccessorsKt.getFragmentToolbar(fragment).focusLeftIcon();
    }
}

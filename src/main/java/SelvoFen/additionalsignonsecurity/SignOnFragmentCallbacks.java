/*
 * Watches fragments of the activity's fragment manager and reacts only to the additional sign-on
 * security page fragment. When that page attaches, its child fragment manager gets the shared
 * toolbar callbacks, so the page's own child screens drive the toolbar. When the page's view is
 * created, its navigation controller gets the destination-changed listener from the navigation
 * helper. Every other fragment passes through both callbacks untouched.
 */
package SelvoFen.additionalsignonsecurity;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.additionalsignon.AdditionalSignOnSecurityNavigationKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytarix.mbl.android.module.additionalsignonsecurity.ui.page.AdditionalSignonSecurityPageFragment;

public final class SignOnFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * One toolbar callbacks instance is shared by every page fragment this object sees, so it must
     * hold no per-fragment state.
     */
    @NotNull
    public final FragmentManager.FragmentLifecycleCallbacks toolbarCallbacks = new ToolbarFragmentCallbacks();

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentAttached(@NotNull FragmentManager fm, @NotNull Fragment fragment, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        // Registered at attach time with the recursive flag set to true, so fragments nested at
        // any depth under the page also get toolbar handling. Attach runs before any child
        // fragment is created, so none are missed.
        if (fragment instanceof AdditionalSignonSecurityPageFragment) {
            ((AdditionalSignonSecurityPageFragment) fragment).getChildFragmentManager().registerFragmentLifecycleCallbacks(this.toolbarCallbacks, true);
        }
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentViewCreated(@NotNull FragmentManager fm, @NotNull Fragment fragment, @NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        // The listener is added after the page's view exists. Fragments of any other type get no
        // navigation listener from here.
        if (fragment instanceof AdditionalSignonSecurityPageFragment) {
            ((AdditionalSignonSecurityPageFragment) fragment).getNavController().addOnDestinationChangedListener(AdditionalSignOnSecurityNavigationKt.getDestinationChangedListener());
        }
    }
}

/*
 * Watches fragments of the activity's fragment manager and wires up each MobileAcceptPageFragment.
 * When such a page attaches, toolbar callbacks are registered on its child fragment manager; when
 * its view is created, a shared destination-changed listener is added to its navigation
 * controller. Other fragments are ignored.
 */
package SelvoFen.mobileaccept15;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mobileaccept.navigation.MobileAcceptNavigationKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageFragment;

public final class MobileAcceptFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * One instance shared by every page this object sees, registered recursively so it also
     * reaches fragments nested below the page's direct children.
     */
    @NotNull
    public final FragmentManager.FragmentLifecycleCallbacks nestedCallbacks = new ToolbarFragmentCallbacks();

    @Override
    public void onFragmentAttached(@NotNull FragmentManager fm, @NotNull Fragment fragment, @NotNull Context context) {
        // Kotlin null checks: a null argument throws NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        if (fragment instanceof MobileAcceptPageFragment) {
            ((MobileAcceptPageFragment) fragment).getChildFragmentManager().registerFragmentLifecycleCallbacks(this.nestedCallbacks, true);
        }
    }

    @Override
    public void onFragmentViewCreated(@NotNull FragmentManager fm, @NotNull Fragment fragment, @NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        if (fragment instanceof MobileAcceptPageFragment) {
            ((MobileAcceptPageFragment) fragment).getNavController().addOnDestinationChangedListener(MobileAcceptNavigationKt.getDestinationChangedListener());
        }
    }
}

/*
 * Runs for fragments under each page's child fragment manager. When a fragment stops, its
 * loading-dialog handler is given false; when a fragment's view is created, screens implementing
 * ToolbarControls set the toolbar's title, icons and trailing click, and every fragment then
 * focuses the toolbar's left icon.
 */
package SelvoFen.mobileaccept15;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.toolbar.ToolbarControls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.dialog2.DialogHandlerExtensionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt;

public final class ToolbarFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentStopped(@NotNull FragmentManager fm, @NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        // Runs for every stopped fragment, whatever its type; false is passed as the new state.
        DialogHandlerExtensionsKt.toLoadingDialogHandler(fragment).onStateChanged(fragment.requireContext(), false);
    }

    @Override
    public void onFragmentViewCreated(@NotNull FragmentManager fm, @NotNull Fragment fragment, @NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        if (fragment instanceof ToolbarControls) {
            Toolbar fragmentToolbar = ToolbarAccessorsKt.getFragmentToolbar(fragment);
            Context context = fragmentToolbar.getContext();
            ToolbarControls toolbarControls = (ToolbarControls) fragment;
            // The title comes from a string resource id resolved with the toolbar's context; the
            // leading and trailing icons come from the screen's icon values.
            fragmentToolbar.transitionTo(context.getString(toolbarControls.getTitleRes()), toolbarControls.getLeadingIcon().getIcon(), toolbarControls.getTrailingIcon().getIcon());
            // The trailing icon is the screen's while it is shown (the history's magnifier, a screen's exit).
            fragmentToolbar.getRightIconView().setOnClickListener(icon -> {
                // setOnClickListener replaces the previous screen's listener; the isAdded check
                // drops clicks that arrive after this fragment was removed.
                if (fragment.isAdded()) {
                    toolbarControls.onTrailingClick();
                }
            });
        }
        ToolbarAccessorsKt.getFragmentToolbar(fragment).focusLeftIcon();
    }
}

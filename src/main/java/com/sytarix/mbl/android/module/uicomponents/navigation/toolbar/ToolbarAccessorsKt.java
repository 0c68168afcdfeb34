/*
 * Finds the Toolbar of an activity, or of a fragment's host activity, by casting the activity to
 * Toolbar.ToolbarProvider and asking it. A host that does not implement that interface throws
 * ClassCastException.
 */
package com.sytarix.mbl.android.module.uicomponents.navigation.toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ToolbarAccessorsKt {

    public static final Toolbar getAppCompatToolbar(AppCompatActivity appCompatActivity) {
        Toolbar toolbar = ((Toolbar.ToolbarProvider) appCompatActivity).getToolbar();
        return toolbar;
    }

    public static final Toolbar getFragmentToolbar(Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity requireActivity = fragment.requireActivity();
        return getFragmentActivityToolbar(requireActivity);
    }

    public static final Toolbar getFragmentActivityToolbar(FragmentActivity fragmentActivity) {
        Toolbar toolbar = ((Toolbar.ToolbarProvider) fragmentActivity).getToolbar();
        return toolbar;
    }
}

/*
 * View binding for the paze_fragment_container_view layout, whose root is itself a
 * FragmentContainerView, so rootView and containerView refer to the same object. inflate inflates
 * without attaching, adds the view to the parent itself when asked, and then calls bind. bind
 * rejects a null view with NullPointerException and casts the view before building the binding.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.module.paze.PazeResources;

/**
 * Implements ViewBinding directly; there are no bound variables or rebind cycle, only the view
 * references.
 */
public final class PazeFragmentContainerViewBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView containerView;

    /**
     * When built through bind, both arguments are the same FragmentContainerView.
     */
    public PazeFragmentContainerViewBinding(@NonNull FragmentContainerView rootView2, @NonNull FragmentContainerView containerView2) {
        this.rootView = rootView2;
        this.containerView = containerView2;
    }

    @NonNull
    public static PazeFragmentContainerViewBinding bind(@NonNull View view) {
        // The null check runs even though the parameter is annotated @NonNull.
        if (view != null) {
            // The cast fails with ClassCastException if the view is not a FragmentContainerView.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new PazeFragmentContainerViewBinding(fragmentContainerView, fragmentContainerView);
        }
        // Reached only when view is null.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PazeFragmentContainerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false return a detached container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PazeFragmentContainerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup only supplies layout params here; the view is added to it in a separate step
        // below.
        View inflate = layoutInflater.inflate(PazeResources.Layout2.paze_fragment_container_view, viewGroup, false);
        if (z) {
            // With the flag true, viewGroup must be non-null, or addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs on the inflated view whether or not it was added to the parent.
        return bind(inflate);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        // Returns the same object as containerView.
        return this.rootView;
    }
}

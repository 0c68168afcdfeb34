/*
 * Binds a layout whose root is itself the fragment container, so rootView and fragmentContainer
 * refer to the same FragmentContainerView. bind needs no child lookup, only a non-null root. The
 * inflate overloads create the view from the layout resource and pass it through bind.
 */
package SelvoFen.binding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.authentication.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainersBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainersBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentContainersBinding bind(@NonNull View view) {
        // The root is the only bound view, so the only check is for null; a null view gets a
        // NullPointerException naming rootView.
        if (view != null) {
            // The cast throws ClassCastException if the view is not a FragmentContainerView.
            FragmentContainerView fragmentContainerView = (FragmentContainerView)((Object)view);
            return new FragmentContainersBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentContainersBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentContainersBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment happens through addView below, so viewGroup must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_containers, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentContainersBinding.bind(view);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}

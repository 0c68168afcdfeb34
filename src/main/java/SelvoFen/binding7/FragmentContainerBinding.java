/*
 * Wraps a layout whose root is itself a FragmentContainerView and exposes that one view as both
 * root and contentContainer. Its layout id comes from a different ResourceIds class than the other
 * bindings in this package.
 */
package SelvoFen.binding7;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.resources4.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FragmentContainerView root;

    @NonNull
    public final FragmentContainerView contentContainer;

    public FragmentContainerBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView contentContainer) {
        this.root = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        View inflatedView = inflater.inflate(ResourceIds.LayoutIds.layoutId1, parent, false);
        if (z) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            return new FragmentContainerBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }
}

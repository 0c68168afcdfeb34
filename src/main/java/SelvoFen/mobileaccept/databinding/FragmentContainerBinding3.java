/*
 * Wraps the fragment_container layout, whose root view is itself a FragmentContainerView, in a
 * ViewBinding. Both inflate overloads inflate the layout and hand the root to bind. bind builds
 * the binding with that one view as both rootContainer and contentContainer, so the two fields
 * always refer to the same object.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentContainerBinding3 implements ViewBinding {
    @NonNull
    public final FragmentContainerView contentContainer;
    @NonNull
    public final FragmentContainerView rootContainer;

    public FragmentContainerBinding3(@NonNull FragmentContainerView fragmentContainerView, @NonNull FragmentContainerView fragmentContainerView2) {
        this.rootContainer = fragmentContainerView;
        this.contentContainer = fragmentContainerView2;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootContainer;
    }

    @NonNull
    public static FragmentContainerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View inflate = inflater.inflate(R.layout.fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentContainerBinding3 bind(@NonNull View rootView) {
        if (rootView != null) {
            // The cast throws ClassCastException if the given view is not a FragmentContainerView.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            return new FragmentContainerBinding3(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }
}

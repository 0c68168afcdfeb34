/*
 * View binding for the fragment_container layout, whose root is itself the FragmentContainerView,
 * so rootView and rootContainer hold the same instance under two names.
 */
package SelvoFen.billpay4;

import androidx.viewbinding.ViewBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.module.billpay.R;

public final class FragmentContainerBinding implements ViewBinding {

    @Nonnull
    public final FragmentContainerView rootView;

    @Nonnull
    public final FragmentContainerView rootContainer;

    public FragmentContainerBinding(@Nonnull FragmentContainerView rootView, @Nonnull FragmentContainerView rootContainer2) {
        this.rootView = rootView;
        this.rootContainer = rootContainer2;
    }

    @Override
    @Nonnull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static FragmentContainerBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Nonnull
    public static FragmentContainerBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards only when attachToParent is true;
        // parent must then be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static FragmentContainerBinding bind(@Nonnull View rootView2) {
        if (rootView2 != null) {
            // A root that is not a FragmentContainerView throws ClassCastException here; otherwise
            // the one view fills both fields.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView2;
            return new FragmentContainerBinding(fragmentContainerView, fragmentContainerView);
        }
        // Reached only for a null view, with the message rootView.
        throw new NullPointerException("rootView");
    }
}

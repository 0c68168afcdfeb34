/*
 * Wraps the mortgage_container layout, whose root is a single FragmentContainerView, in a
 * ViewBinding. inflate creates the view without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind casts the view and uses it for both root and contentContainer,
 * so those two fields always refer to the same object.
 */
package SelvoFen.mortgage4;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.module.mortgage.R;

public final class MortgageContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView contentContainer;
    @NonNull
    public final FragmentContainerView root;

    public MortgageContainerBinding(@NonNull FragmentContainerView fragmentContainerView, @NonNull FragmentContainerView fragmentContainerView2) {
        this.root = fragmentContainerView;
        this.contentContainer = fragmentContainerView2;
    }

    @NonNull
    public static MortgageContainerBinding bind(@NonNull View view) {
        // A null view raises NullPointerException with the message "rootView". A non-null view
        // that is not a FragmentContainerView fails the cast with a ClassCastException instead.
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new MortgageContainerBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static MortgageContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.root;
    }

    @NonNull
    public static MortgageContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.mortgage_container, viewGroup, false);
        // The view is inflated with attachToRoot false and added by hand, so viewGroup must not be
        // null when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

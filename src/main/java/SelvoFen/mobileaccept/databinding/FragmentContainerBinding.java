/*
 * Plain view binding for the fragment_container layout. Its root is itself a
 * FragmentContainerView, so both fields refer to the same view. inflate builds the view unattached
 * and then hands it to bind.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;
    @NonNull
    public final FragmentContainerView secondaryFragment;

    public FragmentContainerBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView secondaryFragment) {
        this.rootView = rootView;
        this.secondaryFragment = secondaryFragment;
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Throws ClassCastException if the given root is not a FragmentContainerView.
            FragmentContainerView secondaryFragment = (FragmentContainerView) rootView;
            return new FragmentContainerBinding(secondaryFragment, secondaryFragment);
        }
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so that bind receives the layout's own root; the
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_container, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}

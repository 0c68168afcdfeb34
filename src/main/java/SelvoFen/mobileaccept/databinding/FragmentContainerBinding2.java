/*
 * View binding for a fragment-container layout, created either by inflating the layout resource or
 * by wrapping an existing root view. bind casts the root to FragmentContainerView and passes that
 * same view as both header and content, and getRoot returns header.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding2 implements ViewBinding {

    @NonNull
    public final FragmentContainerView header;

    @NonNull
    public final FragmentContainerView content;

    public FragmentContainerBinding2(@NonNull FragmentContainerView header, @NonNull FragmentContainerView content) {
        this.header = header;
        this.content = content;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return this.header;
    }

    @NonNull
    public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the returned root is
        // the inflated view rather than parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(ResourceIds.layout.mobile_accept_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContainerBinding2 bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView; a root of another
        // view type throws ClassCastException at the cast.
        if (rootView != null) {
            FragmentContainerView view = (FragmentContainerView) rootView;
            return new FragmentContainerBinding2((FragmentContainerView) rootView, view);
        }
        throw new NullPointerException("rootView");
    }
}

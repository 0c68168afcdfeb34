/*
 * Wraps a layout whose root is a ConstraintLayout holding one FragmentContainerView, and gives
 * typed access to both. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks the container up by id and builds the binding, and it can also wrap a view that was
 * inflated elsewhere.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public final class FragmentContainerBinding4 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding4(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static FragmentContainerBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentContainerBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view itself afterwards, so when
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(ResourceIds.layout.fragment_container_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentContainerBinding4 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // When the child is missing, the labelled block is left by break and control falls through
        // to the exception below; when the child is found, the method returns from inside the
        // block.
        missingId: {
            id = ResourceIds.id.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast assumes the view passed in is the layout's ConstraintLayout root; any other
            // root type throws ClassCastException.
            return new FragmentContainerBinding4((ConstraintLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

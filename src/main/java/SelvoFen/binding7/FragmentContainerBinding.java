package SelvoFen.binding7;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.resources4.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for a layout whose root view is itself the fragment container.
 */
public final class FragmentContainerBinding implements SelvoFen.M5.b {

    @O
    public final FragmentContainerView root;

    @O
    public final FragmentContainerView contentContainer;

    public FragmentContainerBinding(@O FragmentContainerView rootView, @O FragmentContainerView contentContainer) {
        this.root = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @O
    public FragmentContainerView getRoot() {
        return this.root;
    }

    @O
    public static FragmentContainerBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O
    public static FragmentContainerBinding inflate(@O LayoutInflater inflater, @Q ViewGroup parent, boolean z) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params for it. The view is added manually only when z is true, so parent must be
        // non-null in that case.
        View inflatedView = inflater.inflate(ResourceIds.LayoutIds.layoutId1, parent, false);
        if (z) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @O
    public static FragmentContainerBinding bind(@O View rootView) {
        if (rootView != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            // Root and contentContainer are the same object. A root that is not a
            // FragmentContainerView fails this cast with ClassCastException.
            return new FragmentContainerBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }
}

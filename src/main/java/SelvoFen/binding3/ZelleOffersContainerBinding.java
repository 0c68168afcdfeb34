package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * Binds a layout whose root is its only view, so container and rootView refer to the same
 * FragmentContainerView.
 */
public final class ZelleOffersContainerBinding implements ViewBinding {
    @NonNull2
    public final FragmentContainerView rootView;

    @NonNull2
    public final FragmentContainerView container;

    public ZelleOffersContainerBinding(@NonNull2 FragmentContainerView rootView,
            @NonNull2 FragmentContainerView container) {
        this.rootView = rootView;

        this.container = container;

    }


    @Override
    @NonNull2
    public FragmentContainerView getRoot() {
        return rootView;
    }


    @NonNull2

    public static ZelleOffersContainerBinding inflate(

            @NonNull2 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    @NonNull2

    public static ZelleOffersContainerBinding inflateWithParent(

            @NonNull2 LayoutInflater inflater,

            @Nullable2 ViewGroup parent,

            boolean attachToParent) {
        View root = inflater.inflate(R.layout.zelle_offers_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull2

    public static ZelleOffersContainerBinding bind(@NonNull2 View rootView) {
        // No child lookup runs here, so a null root is rejected explicitly with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a FragmentContainerView.
        FragmentContainerView container = (FragmentContainerView) rootView;

        return new ZelleOffersContainerBinding((FragmentContainerView) rootView, container);
    }
}

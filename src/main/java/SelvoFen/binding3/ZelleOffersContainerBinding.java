/*
 * Wraps a layout whose root is itself a fragment container. It exposes that single view twice, as
 * rootView and as container, and performs no child lookups.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ZelleOffersContainerBinding implements ViewBinding {
    @Nonnull
    public final FragmentContainerView rootView;

    @Nonnull
    public final FragmentContainerView container;

    public ZelleOffersContainerBinding(@Nonnull FragmentContainerView rootView,
            @Nonnull FragmentContainerView container) {
        this.rootView = rootView;

        this.container = container;

    }


    @Override
    @Nonnull
    public FragmentContainerView getRoot() {
        return rootView;
    }


    @Nonnull

    public static ZelleOffersContainerBinding inflate(

            @Nonnull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    @Nonnull

    public static ZelleOffersContainerBinding inflateWithParent(

            @Nonnull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // Attach stays false so the inflater returns the container itself. The parent is joined
        // separately only when asked.
        View root = inflater.inflate(R.layout.zelle_offers_container, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }


    @Nonnull

    public static ZelleOffersContainerBinding bind(@Nonnull View rootView) {
        // Without this check, a null root would pass the cast unchanged and yield a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the container, so the same object fills both fields. A root of another type
        // throws ClassCastException.
        FragmentContainerView container = (FragmentContainerView) rootView;

        return new ZelleOffersContainerBinding((FragmentContainerView) rootView, container);
    }
}

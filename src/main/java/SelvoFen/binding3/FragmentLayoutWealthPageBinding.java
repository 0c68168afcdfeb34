/*
 * Binds the fragment_layout_wealth_page_view layout, which holds a single FragmentContainerView
 * and no children that need looking up. bind casts the root and stores it twice, so rootView and
 * container always refer to the same object and either can be used wherever the container is
 * needed.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class FragmentLayoutWealthPageBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView container;

    public FragmentLayoutWealthPageBinding(@NonNull FragmentContainerView rootView, @NonNull final FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    /**
     * Does no child lookup, so it cannot fail on a missing id; it throws NullPointerException only
     * for a null root and ClassCastException when the root is not a FragmentContainerView.
     */
    @NonNull
    public static FragmentLayoutWealthPageBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the fragment container.
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
        return new FragmentLayoutWealthPageBinding(fragmentContainerView, fragmentContainerView);

    }

    @NonNull
    public static FragmentLayoutWealthPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater; the view is attached by addView when
     * requested, which requires parent to be non-null in that case.
     */
    @NonNull
    public static FragmentLayoutWealthPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.fragment_layout_wealth_page_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}

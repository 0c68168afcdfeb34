/*
 * Binds a loading screen whose root is a GlobalPage to its dot container and dot loading bar.
 * inflate creates the hierarchy and delegates to bind. bind looks up both children by id, throws
 * on the first missing one, and only then casts the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

/**
 * View binding for the loading screen layout.
 */
public final class PwrLoadingScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RelativeLayout dotContainer;

    @NonNull
    public final DotLoadingBar dotsProgressBar;

    public PwrLoadingScreenBinding(@NonNull final GlobalPage rootParameter, @NonNull final RelativeLayout dotContainerParameter,
                                   @NonNull final DotLoadingBar dotsProgressBarParameter) {
        this.root = rootParameter;
        this.dotContainer = dotContainerParameter;
        this.dotsProgressBar = dotsProgressBarParameter;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {

        return root;

    }

    /**
     * dot_container is resolved before dotsProgressBar, so when both ids are absent only
     * dot_container is named in the exception.
     */
    @NonNull
    public static PwrLoadingScreenBinding bind(@NonNull final View view) {
        @NonNull final String missingId;
        final int id = R.id.dot_container;
        // Declared RelativeLayout, so a view with this id of another type fails the assignment
        // with ClassCastException rather than the NullPointerException below.
        RelativeLayout dotContainer = ViewBindings.findChildViewById(view, id);
        if (dotContainer == null) {
            missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id1 = R.id.dotsProgressBar;
        DotLoadingBar dotsProgressBar = ViewBindings.findChildViewById(view, id1);
        if (dotsProgressBar == null) {
            missingId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PwrLoadingScreenBinding((GlobalPage) view, dotContainer, dotsProgressBar);

    }

    @NonNull
    public static PwrLoadingScreenBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    /**
     * With attachToParent true the view is appended to parent by addView, so parent must be
     * non-null. With false, parent only supplies layout parameters during inflation.
     */
    @NonNull
    public static PwrLoadingScreenBinding inflate(@NonNull final LayoutInflater inflaterParameter, @Nullable final ViewGroup parent,
                                                  final boolean attachToParent) {
        @NonNull final View view;
        view = inflaterParameter.inflate(R.layout.pncpay_pwr_loading_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

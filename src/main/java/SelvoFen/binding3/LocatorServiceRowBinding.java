/*
 * Binds a service-row layout with a ConstraintLayout root, a separator View and a TooltipTextView
 * title. inflate creates the row and passes it to bind, which finds both children by id and only
 * then builds the binding. As a result both fields are non-null on any instance made through bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

public final class LocatorServiceRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View separator;

    @NonNull
    public final TooltipTextView serviceTitle;

    public LocatorServiceRowBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
            @NonNull TooltipTextView serviceTitle) {
        this.rootView = rootView;
        this.separator = separator;
        this.serviceTitle = serviceTitle;
    }

    @NonNull
    public static LocatorServiceRowBinding bind(@NonNull View rootView) {
        // The separator is fetched by the css_wallet_tile_seperator id and kept as a plain View
        // with no cast. If it is missing, i still holds that id, the exception names it, and the
        // title is never searched.
        int i = R.id.css_wallet_tile_seperator;
        View separator = ViewBindings.findChildViewById(rootView, i);
        if (separator != null) {
            i = R.id.locator_service_title;
            TooltipTextView serviceTitle = (TooltipTextView) ViewBindings.findChildViewById(rootView, i);
            if (serviceTitle != null) {
                // The root is cast to ConstraintLayout, so a view of another type throws
                // ClassCastException here after both lookups succeed.
                return new LocatorServiceRowBinding((ConstraintLayout) rootView, separator, serviceTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LocatorServiceRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatorServiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached, so the parent only supplies layout params. When
        // attachToParent is true, the parent must be non-null for addView.
        View view = inflater.inflate(R.layout.locator_service_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

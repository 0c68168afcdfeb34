/*
 * Inflates or wraps the service error layout and exposes its root LinearLayout and its
 * vertical_btn view, typed as VerticalButtons, as final fields. Both inflate overloads end in
 * bind. bind needs that one child under the root and throws a NullPointerException naming
 * vertical_btn when it is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

public final class UcrServiceErrorBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final VerticalButtons verticalButtons;

    public UcrServiceErrorBinding(@NonNull LinearLayout rootView, @NonNull VerticalButtons verticalButtons) {
        this.root = rootView;
        this.verticalButtons = verticalButtons;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static UcrServiceErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return UcrServiceErrorBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static UcrServiceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned view is its own root; it joins parent
        // through addView only when attachToParent is true, so that case requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.ucr_service_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return UcrServiceErrorBinding.bind(root);
    }

    @NonNull
    public static UcrServiceErrorBinding bind(@NonNull View rootView) {
        String missingId;
        // Only one child is required, so its id is used directly in the error rather than tracked
        // in a variable.
        VerticalButtons verticalButtons = (VerticalButtons)ViewBindings.findChildViewById(rootView, R.id.vertical_btn);
        if (verticalButtons == null) {
            missingId = rootView.getResources().getResourceName(R.id.vertical_btn);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after the child
        // check has passed.
        return new UcrServiceErrorBinding((LinearLayout)rootView, verticalButtons);
    }
}

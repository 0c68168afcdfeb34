/*
 * Binds the ucr_cancel_call layout, a LinearLayout root whose only required child is a
 * RippleButton with id pos_btn. bind performs that single lookup and throws if it is absent. The
 * inflate overloads load the layout and delegate to bind.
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
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class UcrCancelCallBinding implements ViewBinding {
    @NonNull
    public final RippleButton positiveButton;

    @NonNull
    public final LinearLayout root;

    public UcrCancelCallBinding(@NonNull LinearLayout root, @NonNull RippleButton positiveButton) {
        this.root = root;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static UcrCancelCallBinding bind(@NonNull View rootView) {
        // With a single lookup there is no id tracking, and a failure always names pos_btn.
        RippleButton positiveButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pos_btn);
        if (positiveButton != null) {
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new UcrCancelCallBinding((LinearLayout) rootView, positiveButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pos_btn)));
    }

    @NonNull
    public static UcrCancelCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcrCancelCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent by hand when attachToParent is true. That case
        // needs a non-null parent.
        View root2 = inflater.inflate(R.layout.ucr_cancel_call, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}

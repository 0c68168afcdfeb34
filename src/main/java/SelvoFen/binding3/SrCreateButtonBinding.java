/*
 * View binding for vw_sr_create_button_layout. inflate builds the layout, optionally attaches it
 * to a parent, then hands the root to bind. bind finds the one RippleButton child and wraps it
 * together with the root. The root is cast to LinearLayout, so the layout's top element must be
 * one. A missing button throws a NullPointerException that names the resource.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class SrCreateButtonBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RippleButton createButton;
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    public SrCreateButtonBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull RippleButton rippleButton) {
        this.rootView = linearLayout;
        this.createButton = rippleButton;
    }

    @androidx.annotation.NonNull
    public static SrCreateButtonBinding bind(@androidx.annotation.NonNull View view) {
        // i holds the id being looked up, so the throw below can name it in its message.
        int i = R.id.vw_sr_create_button;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
        if (rippleButton != null) {
            // The cast happens only after the button is found. A root of another type therefore
            // fails here with ClassCastException.
            return new SrCreateButtonBinding((LinearLayout) view, rippleButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static SrCreateButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SrCreateButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Inflation always passes attachToRoot false, so the returned view is the layout root
        // itself, which bind needs. Attaching is done afterwards, by hand.
        View inflate = layoutInflater.inflate(R.layout.vw_sr_create_button_layout, viewGroup, false);
        if (z) {
            // This line runs only when z is true, and viewGroup must then be non-null. The view is
            // attached before bind runs, so if bind throws, the view stays in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

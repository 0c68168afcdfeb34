/*
 * Binds a popup layout, lcm_generic_popup, made of a LinearLayout root with a title, a description
 * and a RippleButton. bind resolves the three children button first, then description, then title,
 * and throws naming the first one absent; inflate builds the view, attaches it to a parent only
 * when asked, then binds it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LcmGenericPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RippleButton popupButton;

    @NonNull
    public final TextView popupDescription;

    @NonNull
    public final TextView popupTitle;

    public LcmGenericPopupBinding(@NonNull LinearLayout linearLayout, @NonNull RippleButton rippleButton, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.popupButton = rippleButton;
        this.popupDescription = textView;
        this.popupTitle = textView2;
    }

    @NonNull
    public static LcmGenericPopupBinding bind(@NonNull View view) {
        // Holds the ID reported in the exception, assigned only on the path where a lookup
        // returned null.
        int i;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.lcm_generic_popup_btn);
        if (rippleButton != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lcm_generic_popup_desc);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.lcm_generic_popup_title);
                if (textView2 != null) {
                    // The root view is cast to LinearLayout, so bind only accepts a view whose
                    // root is that type.
                    return new LcmGenericPopupBinding((LinearLayout) view, rippleButton, textView, textView2);
                }
                i = R.id.lcm_generic_popup_title;
            } else {
                i = R.id.lcm_generic_popup_desc;
            }
        } else {
            i = R.id.lcm_generic_popup_btn;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LcmGenericPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is left
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LcmGenericPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lcm_generic_popup, viewGroup, false);
        // When z is true, viewGroup must be non-null because the view is added to it here.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}

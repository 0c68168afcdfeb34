/*
 * Binds a container layout rooted in a LinearLayout that holds a FrameLayout container and a step
 * indicator. bind resolves both children and throws a NullPointerException naming the first
 * missing id, and the inflate overloads inflate the layout and bind it. The ids come from two
 * different R classes, so each reference depends on which R it is read from.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.qualtrics.R;

public final class WireAddPayeeContainerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final LinearLayout root;
    @androidx.annotation.NonNull
    public final PncpayStepIndicator stepIndicator;

    public WireAddPayeeContainerBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull PncpayStepIndicator pncpayStepIndicator) {
        this.root = linearLayout;
        this.container = frameLayout;
        this.stepIndicator = pncpayStepIndicator;
    }

    @androidx.annotation.NonNull
    public static WireAddPayeeContainerBinding bind(@androidx.annotation.NonNull View view) {
        // The first id is read from the R class imported at the top, while the step indicator id
        // and the layout id are written with their full package name. Both lookups search the same
        // view.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = com.sytarix.ecommerce.mobile.R.id.stepIndicator;
            PncpayStepIndicator pncpayStepIndicator = (PncpayStepIndicator) ViewBindings.findChildViewById(view, i);
            if (pncpayStepIndicator != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new WireAddPayeeContainerBinding((LinearLayout) view, frameLayout, pncpayStepIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static WireAddPayeeContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static WireAddPayeeContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.sytarix.ecommerce.mobile.R.layout.layout_wire_add_payee_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}

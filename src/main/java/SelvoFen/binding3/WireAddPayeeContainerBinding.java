package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.qualtrics.R;

/**
 * Binding for layout_wire_add_payee_container: a LinearLayout root holding a FrameLayout container
 * and a step indicator.
 */
public final class WireAddPayeeContainerBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final FrameLayout container;
    @SelvoFen.W.O
    public final LinearLayout root;
    @SelvoFen.W.O
    public final PncpayStepIndicator stepIndicator;

    public WireAddPayeeContainerBinding(@SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O FrameLayout frameLayout, @SelvoFen.W.O PncpayStepIndicator pncpayStepIndicator) {
        this.root = linearLayout;
        this.container = frameLayout;
        this.stepIndicator = pncpayStepIndicator;
    }

    @SelvoFen.W.O
    public static WireAddPayeeContainerBinding bind(@SelvoFen.W.O View view) {
        // This id comes from the imported R class. stepIndicator and the layout come from the
        // fully qualified R class, so the two ids resolve through different classes.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) SelvoFen.M5.c.a(view, i);
        if (frameLayout != null) {
            i = com.sytarix.ecommerce.mobile.R.id.stepIndicator;
            PncpayStepIndicator pncpayStepIndicator = (PncpayStepIndicator) SelvoFen.M5.c.a(view, i);
            if (pncpayStepIndicator != null) {
                // The root must be a LinearLayout. The cast runs only after both children are
                // found.
                return new WireAddPayeeContainerBinding((LinearLayout) view, frameLayout, pncpayStepIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static WireAddPayeeContainerBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @SelvoFen.W.O
    public static WireAddPayeeContainerBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and added to the parent only when z is true. A null parent
        // with z true throws from addView.
        View inflate = layoutInflater.inflate(com.sytarix.ecommerce.mobile.R.layout.layout_wire_add_payee_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.root;
    }
}

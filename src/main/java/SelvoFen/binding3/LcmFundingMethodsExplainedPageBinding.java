package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Holds the lcm_funding_methods_explained_page_view views. Only the return button is looked up,
 * and the root must be a LinearLayout.
 */
public final class LcmFundingMethodsExplainedPageBinding implements b {
    @O
    public final LinearLayout root;

    @O
    public final RippleButton returnToDashboardButton;

    public LcmFundingMethodsExplainedPageBinding(@O LinearLayout linearLayout,
            @O RippleButton rippleButton) {
        this.root = linearLayout;
        this.returnToDashboardButton = rippleButton;
    }

    @Override
    @O
    public LinearLayout getRoot() {
        return this.root;
    }

    @O
    public static LcmFundingMethodsExplainedPageBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O
    public static LcmFundingMethodsExplainedPageBinding inflate(@O LayoutInflater layoutInflater,
            @Q ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated unattached. attachToParent true with a null viewGroup throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.lcm_funding_methods_explained_page_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @O
    public static LcmFundingMethodsExplainedPageBinding bind(@O View view) {
        // With a single required view there is no id variable, so the exception message uses
        // return_to_dashboard_button directly.
        RippleButton rippleButton = (RippleButton) c.a(view, R.id.return_to_dashboard_button);
        if (rippleButton != null) {
            return new LcmFundingMethodsExplainedPageBinding((LinearLayout) view, rippleButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.return_to_dashboard_button)));
    }
}

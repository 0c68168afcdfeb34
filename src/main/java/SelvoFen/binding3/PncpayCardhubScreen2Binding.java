package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardPagerView;

/**
 * Binding for pncpay_cardhub_screen2: a GlobalPage root holding a horizontal menu bar of
 * contextual actions and a card pager.
 */
public final class PncpayCardhubScreen2Binding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final PncpayCardPagerView cardPagerView;
    @SelvoFen.W.O
    public final HorizontalMenuBar contextualActions;
    @SelvoFen.W.O
    public final GlobalPage root;

    public PncpayCardhubScreen2Binding(@SelvoFen.W.O GlobalPage globalPage, @SelvoFen.W.O HorizontalMenuBar horizontalMenuBar, @SelvoFen.W.O PncpayCardPagerView pncpayCardPagerView) {
        this.root = globalPage;
        this.contextualActions = horizontalMenuBar;
        this.cardPagerView = pncpayCardPagerView;
    }

    @SelvoFen.W.O
    public static PncpayCardhubScreen2Binding bind(@SelvoFen.W.O View view) {
        // i holds the id being looked up, so the exception names whichever of the two ids was not
        // found first.
        int i = R.id.pncpay_card_hub_contextual_actions;
        HorizontalMenuBar horizontalMenuBar = (HorizontalMenuBar) SelvoFen.M5.c.a(view, i);
        if (horizontalMenuBar != null) {
            i = R.id.pncpayCardPagerView;
            PncpayCardPagerView pncpayCardPagerView = (PncpayCardPagerView) SelvoFen.M5.c.a(view, i);
            if (pncpayCardPagerView != null) {
                // The GlobalPage cast runs only after both children are found. A view of another
                // type throws ClassCastException at this point.
                return new PncpayCardhubScreen2Binding((GlobalPage) view, horizontalMenuBar, pncpayCardPagerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static PncpayCardhubScreen2Binding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @SelvoFen.W.O
    public static PncpayCardhubScreen2Binding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and added only when z is true. That case needs a non-null
        // parent.
        View inflate = layoutInflater.inflate(R.layout.pncpay_cardhub_screen2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public GlobalPage getRoot() {
        return this.root;
    }
}

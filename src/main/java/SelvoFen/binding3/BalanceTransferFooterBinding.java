package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * View binding for pncpay_balance_transfer_offer_item_footer. The root must be a LinearLayout
 * holding the FAQ RippleButton.
 */
public final class BalanceTransferFooterBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final RippleButton faqButton;

    @SelvoFen.W.O
    public final LinearLayout rootLayout;

    public BalanceTransferFooterBinding(@SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O RippleButton rippleButton) {
        this.rootLayout = linearLayout;
        this.faqButton = rippleButton;
    }

    @SelvoFen.W.O
    public static BalanceTransferFooterBinding bind(@SelvoFen.W.O View view) {
        RippleButton rippleButton = (RippleButton) SelvoFen.M5.c.a(view, R.id.pncpay_balance_transfer_faq);
        if (rippleButton != null) {
            return new BalanceTransferFooterBinding((LinearLayout) view, rippleButton);
        }
        // Reached only when pncpay_balance_transfer_faq is absent. The message gives its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_balance_transfer_faq)));
    }

    @SelvoFen.W.O
    public static BalanceTransferFooterBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static BalanceTransferFooterBinding inflateAndAttach(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // Unattached inflation keeps the footer as the bound root. When z is true, viewGroup must
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.pncpay_balance_transfer_offer_item_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}

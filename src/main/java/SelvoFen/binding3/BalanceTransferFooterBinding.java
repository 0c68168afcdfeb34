/*
 * Gives typed access to a footer layout whose LinearLayout root holds one required RippleButton.
 * inflate and inflateAndAttach build the tree and pass it to bind, which finds the button by id or
 * throws. getRoot returns the LinearLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class BalanceTransferFooterBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RippleButton faqButton;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public BalanceTransferFooterBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull RippleButton rippleButton) {
        this.rootLayout = linearLayout;
        this.faqButton = rippleButton;
    }

    @androidx.annotation.NonNull
    public static BalanceTransferFooterBinding bind(@androidx.annotation.NonNull View view) {
        // Only the root's descendants are searched, so the button cannot be the root itself.
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_balance_transfer_faq);
        if (rippleButton != null) {
            // The root is cast here, so a root that is not a LinearLayout fails with a
            // ClassCastException.
            return new BalanceTransferFooterBinding((LinearLayout) view, rippleButton);
        }
        // Reached only when the button is missing. The message gives the id as its full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_balance_transfer_faq)));
    }

    @androidx.annotation.NonNull
    public static BalanceTransferFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BalanceTransferFooterBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if one is given, only supplies layout parameters here. The view is added
        // below only when z is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.pncpay_balance_transfer_offer_item_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}

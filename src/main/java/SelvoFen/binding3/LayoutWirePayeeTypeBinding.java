/*
 * Binds a LinearLayout that includes two copies of a card layout, one for each payee type, and
 * wraps each copy in its own WireTransferCardViewBinding. bind finds the business card and binds
 * it first, and only then looks for the personal card. A failure in either nested bind propagates
 * out of this bind. When a card is absent, the NullPointerException names that card's ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWirePayeeTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final WireTransferCardViewBinding payeeTypeBusiness;
    @NonNull
    public final WireTransferCardViewBinding payeeTypePersonal;

    public LayoutWirePayeeTypeBinding(@NonNull LinearLayout linearLayout, @NonNull WireTransferCardViewBinding wireTransferCardViewBinding, @NonNull WireTransferCardViewBinding wireTransferCardViewBinding2) {
        this.rootView = linearLayout;
        this.payeeTypeBusiness = wireTransferCardViewBinding;
        this.payeeTypePersonal = wireTransferCardViewBinding2;
    }

    @NonNull
    public static LayoutWirePayeeTypeBinding bind(@NonNull View view) {
        // i only serves the business branch; the personal branch builds its message from its own
        // ID.
        int i = R.id.payee_type_business;
        View businessView = ViewBindings.findChildViewById(view, R.id.payee_type_business);
        if (businessView != null) {
            // The nested bind runs before the personal card is looked up, so a missing child
            // inside the business card fails here even if the personal card is also absent.
            WireTransferCardViewBinding bind = WireTransferCardViewBinding.bind(businessView);
            View personalView = ViewBindings.findChildViewById(view, R.id.payee_type_personal);
            if (personalView != null) {
                // The personal card is bound inline as the third argument, after the business
                // binding already exists.
                return new LayoutWirePayeeTypeBinding((LinearLayout) view, bind, WireTransferCardViewBinding.bind(personalView));
            }
            // Reached when the business card bound successfully but the personal card ID is
            // absent.
            String resourceName = view.getResources().getResourceName(R.id.payee_type_personal);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutWirePayeeTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutWirePayeeTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so viewGroup only supplies layout parameters; the view is added
        // afterwards only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_wire_payee_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

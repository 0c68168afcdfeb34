/*
 * Binds an error view made of a RelativeLayout root, an OK button and an error text. inflate
 * expands the layout and passes it to bind, which looks up the button and then the text, and
 * exposes the root twice, as root and as container. Without either child, bind throws a
 * NullPointerException naming the child that was missing.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PncpayCardHubErrorBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final RippleButton okButton;

    @androidx.annotation.NonNull
    public final TextView errorText;

    /**
     * Same object as root; bind passes the root view for both.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout container;

    public PncpayCardHubErrorBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull RippleButton okButton,
            @androidx.annotation.NonNull TextView errorText, @androidx.annotation.NonNull RelativeLayout container) {
        this.root = rootView;
        this.okButton = okButton;
        this.errorText = errorText;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static PncpayCardHubErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayCardHubErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The parent gives layout params only; adding to it happens below, so z true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.pncpay_cardhub_error_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @androidx.annotation.NonNull
    public static PncpayCardHubErrorBinding bind(@androidx.annotation.NonNull View view) {
        // Ids are passed straight to the lookups, so the failure path below works out which one
        // failed from the button reference.
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_cardHub_error_ok_button);
        if (rippleButton != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pncpayErrorText);
            if (textView != null) {
                // The container is not a child lookup but the root itself, so a non-RelativeLayout
                // root throws ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new PncpayCardHubErrorBinding((RelativeLayout) view, rippleButton, textView, relativeLayout);
            }
        }
        // Only two ways reach here: the button is null, or the button was found and the text is
        // null; the ternary reports the button's id in the first case and the text's id in the
        // second.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(rippleButton == null ? R.id.pncpay_cardHub_error_ok_button : R.id.pncpayErrorText)));
    }
}

/*
 * Binds an error screen rooted at a GlobalPage, exposing an ImageView, a message TextView and a
 * RippleButton. bind finds the three children in that order under the root. The first null lookup
 * ends the chain, and its resource name is thrown in a NullPointerException. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then call bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CreditLimitServiceUnavailableBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final RippleButton okButton;

    public CreditLimitServiceUnavailableBinding(@NonNull GlobalPage rootView,
            @NonNull ImageView errorIcon, @NonNull TextView errorMessage,
            @NonNull RippleButton okButton) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.okButton = okButton;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return rootView;
    }

    /**
     * view must be this layout's root and a GlobalPage. It is cast only after all three children
     * are found, so a wrong root class surfaces last.
     */
    @NonNull
    public static CreditLimitServiceUnavailableBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so the error can name the missing one
        int id = R.id.pncpay_error_icon;
        ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.pncpay_error_icon);
        if (errorIcon != null) {
            id = R.id.pncpay_error_message;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_error_message);
            if (errorMessage != null) {
                id = R.id.pncpay_service_unavailable_ok_button;
                RippleButton okButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_service_unavailable_ok_button);
                if (okButton != null) {
                    return new CreditLimitServiceUnavailableBinding((GlobalPage) view, errorIcon, errorMessage, okButton);
                }
            }
        }
        // If the icon and message exist but the button does not, id was last set to the OK
        // button's id, and that name is reported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CreditLimitServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. The root
     * is added before bind runs, so a failing bind leaves it attached.
     */
    @NonNull
    public static CreditLimitServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_credit_limit_service_unavailable_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

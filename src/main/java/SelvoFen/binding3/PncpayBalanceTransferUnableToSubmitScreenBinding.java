/*
 * Binds the screen shown when a balance transfer cannot be submitted: a GlobalPage root holding an
 * error text, an error container and a vertical button bar. bind resolves the three children in a
 * fixed order and stops at the first one that is missing, naming it in a NullPointerException.
 * Both inflate methods inflate the layout with attachment deferred and finish through bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public final class PncpayBalanceTransferUnableToSubmitScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final PncpayVerticalButtonBar buttonBar;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final RelativeLayout errorView;

    /**
     * The parameters come in lookup order (text, error view, button bar), not in the order the
     * fields are declared, so callers must pass them by position in that order.
     */
    public PncpayBalanceTransferUnableToSubmitScreenBinding(@NonNull GlobalPage globalPage, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout, @NonNull PncpayVerticalButtonBar pncpayVerticalButtonBar) {
        this.rootView = globalPage;
        this.errorText = textView;
        this.errorView = relativeLayout;
        this.buttonBar = pncpayVerticalButtonBar;
    }

    @NonNull
    public static PncpayBalanceTransferUnableToSubmitScreenBinding bind(@NonNull View view) {
        // The lookup order sets which id is reported. If both pncpayErrorText and the button bar
        // are missing, only pncpayErrorText is named.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.pncpayErrorText);
        if (textView != null) {
            RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.pncpayErrorView);
            if (relativeLayout != null) {
                // The button bar lives under unable_to_submit_button_container, an id that does
                // not follow the field name.
                PncpayVerticalButtonBar pncpayVerticalButtonBar = (PncpayVerticalButtonBar)ViewBindings.findChildViewById(view, R.id.unable_to_submit_button_container);
                if (pncpayVerticalButtonBar != null) {
                    return new PncpayBalanceTransferUnableToSubmitScreenBinding((GlobalPage)view, textView, relativeLayout, pncpayVerticalButtonBar);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.unable_to_submit_button_container)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpayErrorView)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpayErrorText)));
    }

    @NonNull
    public static PncpayBalanceTransferUnableToSubmitScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return PncpayBalanceTransferUnableToSubmitScreenBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayBalanceTransferUnableToSubmitScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true the parent must not be null, because addView is called on it
        // directly.
        View view = layoutInflater.inflate(R.layout.pncpay_balance_transfer_unable_to_submit_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return PncpayBalanceTransferUnableToSubmitScreenBinding.bind(view);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}

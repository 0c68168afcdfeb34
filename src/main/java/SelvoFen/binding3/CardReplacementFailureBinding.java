package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Binds R.layout.pncpay_card_replacement_unable_to_submit_screen. The field order differs from the
 * constructor's parameter order.
 */
public final class CardReplacementFailureBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final RippleButton callButton;

    @NonNull
    public final TextView failureHeader;

    @NonNull
    public final ImageView failureImage;

    @NonNull
    public final RippleButton okButton;

    /**
     * Parameters run header, image, call-support button, then ok button. Both buttons are
     * RippleButton, so swapping them still compiles but binds each field to the other view.
     */
    public CardReplacementFailureBinding(@NonNull GlobalPage rootView,
            @NonNull TextView failureHeader, @NonNull ImageView failureImage,
            @NonNull RippleButton callSupportButton, @NonNull RippleButton okButton) {
        this.rootView = rootView;
        this.failureHeader = failureHeader;
        this.failureImage = failureImage;
        this.callButton = callSupportButton;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static CardReplacementFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardReplacementFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent, when given, only provides layout params for the
        // root.
        View root = inflater.inflate(R.layout.pncpay_card_replacement_unable_to_submit_screen,
                parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardReplacementFailureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first in this
            // sequence is named.
            id = R.id.pncpay_card_activation_failure_header;
            TextView failureHeader = ViewBindings.findChildViewById(rootView, id);
            if (failureHeader == null) {
                break missingId;
            }

            id = R.id.pncpay_card_activation_failure_imageview;
            ImageView failureImage = ViewBindings.findChildViewById(rootView, id);
            if (failureImage == null) {
                break missingId;
            }

            id = R.id.pncpay_card_replacement_call_pnc;
            RippleButton callSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (callSupportButton == null) {
                break missingId;
            }

            id = R.id.pncpay_card_replacement_ok;
            RippleButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // Reached only when all four views exist. The root must be a GlobalPage or the cast
            // throws ClassCastException.
            return new CardReplacementFailureBinding((GlobalPage) rootView, failureHeader,
                    failureImage, callSupportButton, okButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

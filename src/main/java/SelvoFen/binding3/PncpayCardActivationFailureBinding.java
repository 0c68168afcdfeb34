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
 * Binding for the pncpay_card_replacement_service_failure_screen layout. The four child ids looked
 * up in bind must all exist in it.
 */
public final class PncpayCardActivationFailureBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final TextView failureHeader;

    @NonNull
    public final RippleButton callPncButton;

    @NonNull
    public final ImageView failureImageView;

    @NonNull
    public final RippleButton okButton;

    /**
     * Parameter order differs from field order. callPncButton and okButton share a type, so
     * swapping those two arguments still compiles but wires each button to the other's view.
     */
    public PncpayCardActivationFailureBinding(@NonNull GlobalPage rootView,
            @NonNull TextView cardActivationFailureHeader, @NonNull ImageView failureImage,
            @NonNull RippleButton callPncButton, @NonNull RippleButton okButton) {
        this.root = rootView;
        this.failureHeader = cardActivationFailureHeader;
        this.failureImageView = failureImage;
        this.callPncButton = callPncButton;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayCardActivationFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCardActivationFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the view returned is the layout root. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.pncpay_card_replacement_service_failure_screen,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayCardActivationFailureBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.pncpay_card_activation_failure_header;
            TextView cardActivationFailureHeader = ViewBindings.findChildViewById(rootView, id);
            if (cardActivationFailureHeader == null) {
                break missingId;
            }

            id = R.id.pncpay_card_activation_failure_imageview;
            ImageView failureImage = ViewBindings.findChildViewById(rootView, id);
            if (failureImage == null) {
                break missingId;
            }

            id = R.id.pncpay_card_replacement_call_pnc;
            RippleButton callPncButton = ViewBindings.findChildViewById(rootView, id);
            if (callPncButton == null) {
                break missingId;
            }

            id = R.id.pncpay_card_replacement_ok;
            RippleButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            return new PncpayCardActivationFailureBinding((GlobalPage) rootView,
                    cardActivationFailureHeader, failureImage, callPncButton, okButton);
        }
        // Reached only through a break. id then holds the lookup that failed, giving a message
        // such as "Missing required view with ID: package:id/pncpay_card_replacement_ok".
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

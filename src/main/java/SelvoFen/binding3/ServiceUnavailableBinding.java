/*
 * Binds the failure layout's header, image and two buttons into final fields, with the GlobalPage
 * root. inflateWithAttach inflates the layout, adds it to a parent on request and passes its root
 * to bind. bind searches for each of the four children in turn and either builds the binding or
 * throws, naming the first child that is absent.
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

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * one inflated layout.
 */
public final class ServiceUnavailableBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final RippleButton pncpayBlueButton;

    /**
     * Typed as a plain TextView, so bind's cast accepts any TextView subclass at that id.
     */
    @NonNull
    public final TextView pncpayFailureHeader;

    @NonNull
    public final ImageView pncpayFailureImageView;

    @NonNull
    public final RippleButton pncpayWhiteButton;

    /**
     * Stores the views without checks. bind is the path that ensures each one was present in the
     * layout.
     */
    public ServiceUnavailableBinding(@NonNull GlobalPage rootView,
            @NonNull RippleButton pncpayBlueButton, @NonNull TextView pncpayFailureHeader,
            @NonNull ImageView pncpayFailureImageView,
            @NonNull RippleButton pncpayWhiteButton) {
        this.rootView = rootView;
        this.pncpayBlueButton = pncpayBlueButton;
        this.pncpayFailureHeader = pncpayFailureHeader;
        this.pncpayFailureImageView = pncpayFailureImageView;
        this.pncpayWhiteButton = pncpayWhiteButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach the returned root itself.
        return inflateWithAttach(inflater, null, false);
    }

    @NonNull
    public static ServiceUnavailableBinding inflateWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind receives the layout root rather than the
        // parent. A later addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pncpay_service_unavailable_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceUnavailableBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported when several are missing. The blue button is
        // checked first, so it is named even if all four are absent.
        missingId: {
            id = R.id.pncpay_blue_button;
            RippleButton pncpayBlueButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_blue_button);
            if (pncpayBlueButton == null) {
                break missingId;
            }

            id = R.id.pncpay_failure_header;
            TextView pncpayFailureHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_failure_header);
            if (pncpayFailureHeader == null) {
                break missingId;
            }

            // Example: if the two buttons' lookups aside, only this image is absent, the header
            // has already been found, id holds the image's id, and the white button is never
            // searched for.
            id = R.id.pncpay_failure_imageview;
            ImageView pncpayFailureImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pncpay_failure_imageview);
            if (pncpayFailureImageView == null) {
                break missingId;
            }

            id = R.id.pncpay_white_button;
            RippleButton pncpayWhiteButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_white_button);
            if (pncpayWhiteButton == null) {
                break missingId;
            }

            // The root cast to GlobalPage happens only after all four children were found.
            return new ServiceUnavailableBinding((GlobalPage) rootView, pncpayBlueButton, pncpayFailureHeader,
                    pncpayFailureImageView, pncpayWhiteButton);
        }
        // Converts the id recorded at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

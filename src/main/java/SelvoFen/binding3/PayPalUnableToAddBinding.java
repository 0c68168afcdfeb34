/*
 * Binds an error screen with one image and an OK button to typed fields. inflate expands the
 * layout and passes the root to bind, which finds the image and then the button, and casts the
 * root to GlobalPage. The first child it cannot find ends binding with a NullPointerException
 * carrying that child's resource name.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PayPalUnableToAddBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final ImageView failureImage;
    @androidx.annotation.NonNull
    public final RippleButton okButton;

    public PayPalUnableToAddBinding(@androidx.annotation.NonNull GlobalPage rootView,
                                     @androidx.annotation.NonNull ImageView failureImage,
                                     @androidx.annotation.NonNull RippleButton okButton) {
        this.rootView = rootView;
        this.failureImage = failureImage;
        this.okButton = okButton;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PayPalUnableToAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Detached inflation: null parent and no attach.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PayPalUnableToAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it afterwards only if
        // asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_paypal_unable_to_add_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PayPalUnableToAddBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id always holds the id of the lookup that just ran; if the image is missing, the button
        // is never looked up and the message names the image.
        missingId:
        {
            id = R.id.pncpay_balance_transfer_failure_imageview;
            ImageView failureImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (failureImage != null) {
                id = R.id.pncpay_paypal_unable_to_add_ok;
                RippleButton okButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
                if (okButton != null) {
                    // Both children exist; the cast requires the layout root to be a GlobalPage.
                    return new PayPalUnableToAddBinding((GlobalPage) rootView, failureImage, okButton);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}

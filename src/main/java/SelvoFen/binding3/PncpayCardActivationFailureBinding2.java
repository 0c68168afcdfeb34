/*
 * Binds the pncpay_card_activation_failure_screen layout, whose root is a GlobalPage. inflate
 * parses it, and bind finds two RippleButtons, a header TextView and an ImageView by id, then
 * stores them with that root. Because bind throws on the first missing child, a caller that gets a
 * binding can use every field without null checks.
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

public final class PncpayCardActivationFailureBinding2 implements ViewBinding {
    @NonNull
    public final RippleButton callPncButton;

    @NonNull
    public final TextView failureHeader;

    @NonNull
    public final ImageView failureImageView;

    @NonNull
    public final RippleButton okButton;

    @NonNull
    public final GlobalPage rootView;

    /**
     * Both buttons are RippleButtons, so argument position alone tells them apart. The first is
     * the view with id pncpay_card_activation_failure_call_pnc; the last is the one with
     * pncpay_card_activation_failure_ok.
     */
    public PncpayCardActivationFailureBinding2(@NonNull GlobalPage globalPage, @NonNull RippleButton rippleButton, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull RippleButton rippleButton2) {
        this.rootView = globalPage;
        this.callPncButton = rippleButton;
        this.failureHeader = textView;
        this.failureImageView = imageView;
        this.okButton = rippleButton2;
    }

    @NonNull
    public static PncpayCardActivationFailureBinding2 bind(@NonNull View view) {
        // i lives outside the nested checks so the final throw can report which of the four ids
        // was missing. With the header found but the image view absent, it names
        // pncpay_card_activation_failure_imageview.
        int i = R.id.pncpay_card_activation_failure_call_pnc;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
        if (rippleButton != null) {
            i = R.id.pncpay_card_activation_failure_header;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.pncpay_card_activation_failure_imageview;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.pncpay_card_activation_failure_ok;
                    RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, i);
                    if (rippleButton2 != null) {
                        // Casting the root to GlobalPage means bind accepts only a GlobalPage,
                        // such as this layout's top view.
                        return new PncpayCardActivationFailureBinding2((GlobalPage) view, rippleButton, textView, imageView, rippleButton2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayCardActivationFailureBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PncpayCardActivationFailureBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_activation_failure_screen, viewGroup, false);
        // The view is added after inflation rather than inflated with attachToRoot true, so the
        // returned view stays the GlobalPage that bind casts. A null parent with z true throws
        // here.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds the lost-or-stolen card failure page: a GlobalPage root holding a vertical button bar, an
 * error icon and an error message. bind finds the three children by id and throws on the first
 * missing one. Both inflate methods finish in bind, so every instance has all four views.
 */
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
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public final class PncpayCardLostOrStolenFailedPageBinding implements ViewBinding {
    /**
     * Bound from button_container; the field name and the id differ.
     */
    @NonNull
    public final PncpayVerticalButtonBar buttonBar;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final GlobalPage rootView;

    /**
     * Arguments after the root follow the lookup order in bind: button bar, icon, message.
     */
    public PncpayCardLostOrStolenFailedPageBinding(@NonNull GlobalPage globalPage, @NonNull PncpayVerticalButtonBar pncpayVerticalButtonBar, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = globalPage;
        this.buttonBar = pncpayVerticalButtonBar;
        this.errorIcon = imageView;
        this.errorMessage = textView;
    }

    @NonNull
    public static PncpayCardLostOrStolenFailedPageBinding bind(@NonNull View view) {
        // Example: when button_container is absent, the first test fails with i still
        // R.id.button_container, so that name appears in the message.
        int i = R.id.button_container;
        PncpayVerticalButtonBar pncpayVerticalButtonBar = (PncpayVerticalButtonBar) ViewBindings.findChildViewById(view, R.id.button_container);
        if (pncpayVerticalButtonBar != null) {
            i = R.id.pncpay_lost_or_stolen_error_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.pncpay_lost_or_stolen_error_icon);
            if (imageView != null) {
                i = R.id.pncpay_lost_or_stolen_error_message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_lost_or_stolen_error_message);
                if (textView != null) {
                    // The root is cast to GlobalPage only here, after all three children were
                    // found.
                    return new PncpayCardLostOrStolenFailedPageBinding((GlobalPage) view, pncpayVerticalButtonBar, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayCardLostOrStolenFailedPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayCardLostOrStolenFailedPageBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, only shapes layout parameters during inflation; the view joins it
        // via addView only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_lost_or_stolen_failed_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the pncpay_debit_card_disclosure_service_unavailable_screen layout, whose root is a
 * GlobalPage holding a back button, a header text and an image. The inflate overloads create that
 * screen and call bind. bind finds the three children by id in a fixed order and builds the
 * binding, or throws a NullPointerException naming the first id it could not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayDebitCardDisclosureErrorBinding implements ViewBinding {
    /**
     * bind casts the view it receives to GlobalPage, so binding any other root type throws
     * ClassCastException.
     */
    @NonNull
    public final GlobalPage rootView;

    /**
     * Only the reference is held; no click listener is set in this class, so handling presses is
     * up to whoever uses the binding.
     */
    @NonNull
    public final RippleButton backButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView imageView;

    public PncpayDebitCardDisclosureErrorBinding(@NonNull GlobalPage rootView,
            @NonNull RippleButton backButton, @NonNull TextView header, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.header = header;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayDebitCardDisclosureErrorBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup fails, the break skips the constructor call and leaves id at the value
        // just tried. The lines after the block report that value.
        missingId:
        {
            id = R.id.pncpay_card_disclosure_error_back_btn;
            RippleButton backButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.pncpay_card_disclosure_error_header;
            TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.pncpay_card_disclosure_error_imageview;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new PncpayDebitCardDisclosureErrorBinding((GlobalPage) rootView, backButton, header, imageView);
        }
        // The numeric id is resolved through the root's Resources, so the message shows the
        // layout's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PncpayDebitCardDisclosureErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayDebitCardDisclosureErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the flag says, so the inflater returns the screen's
        // own root and not the parent. That root is what bind expects. A non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.pncpay_debit_card_disclosure_service_unavailable_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

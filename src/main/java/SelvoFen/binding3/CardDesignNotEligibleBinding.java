/*
 * Binds a full-page layout that holds a header text, a status image and an OK button, and gives
 * typed references to those views. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id and throws as soon as one is absent. The root itself must be a
 * GlobalPage.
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

public final class CardDesignNotEligibleBinding implements ViewBinding {

    @NonNull
    public final GlobalPage rootPage;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final RippleButton okButton;

    public CardDesignNotEligibleBinding(@NonNull GlobalPage root, @NonNull TextView headerText,
            @NonNull ImageView statusImage, @NonNull RippleButton okButton) {
        this.rootPage = root;
        this.headerText = headerText;
        this.statusImage = statusImage;
        this.okButton = okButton;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return rootPage;
    }

    @NonNull
    public static CardDesignNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDesignNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's own root rather than the parent,
        // which bind needs. When attachToParent is true, the view is then added by hand, so parent
        // must not be null.
        View root = inflater.inflate(R.layout.pncpay_card_design_not_eligible_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDesignNotEligibleBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break leaves the block with the exception
        // naming the first required view that was not found. A child of the wrong type throws
        // ClassCastException instead.
        missingId: {
            id = R.id.pncpay_card_design_not_eligible_header;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.pncpay_card_design_not_eligible_imageview;
            ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.pncpay_card_design_ok;
            RippleButton okButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            return new CardDesignNotEligibleBinding((GlobalPage) rootView, headerText, statusImage,
                    okButton);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}

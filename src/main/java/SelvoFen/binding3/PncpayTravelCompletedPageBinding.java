/*
 * Binds the travel completed page: a GlobalPage root with a vertical button bar, a separate OK
 * button, an image, an itinerary info view, a subtitle and a title. bind resolves the six children
 * in that order and throws a NullPointerException naming the first id it cannot find. It casts the
 * root and builds the binding only when all six are present. The inflate methods inflate
 * pncpay_travel_completed_page without attaching it, add it to the parent by hand if asked, and
 * finish through bind.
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
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.travel.common.PncpayItineraryInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public final class PncpayTravelCompletedPageBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final PncpayVerticalButtonBar buttonBar;

    /**
     * This button is looked up on its own id, apart from the button bar, and is required just as
     * the bar is.
     */
    @NonNull
    public final RippleButton okButton;

    @NonNull
    public final ImageView pageImage;

    @NonNull
    public final PncpayItineraryInfoView infoView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The parameter order matches both the field order and the lookup order in bind: button bar,
     * OK button, image, info view, subtitle, title.
     */
    public PncpayTravelCompletedPageBinding(@NonNull GlobalPage rootView, @NonNull PncpayVerticalButtonBar buttonBar, @NonNull RippleButton okButton, @NonNull ImageView pageImage, @NonNull PncpayItineraryInfoView infoView, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.okButton = okButton;
        this.pageImage = pageImage;
        this.infoView = infoView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static PncpayTravelCompletedPageBinding bind(@NonNull View view) {
        // Lookups run top to bottom. With the button group and the title both missing, only
        // pncpay_tn_completed_button_group is named in the exception.
        PncpayVerticalButtonBar pncpayVerticalButtonBar = (PncpayVerticalButtonBar)ViewBindings.findChildViewById(view, R.id.pncpay_tn_completed_button_group);
        if (pncpayVerticalButtonBar != null) {
            RippleButton rippleButton = (RippleButton)ViewBindings.findChildViewById(view, R.id.pncpay_tn_completed_ok_button);
            if (rippleButton != null) {
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.pncpay_tn_completed_page_imageview);
                if (imageView != null) {
                    // The info view must be a PncpayItineraryInfoView. Any other view type under
                    // this id throws ClassCastException instead of the missing-view error.
                    PncpayItineraryInfoView pncpayItineraryInfoView = (PncpayItineraryInfoView)ViewBindings.findChildViewById(view, R.id.pncpay_tn_completed_page_infoview);
                    if (pncpayItineraryInfoView != null) {
                        TextView subtitle = (TextView)ViewBindings.findChildViewById(view, R.id.pncpay_tn_completed_page_subtitle);
                        if (subtitle != null) {
                            TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.pncpay_tn_completed_page_title);
                            if (title != null) {
                                // GlobalPage is cast last, so a root of the wrong type is reported
                                // only after every child has been found.
                                return new PncpayTravelCompletedPageBinding((GlobalPage)view, pncpayVerticalButtonBar, rippleButton, imageView, pncpayItineraryInfoView, subtitle, title);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_tn_completed_page_title)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_tn_completed_page_subtitle)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_tn_completed_page_infoview)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_tn_completed_page_imageview)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_tn_completed_ok_button)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_tn_completed_button_group)));
    }

    @NonNull
    public static PncpayTravelCompletedPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return PncpayTravelCompletedPageBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayTravelCompletedPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but without attaching gives layout params from the parent
        // while keeping the page root as the value bound. attachToParent true with a null parent
        // makes addView throw.
        View view = layoutInflater.inflate(R.layout.pncpay_travel_completed_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return PncpayTravelCompletedPageBinding.bind(view);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}

/*
 * View binding for a product row with a schedule-appointment banner, built on a relative-layout
 * root. inflate loads the layout resource and passes the root to bind. bind requires eight child
 * views by id, stopping at the first missing one and throwing NullPointerException with that id's
 * resource name. The root itself is stored twice, as rootLayout and as rootContainer, so both
 * fields refer to the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the product row item schedule appointment layout.
 */
public final class ProductRowItemScheduleAppointmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets rootContainer to this same view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout productContainer;

    @NonNull
    public final AppCompatImageView productImage;

    /**
     * No lookup fills this field; it is the root view cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final AppCompatTextView scheduleAppointmentBanner;

    @NonNull
    public final RelativeLayout scheduleAppointmentImgBannerContainer;

    @NonNull
    public final RelativeLayout scheduleContentContainer;

    @NonNull
    public final AppCompatImageView scheduleImage;

    @NonNull
    public final AppCompatTextView shopHubSubTitle;

    @NonNull
    public final AppCompatTextView shopHubTitle;

    /**
     * The arguments are stored unchanged in the field of the same name; bind passes the root as
     * both the first and the fourth argument.
     */
    public ProductRowItemScheduleAppointmentBinding(@NonNull RelativeLayout rootLayout,
                                                    @NonNull RelativeLayout productContainer,
                                                    @NonNull AppCompatImageView productImage,
                                                    @NonNull RelativeLayout rootContainer,
                                                    @NonNull AppCompatTextView scheduleAppointmentBanner,
                                                    @NonNull RelativeLayout scheduleAppointmentImgBannerContainer,
                                                    @NonNull RelativeLayout scheduleContentContainer,
                                                    @NonNull AppCompatImageView scheduleImage,
                                                    @NonNull AppCompatTextView shopHubSubTitle,
                                                    @NonNull AppCompatTextView shopHubTitle) {
        this.rootLayout = rootLayout;
        this.productContainer = productContainer;
        this.productImage = productImage;
        this.rootContainer = rootContainer;
        this.scheduleAppointmentBanner = scheduleAppointmentBanner;
        this.scheduleAppointmentImgBannerContainer = scheduleAppointmentImgBannerContainer;
        this.scheduleContentContainer = scheduleContentContainer;
        this.scheduleImage = scheduleImage;
        this.shopHubSubTitle = shopHubSubTitle;
        this.shopHubTitle = shopHubTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProductRowItemScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductRowItemScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pnc_product_row_item_schedule_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductRowItemScheduleAppointmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pnc_product_container;
            RelativeLayout productContainer = ViewBindings.findChildViewById(rootView, id);
            if (productContainer == null) {
                break missingId;
            }
            id = R.id.pnc_product_img;
            AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            // This cast runs between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException before the banner and later views are looked up.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.pnc_product_schedule_appointment_banner;
            AppCompatTextView scheduleAppointmentBanner = ViewBindings.findChildViewById(rootView, id);
            if (scheduleAppointmentBanner == null) {
                break missingId;
            }
            id = R.id.pnc_product_schedule_appointment_img_banner_container;
            RelativeLayout scheduleAppointmentImgBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (scheduleAppointmentImgBannerContainer == null) {
                break missingId;
            }
            id = R.id.pnc_product_schedule_content_container;
            RelativeLayout scheduleContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (scheduleContentContainer == null) {
                break missingId;
            }
            id = R.id.pnc_product_schedule_img;
            AppCompatImageView scheduleImage = ViewBindings.findChildViewById(rootView, id);
            if (scheduleImage == null) {
                break missingId;
            }
            id = R.id.shop_hub_pnc_product_sub_title;
            AppCompatTextView shopHubSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopHubSubTitle == null) {
                break missingId;
            }
            id = R.id.shop_hub_pnc_product_title;
            AppCompatTextView shopHubTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopHubTitle == null) {
                break missingId;
            }
            // The root is passed twice, as rootLayout and as rootContainer, matching the
            // constructor's first and fourth parameters.
            return new ProductRowItemScheduleAppointmentBinding((RelativeLayout) rootView, productContainer, productImage, rootContainer, scheduleAppointmentBanner, scheduleAppointmentImgBannerContainer, scheduleContentContainer, scheduleImage, shopHubSubTitle, shopHubTitle);
        }
        // Reached only through a break; getResourceName turns the stored id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

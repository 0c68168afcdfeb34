package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

/**
 * Holds the views of the receipt location layout: merchant address, phone and website rows, a map,
 * and a title card. The root must be a LinearLayout and is exposed twice.
 */
public final class RichReceiptLocationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView. bind takes it from the root itself, not from a child
     * lookup.
     */
    @NonNull
    public final LinearLayout pncpayChooseLocationRootLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView addressLayout;

    @NonNull
    public final TextView phoneDivider;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView websiteDivider;

    @NonNull
    public final TextView websiteText;

    @NonNull
    public final RelativeLayout phoneLayout;

    @NonNull
    public final View phoneNumberLineSeperator;

    /**
     * A map view has to receive the lifecycle calls of its hosting screen before it shows
     * anything. Holding the reference here does not forward them.
     */
    @NonNull
    public final MapView pncpayMapView;

    @NonNull
    public final TitleCardView pncpayRichReceiptLocationView;

    @NonNull
    public final LinearLayout merchantDetailsLayout;

    @NonNull
    public final RelativeLayout websiteLayout;

    @NonNull
    public final View websiteLineSeperator;

    /**
     * Assigns the fields without checks. bind is the only path here that guarantees the views
     * belong to one tree.
     */
    public RichReceiptLocationBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout pncpayChooseLocationRootLayout,
            @NonNull TextView merchantAddress,
            @NonNull TextView merchantAddressTxt,
            @NonNull TextView merchantPhone,
            @NonNull TextView merchantPhoneText,
            @NonNull TextView merchantWebsite,
            @NonNull TextView merchantWebsiteText,
            @NonNull RelativeLayout phoneNumberLayout,
            @NonNull View phoneNumberLineSeperator,
            @NonNull MapView pncpayMapView,
            @NonNull TitleCardView pncpayRichReceiptLocationView,
            @NonNull LinearLayout storeDetailsLayout,
            @NonNull RelativeLayout websiteLayout,
            @NonNull View websiteLineSeperator) {
        this.rootView = rootView;
        this.pncpayChooseLocationRootLayout = pncpayChooseLocationRootLayout;
        this.addressText = merchantAddress;
        this.addressLayout = merchantAddressTxt;
        this.phoneDivider = merchantPhone;
        this.phoneText = merchantPhoneText;
        this.websiteDivider = merchantWebsite;
        this.websiteText = merchantWebsiteText;
        this.phoneLayout = phoneNumberLayout;
        this.phoneNumberLineSeperator = phoneNumberLineSeperator;
        this.pncpayMapView = pncpayMapView;
        this.pncpayRichReceiptLocationView = pncpayRichReceiptLocationView;
        this.merchantDetailsLayout = storeDetailsLayout;
        this.websiteLayout = websiteLayout;
        this.websiteLineSeperator = websiteLineSeperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RichReceiptLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichReceiptLocationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done separately, so the binding
        // stays rooted at this layout. A null parent with attachToParent set to true fails at
        // addView.
        View root = inflater.inflate(R.layout.pncpay_richreceipt_location_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id, checked in the order below. A wrong
     * root type fails before any lookup runs.
     */
    @NonNull
    public static RichReceiptLocationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // This cast runs before the lookups, so a root that is not a LinearLayout throws
            // ClassCastException even when all the children exist.
            LinearLayout pncpayChooseLocationRootLayout = (LinearLayout) rootView;
            id = com.sytarix.ecommerce.mobile.R.id.merchant_address;
            TextView merchantAddress = ViewBindings.findChildViewById(rootView, id);
            if (merchantAddress != null) {
                id = com.sytarix.ecommerce.mobile.R.id.merchant_address_txt;
                TextView merchantAddressTxt = ViewBindings.findChildViewById(rootView, id);
                if (merchantAddressTxt != null) {
                    id = com.sytarix.ecommerce.mobile.R.id.merchant_phone;
                    TextView merchantPhone = ViewBindings.findChildViewById(rootView, id);
                    if (merchantPhone != null) {
                        id = com.sytarix.ecommerce.mobile.R.id.merchant_phone_text;
                        TextView merchantPhoneText = ViewBindings.findChildViewById(rootView, id);
                        if (merchantPhoneText != null) {
                            id = com.sytarix.ecommerce.mobile.R.id.merchant_website;
                            TextView merchantWebsite = ViewBindings.findChildViewById(rootView, id);
                            if (merchantWebsite != null) {
                                id = com.sytarix.ecommerce.mobile.R.id.merchant_website_text;
                                TextView merchantWebsiteText = ViewBindings.findChildViewById(rootView, id);
                                if (merchantWebsiteText != null) {
                                    id = com.sytarix.ecommerce.mobile.R.id.phone_number_layout;
                                    RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (phoneNumberLayout != null) {
                                        // The resource id and the field name are spelled
                                        // differently. Renaming either one requires the matching
                                        // change on the other side.
                                        id = com.sytarix.ecommerce.mobile.R.id.phone_number_line_separator;
                                        View phoneNumberLineSeperator = ViewBindings.findChildViewById(rootView, id);
                                        if (phoneNumberLineSeperator != null) {
                                            id = com.sytarix.ecommerce.mobile.R.id.pncpay_map_view;
                                            MapView pncpayMapView = ViewBindings.findChildViewById(rootView, id);
                                            if (pncpayMapView != null) {
                                                id = com.sytarix.ecommerce.mobile.R.id.pncpay_rich_receipt_location_view;
                                                TitleCardView pncpayRichReceiptLocationView = ViewBindings.findChildViewById(rootView, id);
                                                if (pncpayRichReceiptLocationView != null) {
                                                    id = com.sytarix.ecommerce.mobile.R.id.store_details_layout;
                                                    LinearLayout storeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (storeDetailsLayout != null) {
                                                        id = com.sytarix.ecommerce.mobile.R.id.website_layout;
                                                        RelativeLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (websiteLayout != null) {
                                                            id = com.sytarix.ecommerce.mobile.R.id.website_line_separator;
                                                            View websiteLineSeperator = ViewBindings.findChildViewById(rootView, id);
                                                            if (websiteLineSeperator != null) {
                                                                // The root is cast a second time for the rootView
                                                                // field, so both fields always hold the same object.
                                                                return new RichReceiptLocationBinding((LinearLayout) rootView, pncpayChooseLocationRootLayout,
                                                                        merchantAddress, merchantAddressTxt, merchantPhone, merchantPhoneText,
                                                                        merchantWebsite, merchantWebsiteText, phoneNumberLayout,
                                                                        phoneNumberLineSeperator, pncpayMapView, pncpayRichReceiptLocationView,
                                                                        storeDetailsLayout, websiteLayout, websiteLineSeperator);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached after a null lookup. id then holds the id that was not found.
            break missingId;
        }
        // Converts the id to its package:id/entry name so the message identifies the view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

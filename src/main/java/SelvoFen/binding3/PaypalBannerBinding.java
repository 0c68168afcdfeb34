/*
 * Holds typed references to a banner tile whose RelativeLayout root contains an icon and a text
 * layout with a title and a subtitle. inflate builds the layout and passes its root to bind, which
 * can also be called directly on an inflated root. bind finds four children by ID and uses the
 * root itself as bannerRoot, so bannerRoot and rootView refer to the same view. Any missing child
 * makes bind throw with that child's resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PaypalBannerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView bannerIcon;

    @NonNull
    public final LinearLayout bannerTextLayout;

    @NonNull
    public final RelativeLayout bannerRoot;

    @NonNull
    public final AppCompatTextView bannerTitle;

    @NonNull
    public final AppCompatTextView bannerSubtitle;

    public PaypalBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView bannerIcon, @NonNull LinearLayout bannerTextLayout,
            @NonNull RelativeLayout bannerRoot, @NonNull AppCompatTextView bannerTitle,
            @NonNull AppCompatTextView bannerSubtitle) {
        this.rootView = rootView;
        this.bannerIcon = bannerIcon;
        this.bannerTextLayout = bannerTextLayout;
        this.bannerRoot = bannerRoot;
        this.bannerTitle = bannerTitle;
        this.bannerSubtitle = bannerSubtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaypalBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaypalBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is done below when asked for, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.pncpay_paypal_banner_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaypalBannerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id holding the missing ID, which the code
        // after the block reports.
        missingId:
        {
            id = R.id.paypal_banner_icon;
            AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (bannerIcon == null) {
                break missingId;
            }

            id = R.id.paypal_banner_text_layout;
            LinearLayout bannerTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerTextLayout == null) {
                break missingId;
            }

            // bannerRoot is not searched for: it is the root cast to RelativeLayout, so this step
            // cannot fail a lookup, only throw ClassCastException for a root of another type. id
            // is left unchanged here.
            RelativeLayout bannerRoot = (RelativeLayout) rootView;

            id = R.id.paypal_banner_title;
            AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            // The subtitle is looked up by R.id.paypay_banner_subtitle as written, so the layout
            // must use that exact ID for the subtitle view.
            id = R.id.paypay_banner_subtitle;
            AppCompatTextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerSubtitle == null) {
                break missingId;
            }

            // rootView and bannerRoot are passed the same object, so changing one field's view
            // changes what the other refers to.
            return new PaypalBannerBinding((RelativeLayout) rootView, bannerIcon,
                    bannerTextLayout, bannerRoot, bannerTitle, bannerSubtitle);
        }
        // Checks stop at the first gap: if both the icon and the title are missing, the message
        // names only the icon ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

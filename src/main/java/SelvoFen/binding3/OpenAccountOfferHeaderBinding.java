/*
 * Holds typed references to an offer header: an image, a subtitle text and a title text inside a
 * FrameLayout root. inflate creates the header layout and hands its root to bind, which requires
 * all three children and builds the binding only when every lookup succeeds. A missing child ends
 * binding with a NullPointerException whose message carries the resource name of that child's id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class OpenAccountOfferHeaderBinding implements ViewBinding {
    @Nonnull
    public final FrameLayout rootView;

    @Nonnull
    public final ImageView headerImageView;

    @Nonnull
    public final TextView headerSubTitle;

    @Nonnull
    public final TextView headerTitle;

    public OpenAccountOfferHeaderBinding(
            @Nonnull FrameLayout rootView,
            @Nonnull ImageView headerImageView,
            @Nonnull TextView headerSubTitle,
            @Nonnull TextView headerTitle) {
        this.rootView = rootView;
        this.headerImageView = headerImageView;
        this.headerSubTitle = headerSubTitle;
        this.headerTitle = headerTitle;
    }

    @Override
    @Nonnull
    public FrameLayout getRoot() {
        // The root is the view handed to bind, so it is the same object that inflate created or
        // that the caller already had.
        return rootView;
    }

    @Nonnull
    public static OpenAccountOfferHeaderBinding bind(@Nonnull View view) {
        // Lookups run image, subtitle, title and stop at the first null; id keeps the last id
        // tried, so a missing subtitle with a present image yields a message naming the subtitle
        // id.
        int id;
        id = R.id.header_image_view;
        ImageView headerImageView = ViewBindings.findChildViewById(view, id);
        if (headerImageView != null) {
            id = R.id.header_sub_title;
            TextView headerSubTitle = ViewBindings.findChildViewById(view, id);
            if (headerSubTitle != null) {
                id = com.qualtrics.R.id.header_title;
                TextView headerTitle = ViewBindings.findChildViewById(view, id);
                if (headerTitle != null) {
                    // The cast requires the bound view to be a FrameLayout, otherwise
                    // ClassCastException is thrown instead of the missing-view error.
                    return new OpenAccountOfferHeaderBinding((FrameLayout) view, headerImageView,
                            headerSubTitle, headerTitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static OpenAccountOfferHeaderBinding inflate(@Nonnull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller adds the root to a
        // container later if needed.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static OpenAccountOfferHeaderBinding inflate(
            @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the header root itself, which bind
        // expects.
        View root = inflater.inflate(R.layout.open_account_product_offer_header_layout, parent, false);
        // Attaching is done by hand here, so parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds one targeted offer row: a RelativeLayout root with an offer image, a title, a message and
 * an arrow icon. inflate builds the row, and bind fills the binding after finding each child by
 * id. The lookups run in a fixed order (arrow, image, message, title), and the first missing one
 * aborts with a NullPointerException naming its resource id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TargetedOfferRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatImageView offerImage;

    @NonNull
    public final AppCompatTextView offerMessage;

    @NonNull
    public final AppCompatTextView offerTitle;

    /**
     * Stores the row's views as given; bind calls it only after all four have been found.
     */
    public TargetedOfferRowBinding(@NonNull RelativeLayout root,
                                    @NonNull AppCompatImageView arrowIcon,
                                    @NonNull AppCompatImageView offerImage,
                                    @NonNull AppCompatTextView offerMessage,
                                    @NonNull AppCompatTextView offerTitle) {
        this.root = root;
        this.arrowIcon = arrowIcon;
        this.offerImage = offerImage;
        this.offerMessage = offerMessage;
        this.offerTitle = offerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates the row unattached and with no parent, so its root gets no layout params from a
     * container; the three-argument form lets a parent supply them.
     */
    @NonNull
    public static TargetedOfferRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TargetedOfferRowBinding inflate(@NonNull LayoutInflater parent,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // false keeps the returned view the row itself rather than root, while root supplies the
        // parent type for layout params; with attachToRoot true the row is added below, and root
        // must be non-null.
        View view = parent.inflate(R.layout.targeted_offer_row, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TargetedOfferRowBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its search, so a break carries it out: a row missing only
        // targeted_offer_title passes three checks, breaks on the fourth with id equal to
        // R.id.targeted_offer_title, and that name goes into the exception.
        missingId: {
            id = R.id.targeted_offer_arrow;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.targeted_offer_image;
            AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
            if (offerImage == null) {
                break missingId;
            }

            id = R.id.targeted_offer_message;
            AppCompatTextView offerMessage = ViewBindings.findChildViewById(rootView, id);
            if (offerMessage == null) {
                break missingId;
            }

            id = R.id.targeted_offer_title;
            AppCompatTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
            if (offerTitle == null) {
                break missingId;
            }

            // The cast requires the row's root to be a RelativeLayout; any other type throws a
            // ClassCastException.
            return new TargetedOfferRowBinding((RelativeLayout) rootView, arrowIcon, offerImage,
                    offerMessage, offerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

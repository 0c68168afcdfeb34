/*
 * Binds a card tile whose CardView root is exposed twice, as root and as cardContainer, along with
 * ten children: four text views, two image views, two ConstraintLayouts and two FrameLayouts. bind
 * looks the children up by id in a fixed order. It throws a NullPointerException with the resource
 * name of the first one it cannot find, and only a complete set produces a binding. Both inflate
 * overloads build the view and hand it to bind, so a binding is never returned with a required
 * view unresolved.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class PayCardInfoViewBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatTextView comingSoonText;

    @NonNull
    public final FrameLayout dimTileIndicator;

    @NonNull
    public final ConstraintLayout imageContainer;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final AppCompatTextView cardName;

    @NonNull
    public final AppCompatTextView cardNumber;

    /**
     * Refers to the same CardView as root, since bind casts rootView once and passes it for both.
     */
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final FrameLayout whiteOverlay;

    public PayCardInfoViewBinding(@NonNull final CardView root,
            @NonNull final AppCompatTextView comingSoonText,
            @NonNull final FrameLayout dimTileIndicator, @NonNull final ConstraintLayout imageContainer,
            @NonNull final ConstraintLayout imageLayout,
            @NonNull final AppCompatImageView lockIcon, @NonNull final AppCompatImageView cardImage,
            @NonNull final AppCompatTextView cardName, @NonNull final AppCompatTextView cardNumber,
            @NonNull final CardView cardContainer, @NonNull final AppCompatTextView statusText,
            @NonNull final FrameLayout whiteOverlay) {
        this.root = root;
        this.comingSoonText = comingSoonText;
        this.dimTileIndicator = dimTileIndicator;
        this.imageContainer = imageContainer;
        this.imageLayout = imageLayout;
        this.lockIcon = lockIcon;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardContainer = cardContainer;
        this.statusText = statusText;
        this.whiteOverlay = whiteOverlay;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static PayCardInfoViewBinding bind(@NonNull final View rootView) {
        // On a missing child view, 'id' holds the id that was not found.
        int id;
        // A failed lookup breaks out of this block to the shared throw and skips the remaining
        // lookups. The order here decides which id is reported when several are missing. For
        // example, a layout lacking both card_lock_icon and card_status_text reports
        // card_lock_icon.
        missingId: {
            id = R.id.card_coming_soon;
            AppCompatTextView comingSoonText = ViewBindings.findChildViewById(rootView, id);
            if (comingSoonText == null) {
                break missingId;
            }

            id = R.id.card_dim_tile_indicator;
            FrameLayout dimTileIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dimTileIndicator == null) {
                break missingId;
            }

            id = R.id.card_image_container;
            ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.card_img_layout;
            ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.card_lock_icon;
            AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.card_setting_detail_card_image;
            AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.card_setting_detail_card_name;
            AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.card_setting_detail_card_number;
            AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            // The cast sits after eight lookups. If one of those fails, the NullPointerException
            // comes first, and a root that is not a CardView raises ClassCastException only once
            // they all succeed.
            final CardView cardContainer = (CardView) rootView;

            id = R.id.card_status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.card_white_overlay;
            FrameLayout whiteOverlay = ViewBindings.findChildViewById(rootView, id);
            if (whiteOverlay == null) {
                break missingId;
            }

            // cardContainer fills both the root and cardContainer parameters, so the two fields
            // are the same object.
            return new PayCardInfoViewBinding(cardContainer, comingSoonText, dimTileIndicator, imageContainer,
                    imageLayout, lockIcon, cardImage, cardName, cardNumber, cardContainer, statusText,
                    whiteOverlay);
        }
        // This is reached only by a break, so id names the failed lookup. getResourceName turns it
        // into the full resource name used in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayCardInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCardInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. Attachment
        // happens through addView, which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.pncpay_card_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

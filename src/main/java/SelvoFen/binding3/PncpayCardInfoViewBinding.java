package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds the views of R.layout.pncpay_card_info_view, the card tile: the card itself (the root),
 * its art, name, number, status and lock icon, and the overlays that dim or whiten it. Fields are
 * set only by the constructor.
 */
public final class PncpayCardInfoViewBinding implements ViewBinding {
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final AppCompatTextView comingSoonText;

    @NonNull
    public final FrameLayout dimTileIndicator;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final AppCompatTextView cardName;

    @NonNull
    public final AppCompatTextView cardNumber;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final FrameLayout whiteOverlay;

    public PncpayCardInfoViewBinding(@NonNull CardView cardContainer, @NonNull AppCompatTextView comingSoonText,
                                     @NonNull FrameLayout dimTileIndicator, @NonNull AppCompatImageView lockIcon,
                                     @NonNull AppCompatImageView cardImage, @NonNull AppCompatTextView cardName,
                                     @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView statusText,
                                     @NonNull FrameLayout whiteOverlay) {
        this.cardContainer = cardContainer;
        this.comingSoonText = comingSoonText;
        this.dimTileIndicator = dimTileIndicator;
        this.lockIcon = lockIcon;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.statusText = statusText;
        this.whiteOverlay = whiteOverlay;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return cardContainer;
    }

    @NonNull
    public static PncpayCardInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCardInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_card_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayCardInfoViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the id of the first one missing.
        int id;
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

            return new PncpayCardInfoViewBinding((CardView) rootView, comingSoonText, dimTileIndicator, lockIcon, cardImage,
                    cardName, cardNumber, statusText, whiteOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps a card item layout and holds its constraint-layout root and three required
 * children: a benefits text, an image and an ellipsizing name text. The inflate methods end in
 * bind, which looks up the children in a fixed order and builds the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first ID that was missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.visa.view.EllipsizingTextView;

public final class CardDesignCardItemBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cardBenefits;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final EllipsizingTextView cardName;

    public CardDesignCardItemBinding2(@NonNull ConstraintLayout rootView
            , @NonNull TextView cardBenefits
            , @NonNull ImageView cardImage
            , @NonNull ConstraintLayout cardLayout
            , @NonNull EllipsizingTextView cardName) {

        this.rootView = rootView;
        this.cardBenefits = cardBenefits;
        this.cardImage = cardImage;
        this.cardLayout = cardLayout;
        this.cardName = cardName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardDesignCardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CardDesignCardItemBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {

        // The parent, when given, only supplies layout params because attachToRoot is false; a
        // true attachToParent with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.pncpay_card_design_display_all_card_item_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDesignCardItemBinding2 bind(@NonNull View rootView) {

        int id;
        // The lookups run in order (benefits, image, name), and the first null breaks out with id
        // still set to that ID. A layout missing both the image and the name therefore reports
        // only the image ID.
        missingId:
        {

            id = R.id.card_design_card_benefits;
            final TextView cardBenefits = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardBenefits == null) {
                break missingId;
            }

            id = R.id.card_design_card_image;
            final ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            // cardLayout is not looked up: it is the root view cast, so cardLayout and rootView
            // refer to the same object, and a root that is not a ConstraintLayout throws
            // ClassCastException here.
            final ConstraintLayout cardLayout = (ConstraintLayout) rootView;

            id = R.id.card_design_card_name;
            final EllipsizingTextView cardName = (EllipsizingTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            return new CardDesignCardItemBinding2((ConstraintLayout) rootView
                    , cardBenefits
                    , cardImage
                    , cardLayout
                    , cardName);
        }
        // getResourceName turns the numeric ID into its full resource name so the message shows
        // which view was absent.
        String missingIdMissing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdMissing));
    }

}

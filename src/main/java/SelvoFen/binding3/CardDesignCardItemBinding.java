/*
 * Binds a card item layout whose root is a ConstraintLayout, exposing a benefits TextView, an
 * ImageView and a name view of type EllipsizingTextView. The inflate overloads inflate the layout
 * detached and then call bind. bind looks up the three children in that order and throws with the
 * first missing one's resource name. The root is held twice, as rootView and as itemContainer,
 * which are the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.visa.view.EllipsizingTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardDesignCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cardBenefits;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final EllipsizingTextView cardName;

    @NonNull
    public final ConstraintLayout itemContainer;

    /**
     * Parameter order differs from field order: itemContainer comes before cardName, so positional
     * callers must follow this signature.
     */
    public CardDesignCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cardBenefits, @NonNull ImageView cardImage,
            @NonNull ConstraintLayout itemContainer,
            @NonNull EllipsizingTextView cardName) {
        this.rootView = rootView;
        this.cardBenefits = cardBenefits;
        this.cardImage = cardImage;
        this.itemContainer = itemContainer;
        this.cardName = cardName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardDesignCardItemBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so the error can name the missing one
        int id = R.id.card_design_card_benefits;
        TextView cardBenefits = (TextView) ViewBindings.findChildViewById(view, R.id.card_design_card_benefits);
        if (cardBenefits != null) {
            id = R.id.card_design_card_image;
            ImageView cardImage = (ImageView) ViewBindings.findChildViewById(view, R.id.card_design_card_image);
            if (cardImage != null) {
                // itemContainer is not looked up; it is the root view itself, so it and rootView
                // always refer to the same ConstraintLayout. No id is tracked for it because it
                // cannot be missing.
                ConstraintLayout itemContainer = (ConstraintLayout) view;
                id = R.id.card_design_card_name;
                EllipsizingTextView cardName = (EllipsizingTextView) ViewBindings.findChildViewById(view, R.id.card_design_card_name);
                if (cardName != null) {
                    return new CardDesignCardItemBinding((ConstraintLayout) view, cardBenefits, cardImage, itemContainer, cardName);
                }
            }
        }
        // id holds the last lookup that came back null. For example, it is card_design_card_name
        // when only the name view is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardDesignCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater itself never attaches, so bind
     * always gets the item root.
     */
    @NonNull
    public static CardDesignCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_card_design_card_item_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

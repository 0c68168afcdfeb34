/*
 * Gives typed access to the views of the card_image_view layout, whose root is a CardView. The
 * inflate overloads create that layout and pass it to bind, while code that already holds an
 * inflated view calls bind directly. bind looks up each required child by ID in a fixed order and
 * throws on the first one missing, so a returned binding has every field set. After construction
 * the binding only stores the views it was given and does no further lookups.
 */
package SelvoFen.binding9;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.codes.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final CardView rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final CardView card;

    public CardImageBinding(@NonNull CardView cardView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView2, @NonNull CardView cardView2) {
        this.rootView = cardView;
        this.leadingIcon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.trailingIcon = appCompatImageView2;
        this.card = cardView2;
    }

    /**
     * Children are looked up in the order leading_icon, card_title_text, card_content_layout,
     * trailing_icon, and i is updated before each lookup so the exception names the first gap.
     * Example: if the first two are present but card_content_layout is absent, i is
     * R.id.card_content_layout when control falls through to the throw. The root is cast to
     * CardView only after all four are found.
     */
    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        int i = R.id.leading_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatImageView != null) {
            i = R.id.card_title_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatTextView != null) {
                i = R.id.card_content_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout != null) {
                    i = R.id.trailing_icon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatImageView2 != null) {
                        // The root card is exposed both as the root and as the card view.
                        CardView cardView = (CardView) rootView;
                        return new CardImageBinding(cardView, appCompatImageView, appCompatTextView, constraintLayout, appCompatImageView2, cardView);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, which ends in
        // id/card_content_layout in the example above, so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * viewGroup is passed to inflate only so it can supply layout parameters for the root.
     * attachToRoot stays false, and attaching happens through addView when z is true, which then
     * needs a non-null viewGroup.
     */
    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = inflater.inflate(R.layout.card_image_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}

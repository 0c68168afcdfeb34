/*
 * Gives typed access to global_reward_offer_card_view: a TitleCardView root, exposed as both
 * rootView and titleCard, holding an expiration TextView and an offer ImageView. bind looks up the
 * two children by id and builds the binding only if both exist. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlobalRewardOfferCardViewBinding implements ViewBinding {
    @NonNull
    public final TitleCardView rootView;

    @NonNull
    public final TextView expirationText;

    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final TitleCardView titleCard;

    public GlobalRewardOfferCardViewBinding(@NonNull TitleCardView titleCardView, @NonNull TitleCardView titleCardView2, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = titleCardView;
        this.titleCard = titleCardView2;
        this.expirationText = textView;
        this.offerImage = imageView;
    }

    @NonNull
    public static GlobalRewardOfferCardViewBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException even when both children exist.
        TitleCardView titleCardView = (TitleCardView) view;
        // i tracks the id being searched for, so the thrown message names the first missing child.
        // For example, if the text is present but the image is missing, the message names
        // rewards_offer_image.
        int i = R.id.rewards_offer_expiration;

        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.rewards_offer_image;

            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                return new GlobalRewardOfferCardViewBinding(titleCardView, titleCardView, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GlobalRewardOfferCardViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GlobalRewardOfferCardViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached. Attaching through addView below needs a non-null viewGroup when z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.global_reward_offer_card_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TitleCardView getRoot() {
        return this.rootView;
    }
}

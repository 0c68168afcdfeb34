/*
 * Wraps the offers layout inflated below, whose root is a CardView, in an object holding final,
 * typed references to that card and seven views inside it. Both inflate overloads end in bind.
 * bind finds the seven children by id in a fixed order and casts the root only after all of them
 * are found. Any missing child stops the chain and leads to a NullPointerException naming that id.
 * rootView and promotTileLayout end up as the same CardView.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public final class OffersEarnMoneyBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CardView rootView;

    /**
     * The only RecyclerView in this binding; it is found under the pb_dynamic id.
     */
    @androidx.annotation.NonNull
    public final RecyclerView pbDynamic;

    @androidx.annotation.NonNull
    public final AppCompatImageView promoChevronIcon;

    @androidx.annotation.NonNull
    public final AppCompatImageView promoLeftImageIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView promoSubtitleTextview;

    /**
     * A separate view from promoSubtitleTextview, with its own id; bind requires both.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView promoSubtitleTextviewDynamic;

    @androidx.annotation.NonNull
    public final AppCompatTextView promoTitleTextview;

    /**
     * A ConstraintLayout found by id below the root card, unlike promotTileLayout, which is the
     * root.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout promotTileContainer;

    /**
     * Holds the same CardView instance as rootView; bind passes the root for both.
     */
    @androidx.annotation.NonNull
    public final CardView promotTileLayout;

    public OffersEarnMoneyBinding(@androidx.annotation.NonNull CardView rootView,
            @androidx.annotation.NonNull RecyclerView pbDynamic,
            @androidx.annotation.NonNull AppCompatImageView promoChevronIcon,
            @androidx.annotation.NonNull AppCompatImageView promoLeftImageIcon,
            @androidx.annotation.NonNull AppCompatTextView promoSubtitleTextview,
            @androidx.annotation.NonNull AppCompatTextView promoSubtitleTextviewDynamic,
            @androidx.annotation.NonNull AppCompatTextView promoTitleTextview,
            @androidx.annotation.NonNull ConstraintLayout promotTileContainer,
            @androidx.annotation.NonNull CardView promotTileLayout) {
        this.rootView = rootView;
        this.pbDynamic = pbDynamic;
        this.promoChevronIcon = promoChevronIcon;
        this.promoLeftImageIcon = promoLeftImageIcon;
        this.promoSubtitleTextview = promoSubtitleTextview;
        this.promoSubtitleTextviewDynamic = promoSubtitleTextviewDynamic;
        this.promoTitleTextview = promoTitleTextview;
        this.promotTileContainer = promotTileContainer;
        this.promotTileLayout = promotTileLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OffersEarnMoneyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root card gets no layout params from its layout_ attributes until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OffersEarnMoneyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater build params of the parent's type, and false defers the attach
        // to the addView below. That call throws if attachToParent is true and parent is null.
        final View root = inflater.inflate(R.layout.zelle_layout_offers_earn_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OffersEarnMoneyBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Seven lookups run in order, and id is set before each one, so the throw reports the
        // first failure. For example, if pb_dynamic and both icons are found but
        // promo_subtitle_textview is not, the message names promo_subtitle_textview and the later
        // ids are never checked.
        missingId:
        {
            id = R.id.pb_dynamic;
            // findChildViewById looks only below the root, which is why the root card is taken by
            // a cast instead of a lookup.
            final RecyclerView pbDynamic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pbDynamic != null) {
                id = R.id.promo_chevron_icon;
                final AppCompatImageView promoChevronIcon = (AppCompatImageView) ViewBindings.findChildViewById(
                        rootView, id);
                if (promoChevronIcon != null) {
                    id = R.id.promo_left_image_icon;
                    final AppCompatImageView promoLeftImageIcon = (AppCompatImageView) ViewBindings.findChildViewById(
                            rootView, id);
                    if (promoLeftImageIcon != null) {
                        id = R.id.promo_subtitle_textview;
                        final AppCompatTextView promoSubtitleTextview = (AppCompatTextView) ViewBindings.findChildViewById(
                                rootView, id);
                        if (promoSubtitleTextview != null) {
                            // Either subtitle view missing ends the chain, even though both are
                            // subtitles.
                            id = R.id.promo_subtitle_textview_dynamic;
                            final AppCompatTextView promoSubtitleTextviewDynamic = (AppCompatTextView) ViewBindings.findChildViewById(
                                    rootView, id);
                            if (promoSubtitleTextviewDynamic != null) {
                                id = R.id.promo_title_textview;
                                final AppCompatTextView promoTitleTextview = (AppCompatTextView) ViewBindings.findChildViewById(
                                        rootView, id);
                                if (promoTitleTextview != null) {
                                    id = R.id.promot_tile_container;
                                    final ConstraintLayout promotTileContainer = (ConstraintLayout) ViewBindings.findChildViewById(
                                            rootView, id);
                                    if (promotTileContainer != null) {
                                        // The root is cast only after all seven lookups succeed,
                                        // so a root that is not a CardView throws
                                        // ClassCastException only in that case.
                                        final CardView promotTileLayout = (CardView) rootView;
                                        // The root is cast a second time for rootView and is the
                                        // same object as promotTileLayout.
                                        return new OffersEarnMoneyBinding((CardView) rootView, pbDynamic,
                                                promoChevronIcon, promoLeftImageIcon, promoSubtitleTextview,
                                                promoSubtitleTextviewDynamic, promoTitleTextview, promotTileContainer,
                                                promotTileLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; getResourceName turns the stored id into the name
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Sets card-specific properties on a CardView through chained calls, each passing one value to the
 * wrapped widget and returning this builder. The general view setters come from ViewBuilder by way
 * of FrameLayoutBuilder.
 */
package SelvoFen.viewbuilder;

import androidx.core.content.ContextCompat;
import androidx.annotation.ColorRes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.cardview.widget.CardView;

public class CardViewBuilder<P extends View>
    extends FrameLayoutBuilder<P, CardView> {

    public CardViewBuilder(P p, CardView t,
        Context context) {
        super(p, t, context);
    }

    public CardViewBuilder<P> setCardElevation(float elevation) {
        getWidget().setCardElevation(elevation);
        return this;
    }

    public CardViewBuilder<P> setMaxCardElevation(float elevation) {
        getWidget().setMaxCardElevation(elevation);
        return this;
    }

    public CardViewBuilder<P> setCardRadius(float radius) {
        getWidget().setRadius(radius);
        return this;
    }

    public CardViewBuilder<P> setCardBackgroundColor(
        int color) {
        getWidget().setCardBackgroundColor(color);
        return this;
    }

    public CardViewBuilder<P> setCardBackgroundColorList(
        ColorStateList color) {
        getWidget().setCardBackgroundColor(color);
        return this;
    }

    /**
     * Resolves the color resource against the builder's stored context, so the color is whatever
     * that context's theme and configuration select. The resulting int is then passed as the card
     * background.
     */
    public CardViewBuilder<P> setCardBackgroundColorRes(
        @ColorRes int colorRes) {
        getWidget().setCardBackgroundColor(
            ContextCompat.getColor(getContext(),
                colorRes)
        );
        return this;
    }
}

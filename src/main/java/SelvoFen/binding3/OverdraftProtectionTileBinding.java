/*
 * Gives typed access to an overdraft protection tile: a CardView root with two ImageViews, a
 * loading indicator and a title TextView, all required. bind finds the two icons, then the loader
 * and then the title, and throws naming the first missing id. inflate and inflateAndAttach build
 * the tree and pass it to bind. The root card is exposed twice, as rootCard and tileCard.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class OverdraftProtectionTileBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ImageView chevronIcon;

    @androidx.annotation.NonNull
    public final ImageView featureIcon;

    @androidx.annotation.NonNull
    public final CardView rootCard;

    /**
     * The same object as rootCard, because bind passes the root for both.
     */
    @androidx.annotation.NonNull
    public final CardView tileCard;

    @androidx.annotation.NonNull
    public final InlineLoadingIndicator tileLoader;

    @androidx.annotation.NonNull
    public final TextView titleText;

    public OverdraftProtectionTileBinding(@androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ImageView imageView2, @androidx.annotation.NonNull CardView cardView2, @androidx.annotation.NonNull InlineLoadingIndicator inlineLoadingIndicator, @androidx.annotation.NonNull TextView textView) {
        this.rootCard = cardView;
        this.featureIcon = imageView;
        this.chevronIcon = imageView2;
        this.tileCard = cardView2;
        this.tileLoader = inlineLoadingIndicator;
        this.titleText = textView;
    }

    @androidx.annotation.NonNull
    public static OverdraftProtectionTileBinding bind(@androidx.annotation.NonNull View view) {
        // i tracks the id for the two icon lookups. The loader and title lookups use i2, which is
        // copied into i before the throw if either of them is missing.
        int i = R.id.feature_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.feature_icon);
        if (imageView != null) {
            i = R.id.ic_chevron;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_chevron);
            if (imageView2 != null) {
                // The root is cast before the last two lookups, so a root that is not a CardView
                // throws a ClassCastException even when those views exist.
                CardView cardView = (CardView) view;
                int i2 = R.id.lcm_overdraft_protection_tile_loader;
                InlineLoadingIndicator inlineLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(view, R.id.lcm_overdraft_protection_tile_loader);
                if (inlineLoadingIndicator != null) {
                    i2 = R.id.title_textview;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_textview);
                    if (textView != null) {
                        return new OverdraftProtectionTileBinding(cardView, imageView, imageView2, cardView, inlineLoadingIndicator, textView);
                    }
                }
                // Reached when the loader or the title is missing. For example, if the loader is
                // found but the title is not, i2 is still R.id.title_textview, so the message
                // names that id.
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static OverdraftProtectionTileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OverdraftProtectionTileBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The view joins the parent only when z is true, so z true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.lcm_dashboard_overdraft_protection_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return this.rootCard;
    }
}

/*
 * Binds the danger banner layout, whose root is a CardView holding one required text view. bind
 * finds the text by id and casts the root. It then stores the root card in two fields, so rootCard
 * and bannerCard are the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * A view binding class for the layout:
 * R.layout.danger_banner
 */
public final class DangerBannerBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    /**
     * Found below the root by id. If it is absent, bind throws a NullPointerException naming that
     * id instead of returning.
     */
    @NonNull
    public final TextView dangerColorText;

    /**
     * Not looked up separately: bind passes the cast root here, so changes made through this field
     * affect getRoot's view.
     */
    @NonNull
    public final CardView bannerCard;

    public DangerBannerBinding(@NonNull CardView rootCard, @NonNull TextView dangerColorText,
            @NonNull CardView bannerCard) {
        this.rootCard = rootCard;
        this.dangerColorText = dangerColorText;
        this.bannerCard = bannerCard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static DangerBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DangerBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached but with a parent for layout params. A true attachToParent adds the
        // view afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.danger_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DangerBannerBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id for the error message.
        int id;
        missingId:
        {
            id = R.id.danger_color_text;
            TextView dangerColorText = ViewBindings.findChildViewById(rootView, id);
            if (dangerColorText == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, but only after the
            // text lookup has succeeded.
            CardView cardView = (CardView) rootView;

            return new DangerBannerBinding((CardView) rootView, dangerColorText, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a tile whose root is a CardView to two icons, an activate button and a link arrow, and
 * also exposes that root a second time as cardView. inflate builds the view tree and hands its
 * root to bind, which checks the four child IDs in order and fails on the first one that is
 * absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class FicoViewTileBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ficoIcon;

    @NonNull
    public final ImageView ficoScoreIcon;

    @NonNull
    public final RippleButton pncpayFicoActivateBtn;

    @NonNull
    public final ImageView pncpayFicoIcLinkArrow;

    /**
     * Refers to the same object as rootView, because bind passes one cast root for both.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The last parameter, ficoViewTileCard, is stored in cardView.
     */
    public FicoViewTileBinding(
            @NonNull CardView rootView,
            @NonNull ImageView ficoIcon,
            @NonNull ImageView ficoScoreIcon,
            @NonNull RippleButton pncpayFicoActivateBtn,
            @NonNull ImageView pncpayFicoIcLinkArrow,
            @NonNull CardView ficoViewTileCard) {
        this.rootView = rootView;
        this.ficoIcon = ficoIcon;
        this.ficoScoreIcon = ficoScoreIcon;
        this.pncpayFicoActivateBtn = pncpayFicoActivateBtn;
        this.pncpayFicoIcLinkArrow = pncpayFicoIcLinkArrow;
        this.cardView = ficoViewTileCard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FicoViewTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FicoViewTileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when a parent is given, so the parent only shapes the
        // LayoutParams; attaching, if requested, follows as a separate step.
        View root = inflater.inflate(R.layout.pncpay_fico_view_tile, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FicoViewTileBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // id tracks the ID being looked up, so when a lookup returns null, the break below
            // leaves the block with that ID for the error message.
            id = com.sytarix.ecommerce.mobile.R.id.fico_icon;
            ImageView ficoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ficoIcon != null) {
                id = com.sytarix.ecommerce.mobile.R.id.fico_score_icon;
                ImageView ficoScoreIcon = ViewBindings.findChildViewById(rootView, id);
                if (ficoScoreIcon != null) {
                    id = com.sytarix.ecommerce.mobile.R.id.pncpay_fico_activate_btn;
                    RippleButton pncpayFicoActivateBtn = ViewBindings.findChildViewById(rootView, id);
                    if (pncpayFicoActivateBtn != null) {
                        id = com.sytarix.ecommerce.mobile.R.id.pncpay_fico_ic_link_arrow;
                        ImageView pncpayFicoIcLinkArrow = ViewBindings.findChildViewById(rootView, id);
                        if (pncpayFicoIcLinkArrow != null) {
                            // The root card is also exposed as its own field.
                            CardView ficoViewTileCard = (CardView) rootView;
                            // Both casts require the root to be a CardView; otherwise
                            // ClassCastException is thrown after all four child views were found.
                            return new FicoViewTileBinding((CardView) rootView, ficoIcon, ficoScoreIcon,
                                    pncpayFicoActivateBtn, pncpayFicoIcLinkArrow, ficoViewTileCard);
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the failing ID into its full resource name; for example, a missing arrow yields
        // a name ending in pncpay_fico_ic_link_arrow.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

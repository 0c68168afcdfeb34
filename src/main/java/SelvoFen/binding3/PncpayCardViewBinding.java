/*
 * Gives typed access to a card view rooted in a LinearLayout. It exposes the card image, title,
 * status text and status layout, a CardView container, a help icon, lock and unlock buttons, and a
 * nested PncpayCardButtonsBinding for a button group. inflate builds R.layout.pncpay_card_view and
 * passes the root to bind. bind first resolves the button group and binds it through
 * PncpayCardButtonsBinding.bind, then looks up the remaining eight views, throwing a
 * NullPointerException naming the first id missing. The button group's own views are reached
 * through cardButtons, not through fields here.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.ScaledImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the nested binding built from the view found under R.id.pncpay_card_buttons, not the
     * view itself.
     */
    @NonNull
    public final PncpayCardButtonsBinding cardButtons;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final ScaledImageView cardImage;

    @NonNull
    public final TextView cardStatus;

    @NonNull
    public final RelativeLayout cardStatusLayout;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final CardView cardViewLayout;

    @NonNull
    public final RippleButton easyLockButton;

    @NonNull
    public final RippleButton easyUnlockButton;

    public PncpayCardViewBinding(@NonNull LinearLayout rootView,
            @NonNull PncpayCardButtonsBinding cardButtons, @NonNull ImageView helpIcon,
            @NonNull ScaledImageView cardImage, @NonNull TextView cardStatus,
            @NonNull RelativeLayout cardStatusLayout, @NonNull TextView cardTitle,
            @NonNull CardView cardViewLayout, @NonNull RippleButton easyLockButton,
            @NonNull RippleButton easyUnlockButton) {
        this.rootView = rootView;
        this.cardButtons = cardButtons;
        this.helpIcon = helpIcon;
        this.cardImage = cardImage;
        this.cardStatus = cardStatus;
        this.cardStatusLayout = cardStatusLayout;
        this.cardTitle = cardTitle;
        this.cardViewLayout = cardViewLayout;
        this.easyLockButton = easyLockButton;
        this.easyUnlockButton = easyUnlockButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. addView attaches the root afterwards, so bind
        // always receives the inflated LinearLayout.
        View root = inflater.inflate(R.layout.pncpay_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayCardViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first absent view, and its id is reported. Example: if the button
        // group is present but pncpay_card_title is absent, the nested bind, help icon, image,
        // status and status layout all succeed. id is then left at R.id.pncpay_card_title, and
        // that name goes into the exception.
        missingId: {
            id = R.id.pncpay_card_buttons;
            // Kept as a plain View with no cast; the nested bind below decides what the group must
            // contain.
            View cardButtons = ViewBindings.findChildViewById(rootView, id);
            if (cardButtons == null) {
                break missingId;
            }
            // Any required view missing inside the button group throws from
            // PncpayCardButtonsBinding.bind. The lookups that follow are then never reached.
            PncpayCardButtonsBinding binding_cardButtons = PncpayCardButtonsBinding.bind(cardButtons);

            id = R.id.pncpay_card_help_icon;
            ImageView helpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.pncpay_card_image;
            ScaledImageView cardImage =
                    (ScaledImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.pncpay_card_status;
            TextView cardStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardStatus == null) {
                break missingId;
            }

            id = R.id.pncpay_card_status_layout;
            RelativeLayout cardStatusLayout =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardStatusLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_card_title;
            TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.pncpay_card_view_layout;
            CardView cardViewLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_easy_lock_button;
            RippleButton easyLockButton =
                    (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (easyLockButton == null) {
                break missingId;
            }

            id = R.id.pncpay_easy_un_lock_button;
            RippleButton easyUnlockButton =
                    (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (easyUnlockButton == null) {
                break missingId;
            }

            // The LinearLayout cast comes only after all nine lookups pass, so missing views are
            // reported before a wrong root type.
            return new PncpayCardViewBinding((LinearLayout) rootView, binding_cardButtons, helpIcon,
                    cardImage, cardStatus, cardStatusLayout, cardTitle, cardViewLayout,
                    easyLockButton, easyUnlockButton);
        }
        // getResourceName gives the readable package:type/entry name of the id that stopped the
        // lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the card activation success screen to typed references for its root and its seven child
 * views. Each inflate overload builds the view tree from the layout resource, optionally attaches
 * it to a parent, and passes the root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent, reporting that id by name in a NullPointerException.
 * Inside this class, only bind calls the constructor, and every field is final, so a binding keeps
 * pointing at the one view tree it was built from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class CardActivationSuccessBinding implements ViewBinding {
    /**
     * The root of the inflated layout, typed as GlobalPage; getRoot returns this same reference.
     */
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final LinearLayout cardActivationLockedActionLayout;

    @NonNull
    public final RippleButton cardActivationReturnToCardsRoundedCorners;

    @NonNull
    public final RippleButton cardActivationReturnToCardsSolidBlue;

    @NonNull
    public final AppCompatImageView cardActivationSuccessImageview;

    @NonNull
    public final AppCompatTextView cardActivationSuccessSubtitle;

    @NonNull
    public final AppCompatTextView cardActivationSuccessTitle;

    @NonNull
    public final RippleButton cardActivationUnlockCard;

    public CardActivationSuccessBinding(@NonNull GlobalPage rootView,
            @NonNull LinearLayout cardActivationLockedActionLayout,
            @NonNull RippleButton cardActivationReturnToCardsRoundedCorners,
            @NonNull RippleButton cardActivationReturnToCardsSolidBlue,
            @NonNull AppCompatImageView cardActivationSuccessImageview,
            @NonNull AppCompatTextView cardActivationSuccessSubtitle,
            @NonNull AppCompatTextView cardActivationSuccessTitle,
            @NonNull RippleButton cardActivationUnlockCard) {
        this.rootView = rootView;
        this.cardActivationLockedActionLayout = cardActivationLockedActionLayout;
        this.cardActivationReturnToCardsRoundedCorners = cardActivationReturnToCardsRoundedCorners;
        this.cardActivationReturnToCardsSolidBlue = cardActivationReturnToCardsSolidBlue;
        this.cardActivationSuccessImageview = cardActivationSuccessImageview;
        this.cardActivationSuccessSubtitle = cardActivationSuccessSubtitle;
        this.cardActivationSuccessTitle = cardActivationSuccessTitle;
        this.cardActivationUnlockCard = cardActivationUnlockCard;
    }

    /**
     * Narrows the View return type of ViewBinding to GlobalPage, so callers need no cast.
     */
    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardActivationSuccessBinding bind(@NonNull View rootView) {
        // i always holds the id being sought. When a lookup returns null, the code falls out of
        // the nested ifs with i naming that first missing view. For example, if both the title and
        // the unlock button are absent, the title is reported because it is checked earlier.
        int i = R.id.pncpay_card_activation_locked_action_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_activation_locked_action_layout);
        if (linearLayout != null) {
            i = R.id.pncpay_card_activation_return_to_cards_rounded_corners;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_activation_return_to_cards_rounded_corners);
            if (rippleButton != null) {
                i = R.id.pncpay_card_activation_return_to_cards_solid_blue;
                RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_activation_return_to_cards_solid_blue);
                if (rippleButton2 != null) {
                    i = R.id.pncpay_card_activation_success_imageview;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_activation_success_imageview);
                    if (appCompatImageView != null) {
                        i = R.id.pncpay_card_activation_success_subtitle;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_activation_success_subtitle);
                        if (appCompatTextView != null) {
                            i = R.id.pncpay_card_activation_success_title;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_activation_success_title);
                            if (appCompatTextView2 != null) {
                                i = R.id.pncpay_card_activation_unlock_card;
                                RippleButton rippleButton3 = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_activation_unlock_card);
                                if (rippleButton3 != null) {
                                    // The root is cast only after all seven children are found. A
                                    // root that is not a GlobalPage fails here with
                                    // ClassCastException rather than with the missing-view error.
                                    return new CardActivationSuccessBinding((GlobalPage) rootView, linearLayout, rippleButton, rippleButton2, appCompatImageView, appCompatTextView, appCompatTextView2, rippleButton3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name for the message. An id unknown to these
        // resources would make this call throw instead.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, so the root gets no layout parameters from a container
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. The inflater uses parent only to make layout
        // parameters and returns the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.pncpay_card_activation_success_screen, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }
}

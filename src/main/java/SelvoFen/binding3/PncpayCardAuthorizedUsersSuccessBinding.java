/*
 * Binds the authorized-users success layout, whose root is a GlobalPage, to three text views, a
 * RippleButton and a small card info view. The inflate overloads always inflate detached and hand
 * the root to bind. bind resolves the five children in a fixed order and builds the binding only
 * after every one is found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

/**
 * This class represents the success view of the card authorized users screen.
 */
public final class PncpayCardAuthorizedUsersSuccessBinding implements ViewBinding {
    /**
     * Typed as GlobalPage because bind casts the root view to that type.
     */
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final AppCompatTextView authUserSuccessConfirmation;

    @NonNull
    public final RippleButton pncpayBackToCardsBtn;

    @NonNull
    public final PncpayCardInfoSmallView pncpayCardInfoSuccessView;

    @NonNull
    public final AppCompatTextView pncpayCardPrimaryUserAddress;

    @NonNull
    public final AppCompatTextView pncpaySubmitSuccessTitle;

    public PncpayCardAuthorizedUsersSuccessBinding(@NonNull GlobalPage root,
                                                   @NonNull AppCompatTextView authUserSuccessConfirmation,
                                                   @NonNull RippleButton pncpayBackToCardsBtn,
                                                   @NonNull PncpayCardInfoSmallView pncpayCardInfoSuccessView,
                                                   @NonNull AppCompatTextView pncpayCardPrimaryUserAddress,
                                                   @NonNull AppCompatTextView pncpaySubmitSuccessTitle) {
        this.root = root;
        this.authUserSuccessConfirmation = authUserSuccessConfirmation;
        this.pncpayBackToCardsBtn = pncpayBackToCardsBtn;
        this.pncpayCardInfoSuccessView = pncpayCardInfoSuccessView;
        this.pncpayCardPrimaryUserAddress = pncpayCardPrimaryUserAddress;
        this.pncpaySubmitSuccessTitle = pncpaySubmitSuccessTitle;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayCardAuthorizedUsersSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root keeps default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCardAuthorizedUsersSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, which is what bind
        // expects. Attaching, if requested, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_card_authorized_users_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayCardAuthorizedUsersSuccessBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. If a lookup returns null, control leaves the nested ifs
        // and breaks out of the label, and the thrown message names that id. For example, the
        // button's id is reported when the first text view exists but the button does not.
        missingId:
        {
            id = R.id.auth_user_success_confirmation;
            AppCompatTextView authUserSuccessConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (authUserSuccessConfirmation != null) {
                id = R.id.pncpay_back_to_cards_btn;
                RippleButton pncpayBackToCardsBtn = ViewBindings.findChildViewById(rootView, id);
                if (pncpayBackToCardsBtn != null) {
                    id = R.id.pncpay_card_info_success_view;
                    PncpayCardInfoSmallView pncpayCardInfoSuccessView = ViewBindings.findChildViewById(rootView, id);
                    if (pncpayCardInfoSuccessView != null) {
                        id = R.id.pncpay_card_primary_user_address;
                        AppCompatTextView pncpayCardPrimaryUserAddress = ViewBindings.findChildViewById(rootView, id);
                        if (pncpayCardPrimaryUserAddress != null) {
                            id = R.id.pncpay_submit_success_title;
                            AppCompatTextView pncpaySubmitSuccessTitle = ViewBindings.findChildViewById(rootView, id);
                            if (pncpaySubmitSuccessTitle != null) {
                                // All five children exist at this point. A root that is not a
                                // GlobalPage throws ClassCastException.
                                return new PncpayCardAuthorizedUsersSuccessBinding((GlobalPage) rootView, authUserSuccessConfirmation, pncpayBackToCardsBtn, pncpayCardInfoSuccessView, pncpayCardPrimaryUserAddress, pncpaySubmitSuccessTitle);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the failing id to its resource name for the message. An id unknown to these
        // resources makes this call throw instead.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds a page layout whose root is a GlobalPage to typed references for its card image, card name
 * and number, an error text, a card-detail row, an add button and two containers. The inflate
 * overloads build the view tree and pass its root to bind, which finds each child by ID and then
 * calls the constructor. Callers then reach the views through the public final fields and getRoot.
 * A bind succeeds only when every listed child ID is present, so this class and the layout must
 * keep the same IDs.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Holds one reference per required child view; every field is final and assigned once in the
 * constructor, so a binding stays tied to the tree it was built from.
 */
public final class CardAuthorizedUsersBinding implements ViewBinding {

    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final ImageView addAuthUsersCardImage;

    @NonNull
    public final AppCompatTextView addAuthUsersCardName;

    @NonNull
    public final AppCompatTextView addAuthUsersCardNumber;

    @NonNull
    public final LinearLayout cardActionsCardDetailView;

    @NonNull
    public final TextView authUserLoadingErrorView;

    @NonNull
    public final RippleButton pncpayAddAuthUserBtn;

    @NonNull
    public final LinearLayout pncpayAuthUserContainer;

    @NonNull
    public final LinearLayout pncpayAuthUserPrimaryContainer;

    /**
     * The parameter order differs from the field order, with the error text coming before the
     * card-detail row, so a call must follow this parameter list, as bind does.
     */
    public CardAuthorizedUsersBinding(
            @NonNull GlobalPage rootView,
            @NonNull ImageView addAuthUsersCardImage,
            @NonNull AppCompatTextView addAuthUsersCardName,
            @NonNull AppCompatTextView addAuthUsersCardNumber,
            @NonNull TextView authUserLoadingErrorView,
            @NonNull LinearLayout cardActionsCardDetailView,
            @NonNull RippleButton pncpayAddAuthUserBtn,
            @NonNull LinearLayout pncpayAuthUserContainer,
            @NonNull LinearLayout pncpayAuthUserPrimaryContainer) {
        this.rootView = rootView;
        this.addAuthUsersCardImage = addAuthUsersCardImage;
        this.addAuthUsersCardName = addAuthUsersCardName;
        this.addAuthUsersCardNumber = addAuthUsersCardNumber;
        this.authUserLoadingErrorView = authUserLoadingErrorView;
        this.cardActionsCardDetailView = cardActionsCardDetailView;
        this.pncpayAddAuthUserBtn = pncpayAddAuthUserBtn;
        this.pncpayAuthUserContainer = pncpayAuthUserContainer;
        this.pncpayAuthUserPrimaryContainer = pncpayAuthUserPrimaryContainer;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static CardAuthorizedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no LayoutParams from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardAuthorizedUsersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false, so LayoutInflater can build LayoutParams
        // that match the parent while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.pncpay_card_authorized_users, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardAuthorizedUsersBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block sends every failed lookup to one error path; a successful bind returns
        // from deep inside and never reaches the break.
        missingId:
        {
            // Each step stores the ID in id before its lookup, so after a null result id still
            // names the missing view; for example, if the card-name lookup fails, id holds
            // add_auth_users_card_name and none of the later lookups run.
            id = com.sytarix.ecommerce.mobile.R.id.add_auth_users_card_image;
            ImageView addAuthUsersCardImage = ViewBindings.findChildViewById(rootView, id);
            if (addAuthUsersCardImage != null) {
                id = com.sytarix.ecommerce.mobile.R.id.add_auth_users_card_name;
                AppCompatTextView addAuthUsersCardName = ViewBindings.findChildViewById(rootView, id);
                if (addAuthUsersCardName != null) {
                    id = com.sytarix.ecommerce.mobile.R.id.add_auth_users_card_number;
                    AppCompatTextView addAuthUsersCardNumber = ViewBindings.findChildViewById(rootView, id);
                    if (addAuthUsersCardNumber != null) {
                        id = com.sytarix.ecommerce.mobile.R.id.auth_user_loading_error_view;
                        TextView authUserLoadingErrorView = ViewBindings.findChildViewById(rootView, id);
                        if (authUserLoadingErrorView != null) {
                            id = com.sytarix.ecommerce.mobile.R.id.cardActions_card_detail_view;
                            LinearLayout cardActionsCardDetailView = ViewBindings.findChildViewById(rootView, id);
                            if (cardActionsCardDetailView != null) {
                                id = com.sytarix.ecommerce.mobile.R.id.pncpay_add_auth_user_btn;
                                RippleButton pncpayAddAuthUserBtn = ViewBindings.findChildViewById(rootView, id);
                                if (pncpayAddAuthUserBtn != null) {
                                    id = com.sytarix.ecommerce.mobile.R.id.pncpay_auth_user_container;
                                    LinearLayout pncpayAuthUserContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (pncpayAuthUserContainer != null) {
                                        id = com.sytarix.ecommerce.mobile.R.id.pncpay_auth_user_primary_container;
                                        LinearLayout pncpayAuthUserPrimaryContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (pncpayAuthUserPrimaryContainer != null) {
                                            // The cast requires the layout root to be a
                                            // GlobalPage; any other root type throws
                                            // ClassCastException even when every child was found.
                                            return new CardAuthorizedUsersBinding((GlobalPage) rootView, addAuthUsersCardImage,
                                                    addAuthUsersCardName, addAuthUsersCardNumber, authUserLoadingErrorView,
                                                    cardActionsCardDetailView, pncpayAddAuthUserBtn, pncpayAuthUserContainer,
                                                    pncpayAuthUserPrimaryContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // can name the absent view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

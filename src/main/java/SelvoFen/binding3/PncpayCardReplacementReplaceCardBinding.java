/*
 * Binds the replace card layout, pncpay_card_replacement_replace_card_view, to typed fields: two
 * titles, a card info view, a card users list and two LinearLayouts. bind finds each child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has all six child fields filled. inflate inflates the layout, attaches it to a
 * parent if asked, then calls bind. The root view must be a GlobalPage, because bind casts it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.cardreplacement.ui.view.PncpayCardReplacementUsersView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public final class PncpayCardReplacementReplaceCardBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage root;
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCardReplacementCardHolderTitle;
    @androidx.annotation.NonNull
    public final PncpayCardInfoSmallView pncpayCardReplacementCardView;
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCardReplacementSelectCardHolderTitle;
    /**
     * Typed as PncpayCardReplacementUsersView and filled from replacement_card_users_list, so the
     * layout must declare that class under that id.
     */
    @androidx.annotation.NonNull
    public final PncpayCardReplacementUsersView replacementCardUsersList;
    @androidx.annotation.NonNull
    public final LinearLayout viewContainerLayout;
    @androidx.annotation.NonNull
    public final LinearLayout whiteOverlayLayout;

    /**
     * Stores the references unchecked; the two title parameters share one type, as do the two
     * LinearLayouts, so swapping either pair at a call site would still compile.
     */
    public PncpayCardReplacementReplaceCardBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull AppCompatTextView pncpayCardReplacementCardHolderTitle, @androidx.annotation.NonNull PncpayCardInfoSmallView pncpayCardReplacementCardView, @androidx.annotation.NonNull AppCompatTextView pncpayCardReplacementSelectCardHolderTitle, @androidx.annotation.NonNull PncpayCardReplacementUsersView replacementCardUsersList, @androidx.annotation.NonNull LinearLayout viewContainerLayout, @androidx.annotation.NonNull LinearLayout whiteOverlayLayout) {
        this.root = rootView;
        this.pncpayCardReplacementCardHolderTitle = pncpayCardReplacementCardHolderTitle;
        this.pncpayCardReplacementCardView = pncpayCardReplacementCardView;
        this.pncpayCardReplacementSelectCardHolderTitle = pncpayCardReplacementSelectCardHolderTitle;
        this.replacementCardUsersList = replacementCardUsersList;
        this.viewContainerLayout = viewContainerLayout;
        this.whiteOverlayLayout = whiteOverlayLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.root;
    }

    /**
     * i is set to each id before its search, so the throw after the nested blocks names the first
     * view that was not found. Example: if white_overlay_layout is missing, five lookups succeed,
     * i ends at R.id.white_overlay_layout, and that name goes into the message.
     */
    @androidx.annotation.NonNull
    public static PncpayCardReplacementReplaceCardBinding bind(@androidx.annotation.NonNull View rootView) {
        int i = R.id.pncpay_card_replacement_card_holder_title;
        AppCompatTextView pncpayCardReplacementCardHolderTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (pncpayCardReplacementCardHolderTitle != null) {
            i = R.id.pncpay_card_replacement_card_view;
            PncpayCardInfoSmallView pncpayCardReplacementCardView = (PncpayCardInfoSmallView) ViewBindings.findChildViewById(rootView, i);
            if (pncpayCardReplacementCardView != null) {
                i = R.id.pncpay_card_replacement_select_card_holder_title;
                AppCompatTextView pncpayCardReplacementSelectCardHolderTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (pncpayCardReplacementSelectCardHolderTitle != null) {
                    i = R.id.replacement_card_users_list;
                    PncpayCardReplacementUsersView replacementCardUsersList = (PncpayCardReplacementUsersView) ViewBindings.findChildViewById(rootView, i);
                    if (replacementCardUsersList != null) {
                        i = R.id.view_container_layout;
                        LinearLayout viewContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (viewContainerLayout != null) {
                            i = R.id.white_overlay_layout;
                            LinearLayout whiteOverlayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (whiteOverlayLayout != null) {
                                // rootView is cast only once all six children are found; a root
                                // that is not a GlobalPage raises ClassCastException here.
                                return new PncpayCardReplacementReplaceCardBinding((GlobalPage) rootView, pncpayCardReplacementCardHolderTitle, pncpayCardReplacementCardView, pncpayCardReplacementSelectCardHolderTitle, replacementCardUsersList, viewContainerLayout, whiteOverlayLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup, with i holding the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static PncpayCardReplacementReplaceCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayCardReplacementReplaceCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and attached by hand below; parent is used only for
        // layout parameters.
        View root = inflater.inflate(R.layout.pncpay_card_replacement_replace_card_view, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

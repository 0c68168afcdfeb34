/*
 * Inflates or wraps an account-linking page and holds its root page and seven required children:
 * three account containers, an empty-state text, a card info view, a warning tile and its text.
 * The inflate methods end in bind, which finds each child by ID in a fixed order and builds the
 * binding only when all seven are present. The first missing ID ends the search and is reported by
 * name in a NullPointerException. Every field is final and set once, so a binding stays tied to
 * the view tree it was built from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public final class LinkAccountBinding2 implements ViewBinding {

    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final LinearLayout accountsContainer;

    @NonNull
    public final PncpayCardInfoView cardInfoView;

    @NonNull
    public final LinearLayout eligibleAccountsContainer;

    @NonNull
    public final LinearLayout linkedAccountsContainer;

    @NonNull
    public final AppCompatTextView noEligibleAccountView;

    @NonNull
    public final LinearLayout warningTile;

    @NonNull
    public final AppCompatTextView warningText;

    /**
     * The parameter order differs from the field declaration order, because cardInfoView comes
     * after noEligibleAccountView here. Callers must follow this order, and since several
     * parameters share a type, swapping two containers would still compile.
     */
    public LinkAccountBinding2(@NonNull GlobalPage rootView
            , @NonNull LinearLayout accountsContainer
            , @NonNull LinearLayout eligibleAccountsContainer
            , @NonNull LinearLayout linkedAccountsContainer
            , @NonNull AppCompatTextView noEligibleAccountView
            , @NonNull PncpayCardInfoView cardInfoView
            , @NonNull LinearLayout warningTile
            , @NonNull AppCompatTextView warningText) {

        this.rootView = rootView;
        this.accountsContainer = accountsContainer;
        this.eligibleAccountsContainer = eligibleAccountsContainer;
        this.linkedAccountsContainer = linkedAccountsContainer;
        this.noEligibleAccountView = noEligibleAccountView;
        this.cardInfoView = cardInfoView;
        this.warningTile = warningTile;
        this.warningText = warningText;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkAccountBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LinkAccountBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {

        // attachToRoot is false, so the parent only provides layout params; addView below attaches
        // the view, which requires a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.pncpay_link_acount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkAccountBinding2 bind(@NonNull View rootView) {

        int id;
        // Seven lookups run in the order the constructor takes them. Each null breaks out with id
        // naming the failed view, so only the first missing child is reported even if several are
        // absent.
        missingId:
        {

            id = R.id.accounts_container;
            final LinearLayout accountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountsContainer == null) {
                break missingId;
            }

            id = R.id.eligible_accounts_container;
            final LinearLayout eligibleAccountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (eligibleAccountsContainer == null) {
                break missingId;
            }

            id = R.id.linked_accounts_container;
            final LinearLayout linkedAccountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linkedAccountsContainer == null) {
                break missingId;
            }

            id = R.id.no_eligible_account_view;
            final AppCompatTextView noEligibleAccountView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noEligibleAccountView == null) {
                break missingId;
            }

            // The layout ID differs from the field name, so renaming either one means updating
            // this lookup by hand.
            id = R.id.pncpay_card_info_view;
            final PncpayCardInfoView cardInfoView = (PncpayCardInfoView) ViewBindings.findChildViewById(rootView, id);
            if (cardInfoView == null) {
                break missingId;
            }

            id = R.id.pncpay_warning_tile;
            final LinearLayout warningTile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (warningTile == null) {
                break missingId;
            }

            id = R.id.warning_text;
            final AppCompatTextView warningText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            // The root must be a GlobalPage; any other root type throws ClassCastException instead
            // of the missing-view error.
            return new LinkAccountBinding2((GlobalPage) rootView
                    , accountsContainer
                    , eligibleAccountsContainer
                    , linkedAccountsContainer
                    , noEligibleAccountView
                    , cardInfoView
                    , warningTile
                    , warningText);
        }
        // Converts the failing numeric ID into its resource name for the exception message.
        String missingIdMissing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdMissing));
    }

}

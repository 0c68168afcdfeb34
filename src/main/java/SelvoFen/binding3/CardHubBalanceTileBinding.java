/*
 * Binds a balance tile under a LinearLayout root to typed references for its balance and
 * available-credit texts, several sub-layouts, a separator, a default-link text, an educational
 * block and a nested tile. The inflate overloads build the tree and call bind. bind checks fifteen
 * child IDs in a fixed order and creates the binding only when all of them are present. The nested
 * tile is held as a CfaTileViewBinding rather than as a raw view, so its own children are reached
 * through that object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Every field is final and filled once by the constructor, so a binding keeps pointing at the
 * views of the tree it was bound to; binding a new tree needs a new instance.
 */
public final class CardHubBalanceTileBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout addToPncpayBtnLayout;

    @NonNull
    public final LinearLayout availableBalanceLayout;

    @NonNull
    public final AppCompatTextView availableCreditLabel;

    @NonNull
    public final AppCompatTextView availableCreditValue;

    @NonNull
    public final RelativeLayout availableCreditView;

    @NonNull
    public final AppCompatTextView balanceTextView;

    @NonNull
    public final AppCompatTextView balanceTitleText;

    /**
     * Unlike the other fields, this one holds a binding object for the included tile rather than a
     * View; bind builds it from the view found under cfa_tile_view.
     */
    @NonNull
    public final CfaTileViewBinding cfaTileView;

    /**
     * This field is typed only as View, so any view class placed under this ID satisfies bind.
     */
    @NonNull
    public final View cssWalletTileSeperator;

    @NonNull
    public final LinearLayout enrolledCardLayout;

    @NonNull
    public final AppCompatTextView noAvailableBalanceText;

    @NonNull
    public final AppCompatTextView setDefaultLinkTextView;

    @NonNull
    public final AppCompatTextView walletEduBalanceTileDescriptionLink;

    @NonNull
    public final AppCompatTextView walletEduBalanceTileDescriptionText;

    /**
     * Because of this type, the view under wallet_edu_balance_tile_layout must be a
     * ConstraintLayout or a subclass; the generic result of findChildViewById is cast when it is
     * assigned, so another type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout walletEduBalanceTileLayout;

    /**
     * The constructor takes the nested tile already wrapped in its binding; bind passes the
     * arguments in exactly this order.
     */
    public CardHubBalanceTileBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout addToPncpayBtnLayout,
            @NonNull LinearLayout availableBalanceLayout,
            @NonNull AppCompatTextView availableCreditLabel,
            @NonNull AppCompatTextView availableCreditValue,
            @NonNull RelativeLayout availableCreditView,
            @NonNull AppCompatTextView balanceTextView,
            @NonNull AppCompatTextView balanceTitleText,
            @NonNull CfaTileViewBinding cfaTileView,
            @NonNull View cssWalletTileSeperator,
            @NonNull LinearLayout enrolledCardLayout,
            @NonNull AppCompatTextView noAvailableBalanceText,
            @NonNull AppCompatTextView setDefaultLinkTextView,
            @NonNull AppCompatTextView walletEduBalanceTileDescriptionLink,
            @NonNull AppCompatTextView walletEduBalanceTileDescriptionText,
            @NonNull ConstraintLayout walletEduBalanceTileLayout) {
        // The constructor only stores references and changes no view, so state such as visibility
        // stays whatever the layout and later callers set.
        this.rootView = rootView;
        this.addToPncpayBtnLayout = addToPncpayBtnLayout;
        this.availableBalanceLayout = availableBalanceLayout;
        this.availableCreditLabel = availableCreditLabel;
        this.availableCreditValue = availableCreditValue;
        this.availableCreditView = availableCreditView;
        this.balanceTextView = balanceTextView;
        this.balanceTitleText = balanceTitleText;
        this.cfaTileView = cfaTileView;
        this.cssWalletTileSeperator = cssWalletTileSeperator;
        this.enrolledCardLayout = enrolledCardLayout;
        this.noAvailableBalanceText = noAvailableBalanceText;
        this.setDefaultLinkTextView = setDefaultLinkTextView;
        this.walletEduBalanceTileDescriptionLink = walletEduBalanceTileDescriptionLink;
        this.walletEduBalanceTileDescriptionText = walletEduBalanceTileDescriptionText;
        this.walletEduBalanceTileLayout = walletEduBalanceTileLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the bound LinearLayout root, typed more narrowly than the View return of
        // ViewBinding.
        return rootView;
    }

    @NonNull
    public static CardHubBalanceTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and without LayoutParams taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHubBalanceTileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly; the parent is still passed so LayoutInflater can
        // create LayoutParams suited to it.
        View root = inflater.inflate(R.layout.pncpay_cardhub_v25_balance_tile, parent, false);
        // Attaching requires a non-null parent; with attachToParent true and parent null, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child is reported only after the root
        // has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static CardHubBalanceTileBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup leaves the nested ifs and reaches the break; only the fully successful
        // path returns from inside the block.
        missingId:
        {
            // id is updated before every lookup and left unchanged on failure, so it identifies
            // the first view that came back null.
            id = com.sytarix.ecommerce.mobile.R.id.add_to_pncpay_btn_layout;
            LinearLayout addToPncpayBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (addToPncpayBtnLayout != null) {
                id = com.sytarix.ecommerce.mobile.R.id.available_balance_layout;
                LinearLayout availableBalanceLayout = ViewBindings.findChildViewById(rootView, id);
                if (availableBalanceLayout != null) {
                    id = com.sytarix.ecommerce.mobile.R.id.available_credit_label;
                    AppCompatTextView availableCreditLabel = ViewBindings.findChildViewById(rootView, id);
                    if (availableCreditLabel != null) {
                        id = com.sytarix.ecommerce.mobile.R.id.available_credit_value;
                        AppCompatTextView availableCreditValue = ViewBindings.findChildViewById(rootView, id);
                        if (availableCreditValue != null) {
                            id = com.sytarix.ecommerce.mobile.R.id.available_credit_view;
                            RelativeLayout availableCreditView = ViewBindings.findChildViewById(rootView, id);
                            if (availableCreditView != null) {
                                id = com.sytarix.ecommerce.mobile.R.id.balance_textView;
                                AppCompatTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
                                if (balanceTextView != null) {
                                    id = com.sytarix.ecommerce.mobile.R.id.balance_title_text;
                                    AppCompatTextView balanceTitleText = ViewBindings.findChildViewById(rootView, id);
                                    if (balanceTitleText != null) {
                                        id = com.sytarix.ecommerce.mobile.R.id.cfa_tile_view;
                                        // This view is looked up as a plain View because the next
                                        // step builds its wrapper binding from whatever view
                                        // carries this ID.
                                        View cfaTileView = ViewBindings.findChildViewById(rootView, id);
                                        if (cfaTileView != null) {
                                            // The nested binding is created as soon as the view is
                                            // found, before the separator and later lookups, so
                                            // whatever it does with its children happens even if a
                                            // later lookup then fails.
                                            CfaTileViewBinding binding_cfaTileView = CfaTileViewBinding.bind(cfaTileView);
                                            id = com.sytarix.ecommerce.mobile.R.id.css_wallet_tile_seperator;
                                            View cssWalletTileSeperator = ViewBindings.findChildViewById(rootView, id);
                                            if (cssWalletTileSeperator != null) {
                                                id = com.sytarix.ecommerce.mobile.R.id.enrolled_card_layout;
                                                LinearLayout enrolledCardLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (enrolledCardLayout != null) {
                                                    id = com.sytarix.ecommerce.mobile.R.id.no_available_balance_text;
                                                    AppCompatTextView noAvailableBalanceText = ViewBindings.findChildViewById(rootView, id);
                                                    if (noAvailableBalanceText != null) {
                                                        id = com.sytarix.ecommerce.mobile.R.id.set_default_link_textView;
                                                        AppCompatTextView setDefaultLinkTextView = ViewBindings.findChildViewById(rootView, id);
                                                        if (setDefaultLinkTextView != null) {
                                                            id = com.sytarix.ecommerce.mobile.R.id.wallet_edu_balance_tile_description_link;
                                                            AppCompatTextView walletEduBalanceTileDescriptionLink = ViewBindings.findChildViewById(rootView, id);
                                                            if (walletEduBalanceTileDescriptionLink != null) {
                                                                id = com.sytarix.ecommerce.mobile.R.id.wallet_edu_balance_tile_description_text;
                                                                AppCompatTextView walletEduBalanceTileDescriptionText = ViewBindings.findChildViewById(rootView, id);
                                                                if (walletEduBalanceTileDescriptionText != null) {
                                                                    id = com.sytarix.ecommerce.mobile.R.id.wallet_edu_balance_tile_layout;
                                                                    ConstraintLayout walletEduBalanceTileLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (walletEduBalanceTileLayout != null) {
                                                                        // The cast requires the inflated root to be a
                                                                        // LinearLayout; any other root type throws
                                                                        // ClassCastException after all lookups have
                                                                        // succeeded.
                                                                        return new CardHubBalanceTileBinding((LinearLayout) rootView, addToPncpayBtnLayout,
                                                                                availableBalanceLayout, availableCreditLabel, availableCreditValue,
                                                                                availableCreditView, balanceTextView, balanceTitleText,
                                                                                binding_cfaTileView, cssWalletTileSeperator, enrolledCardLayout,
                                                                                noAvailableBalanceText, setDefaultLinkTextView,
                                                                                walletEduBalanceTileDescriptionLink, walletEduBalanceTileDescriptionText,
                                                                                walletEduBalanceTileLayout);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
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
        // Resolves the failing numeric ID to its package:type/entry resource name; for example, a
        // missing separator is reported under css_wallet_tile_seperator rather than as a bare
        // integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message ends with that name, and no
        // partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Holds typed references to the views of the deposits_main layout, whose root must be a
 * CoordinatorLayout. bind looks up nineteen descendants of the given root by resource ID in a
 * fixed order. It also casts the root itself for the pageContentContainer field, and it builds the
 * binding only if every step succeeds; otherwise it throws, naming the first ID not found. The
 * inflate overloads create the layout from the deposits_main resource, optionally add the new root
 * to a parent, and pass that new root to bind. Unlike CashFlowTileBinding.inflate, the root here
 * is always the freshly inflated view, never the caller's parent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

/**
 * View binding for the deposits_main layout.
 */
public final class DepositsMainBinding implements ViewBinding {
    /**
     * The same object as pageContentContainer, because bind passes its argument for both; a root
     * that is not a CoordinatorLayout therefore never yields a binding.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Cast at lookup time, so a view with this ID but of a different class raises
     * ClassCastException in bind.
     */
    @NonNull
    public final AccountSelectorView accountSelectionButton;

    @NonNull
    public final CardView accountSelectionButtonContainer;

    @NonNull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;

    @NonNull
    public final LinearLayout collapsingCoolThing;

    /**
     * Its layout ID is written in camel case, R.id.depositEndorsement, unlike the snake_case IDs
     * of the other views, so search for that exact spelling when renaming.
     */
    @NonNull
    public final LinearLayout depositEndorsement;

    @NonNull
    public final AppBarLayout depositExtendedAppBar;

    @NonNull
    public final TitleCardView depositLimits;

    @NonNull
    public final NestedScrollView depositScrollView;

    @NonNull
    public final FrameLayout depositToAccountsArea;

    @NonNull
    public final LinearLayout depositToAccountsListView;

    @NonNull
    public final HorizontalMenuBar depositsContextualActions;

    @NonNull
    public final LinearLayout depositsFaq;

    @NonNull
    public final AppCompatImageView depositsFaqImageIcon;

    @NonNull
    public final AppCompatTextView depositsFaqImageLabel;

    @NonNull
    public final TooltipTextView learnAboutPncMobileDepositTooltip;

    // The root view itself, cast to its layout type
    @NonNull
    public final CoordinatorLayout pageContentContainer;

    /**
     * Found under R.id.page_content_container, even though the field named pageContentContainer
     * holds the root; field names and ID names do not pair up one-to-one here.
     */
    @NonNull
    public final ReverseZOrderLinearLayout pageContentLayout;

    @NonNull
    public final LinearLayout recentDepositTransactions;

    @NonNull
    public final TitleCardView recentDepositTransactionsContainer;

    /**
     * Looked up last in bind, so it is checked only after every other view, including the root
     * cast, has succeeded.
     */
    @NonNull
    public final RippleButton recentDepositTransactionsContainerViewMore;

    /**
     * Stores every reference without checks; rootView and pageContentContainer are separate
     * parameters, but bind passes the same root for both.
     */
    public DepositsMainBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull AccountSelectorView accountSelectionButton,
                                @NonNull CardView accountSelectionButtonContainer, @NonNull AccountsHiddenDisclaimerView accountsHiddenDisclaimer, @NonNull LinearLayout collapsingCoolThing,
                                @NonNull LinearLayout depositEndorsement, @NonNull AppBarLayout depositExtendedAppBar,
                                @NonNull TitleCardView depositLimits, @NonNull NestedScrollView depositScrollView,
                                @NonNull FrameLayout depositToAccountsArea, @NonNull LinearLayout depositToAccountsListView,
                                @NonNull HorizontalMenuBar depositsContextualActions, @NonNull LinearLayout depositsFaq,
                                @NonNull AppCompatImageView depositsFaqImageIcon, @NonNull AppCompatTextView depositsFaqImageLabel,
                                @NonNull TooltipTextView learnAboutPncMobileDepositTooltip,
                                @NonNull CoordinatorLayout pageContentContainer,
                                @NonNull ReverseZOrderLinearLayout pageContentLayout,
                                @NonNull LinearLayout recentDepositTransactions,
                                @NonNull TitleCardView recentDepositTransactionsContainer,
                                @NonNull RippleButton recentDepositTransactionsContainerViewMore) {
        this.rootView = rootView;
        this.accountSelectionButton = accountSelectionButton;
        this.accountSelectionButtonContainer = accountSelectionButtonContainer;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimer;
        this.collapsingCoolThing = collapsingCoolThing;
        this.depositEndorsement = depositEndorsement;
        this.depositExtendedAppBar = depositExtendedAppBar;
        this.depositLimits = depositLimits;
        this.depositScrollView = depositScrollView;
        this.depositToAccountsArea = depositToAccountsArea;
        this.depositToAccountsListView = depositToAccountsListView;
        this.depositsContextualActions = depositsContextualActions;
        this.depositsFaq = depositsFaq;
        this.depositsFaqImageIcon = depositsFaqImageIcon;
        this.depositsFaqImageLabel = depositsFaqImageLabel;
        this.learnAboutPncMobileDepositTooltip = learnAboutPncMobileDepositTooltip;
        this.pageContentContainer = pageContentContainer;
        this.pageContentLayout = pageContentLayout;
        this.recentDepositTransactions = recentDepositTransactions;
        this.recentDepositTransactionsContainer = recentDepositTransactionsContainer;
        this.recentDepositTransactionsContainerViewMore =
                recentDepositTransactionsContainerViewMore;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
        // coordinator-specific methods on the root without casting.
        return rootView;
    }

    @NonNull
    public static DepositsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to produce LayoutParams
        // from, and the returned root is not attached anywhere; the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositsMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a non-null parent only supplies LayoutParams for the
        // root, and inflate returns the new root rather than the parent; with true it would return
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.deposits_main, parent, false);
        // Attaching is done separately through addView, which needs a non-null parent whenever
        // attachToParent is true, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so in both branches the binding's root is the inflated
        // CoordinatorLayout and not parent.
        return bind(root);
    }

    @NonNull
    public static DepositsMainBinding bind(@NonNull View rootView) {
        // As each nested check passes, id moves to the next resource ID; on the first failed check
        // control drops to the end of the method with id still naming the view that was missing.
        int id = R.id.account_selection_button;
        AccountSelectorView accountSelectionButton = (AccountSelectorView) ViewBindings.findChildViewById(rootView,
                id);
        if (accountSelectionButton != null) {
            id = R.id.account_selection_button_container;
            CardView accountSelectionButtonContainer =
                    (CardView) ViewBindings.findChildViewById(rootView, id);
            if (accountSelectionButtonContainer != null) {
                id = R.id.accounts_hidden_disclaimer;
                AccountsHiddenDisclaimerView accountsHiddenDisclaimer =
                        (AccountsHiddenDisclaimerView) ViewBindings.findChildViewById(rootView, id);
                if (accountsHiddenDisclaimer != null) {
                    id = R.id.collapsing_cool_thing;
                    LinearLayout collapsingCoolThing =
                            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (collapsingCoolThing != null) {
                        // The only camel-case ID in this chain; the lookup still follows the same
                        // null-check pattern as the others.
                        id = R.id.depositEndorsement;
                        LinearLayout depositEndorsement =
                                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (depositEndorsement != null) {
                            id = R.id.deposit_extended_app_bar;
                            AppBarLayout depositExtendedAppBar =
                                    (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                            if (depositExtendedAppBar != null) {
                                id = R.id.deposit_limits;
                                TitleCardView depositLimits =
                                        (TitleCardView) ViewBindings.findChildViewById(rootView, id);
                                if (depositLimits != null) {
                                    id = R.id.deposit_scroll_view;
                                    NestedScrollView depositScrollView =
                                            (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (depositScrollView != null) {
                                        id = R.id.deposit_to_accounts_area;
                                        FrameLayout depositToAccountsArea =
                                                (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (depositToAccountsArea != null) {
                                            id = R.id.deposit_to_accounts_list_view;
                                            LinearLayout depositToAccountsListView =
                                                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (depositToAccountsListView != null) {
                                                id = R.id.deposits_contextual_actions;
                                                HorizontalMenuBar depositsContextualActions =
                                                        (HorizontalMenuBar) ViewBindings.findChildViewById(rootView,
                                                                id);
                                                if (depositsContextualActions != null) {
                                                    id = R.id.deposits_faq;
                                                    LinearLayout depositsFaq =
                                                            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (depositsFaq != null) {
                                                        id = R.id.deposits_faq_image_icon;
                                                        AppCompatImageView depositsFaqImageIcon =
                                                                (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                                                                        id);
                                                        if (depositsFaqImageIcon != null) {
                                                            id = R.id.deposits_faq_image_label;
                                                            AppCompatTextView depositsFaqImageLabel =
                                                                    (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                                                            id);
                                                            if (depositsFaqImageLabel != null) {
                                                                // This is the fifteenth lookup; it is the last one
                                                                // made before the root is cast.
                                                                id =
                                                                        R.id.learn_about_pnc_mobile_deposit_tooltip;
                                                                TooltipTextView learnAboutPncMobileDepositTooltip =
                                                                        (TooltipTextView) ViewBindings.findChildViewById(rootView,
                                                                                id);
                                                                if (learnAboutPncMobileDepositTooltip != null) {
                                                                    // The root is cast rather than looked up, and id is
                                                                    // left unchanged, so no missing-ID message can name
                                                                    // this step. Because the cast comes after fifteen
                                                                    // successful lookups, a root of another type fails
                                                                    // here with ClassCastException, and only if those
                                                                    // fifteen lookups all succeeded; an earlier missing
                                                                    // view still gives the missing-ID exception first.
                                                                    CoordinatorLayout pageContentContainer =
                                                                            (CoordinatorLayout) rootView;
                                                                    // This ID resolves to the ReverseZOrderLinearLayout
                                                                    // that is stored as pageContentLayout, not to the
                                                                    // root.
                                                                    id = R.id.page_content_container;
                                                                    ReverseZOrderLinearLayout pageContentLayout =
                                                                            (ReverseZOrderLinearLayout) ViewBindings.findChildViewById(rootView,
                                                                                    id);
                                                                    if (pageContentLayout != null) {
                                                                        id = R.id.recent_deposit_transactions;
                                                                        LinearLayout recentDepositTransactions =
                                                                                (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                                        id);
                                                                        if (recentDepositTransactions !=
                                                                                null) {
                                                                            id =
                                                                                    R.id.recent_deposit_transactions_container;
                                                                            TitleCardView recentDepositTransactionsContainer =
                                                                                    (TitleCardView) ViewBindings.findChildViewById(rootView,
                                                                                            id);
                                                                            if (recentDepositTransactionsContainer !=
                                                                                    null) {
                                                                                id =
                                                                                        R.id.recent_deposit_transactions_container_view_more;
                                                                                RippleButton recentDepositTransactionsContainerViewMore =
                                                                                        (RippleButton) ViewBindings.findChildViewById(rootView,
                                                                                                id);
                                                                                if (recentDepositTransactionsContainerViewMore
                                                                                        != null) {
                                                                                    // Reached only when all nineteen lookups found a
                                                                                    // view and the root cast succeeded; the root is cast
                                                                                    // again here for rootView, so it is the same object
                                                                                    // as pageContentContainer.
                                                                                    return new DepositsMainBinding(
                                                                                            (CoordinatorLayout) rootView,
                                                                                            accountSelectionButton,
                                                                                            accountSelectionButtonContainer,
                                                                                            accountsHiddenDisclaimer, collapsingCoolThing,
                                                                                            depositEndorsement, depositExtendedAppBar,
                                                                                            depositLimits, depositScrollView,
                                                                                            depositToAccountsArea, depositToAccountsListView,
                                                                                            depositsContextualActions, depositsFaq,
                                                                                            depositsFaqImageIcon, depositsFaqImageLabel,
                                                                                            learnAboutPncMobileDepositTooltip, pageContentContainer,
                                                                                            pageContentLayout,
                                                                                            recentDepositTransactions,
                                                                                            recentDepositTransactionsContainer,
                                                                                            recentDepositTransactionsContainerViewMore);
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
                    }
                }
            }
        }
        // Example: if deposit_scroll_view is missing, the seven lookups before it succeeded and id
        // equals R.id.deposit_scroll_view, so the message ends with id/deposit_scroll_view after
        // the package prefix that getResourceName adds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

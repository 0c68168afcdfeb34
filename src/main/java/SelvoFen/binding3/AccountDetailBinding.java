/*
 * Gives typed access to the views of the account_detail layout, so callers can reach each child
 * without doing their own id lookups. Either inflate overload inflates that layout and passes the
 * root to bind. bind looks up each required child in a fixed order, wraps three included
 * sub-layouts in their own binding classes, and hands every result to the constructor. The
 * constructor only stores references and no field is reassigned, so each field keeps pointing at
 * the view found when bind ran. If any required child is absent, bind stops at that child and
 * throws with the resource name of its id instead of returning a partly filled binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.databinding.AclsManageExternalAccTileBinding;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.ExpandableTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.ux.account.CashFlowTileView;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBannerView;

/**
 * Every field is final and non-null and is set exactly once by the constructor; the binding holds
 * no other state. Field names do not always follow the id they were found by, so the comments
 * below name the source where they differ.
 */
public final class AccountDetailBinding implements ViewBinding {

    /**
     * Found under R.id.acc_details_return_chklist, which is the first lookup in bind, so a layout
     * missing it reports that id ahead of any other missing view.
     */
    @NonNull
    public final RippleButton accountDetailsReturnChecklist;

    @NonNull
    public final AppCompatImageView accountActionChevron;

    @NonNull
    public final RelativeLayout accountActionsCard;

    @NonNull
    public final AppCompatTextView accountActionsDescription;

    @NonNull
    public final AppCompatTextView accountActionsLabel;

    @NonNull
    public final RippleButton accountDetailCashFlowWebView;

    @NonNull
    public final LinearLayout accountDetailContainer;

    @NonNull
    public final ExpandableLinearLayout accountDetailDetails;

    @NonNull
    public final TitleCardView accountDetailDetailsContainer;

    @NonNull
    public final RippleButton accountDetailDetailsViewMore;

    /**
     * Not a separate child: bind passes the root view cast to LinearLayout for this slot, so it is
     * the same object as rootLayout, and changing its visibility or children changes the screen's
     * root.
     */
    @NonNull
    public final LinearLayout accountDetailsLowCashModeTileContainer;

    @NonNull
    public final ScrollView accountDetailScrollView;

    @NonNull
    public final LinearLayout accountDetailTransactions;

    @NonNull
    public final TitleCardView accountDetailTransactionsContainer;

    @NonNull
    public final RippleButton accountDetailTransactionsSeeAll;

    @NonNull
    public final HorizontalMenuBar accountDetailsContextualActions;

    @NonNull
    public final ExpandableTextView accountHoldInfoBanner;

    @NonNull
    public final RelativeLayout accountPaymentHistoryCard;

    @NonNull
    public final AppCompatImageView accountPaymentHistoryChevron;

    /**
     * Holds the text view found under R.id.account_payment_history_description; the constructor
     * stores that parameter here.
     */
    @NonNull
    public final AppCompatTextView transfersInterestTitleApy;

    /**
     * Holds the text view found under R.id.account_payment_history_label.
     */
    @NonNull
    public final AppCompatTextView transfersInterestDesc;

    /**
     * Holds the image view found under R.id.account_routing_number_action_chevron.
     */
    @NonNull
    public final AppCompatImageView transfersRemainingDetailButton;

    @NonNull
    public final RelativeLayout accountRoutingNumberCard;

    /**
     * Holds the text view found under R.id.account_routing_number_label, not the card container,
     * which is accountRoutingNumberCard.
     */
    @NonNull
    public final AppCompatTextView routingNumberCard;

    @NonNull
    public final TitleCardView accountSpendingCategory;

    @NonNull
    public final LinearLayout accountsHysFaqLayout;

    /**
     * Nested binding built from the view under R.id.acls_manage_external_acc_tile_container, so
     * that tile's own children are reached through this object rather than through fields of this
     * class.
     */
    @NonNull
    public final AclsManageExternalAccTileBinding aclsManageExternalAccTile;

    @NonNull
    public final View bottomBackground;

    @NonNull
    public final View cashFlowDivider;

    /**
     * Nested binding made by TileBinding.bind from the view under R.id.cca_tile_view.
     */
    @NonNull
    public final TileBinding ccaTileView;

    @NonNull
    public final CashFlowTileView cfoCashFlowLayout;

    @NonNull
    public final DangerDayBannerView dangerBannerView;

    @NonNull
    public final CardView fdrAutoPayCardView;

    @NonNull
    public final LinearLayout fdrAutoPayContainer;

    /**
     * Holds the image view found under R.id.fdr_auto_pay_icon.
     */
    @NonNull
    public final AppCompatImageView transferDonutIcon;

    @NonNull
    public final AppCompatTextView fdrAutoPayInfo;

    /**
     * Nested binding made from the view under R.id.grand_father_conversion_banner_layout.
     */
    @NonNull
    public final GfAccountDetailConversionBannerBinding grandFatherConversionBanner;

    @NonNull
    public final AppCompatTextView hysFaqTextHyperlink;

    @NonNull
    public final RippleButton makePayment;

    @NonNull
    public final AppCompatTextView manageExternalAccSwitchFlag;

    @NonNull
    public final RelativeLayout merchantServiceTile;

    @NonNull
    public final AppCompatTextView merchantServiceTileDescription;

    /**
     * Holds the image view found under R.id.merchant_service_tile_icon; the view found under the
     * routing number chevron id is stored in transfersRemainingDetailButton instead.
     */
    @NonNull
    public final AppCompatImageView routingNumberActionChevron;

    @NonNull
    public final AppCompatTextView merchantServiceTileLabel;

    @NonNull
    public final FeatureRow nonMerchantTile;

    /**
     * Holds the text view that bind looks up just before widgetBarContainer.
     */
    @NonNull
    public final AppCompatTextView visitLabel;

    @NonNull
    public final LinearLayout widgetBarContainer;

    @NonNull
    public final HorizontalScrollView widgetBarScroll;

    @NonNull
    public final AppCompatTextView widgetBarTitle;

    /**
     * The inflated or bound root, returned by getRoot; bind casts rootView to LinearLayout to fill
     * it, so a root of any other class fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters arrive in the order bind passes them, which is not the field declaration order.
     * The parameter names follow the ids the views came from, while several fields carry other
     * names, so match arguments by position when adding or removing a view. Nothing is checked
     * here: the NonNull annotations only document the contract, and bind supplies a non-null value
     * for each argument.
     */
    public AccountDetailBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final RippleButton accountDetailsReturnChecklist,
            @NonNull final AppCompatImageView accountActionChevron,
            @NonNull final RelativeLayout accountActionsCard,
            @NonNull final AppCompatTextView accountActionsDescription,
            @NonNull final AppCompatTextView accountActionsLabel,
            @NonNull final RippleButton accountDetailCashFlowWebView,
            @NonNull final LinearLayout accountDetailContainer,
            @NonNull final ExpandableLinearLayout accountDetailDetails,
            @NonNull final TitleCardView accountDetailDetailsContainer,
            @NonNull final RippleButton accountDetailDetailsViewMore,
            @NonNull final LinearLayout accountDetailRootLayout,
            @NonNull final ScrollView accountDetailScrollView,
            @NonNull final LinearLayout accountDetailTransactions,
            @NonNull final TitleCardView accountDetailTransactionsContainer,
            @NonNull final RippleButton accountDetailTransactionsSeeAll,
            @NonNull final HorizontalMenuBar accountDetailsContextualActions,
            @NonNull final ExpandableTextView accountHoldInfoBanner,
            @NonNull final RelativeLayout accountPaymentHistoryCard,
            @NonNull final AppCompatImageView accountPaymentHistoryChevron,
            @NonNull final AppCompatTextView accountPaymentHistoryDescription,
            @NonNull final AppCompatTextView accountPaymentHistoryLabel,
            @NonNull final AppCompatImageView accountRoutingNumberActionChevron,
            @NonNull final RelativeLayout accountRoutingNumberCard,
            @NonNull final AppCompatTextView accountRoutingNumberLabel,
            @NonNull final TitleCardView accountSpendingCategory,
            @NonNull final LinearLayout accountsHysFaqLayout,
            @NonNull final AclsManageExternalAccTileBinding aclsManageExternalAccTile,
            @NonNull final View bottomBackground,
            @NonNull final View cashFlowDivider,
            @NonNull final TileBinding ccaTileView,
            @NonNull final CashFlowTileView cfoCashFlowLayout,
            @NonNull final DangerDayBannerView dangerBannerView,
            @NonNull final CardView fdrAutoPayCardView,
            @NonNull final LinearLayout fdrAutoPayContainer,
            @NonNull final AppCompatImageView fdrAutoPayIcon,
            @NonNull final AppCompatTextView fdrAutoPayInfo,
            @NonNull final GfAccountDetailConversionBannerBinding grandFatherConversionBanner,
            @NonNull final AppCompatTextView hysFaqTextHyperlink,
            @NonNull final RippleButton makePayment,
            @NonNull final AppCompatTextView manageExternalAccSwitchFlag,
            @NonNull final RelativeLayout merchantServiceTile,
            @NonNull final AppCompatTextView merchantServiceTileDescription,
            @NonNull final AppCompatImageView merchantServiceTileIcon,
            @NonNull final AppCompatTextView merchantServiceTileLabel,
            @NonNull final FeatureRow nonMerchantTile,
            @NonNull final AppCompatTextView visitLabel,
            @NonNull final LinearLayout widgetBarContainer,
            @NonNull final HorizontalScrollView widgetBarScroll,
            @NonNull final AppCompatTextView widgetBarTitle) {
        // rootLayout is assigned first although it is declared last; the assignments are
        // independent of one another, so their order has no effect.
        this.rootLayout = rootLayout;
        this.accountDetailsReturnChecklist = accountDetailsReturnChecklist;
        this.accountActionChevron = accountActionChevron;
        this.accountActionsCard = accountActionsCard;
        this.accountActionsDescription = accountActionsDescription;
        this.accountActionsLabel = accountActionsLabel;
        this.accountDetailCashFlowWebView = accountDetailCashFlowWebView;
        this.accountDetailContainer = accountDetailContainer;
        this.accountDetailDetails = accountDetailDetails;
        this.accountDetailDetailsContainer = accountDetailDetailsContainer;
        this.accountDetailDetailsViewMore = accountDetailDetailsViewMore;
        // accountDetailRootLayout is the same root view that bind passes as the first argument, so
        // this field aliases rootLayout.
        this.accountDetailsLowCashModeTileContainer = accountDetailRootLayout;
        this.accountDetailScrollView = accountDetailScrollView;
        this.accountDetailTransactions = accountDetailTransactions;
        this.accountDetailTransactionsContainer = accountDetailTransactionsContainer;
        this.accountDetailTransactionsSeeAll = accountDetailTransactionsSeeAll;
        this.accountDetailsContextualActions = accountDetailsContextualActions;
        this.accountHoldInfoBanner = accountHoldInfoBanner;
        this.accountPaymentHistoryCard = accountPaymentHistoryCard;
        this.accountPaymentHistoryChevron = accountPaymentHistoryChevron;
        // The payment history description and label parameters are stored in the two
        // transfersInterest fields, not in fields named after payment history.
        this.transfersInterestTitleApy = accountPaymentHistoryDescription;
        this.transfersInterestDesc = accountPaymentHistoryLabel;
        // The routing number chevron is stored in transfersRemainingDetailButton, while
        // routingNumberActionChevron receives the merchant service tile icon further down.
        this.transfersRemainingDetailButton = accountRoutingNumberActionChevron;
        this.accountRoutingNumberCard = accountRoutingNumberCard;
        this.routingNumberCard = accountRoutingNumberLabel;
        this.accountSpendingCategory = accountSpendingCategory;
        this.accountsHysFaqLayout = accountsHysFaqLayout;
        this.aclsManageExternalAccTile = aclsManageExternalAccTile;
        this.bottomBackground = bottomBackground;
        this.cashFlowDivider = cashFlowDivider;
        this.ccaTileView = ccaTileView;
        this.cfoCashFlowLayout = cfoCashFlowLayout;
        this.dangerBannerView = dangerBannerView;
        this.fdrAutoPayCardView = fdrAutoPayCardView;
        this.fdrAutoPayContainer = fdrAutoPayContainer;
        // The auto-pay icon parameter is kept as transferDonutIcon; no field is named
        // fdrAutoPayIcon.
        this.transferDonutIcon = fdrAutoPayIcon;
        this.fdrAutoPayInfo = fdrAutoPayInfo;
        this.grandFatherConversionBanner = grandFatherConversionBanner;
        this.hysFaqTextHyperlink = hysFaqTextHyperlink;
        this.makePayment = makePayment;
        this.manageExternalAccSwitchFlag = manageExternalAccSwitchFlag;
        this.merchantServiceTile = merchantServiceTile;
        this.merchantServiceTileDescription = merchantServiceTileDescription;
        // merchantServiceTileIcon goes into routingNumberActionChevron, so code that uses either
        // chevron field must follow these assignments rather than the names.
        this.routingNumberActionChevron = merchantServiceTileIcon;
        this.merchantServiceTileLabel = merchantServiceTileLabel;
        this.nonMerchantTile = nonMerchantTile;
        this.visitLabel = visitLabel;
        this.widgetBarContainer = widgetBarContainer;
        this.widgetBarScroll = widgetBarScroll;
        this.widgetBarTitle = widgetBarTitle;
    }

    /**
     * Satisfies ViewBinding with the covariant LinearLayout type, so callers get the root without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Builds a binding over an already inflated view tree, such as one produced by inflate below.
     * rootView must be a LinearLayout that holds every required id. A missing id ends in
     * NullPointerException, and a view of an unexpected class under an id ends in
     * ClassCastException at the assignment.
     */
    @NonNull
    public static AccountDetailBinding bind(
            @NonNull View rootView) {
        // Look up every required child; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup exits this labeled block with break, which skips the return and falls
        // through to the error code after the block. At that point id still holds the failing id,
        // which is why each lookup sets id before searching.
        missingId:
        {
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none carries the id. Its generic result is cast to the local's declared type,
            // so that type must match the view class used in the layout.
            id = R.id.acc_details_return_chklist;
            RippleButton accountDetailsReturnChecklist = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsReturnChecklist == null) {
                break missingId;
            }

            id = R.id.account_action_chevron;
            AppCompatImageView accountActionChevron = ViewBindings.findChildViewById(rootView, id);
            if (accountActionChevron == null) {
                break missingId;
            }

            id = R.id.account_actions_card;
            RelativeLayout accountActionsCard = ViewBindings.findChildViewById(rootView, id);
            if (accountActionsCard == null) {
                break missingId;
            }

            id = R.id.account_actions_description;
            AppCompatTextView accountActionsDescription = ViewBindings.findChildViewById(rootView, id);
            if (accountActionsDescription == null) {
                break missingId;
            }

            id = R.id.account_actions_label;
            AppCompatTextView accountActionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountActionsLabel == null) {
                break missingId;
            }

            id = R.id.account_detail_cash_flow_web_view;
            RippleButton accountDetailCashFlowWebView = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailCashFlowWebView == null) {
                break missingId;
            }

            id = R.id.account_detail_container;
            LinearLayout accountDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailContainer == null) {
                break missingId;
            }

            id = R.id.account_detail_details;
            ExpandableLinearLayout accountDetailDetails = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailDetails == null) {
                break missingId;
            }

            id = R.id.account_detail_details_container;
            TitleCardView accountDetailDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailDetailsContainer == null) {
                break missingId;
            }

            id = R.id.account_detail_details_view_more;
            RippleButton accountDetailDetailsViewMore = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailDetailsViewMore == null) {
                break missingId;
            }

            // The root is taken by a cast rather than looked up, and id is left unchanged, so this
            // step never reaches the missing-view branch; a root that is not a LinearLayout throws
            // ClassCastException here instead.
            LinearLayout accountDetailRootLayout = (LinearLayout) rootView;

            id = R.id.account_detail_scrollview;
            ScrollView accountDetailScrollView = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailScrollView == null) {
                break missingId;
            }

            id = R.id.account_detail_transactions;
            LinearLayout accountDetailTransactions = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailTransactions == null) {
                break missingId;
            }

            id = R.id.account_detail_transactions_container;
            TitleCardView accountDetailTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailTransactionsContainer == null) {
                break missingId;
            }

            id = R.id.account_detail_transactions_see_all;
            RippleButton accountDetailTransactionsSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailTransactionsSeeAll == null) {
                break missingId;
            }

            id = R.id.account_details_contextual_actions;
            HorizontalMenuBar accountDetailsContextualActions = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsContextualActions == null) {
                break missingId;
            }

            id = R.id.account_hold_info_banner;
            ExpandableTextView accountHoldInfoBanner = ViewBindings.findChildViewById(rootView, id);
            if (accountHoldInfoBanner == null) {
                break missingId;
            }

            id = R.id.account_payment_history_card;
            RelativeLayout accountPaymentHistoryCard = ViewBindings.findChildViewById(rootView, id);
            if (accountPaymentHistoryCard == null) {
                break missingId;
            }

            id = R.id.account_payment_history_chevron;
            AppCompatImageView accountPaymentHistoryChevron = ViewBindings.findChildViewById(rootView, id);
            if (accountPaymentHistoryChevron == null) {
                break missingId;
            }

            id = R.id.account_payment_history_description;
            AppCompatTextView accountPaymentHistoryDescription = ViewBindings.findChildViewById(rootView, id);
            if (accountPaymentHistoryDescription == null) {
                break missingId;
            }

            id = R.id.account_payment_history_label;
            AppCompatTextView accountPaymentHistoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountPaymentHistoryLabel == null) {
                break missingId;
            }

            id = R.id.account_routing_number_action_chevron;
            AppCompatImageView accountRoutingNumberActionChevron = ViewBindings.findChildViewById(rootView, id);
            if (accountRoutingNumberActionChevron == null) {
                break missingId;
            }

            id = R.id.account_routing_number_card;
            RelativeLayout accountRoutingNumberCard = ViewBindings.findChildViewById(rootView, id);
            if (accountRoutingNumberCard == null) {
                break missingId;
            }

            id = R.id.account_routing_number_label;
            AppCompatTextView accountRoutingNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountRoutingNumberLabel == null) {
                break missingId;
            }

            id = R.id.account_spending_category;
            TitleCardView accountSpendingCategory = ViewBindings.findChildViewById(rootView, id);
            if (accountSpendingCategory == null) {
                break missingId;
            }

            id = R.id.accounts_hys_faq_layout;
            LinearLayout accountsHysFaqLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountsHysFaqLayout == null) {
                break missingId;
            }

            // An included layout is first found as a plain View, so the null check and the
            // missing-view message work the same as for other children before the typed binding is
            // built.
            id = R.id.acls_manage_external_acc_tile_container;
            View acls_manage_external_acc_tile_containerView = ViewBindings.findChildViewById(rootView, id);
            if (acls_manage_external_acc_tile_containerView == null) {
                break missingId;
            }
            // The view reaches AclsManageExternalAccTileBinding.bind only after the null check;
            // the constructor stores the binding it returns, not the container view itself.
            AclsManageExternalAccTileBinding aclsManageExternalAccTile = AclsManageExternalAccTileBinding.bind(acls_manage_external_acc_tile_containerView);

            id = R.id.bottom_background;
            View bottomBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomBackground == null) {
                break missingId;
            }

            id = R.id.cash_flow_divider;
            View cashFlowDivider = ViewBindings.findChildViewById(rootView, id);
            if (cashFlowDivider == null) {
                break missingId;
            }

            id = R.id.cca_tile_view;
            View cca_tile_viewView = ViewBindings.findChildViewById(rootView, id);
            if (cca_tile_viewView == null) {
                break missingId;
            }
            // Same two-step pattern: the view under cca_tile_view is passed to TileBinding.bind,
            // and only the returned binding is kept.
            TileBinding ccaTileView = TileBinding.bind(cca_tile_viewView);

            id = R.id.cfo_cash_flow_layout;
            CashFlowTileView cfoCashFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (cfoCashFlowLayout == null) {
                break missingId;
            }

            id = R.id.danger_banner_view;
            DangerDayBannerView dangerBannerView = ViewBindings.findChildViewById(rootView, id);
            if (dangerBannerView == null) {
                break missingId;
            }

            id = R.id.fdr_auto_pay_card_view;
            CardView fdrAutoPayCardView = ViewBindings.findChildViewById(rootView, id);
            if (fdrAutoPayCardView == null) {
                break missingId;
            }

            id = R.id.fdr_auto_pay_container;
            LinearLayout fdrAutoPayContainer = ViewBindings.findChildViewById(rootView, id);
            if (fdrAutoPayContainer == null) {
                break missingId;
            }

            id = R.id.fdr_auto_pay_icon;
            AppCompatImageView fdrAutoPayIcon = ViewBindings.findChildViewById(rootView, id);
            if (fdrAutoPayIcon == null) {
                break missingId;
            }

            id = R.id.fdr_auto_pay_info;
            AppCompatTextView fdrAutoPayInfo = ViewBindings.findChildViewById(rootView, id);
            if (fdrAutoPayInfo == null) {
                break missingId;
            }

            id = R.id.grand_father_conversion_banner_layout;
            View grand_father_conversion_banner_layoutView = ViewBindings.findChildViewById(rootView, id);
            if (grand_father_conversion_banner_layoutView == null) {
                break missingId;
            }
            // The grand_father_conversion_banner_layout view is wrapped by
            // GfAccountDetailConversionBannerBinding.bind in the same way.
            GfAccountDetailConversionBannerBinding grandFatherConversionBanner = GfAccountDetailConversionBannerBinding.bind(grand_father_conversion_banner_layoutView);

            id = R.id.hys_faq_text_hyperlink;
            AppCompatTextView hysFaqTextHyperlink = ViewBindings.findChildViewById(rootView, id);
            if (hysFaqTextHyperlink == null) {
                break missingId;
            }

            id = R.id.make_payment;
            RippleButton makePayment = ViewBindings.findChildViewById(rootView, id);
            if (makePayment == null) {
                break missingId;
            }

            id = R.id.manage_external_acc_switch_flag;
            AppCompatTextView manageExternalAccSwitchFlag = ViewBindings.findChildViewById(rootView, id);
            if (manageExternalAccSwitchFlag == null) {
                break missingId;
            }

            id = R.id.merchant_service_tile;
            RelativeLayout merchantServiceTile = ViewBindings.findChildViewById(rootView, id);
            if (merchantServiceTile == null) {
                break missingId;
            }

            id = R.id.merchant_service_tile_description;
            AppCompatTextView merchantServiceTileDescription = ViewBindings.findChildViewById(rootView, id);
            if (merchantServiceTileDescription == null) {
                break missingId;
            }

            id = R.id.merchant_service_tile_icon;
            AppCompatImageView merchantServiceTileIcon = ViewBindings.findChildViewById(rootView, id);
            if (merchantServiceTileIcon == null) {
                break missingId;
            }

            id = R.id.merchant_service_tile_label;
            AppCompatTextView merchantServiceTileLabel = ViewBindings.findChildViewById(rootView, id);
            if (merchantServiceTileLabel == null) {
                break missingId;
            }

            id = R.id.non_merchant_tile;
            FeatureRow nonMerchantTile = ViewBindings.findChildViewById(rootView, id);
            if (nonMerchantTile == null) {
                break missingId;
            }

            id = R.id.visit_pnc;
            AppCompatTextView visitLabel = ViewBindings.findChildViewById(rootView, id);
            if (visitLabel == null) {
                break missingId;
            }

            id = R.id.widget_bar_container;
            LinearLayout widgetBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetBarContainer == null) {
                break missingId;
            }

            id = R.id.widget_bar_scroll;
            HorizontalScrollView widgetBarScroll = ViewBindings.findChildViewById(rootView, id);
            if (widgetBarScroll == null) {
                break missingId;
            }

            id = R.id.widget_bar_title;
            AppCompatTextView widgetBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetBarTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above has succeeded. rootView is passed twice, once
            // as rootLayout and once as accountDetailRootLayout, so both fields hold the same
            // object.
            return new AccountDetailBinding((LinearLayout) rootView, accountDetailsReturnChecklist,
                    accountActionChevron, accountActionsCard, accountActionsDescription,
                    accountActionsLabel, accountDetailCashFlowWebView, accountDetailContainer,
                    accountDetailDetails, accountDetailDetailsContainer, accountDetailDetailsViewMore,
                    accountDetailRootLayout, accountDetailScrollView, accountDetailTransactions,
                    accountDetailTransactionsContainer, accountDetailTransactionsSeeAll,
                    accountDetailsContextualActions, accountHoldInfoBanner, accountPaymentHistoryCard,
                    accountPaymentHistoryChevron, accountPaymentHistoryDescription,
                    accountPaymentHistoryLabel, accountRoutingNumberActionChevron,
                    accountRoutingNumberCard, accountRoutingNumberLabel, accountSpendingCategory,
                    accountsHysFaqLayout, aclsManageExternalAccTile, bottomBackground, cashFlowDivider,
                    ccaTileView, cfoCashFlowLayout, dangerBannerView, fdrAutoPayCardView,
                    fdrAutoPayContainer, fdrAutoPayIcon, fdrAutoPayInfo, grandFatherConversionBanner,
                    hysFaqTextHyperlink, makePayment, manageExternalAccSwitchFlag,
                    merchantServiceTile, merchantServiceTileDescription, merchantServiceTileIcon,
                    merchantServiceTileLabel, nonMerchantTile, visitLabel, widgetBarContainer,
                    widgetBarScroll, widgetBarTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form; for example, a
        // missing make_payment view gives a name ending in id/make_payment, and that text
        // completes the message. Lookups after the failing one never ran, so when several views
        // are missing, only the first in bind's order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning null, so callers never receive a binding
        // with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching. Without a parent, LayoutInflater cannot build
     * layout params for the root from the layout's layout_ attributes, and the caller must add the
     * root to a container itself.
     */
    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, addView is called on null and throws NullPointerException.
     */
    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, even when attachToParent is true, so the call
        // returns the layout root itself rather than parent, while a non-null parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.account_detail, parent, false);
        if (attachToParent) {
            // Attaching after inflation adds the root as parent's last child, using the layout
            // params set during inflation.
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws even though the root has
        // already been added to parent.
        return bind(root);
    }
}

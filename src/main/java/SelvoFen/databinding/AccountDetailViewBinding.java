package SelvoFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import SelvoFen.binding3.GfAccountDetailConversionBannerBinding;
import SelvoFen.binding3.TileBinding;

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
 * View binding for account_detail as the account detail page view reads it: the same layout as
 * SelvoFen.binding3.AccountDetailBinding, with each view under the name of its role on the page
 * (the contextual actions as the menu bar, the acls tile as the external accounts tile, the
 * routing number chevron).
 */
public final class AccountDetailViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView accountDetailScrollView;

  @NonNull
  public final LinearLayout accountDetailContainer;

  @NonNull
  public final TitleCardView accountDetailDetailsContainer;

  @NonNull
  public final ExpandableLinearLayout accountDetailDetails;

  @NonNull
  public final RippleButton accountDetailDetailsViewMore;

  @NonNull
  public final TitleCardView accountDetailTransactionsContainer;

  @NonNull
  public final LinearLayout accountDetailTransactions;

  @NonNull
  public final RippleButton accountDetailTransactionsSeeAll;

  @NonNull
  public final HorizontalMenuBar accountDetailMenuBar;

  @NonNull
  public final RelativeLayout accountActionsCard;

  @NonNull
  public final AclsManageExternalAccTileBinding manageExternalAccountsTile;

  @NonNull
  public final AppCompatImageView accountActionChevron;

  @NonNull
  public final AppCompatTextView accountActionsLabel;

  @NonNull
  public final AppCompatTextView accountActionsDescription;

  @NonNull
  public final DangerDayBannerView dangerBannerView;

  @NonNull
  public final RippleButton makePayment;

  @NonNull
  public final CardView fdrAutoPayCardView;

  @NonNull
  public final AppCompatTextView fdrAutoPayInfo;

  @NonNull
  public final ExpandableTextView accountHoldInfoBanner;

  @NonNull
  public final LinearLayout accountsHysFaqLayout;

  @NonNull
  public final AppCompatTextView hysFaqTextHyperlink;

  @NonNull
  public final AppCompatTextView visitPnc;

  @NonNull
  public final GfAccountDetailConversionBannerBinding grandFatherConversionBanner;

  @NonNull
  public final TitleCardView accountSpendingCategory;

  @NonNull
  public final RippleButton accountDetailCashFlowWebView;

  @NonNull
  public final CashFlowTileView cfoCashFlowLayout;

  @NonNull
  public final RelativeLayout merchantServiceTile;

  @NonNull
  public final FeatureRow nonMerchantTile;

  @NonNull
  public final AppCompatTextView widgetBarTitle;

  @NonNull
  public final LinearLayout widgetBarContainer;

  @NonNull
  public final RelativeLayout accountPaymentHistoryCard;

  @NonNull
  public final AppCompatImageView accountPaymentHistoryChevron;

  @NonNull
  public final TileBinding ccaTileView;

  @NonNull
  public final RippleButton accountDetailsReturnChecklist;

  @NonNull
  public final AppCompatTextView manageExternalAccSwitchFlag;

  @NonNull
  public final View cashFlowDivider;

  @NonNull
  public final RelativeLayout accountRoutingNumberCard;

  @NonNull
  public final AppCompatImageView accountRoutingNumberChevron;

  public AccountDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailScrollView,
      @NonNull LinearLayout accountDetailContainer,
      @NonNull TitleCardView accountDetailDetailsContainer,
      @NonNull ExpandableLinearLayout accountDetailDetails,
      @NonNull RippleButton accountDetailDetailsViewMore,
      @NonNull TitleCardView accountDetailTransactionsContainer,
      @NonNull LinearLayout accountDetailTransactions,
      @NonNull RippleButton accountDetailTransactionsSeeAll,
      @NonNull HorizontalMenuBar accountDetailMenuBar,
      @NonNull RelativeLayout accountActionsCard,
      @NonNull AclsManageExternalAccTileBinding manageExternalAccountsTile,
      @NonNull AppCompatImageView accountActionChevron,
      @NonNull AppCompatTextView accountActionsLabel,
      @NonNull AppCompatTextView accountActionsDescription,
      @NonNull DangerDayBannerView dangerBannerView,
      @NonNull RippleButton makePayment,
      @NonNull CardView fdrAutoPayCardView,
      @NonNull AppCompatTextView fdrAutoPayInfo,
      @NonNull ExpandableTextView accountHoldInfoBanner,
      @NonNull LinearLayout accountsHysFaqLayout,
      @NonNull AppCompatTextView hysFaqTextHyperlink,
      @NonNull AppCompatTextView visitPnc,
      @NonNull GfAccountDetailConversionBannerBinding grandFatherConversionBanner,
      @NonNull TitleCardView accountSpendingCategory,
      @NonNull RippleButton accountDetailCashFlowWebView,
      @NonNull CashFlowTileView cfoCashFlowLayout,
      @NonNull RelativeLayout merchantServiceTile,
      @NonNull FeatureRow nonMerchantTile,
      @NonNull AppCompatTextView widgetBarTitle,
      @NonNull LinearLayout widgetBarContainer,
      @NonNull RelativeLayout accountPaymentHistoryCard,
      @NonNull AppCompatImageView accountPaymentHistoryChevron,
      @NonNull TileBinding ccaTileView,
      @NonNull RippleButton accountDetailsReturnChecklist,
      @NonNull AppCompatTextView manageExternalAccSwitchFlag,
      @NonNull View cashFlowDivider,
      @NonNull RelativeLayout accountRoutingNumberCard,
      @NonNull AppCompatImageView accountRoutingNumberChevron) {
    this.rootView = rootView;
    this.accountDetailScrollView = accountDetailScrollView;
    this.accountDetailContainer = accountDetailContainer;
    this.accountDetailDetailsContainer = accountDetailDetailsContainer;
    this.accountDetailDetails = accountDetailDetails;
    this.accountDetailDetailsViewMore = accountDetailDetailsViewMore;
    this.accountDetailTransactionsContainer = accountDetailTransactionsContainer;
    this.accountDetailTransactions = accountDetailTransactions;
    this.accountDetailTransactionsSeeAll = accountDetailTransactionsSeeAll;
    this.accountDetailMenuBar = accountDetailMenuBar;
    this.accountActionsCard = accountActionsCard;
    this.manageExternalAccountsTile = manageExternalAccountsTile;
    this.accountActionChevron = accountActionChevron;
    this.accountActionsLabel = accountActionsLabel;
    this.accountActionsDescription = accountActionsDescription;
    this.dangerBannerView = dangerBannerView;
    this.makePayment = makePayment;
    this.fdrAutoPayCardView = fdrAutoPayCardView;
    this.fdrAutoPayInfo = fdrAutoPayInfo;
    this.accountHoldInfoBanner = accountHoldInfoBanner;
    this.accountsHysFaqLayout = accountsHysFaqLayout;
    this.hysFaqTextHyperlink = hysFaqTextHyperlink;
    this.visitPnc = visitPnc;
    this.grandFatherConversionBanner = grandFatherConversionBanner;
    this.accountSpendingCategory = accountSpendingCategory;
    this.accountDetailCashFlowWebView = accountDetailCashFlowWebView;
    this.cfoCashFlowLayout = cfoCashFlowLayout;
    this.merchantServiceTile = merchantServiceTile;
    this.nonMerchantTile = nonMerchantTile;
    this.widgetBarTitle = widgetBarTitle;
    this.widgetBarContainer = widgetBarContainer;
    this.accountPaymentHistoryCard = accountPaymentHistoryCard;
    this.accountPaymentHistoryChevron = accountPaymentHistoryChevron;
    this.ccaTileView = ccaTileView;
    this.accountDetailsReturnChecklist = accountDetailsReturnChecklist;
    this.manageExternalAccSwitchFlag = manageExternalAccSwitchFlag;
    this.cashFlowDivider = cashFlowDivider;
    this.accountRoutingNumberCard = accountRoutingNumberCard;
    this.accountRoutingNumberChevron = accountRoutingNumberChevron;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.account_detail_scrollview;
      ScrollView accountDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailScrollView == null) {
        break missingId;
      }

      id = R.id.account_detail_container;
      LinearLayout accountDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailContainer == null) {
        break missingId;
      }

      id = R.id.account_detail_details_container;
      TitleCardView accountDetailDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailDetailsContainer == null) {
        break missingId;
      }

      id = R.id.account_detail_details;
      ExpandableLinearLayout accountDetailDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailDetails == null) {
        break missingId;
      }

      id = R.id.account_detail_details_view_more;
      RippleButton accountDetailDetailsViewMore = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailDetailsViewMore == null) {
        break missingId;
      }

      id = R.id.account_detail_transactions_container;
      TitleCardView accountDetailTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailTransactionsContainer == null) {
        break missingId;
      }

      id = R.id.account_detail_transactions;
      LinearLayout accountDetailTransactions = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailTransactions == null) {
        break missingId;
      }

      id = R.id.account_detail_transactions_see_all;
      RippleButton accountDetailTransactionsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailTransactionsSeeAll == null) {
        break missingId;
      }

      id = R.id.account_details_contextual_actions;
      HorizontalMenuBar accountDetailMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailMenuBar == null) {
        break missingId;
      }

      id = R.id.account_actions_card;
      RelativeLayout accountActionsCard = ViewBindings.findChildViewById(rootView, id);
      if (accountActionsCard == null) {
        break missingId;
      }

      id = R.id.acls_manage_external_acc_tile_container;
      View manageExternalAccountsTileView = ViewBindings.findChildViewById(rootView, id);
      if (manageExternalAccountsTileView == null) {
        break missingId;
      }
      AclsManageExternalAccTileBinding manageExternalAccountsTile = AclsManageExternalAccTileBinding.bind(manageExternalAccountsTileView);

      id = R.id.account_action_chevron;
      AppCompatImageView accountActionChevron = ViewBindings.findChildViewById(rootView, id);
      if (accountActionChevron == null) {
        break missingId;
      }

      id = R.id.account_actions_label;
      AppCompatTextView accountActionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountActionsLabel == null) {
        break missingId;
      }

      id = R.id.account_actions_description;
      AppCompatTextView accountActionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountActionsDescription == null) {
        break missingId;
      }

      id = R.id.danger_banner_view;
      DangerDayBannerView dangerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (dangerBannerView == null) {
        break missingId;
      }

      id = R.id.make_payment;
      RippleButton makePayment = ViewBindings.findChildViewById(rootView, id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.fdr_auto_pay_card_view;
      CardView fdrAutoPayCardView = ViewBindings.findChildViewById(rootView, id);
      if (fdrAutoPayCardView == null) {
        break missingId;
      }

      id = R.id.fdr_auto_pay_info;
      AppCompatTextView fdrAutoPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (fdrAutoPayInfo == null) {
        break missingId;
      }

      id = R.id.account_hold_info_banner;
      ExpandableTextView accountHoldInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (accountHoldInfoBanner == null) {
        break missingId;
      }

      id = R.id.accounts_hys_faq_layout;
      LinearLayout accountsHysFaqLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountsHysFaqLayout == null) {
        break missingId;
      }

      id = R.id.hys_faq_text_hyperlink;
      AppCompatTextView hysFaqTextHyperlink = ViewBindings.findChildViewById(rootView, id);
      if (hysFaqTextHyperlink == null) {
        break missingId;
      }

      id = R.id.visit_pnc;
      AppCompatTextView visitPnc = ViewBindings.findChildViewById(rootView, id);
      if (visitPnc == null) {
        break missingId;
      }

      id = R.id.grand_father_conversion_banner_layout;
      View grandFatherConversionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (grandFatherConversionBannerView == null) {
        break missingId;
      }
      GfAccountDetailConversionBannerBinding grandFatherConversionBanner = GfAccountDetailConversionBannerBinding.bind(grandFatherConversionBannerView);

      id = R.id.account_spending_category;
      TitleCardView accountSpendingCategory = ViewBindings.findChildViewById(rootView, id);
      if (accountSpendingCategory == null) {
        break missingId;
      }

      id = R.id.account_detail_cash_flow_web_view;
      RippleButton accountDetailCashFlowWebView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailCashFlowWebView == null) {
        break missingId;
      }

      id = R.id.cfo_cash_flow_layout;
      CashFlowTileView cfoCashFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cfoCashFlowLayout == null) {
        break missingId;
      }

      id = R.id.merchant_service_tile;
      RelativeLayout merchantServiceTile = ViewBindings.findChildViewById(rootView, id);
      if (merchantServiceTile == null) {
        break missingId;
      }

      id = R.id.non_merchant_tile;
      FeatureRow nonMerchantTile = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantTile == null) {
        break missingId;
      }

      id = R.id.widget_bar_title;
      AppCompatTextView widgetBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetBarTitle == null) {
        break missingId;
      }

      id = R.id.widget_bar_container;
      LinearLayout widgetBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetBarContainer == null) {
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

      id = R.id.cca_tile_view;
      View ccaTileViewView = ViewBindings.findChildViewById(rootView, id);
      if (ccaTileViewView == null) {
        break missingId;
      }
      TileBinding ccaTileView = TileBinding.bind(ccaTileViewView);

      id = R.id.acc_details_return_chklist;
      RippleButton accountDetailsReturnChecklist = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsReturnChecklist == null) {
        break missingId;
      }

      id = R.id.manage_external_acc_switch_flag;
      AppCompatTextView manageExternalAccSwitchFlag = ViewBindings.findChildViewById(rootView, id);
      if (manageExternalAccSwitchFlag == null) {
        break missingId;
      }

      id = R.id.cash_flow_divider;
      View cashFlowDivider = ViewBindings.findChildViewById(rootView, id);
      if (cashFlowDivider == null) {
        break missingId;
      }

      id = R.id.account_routing_number_card;
      RelativeLayout accountRoutingNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (accountRoutingNumberCard == null) {
        break missingId;
      }

      id = R.id.account_routing_number_action_chevron;
      AppCompatImageView accountRoutingNumberChevron = ViewBindings.findChildViewById(rootView, id);
      if (accountRoutingNumberChevron == null) {
        break missingId;
      }

      return new AccountDetailViewBinding((LinearLayout) rootView, accountDetailScrollView, accountDetailContainer, accountDetailDetailsContainer, accountDetailDetails, accountDetailDetailsViewMore, accountDetailTransactionsContainer, accountDetailTransactions, accountDetailTransactionsSeeAll, accountDetailMenuBar, accountActionsCard, manageExternalAccountsTile, accountActionChevron, accountActionsLabel, accountActionsDescription, dangerBannerView, makePayment, fdrAutoPayCardView, fdrAutoPayInfo, accountHoldInfoBanner, accountsHysFaqLayout, hysFaqTextHyperlink, visitPnc, grandFatherConversionBanner, accountSpendingCategory, accountDetailCashFlowWebView, cfoCashFlowLayout, merchantServiceTile, nonMerchantTile, widgetBarTitle, widgetBarContainer, accountPaymentHistoryCard, accountPaymentHistoryChevron, ccaTileView, accountDetailsReturnChecklist, manageExternalAccSwitchFlag, cashFlowDivider, accountRoutingNumberCard, accountRoutingNumberChevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayVisaCheckoutView;

/**
 * Holds direct references to every required view in the connected-card layout. Instances come only
 * from bind or inflate, and every field is non-null once construction succeeds.
 */
public final class PncpayCardhubConnectedCardBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final PncpayBankManagementCheckoutTileBinding bankManagementCheckoutTile;

  @NonNull
  public final PncpayCardInfoView selectedCardView;

  @NonNull
  public final AppCompatTextView emptyMerchantsView;

  @NonNull
  public final AppCompatTextView emptyWalletView;

  @NonNull
  public final LinearLayout merchantsContainer;

  @NonNull
  public final TitleCardView merchantListTitleCard;

  @NonNull
  public final AppCompatTextView merchantDescText;

  @NonNull
  public final AppCompatTextView merchantHeadingTitle;

  @NonNull
  public final EllipsizeAccountTextView merchantFaqLink;

  @NonNull
  public final AppCompatImageView merchantsHeaderTooltip;

  @NonNull
  public final DotLoadingBar merchantTileLoader;

  @NonNull
  public final AppCompatTextView merchantsErrorView;

  @NonNull
  public final ExpandableLinearLayout merchantsSection;

  @NonNull
  public final RippleButton merchantSeeAll;

  @NonNull
  public final View visaCheckoutOverlay;

  @NonNull
  public final LinearLayout walletsContainer;

  @NonNull
  public final AppCompatTextView walletSectionErrorView;

  @NonNull
  public final TitleCardView walletListTitleCard;

  @NonNull
  public final AppCompatImageView walletSectionHeaderTooltip;

  @NonNull
  public final DotLoadingBar walletTileLoader;

  @NonNull
  public final RippleButton walletSeeAll;

  @NonNull
  public final ExpandableLinearLayout walletsSection;

  @NonNull
  public final PncpayVisaCheckoutView visaCheckoutView;

  @NonNull
  public final AppCompatTextView walletHeadingTitle;

  /**
   * Parameter order differs from field order, and bind passes arguments by position. Reorder both
   * together, or views of the same type (several AppCompatTextView, LinearLayout, DotLoadingBar)
   * silently land in the wrong field.
   */
  public PncpayCardhubConnectedCardBinding(@NonNull GlobalPage rootView,
      @NonNull LinearLayout merchantsContainer, @NonNull LinearLayout walletsContainer,
      @NonNull DotLoadingBar merchantTileLoader,
      @NonNull AppCompatImageView merchantsHeaderTooltip,
      @NonNull AppCompatImageView walletSectionHeaderTooltip,
      @NonNull DotLoadingBar walletTileLoader,
      @NonNull AppCompatTextView merchantHeadingTitle, @NonNull TitleCardView merchantListTitleCard,
      @NonNull PncpayBankManagementCheckoutTileBinding bankManagementCheckoutTile,
      @NonNull ExpandableLinearLayout merchantsSection,
      @NonNull ExpandableLinearLayout walletsSection,
      @NonNull PncpayCardInfoView connectedCardInfoView,
      @NonNull AppCompatTextView emptyMerchantsView, @NonNull AppCompatTextView emptyWalletView,
      @NonNull AppCompatTextView merchantsErrorView,
      @NonNull AppCompatTextView walletSectionErrorView,
      @NonNull AppCompatTextView merchantDescText,
      @NonNull EllipsizeAccountTextView merchantFaqLink, @NonNull RippleButton merchantSeeAll,
      @NonNull View visaCheckoutOverlay, @NonNull RippleButton walletSeeAll,
      @NonNull PncpayVisaCheckoutView visaCheckoutView,
      @NonNull AppCompatTextView walletHeadingTitle, @NonNull TitleCardView walletListTitleCard) {
    this.rootView = rootView;
    this.merchantsContainer = merchantsContainer;
    this.walletsContainer = walletsContainer;
    this.merchantTileLoader = merchantTileLoader;
    this.merchantsHeaderTooltip = merchantsHeaderTooltip;
    this.walletSectionHeaderTooltip = walletSectionHeaderTooltip;
    this.walletTileLoader = walletTileLoader;
    this.merchantHeadingTitle = merchantHeadingTitle;
    this.merchantListTitleCard = merchantListTitleCard;
    this.bankManagementCheckoutTile = bankManagementCheckoutTile;
    this.merchantsSection = merchantsSection;
    this.walletsSection = walletsSection;
    this.selectedCardView = connectedCardInfoView;
    this.emptyMerchantsView = emptyMerchantsView;
    this.emptyWalletView = emptyWalletView;
    this.merchantsErrorView = merchantsErrorView;
    this.walletSectionErrorView = walletSectionErrorView;
    this.merchantDescText = merchantDescText;
    this.merchantFaqLink = merchantFaqLink;
    this.merchantSeeAll = merchantSeeAll;
    this.visaCheckoutOverlay = visaCheckoutOverlay;
    this.walletSeeAll = walletSeeAll;
    this.visaCheckoutView = visaCheckoutView;
    this.walletHeadingTitle = walletHeadingTitle;
    this.walletListTitleCard = walletListTitleCard;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child by ID in a fixed order and stops at the first one that is absent.
   * The local id always holds the ID last tried, so the exception names exactly the missing view.
   * A new lookup must set id before its search, or the message reports the previous view.
   */
  @NonNull
  public static PncpayCardhubConnectedCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only path to the throw below; success always
    // returns from inside it. Java's definite-assignment rule requires id to be set before every
    // break.
    missingId: {
      id = R.id.card_settings_merchants_container;
      LinearLayout cardSettingsMerchantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsMerchantsContainer == null) {
        break missingId;
      }

      id = R.id.card_settings_wallets_container;
      LinearLayout cardSettingsWalletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsWalletsContainer == null) {
        break missingId;
      }

      id = R.id.css_merchant_tile_loader;
      DotLoadingBar cssMerchantTileLoader = ViewBindings.findChildViewById(rootView, id);
      if (cssMerchantTileLoader == null) {
        break missingId;
      }

      id = R.id.css_merchants_header_tooltip;
      AppCompatImageView cssMerchantsHeaderTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cssMerchantsHeaderTooltip == null) {
        break missingId;
      }

      id = R.id.css_wallet_section_header_tooltip;
      AppCompatImageView cssWalletSectionHeaderTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cssWalletSectionHeaderTooltip == null) {
        break missingId;
      }

      id = R.id.css_wallet_tile_loader;
      DotLoadingBar cssWalletTileLoader = ViewBindings.findChildViewById(rootView, id);
      if (cssWalletTileLoader == null) {
        break missingId;
      }

      id = R.id.merchant_heading_title;
      AppCompatTextView merchantHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantHeadingTitle == null) {
        break missingId;
      }

      id = R.id.merchant_list_title_card;
      TitleCardView merchantListTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (merchantListTitleCard == null) {
        break missingId;
      }

      // The checkout tile is an included layout, so it is found as a plain View and then handed to
      // its own binding class.
      id = R.id.pncpay_bank_management_checkout_tile;
      View pncpayBankManagementCheckoutTile = ViewBindings.findChildViewById(rootView, id);
      if (pncpayBankManagementCheckoutTile == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining lookups run.
      PncpayBankManagementCheckoutTileBinding bindPncpayBankManagementCheckoutTile = PncpayBankManagementCheckoutTileBinding.bind(pncpayBankManagementCheckoutTile);

      id = R.id.pncpay_card_settings_merchants_section;
      ExpandableLinearLayout pncpayCardSettingsMerchantsSection = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCardSettingsMerchantsSection == null) {
        break missingId;
      }

      id = R.id.pncpay_card_settings_wallets_section;
      ExpandableLinearLayout pncpayCardSettingsWalletsSection = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCardSettingsWalletsSection == null) {
        break missingId;
      }

      id = R.id.pncpay_connected_card_card_info_view;
      PncpayCardInfoView pncpayConnectedCardCardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayConnectedCardCardInfoView == null) {
        break missingId;
      }

      id = R.id.pncpay_css_empty_merchants_view;
      AppCompatTextView pncpayCssEmptyMerchantsView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCssEmptyMerchantsView == null) {
        break missingId;
      }

      id = R.id.pncpay_css_empty_wallet_view;
      AppCompatTextView pncpayCssEmptyWalletView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCssEmptyWalletView == null) {
        break missingId;
      }

      id = R.id.pncpay_css_merchants_error_view;
      AppCompatTextView pncpayCssMerchantsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCssMerchantsErrorView == null) {
        break missingId;
      }

      id = R.id.pncpay_css_wallet_section_error_view;
      AppCompatTextView pncpayCssWalletSectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCssWalletSectionErrorView == null) {
        break missingId;
      }

      id = R.id.pncpay_merchant_desc_text;
      AppCompatTextView pncpayMerchantDescText = ViewBindings.findChildViewById(rootView, id);
      if (pncpayMerchantDescText == null) {
        break missingId;
      }

      id = R.id.pncpay_merchant_faq_link;
      EllipsizeAccountTextView pncpayMerchantFaqLink = ViewBindings.findChildViewById(rootView, id);
      if (pncpayMerchantFaqLink == null) {
        break missingId;
      }

      id = R.id.pncpay_merchant_see_all;
      RippleButton pncpayMerchantSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (pncpayMerchantSeeAll == null) {
        break missingId;
      }

      id = R.id.pncpay_visa_checkout_overlay;
      View pncpayVisaCheckoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pncpayVisaCheckoutOverlay == null) {
        break missingId;
      }

      id = R.id.pncpay_wallet_see_all;
      RippleButton pncpayWalletSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (pncpayWalletSeeAll == null) {
        break missingId;
      }

      id = R.id.visa_checkout_view;
      PncpayVisaCheckoutView visaCheckoutView = ViewBindings.findChildViewById(rootView, id);
      if (visaCheckoutView == null) {
        break missingId;
      }

      id = R.id.wallet_heading_title;
      AppCompatTextView walletHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletHeadingTitle == null) {
        break missingId;
      }

      id = R.id.wallet_list_title_card;
      TitleCardView walletListTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (walletListTitleCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a GlobalPage. Any other root type fails here with
      // ClassCastException rather than the missing-view NullPointerException.
      return new PncpayCardhubConnectedCardBinding((GlobalPage) rootView,
          cardSettingsMerchantsContainer, cardSettingsWalletsContainer, cssMerchantTileLoader,
          cssMerchantsHeaderTooltip, cssWalletSectionHeaderTooltip, cssWalletTileLoader,
          merchantHeadingTitle, merchantListTitleCard, bindPncpayBankManagementCheckoutTile,
          pncpayCardSettingsMerchantsSection, pncpayCardSettingsWalletsSection,
          pncpayConnectedCardCardInfoView, pncpayCssEmptyMerchantsView, pncpayCssEmptyWalletView,
          pncpayCssMerchantsErrorView, pncpayCssWalletSectionErrorView, pncpayMerchantDescText,
          pncpayMerchantFaqLink, pncpayMerchantSeeAll, pncpayVisaCheckoutOverlay,
          pncpayWalletSeeAll, visaCheckoutView, walletHeadingTitle, walletListTitleCard);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is not in the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PncpayCardhubConnectedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PncpayCardhubConnectedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets matching LayoutParams, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.pncpay_cardhub_v25_connected_card, parent, false);
    if (attachToParent) {
      // parent is @Nullable but is dereferenced here. Callers must pass a non-null parent whenever
      // attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, root is already added to
    // parent when the exception is thrown.
    return bind(root);
  }
}

/*
 * Binds the connected-card page's controller to its layout. The constructor looks up card display
 * views, a checkout view, and the wallet and merchant sections with their loaders, error and empty
 * views, writing each into a controller field. Six clickable views get debounced listeners that
 * forward to controller handlers. Three of them, the two tooltips and the FAQ link, are bound for
 * clicks only and never stored on the controller. The binder keeps every clickable view so unbind
 * can detach listeners after nulling the controller's fields; unbind works once and throws on a
 * second call.
 */
package com.sytarix.mbl.pncpay.ui.cardsettings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayVisaCheckoutView;

public class PncpayConnectedCardPageController_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; its null value is what makes a repeat
   * unbind fail.
   */
  private PncpayConnectedCardPageController target;

  /**
   * These six fields are the binder's only handles on the clickable views. The tooltip and FAQ
   * views have no controller field, so without these unbind could not remove their listeners.
   */
  private View viewWalletTooltip;

  private View viewVisaCheckout;

  private View viewWalletSeeAll;

  private View viewMerchantTooltip;

  private View viewMerchantSeeAll;

  private View viewMerchantFaqLink;

  /**
   * Every id used below must exist in source with a compatible class, otherwise the lookup throws
   * IllegalStateException quoting the description string. Ids and controller fields must therefore
   * change together.
   */
  public PncpayConnectedCardPageController_ViewBinding(
      final PncpayConnectedCardPageController target, View source) {
    this.target = target;

    View view;
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_image, "field 'cardView'", ImageView.class);
    target.cardNameText = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_name, "field 'cardNameText'", TextView.class);
    target.cardNumText = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_number, "field 'cardNumText'", TextView.class);
    target.cardStatusText = Utils.findRequiredViewAsType(source, R.id.card_status_text, "field 'cardStatusText'", TextView.class);
    target.cardDimTileIndicator = Utils.findRequiredViewAsType(source, R.id.card_dim_tile_indicator, "field 'cardDimTileIndicator'", FrameLayout.class);
    target.cardLockIconImage = Utils.findRequiredViewAsType(source, R.id.card_lock_icon, "field 'cardLockIconImage'", ImageView.class);
    // Cast to the custom checkout view type. Its handler is the only one here that receives the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.visa_checkout_view, "field 'visaCheckoutView' and method 'onVisaCheckout'");
    target.visaCheckoutView = Utils.castView(view, R.id.visa_checkout_view, "field 'visaCheckoutView'", PncpayVisaCheckoutView.class);
    viewVisaCheckout = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVisaCheckout(clickedView);
      }
    });
    // No cast: the overlay and the two section error views are stored as plain View, so any view
    // type in the layout is accepted.
    target.visaCheckoutOverlay = Utils.findRequiredView(source, R.id.pncpay_visa_checkout_overlay, "field 'visaCheckoutOverlay'");
    target.cardWhiteOverlay = Utils.findRequiredViewAsType(source, R.id.card_white_overlay, "field 'cardWhiteOverlay'", FrameLayout.class);
    target.cardComingSoon = Utils.findRequiredViewAsType(source, R.id.card_coming_soon, "field 'cardComingSoon'", TextView.class);
    target.walletSectionView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_settings_wallets_section, "field 'walletSectionView'", ExpandableLinearLayout.class);
    // See-all buttons follow the tile pattern: find, cast to RippleButton, remember, then attach a
    // debounced listener that ignores repeat clicks until it re-enables itself on the main thread.
    view = Utils.findRequiredView(source, R.id.pncpay_wallet_see_all, "field 'walletSeeAllRippleBtn' and method 'onClickSeeAllWallets'");
    target.walletSeeAllRippleBtn = Utils.castView(view, R.id.pncpay_wallet_see_all, "field 'walletSeeAllRippleBtn'", RippleButton.class);
    viewWalletSeeAll = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSeeAllWallets();
      }
    });
    target.walletSectionErrorView = Utils.findRequiredView(source, R.id.pncpay_css_wallet_section_error_view, "field 'walletSectionErrorView'");
    target.walletTileDotLoader = Utils.findRequiredViewAsType(source, R.id.css_wallet_tile_loader, "field 'walletTileDotLoader'", PncpayDotLoadingBar.class);
    target.walletSectionEmptyView = Utils.findRequiredViewAsType(source, R.id.pncpay_css_empty_wallet_view, "field 'walletSectionEmptyView'", TextView.class);
    target.merchantsSectionErrorView = Utils.findRequiredView(source, R.id.pncpay_css_merchants_error_view, "field 'merchantsSectionErrorView'");
    view = Utils.findRequiredView(source, R.id.pncpay_merchant_see_all, "field 'merchantSeeAllRippleBtn' and method 'onClickSeeAllMerchant'");
    target.merchantSeeAllRippleBtn = Utils.castView(view, R.id.pncpay_merchant_see_all, "field 'merchantSeeAllRippleBtn'", RippleButton.class);
    viewMerchantSeeAll = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSeeAllMerchant();
      }
    });
    target.noMerchantsErrorTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_css_empty_merchants_view, "field 'noMerchantsErrorTextView'", TextView.class);
    target.merchantsSectionView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_settings_merchants_section, "field 'merchantsSectionView'", ExpandableLinearLayout.class);
    target.merchantsSectionContainer = Utils.findRequiredViewAsType(source, R.id.card_settings_merchants_container, "field 'merchantsSectionContainer'", LinearLayout.class);
    target.merchantTileDotLoader = Utils.findRequiredViewAsType(source, R.id.css_merchant_tile_loader, "field 'merchantTileDotLoader'", PncpayDotLoadingBar.class);
    target.merchantDescText = Utils.findRequiredViewAsType(source, R.id.pncpay_merchant_desc_text, "field 'merchantDescText'", TextView.class);
    // The tooltip header is bound for its click only, so the description names just the method and
    // nothing is written to target.
    view = Utils.findRequiredView(source, R.id.css_wallet_section_header_tooltip, "method 'showWalletTooltip'");
    viewWalletTooltip = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showWalletTooltip();
      }
    });
    view = Utils.findRequiredView(source, R.id.css_merchants_header_tooltip, "method 'showMerchantTooltip'");
    viewMerchantTooltip = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showMerchantTooltip();
      }
    });
    // The FAQ link follows the same click-only pattern as the two tooltips.
    view = Utils.findRequiredView(source, R.id.pncpay_merchant_faq_link, "method 'onTapMerchantFAQs'");
    viewMerchantFaqLink = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTapMerchantFAQs();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets fields still be nulled through it after this.target is cleared below.
    PncpayConnectedCardPageController target = this.target;
    // A second call finds this.target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every controller reference to the layout. Controller code that reads e.g.
    // walletTileDotLoader after unbind gets null.
    target.cardView = null;
    target.cardNameText = null;
    target.cardNumText = null;
    target.cardStatusText = null;
    target.cardDimTileIndicator = null;
    target.cardLockIconImage = null;
    target.visaCheckoutView = null;
    target.visaCheckoutOverlay = null;
    target.cardWhiteOverlay = null;
    target.cardComingSoon = null;
    target.walletSectionView = null;
    target.walletSeeAllRippleBtn = null;
    target.walletSectionErrorView = null;
    target.walletTileDotLoader = null;
    target.walletSectionEmptyView = null;
    target.merchantsSectionErrorView = null;
    target.merchantSeeAllRippleBtn = null;
    target.noMerchantsErrorTextView = null;
    target.merchantsSectionView = null;
    target.merchantsSectionContainer = null;
    target.merchantTileDotLoader = null;
    target.merchantDescText = null;

    // Each removed listener held target. Clearing them and the binder's fields leaves no path from
    // the views back to the controller through this binder.
    viewVisaCheckout.setOnClickListener(null);
    viewVisaCheckout = null;
    viewWalletSeeAll.setOnClickListener(null);
    viewWalletSeeAll = null;
    viewMerchantSeeAll.setOnClickListener(null);
    viewMerchantSeeAll = null;
    viewWalletTooltip.setOnClickListener(null);
    viewWalletTooltip = null;
    viewMerchantTooltip.setOnClickListener(null);
    viewMerchantTooltip = null;
    viewMerchantFaqLink.setOnClickListener(null);
    viewMerchantFaqLink = null;
  }
}

/*
 * Connects the wallet tile's child views, found by resource id under source, to fields on the
 * target view, and sends clicks on the edit icon to gotoTokenDashboard. Every lookup is required.
 * A child missing from the layout, or one of the wrong class for a typed lookup, throws during
 * construction, so the layout and this field list must change together. unbind reverses the work
 * in one pass: it nulls the bound fields and removes the single listener. After that the binding
 * is spent, and a second unbind throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayWalletTileView_ViewBinding implements Unbinder {
  private PncpayWalletTileView target;

  /**
   * The only view given a listener here; it is kept so unbind can detach that listener.
   */
  private View editIconClickView;

  public PncpayWalletTileView_ViewBinding(PncpayWalletTileView target) {
    // Uses the tile itself as the root for every lookup.
    this(target, target);
  }

  public PncpayWalletTileView_ViewBinding(final PncpayWalletTileView target, View source) {
    this.target = target;

    View view;
    // Lookups without a class argument stay plain View; typed lookups are checked and cast to the
    // class given.
    target.activeView = Utils.findRequiredView(source, R.id.css_wallet_tile_active_txt, "field 'activeView'");
    target.addToAndroidPayView = Utils.findRequiredView(source, R.id.css_wallet_tile_add_to_android_pay, "field 'addToAndroidPayView'");
    target.addToPncpayView = Utils.findRequiredViewAsType(source, R.id.css_wallet_tile_add_to_pnc_pay, "field 'addToPncpayView'", LinearLayout.class);
    target.activateButtonView = Utils.findRequiredView(source, R.id.css_wallet_tile_activate_button, "field 'activateButtonView'");
    target.suspendedTextView = Utils.findRequiredView(source, R.id.css_wallet_tile_suspended, "field 'suspendedTextView'");
    target.suspendTextHelpIcon = Utils.findRequiredView(source, R.id.css_wallet_tile_suspended_help_icon, "field 'suspendTextHelpIcon'");
    target.inactiveTextView = Utils.findRequiredView(source, R.id.css_wallet_tile_inactive, "field 'inactiveTextView'");
    target.setDefaultTextView = Utils.findRequiredView(source, R.id.css_wallet_tile_set_default_txt, "field 'setDefaultTextView'");
    target.setDefaultButtonView = Utils.findRequiredView(source, R.id.css_wallet_tile_set_default_btn, "field 'setDefaultButtonView'");
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.css_wallet_tile_loader, "field 'loadingBar'", PncpayDotLoadingBar.class);
    // One lookup serves both the editIconView field and the click handler, so a failure message
    // names both.
    view = Utils.findRequiredView(source, R.id.editIconImageView, "field 'editIconView' and method 'gotoTokenDashboard'");
    target.editIconView = view;
    editIconClickView = view;
    // Rapid repeat taps are debounced, so gotoTokenDashboard runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTokenDashboard();
      }
    });
    target.bottomSeperatorView = Utils.findRequiredView(source, R.id.css_wallet_tile_seperator, "field 'bottomSeperatorView'");
    target.walletLogoImageView = Utils.findRequiredViewAsType(source, R.id.css_wallet_tile_logo_image_view, "field 'walletLogoImageView'", ImageView.class);
    target.addToWalletBtnView = Utils.findRequiredViewAsType(source, R.id.css_wallet_tile_add_to_btn, "field 'addToWalletBtnView'", TextView.class);
    target.addToWalletContainerView = Utils.findRequiredView(source, R.id.css_wallet_tile_add_to_wallet_view, "field 'addToWalletContainerView'");
    target.walletLogoTextView = Utils.findRequiredViewAsType(source, R.id.css_wallet_tile_logo_text_view, "field 'walletLogoTextView'", TextView.class);
    target.deviceCountTextView = Utils.findRequiredViewAsType(source, R.id.css_wallet_tile_device_count_textview, "field 'deviceCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayWalletTileView target = this.target;
    // A null target means unbind has already run; the check comes before every write so nothing is
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeView = null;
    target.addToAndroidPayView = null;
    target.addToPncpayView = null;
    target.activateButtonView = null;
    target.suspendedTextView = null;
    target.suspendTextHelpIcon = null;
    target.inactiveTextView = null;
    target.setDefaultTextView = null;
    target.setDefaultButtonView = null;
    target.loadingBar = null;
    target.editIconView = null;
    target.bottomSeperatorView = null;
    target.walletLogoImageView = null;
    target.addToWalletBtnView = null;
    target.addToWalletContainerView = null;
    target.walletLogoTextView = null;
    target.deviceCountTextView = null;

    // Uses the binding's own reference, because target.editIconView has already been nulled above.
    editIconClickView.setOnClickListener(null);
    editIconClickView = null;
  }
}

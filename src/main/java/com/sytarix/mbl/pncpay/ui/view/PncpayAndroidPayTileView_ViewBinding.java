/*
 * Connects PncpayAndroidPayTileView's fields to views found under a source view; the one-argument
 * constructor uses the tile itself as the source. The four tappable views each fill a field and
 * get a debouncing listener that calls the matching tile method. The activated view, default-card
 * view and loading bar are only stored. unbind nulls every field and detaches the four listeners,
 * and it may run only once.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayAndroidPayTileView_ViewBinding implements Unbinder {
  private PncpayAndroidPayTileView target;

  /**
   * This and the next three fields keep the views that received listeners, so unbind can detach
   * them.
   */
  private View notFoundView;

  private View setDefaultCardView;

  private View suspendedView;

  private View activatingView;

  public PncpayAndroidPayTileView_ViewBinding(PncpayAndroidPayTileView target) {
    // With the tile as its own source, lookups search the tile's children, so its layout must
    // already be inflated into it.
    this(target, target);
  }

  public PncpayAndroidPayTileView_ViewBinding(final PncpayAndroidPayTileView target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing, so the layout must contain all seven
    // ids.
    target.viewApActivated = Utils.findRequiredView(source, R.id.card_settings_ap_activated, "field 'viewApActivated'");
    view = Utils.findRequiredView(source, R.id.card_settings_ap_not_found, "field 'viewApNotFound' and method 'saveToAndroidPay'");
    target.viewApNotFound = view;
    notFoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveToAndroidPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_settings_ap_activating, "field 'viewApActivating' and method 'activateCard'");
    target.viewApActivating = view;
    activatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_settings_ap_suspended, "field 'viewApSuspended' and method 'showDialog'");
    target.viewApSuspended = view;
    suspendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_settings_ap_set_default_card, "field 'viewApSetDefaultCard' and method 'setAsDefaultCard'");
    target.viewApSetDefaultCard = view;
    setDefaultCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAsDefaultCard();
      }
    });
    target.viewApDefaultCard = Utils.findRequiredView(source, R.id.card_settings_ap_default_card, "field 'viewApDefaultCard'");
    // The loading bar must also be a PncpayDotLoadingBar, or the typed lookup fails.
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.card_setting_dot_loading, "field 'loadingBar'", PncpayDotLoadingBar.class);
  }

  @Override
  public void unbind() {
    PncpayAndroidPayTileView target = this.target;
    // target is cleared first so that a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewApActivated = null;
    target.viewApNotFound = null;
    target.viewApActivating = null;
    target.viewApSuspended = null;
    target.viewApSetDefaultCard = null;
    target.viewApDefaultCard = null;
    target.loadingBar = null;

    // Listeners are detached as well as fields nulled, so the views no longer call back into the
    // tile.
    notFoundView.setOnClickListener(null);
    notFoundView = null;
    activatingView.setOnClickListener(null);
    activatingView = null;
    suspendedView.setOnClickListener(null);
    suspendedView = null;
    setDefaultCardView.setOnClickListener(null);
    setDefaultCardView = null;
  }
}

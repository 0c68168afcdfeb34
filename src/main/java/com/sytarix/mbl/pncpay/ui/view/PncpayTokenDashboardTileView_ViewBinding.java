/*
 * Wires the child views of a token dashboard tile into fields of the target view, connects its
 * action button to the target's handler, and later undoes that wiring. The constructor finds each
 * required child by resource id under source and casts it where a type is given, so a missing or
 * mistyped child fails when binding rather than later. It also reads one string resource. unbind
 * must follow construction and may run only once: it nulls the bound fields, removes the click
 * listener it attached, and a second call throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTokenDashboardTileView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind detects it has already run.
   */
  private PncpayTokenDashboardTileView target;

  /**
   * Kept so unbind can remove the listener from the same button after the target's changeStatusBtn
   * field has been nulled.
   */
  private View changeStatusBtnView;

  public PncpayTokenDashboardTileView_ViewBinding(PncpayTokenDashboardTileView target) {
    // Uses the tile itself as the root for every lookup.
    this(target, target);
  }

  public PncpayTokenDashboardTileView_ViewBinding(final PncpayTokenDashboardTileView target, View source) {
    this.target = target;

    View view;
    target.headerView = Utils.findRequiredViewAsType(source, R.id.token_dashboard_tile_header, "field 'headerView'", TextView.class);
    target.headerSubtitleView = Utils.findRequiredViewAsType(source, R.id.token_dashboard_tile_header_subtitle, "field 'headerSubtitleView'", TextView.class);
    target.walletTileView = Utils.findRequiredViewAsType(source, R.id.token_dashboard_tile_status_view, "field 'walletTileView'", PncpayWalletTileView.class);
    target.actionView = Utils.findRequiredView(source, R.id.token_dashboard_tile_action_view, "field 'actionView'");
    // Looked up untyped first because one view backs both the changeStatusBtn field and the click
    // handler, and the description names both in any failure message.
    view = Utils.findRequiredView(source, R.id.token_dashboard_tile_action_btn, "field 'changeStatusBtn' and method 'onClickSuspendIndicator'");
    target.changeStatusBtn = Utils.castView(view, R.id.token_dashboard_tile_action_btn, "field 'changeStatusBtn'", ImageButton.class);
    changeStatusBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of taps calls
    // onClickSuspendIndicator only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSuspendIndicator();
      }
    });
    target.digitalCardNumTexView = Utils.findRequiredViewAsType(source, R.id.digital_card_num_textView, "field 'digitalCardNumTexView'", TextView.class);
    target.pendingTokenDigitalNumPanel = Utils.findRequiredViewAsType(source, R.id.pending_token_digital_num_panel, "field 'pendingTokenDigitalNumPanel'", LinearLayout.class);
    target.pendingTokenDigitalCardNumTextView = Utils.findRequiredViewAsType(source, R.id.digital_card_num_at_pending_textView, "field 'pendingTokenDigitalCardNumTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the source view's context resources; unbind leaves this string in place.
    target.digitalCardText = res.getString(R.string.pncpay_digital_card_text);
  }

  @Override
  public void unbind() {
    PncpayTokenDashboardTileView target = this.target;
    // Reading and clearing target before any other write makes a repeated unbind fail at once
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.headerSubtitleView = null;
    target.walletTileView = null;
    target.actionView = null;
    target.changeStatusBtn = null;
    target.digitalCardNumTexView = null;
    target.pendingTokenDigitalNumPanel = null;
    target.pendingTokenDigitalCardNumTextView = null;

    // Removes the listener so the button no longer holds the anonymous class that captures target.
    changeStatusBtnView.setOnClickListener(null);
    changeStatusBtnView = null;
  }
}

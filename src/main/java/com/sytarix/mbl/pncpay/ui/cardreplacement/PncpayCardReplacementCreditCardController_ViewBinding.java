/*
 * Connects the view fields of PncpayCardReplacementCreditCardController, and its continue handler,
 * to views found by id in the inflated layout, and releases them again. The constructor requires
 * every listed view and casts it to the field's type, naming the field in the error when a lookup
 * fails. unbind may run once: it clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.cardreplacement.view.PncpayCardReplacementUsersView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public class PncpayCardReplacementCreditCardController_ViewBinding implements Unbinder {
  private PncpayCardReplacementCreditCardController target;

  /**
   * Kept so that unbind can detach the click listener set on the continue button.
   */
  private View continueView;

  public PncpayCardReplacementCreditCardController_ViewBinding(
      final PncpayCardReplacementCreditCardController target, View source) {
    this.target = target;

    target.cardReplacementListView = Utils.findRequiredViewAsType(source, R.id.replacement_card_users_list, "field 'cardReplacementListView'", PncpayCardReplacementUsersView.class);
    target.pncpayCardInfoSmallView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_replacement_card_view, "field 'pncpayCardInfoSmallView'", PncpayCardInfoSmallView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pncpay_card_replacement_continue, "field 'mContinue' and method 'onContinue'");
    target.mContinue = Utils.castView(view, R.id.pncpay_card_replacement_continue, "field 'mContinue'", RippleButton.class);
    continueView = view;
    // A debouncing listener ignores repeated clicks arriving in quick succession, so a double tap
    // does not open the address screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    target.viewContainerLayout = Utils.findRequiredViewAsType(source, R.id.view_container_layout, "field 'viewContainerLayout'", LinearLayout.class);
    target.whiteOverlayLayout = Utils.findRequiredViewAsType(source, R.id.white_overlay_layout, "field 'whiteOverlayLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PncpayCardReplacementCreditCardController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardReplacementListView = null;
    target.pncpayCardInfoSmallView = null;
    target.mContinue = null;
    target.viewContainerLayout = null;
    target.whiteOverlayLayout = null;

    // Removing the listener drops the view's reference to the controller, which the anonymous
    // listener holds.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}

/*
 * Binds PncpayCardView's card image, title, layout, enroll button, status texts and status layout.
 * It also wires three click targets (easy lock, easy unlock and the status help icon) to the
 * view's handler methods. Each clickable view is found once, cast into its field, kept in a
 * private field of this binding and given a debouncing listener that calls the matching method on
 * the target. unbind reverses both steps: it nulls the target's fields, then removes each listener
 * through the stored views, so it relies on the constructor having completed.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayCardView_ViewBinding implements Unbinder {
  private PncpayCardView target;

  /**
   * Held only so that unbind can detach the listener after the target's own field has been nulled.
   */
  private View easyLockButtonView;

  private View easyUnLockButtonView;

  private View helpIconView;

  public PncpayCardView_ViewBinding(PncpayCardView target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous listeners can capture it and call back into the view.
   */
  public PncpayCardView_ViewBinding(final PncpayCardView target, View source) {
    this.target = target;

    View view;
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.pncpay_card_image, "field 'cardBg'", ImageView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_card_title, "field 'cardTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.cardViewLayout = Utils.findRequiredView(source, R.id.pncpay_card_view_layout, "field 'cardViewLayout'");
    target.cardEnrollButton = Utils.findRequiredViewAsType(source, R.id.pncpay_card_button_enroll, "field 'cardEnrollButton'", Button.class);
    target.cardEnrolledCardStatusView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_enroll_status_view, "field 'cardEnrolledCardStatusView'", TextView.class);
    target.cardDefaultCardStatusView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_default_status_view, "field 'cardDefaultCardStatusView'", TextView.class);
    target.cardStatusLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_card_status_layout, "field 'cardStatusLayout'", ViewGroup.class);
    target.cardStatusTextView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_status, "field 'cardStatusTextView'", TextView.class);
    // The view is fetched untyped first so the same reference can both fill the RippleButton field
    // and receive the listener; castView then fails if it is not a RippleButton.
    view = Utils.findRequiredView(source, R.id.pncpay_easy_lock_button, "field 'cardLockButton' and method 'onCardEasyLockButton'");
    target.cardLockButton = Utils.castView(view, R.id.pncpay_easy_lock_button, "field 'cardLockButton'", RippleButton.class);
    easyLockButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap calls onCardEasyLockButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardEasyLockButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_easy_un_lock_button, "field 'cardUnLockButton' and method 'onCardEasyUnLockButton'");
    target.cardUnLockButton = Utils.castView(view, R.id.pncpay_easy_un_lock_button, "field 'cardUnLockButton'", RippleButton.class);
    easyUnLockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardEasyUnLockButton();
      }
    });
    // The help icon follows the same pattern, but it is cast to ImageView rather than to a button.
    view = Utils.findRequiredView(source, R.id.pncpay_card_help_icon, "field 'cardStatusHelpIcon' and method 'onCardHelpIcon'");
    target.cardStatusHelpIcon = Utils.castView(view, R.id.pncpay_card_help_icon, "field 'cardStatusHelpIcon'", ImageView.class);
    helpIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardHelpIcon();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBg = null;
    target.cardTitle = null;
    target.cardViewLayout = null;
    target.cardEnrollButton = null;
    target.cardEnrolledCardStatusView = null;
    target.cardDefaultCardStatusView = null;
    target.cardStatusLayout = null;
    target.cardStatusTextView = null;
    target.cardLockButton = null;
    target.cardUnLockButton = null;
    target.cardStatusHelpIcon = null;

    // The stored views are needed here because the target's references were cleared just above;
    // without this step the listeners would keep the target reachable.
    easyLockButtonView.setOnClickListener(null);
    easyLockButtonView = null;
    easyUnLockButtonView.setOnClickListener(null);
    easyUnLockButtonView = null;
    helpIconView.setOnClickListener(null);
    helpIconView = null;
  }
}

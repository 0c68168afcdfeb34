/*
 * Connects the annotated fields of XTTrialDepositVerificationView to its inflated layout. The
 * constructor finds each view by id, casts it, and reads the dimension and string resources. The
 * verify button gets a debounced click listener that calls verifyButton, and that button is kept
 * so unbind can remove the listener. unbind clears every bound view field and may run only once.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;

public class XTTrialDepositVerificationView_ViewBinding implements Unbinder {
  public XTTrialDepositVerificationView target;

  public View verifyView;

  @UiThread

  public XTTrialDepositVerificationView_ViewBinding(XTTrialDepositVerificationView target) {
    // The one-argument form searches the target's own view hierarchy.
    this(target, target);
  }

  @UiThread

  public XTTrialDepositVerificationView_ViewBinding(final XTTrialDepositVerificationView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type; the message
    // names the field.
    target.trialDepositAmountOne = Utils.findRequiredViewAsType(source, R.id.trial_deposit_amount_one, "field 'trialDepositAmountOne'", AmountEntryView.class);
    target.trialDepositAmountTwo = Utils.findRequiredViewAsType(source, R.id.trial_deposit_amount_two, "field 'trialDepositAmountTwo'", AmountEntryView.class);
    view = Utils.findRequiredView(source, R.id.xt_verify_trial_deposit, "field 'verify' and method 'verifyButton'");
    target.verify = Utils.castView(view, R.id.xt_verify_trial_deposit, "field 'verify'", RippleButton.class);
    verifyView = view;
    // The debouncing listener collapses rapid repeat taps, so one burst of taps calls verifyButton
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyButton();
      }
    });
    target.bgView = Utils.findRequiredViewAsType(source, R.id.blue_background, "field 'bgView'", FrameLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // These are read from resources here, so initView can use iconSizePx right after binding.
    target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
    target.verifyText = res.getString(R.string.verifying);
  }

  @Override
  @CallSuper
  public void unbind() {
    XTTrialDepositVerificationView target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trialDepositAmountOne = null;
    target.trialDepositAmountTwo = null;
    target.verify = null;
    target.bgView = null;
    target.contentContainer = null;
    target.animationView = null;

    // The click listener is removed so the button no longer calls back into the released target.
    verifyView.setOnClickListener(null);
    verifyView = null;
  }
}

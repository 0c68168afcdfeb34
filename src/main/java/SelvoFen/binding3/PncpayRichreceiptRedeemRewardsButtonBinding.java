/*
 * Wraps a small button layout whose LinearLayout root contains two required buttons. bind finds
 * both by ID and exposes the root under two names, and both inflate overloads build the tree and
 * then go through bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PncpayRichreceiptRedeemRewardsButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RippleButton redeemRewardsButton;

  /**
   * Holds the view with ID pncpay_whats_redeem_btn, which the constructor receives as its
   * whatsRedeemButton parameter.
   */
  @NonNull
  public final RippleButton redeemButton;

  /**
   * The parameter order differs from the field order, and the two RippleButton parameters sit side
   * by side, so swapping them would still compile but would bind each field to the other button.
   */
  public PncpayRichreceiptRedeemRewardsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RippleButton redeemRewardsButton, @NonNull RippleButton whatsRedeemButton,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.redeemRewardsButton = redeemRewardsButton;
    this.redeemButton = whatsRedeemButton;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PncpayRichreceiptRedeemRewardsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pncpay_redeem_rewards_btn;
      RippleButton redeemRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemRewardsButton == null) {
        break missingId;
      }

      id = R.id.pncpay_whats_redeem_btn;
      RippleButton whatsRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsRedeemButton == null) {
        break missingId;
      }

      // The root itself serves as container, so rootView and container are the same object. The
      // cast comes after both lookups, so a missing button is reported before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      return new PncpayRichreceiptRedeemRewardsButtonBinding(container, redeemRewardsButton,
          whatsRedeemButton, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PncpayRichreceiptRedeemRewardsButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PncpayRichreceiptRedeemRewardsButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pncpay_richreceipt_redeem_rewards_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

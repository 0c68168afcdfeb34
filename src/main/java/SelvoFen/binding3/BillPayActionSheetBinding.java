/*
 * Binds the layout R.layout.vw_sr_billpay_action_sheet, whose root is a ConstraintLayout, and
 * gives callers typed references to its info text, its horizontal button bar and three included
 * sub-layouts. Both inflate methods end in bind, and callers may also pass an already inflated
 * view straight to bind. bind looks up each child by id, wraps each included layout in its own
 * binding, and builds the instance only when every lookup succeeds; otherwise it throws. All
 * references are final and set once in the constructor.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;

public final class BillPayActionSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalButtonBar buttonBar;

  @NonNull
  public final BillpayBalancesItemBinding itemBalances;

  @NonNull
  public final SrItemBinding item;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TransferAnimationViewBinding transferView;

  /**
   * Arguments follow the order that bind passes them, which differs from the field order; infoText
   * receives the view found under R.id.sr_billpay_info_text.
   */
  public BillPayActionSheetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView sr_billpay_info_text, @NonNull final HorizontalButtonBar buttonBar,
      @NonNull final BillpayBalancesItemBinding itemBalances,
      @NonNull final TransferAnimationViewBinding transferView,
      @NonNull final SrItemBinding item) {
    this.rootView = rootView;
    this.infoText = sr_billpay_info_text;
    this.buttonBar = buttonBar;
    this.itemBalances = itemBalances;
    this.transferView = transferView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPayActionSheetBinding bind(@NonNull final View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed:
    // if the button bar is absent, id is R.id.vw_horizontal_btn_bar and the three include lookups
    // never run.
    missingId: {
      id = R.id.sr_billpay_info_text;
      final TextView sr_billpay_info_text = ViewBindings.findChildViewById(rootView, id);
      if (sr_billpay_info_text == null) {
        break missingId;
      }

      id = R.id.vw_horizontal_btn_bar;
      final HorizontalButtonBar buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.vw_sr_billpay_item_balances;
      final View vw_sr_billpay_item_balances = ViewBindings.findChildViewById(rootView, id);
      if (vw_sr_billpay_item_balances == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so its own bind runs before the later
      // lookups in this block.
      final BillpayBalancesItemBinding itemBalances = BillpayBalancesItemBinding.bind(vw_sr_billpay_item_balances);

      id = R.id.vw_sr_billpay_transfer_view;
      final View vw_sr_billpay_transfer_view = ViewBindings.findChildViewById(rootView, id);
      if (vw_sr_billpay_transfer_view == null) {
        break missingId;
      }
      final TransferAnimationViewBinding transferView = TransferAnimationViewBinding.bind(vw_sr_billpay_transfer_view);

      id = R.id.vw_sr_item;
      final View vw_sr_item = ViewBindings.findChildViewById(rootView, id);
      if (vw_sr_item == null) {
        break missingId;
      }
      final SrItemBinding item = SrItemBinding.bind(vw_sr_item);

      // The cast requires the layout root to be a ConstraintLayout; a root of any other view type
      // throws ClassCastException here.
      return new BillPayActionSheetBinding((ConstraintLayout) rootView, sr_billpay_info_text, buttonBar, itemBalances, transferView, item);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BillPayActionSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static BillPayActionSheetBinding inflateAndAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching stays
    // false and is done by hand below, because inflating with attach set to true would return the
    // parent instead of the layout root that bind needs.
    final View root = inflater.inflate(R.layout.vw_sr_billpay_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Connects the tile's annotated fields to its inflated layout and resources. The constructor looks
 * up each required view by id, cast to the field's type, then reads the color, the pixel dimension
 * and the strings through the source view's context. unbind clears the view fields and its own
 * target reference, so a second call throws. Resource values stay on the tile after unbinding.
 */
package com.sytarix.mbl.vwallet.ui.widget.savingsrules.billpay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class SavingsRulesBillpayTile_ViewBinding implements Unbinder {
  private SavingsRulesBillpayTile target;

  /**
   * findRequiredViewAsType throws when the id is absent or the view has a different type; the
   * quoted field name is used in that error message.
   */
  public SavingsRulesBillpayTile_ViewBinding(SavingsRulesBillpayTile target, View source) {
    this.target = target;

    // The order of lookups does not matter; every view must exist in the layout passed as source.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.sr_billpay_info_text, "field 'infoTextView'", TextView.class);
    target.spendBalanceTextView = Utils.findRequiredViewAsType(source, R.id.vw_sr_billpay_balances_spend_balance, "field 'spendBalanceTextView'", TextView.class);
    target.freeBalanceTextView = Utils.findRequiredViewAsType(source, R.id.vw_sr_billpay_balances_free_balance, "field 'freeBalanceTextView'", TextView.class);
    target.toAccountBalanceTextView = Utils.findRequiredViewAsType(source, R.id.vw_sr_billpay_balances_to_account_balance, "field 'toAccountBalanceTextView'", TextView.class);
    target.billpaySavingsRuleView = Utils.findRequiredView(source, R.id.vw_sr_item, "field 'billpaySavingsRuleView'");
    target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.vw_horizontal_btn_bar, "field 'horizontalButtonBar'", HorizontalButtonBar.class);
    target.transferViewHolder = Utils.findRequiredView(source, R.id.vw_sr_billpay_transfer_view, "field 'transferViewHolder'");
    target.transferStateTv = Utils.findRequiredViewAsType(source, R.id.transfer_state_header, "field 'transferStateTv'", TextView.class);
    target.animationConfirmationBtn = Utils.findRequiredViewAsType(source, R.id.transfer_animation_confirmation_btn, "field 'animationConfirmationBtn'", RippleButton.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_animation_view, "field 'animationView'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color against the context's theme on every API level.
    target.transferAnimationCircleColor = ContextCompat.getColor(context, R.color.pncBlueBase);
    // getDimensionPixelSize converts the dimension to whole pixels, rounding, and returns at least
    // 1 for any nonzero size.
    target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);

    // These strings are read once here; several are format templates that the tile fills with
    // String.format.
    target.infoLabel = res.getString(R.string.vw_sr_billpay_info_text);
    target.spendBalanceLabel = res.getString(R.string.vw_sr_billpay_balances_spend_balance);
    target.freeBalanceLabel = res.getString(R.string.vw_sr_billpay_balances_free_balance);
    target.toAccountBalanceLabel = res.getString(R.string.vw_sr_billpay_balances_to_account_balance);
    target.transferStateTransferringText = res.getString(R.string.vw_mb_in_transfer_header);
    target.transferStateCompleteText = res.getString(R.string.vw_mb_transfer_complete_header);
    target.reserveAccountName = res.getString(R.string.vw_reserve);
    target.growthAccountName = res.getString(R.string.vw_growth);
  }

  /**
   * Only the view references are cleared; colors, sizes and strings are left as they are.
   */
  @Override
  public void unbind() {
    SavingsRulesBillpayTile target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
    target.spendBalanceTextView = null;
    target.freeBalanceTextView = null;
    target.toAccountBalanceTextView = null;
    target.billpaySavingsRuleView = null;
    target.horizontalButtonBar = null;
    target.transferViewHolder = null;
    target.transferStateTv = null;
    target.animationConfirmationBtn = null;
    target.animationView = null;
  }
}

/*
 * Connects eight child views of PncpayCardInfoView to its fields and disconnects them on unbind:
 * the card image, name, number, status text, the card container, a dim overlay frame, a lock icon
 * and a coming-soon label. Each lookup is required, so a missing id or a view of another class
 * stops construction with an exception naming the field. The binding keeps the target only so that
 * unbind can reach those fields again.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardInfoView_ViewBinding implements Unbinder {
  private PncpayCardInfoView target;

  public PncpayCardInfoView_ViewBinding(PncpayCardInfoView target) {
    // Passing the target as its own source makes every id resolve inside the view itself.
    this(target, target);
  }

  public PncpayCardInfoView_ViewBinding(PncpayCardInfoView target, View source) {
    this.target = target;

    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_image, "field 'cardImageView'", ImageView.class);
    target.cardNameText = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_name, "field 'cardNameText'", TextView.class);
    target.cardNumText = Utils.findRequiredViewAsType(source, R.id.card_setting_detail_card_number, "field 'cardNumText'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardSettings_card_info_view, "field 'cardView'", CardView.class);
    target.cardStatusText = Utils.findRequiredViewAsType(source, R.id.card_status_text, "field 'cardStatusText'", TextView.class);
    target.cardDimTileIndicator = Utils.findRequiredViewAsType(source, R.id.card_dim_tile_indicator, "field 'cardDimTileIndicator'", FrameLayout.class);
    target.cardLockIconImage = Utils.findRequiredViewAsType(source, R.id.card_lock_icon, "field 'cardLockIconImage'", ImageView.class);
    target.cardComingSoon = Utils.findRequiredViewAsType(source, R.id.card_coming_soon, "field 'cardComingSoon'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayCardInfoView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImageView = null;
    target.cardNameText = null;
    target.cardNumText = null;
    target.cardView = null;
    target.cardStatusText = null;
    target.cardDimTileIndicator = null;
    target.cardLockIconImage = null;
    target.cardComingSoon = null;
  }
}

/*
 * Fills `CcaConfirmationView`'s bound fields for ButterKnife. `ButterKnife.bind(target, source)`
 * finds this class by the target's class name and calls its constructor. The constructor looks up
 * each view field by id under `source`, and reads each dimension and string field from `source`'s
 * Resources. `unbind` can succeed only once, and it nulls only the view fields.
 */
package com.sytarix.mbl.functionality.ux.account.cca.confirmation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

public class CcaConfirmationView_ViewBinding implements Unbinder {
  private CcaConfirmationView target;

  /**
   * Every lookup is a required one: a missing id or a view of the wrong type throws at once, with
   * the quoted field name in the message.
   */
  public CcaConfirmationView_ViewBinding(CcaConfirmationView target, View source) {
    this.target = target;

    target.contextualButtonArea = Utils.findRequiredViewAsType(source, R.id.transfer_confirmation_contextual_buttons, "field 'contextualButtonArea'", ViewGroup.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class);
    target.blueBackground = Utils.findRequiredViewAsType(source, R.id.blue_background, "field 'blueBackground'", ViewGroup.class);
    target.detailsCard = Utils.findRequiredViewAsType(source, R.id.transfer_confirmation_details, "field 'detailsCard'", TransferDetailCardView.class);
    target.acknowledgementTextView = Utils.findRequiredViewAsType(source, R.id.transfer_pos_ack, "field 'acknowledgementTextView'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.transfer_back_to_main, "field 'backButton'", RippleButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.global_scroll_view, "field 'scrollView'", ScrollView.class);
    target.globalLayout = Utils.findRequiredViewAsType(source, R.id.transfers_page_content, "field 'globalLayout'", GlobalPage.class);
    // No type check is made here, because `indicatorIcon` is declared as a plain View.
    target.indicatorIcon = Utils.findRequiredView(source, R.id.indicator_alert_button, "field 'indicatorIcon'");
    target.footerTooltipView = Utils.findRequiredViewAsType(source, R.id.footer_tooltip_view, "field 'footerTooltipView'", RelativeLayout.class);
    target.footerInfoTextView = Utils.findRequiredViewAsType(source, R.id.paper_bill_timeline_text, "field 'footerInfoTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // `getDimensionPixelSize` turns the dimension into a whole pixel count, which the spinner
    // drawable uses for its width and height.
    target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
    target.fromStr = res.getString(R.string.from_);
    target.toStr = res.getString(R.string.to);
    target.dateStr = res.getString(R.string.date_);
    target.amountStr = res.getString(R.string.amount);
    target.frequencyStr = res.getString(R.string.frequency_);
    target.paymentScheduledString = res.getString(R.string.pay_scheduled);
  }

  @Override
  public void unbind() {
    CcaConfirmationView target = this.target;
    // A second call throws, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the pixel size and the strings stay on the target.
    target.contextualButtonArea = null;
    target.animationView = null;
    target.blueBackground = null;
    target.detailsCard = null;
    target.acknowledgementTextView = null;
    target.backButton = null;
    target.scrollView = null;
    target.globalLayout = null;
    target.indicatorIcon = null;
    target.footerTooltipView = null;
    target.footerInfoTextView = null;
  }
}

/*
 * Connects PncpayCFACodeView's four child views by id and type, and resolves the lighter text
 * color from resources into an int field. No click listeners are attached. unbind clears the four
 * view fields and throws if they were already cleared.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class PncpayCFACodeView_ViewBinding implements Unbinder {
  private PncpayCFACodeView target;

  public PncpayCFACodeView_ViewBinding(PncpayCFACodeView target) {
    // With the view as its own source, lookups search its own children, so its layout must be
    // inflated first.
    this(target, target);
  }

  public PncpayCFACodeView_ViewBinding(PncpayCFACodeView target, View source) {
    this.target = target;

    target.titleCardView = Utils.findRequiredViewAsType(source, R.id.titlecard, "field 'titleCardView'", TitleCardView.class);
    target.codeLabel = Utils.findRequiredViewAsType(source, R.id.pncpay_cfa_code_label, "field 'codeLabel'", TextView.class);
    target.expTimeLabel = Utils.findRequiredViewAsType(source, R.id.pncpay_cfa_exp_time, "field 'expTimeLabel'", TextView.class);
    target.fastCashAmountView = Utils.findRequiredViewAsType(source, R.id.fast_cash_amnt_view, "field 'fastCashAmountView'", LabelWithTextView.class);
    // The color is resolved through the source view's context, so it follows that context's
    // resources.
    target.pnc_lighter_color = ContextCompat.getColor(source.getContext(), R.color.pnc_lighter_text);
  }

  @Override
  public void unbind() {
    PncpayCFACodeView target = this.target;
    // target is cleared first so that a repeated unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCardView = null;
    target.codeLabel = null;
    target.expTimeLabel = null;
    target.fastCashAmountView = null;
  }
}

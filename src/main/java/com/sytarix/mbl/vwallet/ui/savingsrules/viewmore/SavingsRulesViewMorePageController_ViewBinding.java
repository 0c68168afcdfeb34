/*
 * Binds the recycler view field of a SavingsRulesViewMorePageController, after the base binding is
 * built from the source's context. unbind clears that field and the target, then hands off to the
 * base unbind; a repeated call throws.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.viewmore;

import android.view.View;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

public class SavingsRulesViewMorePageController_ViewBinding extends VWBasePageController_ViewBinding {
  private SavingsRulesViewMorePageController target;

  public SavingsRulesViewMorePageController_ViewBinding(SavingsRulesViewMorePageController target,
      View source) {
    super(target, source.getContext());
    this.target = target;
    target.vwCustomRecyclerView = Utils.findRequiredViewAsType(source, R.id.savings_rules_page_view, "field 'vwCustomRecyclerView'", VWCustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    SavingsRulesViewMorePageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vwCustomRecyclerView = null;
    // The base class unbinds last, after this class's own field has been cleared.
    super.unbind();
  }
}

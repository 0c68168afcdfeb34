/*
 * Connects the ButterKnife bindings for the investment page. The constructor looks up the four
 * label rows and three text views by id, and it also fills the six string fields from resources
 * using the source view's context. unbind sets the view fields to null and then calls the base
 * binding's unbind, while the string fields keep their values. Every view lookup is required, so a
 * layout missing any of these ids fails during binding.
 */
package com.sytarix.mbl.vwallet.ui.investment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;

/**
 * Butter Knife view binding for {@link VWInvestmentPageController}.
 */
public class VWInvestmentPageController_ViewBinding extends VWBasePageController_ViewBinding {
  private VWInvestmentPageController target;


  public VWInvestmentPageController_ViewBinding(VWInvestmentPageController target, View source) {
    super(target, source.getContext());
    this.target = target;

    // Each lookup checks that the id exists and has the stated type. The quoted field name is used
    // only in the error message.
    target.amountView = Utils.findRequiredViewAsType(source, R.id.vw_investment_amount_tv, "field 'amountView'", LabelWithTextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.vw_investment_date_tv, "field 'dateView'", LabelWithTextView.class);
    target.frequencyView = Utils.findRequiredViewAsType(source, R.id.vw_investment_frequency_tv, "field 'frequencyView'", LabelWithTextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.vw_investment_status_tv, "field 'statusView'", LabelWithTextView.class);
    target.frequencyDescriptionView = Utils.findRequiredViewAsType(source, R.id.vw_investment_frequency_hint_text, "field 'frequencyDescriptionView'", AppCompatTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.vw_investment_title_tv, "field 'titleTextView'", AppCompatTextView.class);
    target.investmentHintTextView = Utils.findRequiredViewAsType(source, R.id.vw_investment_hint_text, "field 'investmentHintTextView'", AppCompatTextView.class);
    // The strings are read once at bind time, so they reflect the context's resources as they were
    // then, such as the current locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.pipAccountDescriptionPrefix = res.getString(R.string.vw_pip_account_desc_prefix);
    target.swpAccountDescriptionPrefix = res.getString(R.string.vw_swp_account_desc_prefix);
    target.pipPageTitle = res.getString(R.string.vw_pip_page_title);
    target.swpPageTitle = res.getString(R.string.vw_swp_page_title);
    target.swpInvestmentHintText = res.getString(R.string.vw_swp_investment_hint_text);
    target.pipInvestmentHintText = res.getString(R.string.vw_pip_investment_hint_text);
  }

  @Override
  public void unbind() {
    VWInvestmentPageController target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountView = null;
    target.dateView = null;
    target.frequencyView = null;
    target.statusView = null;
    target.frequencyDescriptionView = null;
    target.titleTextView = null;
    target.investmentHintTextView = null;

    super.unbind();
  }
}

/*
 * Binds the settings controller's views and resources for ButterKnife. The constructor looks up
 * each required view in the inflated layout and fills the string and color fields; unbind releases
 * the view references. ButterKnife.bind in the controller creates this binding, so every field is
 * set before the controller's setup methods run.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;

public class SettingsPageController_ViewBinding implements Unbinder {
  private SettingsPageController target;

  /**
   * Each lookup throws if the id is absent or the view has another type, naming the field in the
   * message. A layout mismatch therefore fails at bind time instead of later in a click handler.
   */
  public SettingsPageController_ViewBinding(SettingsPageController target, View source) {
    this.target = target;

    target.zelle = Utils.findRequiredViewAsType(source, R.id.zelle, "field 'zelle'", RelativeLayout.class);
    target.user_account = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'user_account'", RelativeLayout.class);
    target.language_card = Utils.findRequiredViewAsType(source, R.id.card_language, "field 'language_card'", CardView.class);
    target.zelleTextView = Utils.findRequiredViewAsType(source, R.id.zelle_text, "field 'zelleTextView'", TextView.class);
    target.quickBalanceAccount = Utils.findRequiredViewAsType(source, R.id.card_quick_balance, "field 'quickBalanceAccount'", RelativeLayout.class);
    target.quickBalanceEnabledText = Utils.findRequiredViewAsType(source, R.id.qb_enabled_text, "field 'quickBalanceEnabledText'", TextView.class);
    target.qbInlineLoader = Utils.findRequiredViewAsType(source, R.id.qb_inline_loading_indicator, "field 'qbInlineLoader'", InlineLoadingIndicator.class);
    target.qbRightArrow = Utils.findRequiredViewAsType(source, R.id.qb_next_icon, "field 'qbRightArrow'", ImageView.class);
    target.zelle_next_icon = Utils.findRequiredViewAsType(source, R.id.zelle_next_icon, "field 'zelle_next_icon'", ImageView.class);
    target.language_next_icon = Utils.findRequiredViewAsType(source, R.id.language_next_icon, "field 'language_next_icon'", ImageView.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", ImageView.class);
    target.profile_next_icon = Utils.findRequiredViewAsType(source, R.id.profile_next_icon, "field 'profile_next_icon'", ImageView.class);
    target.ftuOrangeBadge = Utils.findRequiredViewAsType(source, R.id.settings_orange_badge, "field 'ftuOrangeBadge'", TextView.class);
    target.language_change_text = Utils.findRequiredViewAsType(source, R.id.language_change_text, "field 'language_change_text'", TextView.class);

    // Resources come from the source view's context, so the strings and the color follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.pnc_lighter_color = ContextCompat.getColor(context, R.color.pnc_lighter_text);
    target.zelleTitle = res.getString(R.string.zelle);
    target.TITLE = res.getString(R.string.settings);
    target.zelleTitleAlt = res.getString(R.string.zelle_sm_supscript);
  }

  /**
   * Only the view fields are nulled; the strings and the color keep their values after unbinding.
   */
  @Override
  public void unbind() {
    SettingsPageController target = this.target;
    // target is cleared before the fields, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zelle = null;
    target.user_account = null;
    target.language_card = null;
    target.zelleTextView = null;
    target.quickBalanceAccount = null;
    target.quickBalanceEnabledText = null;
    target.qbInlineLoader = null;
    target.qbRightArrow = null;
    target.zelle_next_icon = null;
    target.language_next_icon = null;
    target.user_icon = null;
    target.profile_next_icon = null;
    target.ftuOrangeBadge = null;
    target.language_change_text = null;
  }
}

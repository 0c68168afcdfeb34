/*
 * Connects a DepositsPageController to its inflated layout. The constructor looks up each required
 * view under the given root and stores it in the controller's fields. It then reads colours, a
 * drawable and display strings from that root's resources into other fields. unbind() later
 * releases the view references and detaches this binder from its controller. The constructor must
 * run before the controller uses any bound field, and unbind() may be called only once per
 * instance.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class DepositsPageController_ViewBinding implements Unbinder {
  /**
   * The controller that receives the bindings. It becomes null once unbind() has run, which is how
   * a second unbind() is detected.
   */
  private DepositsPageController target;

  /**
   * Each lookup searches below source. The quoted description names the field in the exception
   * Utils raises when an id is absent from the layout, so a missing view fails here at bind time
   * rather than later as a null field.
   */
  public DepositsPageController_ViewBinding(DepositsPageController target, View source) {
    this.target = target;

    // mainContentArea, extendedAppBar, collapsingCoolThing and depositFaq are kept as plain View,
    // so no type check is made for these ids.
    target.mainContentArea = Utils.findRequiredView(source, R.id.main_content, "field 'mainContentArea'");
    // The AsType variant also casts the found view to the given class. A layout that uses a
    // different widget type for this id therefore fails at bind time.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.account_selection_button_container, "field 'cardView'", CardView.class);
    target.accountSelectorView = Utils.findRequiredViewAsType(source, R.id.account_selection_button, "field 'accountSelectorView'", AccountSelectorView.class);
    target.depositAccountsListView = Utils.findRequiredViewAsType(source, R.id.deposit_to_accounts_list_view, "field 'depositAccountsListView'", LinearLayout.class);
    target.depositsToAccountsArea = Utils.findRequiredViewAsType(source, R.id.deposit_to_accounts_area, "field 'depositsToAccountsArea'", ViewGroup.class);
    target.extendedAppBar = Utils.findRequiredView(source, R.id.deposit_extended_app_bar, "field 'extendedAppBar'");
    target.collapsingCoolThing = Utils.findRequiredView(source, R.id.collapsing_cool_thing, "field 'collapsingCoolThing'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.deposit_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.depositLimitsCard = Utils.findRequiredViewAsType(source, R.id.deposit_limits, "field 'depositLimitsCard'", TitleCardView.class);
    target.depositFaq = Utils.findRequiredView(source, R.id.deposits_faq, "field 'depositFaq'");
    target.depositContextualButtons = Utils.findRequiredViewAsType(source, R.id.deposits_contextual_actions, "field 'depositContextualButtons'", HorizontalMenuBar.class);
    target.transactionsContainerView = Utils.findRequiredViewAsType(source, R.id.recent_deposit_transactions_container, "field 'transactionsContainerView'", TitleCardView.class);
    target.transactionsView = Utils.findRequiredViewAsType(source, R.id.recent_deposit_transactions, "field 'transactionsView'", LinearLayout.class);
    target.inlineLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'inlineLoadingIndicator'", InlineLoadingIndicator.class);
    target.transactionsViewMoreView = Utils.findRequiredViewAsType(source, R.id.recent_deposit_transactions_container_view_more, "field 'transactionsViewMoreView'", Button.class);
    target.learnAboutPncMobileDepositToolTip = Utils.findRequiredViewAsType(source, R.id.learn_about_pnc_mobile_deposit_tooltip, "field 'learnAboutPncMobileDepositToolTip'", TooltipTextView.class);
    target.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(source, R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);

    // Colours, the drawable and the strings are resolved through the context of the bound view
    // hierarchy. They are read once here and not refreshed afterwards, so they reflect that
    // context's configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours and the drawable go through ContextCompat, while the strings below are read straight
    // from Resources.
    target.darkBlueColor = ContextCompat.getColor(context, R.color.persistent_selector_background_dark);
    target.transparentColor = ContextCompat.getColor(context, R.color.transparent);
    target.cardViewTextColor = ContextCompat.getColor(context, R.color.pnc_darker_text);
    target.persistentSelectorBackground = ContextCompat.getDrawable(context, R.drawable.persistent_selector_background);
    target.depositAccountsText = res.getString(R.string.deposit_accounts);
    target.today = res.getString(R.string.today);
    target.toDeposit = res.getString(R.string.to);
    target.thisMonth = res.getString(R.string.this_month);
    target.depositUnavailableMessage = res.getString(R.string.deposit_unavailable_message);
    target.deposit_error_not_authorized = res.getString(R.string.deposit_error_not_authorized);
    target.deposit_error_not_eligible = res.getString(R.string.deposit_error_not_eligible);
    target.error_sorry_unable_to_deposit = res.getString(R.string.deposit_error_unable_to_deposit_now);
    target.TITLE = res.getString(R.string.deposit);
    target.depositTo = res.getString(R.string.deposit_to);
    target.noTransactionsText = res.getString(R.string.no_recent_mobile_deposits_available);
    target.transactionsErrorText = res.getString(R.string.not_available_at_this_time);
    target.availableBalanceText = res.getString(R.string.available_balance);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any fields are nulled. Any
    // later unbind() on this instance then reaches the throw below.
    DepositsPageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared. The colour, drawable and string values set in the
    // constructor stay on the controller after unbind.
    target.mainContentArea = null;
    target.cardView = null;
    target.accountSelectorView = null;
    target.depositAccountsListView = null;
    target.depositsToAccountsArea = null;
    target.extendedAppBar = null;
    target.collapsingCoolThing = null;
    target.scrollView = null;
    target.depositLimitsCard = null;
    target.depositFaq = null;
    target.depositContextualButtons = null;
    target.transactionsContainerView = null;
    target.transactionsView = null;
    target.inlineLoadingIndicator = null;
    target.transactionsViewMoreView = null;
    target.learnAboutPncMobileDepositToolTip = null;
    target.accountsHiddenDisclaimerView = null;
  }
}

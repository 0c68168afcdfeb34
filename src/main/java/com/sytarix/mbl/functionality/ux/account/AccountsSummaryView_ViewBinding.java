/*
 * Binds an AccountsSummaryView to its layout. The constructor finds six required container and
 * card views by id and attaches a debounced click handler to the access-code edit icon that calls
 * deleteAccessCode. It then copies colors, pixel sizes and strings from the source's resources
 * into the target. unbind clears the bound reference, nulls the six view fields and removes the
 * listener, leaving the resource values; a second unbind throws.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class AccountsSummaryView_ViewBinding implements Unbinder {
  private AccountsSummaryView boundView;

  /**
   * The edit icon is held only here, not on the target, since the binding needs it just to attach
   * and later detach the click handler.
   */
  private View deleteAccessCodeView;

  /**
   * The view is searched as its own root.
   */
  public AccountsSummaryView_ViewBinding(AccountsSummaryView view) {
    this(view, view);
  }

  public AccountsSummaryView_ViewBinding(final AccountsSummaryView target, View source) {
    this.boundView = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is of another
    // class, with the quoted field name in the message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.accounts_summary_scrollview, "field 'scrollView'", ScrollView.class);
    target.mainContainerView = Utils.findRequiredViewAsType(source, R.id.accounts_summary_all_view_container, "field 'mainContainerView'", ViewGroup.class);
    target.accountsView = Utils.findRequiredViewAsType(source, R.id.accounts_summary_accounts, "field 'accountsView'", ViewGroup.class);
    target.ficoContainer = Utils.findRequiredViewAsType(source, R.id.accounts_fico_container, "field 'ficoContainer'", LinearLayout.class);
    target.rewardsContainer = Utils.findRequiredViewAsType(source, R.id.accounts_rewards_container, "field 'rewardsContainer'", LinearLayout.class);
    target.editAccessCardView = Utils.findRequiredViewAsType(source, R.id.access_code_card_view, "field 'editAccessCardView'", TitleCardView.class);
    // Only the method name appears in the description because no target field receives this view;
    // a missing icon fails with that text.
    deleteAccessCodeView = Utils.findRequiredView(source, R.id.access_code_edit_icon, "method 'deleteAccessCode'");
    // Debounced, so rapid repeat taps before the listener resets trigger deleteAccessCode only
    // once.
    deleteAccessCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteAccessCode();
      }
    });

    // Everything below is resolved once through the source view's context and stored as plain
    // values on the target.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.freeBalanceColor = ContextCompat.getColor(context, R.color.pnc_green_dark);
    target.dotLoaderActiveDotColor = ContextCompat.getColor(context, R.color.pnc_blue_dark);
    target.dotLoaderInactiveDotColor = ContextCompat.getColor(context, R.color.pnc_blue_light);
    target.dangerBalanceColor = ContextCompat.getColor(context, R.color.pnc_warning_red);
    target.titleViewTextColor = ContextCompat.getColor(context, R.color.pnc_darker_text);
    target.toolTipColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
    target.freeBalanceUnavailableIconForegroundColor = ContextCompat.getColor(context, R.color.pnc_grey_light);
    target.freeBalanceUnavailableIconBackgroundColor = ContextCompat.getColor(context, R.color.pnc_grey_dark);
    // Three balance text sizes, each rounded to whole pixels by getDimensionPixelSize.
    target.balanceLargeSize = resources.getDimensionPixelSize(R.dimen.account_summary_balance_large_size);
    target.balanceSmallSize = resources.getDimensionPixelSize(R.dimen.account_summary_balance_small_size);
    target.balanceXSmallSize = resources.getDimensionPixelSize(R.dimen.account_summary_balance_xsmall_size);
    target.toolTipSize = resources.getDimensionPixelSize(R.dimen.tooltip_size_danger_day);
    target.toolTipFontSize = resources.getDimensionPixelSize(R.dimen.zelle_activity_event_medium_size);
    target.freeBalanceUnavailableIconSize = resources.getDimensionPixelSize(R.dimen.free_balance_icon_size);
    target.freeBalanceUnavailableMessageFontSize = resources.getDimensionPixelSize(R.dimen.free_balance_text);
    target.cardBottomBackgroundMargin = resources.getDimensionPixelSize(R.dimen.account_summary_card_view_bottom_background_margin);
    target.digitalAdvisorTopBottomMargin = resources.getDimensionPixelSize(R.dimen.account_summary_digital_advisor_card_top_bottom_margin);
    target.virtualWalletText = resources.getString(R.string.virtual_wallet);
    target.viewBalanceText = resources.getString(R.string.account_summary_view_balance);
    target.growth = resources.getString(R.string.virtual_wallet_growth);
    target.availableBalanceString = resources.getString(R.string.available_balance);
    target.freeBalanceUnavailableToolTipIcon = resources.getString(R.string.freeBalanceUnavailableToolTipIcon);
    target.free_balance_unavailable_message_account_hub = resources.getString(R.string.free_balance_unavailable_message_account_hub);
  }

  @Override
  public void unbind() {
    AccountsSummaryView target = this.boundView;
    // Null means an earlier unbind already cleared this binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.boundView = null;
    target.scrollView = null;
    target.mainContainerView = null;
    target.accountsView = null;
    target.ficoContainer = null;
    target.rewardsContainer = null;
    target.editAccessCardView = null;

    // Detaching the listener stops the icon from holding a handler that references the target
    // after unbind.
    deleteAccessCodeView.setOnClickListener(null);
    deleteAccessCodeView = null;
  }
}

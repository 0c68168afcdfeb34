/*
 * Binds an AccountDetailView to its inflated layout. The constructor looks up each required child
 * view by id and stores it in the target's fields. It wires debounced click handlers to the
 * make-payment and spending-category views, then loads colors, pixel sizes and strings from the
 * source's resources into the target. unbind reverses the view part: it clears boundView, nulls
 * every view field and detaches both listeners, while the resource values stay on the target.
 * Construction must come before unbind, and unbind may run only once, because a second call finds
 * boundView null and throws.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.ExpandableTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBannerView;

public class AccountDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both as the object to clear and as the
   * guard against being called twice.
   */
  private AccountDetailView boundView;

  /**
   * Same object as target.makePaymentButton, held here so unbind can still detach the click
   * listener after it has already nulled the target's field.
   */
  private View makePaymentView;

  /**
   * Same object as target.viewSpendingCategory, kept for the same reason as makePaymentView.
   */
  private View viewSpendingCategoryView;

  /**
   * Uses the view as its own search root, so every id below must exist inside this view's
   * hierarchy.
   */
  public AccountDetailView_ViewBinding(AccountDetailView view) {
    this(view, view);
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException if the id is absent from source
   * or the found view is not of the given class, and the quoted text names the field in that
   * message. A bad layout therefore fails here at bind time instead of leaving a null field for
   * later code to trip over.
   */
  public AccountDetailView_ViewBinding(final AccountDetailView target, View source) {
    this.boundView = target;

    target.accountDetailScrollview = Utils.findRequiredViewAsType(source, R.id.account_detail_scrollview, "field 'accountDetailScrollview'", ScrollView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.account_detail_container, "field 'containerView'", ViewGroup.class);
    target.detailsContainerView = Utils.findRequiredViewAsType(source, R.id.account_detail_details_container, "field 'detailsContainerView'", TitleCardView.class);
    target.detailsView = Utils.findRequiredViewAsType(source, R.id.account_detail_details, "field 'detailsView'", ExpandableLinearLayout.class);
    target.detailsViewMoreView = Utils.findRequiredViewAsType(source, R.id.account_detail_details_view_more, "field 'detailsViewMoreView'", Button.class);
    target.transactionsContainerView = Utils.findRequiredViewAsType(source, R.id.account_detail_transactions_container, "field 'transactionsContainerView'", TitleCardView.class);
    target.transactionsView = Utils.findRequiredViewAsType(source, R.id.account_detail_transactions, "field 'transactionsView'", ViewGroup.class);
    target.transactionsSeeAllView = Utils.findRequiredViewAsType(source, R.id.account_detail_transactions_see_all, "field 'transactionsSeeAllView'", Button.class);
    target.accountDetailsContextualButtons = Utils.findRequiredViewAsType(source, R.id.account_details_contextual_actions, "field 'accountDetailsContextualButtons'", HorizontalMenuBar.class);
    target.accountActionCardView = Utils.findRequiredViewAsType(source, R.id.account_actions_card, "field 'accountActionCardView'", CardView.class);
    target.accountActionChevron = Utils.findRequiredViewAsType(source, R.id.account_action_chevron, "field 'accountActionChevron'", ImageView.class);
    target.account_actions_label = Utils.findRequiredViewAsType(source, R.id.account_actions_label, "field 'account_actions_label'", TextView.class);
    target.account_actions_description = Utils.findRequiredViewAsType(source, R.id.account_actions_description, "field 'account_actions_description'", TextView.class);
    target.bannerDanger = Utils.findRequiredViewAsType(source, R.id.danger_banner_view, "field 'bannerDanger'", DangerDayBannerView.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.danger_color_text, "field 'bannerTitle'", TextView.class);
    // Looks the view up once as a plain View so the same instance can be both cast into the typed
    // field and kept in makePaymentView for the listener; the description names the field and the
    // handler method for error messages.
    View makePayment = Utils.findRequiredView(source, R.id.make_payment, "field 'makePaymentButton' and method 'makePaymentButtonOnClick'");
    target.makePaymentButton = Utils.castView(makePayment, R.id.make_payment, "field 'makePaymentButton'", Button.class);
    makePaymentView = makePayment;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs, so a fast
    // double tap calls makePaymentButtonOnClick once; target is final so the handler can reach it
    // after the constructor returns.
    makePayment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.makePaymentButtonOnClick();
      }
    });
    // Stored as a plain View with no type check, since only findRequiredView is used here.
    target.fdrAutoPayTile = Utils.findRequiredView(source, R.id.fdr_auto_pay_card_view, "field 'fdrAutoPayTile'");
    target.fdrAutoPayInfo = Utils.findRequiredViewAsType(source, R.id.fdr_auto_pay_info, "field 'fdrAutoPayInfo'", TextView.class);
    target.accountHolderContainer = Utils.findRequiredViewAsType(source, R.id.account_hold_info_banner, "field 'accountHolderContainer'", ExpandableTextView.class);
    target.accountsHysFaqLayout = Utils.findRequiredViewAsType(source, R.id.accounts_hys_faq_layout, "field 'accountsHysFaqLayout'", LinearLayout.class);
    target.hysFaqTextHyperlink = Utils.findRequiredViewAsType(source, R.id.hys_faq_text_hyperlink, "field 'hysFaqTextHyperlink'", TextView.class);
    target.gfAccountConversionBannerView = Utils.findRequiredViewAsType(source, R.id.grand_father_conversion_banner_layout, "field 'gfAccountConversionBannerView'", ViewGroup.class);
    target.gfAccountConversionBannerText = Utils.findRequiredViewAsType(source, R.id.grand_father_conversion_banner_tooltip_text, "field 'gfAccountConversionBannerText'", TooltipTextView.class);
    target.widgetContainer = Utils.findRequiredViewAsType(source, R.id.widget_container, "field 'widgetContainer'", LinearLayout.class);
    target.accountSpendingCategory = Utils.findRequiredViewAsType(source, R.id.account_spending_category, "field 'accountSpendingCategory'", TitleCardView.class);
    // Same two-step lookup as the payment button, with the cast to RippleButton and the raw view
    // kept in viewSpendingCategoryView for listener removal.
    View spendingCategory = Utils.findRequiredView(source, R.id.account_detail_cash_flow_web_view, "field 'viewSpendingCategory' and method 'showAccountSpendingCategory'");
    target.viewSpendingCategory = Utils.castView(spendingCategory, R.id.account_detail_cash_flow_web_view, "field 'viewSpendingCategory'", RippleButton.class);
    viewSpendingCategoryView = spendingCategory;
    spendingCategory.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showAccountSpendingCategory();
      }
    });
    target.cashFlowView = Utils.findRequiredViewAsType(source, R.id.cfo_cash_flow_layout, "field 'cashFlowView'", CashFlowTileView.class);
    target.cashFlowDivider = Utils.findRequiredView(source, R.id.cash_flow_divider, "field 'cashFlowDivider'");

    // Values below are read once through the source view's context and stored as plain ints and
    // strings, so colors follow that context's theme and sizes its screen density.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.cardViewTextColor = ContextCompat.getColor(context, R.color.pnc_darker_text);
    target.accountActionChevronColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
    // Same color resource as the chevron, so both fields hold equal values.
    target.toolTipColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
    target.infoIconColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
    // getDimensionPixelSize converts the dimension to whole pixels, rounding, and gives at least
    // one pixel for any nonzero size.
    target.toolTipSize = resources.getDimensionPixelSize(R.dimen.tooltip_size_danger_day);
    target.toolTipFontSize = resources.getDimensionPixelSize(R.dimen.zelle_activity_event_medium_size);
    target.noTransactionsText = resources.getString(R.string.transactions_none);
    target.cashFlowNoNetwork = resources.getString(R.string.account_details_cash_flow_tile_no_network);
    target.cashFlowNoTransactions = resources.getString(R.string.account_details_cash_flow_tile_no_transactions);
    target.unavailableErrorText = resources.getString(R.string.general_unavailable_error);
    target.accountSpendingCategoryTitle = resources.getString(R.string.account_details_spending_category_title);
  }

  @Override
  public void unbind() {
    // Takes a local copy before clearing boundView, so the rest of unbind still reaches the target
    // while the binding itself drops its reference.
    AccountDetailView target = this.boundView;
    // A null here means unbind already ran; throwing makes a second call fail loudly instead of
    // working on cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.boundView = null;
    // Nulling each view field releases the target's references to the layout; colors, sizes and
    // strings set in the constructor are left in place.
    target.accountDetailScrollview = null;
    target.containerView = null;
    target.detailsContainerView = null;
    target.detailsView = null;
    target.detailsViewMoreView = null;
    target.transactionsContainerView = null;
    target.transactionsView = null;
    target.transactionsSeeAllView = null;
    target.accountDetailsContextualButtons = null;
    target.accountActionCardView = null;
    target.accountActionChevron = null;
    target.account_actions_label = null;
    target.account_actions_description = null;
    target.bannerDanger = null;
    target.bannerTitle = null;
    target.makePaymentButton = null;
    target.fdrAutoPayTile = null;
    target.fdrAutoPayInfo = null;
    target.accountHolderContainer = null;
    target.accountsHysFaqLayout = null;
    target.hysFaqTextHyperlink = null;
    target.gfAccountConversionBannerView = null;
    target.gfAccountConversionBannerText = null;
    target.widgetContainer = null;
    target.accountSpendingCategory = null;
    target.viewSpendingCategory = null;
    target.cashFlowView = null;
    target.cashFlowDivider = null;

    // Listeners are removed through the private copies because the target's button fields were
    // nulled above; otherwise the views would keep handlers that reference the target.
    makePaymentView.setOnClickListener(null);
    makePaymentView = null;
    viewSpendingCategoryView.setOnClickListener(null);
    viewSpendingCategoryView = null;
  }
}

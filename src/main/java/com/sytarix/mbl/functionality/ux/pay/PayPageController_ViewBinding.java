/*
 * Binds a PayPageController to its inflated pay screen. The constructor looks up each view the
 * controller uses inside the source view, checking the class of most of them. It then loads
 * colors, dimensions, a drawable and strings from the source view's context into fields on the
 * target. unbind reverses only the view half, so the controller stops holding the view tree, and
 * it throws if the bindings were already cleared.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class PayPageController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks this binding as already used up.
   */
  private PayPageController target;

  public PayPageController_ViewBinding(PayPageController target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from this
    // layout. The typed lookups also throw if the view found has a different class, so a layout
    // change shows up here rather than as a later null.
    target.payeesListView = Utils.findRequiredViewAsType(source, R.id.payees_list_view, "field 'payeesListView'", LinearLayout.class);
    // These untyped lookups store a plain View, so no class check is made for collapsingCoolThing,
    // extendedAppBar, mainContentArea or pageContentContainer.
    target.collapsingCoolThing = Utils.findRequiredView(source, R.id.collapsing_cool_thing, "field 'collapsingCoolThing'");
    target.extendedAppBar = Utils.findRequiredView(source, R.id.extended_app_bar, "field 'extendedAppBar'");
    target.mainContentArea = Utils.findRequiredView(source, R.id.main_content, "field 'mainContentArea'");
    target.selector = Utils.findRequiredViewAsType(source, R.id.account_selection_button, "field 'selector'", AccountSelectorView.class);
    target.scheduledPaymentsListView = Utils.findRequiredViewAsType(source, R.id.pay_scheduled_bill_payments, "field 'scheduledPaymentsListView'", TitleCardView.class);
    target.recentPaymentsListView = Utils.findRequiredViewAsType(source, R.id.pay_recent_bill_payments, "field 'recentPaymentsListView'", TitleCardView.class);
    target.manageBillPay = Utils.findRequiredViewAsType(source, R.id.pay_manage_billpay, "field 'manageBillPay'", ActionTile.class);
    target.selectorCardContainer = Utils.findRequiredViewAsType(source, R.id.account_selection_button_container, "field 'selectorCardContainer'", CardView.class);
    target.pageContentContainer = Utils.findRequiredView(source, R.id.page_content_container, "field 'pageContentContainer'");
    target.payContextualButtons = Utils.findRequiredViewAsType(source, R.id.pay_contextual_actions, "field 'payContextualButtons'", HorizontalMenuBar.class);
    target.selectAPayeeText = Utils.findRequiredViewAsType(source, R.id.select_a_payee_text, "field 'selectAPayeeText'", TextView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_retrieving_payee_text, "field 'errorTextView'", TextView.class);
    target.eBillContainer = Utils.findRequiredViewAsType(source, R.id.ebills_container, "field 'eBillContainer'", ViewGroup.class);
    target.eBillText = Utils.findRequiredViewAsType(source, R.id.ebill_text, "field 'eBillText'", TextView.class);

    // Colors and the drawable are fetched through ContextCompat with the source view's context, so
    // they resolve against that context's theme. Dimensions are converted to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.darkBlueColor = ContextCompat.getColor(context, R.color.persistent_selector_background_dark);
    target.transparentColor = ContextCompat.getColor(context, R.color.transparent);
    target.textSizeNoPayments = res.getDimensionPixelSize(R.dimen.text_size_no_payments);
    target.margin_14 = res.getDimensionPixelSize(R.dimen.padding_margin_14);
    target.persistentSelectorBackground = ContextCompat.getDrawable(context, R.drawable.persistent_selector_background);
    target.selectAPayee = res.getString(R.string.pay_select_a_payee_ghost_text);
    target.payCompanyText = res.getString(R.string.pay_company);
    target.toPayee = res.getString(R.string.to);
    target.untitled = res.getString(R.string.no_category);
    target.TITLE = res.getString(R.string.bill_pay_);
    target.noScheduledPaymentsText = res.getString(R.string.pay_No_scheduled_bill_payments);
    target.noRecentPaymentsText = res.getString(R.string.pay_No_recent_bill_payments);
    target.billSingleDue = res.getString(R.string.bill_reminders_one_due);
    target.billMultipleDue = res.getString(R.string.bill_reminders_multiple_due);
    target.addPayeeString = res.getString(R.string.add_payee_contextual_action);
    target.total = res.getString(R.string.total_);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the clears below run while
    // the binding already reads as unbound.
    PayPageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are dropped; the colors, sizes, drawable and strings set in the
    // constructor stay on the target.
    target.payeesListView = null;
    target.collapsingCoolThing = null;
    target.extendedAppBar = null;
    target.mainContentArea = null;
    target.selector = null;
    target.scheduledPaymentsListView = null;
    target.recentPaymentsListView = null;
    target.manageBillPay = null;
    target.selectorCardContainer = null;
    target.pageContentContainer = null;
    target.payContextualButtons = null;
    target.selectAPayeeText = null;
    target.errorTextView = null;
    target.eBillContainer = null;
    target.eBillText = null;
  }
}

/*
 * Connects a VWBillCheckViewController to its inflated layout. The constructor looks up each
 * required view by id and stores it in the controller's fields. It attaches debounced click
 * listeners that call the delete and contact-help handlers, and it copies the string resources
 * into the controller's string fields. unbind reverses this once: it clears the view fields and
 * detaches the listeners, then lets the parent binding finish. It must be built after the layout
 * is inflated, because every lookup is required.
 */
package com.sytarix.mbl.vwallet.ui.checks;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabeledTextView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;

public class VWBillCheckViewController_ViewBinding extends VWBasePageController_ViewBinding {
  private VWBillCheckViewController target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * controller's fields are cleared.
   */
  private View deleteButtonView;
  private View contactHelpView;

  public VWBillCheckViewController_ViewBinding(final VWBillCheckViewController target, View source) {
    // The parent binding is built from the source view's context.
    super(target, source.getContext());

    this.target = target;

    View view;
    // One view serves as both the button field and the click target, and the description names
    // both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.vw_bill_check_delete_button, "field 'deleteButton' and method 'onDeleteBtnClicked'");
    target.deleteButton = Utils.castView(view, R.id.vw_bill_check_delete_button, "field 'deleteButton'", RippleButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteBtnClicked();
      }
    });
    target.billCheckRecipientName = Utils.findRequiredViewAsType(source, R.id.vw_bill_check_recipient_name, "field 'billCheckRecipientName'", LabeledTextView.class);
    target.billCheckAmountEntry = Utils.findRequiredViewAsType(source, R.id.vw_bill_check_amount_entry, "field 'billCheckAmountEntry'", LabeledTextView.class);
    target.billChekcHeader = Utils.findRequiredViewAsType(source, R.id.vw_bill_check_header, "field 'billChekcHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vw_bill_check_info_contact, "method 'onBillCheckContactHelpClick'");
    contactHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBillCheckContactHelpClick();
      }
    });

    // All strings are read from the source view's resources, and unbind does not clear them.
    Resources res = source.getContext().getResources();
    target.dollarSign = res.getString(R.string.vw_dollar_sign);
    target.recipientLabel = res.getString(R.string.vw_form_recipient);
    target.amountLabel = res.getString(R.string.vw_form_amount);
    target.billCheckViewTitle = res.getString(R.string.vw_view_bill_check_title);
    target.billCheckHelpContactNumber = res.getString(R.string.vw_view_bill_pay_check_contact_number);
    target.billCheckHelpNumberPrefix = res.getString(R.string.vw_pnc_help_prefix);
  }

  @Override
  public void unbind() {
    VWBillCheckViewController target = this.target;
    // A second unbind fails here, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteButton = null;
    target.billCheckRecipientName = null;
    target.billCheckAmountEntry = null;
    target.billChekcHeader = null;

    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    contactHelpView.setOnClickListener(null);
    contactHelpView = null;

    // Parent cleanup runs last, after this binding has released its own fields and listeners.
    super.unbind();
  }
}

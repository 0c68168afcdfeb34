/*
 * Holds typed references to the fifteen views of the acls_payment_worksheet layout: a ScrollView
 * root plus fourteen descendants found by id. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind, which looks
 * up every child in a fixed order. It either builds the binding from all of them or throws, naming
 * the first id it could not find. Every field is final and assigned only in the constructor, so
 * later reads need no further lookups.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.functionality.ux.account.acls.ACLSFromAccountSelectorAccordionView;

public final class AcclsPaymentWorksheetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to ScrollView only
   * after all lookups succeed, so a root of another type fails with a ClassCastException at that
   * point.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Bound from the id account_to_selection_button rather than an id matching this field's name;
   * search for that id when tracing the field back to the layout.
   */
  @NonNull
  public final AccountSelectorAccordionView accountSelectionButton;

  @NonNull
  public final AppCompatTextView aclsMonthlyPaymentDisclaimer;

  @NonNull
  public final AppCompatTextView aclsPayeeDisclaimer;

  @NonNull
  public final AppCompatTextView aclsPaymentTypeDisclaimer;

  @NonNull
  public final InlineErrorView amountErrorView;

  @NonNull
  public final AmountEntryView amountSelectionButton;

  @NonNull
  public final InlineErrorView dateErrorView;

  @NonNull
  public final ACLSFromAccountSelectorAccordionView fromAccountSelectionButton;

  @NonNull
  public final AppCompatTextView generalPaymentDisclaimerHeader;

  @NonNull
  public final LabeledTextView paymentDate;

  @NonNull
  public final LabeledTextView paymentDueDate;

  @NonNull
  public final LabeledTextView paymentScheduleType;

  @NonNull
  public final AccordionSelectorView paymentType;

  /**
   * Bound from the id review_btn.
   */
  @NonNull
  public final RippleButton reviewButton;

  /**
   * Stores the views it is given and checks nothing, so any caller other than bind must supply
   * non-null views of the right types.
   */
  public AcclsPaymentWorksheetBinding(@NonNull ScrollView rootView,
      @NonNull AccountSelectorAccordionView accountSelectionButton,
      @NonNull AppCompatTextView aclsMonthlyPaymentDisclaimer,
      @NonNull AppCompatTextView aclsPayeeDisclaimer,
      @NonNull AppCompatTextView aclsPaymentTypeDisclaimer,
      @NonNull InlineErrorView amountErrorView, @NonNull AmountEntryView amountSelectionButton,
      @NonNull InlineErrorView dateErrorView,
      @NonNull ACLSFromAccountSelectorAccordionView fromAccountSelectionButton,
      @NonNull AppCompatTextView generalPaymentDisclaimerHeader,
      @NonNull LabeledTextView paymentDate, @NonNull LabeledTextView paymentDueDate,
      @NonNull LabeledTextView paymentScheduleType, @NonNull AccordionSelectorView paymentType,
      @NonNull RippleButton reviewButton) {
    this.rootView = rootView;
    this.accountSelectionButton = accountSelectionButton;
    this.aclsMonthlyPaymentDisclaimer = aclsMonthlyPaymentDisclaimer;
    this.aclsPayeeDisclaimer = aclsPayeeDisclaimer;
    this.aclsPaymentTypeDisclaimer = aclsPaymentTypeDisclaimer;
    this.amountErrorView = amountErrorView;
    this.amountSelectionButton = amountSelectionButton;
    this.dateErrorView = dateErrorView;
    this.fromAccountSelectionButton = fromAccountSelectionButton;
    this.generalPaymentDisclaimerHeader = generalPaymentDisclaimerHeader;
    this.paymentDate = paymentDate;
    this.paymentDueDate = paymentDueDate;
    this.paymentScheduleType = paymentScheduleType;
    this.paymentType = paymentType;
    this.reviewButton = reviewButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's descendants
   * but not the root itself and returns null when no view has that id. The labeled block lets any
   * null jump past the return straight to the throw, with id still holding the failing id. The
   * message therefore names the first missing view in lookup order. For example, if payment_date
   * is absent, the nine lookups before it succeed and the exception reports payment_date even if
   * later views are missing too.
   */
  @NonNull
  public static AcclsPaymentWorksheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = R.id.account_to_selection_button;
      AccountSelectorAccordionView accountSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionButton == null) {
        break missingId;
      }

      id = R.id.acls_monthly_payment_disclaimer;
      AppCompatTextView aclsMonthlyPaymentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aclsMonthlyPaymentDisclaimer == null) {
        break missingId;
      }

      id = R.id.acls_payee_disclaimer;
      AppCompatTextView aclsPayeeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aclsPayeeDisclaimer == null) {
        break missingId;
      }

      id = R.id.acls_payment_type_disclaimer;
      AppCompatTextView aclsPaymentTypeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aclsPaymentTypeDisclaimer == null) {
        break missingId;
      }

      id = R.id.amount_error_view;
      InlineErrorView amountErrorView = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorView == null) {
        break missingId;
      }

      id = R.id.amount_selection_button;
      AmountEntryView amountSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (amountSelectionButton == null) {
        break missingId;
      }

      id = R.id.date_error_view;
      InlineErrorView dateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dateErrorView == null) {
        break missingId;
      }

      id = R.id.from_account_selection_button;
      ACLSFromAccountSelectorAccordionView fromAccountSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountSelectionButton == null) {
        break missingId;
      }

      id = R.id.general_payment_disclaimer_header;
      AppCompatTextView generalPaymentDisclaimerHeader = ViewBindings.findChildViewById(rootView, id);
      if (generalPaymentDisclaimerHeader == null) {
        break missingId;
      }

      id = R.id.payment_date;
      LabeledTextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_due_date;
      LabeledTextView paymentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueDate == null) {
        break missingId;
      }

      id = R.id.payment_schedule_type;
      LabeledTextView paymentScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleType == null) {
        break missingId;
      }

      id = R.id.payment_type;
      AccordionSelectorView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.review_btn;
      RippleButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; this cast is the only place the
      // root's type is checked.
      return new AcclsPaymentWorksheetBinding((ScrollView) rootView, accountSelectionButton,
          aclsMonthlyPaymentDisclaimer, aclsPayeeDisclaimer, aclsPaymentTypeDisclaimer,
          amountErrorView, amountSelectionButton, dateErrorView, fromAccountSelectionButton,
          generalPaymentDisclaimerHeader, paymentDate, paymentDueDate, paymentScheduleType,
          paymentType, reviewButton);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AcclsPaymentWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcclsPaymentWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching while still supplying parent, so the root's layout parameters are
    // built for that parent. The attach is done by hand afterwards because an attaching inflate
    // would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.acls_payment_worksheet, parent, false);
    // When attachToParent is true, addView is called on parent directly, so parent has to be
    // non-null on that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

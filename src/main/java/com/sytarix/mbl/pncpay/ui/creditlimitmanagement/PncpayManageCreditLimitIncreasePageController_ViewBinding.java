/*
 * Connects PncpayManageCreditLimitIncreasePageController to its inflated layout: the constructor
 * looks up each view by id, fills the controller's bound fields, and installs debouncing click
 * listeners that call its positive, negative and help handlers. unbind reverses this, clearing the
 * fields and listeners so neither side keeps calling or holding the other.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;

public class PncpayManageCreditLimitIncreasePageController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private PncpayManageCreditLimitIncreasePageController target;

  /**
   * Click source views are kept only so unbind can remove their listeners.
   */
  private View positiveButtonView;

  private View negativeButtonView;

  private View helpIconView;

  public PncpayManageCreditLimitIncreasePageController_ViewBinding(
      PncpayManageCreditLimitIncreasePageController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the source or the view has another
    // type; the description string names the field in that error.
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.pncpay_card_name_number, "field 'mCardName'", TextView.class);
    target.mCurrentLimit = Utils.findRequiredViewAsType(source, R.id.pncpay_current_limit_val, "field 'mCurrentLimit'", TextView.class);
    target.mFirstIncomeLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_primary_user_layout, "field 'mFirstIncomeLayout'", LinearLayout.class);
    target.mSecondIncomeLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_secondary_user_layout, "field 'mSecondIncomeLayout'", LinearLayout.class);
    // The positive button is both a field and a click target, so it is found once, cast
    // separately, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "field 'mContinue' and method 'onPositiveButton'");
    target.mContinue = Utils.castView(view, R.id.pncpay_horizontal_button_bar_positive, "field 'mContinue'", RippleButton.class);
    positiveButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onPositiveButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveButton();
      }
    });
    target.mDisplayableUserTotalAnnualIncomeEditText = Utils.findRequiredViewAsType(source, R.id.pncpay_primary_user_total_annual_income_edit_text, "field 'mDisplayableUserTotalAnnualIncomeEditText'", PncpayAmountEntryView.class);
    target.mMaskedUserTotalAnnualIncomeEditText = Utils.findRequiredViewAsType(source, R.id.pncpay_secondary_user_total_annual_income_edit_text, "field 'mMaskedUserTotalAnnualIncomeEditText'", PncpayAmountEntryView.class);
    // The negative button and the help icon are click targets only, with no controller field.
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onNegativeButton'");
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_total_annual_income_help_icon, "method 'onclickHelpIcon'");
    helpIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickHelpIcon();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayManageCreditLimitIncreasePageController target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardName = null;
    target.mCurrentLimit = null;
    target.mFirstIncomeLayout = null;
    target.mSecondIncomeLayout = null;
    target.mContinue = null;
    target.mDisplayableUserTotalAnnualIncomeEditText = null;
    target.mMaskedUserTotalAnnualIncomeEditText = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // controller.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    helpIconView.setOnClickListener(null);
    helpIconView = null;
  }
}

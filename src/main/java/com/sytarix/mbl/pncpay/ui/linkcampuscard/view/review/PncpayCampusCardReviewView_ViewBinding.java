/*
 * Connects a PncpayCampusCardReviewView to its layout: it finds four required child views by id
 * and assigns them to the view's fields, then puts debounced listeners on the button bar's
 * negative and positive buttons that call onCancel and onContinue. A missing id makes the lookup
 * throw, with the description string naming the field or method. unbind reverses all of this.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.review;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayCampusCardReviewView_ViewBinding implements Unbinder {
  private PncpayCampusCardReviewView target;

  /**
   * The button references are kept only so that unbind can detach their listeners.
   */
  private View cancelButton;

  private View continueButton;

  public PncpayCampusCardReviewView_ViewBinding(PncpayCampusCardReviewView target) {
    // With one argument, the view itself serves as the root that the ids are searched under.
    this(target, target);
  }

  public PncpayCampusCardReviewView_ViewBinding(final PncpayCampusCardReviewView target,
      View source) {
    this.target = target;

    View view;
    target.campusNameView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_campus_name, "field 'campusNameView'", TextView.class);
    target.campusIdView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_campus_id, "field 'campusIdView'", TextView.class);
    target.accountsContainer = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_campus_selected_accounts_container, "field 'accountsContainer'", LinearLayout.class);
    target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_review_btn_container, "field 'horizontalButtonBar'", PncpayHorizontalButtonBar.class);
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
    cancelButton = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so one tap can't
    // open two cancel dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onContinue'");
    continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayCampusCardReviewView target = this.target;
    // A second unbind throws; the target is cleared before its fields, so the check catches a
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campusNameView = null;
    target.campusIdView = null;
    target.accountsContainer = null;
    target.horizontalButtonBar = null;

    // The listeners are removed so that the buttons no longer hold the anonymous classes that
    // capture the target.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}

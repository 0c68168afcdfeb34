/*
 * Connects a PncpayLinkAccountView to its layout. It finds seven required child views by id and
 * assigns them to the view's fields. The view-more text also gets a debounced listener that calls
 * onClickViewMore. Two string resources are read once from the source view's resources. unbind
 * clears the view fields and that one listener, and leaves the two strings as they are.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.selectaccount;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayLinkAccountView_ViewBinding implements Unbinder {
  private PncpayLinkAccountView target;

  /**
   * Only the view-more click is wired here; the button-bar listeners are set in setCampusCardData.
   */
  private View viewMoreButton;

  public PncpayLinkAccountView_ViewBinding(PncpayLinkAccountView target) {
    this(target, target);
  }

  public PncpayLinkAccountView_ViewBinding(final PncpayLinkAccountView target, View source) {
    this.target = target;

    View view;
    target.eligibleAccountContainer = Utils.findRequiredViewAsType(source, R.id.account_list_container, "field 'eligibleAccountContainer'", ExpandableLinearLayout.class);
    // One lookup serves both the field and the click method, so a missing id's error names both.
    view = Utils.findRequiredView(source, R.id.view_more_accounts, "field 'viewMoreLessView' and method 'onClickViewMore'");
    // castView checks that the found view really is a TextView before assigning it.
    target.viewMoreLessView = Utils.castView(view, R.id.view_more_accounts, "field 'viewMoreLessView'", TextView.class);
    viewMoreButton = view;
    // The debounced listener drops a click that comes right after another, so one tap toggles the
    // list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewMore();
      }
    });
    target.campusNameText = Utils.findRequiredViewAsType(source, R.id.campus_name_text, "field 'campusNameText'", TextView.class);
    target.cardNumberEditText = Utils.findRequiredViewAsType(source, R.id.campus_card_enter_number, "field 'cardNumberEditText'", PncpayDataCaptureView.class);
    target.confirmCardNumberEditText = Utils.findRequiredViewAsType(source, R.id.campus_card_confirm_number, "field 'confirmCardNumberEditText'", PncpayDataCaptureView.class);
    target.selectAccountButtonBar = Utils.findRequiredViewAsType(source, R.id.campus_card_select_account_btn_container, "field 'selectAccountButtonBar'", PncpayHorizontalButtonBar.class);
    target.campusCardErrorView = Utils.findRequiredViewAsType(source, R.id.pncpay_campus_card_error_view, "field 'campusCardErrorView'", TextView.class);
    // The strings are copied as values at bind time, from the resources of the source view's
    // context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.modelTitle = res.getString(R.string.pncpay_link_campus_id_link_account_max_acc_title);
    target.dataWhippedWarning = res.getString(R.string.pncpay_link_campus_id_data_loss_warning_msg);
  }

  @Override
  public void unbind() {
    PncpayLinkAccountView target = this.target;
    // A second unbind throws, because the target is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eligibleAccountContainer = null;
    target.viewMoreLessView = null;
    target.campusNameText = null;
    target.cardNumberEditText = null;
    target.confirmCardNumberEditText = null;
    target.selectAccountButtonBar = null;
    target.campusCardErrorView = null;

    // Removing the listener stops the view-more text from holding the anonymous class that
    // captures the target.
    viewMoreButton.setOnClickListener(null);
    viewMoreButton = null;
  }
}

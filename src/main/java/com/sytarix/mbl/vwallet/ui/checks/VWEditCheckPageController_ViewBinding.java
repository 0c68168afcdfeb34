/*
 * Binds a VWEditCheckPageController to its layout on top of the base check-form binding. The
 * parent constructor runs first and sets the form view and the shared strings. This constructor
 * then stores the save and delete buttons and attaches debounced click listeners for save, delete
 * and the stop-payment link. It also loads the page's own strings. unbind clears this class's
 * fields and listeners once, then hands over to the parent, so the form view is cleared too.
 */
package com.sytarix.mbl.vwallet.ui.checks;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class VWEditCheckPageController_ViewBinding extends VWCheckBasePageController_ViewBinding {
  private VWEditCheckPageController target;

  private View saveButtonView;
  private View deleteButtonView;
  /**
   * The stop-payment view is bound only for its click, so it has no controller field, just this
   * reference for unbind.
   */
  private View stopPaymentView;

  public VWEditCheckPageController_ViewBinding(final VWEditCheckPageController target, View source) {
    // Passes the view itself, as the check-form parent binding expects, so the form view is found
    // before the buttons.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vw_cyw_save_btn, "field 'saveButton' and method 'onSaveBtnClicked'");
    target.saveButton = Utils.castView(view, R.id.vw_cyw_save_btn, "field 'saveButton'", RippleButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveBtnClicked();
      }
    });
    // As with save, the found view fills the button field and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.vw_cyw_delete_btn, "field 'deleteButton' and method 'onDeleteBtnClicked'");
    target.deleteButton = Utils.castView(view, R.id.vw_cyw_delete_btn, "field 'deleteButton'", RippleButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_stop_payment_tv, "method 'onStopPaymentLinkClicked'");
    stopPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStopPaymentLinkClicked();
      }
    });

    Resources res = source.getContext().getResources();
    target.stopPaymentBody = res.getString(R.string.vw_stop_payment_modal_body);
    target.stopPaymentTitle = res.getString(R.string.vw_modal_stop_payment_title);
    target.editCheckTitle = res.getString(R.string.vw_edit_check_title);
    target.checkEditedConfirmationTitle = res.getString(R.string.vw_check_edited_confirmation_title);
    target.checkRemovedConfirmationTitle = res.getString(R.string.vw_check_removed_confirmation_title);
    target.undoButtonText = res.getString(R.string.vw_undo);
    target.telPrefix = res.getString(R.string.vw_pnc_help_prefix);
    target.ok_text = res.getString(R.string.vw_ok_);
  }

  @Override
  public void unbind() {
    VWEditCheckPageController target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveButton = null;
    target.deleteButton = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    stopPaymentView.setOnClickListener(null);
    stopPaymentView = null;

    // Parent cleanup runs after this binding has released its own references.
    super.unbind();
  }
}

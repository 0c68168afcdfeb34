/*
 * Binds the edit page's button holder and its save and delete buttons on top of the create page
 * bindings. Each button's debounced click goes to the matching controller method, and the edit
 * title is loaded. unbind clears these bindings, then lets the parent binding clear its own.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.vwallet.ui.savingsrules.create.SavingsRulesCreatePageController_ViewBinding;

public class SavingsRulesEditPageController_ViewBinding extends SavingsRulesCreatePageController_ViewBinding {
  /**
   * Separate from the parent's private target, so each level checks and clears its own.
   */
  private SavingsRulesEditPageController target;
  private View viewSaveButton;
  private View viewDeleteButton;

  public SavingsRulesEditPageController_ViewBinding(final SavingsRulesEditPageController target, View source) {
    // Parent bindings run first, so the inherited form, submit button and strings are set before
    // the edit fields.
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vw_savings_rule_edit_button_holder, "field 'editButtonHolder'");
    target.editButtonHolder = view;
    view = Utils.findRequiredView(source, R.id.vw_savings_rule_save_button, "field 'saveButton' and method 'onSaveButtonClick'");
    target.saveButton = Utils.castView(view, R.id.vw_savings_rule_save_button, "field 'saveButton'", RippleButton.class);
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_savings_rule_delete_button, "field 'deleteButton' and method 'onDeleteButtonClick'");
    target.deleteButton = Utils.castView(view, R.id.vw_savings_rule_delete_button, "field 'deleteButton'", RippleButton.class);
    viewDeleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteButtonClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Assigned through the edit controller type, so it fills the edit class's own pageTitle field,
    // not the parent's.
    target.pageTitle = res.getString(R.string.vw_edit_rule_title);
  }

  @Override
  public void unbind() {
    SavingsRulesEditPageController target = this.target;
    // A second unbind throws here, before the parent's check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editButtonHolder = null;
    target.saveButton = null;
    target.deleteButton = null;

    // Listeners are removed so that a click after unbind cannot call into the released controller.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
    viewDeleteButton.setOnClickListener(null);
    viewDeleteButton = null;

    // Calling the parent last clears the inherited fields and its submit listener.
    super.unbind();
  }
}

/*
 * Wires a VWEditPayDayPageController to its layout on top of the base binding: the form view, the
 * save and delete buttons with debounced click listeners that call the matching handlers, and the
 * page title string. Unbind clears the three view fields, detaches both listeners, then runs the
 * base unbind. A second unbind throws.
 */
package com.sytarix.mbl.vwallet.ui.payday;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

public class VWEditPayDayPageController_ViewBinding extends VWPayDayBasePageController_ViewBinding {
    private VWEditPayDayPageController target;
    private View saveButtonView;
    private View deleteButtonView;

    public VWEditPayDayPageController_ViewBinding(VWEditPayDayPageController target, View source) {
        // The base bindings are made first.
        super(target, source);

        this.target = target;

        // Stores the form in the controller's own mVwPayDayFormView field, which its handlers
        // read.
        target.mVwPayDayFormView = Utils.findRequiredViewAsType(source, R.id.vw_pay_day_form, "field 'mVwPayDayFormView'",
                VWPayDayFormView.class);

        // Looked up as a View and cast separately, keeping the raw view so unbind can remove its
        // listener.
        View saveBtn = Utils.findRequiredView(source, R.id.vw_edit_pay_day_save_btn, "field 'saveButton' and " +
                "method 'onSaveChangesBtnClicked'");
        target.saveButton = Utils.castView(saveBtn, R.id.vw_edit_pay_day_save_btn, "field " +
                        "'saveButton'",
                RippleButton.class);
        saveButtonView = saveBtn;
        // Debounced, so a fast double tap sends one save.
        saveBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveChangesBtnClicked();
            }
        });
        View deleteBtn = Utils.findRequiredView(source, R.id.vw_edit_pay_day_delete_btn, "field 'deleteButton' and" +
                " method 'onDeletePayDayBtnClicked'");
        target.deleteButton = Utils.castView(deleteBtn, R.id.vw_edit_pay_day_delete_btn, "field " +
                        "'deleteButton'",
                RippleButton.class);
        deleteButtonView = deleteBtn;
        // Also debounced, so a double tap doesn't send two deletes for the same id.
        deleteBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeletePayDayBtnClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The title is read through the source view's context.
        target.pageTitle = res.getString(R.string.vw_edit_pay_day_title);
    }

    @Override
    public void unbind() {
        VWEditPayDayPageController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind throws.
        this.target = null;

        target.mVwPayDayFormView = null;
        target.saveButton = null;
        target.deleteButton = null;

        // Detaching the listeners drops their references to the controller.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;

        // The base unbind runs last.
        super.unbind();
    }
}

/*
 * Binds the edit pay day page layout to typed references. inflate expands the layout and passes
 * its root to bind, which looks up four required children by id and wraps them, with the root cast
 * to GlobalPage, in an immutable holder. Callers then reach the delete and save buttons, the
 * header text and the pay day form through public final fields. bind throws a NullPointerException
 * naming the first child it cannot find, so every one of these ids must exist in the layout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

public final class EditPayDayBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final RippleButton deleteButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView headerText;
    @androidx.annotation.NonNull
    public final RippleButton saveButton;
    @androidx.annotation.NonNull
    public final VWPayDayFormView payDayForm;

    public EditPayDayBinding(@androidx.annotation.NonNull GlobalPage rootView,
                              @androidx.annotation.NonNull RippleButton deleteButton,
                              @androidx.annotation.NonNull AppCompatTextView headerText,
                              @androidx.annotation.NonNull RippleButton saveButton,
                              @androidx.annotation.NonNull VWPayDayFormView payDayForm) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.headerText = headerText;
        this.saveButton = saveButton;
        this.payDayForm = payDayForm;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EditPayDayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the view is created detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EditPayDayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated with attachRoot false and added by hand afterwards, so the
        // binding's root is the inflated view itself and not the parent; passing attachToParent
        // true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.vw_edit_payday_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EditPayDayBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and control breaks
        // out of this block, id still holds the missing view's id. For example, if the delete
        // button is found but the header is not, the exception reports the header's resource name.
        missingId:
        {
            id = R.id.vw_edit_pay_day_delete_btn;
            RippleButton deleteButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton != null) {
                id = R.id.vw_edit_pay_day_header_tv;
                AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    id = R.id.vw_edit_pay_day_save_btn;
                    RippleButton saveButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
                    if (saveButton != null) {
                        id = R.id.vw_pay_day_form;
                        VWPayDayFormView payDayForm = (VWPayDayFormView) ViewBindings.findChildViewById(rootView, id);
                        if (payDayForm != null) {
                            // The root is cast rather than looked up, so a layout whose root
                            // element is not a GlobalPage throws ClassCastException here instead
                            // of the missing-view error.
                            return new EditPayDayBinding((GlobalPage) rootView, deleteButton, headerText, saveButton,
                                    payDayForm);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the four annotated view fields of AddPayeeDialog to the views that have matching ids under
 * a source view, and clears those fields again on unbind. Each binding instance can be unbound
 * only once.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class AddPayeeDialog_ViewBinding implements Unbinder {

    public AddPayeeDialog target;

    @UiThread
    public AddPayeeDialog_ViewBinding(AddPayeeDialog target) {
        // The dialog's window decor view is used as the search root, so the dialog's content must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPayeeDialog_ViewBinding(AddPayeeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // the quoted field name appears in that error.
        target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
        target.postiveButton = Utils.findRequiredViewAsType(source, R.id.actionBtn, "field 'postiveButton'", Button.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.add_payee_err_message, "field 'errorMessage'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.add_payee_err_message_title, "field 'titleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPayeeDialog target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind throws instead of
        // silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okBtn = null;
        target.postiveButton = null;
        target.errorMessage = null;
        target.titleView = null;
    }
}

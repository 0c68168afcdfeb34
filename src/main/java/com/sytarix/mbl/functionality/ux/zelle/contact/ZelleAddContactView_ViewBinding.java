/*
 * Attaches the add-contact view's six layout views and three title strings to its fields, and
 * releases the view references on unbind. Each view lookup is required, so a layout missing an id,
 * or holding a view of a different class, fails during construction with a message naming the
 * field.
 */
package com.sytarix.mbl.functionality.ux.zelle.contact;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZelleAddContactView_ViewBinding implements Unbinder {
    private ZelleAddContactView target;

    public ZelleAddContactView_ViewBinding(ZelleAddContactView target) {
        // The view serves as its own search root, which works because it inflates its layout into
        // itself before binding.
        this(target, target);
    }

    public ZelleAddContactView_ViewBinding(ZelleAddContactView target, View source) {
        this.target = target;

        target.tokenLayout = Utils.findRequiredViewAsType(source, R.id.token_layout, "field 'tokenLayout'", LinearLayout.class);
        target.tokenTitle = Utils.findRequiredViewAsType(source, R.id.zelle_add_contact_token_title, "field 'tokenTitle'", TextView.class);
        target.contactEmailOrPhone = Utils.findRequiredViewAsType(source, R.id.zelle_add_contact_token, "field 'contactEmailOrPhone'", EditText.class);
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.zelle_add_contact_first_name, "field 'firstNameEditText'", EditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.zelle_add_contact_last_name, "field 'lastNameEditText'", EditText.class);
        target.doneButton = Utils.findRequiredViewAsType(source, R.id.zelle_add_recipient_button, "field 'doneButton'", Button.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The three titles are read once here; showContact and clearFields later swap tokenTitle
        // between them.
        target.emailTitle = res.getString(R.string.zelle_add_recipient_email);
        target.phoneTitle = res.getString(R.string.zelle_add_recipient_phone);
        target.defaultTitle = res.getString(R.string.zelle_add_recipient_token);
    }

    @Override
    public void unbind() {
        ZelleAddContactView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw. The title strings are kept because
        // they hold no reference to views.
        this.target = null;

        target.tokenLayout = null;
        target.tokenTitle = null;
        target.contactEmailOrPhone = null;
        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.doneButton = null;
    }
}

/*
 * Binds the enroll page's views in the ButterKnife pattern. The constructor looks up three
 * required views under source and reads the title string into the target, and each lookup fails if
 * its id is missing or has the wrong type. unbind clears the three view fields but leaves the
 * string.
 */
package com.sytarix.mbl.functionality.ux.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalButtons;

public class EnrollMobileNumberPageController_ViewBinding implements Unbinder {
    private EnrollMobileNumberPageController target;

    public EnrollMobileNumberPageController_ViewBinding(EnrollMobileNumberPageController target, View source) {
        this.target = target;

        target.horizontalButtons = Utils.findRequiredViewAsType(source, R.id.add_mobile_number_buttons, "field 'horizontalButtons'", HorizontalButtons.class);
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.add_mobile_number_header, "field 'headerTextView'", TextView.class);
        target.verifyTextView = Utils.findRequiredViewAsType(source, R.id.add_mobile_number_verify, "field 'verifyTextView'", TextView.class);
        target.ADD_MOBILE_NUMBER_TITLE = source.getContext()
                .getResources()
                .getString(R.string.add_mobile_number);
    }

    @Override
    public void unbind() {
        EnrollMobileNumberPageController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any second unbind call hit the exception above.
        this.target = null;

        target.horizontalButtons = null;
        target.headerTextView = null;
        target.verifyTextView = null;
    }
}

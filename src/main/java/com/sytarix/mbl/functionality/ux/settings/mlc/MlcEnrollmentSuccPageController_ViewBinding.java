/*
 * Attaches a debounced click listener to the success page's OK button that calls
 * onClickEnrollmentSuccessOk, and keeps the button so unbind can detach it. No fields are bound,
 * and a second unbind throws before touching anything.
 */
package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class MlcEnrollmentSuccPageController_ViewBinding implements Unbinder {
    private MlcEnrollmentSuccPageController target;

    private View okButton;

    /**
     * There is no single-argument form, so the caller supplies the root view to search.
     */
    public MlcEnrollmentSuccPageController_ViewBinding(MlcEnrollmentSuccPageController target, View view) {
        this.target = target;

        View view2;
        view2 = Utils.findRequiredView(view, R.id.mlc_enrollment_succcess_ok, "method 'onClickEnrollmentSuccessOk'");
        okButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEnrollmentSuccessOk();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        okButton.setOnClickListener(null);
        okButton = null;
    }
}

/*
 * Binds the error page's image and header fields and sends debounced OK button clicks to
 * onClickOk. The OK button is kept so unbind can remove its listener. unbind also nulls both
 * fields, and a second call throws before changing anything.
 */
package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class MlcErrorPageController_ViewBinding implements Unbinder {
    private MlcErrorPageController target;

    private View okButton;

    public MlcErrorPageController_ViewBinding(MlcErrorPageController target, View view) {
        this.target = target;

        // These are required lookups: a missing id or a view of another type makes the constructor
        // throw, with the field named in the message.
        target.mErrorImage   = Utils.findRequiredViewAsType(view, R.id.mlc_error_imageview, "field 'mErrorImage'", ImageView.class);
        target.mFailureHeader   = Utils.findRequiredViewAsType(view, R.id.mlc_error_header, "field 'mFailureHeader'", TextView.class);

        View view2;
        view2 = Utils.findRequiredView(view, R.id.mlc_ok, "method 'onClickOk'");
        okButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOk();
            }
        });
    }

    @Override
    public void unbind() {
        MlcErrorPageController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mErrorImage = null;
        target.mFailureHeader = null;

        okButton.setOnClickListener(null);
        okButton = null;
    }
}

/*
 * Wires XTPhoneNumberVerificationView's ButterKnife fields and its confirm click. The constructor
 * looks up the list container, the header text and the confirm button under the given root. It
 * attaches a debouncing listener that calls confirmButton and loads the site name string. unbind
 * reverses the view and listener parts.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class XTPhoneNumberVerificationView_ViewBinding implements Unbinder {
    public XTPhoneNumberVerificationView target;
    public View confirmButtonView;

    @Keep
    public XTPhoneNumberVerificationView_ViewBinding(XTPhoneNumberVerificationView xTPhoneNumberVerificationView) {
        // The view inflated its layout into itself, so it serves as both the target and the lookup
        // root.
        this(xTPhoneNumberVerificationView, xTPhoneNumberVerificationView);
    }

    @Override
    @CallSuper
    public void unbind() {
        XTPhoneNumberVerificationView xTPhoneNumberVerificationView = this.target;
        if (xTPhoneNumberVerificationView == null) {
            // Because target is nulled below, any second unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        xTPhoneNumberVerificationView.phoneNumbersLayout = null;
        xTPhoneNumberVerificationView.headerText = null;
        // The listener holds the target, so removing it drops that reference from the button.
        this.confirmButtonView.setOnClickListener(null);
        this.confirmButtonView = null;
    }

    @Keep
    public XTPhoneNumberVerificationView_ViewBinding(XTPhoneNumberVerificationView xTPhoneNumberVerificationView, View view) {
        this.target = xTPhoneNumberVerificationView;
        // findRequiredViewAsType throws when an ID is absent or of another type, so a layout
        // lacking these views fails at bind time.
        xTPhoneNumberVerificationView.phoneNumbersLayout = Utils.findRequiredViewAsType(view, R.id.phone_numbers_view, "field 'phoneNumbersLayout'", LinearLayout.class);
        xTPhoneNumberVerificationView.headerText = Utils.findRequiredViewAsType(view, R.id.email_header_txt_view, "field 'headerText'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.confirm_btn, "method 'confirmButton'");
        this.confirmButtonView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xTPhoneNumberVerificationView.confirmButton();
            }
        });
        xTPhoneNumberVerificationView.pncDotCom = view.getContext().getResources().getString(R.string.pnc_dot_com);
    }
}

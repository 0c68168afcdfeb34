/*
 * Binds the page controller's four view fields by id and routes the cancel and continue buttons to
 * onCancelBtnClick and onContinueBtnClick through debouncing listeners.
 * ButterKnife.bind(controller, pageView) creates it with pageView as the source. unbind later
 * nulls the fields, detaches both listeners and clears target, and a second unbind throws.
 */
package com.sytarix.mbl.pncpay.ui.unenroll;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayNewDefaultCardSelectPageController_ViewBinding implements Unbinder {
    public PncpayNewDefaultCardSelectPageController target;

    /**
     * The two button views are kept so unbind can remove the listeners set on them.
     */
    public View cancelView;
    public View continueView;

    @Keep
    public PncpayNewDefaultCardSelectPageController_ViewBinding(PncpayNewDefaultCardSelectPageController target, View source) {
        this.target = target;

        // A required view that is missing from source makes the lookup throw, and the quoted text
        // names the field in that error.
        target.cardsHolderLinearLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_cards_holder, "field 'cardsHolderLinearLayout'", LinearLayout.class);
        View cancelButtonView = Utils.findRequiredView(source, R.id.pncpay_un_enroll_default_cancel, "field 'cancelSelectDefaultCard' and method 'onCancelBtnClick'");
        target.cancelSelectDefaultCard = Utils.castView(cancelButtonView, R.id.pncpay_un_enroll_default_cancel, "field 'cancelSelectDefaultCard'", RippleButton.class);
        cancelView = cancelButtonView;
        // The debouncing listener ignores further taps until the current one has been dispatched,
        // so a quick double tap does not run the handler twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelBtnClick();
            }
        });

        View continueButtonView = Utils.findRequiredView(source, R.id.pncpay_un_enroll_default_continue, "field 'continueWithSelectDefault' and method 'onContinueBtnClick'");
        target.continueWithSelectDefault = Utils.castView(continueButtonView, R.id.pncpay_un_enroll_default_continue, "field 'continueWithSelectDefault'", RippleButton.class);
        continueView = continueButtonView;
        continueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueBtnClick();
            }
        });
        target.unenrollSetDefaultTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_unenrollment_default_title, "field 'unenrollSetDefaultTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayNewDefaultCardSelectPageController target = this.target;
        // target doubles as the bound flag. It is null only after unbind, so a repeated call fails
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cardsHolderLinearLayout = null;
        target.cancelSelectDefaultCard = null;
        target.continueWithSelectDefault = null;
        target.unenrollSetDefaultTitle = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}

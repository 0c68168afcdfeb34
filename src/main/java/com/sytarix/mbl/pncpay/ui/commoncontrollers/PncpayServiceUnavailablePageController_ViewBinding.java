/*
 * Connects the unavailable page controller to its inflated layout. The constructor finds the two
 * buttons and the header in the source view and stores them in the controller's fields. It also
 * routes the button clicks to onClickWhite and onClickBlue and resolves the two button strings.
 * unbind reverses this exactly once, clearing the fields and listeners so the views stop referring
 * to the controller.
 */
package com.sytarix.mbl.pncpay.ui.commoncontrollers;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayServiceUnavailablePageController_ViewBinding implements Unbinder {
    /**
     * Holds the bound controller until unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    public PncpayServiceUnavailablePageController target;

    /**
     * Both button views are kept only so unbind can remove their click listeners.
     */
    public View whiteButtonView;
    public View blueButtonView;

    @UiThread
    public PncpayServiceUnavailablePageController_ViewBinding(PncpayServiceUnavailablePageController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the description text
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.pncpay_white_button, "field 'mWhiteButton' and method 'onClickWhite'");
        target.mWhiteButton = Utils.castView(view, R.id.pncpay_white_button, "field 'mWhiteButton'", RippleButton.class);
        whiteButtonView = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not navigate or dial twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickWhite();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_blue_button, "field 'mBlueButton' and method 'onClickBlue'");
        target.mBlueButton = Utils.castView(view, R.id.pncpay_blue_button, "field 'mBlueButton'", RippleButton.class);
        blueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBlue();
            }
        });
        target.failureHeaderView = Utils.findRequiredViewAsType(source, R.id.pncpay_failure_header, "field 'failureHeaderView'", TextView.class
                                                                                                                           );

        // The strings are read once here from the source view's resources, so the controller holds
        // fixed text instead of looking it up on each use.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.okString = resources.getString(com.qualevik.fidosdklib.R.string.ok);
        target.callPncString = resources.getString(R.string.pncpay_call_pnc);

    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayServiceUnavailablePageController target = this.target;
        // A cleared target means unbind already ran, so a repeated call fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWhiteButton = null;
        target.mBlueButton = null;
        target.failureHeaderView = null;

        // Listeners are detached before the references are dropped, so a late click cannot reach
        // the released controller.
        whiteButtonView.setOnClickListener(null);
        whiteButtonView = null;
        blueButtonView.setOnClickListener(null);
        blueButtonView = null;


    }
}

/*
 * Wires a VWAddPayDayPageController to its layout on top of the base binding. It finds the submit
 * button, gives it a debounced click listener that calls onAddPayDayBtnClicked, and loads the page
 * title string. Unbind clears the button field and its listener, then hands over to the base
 * unbind.
 */
package com.sytarix.mbl.vwallet.ui.payday;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class VWAddPayDayPageController_ViewBinding extends VWPayDayBasePageController_ViewBinding {
    private VWAddPayDayPageController target;
    private View addButtonView;

    public VWAddPayDayPageController_ViewBinding(VWAddPayDayPageController target, View source) {
        // The base bindings are made first, so base fields exist before this class's fields are
        // set.
        super(target, source);

        this.target = target;

        // Found as a plain View and cast separately, so the raw view can also carry the click
        // listener and be kept for unbind.
        View view = Utils.findRequiredView(source, R.id.vw_add_pay_day_submit_btn, "field 'addButton' and method " +
                "'onAddPayDayBtnClicked'");
        target.addButton = Utils.castView(view, R.id.vw_add_pay_day_submit_btn, "field 'addButton'",
                RippleButton.class);
        addButtonView = view;
        // Debounced, so a rapid second tap is dropped instead of submitting the pay day twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddPayDayBtnClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.pageTitle = res.getString(R.string.vw_add_pay_day_title);
    }

    @Override
    public void unbind() {
        VWAddPayDayPageController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addButton = null;

        // Removing the listener drops its reference to the controller.
        addButtonView.setOnClickListener(null);
        addButtonView = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}

package com.sytarix.mbl.framework.ux.components.itemselector;

import SelvoFen.annotation.CallSuper;
import SelvoFen.annotation.Keep2;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

/**
 * AccountSelectorAccordionView view binding.
 */
public class AccountSelectorAccordionView_ViewBinding implements Unbinder {
    @Keep2
    public AccountSelectorAccordionView_ViewBinding(final AccountSelectorAccordionView accountSelectorAccordionView) {
        this(accountSelectorAccordionView, accountSelectorAccordionView.getContext());
    }

    @Keep2
    public AccountSelectorAccordionView_ViewBinding(final AccountSelectorAccordionView target, final Context context) {
        // Only the animation duration is bound, from the platform's long-animation setting. No
        // views are bound, so unbind() has nothing to release.
        target.chevronRotationDuration = context.getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    /**
     * @deprecated Use {@link #AccountSelectorAccordionView_ViewBinding(AccountSelectorAccordionView)} for direct creation.
     */
    @Keep2
    @Deprecated
    public AccountSelectorAccordionView_ViewBinding(final AccountSelectorAccordionView target, final View source) {
        // Reads the duration through the source view's context instead of the target's.
        this(target, source.getContext());
    }

    @CallSuper
    @Override
    public void unbind() {

    }
}

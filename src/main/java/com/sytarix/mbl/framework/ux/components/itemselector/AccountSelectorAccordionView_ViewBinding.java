/*
 * Binding for AccountSelectorAccordionView whose constructors all end in the Context one, which
 * sets chevronRotationDuration from the platform's long animation time. Nothing else is bound, so
 * unbind has nothing to release.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

/**
 * AccountSelectorAccordionView view binding.
 */
public class AccountSelectorAccordionView_ViewBinding implements Unbinder {
    @Keep
    public AccountSelectorAccordionView_ViewBinding(final AccountSelectorAccordionView accountSelectorAccordionView) {
        this(accountSelectorAccordionView, accountSelectorAccordionView.getContext());
    }

    @Keep
    public AccountSelectorAccordionView_ViewBinding(final AccountSelectorAccordionView target, final Context context) {
        target.chevronRotationDuration = context.getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    /**
     * @deprecated Use {@link #AccountSelectorAccordionView_ViewBinding(AccountSelectorAccordionView)} for direct creation.
     */
    @Keep
    @Deprecated
    public AccountSelectorAccordionView_ViewBinding(final AccountSelectorAccordionView target, final View source) {
        // Only the source view's Context is used; the view itself is not bound.
        this(target, source.getContext());
    }

    @CallSuper
    @Override
    public void unbind() {

    }
}

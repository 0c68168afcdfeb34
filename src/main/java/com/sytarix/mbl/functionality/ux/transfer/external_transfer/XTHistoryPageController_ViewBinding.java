/*
 * Reads the external transfer title string into XTHistoryPageController.titleExternal. The
 * deprecated View constructor only takes the view's context and delegates. unbind has nothing to
 * release, since only a string is set.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class XTHistoryPageController_ViewBinding implements Unbinder {
    @UiThread
    @Deprecated
    public XTHistoryPageController_ViewBinding(XTHistoryPageController target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public XTHistoryPageController_ViewBinding(XTHistoryPageController target, Context context) {
        target.titleExternal = context.getResources().getString(R.string.external_transfer);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}

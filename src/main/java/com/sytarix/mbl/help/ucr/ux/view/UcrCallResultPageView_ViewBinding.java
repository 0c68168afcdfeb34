/*
 * Fills the result page's margin and title fields from resources. The View and target-only
 * constructors both delegate to the Context one, which reads the two dimensions as whole pixels
 * and the two strings. unbind is empty because only values are held, not views or listeners.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class UcrCallResultPageView_ViewBinding implements Unbinder {

    @UiThread
    public UcrCallResultPageView_ViewBinding(final UcrCallResultPageView target) {
        this(target, target.getContext());
    }

    @Override
    @CallSuper
    public void unbind() {
    }

    @UiThread
    public UcrCallResultPageView_ViewBinding(final UcrCallResultPageView target, final Context context) {
        Resources res = context.getResources();
        target.horizontalMargin = res.getDimensionPixelSize(R.dimen.page_horizontal_margin);
        target.verticalMargin = res.getDimensionPixelSize(R.dimen.page_vertical_margin);
        target.callCancelledTitle = res.getString(R.string.ucr_call_cancelled);
        target.callPncTitle = res.getString(R.string.call_pnc_title);
    }

    /**
     * Kept for callers holding a View; only its Context is used.
     */
    @Deprecated
    @UiThread
    public UcrCallResultPageView_ViewBinding(final UcrCallResultPageView target, final View source) {
        this(target, source.getContext());
    }
}

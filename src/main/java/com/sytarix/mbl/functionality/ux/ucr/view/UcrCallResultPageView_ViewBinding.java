/*
 * Fills the two page margin fields of UcrCallResultPageView from dimension resources; it binds no
 * views, so unbind is empty.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class UcrCallResultPageView_ViewBinding implements Unbinder {

    public UcrCallResultPageView_ViewBinding(UcrCallResultPageView target) {
        this(target, target.getContext());
    }

    public UcrCallResultPageView_ViewBinding(UcrCallResultPageView target, Context context) {
        Resources res = context.getResources();
        // getDimensionPixelSize rounds each margin to whole pixels.
        target.horizontalMargin = res.getDimensionPixelSize(R.dimen.page_horizontal_margin);
        target.verticalMargin = res.getDimensionPixelSize(R.dimen.page_vertical_margin);
    }

    /**
     * Deprecated view-based entry point that only takes the view's context.
     */
    @Deprecated
    public UcrCallResultPageView_ViewBinding(UcrCallResultPageView target, View source) {
        this(target, source.getContext());
    }

    @Override
    public void unbind() {
    }
}

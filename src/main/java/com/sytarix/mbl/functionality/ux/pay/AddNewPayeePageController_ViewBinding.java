/*
 * Fills AddNewPayeePageController's two margin fields and its title from resources; the margins
 * become whole pixel sizes through getDimensionPixelSize. The View constructor delegates using the
 * view's context, and unbind has nothing to clear because no views are bound.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class AddNewPayeePageController_ViewBinding implements Unbinder {

    public AddNewPayeePageController_ViewBinding(AddNewPayeePageController target, Context context) {
        Resources resources = context.getResources();
        target.pageVerticalMargin = resources.getDimensionPixelSize(R.dimen.submit_button_Vertical_margin);
        target.pageHorizontalMargin = resources.getDimensionPixelSize(R.dimen.page_horizontal_margin);
        target.TITLE = resources.getString(R.string.add_new_payee);
    }

    @Deprecated
    public AddNewPayeePageController_ViewBinding(AddNewPayeePageController target, View source) {
        this(target, source.getContext());
    }

    @Override
    public void unbind() {
    }
}

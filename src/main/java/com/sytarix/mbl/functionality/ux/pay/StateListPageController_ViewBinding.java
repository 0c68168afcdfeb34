/*
 * Fills the state list controller's title from a string resource; no views are bound.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class StateListPageController_ViewBinding implements Unbinder
{
    @Deprecated
    public StateListPageController_ViewBinding(StateListPageController target, View source)
    {
        // The view-based constructor just delegates with the view's context.
        this(target, source.getContext());
    }

    public StateListPageController_ViewBinding(StateListPageController target, Context context)
    {
        target.TITLE = context.getResources().getString(R.string.select_a_state);
    }

    @Override
    public void unbind()
    {
        // Do nothing since no views were bound using ButterKnife
    }
}

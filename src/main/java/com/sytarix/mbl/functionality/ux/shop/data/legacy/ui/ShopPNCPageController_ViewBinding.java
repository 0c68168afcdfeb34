/*
 * Binds ShopPNCPageController by hand: the two colour fields are read from a context, given
 * directly or taken from a view. unbind has nothing to clear because only primitive colour values
 * are set.
 */
package com.sytarix.mbl.functionality.ux.shop.data.legacy.ui;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ShopPNCPageController_ViewBinding implements Unbinder
{
    @Deprecated
    @UiThread
    public ShopPNCPageController_ViewBinding ( final ShopPNCPageController target , final View source ) {
        // Delegates to the context constructor using the view's context.
        this( target , source.getContext() );
    }
    
    @UiThread
    public ShopPNCPageController_ViewBinding ( final ShopPNCPageController target , final Context context ) {
        target.backgroundColor = ContextCompat.getColor( context , R.color.pnc_grey_background );
        target.toolBarColor = ContextCompat.getColor( context , R.color.persistent_selector_background_dark );
    }
    
    @Override
    @CallSuper
    public void unbind ( ) {}
}

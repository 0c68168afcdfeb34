/*
 * Binds OpenAccountTemplateView's header and product containers to views in its own hierarchy and
 * clears them again on unbind. The single-argument constructor uses the view itself as the search
 * root, which suits a view that binds to itself. A missing or wrongly typed view fails the lookup,
 * and unbind can run only once.
 */
package com.sytarix.mbl.functionality.ux.openaccount.accounttemplates;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class OpenAccountTemplateView_ViewBinding implements Unbinder
{
    public OpenAccountTemplateView target;

    @UiThread
    public OpenAccountTemplateView_ViewBinding( final OpenAccountTemplateView target )
    {
        this( target, target );
    }

    @UiThread
    public OpenAccountTemplateView_ViewBinding( final OpenAccountTemplateView target, final View source )
    {
        this.target = target;

        target.headerViewContainer = Utils.findRequiredViewAsType( source, R.id.header_view_container, "field 'headerViewContainer'", FrameLayout.class );
        target.productViewsContainer = Utils.findRequiredViewAsType( source, R.id.product_views_container_layout, "field 'productViewsContainer'", LinearLayout.class );
    }

    @CallSuper
    @Override
    public void unbind()
    {
        final OpenAccountTemplateView target = this.target;
        // A null target means unbind has already run; a second call throws rather than silently
        // doing nothing.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.headerViewContainer = null;
        target.productViewsContainer = null;
    }
}

/*
 * Fills PaginatedRecyclerView's background color and bottom padding fields from resources when
 * ButterKnife binds the view; it holds no view references, so unbind has nothing to release. The
 * target-only and View constructors take a Context from the target or source and defer to the
 * Context constructor.
 */
package com.sytarix.mbl.framework.ux.recyclerview;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PaginatedRecyclerView_ViewBinding implements Unbinder {
    @Override
    @CallSuper
    public void unbind() {
    }

    @UiThread
    @SuppressWarnings( "PMD.UnnecessaryConstructor" )
    public PaginatedRecyclerView_ViewBinding( final PaginatedRecyclerView target ) {
        this( target, target.getContext() );
    }

    @UiThread
    public PaginatedRecyclerView_ViewBinding( final PaginatedRecyclerView target, final Context context ) {
        final Resources resources = context.getResources();
        target.backgroundColor = ContextCompat.getColor( context, R.color.pnc_grey_background );
        // getDimensionPixelSize rounds the dimension to whole pixels.
        target.bottomPadding = resources.getDimensionPixelSize( com.qualevik.fidosdklib.R.dimen.activity_vertical_margin );
    }

    @Deprecated
    @UiThread
    public PaginatedRecyclerView_ViewBinding( final PaginatedRecyclerView target, final View source ) {
        this( target, source.getContext() );
    }
}

/*
 * Connects the tutorial page's got-it button to its gotIt method and undoes that link on unbind.
 * The constructor finds the required button in the source view, keeps it, and installs a
 * debouncing click listener that calls gotIt. unbind clears the target and the listener.
 */
package com.sytarix.mbl.functionality.ux.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class FTUTutorialPageController_ViewBinding implements Unbinder
{
    private FTUTutorialPageController target;

    private View gotItButtonView;

    public FTUTutorialPageController_ViewBinding( final FTUTutorialPageController target,
                                                  View source )
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView( source, R.id.tutorial_got_it_button, "method 'gotIt'" );
        gotItButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.gotIt();
            }
        } );
    }

    @Override
    public void unbind()
    {
        // A null target means the bindings were already released, so unbind works only once and a
        // second call throws.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        target = null;

        gotItButtonView.setOnClickListener( null );
        gotItButtonView = null;
    }
}

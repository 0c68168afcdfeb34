/*
 * Presenter that registers itself on its view in the constructor, so the view forwards tab
 * selections and button clicks here. Tab positions are turned into analytics events. The primary
 * click records a page state, and the secondary click navigates backward.
 */
package SelvoFen.pocketoffer;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ShopPocketEvent;
import SelvoFen.routes.ShopRoute;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;

public final class PocketPresenter implements PocketContract.Presenter
{
    @NotNull
    public final PocketContract.PageView view;

    public PocketPresenter( @NotNull final PocketContract.PageView view )
    {
        // Assigned before setPresenter so the field is set if the view calls back at once.
        this.view = view;
        view.setPresenter( this );
    }

    @Override
    public void onPageSelected( final int position )
    {
        final ShopPocketEvent event;
        // Positions 0, 1 and 2 match the invest, learn and grow tab order in PocketView; any other
        // index, such as 3 or -1, falls back to the invest event.
        switch( position )
        {
            case 0:
            {
                event = ShopPocketEvent.createTabInvest();
                break;
            }
            case 1:
            {
                event = ShopPocketEvent.createTabLearn();
                break;
            }
            case 2:
            {
                event = ShopPocketEvent.createTabGrow();
                break;
            }
            default:
            {
                event = ShopPocketEvent.createTabInvest();
                break;
            }
        }

        AdobeAnalytics.trackAction( event );
    }

    @Override
    public void onPrimaryClick()
    {
        AdobeAnalytics.trackState( ShopRoute.pocket( null ) );
    }

    @Override
    public void onSecondaryClick()
    {
        // Builds a backward navigation action with no target page and runs it immediately.
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
    }

    @NotNull
    public final PocketContract.PageView getView()
    {
        return this.view;
    }
}

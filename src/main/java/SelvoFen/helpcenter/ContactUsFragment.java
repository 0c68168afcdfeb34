/*
 * Opens the help center directly on its contact flow. onCreateView builds a view and presenter and
 * calls onContactClicked at once. onAnimationPrepared only records analytics, so unlike the parent
 * it neither clears call reminders nor initializes the presenter.
 */
package SelvoFen.helpcenter;

import javax.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.NamedRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class ContactUsFragment extends HelpCenterFragment {

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData,
            boolean isAnimating ) {
        // No super call is made, so the parent's reminder clearing and presenter.initialize never
        // run on this page.
        dispatchNavigation2( pageData );
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    public final void dispatchNavigation2( PageData pageData ) {
        // Page data that is not a NavigationContext, including null, is tracked with no-source
        // link data.
        AdobeAnalytics.trackState( NamedRoute.ofHelp( pageData instanceof NavigationContext
                ? ( (NavigationContext) pageData ).getNavigationData() : InternalLinkData.noSourceLinkData() ) );
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        contentView = new HelpCenterView( getContext() );
        // The presenter is built from the view and false, without the context and login state that
        // the parent passes.
        presenter = new HelpCenterPresenter( contentView, false );
        contentView.setPresenter( presenter );
        presenter.onContactClicked();
    }

}

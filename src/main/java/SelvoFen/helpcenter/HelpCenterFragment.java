/*
 * Shows the help center page. onCreateView builds the view and a presenter from the context and
 * login state, links them and starts the contact flow. onAnimationPrepared then records analytics,
 * clears call reminders on animated entry and initializes the presenter. Both fields are set only
 * in onCreateView, so it must run before onAnimationPrepared or the getters. A flow change
 * disposes the presenter.
 */
package SelvoFen.helpcenter;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.HelpRoute;
import SelvoFen.ucr3.UcrCallReminderStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;

public class HelpCenterFragment extends BasePage {

    public HelpCenterView contentView;
    public HelpCenterPresenter presenter;

    @Override
    public void configureToolbar( Toolbar toolbar, PageData pageData ) {
        // When the user arrives from the checklist screen, the toolbar transition runs before the
        // base configuration is applied.
        if(PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()){
            toolbar.transitionTo( toolbar.getTitle(), 3, 1 );
        }
        super.configureToolbar( toolbar, pageData );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData,
            boolean isAnimating ) {
        dispatchNavigation( pageData );

        // Reminders are cleared only on animated entry, so a non-animated return keeps them.
        if ( isAnimating ) {
            UcrCallReminderStore.getInstance().clear();
        }

        // The presenter created in onCreateView is needed here, and it is initialized with the
        // app's package name.
        presenter.initialize( getContext().getPackageName() );
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        // The same view serves as the child container and the page view, and it is null until
        // onCreateView runs.
        return contentView;
    }

    @Override
    public ViewGroup getPageView() {
        return contentView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.pnc_help_center );
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public final void dispatchNavigation( PageData pageData ) {
        // Page data that is not a NavigationContext, including null, is tracked with no-source
        // link data.
        AdobeAnalytics.trackState( HelpRoute.help( pageData instanceof NavigationContext
                ? ( (NavigationContext) pageData ).getNavigationData() : InternalLinkData.noSourceLinkData() ) );
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        contentView = new HelpCenterView( getContext() );
        presenter = new HelpCenterPresenter( getContext(), contentView, SessionManager.isLoggedIn() );
        contentView.setPresenter( presenter );
        presenter.onContactClicked();
    }

    @Override
    public void onFlowChanged( NavigationEngine.NavigationAction navigationAction ) {
        // Any flow change disposes the presenter, and only onCreateView builds a new one.
        presenter.dispose();
    }
}

/*
 * Hosts the split confirmation page inside the app's page framework. onCreateView builds the
 * layout and a presenter wired to it, seeded with any payment eligibility already stored.
 * onAnimationPrepared then hands the incoming transaction data to that presenter, which renders
 * the breakdown, and records a page-view analytics action. The eligibility can arrive before or
 * after the view exists, so it is kept in a field and forwarded when a presenter is present.
 * Leaving the flow clears the session's Zelle opt-in flag and its pending next-screen class.
 */
package SelvoFen.ZelleSplit;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zelle8.ZelleEligibility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.util.HashMap;
import java.util.Map;

public class SplitConfirmationFragment extends BasePage
{

    public SplitConfirmationLayout splitLayout;
    public SplitConfirmationContract.Presenter presenter;
    public ZelleEligibility paymentState;

    @Override
    public int getLayoutType()
    {
        return 3;
    }

    @Override
    public void onAnimationPrepared(
            final @Nullable PageData pageData,
            final boolean fromBackward )
    {
        // Only ZelleTransactionData is accepted; null or any other page data fails at once with an
        // IllegalArgumentException naming the class it received. The presenter is used directly,
        // so onCreateView must have run before this.
        if ( pageData instanceof ZelleTransactionData )
        {
            final ZelleTransactionData transactionData = (ZelleTransactionData) pageData;
            presenter.setTransactionData( transactionData );
            trackPageView( transactionData.isComingHereForZelleGroupSplit(),
                           transactionData.isBusinessAccountSelected() );
        }
        else
        {
            throw new IllegalArgumentException( "pageData must be instance of ZelleTransactionData, was " +
                                                ( pageData != null
                                                  ? pageData.getClass().getSimpleName()
                                                  : "null" ) );
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer()
    {
        return splitLayout;
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public ViewGroup getPageView()
    {
        return splitLayout;
    }

    @Override
    public String getTitleText()
    {
        return getContext().getString( R.string.zelle_split_confirmation_page_title );
    }

    /**
     * The state is always stored here, so each presenter that onCreateView builds starts with it.
     * Once a presenter exists it is given the state as well.
     */
    public void setPaymentState( final ZelleEligibility paymentState )
    {
        this.paymentState = paymentState;
        if ( presenter != null )
        {
            presenter.setPaymentState( paymentState );
        }
    }

    /**
     * Sends one analytics action. Key v12 carries "zSplit=group||" for a group split or
     * "zSplit=individuals||" otherwise, and page_type is "business" or "consumer" depending on the
     * selected account.
     */
    public final void trackPageView( final boolean isComingHereForZelleGroupSplit,
                                     final boolean isBusinessAccountSelected )
    {
        final Map<String, Object> analyticsMap = new HashMap<>();
        final String zSplit = String.format( "zSplit=%s||",
                                             isComingHereForZelleGroupSplit
                                             ? "group"
                                             : "individuals" );

        final String pageType = isBusinessAccountSelected
                                ? "business"
                                : "consumer";

        analyticsMap.put( "v12", zSplit );
        analyticsMap.put( "page_type", pageType );

        AdobeAnalytics.trackAction( ZelleDeeplink.splitSent( analyticsMap ) );
    }

    @Override
    public void onCreateView(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final Bundle savedInstanceState )
    {
        // The layout must exist before the presenter, which keeps it as its view; the layout then
        // gets the presenter back so its buttons can call it. paymentState is still null here
        // unless setPaymentState ran earlier.
        splitLayout = new SplitConfirmationLayout( getContext() );
        presenter = new SplitConfirmationPresenter( splitLayout, paymentState );
        splitLayout.setPresenter( presenter );
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public boolean onBackPressed()
    {
        return true;
    }

    @Override
    public void onFlowChanged( final NavigationEngine.NavigationAction navAction )
    {
        super.onFlowChanged( navAction );
        // Both session values are cleared when either one is set; when neither is set, nothing is
        // written.
        if ( AppSessionState.getInstance()
                            .isZelleOptedIn() || AppSessionState.getInstance()
                                                                .getNextScreenClass() != null )
        {
            AppSessionState.getInstance()
                           .setZelleOptedIn( false );
            AppSessionState.getInstance()
                           .setNextScreenClass( null );
        }
    }
}

/*
 * Supplies the collapsible spending tile: createContent inflates the layout, builds a
 * SpendingTilePresenter over the embedded tile view and a spending repository, and registers this
 * fragment as the binding's tile data so the view can reach showLoader and hideLoader. The See All
 * button goes to the presenter's openDetails, which reads the account and card ids that bind()
 * stores in SelectionCache. The expand and collapse callbacks record a CardState in pageState.
 * createContent must run before onExpandFinished or getPrimaryState, because both read binding,
 * which only createContent assigns.
 */
package com.sytarix.mbl.vwallet.ui.widget.spending;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.databinding.DataBindingUtil;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.analytics.SpendingBudgetsEvent;
import SelvoFen.binding3.SpendingTileBinding;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.api2.ApiClient;
import SelvoFen.vwallet.SelectionCache;
import javax.annotation.Nullable;
import SelvoFen.cards.CardContract;
import SelvoFen.cards.CardState;
import SelvoFen.lookup.LookupResult;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.model.widget.SpendingAndBudgetsPageData;
import com.sytarix.mbl.vwallet.ui.barchart.component.BarChartComponent;

import java.util.Objects;

public class SpendingTileFragment extends CollapsibleTileView
        implements SpendingTileContract.LoaderVisibility, CardContract.CardHolderListener {

    public CardState            pageState;
    public SpendingTileBinding  binding;

    /**
     * Returns the current state of the card holder view.
     */
    public CardState getPageState() {
        return pageState;
    }

    /**
     * {@inheritDoc}
     *
     * @param heightExpanded whether the tile is expanded
     */
    @Override
    public void setExpanded( final Boolean heightExpanded ) {
        // Checking nonNull before unboxing avoids a NullPointerException, so only an explicit
        // false clears the stored state; true and null leave it as it is.
        if ( Objects.nonNull( heightExpanded ) && !heightExpanded ) {
            setPageState( null );
        }
    }

    /**
     * Maintain the current state of the card holder view.
     *
     * @param cardState CardState
     */
    public void setPageState( final CardState cardState ) {
        this.pageState = cardState;
    }

    /**
     * Handles the see all click on the card by opening the details.
     *
     * @param handler The handler that opens the details.
     * @param view    The clicked {@link View}.
     */
    public static void onSeeAllClicked( SpendingTileContract.BarHighlightHandler handler, final View view ) {
        // The click only forwards to the handler, so where the user lands is decided entirely by
        // the presenter's openDetails.
        handler.openDetails();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View createContent( final Context context, @Nullable final ViewGroup container ) {
        // attachToRoot is false because the root is returned and the caller adds it to the
        // container.
        binding = DataBindingUtil.inflate( LayoutInflater.from( context ), R.layout.vw_spending_tile, container,
                false );
        // The same session flag goes to both the repository and the presenter, so the two are
        // built for the same session type.
        boolean isModernSession = SessionStorageKt.getSessionStorage().isModernSession();
        String preferredName = AppSessionState.getInstance().getPreferredName();
        SpendingBudgetRepositoryImpl api = new SpendingBudgetRepositoryImpl( ApiClient.getInstance(), isModernSession );
        SpendingTileContract.BarHighlightHandler presenter =
                new SpendingTilePresenter( binding.tileView, isModernSession, preferredName, api );
        // SpendingTileView calls showLoader and hideLoader through this tile data and skips those
        // calls when it is null, so without this line the loader would never be shown or hidden.
        binding.setTileData( this );
        binding.tileView.setPresenter( presenter );
        // Joins the two strings with a space so screen readers announce the button together with
        // the tile title.
        binding.actionButton.setContentDescription(
                String.format( "%s %s", context.getString( R.string.see_all ), context.getString( R.string.vw_widget_spending_title ) ) );
        binding.actionButton.setOnClickListener( view -> onSeeAllClicked( presenter, view ) );
        return binding.getRoot();
    }

    @Override
    public void onExpandFinished() {
        // After expansion, scrolls the chart back to the first highlighted bar without animation;
        // if either view has an unexpected type or nothing is highlighted, nothing happens.
        View combinedChart = binding.tileView.findViewById( R.id.chart );
        View barChartComponent = binding.tileView.findViewById( R.id.chart_component );
        if ( combinedChart instanceof CombinedChart && barChartComponent instanceof BarChartComponent ) {
            CombinedChart chart = (CombinedChart) combinedChart;
            Highlight[] highlights = chart.getHighlighted();
            BarChartComponent component = (BarChartComponent) barChartComponent;
            if ( highlights != null && highlights.length > 0 ) {
                component.scrollToX( highlights[ 0 ].getX(), false );
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showLoader() {
        // The override widens the tile's loader methods to the LoaderVisibility interface that the
        // view calls.
        super.showLoader();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideLoader() {
        super.hideLoader();
    }

    @Override
    public void onSetup() {

    }

    @Override
    public CardState getPrimaryState() {
        // Refreshing the chart before returning state 1 reloads the data each time this state is
        // requested.
        binding.tileView.refresh();
        return pageState = new CardState( 1 );
    }

    @Override
    public CardState getSecondaryState() {
        // Records the analytics event before returning state 0 and storing it in pageState.
        AdobeAnalytics.trackAction( SpendingBudgetsEvent.closeSpendingDrawerEvent() );
        return pageState = new CardState( 0 );
    }

    @Override
    public void bind( final LookupResult lookupResult ) {
        // The base bind runs first; the ids are cached only for spending page data, so other
        // results leave earlier ids in place for openDetails.
        super.bind( lookupResult );
        if ( lookupResult instanceof SpendingAndBudgetsPageData ) {
            SelectionCache.getInstance()
                          .setPrimaryId( ( (SpendingAndBudgetsPageData) lookupResult ).accountId() );
            SelectionCache.getInstance()
                          .setSecondaryId( ( (SpendingAndBudgetsPageData) lookupResult ).creditCardId() );
        }
    }
}

/*
 * Turns spending and budget load results into BarChartModel events for the tile view, on top of
 * the shared bar chart presenter. Before a load it sends type 0, which makes the view show its
 * loader. When the response is missing or the spending sums to zero it sends type 1 with the
 * current month label, and on errors it sends type 3. Otherwise the data goes to the inherited
 * render or loadSpendingDetails, using the inherited startMonth and today as the date range.
 * openDetails reads the ids that SpendingTileFragment.bind puts in SelectionCache, so they reflect
 * the last bound page data.
 */
package com.sytarix.mbl.vwallet.ui.widget.spending;

import SelvoFen.analytics.SpendingBudgetsEvent;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.vwallet.SelectionCache;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.spendingbudgets3.SpendingAndBudgetsFragment;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.vwallet.model.widget.SpendingAndBudgetsPageData;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartModel;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartPresenter;

import java.time.LocalDate;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The Spending Tile Presenter handles the data manipulation and retrieval
 * of the spending and budget details. The financial data is rendered and
 * presented in the Spending Tile View.
 */
public class SpendingTilePresenter extends BarChartPresenter implements SpendingTileContract.BarHighlightHandler {

    /**
     * Spending Presenters keep an instance of the Spending View
     */
    public final SpendingTileContract.TileView view;

    /**
     * Constructor to create presenter from passed in view and api.
     *
     * @param view              SpendingView
     * @param api               the spending and budgets api
     * @param isModernSession   true if the session is modern
     * @param loggedInUserFName Logged in user first name
     */
    public SpendingTilePresenter( final SpendingTileContract.TileView view, final boolean isModernSession,
                                  final String loggedInUserFName, SpendingBudgetApi api ) {
        // The base class gets the same view; this class keeps its own reference typed as TileView.
        super( view, isModernSession, loggedInUserFName, api );
        this.view = view;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetailsError( final Throwable throwable ) {
        // Type 3 makes the tile view hide the loader and set the details layout's alpha to zero,
        // so a failed details load leaves no stale figures showing.
        view.handleEvent( new BarChartModel.Builder().setType( 3 ).build() );
    }

    @Override
    public void reloadDefaultRange() {
        // The loading event is sent before the base reload starts, so the loader is already
        // visible when the results come back.
        view.handleEvent( new BarChartModel.Builder().setType( 0 ).build() );
        super.reloadDefaultRange();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void openDetails() {
        // The ids are read from SelectionCache when the user clicks, not when the presenter is
        // built, so they follow the most recent bind.
        NavigationEngine.newAction()
                        .withPageData( SpendingAndBudgetsPageData.create(
                                SelectionCache.getInstance()
                                              .getPrimaryId(),
                                SelectionCache.getInstance()
                                              .getSecondaryId(),
                                    null, 1 ) )
                        .withPage( SpendingAndBudgetsFragment.class )
                        .build()
                        .navigate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadData() {
        // As with reloadDefaultRange, type 0 goes out first so the view shows its loader before
        // the base presenter starts the request.
        view.handleEvent( new BarChartModel.Builder().setType( 0 ).build() );
        super.loadData();
    }

    /**
     * When the tile overview data has returned, render the graph.
     *
     * @param spendingOverviewResponse SpendingAndBudgetsResponse
     */
    @Override
    public void onOverviewLoaded( final VWSpendingAndBudgetsResponse spendingOverviewResponse ) {
        // A missing response or category map is shown the same way as no spending: type 1 with the
        // current month label, which hides the loader and renders an empty bar.
        if ( spendingOverviewResponse == null || spendingOverviewResponse.spendBudgetDetails() == null ) {
            view.handleEvent( new BarChartModel.Builder().setType( 1 )
                                                         .setSelectedMonthLabel( currentMonthName() )
                                                         .build() );
            return;
        }
        // Adds up totalSpending over all categories and skips null entries and null totals. For
        // example, 12.50, null and 7.50 give 20.00, so the chart is rendered.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for ( String categoryId : spendingOverviewResponse.spendBudgetDetails()
                                                          .keySet() ) {

            VWSpendingAndBudgetsDetails details = spendingOverviewResponse.spendBudgetDetails()
                                                                          .get( categoryId );
            if ( details != null && details.totalSpending() != null ) {
                bigDecimal = bigDecimal.add( details.totalSpending() );
            }
        }
        // compareTo ignores scale, so 0.00 also counts as zero, and totals that cancel out, such
        // as 10 and -10, show the empty state.
        if ( bigDecimal.compareTo( BigDecimal.ZERO ) == 0 ) {
            view.handleEvent( new BarChartModel.Builder().setType( 1 )
                                                         .setSelectedMonthLabel( currentMonthName() )
                                                         .build() );
        } else if ( spendingOverviewResponse.spendBudgetDetails() == null || spendingOverviewResponse.spendBudgetDetails()
                                                                                                    .isEmpty() ) {
            view.handleEvent( new BarChartModel.Builder().setType( 1 )
                                                         .setSelectedMonthLabel( currentMonthName() )
                    .build() );
        } else {
            // Only a non-zero total reaches the inherited render, which draws the chart over the
            // startMonth to today range.
            render( spendingOverviewResponse.spendBudgetDetails(),
                    LocalDate.from( startMonth ),
                    LocalDate.from( today ) );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onOverviewError( final Throwable throwable ) {
        // An overview failure sends the same type 3 event as a details failure, so both errors
        // look the same in the tile.
        view.handleEvent( new BarChartModel.Builder().setType( 3 ).build() );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetailsLoaded( final VWSpendingDetailsResponse spendingDetailsResponse ) {
        // A missing, null or empty details map fires the no-transactions event and shows the type
        // 1 empty state.
        if ( spendingDetailsResponse == null || spendingDetailsResponse.spendDetails() == null
                || spendingDetailsResponse.spendDetails()
                                          .isEmpty() ) {
            AdobeAnalytics.trackAction( SpendingBudgetsEvent.openSpendingDrawerNoTxnEvent() );
            view.handleEvent( new BarChartModel.Builder().setType( 1 )
                                                         .setSelectedMonthLabel( currentMonthName() )
                    .build() );
        } else {
            // Sums the details totals in the same way as onOverviewLoaded, so a map whose totals
            // are all null or add up to zero is treated as having no transactions.
            BigDecimal bigDecimal = BigDecimal.ZERO;
            for ( String categoryId : spendingDetailsResponse.spendDetails()
                                                             .keySet() ) {
                VWSpendingDetails details = spendingDetailsResponse.spendDetails()
                                                                   .get( categoryId );
                if ( details != null && details.totalSpending() != null ) {
                    bigDecimal = bigDecimal.add( details.totalSpending() );
                }
            }
            if ( bigDecimal.compareTo( BigDecimal.ZERO ) == 0 ) {
                AdobeAnalytics.trackAction( SpendingBudgetsEvent.openSpendingDrawerNoTxnEvent() );
                view.handleEvent( new BarChartModel.Builder().setType( 1 )
                                                             .setSelectedMonthLabel( currentMonthName() )
                        .build() );
            } else {
                // The transactions event fires only for a non-zero total. The base class then gets
                // a new HashMap holding the same entries, so changes it makes to that map do not
                // reach the response's own map.
                AdobeAnalytics.trackAction( SpendingBudgetsEvent.openSpendingDrawerTxnEvent() );
                loadSpendingDetails(
                        new HashMap<>( spendingDetailsResponse.spendDetails() ),
                        LocalDate.from( startMonth ),
                        LocalDate.from( today ) );
            }
        }
    }

}

/*
 * Turns monthly spending data into bar chart models, sends them to the chart view and handles bar
 * taps. Detail responses are cached in spendingDetails, after which a range load is requested for
 * the selected month. Overview responses are merged with that cache and passed to render, which
 * loadSpendingDetails also uses. render orders the months, finds the selected one, builds labels
 * and per-position values in fillChartData and emits a SECOND model. selectEntry emits a FOURTH
 * model and notifies the selection listener. selectedMonth starts at the first day of the current
 * month and setSelectedMonth can replace it.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.util.Pair;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import SelvoFen.analytics.SpendingBudgetsEvent;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.spending.SpendingPresenter;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BarChartPresenter extends SpendingPresenter implements BarChartContract.Presenter {

    public final BarChartContract.ChartView chartView;
    /**
     * Cache of the latest detail response. onDetailsLoaded replaces it as a whole, and
     * onOverviewLoaded reads it to fill months the overview lacks.
     */
    public final Map<String, VWSpendingDetails> spendingDetails = new HashMap<>();
    public BarChartContract.SelectionListener selectionListener;
    /**
     * Starts at day one of the current month. When it is null, render selects the last entry
     * instead of searching for a month.
     */
    public LocalDate selectedMonth;

    public BarChartPresenter( final BarChartContract.ChartView chartView, final boolean isOnline, final String prefName,
            final SpendingBudgetApi spendingBudgetApi ) {
        super( isOnline, prefName, spendingBudgetApi );
        this.chartView = chartView;
        selectedMonth = LocalDate.now().withDayOfMonth( 1 );
    }

    @Override
    public void onDetailsError( final Throwable throwable ) {
    }

    @Override
    public void selectEntry( final List<Map.Entry<String, VWSpendingAndBudgetsDetails>> items, final int index ) {
        // Every bad position is rejected before any side effect. With six items, index 6 or -1
        // returns without tracking, notifying the view or calling the listener.
        if ( items == null || index < 0 || items.size() <= index ) {
            return;
        }
        final Map.Entry<String, VWSpendingAndBudgetsDetails> selectedItem = items.get( index );
        if ( selectedItem == null ) {
            return;
        }

        AdobeAnalytics.trackAction( SpendingBudgetsEvent.changeMonthBarEvent() );

        // This FOURTH model leaves bar values, labels and entries null, so the view receives only
        // the new index, label and total.
        chartView.handleEvent( new BarChartModel.Builder()
                .setType( BarChartModel.ChartType.FOURTH )
                .setSelectedIndex( index )
                .setSelectedMonthLabel( monthName( selectedItem.getKey() ) )
                .setTotalSpending( selectedItem.getValue().totalSpending() )
                .build() );

        if ( selectionListener != null ) {
            selectionListener.onEntrySelected( selectedItem );
        }
    }

    @Override
    public String getXLabel( final float index, final List<String> xLabels ) {
        // The cast truncates toward zero. 2.7 gives position 2; -0.5 gives 0 and returns the first
        // label; -1.0 gives -1 and returns an empty string.
        final int position = ( int ) index;
        if ( xLabels == null || position < 0 || position >= xLabels.size() ) {
            return "";
        }
        return xLabels.get( position );
    }

    public final String formatMonthLabel( final LocalDate monthDate ) {
        // Produces the month abbreviation, a space, an apostrophe and the two-digit year,
        // formatted by two separate patterns and then joined.
        return String.format( Locale.getDefault(), "%s '%s", monthDate.format( DateTimeFormatter.ofPattern( "MMM" ) ),
                monthDate.format( DateTimeFormatter.ofPattern( "yy" ) ) );
    }

    public void render( final Map<String, VWSpendingAndBudgetsDetails> sortedMap, final LocalDate startDate, final LocalDate endDate ) {

        fillMissingMonths( sortedMap, LocalDate.from( startDate ), LocalDate.from( endDate ) );

        final List<Map.Entry<String, VWSpendingAndBudgetsDetails>> items = sortEntriesByDate( sortedMap );
        // The chosen index drives the label, the total and the highlighted bar. All three are read
        // from the same sorted list that fillChartData walks, so their positions line up.
        final int selectedMonthIndex;
        if ( selectedMonth != null ) {
            selectedMonthIndex = indexOfMonth( items, selectedMonth );
        } else {
            selectedMonthIndex = items.size() - 1;
        }

        final String selectedMonthLabel = monthName( items.get( selectedMonthIndex ).getKey() );

        final List<String> formattedLabels = new ArrayList<>();
        final Map<Float, Float> barValues = new HashMap<>();
        final Map<Float, Float> secondaryValues = new HashMap<>();

        final BigDecimal totalSpending = items.get( selectedMonthIndex ).getValue().totalSpending();
        final List<Pair<Float, Float>> stackedPoints = new ArrayList<>();

        fillChartData( items, formattedLabels, barValues, secondaryValues, stackedPoints );

        chartView.handleEvent( new BarChartModel.Builder()
                .setType( BarChartModel.ChartType.SECOND )
                .setBarValues( barValues )
                .setSelectedMonthLabel( selectedMonthLabel )
                .setSelectedIndex( selectedMonthIndex )
                .setXLabels( formattedLabels )
                .setSecondaryValues( secondaryValues )
                .setEntries( items )
                .setTotalSpending( totalSpending )
                .setStackedPoints( stackedPoints )
                .build() );
    }

    /**
     * Converts each detail into the combined type, keeping only its total and categories, then
     * renders over the given range. The spendingDetails cache is left untouched.
     */
    public void loadSpendingDetails( final Map<String, VWSpendingDetails> details, final LocalDate earliestMonth, final LocalDate latestMonth ) {

        final Map<String, VWSpendingAndBudgetsDetails> spendingAndBudgetItemsMap = new HashMap<>();

        for ( final Map.Entry<String, VWSpendingDetails> item : details.entrySet() ) {
            spendingAndBudgetItemsMap.put( item.getKey(),
                    VWSpendingAndBudgetsDetails.create( item.getValue().totalSpending(), item.getValue().categories() ) );
        }

        render( spendingAndBudgetItemsMap, earliestMonth, latestMonth );
    }

    @VisibleForTesting
    public void fillChartData( @NonNull final List<Map.Entry<String, VWSpendingAndBudgetsDetails>> items, @NonNull final List<String> formattedLabels,
            @NonNull final Map<Float, Float> barValues, @NonNull final Map<Float, Float> secondaryValues,
            @NonNull final List<Pair<Float, Float>> stackedPoints ) {
        // One counter is shared by all four outputs, so label i, stacked point i and map keys i.0
        // all describe entry i of items. The outputs are appended to, not cleared.
        int index = 0;
        for ( final Map.Entry<String, VWSpendingAndBudgetsDetails> item : items ) {
            // Keys must be ISO dates that LocalDate.parse accepts; otherwise
            // DateTimeParseException stops the fill part way through.
            final LocalDate month = LocalDate.parse( item.getKey() );
            final VWSpendingAndBudgetsDetails value = item.getValue();
            final float totalSpendings = value.totalSpending() != null ? value.totalSpending().floatValue() : 0;

            formattedLabels.add( formatMonthLabel( month ) );
            stackedPoints.add( new Pair<>( ( float ) index, totalSpendings ) );

            onChartValueSelected( ( float ) index, barValues, value );
            onChartValueDeselected( ( float ) index, secondaryValues, value );

            index++;
        }
    }

    @Override
    public void setSelectionListener( final BarChartContract.SelectionListener selectionListener ) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onOverviewLoaded( final VWSpendingAndBudgetsResponse body ) {
        final Map<String, VWSpendingAndBudgetsDetails> sortedMap = new HashMap<>();
        if ( body != null ) {
            if ( body.spendBudgetDetails() != null ) {
                sortedMap.putAll( body.spendBudgetDetails() );
            }

            // Overview entries win on duplicate keys. Cached detail months are added only where
            // the overview has no entry.
            if ( !spendingDetails.isEmpty() ) {
                for ( final Map.Entry<String, VWSpendingDetails> item : spendingDetails.entrySet() ) {
                    if ( !sortedMap.containsKey( item.getKey() ) ) {
                        sortedMap.put( item.getKey(),
                                VWSpendingAndBudgetsDetails.create( item.getValue().totalSpending(), item.getValue().categories() ) );
                    }
                }
            }

            // Rendering happens only for a non-null body; a null body leaves the chart as it was.
            render( sortedMap, LocalDate.from( startMonth ), LocalDate.from( today ) );
        }
    }

    @Override
    public void setSelectedMonth( final LocalDate selectedMonth ) {
        this.selectedMonth = selectedMonth;
    }

    @Override
    public void onOverviewError( final Throwable throwable ) {
    }

    @Override
    public void onDetailsLoaded( final VWSpendingDetailsResponse body ) {
        if ( body != null ) {
            if ( body.spendDetails() != null ) {
                spendingDetails.clear();
                spendingDetails.putAll( body.spendDetails() );
            }

            // The cache is refreshed only when spendDetails is non-null, but the range request
            // runs for any non-null body. It passes the month's last day first and its first day
            // second.
            loadSpendingRange( this.selectedMonth.withDayOfMonth( this.selectedMonth.lengthOfMonth() ), this.selectedMonth.withDayOfMonth( 1 ) );
        }
    }
}

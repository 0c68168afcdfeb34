/*
 * A FrameLayout that inflates the bar chart layout, owns a BarChartPresenter through the binding's
 * view model, and draws what that presenter sends. showMonth or refresh starts a load, and the
 * presenter answers through handleEvent. A SECOND model rebuilds the chart with its style, data
 * and callbacks; a FOURTH model reaches only renderBar. Label formatting and bar taps call back
 * into the presenter through the model captured when the chart was built.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.SpendingBarChartBinding;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.api2.ApiClient;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.barchart.component.ChartStyle;

import java.time.LocalDate;

import java.math.BigDecimal;

public class SpendingAndBudgetsBarChartView extends FrameLayout implements BarChartContract.ChartView {

    public static final int DEFAULT_BAR_WIDTH = 12;
    public static final int DEFAULT_LABEL_SIZE = 12;

    public static final float BAR_SPACING_RATIO = 0.95f;
    public static final float OUTLINE_WIDTH = 6f;
    public static final int MAX_ALPHA = 255;

    /**
     * Created in init. Every presenter call goes through binding.getViewModel(), so setPresenter
     * swaps the presenter that all these methods reach.
     */
    public SpendingBarChartBinding binding;
    public int labelColor;
    public int backgroundColor;
    public int barColor;
    public int barHighlightColor;
    public int baseColor;
    public int errorColor;
    public int overBudgetColor;
    public int textColor;
    /**
     * The colors and this offset are read only when buildChart runs, so setter changes take effect
     * with the next SECOND model.
     */
    public float yAxisTopOffset = 10.0F;
    public boolean selectionEnabled;

    public SpendingAndBudgetsBarChartView( Context context ) {
        super( context );
        init( context );
    }

    public SpendingAndBudgetsBarChartView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        init( context );
    }

    public SpendingAndBudgetsBarChartView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        init( context );
    }

    public SpendingAndBudgetsBarChartView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        init( context );
    }

    /**
     * new BigDecimal(float) widens the value to double and keeps its exact binary value, so 0.1f
     * arrives as 0.100000001490116...
     */
    public static String formatValue( float value ) {
        return ModelViewUtil.formatBalanceCurrency( new BigDecimal( value ) );
    }

    @Override
    public void setPresenter( BarChartContract.Presenter presenter ) {
        this.binding.setViewModel( presenter );
    }

    @Override
    public void setSelectionEnabled( boolean selectionEnabled ) {
        this.selectionEnabled = selectionEnabled;
    }

    /**
     * Overrides View.setBackgroundColor without calling super. The value goes only into the chart
     * style, and the view's own background stays unchanged.
     */
    @Override
    public void setBackgroundColor( int backgroundColor ) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void setBarColor( int barColor ) {
        this.barColor = barColor;
    }

    @Override
    public void setBarHighlightColor( int barHighlightColor ) {
        this.barHighlightColor = barHighlightColor;
    }

    @Override
    public void setYAxisTopOffset( float yAxisTopOffset ) {
        this.yAxisTopOffset = yAxisTopOffset;
    }

    @Override
    public void showMonth( final LocalDate date, final BarChartContract.SelectionListener selectionListener ) {
        // The month and listener are set before loadData, so the load that follows selects this
        // month and reports taps to this listener.
        binding.getViewModel().setSelectedMonth( date );
        binding.getViewModel().setSelectionListener( selectionListener );
        binding.getViewModel().loadData();
    }

    @Override
    public void refresh() {
        binding.getViewModel().loadData();
    }

    @Override
    public void renderBar( final BarChartModel barChartModel ) {
    }

    public void init( final Context context ) {
        // With attachToRoot set to true, the inflated layout is added as a child of this view.
        binding = DataBindingUtil.inflate( LayoutInflater.from( context ), R.layout.vw_sb_bar_chart_view, this, true );

        backgroundColor = ContextCompat.getColor( context, R.color.pnc_white );
        labelColor = ContextCompat.getColor( context, R.color.pnc_white );
        barColor = ContextCompat.getColor( context, R.color.pnc_orange_medium_light );
        barHighlightColor = ContextCompat.getColor( context, R.color.pnc_orange_dark );
        baseColor = ContextCompat.getColor( context, R.color.pnc_blue_base );
        errorColor = ContextCompat.getColor( context, R.color.pnc_red_error_highlight );
        overBudgetColor = ContextCompat.getColor( context, R.color.pnc_red_dark );
        textColor = ContextCompat.getColor( context, com.qualevik.fidosdklib.R.color.black );

        // The session's online flag and preferred name are read once here, so the presenter keeps
        // the values current at construction.
        final boolean isOnline = SessionStorageKt.getSessionStorage().isOnline();
        final String prefName = AppSessionState.getInstance().getPreferredName();
        final SpendingBudgetRepositoryImpl spendingBudgetApi = new SpendingBudgetRepositoryImpl( ApiClient.getInstance(), isOnline );

        // The presenter gets this view as its ChartView, so its models come back through
        // handleEvent.
        binding.setViewModel( new BarChartPresenter( this, isOnline, prefName, spendingBudgetApi ) );
    }

    public final String formatLabel( final BarChartModel barChartModel, final float value ) {
        // Passes the axis value straight to getXLabel, which truncates it to a position in this
        // model's labels.
        return binding.getViewModel().getXLabel( value, barChartModel.getXLabels() );
    }

    public final void selectBar( final BarChartModel barChartModel, final int index ) {
        binding.getViewModel().selectEntry( barChartModel.getEntries(), index );
    }

    @Override
    public void handleEvent( final BarChartModel barChartModel ) {
        // Only SECOND and FOURTH act. NONE, FIRST, THIRD and unknown types fall through and do
        // nothing.
        switch ( barChartModel.getType() ) {
            case BarChartModel.ChartType.SECOND:
                updateChart( barChartModel );
                break;
            case BarChartModel.ChartType.FOURTH:
                redraw( barChartModel );
                break;
            case BarChartModel.ChartType.NONE:
            case BarChartModel.ChartType.FIRST:
            case BarChartModel.ChartType.THIRD:
            default:
        }
    }

    public void updateChart( final BarChartModel barChartModel ) {
        // Builds the style and data first and then calls renderBar, which is the only call a
        // FOURTH model triggers.
        buildChart( barChartModel );
        renderBar( barChartModel );
    }

    public void redraw( final BarChartModel barChartModel ) {
        renderBar( barChartModel );
    }

    public final void buildChart( final BarChartModel barChartModel ) {

        // Each lambda captures this model, so labels and taps keep using its labels and entries
        // until the next SECOND model rebuilds the chart. DEFAULT_BAR_WIDTH is passed as the value
        // text size, BAR_SPACING_RATIO as the bar width and OUTLINE_WIDTH as the visible x range.
        final ChartStyle.ChartStyleBuilder chartStyleBuilder = new ChartStyle.ChartStyleBuilder()
                .setAxisTextSize( DEFAULT_LABEL_SIZE )
                .setLabelFormatter( value -> formatLabel( barChartModel, value ) )
                .setBackgroundColor( backgroundColor )
                .setBarColor( barColor )
                .setHighlightAlpha( MAX_ALPHA )
                .setHighlightColor( barHighlightColor )
                .setValueTextSize( DEFAULT_BAR_WIDTH )
                .setHighlightFormatter( SpendingAndBudgetsBarChartView::formatValue )
                .setBarWidth( BAR_SPACING_RATIO )
                .setHighlightIndex( barChartModel.getSelectedIndex() )
                .setSelectionListener( index -> selectBar( barChartModel, index ) )
                .setVisibleXRange( OUTLINE_WIDTH )
                .setDashedLineColor( baseColor )
                .setUpBarColor( errorColor )
                .setHighlightUpColor( overBudgetColor )
                .setLineColor( labelColor )
                .setDownBarColor( textColor )
                .setReversed( selectionEnabled )
                .setSpaceTop( yAxisTopOffset );

        binding.barChart.setChartData( barChartModel.getStackedPoints(), barChartModel.getBarValues(),
                barChartModel.getSecondaryValues(), chartStyleBuilder.build() );

        // When the selected bar is out of view, the chart scrolls to one position before it. For
        // example, selected index 11 scrolls to x 10, and index 0 gives -1.
        if ( binding.barChart.isOutOfView( barChartModel.getSelectedIndex() ) ) {
            binding.barChart.scrollToX( barChartModel.getSelectedIndex() - 1, true );
        }
    }
}

package com.sytarix.mbl.vwallet.ui.widget.spending;

import androidx.databinding.DataBindingUtil;
import SelvoFen.binding3.SpendingTileBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.barchart.component.BarChartComponent;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.SpendingAndBudgetsBarChartView;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartModel;

import java.util.Locale;

/**
 * Binds chart events to the spending tile layout. The binding is found lazily on the first
 * handleEvent, so methods that touch it assume that call has already happened.
 */
public class SpendingTileView extends SpendingAndBudgetsBarChartView implements SpendingTileContract.TileView {

    public SpendingTileBinding binding;
    public String              subHeader;

    /**
     * Constructor to programmatically instantiate a view
     *
     * @param context The context used to load resources from
     */
    public SpendingTileView( final Context context ) {
        super( context );
    }

    /**
     * Constructor to instantiate a view from an XML layout
     *
     * @param context The context used to load resources from
     * @param attrs   The view's attributes from XML
     */
    public SpendingTileView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );
    }

    /**
     * Constructor to instantiate a view from an XML layout with a default style
     *
     * @param context      The context used to load resources from
     * @param attrs        The view's attributes from XML
     * @param defStyleAttr The style attributes
     */
    public SpendingTileView( final Context context, final AttributeSet attrs, final int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
    }

    /**
     * Constructor to instantiate a view from an XML layout with a default style
     *
     * @param context      The context used to load resources from
     * @param attrs        The view's attributes from XML
     * @param defStyleAttr The style attributes
     * @param defStyleRes  The default style resource
     */
    public SpendingTileView( final Context context, final AttributeSet attrs, final int defStyleAttr,
                             final int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
    }

    /**
     * Initialize the data binding object and the sub header format
     */
    private void initBinding() {
        // Looks up the binding already attached to this view instead of inflating a new one.
        binding = DataBindingUtil.findBinding( this );
        // Format string that renderBar fills with the selected month label.
        subHeader = getContext().getString( R.string.vw_spending_sub_header );
    }

    /**
     * Show the loader and make the details layout visible.
     */
    private void showContent() {
        // Without tile data there is no loader to drive, so the details layout alpha is left
        // unchanged too.
        if ( binding.getTileData() != null ) {
            binding.getTileData().showLoader();
            binding.detailsLayout.setAlpha( 1f );
        }
    }

    /**
     * Hide the loader and make the details layout invisible.
     */
    private void hideContent() {
        if ( binding.getTileData() != null ) {
            binding.getTileData().hideLoader();
            binding.detailsLayout.setAlpha( 0f );
        }
    }

    @Override
    public void renderBar( final BarChartModel barChartModel ) {
        // Formatting uses the device default locale.
        binding.dateText.setText( String.format( Locale.getDefault(), subHeader, barChartModel.getSelectedMonthLabel() ) );
        binding.categoryText.setText( ModelViewUtil.formatBalanceCurrency( barChartModel.getTotalSpending() ) );
        View barChartComponent = binding.tileView.findViewById( R.id.chart_component );
        if ( barChartComponent instanceof BarChartComponent ) {
            BarChartComponent component = (BarChartComponent) barChartComponent;
            // Scrolls only when the selected bar is out of view, so a visible selection leaves the
            // chart where it is.
            if ( component.isOutOfView( barChartModel.getSelectedIndex() ) ) {
                component.scrollToX( barChartModel.getSelectedIndex() - 1, true );
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleEvent( final BarChartModel barChartModel ) {
        // The first event initialises the binding; renderBar, updateChart and the content helpers
        // use it without a null check.
        if ( binding == null ) {
            initBinding();
        }
        // The tile index is set for every event type, including those passed on to the superclass.
        binding.setTileIndex( barChartModel.getType() );
        // Type 0 starts loading, 1 shows the month label and total, 3 hides the details on error;
        // other types go to the superclass.
        switch ( barChartModel.getType() ) {
            case 0:
                showContent();
                break;
            case 1:
                renderAndHide( barChartModel );
                break;
            case 3:
                hideContent();
                break;
            default:
                super.handleEvent( barChartModel );
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateChart( final BarChartModel barChartModel ) {
        // The loader is hidden before the superclass draws the chart, and this is skipped when no
        // tile data is bound.
        if ( binding.getTileData() != null ) {
            binding.getTileData().hideLoader();
        }
        super.updateChart( barChartModel );
    }

    /**
     * Hide the loader and render the bar
     *
     * @param barChartModel The bar to be rendered.
     */
    public final void renderAndHide( final BarChartModel barChartModel ) {
        if ( binding.getTileData() != null ) {
            binding.getTileData().hideLoader();
        }
        renderBar( barChartModel );
    }
}

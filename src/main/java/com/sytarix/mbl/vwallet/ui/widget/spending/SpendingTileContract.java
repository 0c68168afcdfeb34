package com.sytarix.mbl.vwallet.ui.widget.spending;

import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;

/**
 * The Contract interface defines all of the expected interaction between
 * the view and the presenter. Any modifications made to the view or
 * presenter components should follow this definition. This enforces
 * a strict contract between the pieces.
 */
public interface SpendingTileContract extends BarChartContract {

    /**
     * The Spending Tile view that will be controlled by the presenter and displays
     * all the spending data.
     */
    interface TileView extends BarChartContract.ChartView {

    }

    /**
     * The Spending Tile presenter that will decide what data to display in the view.
     */
    interface BarHighlightHandler extends BarChartContract.Presenter {

        /**
         * Opens drill down to spending and budget details
         */
        void openDetails();
    }

    /**
     * Loader visibility manager that displays the loader on the view.
     */
    interface LoaderVisibility {

        /**
         * Displays the loader/progress to the view.
         */
        void showLoader();

        /**
         * Hides the loader/progress from the view.
         */
        void hideLoader();
    }

}

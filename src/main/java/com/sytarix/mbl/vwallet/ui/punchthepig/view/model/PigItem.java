package com.sytarix.mbl.vwallet.ui.punchthepig.view.model;

/**
 * The punch-the-pig tile's bound item (the child view binding's pigItem): what the tile asks of
 * the pig behind it.
 */
public interface PigItem {

    /** Shows the tile's loading state while the pig's data is fetched. */
    void startTileSpin();

    void stopTileSpin();

    /** Starts the running total over. */
    void resetTile();

    /** Turns the tile on or off. */
    void setTileView(boolean enabled);

    /** Opens the pig's customization. */
    void onCustomizeSelected();

    /** The pig tapped: a punch. */
    void onContainerClick();

    /** The transfer button: the punched amount moves. */
    void onPrimaryButtonClick();

    /** The start-over button. */
    void onSecondaryButtonClick();
}

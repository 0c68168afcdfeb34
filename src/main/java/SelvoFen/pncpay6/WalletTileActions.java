package SelvoFen.pncpay6;

/**
 * Outcome of adding a card to a wallet from its tile (Samsung Pay push provisioning), handed back
 * to the page that shows the tile.
 */
public interface WalletTileActions {

    /** The wallet took the card. */
    void onTokenizeSuccess();

    /** The wallet refused the card. */
    void onTokenizeFailure();

    /** The wallet took the card but needs more verification before it can be used. */
    void onTokenizeYellowPath();

    /** Nothing was added (the user cancelled); the wallet's state is read again. */
    void onWalletUpdated();

    /* The provisioning actions report under these names. */

    default void onProvisioned() {
        onTokenizeSuccess();
    }

    default void onPendingProvision() {
        onTokenizeYellowPath();
    }

    default void onProvisionFailed() {
        onTokenizeFailure();
    }

    default void onCancelled() {
        onWalletUpdated();
    }
}

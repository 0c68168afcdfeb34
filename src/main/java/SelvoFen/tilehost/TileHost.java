package SelvoFen.tilehost;

/**
 * What hosts the wallet's tiles is told through: a tile reports when it has shown its content
 * (the savings-rules tile after each list it shows), and the host lays its tiles out again.
 */
public interface TileHost {

    interface TileReadyCallback {
        void onTileReady();
    }
}

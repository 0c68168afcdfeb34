package SelvoFen.accountviews;

/**
 * ViewContracts for RoutingInfo.
 *
 */
public interface RoutingNumberContract {
    /**
     * Declares no members, so implementing it adds no methods to override. It can only act as a
     * type tag alongside the listener.
     */
    interface RoutingNumberMarker {
    }

    /**
     * Routing Number View listener
     */
    interface RoutingNumberListener {
        /**
         * Show Hidden Routing Number
         */
        void showHiddenRoutingNumber();

        /**
         * Show Routing Number
         *
         * @param routingNumber   Text for the routing number label
         * @param showHideMessage Text for the show/hide view
         * @param showExtra       Flag to show extra view
         */
        void showRoutingNumber(String routingNumber, String showHideMessage, boolean showExtra);

        /**
         * Hides the extra view.
         */
        void hideExtra();

        /**
         * Shows the extra view.
         */
        void showExtra();

    }
}

package SelvoFen.PncpayTravel;

/**
 * Listener of the travel itinerary form: the form reports each change of its selection,
 * destinations and dates, and every report comes down to onChanged().
 */
public interface LoadingView {
    void notifySelectionChanged();

    void notifyDestinationsChanged();

    void notifyStartDateChanged();

    void notifyEndDateChanged();

    /**
     * Called once for each change reported.
     */
    void onChanged();
}

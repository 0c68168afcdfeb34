/*
 * Builds TrackableAction instances for errors in the travel flow, with one factory per id and each
 * factory passing the caller's map straight to the superclass. Two of the seven ids end in
 * "-error-call", four describe problems with a trip's dates or uniqueness, and one covers loading
 * trips. The factories appear in alphabetical order, not in the order the ids are declared.
 */
package SelvoFen.analytics;

import java.util.Map;

public class TravelErrorEvent extends TrackableAction
{

    public static final String eligibleCardsErrorCall = "app|mm|android|action|travel|eligible-cards-error-call";
    public static final String addNewErrorCall = "app|mm|android|action|travel|add-new-error-call";
    /**
     * Departure before return, an overlong trip and a duplicate trip each end in "-error".
     * datesOverlap, below, has no such suffix although it sits under the same travel segment.
     */
    public static final String departureBeforeReturnError = "app|mm|android|action|travel|departure-before-return-error";
    public static final String tripLengthExceededError = "app|mm|android|action|travel|trip-length-exceeded-error";
    public static final String duplicateTripError = "app|mm|android|action|travel|duplicate-trip-error";

    public static final String datesOverlap = "app|mm|android|action|travel|dates-overlap";

    /**
     * This is the only id about fetching trips rather than about the data of a single trip.
     */
    public static final String loadTripsError = "app|mm|android|action|travel|load-trips-error";

    public TravelErrorEvent( String omniPageId, Map<String, Object> params )
    {
        super(omniPageId, params);
    }

    public static TravelErrorEvent createAddNewErrorCall( Map<String, Object> params )
    {
        return new TravelErrorEvent(TravelErrorEvent.addNewErrorCall, params);
    }

    public static TravelErrorEvent createDatesOverlap( Map<String, Object> params )
    {
        return new TravelErrorEvent(TravelErrorEvent.datesOverlap, params);
    }

    public static TravelErrorEvent createDepartureBeforeReturnError( Map<String, Object> params )
    {
        return new TravelErrorEvent(TravelErrorEvent.departureBeforeReturnError, params);
    }

    public static TravelErrorEvent createDuplicateTripError( Map<String, Object> params )
    {
        return new TravelErrorEvent(TravelErrorEvent.duplicateTripError, params);
    }

    public static TravelErrorEvent createEligibleCardsErrorCall( Map<String, Object> params )
    {
        return new TravelErrorEvent(TravelErrorEvent.eligibleCardsErrorCall, params);
    }

    public static TravelErrorEvent createLoadTripsError( Map<String, Object> params )
    {
        return new TravelErrorEvent(TravelErrorEvent.loadTripsError, params);
    }

    public static TravelErrorEvent createTripLengthExceededError( Map<String, Object> params )
    {
        return new TravelErrorEvent(TravelErrorEvent.tripLengthExceededError, params);
    }
}

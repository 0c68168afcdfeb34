package SelvoFen.clock;

import SelvoFen.inject.Qualifier;

/**
 * Qualifier annotation for {@link Clock} indicating that it provides the time in milliseconds since
 * boot.
 */
@Qualifier
public @interface ElapsedRealtimeClock {}

package SelvoFen.clock;

import SelvoFen.inject.Qualifier;

/**
 * Qualifier annotation for {@link Clock} indicating that it provides the current wall-clock time.
 */
@Qualifier
public @interface WallClock {}

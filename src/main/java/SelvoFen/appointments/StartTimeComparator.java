/*
 * Orders AppointmentSlot items by ascending start time; each argument is cast, so any other type
 * throws ClassCastException.
 */
package SelvoFen.appointments;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders appointment slots by their start time.
 */
public final class StartTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // compareValues on the two boxed longs gives negative, zero or positive.
        return ComparisonsKt.compareValues(((AppointmentSlot)first).getStartTimeAlias(), ((AppointmentSlot)second).getStartTimeAlias());
    }
}

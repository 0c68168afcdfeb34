package org.e.a;

import org.e.a.b.b_2;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/** ThreeTen backport's ZonedDateTime under its shortened name: the members the app calls. */
public final class k {
    final ZonedDateTime v;

    k(ZonedDateTime v) {
        this.v = v;
    }

    /** now() */
    public static k a() {
        return new k(ZonedDateTime.now());
    }

    /** of(LocalDate, LocalTime, ZoneId) */
    public static k a(g date, i time, p zone) {
        return new k(ZonedDateTime.of(date.v, time.v, zone.v));
    }

    /** format(DateTimeFormatter) */
    public String a(b_2 formatter) {
        return v.format(formatter.v);
    }

    /** compareTo(ChronoZonedDateTime) */
    public int a(k other) {
        return v.compareTo(other.v);
    }

    /** getOffset() */
    public p b() {
        return new p(v.getOffset());
    }

    /** isAfter(ChronoZonedDateTime) */
    public boolean b(k other) {
        return v.isAfter(other.v);
    }

    /** isBefore(ChronoZonedDateTime) */
    public boolean c(k other) {
        return v.isBefore(other.v);
    }

    /** plusDays(long) */
    public k d(long days) {
        return new k(v.plusDays(days));
    }

    /** isEqual, by the day, to a calendar day's date */
    public boolean e(java.time.LocalDate date) {
        return v.toLocalDate().toEpochDay() == date.toEpochDay();
    }

    /** toLocalDate() */
    public g h() {
        return new g(v.toLocalDate());
    }

    /** toLocalDate() */
    public LocalDate i() {
        return v.toLocalDate();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k && v.equals(((k) o).v);
    }

    @Override
    public int hashCode() {
        return v.hashCode();
    }

    @Override
    public String toString() {
        return v.toString();
    }
}

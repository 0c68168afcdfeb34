package org.e.a;

import org.e.a.b.b_2;
import org.threeten.bp.LocalDate;

/** ThreeTen backport's LocalDate under its shortened name: the members the app calls. */
public final class g {
    final LocalDate v;

    g(LocalDate v) {
        this.v = v;
    }

    /** now() */
    public static g a() {
        return new g(LocalDate.now());
    }

    /** parse(CharSequence) */
    public static g a(CharSequence text) {
        return new g(LocalDate.parse(text));
    }

    /** parse(CharSequence, DateTimeFormatter) */
    public static g a(CharSequence text, b_2 formatter) {
        return new g(LocalDate.parse(text, formatter.v));
    }

    /** format(DateTimeFormatter) */
    public String a(b_2 formatter) {
        return v.format(formatter.v);
    }

    /** atStartOfDay(ZoneId) */
    public k a(p zone) {
        return new k(v.atStartOfDay(zone.v));
    }

    /** plusYears(long) */
    public g b(long years) {
        return new g(v.plusYears(years));
    }

    /** withDayOfMonth(int) */
    public g c(int dayOfMonth) {
        return new g(v.withDayOfMonth(dayOfMonth));
    }

    /** plusMonths(long) */
    public g c(long months) {
        return new g(v.plusMonths(months));
    }

    /** isEqual(ChronoLocalDate) */
    public boolean e(g other) {
        return v.isEqual(other.v);
    }

    /** plusDays(long) */
    public g e(long days) {
        return new g(v.plusDays(days));
    }

    /** minusMonths(long) */
    public g g(long months) {
        return new g(v.minusMonths(months));
    }

    /** minusDays(long) */
    public g h(long days) {
        return new g(v.minusDays(days));
    }

    /** lengthOfMonth() */
    public int k() {
        return v.lengthOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g && v.equals(((g) o).v);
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

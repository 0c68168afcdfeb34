package org.e.a.b;

import org.e.a.g;
import org.e.a.k;
import org.threeten.bp.format.DateTimeFormatter;

/** ThreeTen backport's DateTimeFormatter under its shortened name: the members the app calls. */
public final class b_2 {
    public final DateTimeFormatter v;

    b_2(DateTimeFormatter v) {
        this.v = v;
    }

    /** ofPattern(String) */
    public static b_2 a(String pattern) {
        return new b_2(DateTimeFormatter.ofPattern(pattern));
    }

    /** format(TemporalAccessor) */
    public String a(g date) {
        return date.a(this);
    }

    /** format(TemporalAccessor) */
    public String a(k dateTime) {
        return dateTime.a(this);
    }

    /** format(TemporalAccessor), as the calendar page formats the chosen date. */
    public String format(k dateTime) {
        return a(dateTime);
    }
}

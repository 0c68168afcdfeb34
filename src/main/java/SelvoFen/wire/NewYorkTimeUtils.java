/*
 * Decides whether a date-time lies in the future, judged against the current New York clock at
 * minute precision, and how long remains until it. minutesUntilNewYork first calls
 * isInFutureNewYork, and only a future time goes on to the millisecond gap. A null, past or
 * current-minute time gives null.
 */
package SelvoFen.wire;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public final class NewYorkTimeUtils {
    @NotNull
    public static final NewYorkTimeUtils INSTANCE = new NewYorkTimeUtils();

    public final boolean isInFutureNewYork(@Nullable OffsetDateTime offsetDateTime) {
        OffsetDateTime offsetDateTime2;
        if (offsetDateTime != null) {
            offsetDateTime2 = offsetDateTime.truncatedTo(ChronoUnit.MINUTES);
        } else {
            offsetDateTime2 = null;
        }
        if (offsetDateTime2 == null) {
            return false;
        }
        // isAfter compares instants, so the input's offset does not matter. Truncating both sides
        // means 10:15:59 against a clock at 10:15:40 is not future, while 10:16:00 is.
        if (offsetDateTime2.isAfter(OffsetDateTime.now(ZoneId.of("America/New_York")).truncatedTo(ChronoUnit.MINUTES))) {
            return true;
        }
        return false;
    }

    public final long minutesToMillis(long j) {
        // For example, 5 minutes gives 300000.
        return j * 60000;
    }

    // Milliseconds from now (New York time) until the given time, or null when it is not in the future.
    @Nullable
    public final Long minutesUntilNewYork(@Nullable OffsetDateTime offsetDateTime) {
        Long l;
        if (!isInFutureNewYork(offsetDateTime)) {
            return null;
        }
        if (offsetDateTime != null) {
            // Whole epoch seconds are subtracted before scaling, so fractions drop out: a target
            // of 10:20:00 with the clock at 10:15:30 gives 270 s, which is 270000.
            l = Long.valueOf((offsetDateTime.toEpochSecond() - OffsetDateTime.now(ZoneId.of("America/New_York")).toEpochSecond()) * 1000);
        } else {
            l = null;
        }
        return l;
    }
}

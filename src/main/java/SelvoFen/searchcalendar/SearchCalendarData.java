/*
 * Holds four non-null OffsetDateTime values for a date picker: the enabled range bounds, the
 * initial selection and the current selection. It has the shape of a Kotlin data class: a
 * null-checked main constructor, a bitmask constructor that fills chosen arguments with the
 * current time, positional componentN accessors, copy with a bitmask variant, and value equality
 * over all four fields. The first three fields can change through setters or direct public writes,
 * while selectedDate is fixed once built.
 */
package SelvoFen.searchcalendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.time.OffsetDateTime;

/**
 * Values related to a search calendar.
 */
public final class SearchCalendarData {

    /** The earliest date permitted to be selected. */
    @NotNull
    public OffsetDateTime minEnabledDate;

    /** The latest date permitted to be selected. */
    @NotNull
    public OffsetDateTime maxEnabledDate;

    /** The initially selected date. */
    @NotNull
    public OffsetDateTime initiallySelectedDate;

    /** The selected date. */
    @NotNull
    public final OffsetDateTime selectedDate;

    /**
     * Each bit in n replaces one argument with its own clock reading, and the marker is ignored;
     * for example, n = 5 (bits 1 and 4) sets minEnabledDate and initiallySelectedDate to now and
     * keeps the other two arguments, which must then be non-null.
     */
    public SearchCalendarData(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, OffsetDateTime offsetDateTime3, OffsetDateTime offsetDateTime4, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit set in n replaces the matching argument with the current time.
        this((n & 1) != 0 ? checkedNow() : offsetDateTime,
                (n & 2) != 0 ? checkedNow() : offsetDateTime2,
                (n & 4) != 0 ? checkedNow() : offsetDateTime3,
                (n & 8) != 0 ? checkedNow() : offsetDateTime4);
    }

    /**
     * 15 sets all four bits, so the nulls are discarded; the four separate now() calls may return
     * slightly different instants.
     */
    public SearchCalendarData() {
        this(null, null, null, null, 15, null);
    }

    /**
     * All four checks run before any assignment, so a null argument throws before any field is
     * set.
     */
    public SearchCalendarData(@NotNull OffsetDateTime minEnabledDate, @NotNull OffsetDateTime maxEnabledDate, @NotNull OffsetDateTime initiallySelectedDate, @NotNull OffsetDateTime selectedDate) {
        Intrinsics.checkNotNullParameter(minEnabledDate, "minEnabledDate");
        Intrinsics.checkNotNullParameter(maxEnabledDate, "maxEnabledDate");
        Intrinsics.checkNotNullParameter(initiallySelectedDate, "initiallySelectedDate");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        this.minEnabledDate = minEnabledDate;
        this.maxEnabledDate = maxEnabledDate;
        this.initiallySelectedDate = initiallySelectedDate;
        this.selectedDate = selectedDate;
    }

    /**
     * Reads the system clock with the default zone's current offset.
     */
    private static OffsetDateTime checkedNow() {
        OffsetDateTime now = OffsetDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return now;
    }

    @NotNull
    public final OffsetDateTime getMinEnabled() {
        return this.minEnabledDate;
    }

    /**
     * The "<set-?>" label is what names the parameter in the exception thrown for null.
     */
    public final void setMinEnabledDate(@NotNull OffsetDateTime offsetDateTime) {
        Intrinsics.checkNotNullParameter(offsetDateTime, "<set-?>");
        this.minEnabledDate = offsetDateTime;
    }

    @NotNull
    public final OffsetDateTime getMaxEnabled() {
        return this.maxEnabledDate;
    }

    public final void setMaxEnabledDate(@NotNull OffsetDateTime offsetDateTime) {
        Intrinsics.checkNotNullParameter(offsetDateTime, "<set-?>");
        this.maxEnabledDate = offsetDateTime;
    }

    @NotNull
    public final OffsetDateTime getInitiallySelected() {
        return this.initiallySelectedDate;
    }

    public final void setInitiallySelectedDate(@NotNull OffsetDateTime offsetDateTime) {
        Intrinsics.checkNotNullParameter(offsetDateTime, "<set-?>");
        this.initiallySelectedDate = offsetDateTime;
    }

    /**
     * No setter exists because selectedDate is final; use copy to change it.
     */
    @NotNull
    public final OffsetDateTime getSelected() {
        return this.selectedDate;
    }

    /**
     * component1 to component4 follow the main constructor's argument order, which Kotlin
     * destructuring relies on.
     */
    @NotNull
    public final OffsetDateTime component1() {
        return this.minEnabledDate;
    }

    @NotNull
    public final OffsetDateTime component2() {
        return this.maxEnabledDate;
    }

    @NotNull
    public final OffsetDateTime component3() {
        return this.initiallySelectedDate;
    }

    @NotNull
    public final OffsetDateTime component4() {
        return this.selectedDate;
    }

    @NotNull
    public final SearchCalendarData copy(@NotNull OffsetDateTime minEnabledDate, @NotNull OffsetDateTime maxEnabledDate, @NotNull OffsetDateTime initiallySelectedDate, @NotNull OffsetDateTime selectedDate) {
        Intrinsics.checkNotNullParameter(minEnabledDate, "minEnabledDate");
        Intrinsics.checkNotNullParameter(maxEnabledDate, "maxEnabledDate");
        Intrinsics.checkNotNullParameter(initiallySelectedDate, "initiallySelectedDate");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        return new SearchCalendarData(minEnabledDate, maxEnabledDate, initiallySelectedDate, selectedDate);
    }

    /**
     * A set bit takes that value from the source instead of the argument; for example, n = 8 keeps
     * the first three arguments as passed and reuses the source's selectedDate. A clear bit with a
     * null argument fails in copy's checks, and the final Object is ignored.
     */
    public static /* synthetic */ SearchCalendarData copy$default(SearchCalendarData searchCalendarData, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, OffsetDateTime offsetDateTime3, OffsetDateTime offsetDateTime4, int n, Object object) {
        if ((n & 1) != 0) {
            offsetDateTime = searchCalendarData.minEnabledDate;
        }
        if ((n & 2) != 0) {
            offsetDateTime2 = searchCalendarData.maxEnabledDate;
        }
        if ((n & 4) != 0) {
            offsetDateTime3 = searchCalendarData.initiallySelectedDate;
        }
        if ((n & 8) != 0) {
            offsetDateTime4 = searchCalendarData.selectedDate;
        }
        return searchCalendarData.copy(offsetDateTime, offsetDateTime2, offsetDateTime3, offsetDateTime4);
    }

    @Override
    @NotNull
    public String toString() {
        return "MobileAcceptSearchCalendarData(minEnabledDate=" + this.minEnabledDate + ", maxEnabledDate=" + this.maxEnabledDate + ", initiallySelectedDate=" + this.initiallySelectedDate + ", selectedDate=" + this.selectedDate + ")";
    }

    /**
     * Computes ((min * 31 + max) * 31 + initial) * 31 + selected with wrapping int arithmetic;
     * because three fields are mutable, the hash changes after a setter, so a stored hash-set key
     * can no longer be found.
     */
    @Override
    public int hashCode() {
        int n = 31;
        int n2 = this.minEnabledDate.hashCode();
        n2 = n2 * n + this.maxEnabledDate.hashCode();
        n2 = n2 * n + this.initiallySelectedDate.hashCode();
        return n2 * n + this.selectedDate.hashCode();
    }

    /**
     * Identity short-circuits to true, otherwise every field must match; OffsetDateTime equality
     * also compares offsets, so the same instant at two different offsets counts as different.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (!(object instanceof SearchCalendarData)) {
                return false;
            }
            SearchCalendarData searchCalendarData = (SearchCalendarData)object;
            if (!Intrinsics.areEqual(this.minEnabledDate, searchCalendarData.minEnabledDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maxEnabledDate, searchCalendarData.maxEnabledDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.initiallySelectedDate, searchCalendarData.initiallySelectedDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedDate, searchCalendarData.selectedDate)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Lists schedule frequencies whose labels use underscores where RecurrenceFrequency uses spaces.
 * Every label equals the name of a RecurrenceFrequency constant, so
 * RecurrenceFrequency.valueOf(getText()) maps each entry across; for example, Monday carries
 * Every_week_on_Monday.
 */
package SelvoFen.schedule;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduleFrequency {
    Daily("Daily"),
    EveryDay("Every_day"),
    Monday("Every_week_on_Monday"),
    Tuesday("Every_week_on_Tuesday"),
    Wednesday("Every_week_on_Wednesday"),
    Thursday("Every_week_on_Thursday"),
    Friday("Every_week_on_Friday"),
    Saturday("Every_week_on_Saturday"),
    Sunday("Every_week_on_Sunday"),
    Weekly("Weekly"),
    Monthly("Monthly");


    /**
     * Keeps declaration order, so getEntries lists Daily first and Monthly last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String text;

    ScheduleFrequency(String str) {
        this.text = str;
    }

    @NotNull
    public static EnumEntries<ScheduleFrequency> getEntries() {
        return entries;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}

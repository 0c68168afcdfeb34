/*
 * Lists recurrence choices, each paired with a readable label that uses spaces between words, such
 * as Every_week_on_Monday with the label Every week on Monday.
 */
package SelvoFen.schedule;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecurrenceFrequency {
    Daily("Daily"),
    Every_day("Every day"),
    Every_week_on_Monday("Every week on Monday"),
    Every_week_on_Tuesday("Every week on Tuesday"),
    Every_week_on_Wednesday("Every week on Wednesday"),
    Every_week_on_Thursday("Every week on Thursday"),
    Every_week_on_Friday("Every week on Friday"),
    Every_week_on_Saturday("Every week on Saturday"),
    Every_week_on_Sunday("Every week on Sunday"),
    Weekly("Weekly"),
    Monthly("Monthly");


    /**
     * Built once from values(), so getEntries returns the constants in declaration order, from
     * Daily to Monthly.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String text;

    RecurrenceFrequency(String str) {
        this.text = str;
    }

    @NotNull
    public static EnumEntries<RecurrenceFrequency> getEntries() {
        return entries;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}

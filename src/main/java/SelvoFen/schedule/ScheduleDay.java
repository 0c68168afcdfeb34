/*
 * Lists schedule choices, with the seven weekdays between Daily and the Weekly and Monthly
 * entries, each with a label equal to its constant name.
 */
package SelvoFen.schedule;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduleDay {
    Daily("Daily"),
    Monday("Monday"),
    Tuesday("Tuesday"),
    Wednesday("Wednesday"),
    Thursday("Thursday"),
    Friday("Friday"),
    Saturday("Saturday"),
    Sunday("Sunday"),
    Weekly("Weekly"),
    Monthly("Monthly");


    /**
     * Holds the constants in declaration order, Daily first and Monthly last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String text;

    ScheduleDay(String str) {
        this.text = str;
    }

    @NotNull
    public static EnumEntries<ScheduleDay> getEntries() {
        return entries;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}

/*
 * Defines three migration states, each carrying a display label that getValue returns, and exposes
 * the constants as a Kotlin EnumEntries list built once from values() when the class loads.
 */
package SelvoFen.migration4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MigrationStatus2 {
    MIGRATED("Migrated"),
    IN_PROGRESS("In Progress"),
    NOT_MIGRATED("Not Migrated");

    @NotNull
    private final String value;
    private static final EnumEntries<MigrationStatus2> ENTRIES = EnumEntriesKt.enumEntries(values());

    MigrationStatus2(String value){
        this.value = value;
    }

    @NotNull
    public static EnumEntries<MigrationStatus2> getEntries(){
        return ENTRIES;
    }

    @NotNull
    public final String getValue(){
        return this.value;
    }
}

package SelvoFen.annotations6;

import javax.annotation.Nonnull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Levels at which an annotation is retained: SOURCE, BINARY or RUNTIME.
 */
public enum AnnotationRetention {
    SOURCE,
    BINARY,
    RUNTIME;

    /**
     * Built once from values() and shared by every getEntries() call.
     */
    private static final EnumEntries<AnnotationRetention> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @Nonnull
    public static EnumEntries<AnnotationRetention> getEntries() {
        return $ENTRIES;
    }
}

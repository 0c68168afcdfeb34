/*
 * Enum of two link constants, each holding a URL string returned by getUrl; getEntries returns a
 * list built once from values().
 */
package SelvoFen.zelle14;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import javax.annotation.Nonnull;

public enum ZelleLink {
    ZELLE_HOME("https://www.bank.example/zelle"),
    ZELLE_FOR_BUSINESS("https://www.bank.example/zellebusiness");

    @Nonnull
    public static EnumEntries<ZelleLink> getEntries() {
        return ZelleLink.ENTRIES;
    }

    private static final EnumEntries<ZelleLink> ENTRIES;

    @Nonnull
    private final String url;

    @Nonnull
    public final String getUrl() {
        return this.url;
    }

    private ZelleLink(@javax.annotation.Nonnull final String url) {
        this.url = url;
    }

    static {
        // Runs after both constants are constructed, so values() already holds them.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

/*
 * Holds default paging numbers as enum constants, each with an int value. The companion passes
 * them, in a fixed argument order, to a new B0.
 */
package SelvoFen.paymenthistory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.Z4.B0;
import org.jetbrains.annotations.NotNull;

public enum PageConfig {
    PAGE_SIZE(44),
    PREFETCH_DISTANCE(44),
    LOAD_SIZE(44),
    /**
     * Integer.MAX_VALUE is 2147483647.
     */
    MAX_SIZE(Integer.MAX_VALUE);

    /**
     * Lists the constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int defaultConfig;

    PageConfig(int defaultConfig) {
        this.defaultConfig = defaultConfig;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<PageConfig> getEntries() {
        return entries;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final B0 getDefaultPagingConfig() {
            // Argument order matters: 44 (page size), 44 (prefetch distance), false, 44 (load
            // size) and 2147483647 (max size), followed by 0, 36 and null passed as they are.
            return new B0(PageConfig.PAGE_SIZE.getDefaultConfig(), PageConfig.PREFETCH_DISTANCE.getDefaultConfig(), false, PageConfig.LOAD_SIZE.getDefaultConfig(), PageConfig.MAX_SIZE.getDefaultConfig(), 0, 36, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final int getDefaultConfig() {
        return this.defaultConfig;
    }
}

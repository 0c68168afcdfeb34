/*
 * Defines the two toolbar icon sets, navigation and overflow, as enums whose getIcon returns an
 * int code, plus the same codes as named constants. The codes overlap across the sets: 0 means
 * HAMBURGER for navigation but MAGNIFIER for overflow. A code is therefore meaningful only
 * together with its enum.
 */
package SelvoFen.toolbar;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

public interface ToolbarIcon {

    /**
     * Repeats the codes declared on the interface itself. A code changed in one place must also be
     * changed in the other and in the enum constructors.
     */
    final class IconConstants {
        public static final int NAVIGATION_HAMBURGER = 0;
        public static final int NAVIGATION_NORTHWEST_ARROW = 1;
        public static final int NAVIGATION_WEST_ARROW = 2;
        public static final int NAVIGATION_NONE = 3;
        public static final int OVERFLOW_MAGNIFIER = 0;
        public static final int OVERFLOW_X = 1;
        public static final int OVERFLOW_NONE = 2;
        public static final int OVERFLOW_OVERFLOW = 3;
        public static final int OVERFLOW_EXIT = 4;
        public static final int OVERFLOW_QRCODE = 5;
        public static final int OVERFLOW_SHARE = 6;
        public static final int OVERFLOW_SETTINGS = 7;
        public static final IconConstants INSTANCE = new IconConstants();
    }

    /**
     * Declaration order differs from the codes: NONE comes first, with ordinal 0, but its code is
     * 2. Callers must use getIcon, not ordinal().
     */
    public enum OverflowIcon implements ToolbarIcon {
        NONE(2),
        MAGNIFIER(0),
        X(1),
        OVERFLOW(3),
        EXIT(4),
        QRCODE(5),
        SHARE(6),
        SETTINGS(7);

        final private static kotlin.enums.EnumEntries<OverflowIcon> $ENTRIES;
         private final int icon;

        private OverflowIcon(int icon) {
            this.icon = icon;
        }


        @Override
        public int getIcon(){
            return icon;
        }

        @NotNull
        public static kotlin.enums.EnumEntries<OverflowIcon> getEntries() {
            return $ENTRIES;
        }

        static {
            // Runs after the enum constants exist, so values() is complete when the entries list
            // is built.
            OverflowIcon[] overflowIconsArray = values();
            $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(overflowIconsArray);
        }
    }

    public enum NavigationIcon implements ToolbarIcon {
        /**
         * NONE is declared first here too, but it carries code 3.
         */
        NONE(3),
        HAMBURGER(0),
        NORTHWEST_ARROW(1),
        WEST_ARROW(2);

        final private static kotlin.enums.EnumEntries<NavigationIcon> $ENTRIES;
        private final int icon;

        private NavigationIcon(int icon) {
            this.icon = icon;
        }


        @Override
        public int getIcon(){
            return icon;
        }

        @NotNull
        public static kotlin.enums.EnumEntries<NavigationIcon> getEntries() {
            return $ENTRIES;
        }

        static {
            NavigationIcon[] navigationIconsArray = values();
            $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(navigationIconsArray);
        }
    }


    public final static int OVERFLOW_SHARE = 6;
    public final static int OVERFLOW_SETTINGS = 7;

    public final static int NAVIGATION_HAMBURGER = 0;
    public final static int NAVIGATION_NORTHWEST_ARROW = 1;
    public final static int NAVIGATION_WEST_ARROW = 2;
    public final static int NAVIGATION_NONE = 3;

    public final static int OVERFLOW_MAGNIFIER = 0;
    public final static int OVERFLOW_X = 1;
    public final static int OVERFLOW_NONE = 2;

    /**
     * These have no modifier but are still public, because every interface field is implicitly
     * public static final.
     */
    final static int OVERFLOW_OVERFLOW = 3;
    final static int OVERFLOW_EXIT = 4;
    final static int OVERFLOW_QRCODE = 5;

    @NonNull
    public int getIcon();



    @NotNull IconConstants COMPANION = IconConstants.INSTANCE;


}

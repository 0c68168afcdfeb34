package SelvoFen.navigation2;

import org.jetbrains.annotations.NotNull;

/**
 * A menu entry that can be referenced as an item, primary, secondary, or tertiary menu entry
 */
public interface MenuEntry {
    @NotNull
    NavigationItem getMenuItem();

    public interface Primary extends MenuEntry {
        @NotNull
        NavigationItem getPrimaryItem();
    }

    /**
     * Secondary extends Tertiary, which extends Primary, so every Secondary entry also provides
     * tertiary and primary items.
     */
    public interface Secondary extends MenuEntry.Tertiary {
        @NotNull
        NavigationItem getSecondaryItem();
    }

    public interface Tertiary extends MenuEntry.Primary {
        @NotNull
        NavigationItem getTertiaryItem();
    }
}

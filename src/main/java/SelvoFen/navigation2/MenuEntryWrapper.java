/*
 * Adapts a MenuEntry for a view by forwarding getMenuItem and turning the entry's interface level
 * into visibility values, 0 to show and 8 to hide, matching View.VISIBLE and View.GONE.
 */
package SelvoFen.navigation2;

import androidx.annotation.IntRange;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper class for [MenuEntry]
 *
 * @param [data] MenuEntry the data to wrap.
 *
 */
public final class MenuEntryWrapper implements MenuEntry {

    @NotNull
    public final MenuEntry data;

    public MenuEntryWrapper(@NotNull MenuEntry data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    @NotNull
    public NavigationItem getMenuItem() {
        return this.data.getMenuItem();
    }

    @NotNull
    public final MenuEntry getData() {
        return this.data;
    }

    /**
     * Because Secondary extends Tertiary, which extends Primary, a Secondary entry shows all three
     * rows, a Tertiary entry two, and a Primary entry one.
     */
    @IntRange(from = 0L, to = 8L)
    public final int getPrimaryVisibility() {
        return this.data instanceof MenuEntry.Primary ? 0 : 8;
    }

    @IntRange(from = 0L, to = 8L)
    public final int getTertiaryVisibility() {
        return this.data instanceof MenuEntry.Tertiary ? 0 : 8;
    }

    @IntRange(from = 0L, to = 8L)
    public final int getSecondaryVisibility() {
        return this.data instanceof MenuEntry.Secondary ? 0 : 8;
    }
}

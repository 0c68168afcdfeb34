/*
 * Maps a DueTile's status to VISIBLE or GONE for the three due views. Each getter matches a
 * different DueStatus constant, so exactly one of them returns VISIBLE for a given status.
 */
package SelvoFen.accounttile;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import androidx.annotation.IntRange;
import SelvoFen.accounttile.AccountTile.DueTile;

public final class TileVisibility {

    @IntRange(from = 0L, to = 8L)
    public static int getHasDueVisibility(final DueTile dueTile) {
        // Compares by identity, which works for enum constants.
        return dueTile.getDueStatus() == DueStatus.HAS_DUE ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public static int getNoDueVisibility(final DueTile dueTile) {
        return dueTile.getDueStatus() == DueStatus.NO_DUE ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public static int getOverdueVisibility(final DueTile dueTile) {
        return dueTile.getDueStatus() == DueStatus.OVERDUE ? VISIBLE : GONE;
    }
}

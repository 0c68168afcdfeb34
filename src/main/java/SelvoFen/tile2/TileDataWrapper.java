/*
 * Delegates every TileData call to the wrapped instance. It adds four getters that turn the
 * wrapped flags into Android view visibility codes: 0 for VISIBLE and 8 for GONE.
 */
package SelvoFen.tile2;

import androidx.annotation.IntRange;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.view.View;

public final class TileDataWrapper<T> implements TileData<T> {
    @NotNull
    public final TileData<T> data;

    public TileDataWrapper(@NotNull TileData<T> data) {
        // Null data fails here with an exception that names the parameter, rather than on a later
        // call.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    @NotNull
    public TileAction<T> getPrimaryAction() {
        return data.getPrimaryAction();
    }

    @Override
    @NotNull
    public TileAction<T> getSecondaryAction() {
        return data.getSecondaryAction();
    }

    @Override
    @NotNull
    public TileDetails getTopLabel() {
        return data.getTopLabel();
    }

    @Override
    @NotNull
    public String getSubtitle() {
        return data.getSubtitle();
    }

    @Override
    @NotNull
    public TileDetails getBottomLabel() {
        return data.getBottomLabel();
    }

    @Override
    public T getValue() {
        return data.getValue();
    }

    @Override
    public void bind(@NotNull View tileView, T value) {
        // The view is checked before delegating, so a null view fails here whatever the wrapped
        // bind would do.
        Intrinsics.checkNotNullParameter(tileView, "tileView");
        data.bind(tileView, value);
    }

    @IntRange(from = 0, to = 8)
    public final int getSecondaryVisibility() {
        // Visibility follows the action's selected flag, not its enabled flag: a selected
        // secondary action gives 0, otherwise 8.
        return data.getSecondaryAction().isSelected() ? 0 : 8;
    }

    @IntRange(from = 0, to = 8)
    public final int getPrimaryVisibility() {
        return data.getPrimaryAction().isSelected() ? 0 : 8;
    }

    @IntRange(from = 0, to = 8)
    public final int getTopLabelVisibility() {
        // The top label shows when its action is enabled, while the bottom label below uses its
        // visible flag.
        return data.getTopLabel().isActionEnabled() ? 0 : 8;
    }

    @IntRange(from = 0, to = 8)
    public final int getBottomLabelVisibility() {
        return data.getBottomLabel().isVisible() ? 0 : 8;
    }
}

/*
 * Decorates another TileData by forwarding its data, states and binding to it. It also derives an
 * empty flag and Android view visibility values from the primary state.
 */
package SelvoFen.Pf;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.IntRange;
import org.jetbrains.annotations.NotNull;

import android.view.View;

/**
 * [TileDataWrapper] adds convenience methods to access visibility data about the wrapped [TileData]
 */
public final class TileDataWrapper<T> implements TileData<T> {
    @NotNull
    public final TileData<T> data;

    public TileDataWrapper(@NotNull TileData<T> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final boolean isEmptyState() {
        // True only when the primary state is neither enabled nor selected; either flag alone
        // makes the tile non-empty.
        return !(getPrimaryState().isEnabled() || getPrimaryState().isSelected());
    }

    /**
     * The range 0..8 spans View.VISIBLE (0) and View.GONE (8), the only two values returned.
     */
    @IntRange(from = 0L, to = 8L)
    public final int getPrimaryVisibility() {
        return getPrimaryState().isSelected() ?
                View.VISIBLE : View.GONE;

    }

    @IntRange(from = 0L, to = 8L)
    public final int getSecondaryVisibility() {
        // Reads the primary state's enabled flag; the secondary state is not consulted here.
        return getPrimaryState().isEnabled() ?
               View.VISIBLE : View.GONE;

    }

    @Override
    public void bindView(@NotNull View tileView, T data) {
        Intrinsics.checkNotNullParameter(tileView, "tileView");
        // Passes on the caller's data argument, not the wrapped getData() value.
        this.data.bindView(tileView, data);
    }

    @Override
    public T getData() {
        return data.getData();
    }

    @NotNull
    @Override
    public TileState getPrimaryState() {
        return data.getPrimaryState();
    }

    @NotNull
    @Override
    public TileState getSecondaryState() {
        return data.getSecondaryState();
    }
}

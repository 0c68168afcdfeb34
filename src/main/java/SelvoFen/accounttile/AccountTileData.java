/*
 * Wraps one AccountTile together with its slider menu entry and exposes view-ready values for a
 * tile layout. The four AccountTile methods forward straight to the wrapped tile. Each visibility
 * getter checks which capability interface the wrapped tile implements and returns VISIBLE (0) or
 * GONE (8), which fits the 0..8 range. The tile color comes from the wrapped tile's amount, not
 * from any AmountTile balance.
 */
package SelvoFen.accounttile;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import androidx.annotation.IntRange;
import org.jetbrains.annotations.NotNull;
import SelvoFen.navigation2.MenuEntryWrapper;

import java.math.BigDecimal;

public final class AccountTileData
        implements AccountTile {
    @NotNull
    public final AccountTile tileData;
    @NotNull
    public final MenuEntryWrapper sliderData;

    public AccountTileData(@NotNull final AccountTile tileData,
            @NotNull final MenuEntryWrapper sliderData) {
        super();
        this.tileData = tileData;
        this.sliderData = sliderData;
    }

    /**
     * LabelledTile extends LabelTile, so a labelled tile makes both this getter and
     * getLabelVisibility return VISIBLE.
     */
    @IntRange(from = 0L, to = 8L)
    public int getLabelledVisibility() {
        return tileData instanceof LabelledTile ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public int getLabelVisibility() {
        return tileData instanceof LabelTile ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public int getDueVisibility() {
        return tileData instanceof DueTile ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public int getHintVisibility() {
        return tileData instanceof HintTile ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public int getClickableVisibility() {
        return tileData instanceof ClickableTile ? VISIBLE : GONE;
    }

    /**
     * ActionableTile and ActionTile2 are separate interfaces, so this getter and
     * getActionTileVisibility can differ for the same tile.
     */
    @IntRange(from = 0L, to = 8L)
    public int getActionVisibility() {
        return tileData instanceof ActionableTile ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public int getValueVisibility() {
        return tileData instanceof ValueTile ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public int getAmountVisibility() {
        return tileData instanceof AmountTile ? VISIBLE : GONE;
    }

    @IntRange(from = 0L, to = 8L)
    public int getActionTileVisibility() {
        return tileData instanceof ActionTile2 ? VISIBLE : GONE;
    }

    /**
     * compareTo ignores scale, so 0 and 0.00 both give DEFAULT, while an amount of -0.01 gives
     * NEGATIVE. POSITIVE is never returned here.
     */
    @NotNull
    public TileColor getTileColor() {
        return tileData.getAmount().compareTo(BigDecimal.ZERO) >= 0 ? TileColor.DEFAULT : TileColor.NEGATIVE;
    }

    @NotNull
    public MenuEntryWrapper getSliderData() {
        return sliderData;
    }

    @NotNull
    public AccountTile getTileData() {
        return tileData;
    }

    @Override
    @NotNull
    public String getValueText() {
        return tileData.getValueText();
    }

    @NotNull
    @Override
    public BigDecimal getAmount() {
        return tileData.getAmount();
    }

    @Override
    @NotNull
    public String getDisplayName() {
        return tileData.getDisplayName();
    }

    @Override
    public void bindTo(@NotNull final AccountTile tile) {
        tileData.bindTo(tile);
    }
}

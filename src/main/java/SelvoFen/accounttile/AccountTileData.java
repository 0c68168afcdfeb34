package SelvoFen.accounttile;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import SelvoFen.W.G;
import SelvoFen.gM.l;
import SelvoFen.navigation2.MenuEntryWrapper;

import java.math.BigDecimal;

/**
 * Wraps an AccountTile with slider menu data; AccountTile calls forward to the wrapped tile and
 * the visibility getters report which mixins it implements.
 */
public final class AccountTileData
        implements AccountTile {
    @l
    public final AccountTile tileData;
    @l
    public final MenuEntryWrapper sliderData;

    public AccountTileData(@l final AccountTile tileData,
            @l final MenuEntryWrapper sliderData) {
        super();
        this.tileData = tileData;
        this.sliderData = sliderData;
    }

    /**
     * Each check tests the wrapped tileData, not this wrapper, returning VISIBLE or GONE.
     */
    @G(from = 0L, to = 8L)
    public int getLabelledVisibility() {
        // LabelledTile extends LabelTile, so a labelled tile also makes getLabelVisibility
        // VISIBLE.
        return tileData instanceof LabelledTile ? VISIBLE : GONE;
    }

    @G(from = 0L, to = 8L)
    public int getLabelVisibility() {
        return tileData instanceof LabelTile ? VISIBLE : GONE;
    }

    @G(from = 0L, to = 8L)
    public int getDueVisibility() {
        return tileData instanceof DueTile ? VISIBLE : GONE;
    }

    @G(from = 0L, to = 8L)
    public int getHintVisibility() {
        return tileData instanceof HintTile ? VISIBLE : GONE;
    }

    @G(from = 0L, to = 8L)
    public int getClickableVisibility() {
        return tileData instanceof ClickableTile ? VISIBLE : GONE;
    }

    @G(from = 0L, to = 8L)
    public int getActionVisibility() {
        return tileData instanceof ActionableTile ? VISIBLE : GONE;
    }

    @G(from = 0L, to = 8L)
    public int getValueVisibility() {
        return tileData instanceof ValueTile ? VISIBLE : GONE;
    }

    @G(from = 0L, to = 8L)
    public int getAmountVisibility() {
        return tileData instanceof AmountTile ? VISIBLE : GONE;
    }

    @G(from = 0L, to = 8L)
    public int getActionTileVisibility() {
        return tileData instanceof ActionTile2 ? VISIBLE : GONE;
    }

    @l
    public TileColor getTileColor() {
        // Unlike TileStyle.tileColor, non-negative amounts, zero included, map to DEFAULT rather
        // than POSITIVE.
        return tileData.getAmount().compareTo(BigDecimal.ZERO) >= 0 ? TileColor.DEFAULT : TileColor.NEGATIVE;
    }

    @l
    public MenuEntryWrapper getSliderData() {
        return sliderData;
    }

    @l
    public AccountTile getTileData() {
        return tileData;
    }

    @Override
    @l
    public String getValueText() {
        return tileData.getValueText();
    }

    @l
    @Override
    public BigDecimal getAmount() {
        return tileData.getAmount();
    }

    @Override
    @l
    public String getDisplayName() {
        return tileData.getDisplayName();
    }

    @Override
    public void bindTo(@l final AccountTile tile) {
        tileData.bindTo(tile);
    }
}

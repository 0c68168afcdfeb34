package SelvoFen.accounttile;

import androidx.annotation.IntRange;
import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

/**
 * General interface of the data that is displayed in an account tile
 */

public interface AccountTile {

    @NotNull
    String getValueText();

    @NotNull
    BigDecimal getAmount();

    @NotNull
    String getDisplayName();

    void bindTo(@NotNull AccountTile tile);

    /**
     * The nested interfaces are mixins; AccountTileData shows a tile section only when the wrapped
     * tile implements the matching one.
     */
    interface AmountTile {
        @NotNull
        TileColor getTileColor();

        @NotNull
        BigDecimal getBalance();

        /**
         * A percentage value, e.g. 2.5 for 2.5%; TileStyle appends the percent sign.
         */
        double getChangePercent();

        @NotNull
        String getFormattedBalance();

        @NotNull
        String getFormattedChange();
    }

    interface LabelTile {
        @NotNull
        LabelBigDecimalPair getLabelGroup();
    }

    interface LabelledTile extends LabelTile {
        @NotNull
        LabelBigDecimalPair getPrimaryLabel();
    }

    interface LabelledActionTile
            extends AccountTile, ActionableTile, LabelTile {
        // Labelled Tile with actions
    }

    /**
     * Visibility getters stay within 0..8, the range of View visibility constants; TileVisibility
     * derives them from getDueStatus.
     */
    interface DueTile {
        @IntRange(from = 0L, to = 8L)
        int getOverdueVisibility();

        @IntRange(from = 0L, to = 8L)
        int getHasDueVisibility();

        @IntRange(from = 0L, to = 8L)
        int getNoDueVisibility();

        @NotNull
        DueStatus getDueStatus();

        @NotNull
        String getStatusText();

        @NotNull
        String getDueLabel();
    }

    /**
     * ActionTile2 declares getActionTile while ActionableTile declares getActionTile2, so a type
     * implementing both, like DueActionTile, must provide both.
     */
    interface ActionTile2 {
        @NotNull
        TileAction getActionTile();
    }

    interface ActionableTile {
        @NotNull

        TileAction getActionTile2();
    }

    interface DueActionTile extends AccountTile, ActionableTile, DueTile, ActionTile2 {
        // Due tile with actions
    }

    interface ClickableTile {
        @NotNull
        TileAction getAction();
    }

    interface ClickableActionTile extends AccountTile, ActionableTile, ClickableTile {
        // Tile with a clickable action as well as actions
    }

    interface ValueTile {
        @NotNull
        String getTitle();

        @NotNull
        TileAction getValueAction();
    }

    interface HintTile {
        @NotNull
        String getHintText();
    }

    interface ActionableLabelTile extends AccountTile, ActionableTile, ActionTile2 {
        // Tile with actions
    }

    /**
     * Through ActionableAmountTile this is also an AccountTile and an AmountTile.
     */
    interface ValueActionTile extends ActionableAmountTile, ValueTile {
        // Amount tile with a title and action as well as actions
    }

    interface ActionableAmountTile extends AccountTile, ActionableTile, AmountTile {
        // Tile with an amount as well as actions
    }

    interface LabelledValueTile extends AccountTile, LabelledTile, ValueTile {
        // Labelled tile with a title and action
    }

    interface FullTile
            extends AccountTile, ActionableTile, LabelledTile, ActionTile2, HintTile {
        // Tile with labels, actions and a hint
    }
}

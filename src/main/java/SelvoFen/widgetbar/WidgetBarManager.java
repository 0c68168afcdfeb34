package SelvoFen.widgetbar;

import SelvoFen.vwallet.tiles.TileDisplayManager;
import SelvoFen.vwallet.tiles.TileWidgetHelper.TileIndex;

/**
 * The bar of tools (tiles) under a virtual wallet account.
 */
public class WidgetBarManager {

    public static WidgetBarManager instance;

    public static WidgetBarManager getInstance() {
        if (instance == null) {
            instance = new WidgetBarManager();
        }
        return instance;
    }

    /**
     * The bar shows when at least one of the switchable tiles is on; the low cash mode tile has no
     * switch of its own and does not count.
     */
    public boolean isEnabled() {
        TileDisplayManager tiles = TileDisplayManager.getInstance();
        int[] indexes = {TileIndex.CALENDAR, TileIndex.MONEY_BAR, TileIndex.SAVINGS_RULES, TileIndex.SAVINGS_GOALS,
                TileIndex.SPENDING, TileIndex.BUDGETS, TileIndex.PUNCH_THE_PIG};
        for (int index : indexes) {
            if (tiles.isTileEnabled(index)) {
                return true;
            }
        }
        return false;
    }
}

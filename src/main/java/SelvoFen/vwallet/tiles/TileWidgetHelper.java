/*
 * Maps a tile index to the icon, title and enabled state used when tiles are built into cards, and
 * declares the ready callback and the index constants those lookups take. getTileIcon picks an
 * icon set by account type, falling back through the reserve, growth and credit sets in turn;
 * getTileTitle ignores the account type; isTileEnabled consults session state and feature flags.
 * An index outside the constants gives a null icon, a null title and a disabled tile.
 */
package SelvoFen.vwallet.tiles;

import javax.annotation.Nonnull;
import androidx.core.content.ContextCompat;
import SelvoFen.session.SessionStorage;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

public abstract class TileWidgetHelper {
    public Drawable getTileIcon(
            @Nonnull Context context,
            @Nonnull VirtualWalletAccount.Type accountType,
            @TileIndex int index) {
        // Zero marks that no icon has been chosen yet; generated Android resource ids are never
        // zero, so the checks below can tell a match from a miss.
        int resourceId = 0;

        // Switching on a null type throws NullPointerException; SPEND and any type without its own
        // case use the default set.
        switch (accountType) {
            case RESERVE:
                switch (index) {
                    case TileIndex.MONEY_BAR:
                        resourceId = R.drawable.ic_vw_rs_money_bar_widget;
                        break;
                    case TileIndex.SAVINGS_RULES:
                        resourceId = R.drawable.ic_vw_rs_savings_rules_widget;
                        break;
                    case TileIndex.SAVINGS_GOALS:
                        resourceId = R.drawable.ic_vw_rs_savings_goals_widget;
                        break;
                    case TileIndex.PUNCH_THE_PIG:
                        resourceId = R.drawable.ic_vw_rs_ptp_widget;
                        break;
                }
                // A reserve match stops here; any other index drops into the growth cases, then
                // the credit cases, so reserve with CALENDAR gets the credit calendar icon.
                if (resourceId != 0) {
                    break;
                }
                // Other indices fall through to the growth and credit icons
            case GROWTH:
                switch (index) {
                    case TileIndex.SAVINGS_RULES:
                        resourceId = R.drawable.ic_vw_gr_savings_rules_widget;
                        break;
                    case TileIndex.SAVINGS_GOALS:
                        resourceId = R.drawable.ic_vw_gr_savings_goals_widget;
                        break;
                    case TileIndex.PUNCH_THE_PIG:
                        resourceId = R.drawable.ic_vw_gr_ptp_widget;
                        break;
                }
                // The growth cases repeat three reserve indices, so for a reserve type nothing
                // matches here and the lookup continues to the credit cases.
                if (resourceId != 0) {
                    break;
                }
                // Other indices fall through to the credit icons
            case CREDIT:
                switch (index) {
                    case TileIndex.CALENDAR:
                        resourceId = R.drawable.ic_vw_cc_calendar_widget;
                        break;
                    case TileIndex.SPENDING:
                        resourceId = R.drawable.ic_vw_cc_spending_widget;
                        break;
                    case TileIndex.BUDGETS:
                        resourceId = R.drawable.ic_vw_cc_budgets_widget;
                        break;
                    default:
                        // Indices with no icon at this level return null, e.g. growth with
                        // MONEY_BAR, or reserve or growth with LOW_CASH_MODE.
                        return null;
                }
                break;
            default:
                switch (index) {
                    case TileIndex.CALENDAR:
                        resourceId = R.drawable.ic_vw_sp_calendar_widget;
                        break;
                    case TileIndex.MONEY_BAR:
                        resourceId = R.drawable.ic_vw_sp_money_bar_widget;
                        break;
                    case TileIndex.SAVINGS_RULES:
                        resourceId = R.drawable.ic_vw_sp_savings_rules_widget;
                        break;
                    case TileIndex.SAVINGS_GOALS:
                        resourceId = R.drawable.ic_vw_sp_savings_goals_widget;
                        break;
                    case TileIndex.PUNCH_THE_PIG:
                        resourceId = R.drawable.ic_vw_sp_ptp_widget;
                        break;
                    case TileIndex.LOW_CASH_MODE:
                        resourceId = R.drawable.ic_vw_low_cash_mode;
                        break;
                    case TileIndex.SPENDING:
                        resourceId = R.drawable.ic_vw_sp_spending_widget;
                        break;
                    case TileIndex.BUDGETS:
                        resourceId = R.drawable.ic_vw_sp_budgets_widget;
                        break;
                    default:
                        return null;
                }
                break;
        }

        // Reached only with a nonzero id, since every unmatched path has already returned null.
        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * Titles depend only on the index, so each tile has one title across all account types.
     */
    public String getTileTitle(@Nonnull Context context, @TileIndex int index) {
        int stringId;
        switch (index) {
            case TileIndex.CALENDAR:
                stringId = R.string.calendar_card_title;
                break;
            case TileIndex.MONEY_BAR:
                stringId = R.string.vw_money_bar;
                break;
            case TileIndex.SAVINGS_RULES:
                stringId = R.string.vw_savings_rules;
                break;
            case TileIndex.SAVINGS_GOALS:
                stringId = R.string.vw_saving_goals;
                break;
            case TileIndex.LOW_CASH_MODE:
                stringId = R.string.vw_lcm_tile;
                break;
            case TileIndex.PUNCH_THE_PIG:
                stringId = R.string.vw_ptp_tile;
                break;
            case TileIndex.SPENDING:
                stringId = R.string.vw_widget_spending_title;
                break;
            case TileIndex.BUDGETS:
                stringId = R.string.vw_widget_budgets_title;
                break;
            default:
                return null;
        }

        return context.getString(stringId);
    }

    public boolean isTileEnabled(@TileIndex int index) {
        // Outside a new session every listed tile is enabled regardless of its feature flag; in a
        // new session the flag decides.
        boolean newSession = SessionStorage.getInstance().isNewSession();
        switch (index) {
            case TileIndex.CALENDAR:
                return !newSession || Feature.VIRTUAL_WALLET_CALENDAR_OUTER.isEnabled();
            case TileIndex.MONEY_BAR:
                return !newSession || Feature.VIRTUAL_WALLET_MONEY_BAR_OUTER.isEnabled();
            case TileIndex.SAVINGS_RULES:
                return !newSession || Feature.VIRTUAL_WALLET_SAVINGS_RULES_OUTER.isEnabled();
            case TileIndex.SAVINGS_GOALS:
                return !newSession || Feature.VIRTUAL_WALLET_SAVINGS_GOALS_OUTER.isEnabled();
            // SPENDING and BUDGETS share one flag, so they turn on or off together in a new
            // session.
            case TileIndex.SPENDING:
            case TileIndex.BUDGETS:
                return !newSession || Feature.VIRTUAL_WALLET_SPENDING_AND_BUDGETS_OUTER.isEnabled();
            case TileIndex.PUNCH_THE_PIG:
                return !newSession || Feature.VIRTUAL_WALLET_SAVE_NOW_OUTER.isEnabled();
            // LOW_CASH_MODE has no case here, so it is always reported disabled.
            default:
                return false;
        }
    }

    /**
     * onReady signals that tiles have been set up; TileDisplayManager calls it after refreshing
     * tiles for an account and hands it to the punch-the-pig and savings rules tiles.
     */
    public interface TileReadyCallback {
        void onReady();
    }

    /**
     * Int identifiers for each tile kind, taken by the index parameters above; the annotation
     * itself holds only these constants, so other ints reach the default branches.
     */
    public @interface TileIndex {
        int CALENDAR = 0;
        int MONEY_BAR = 1;
        int LOW_CASH_MODE = 2;
        int SPENDING = 3;
        int BUDGETS = 4;
        int SAVINGS_RULES = 5;
        int SAVINGS_GOALS = 6;
        int PUNCH_THE_PIG = 7;
    }
}

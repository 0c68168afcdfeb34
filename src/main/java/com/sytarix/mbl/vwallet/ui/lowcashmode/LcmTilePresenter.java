/*
 * Turns a low cash mode account's tile status into the tile's title, description, status text,
 * icon and background, and hands tile taps to a coordinator built from the same view. Each status
 * getter switches on getAccountSummaryTileStatus and separates only RED, with every other value
 * falling to the default branch. Strings come back through tileView.getStringRes, so the presenter
 * keeps no resources and no state beyond the two final fields set in the constructor.
 */
package com.sytarix.mbl.vwallet.ui.lowcashmode;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.lowcashmode2.LcmCoordinator;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.tile.LcmTileStatusType;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;

import java.math.BigDecimal;

public final class LcmTilePresenter implements LowCashModeContract.TilePresenter {

    @NotNull
    public final LowCashModeContract.TileView tileView;
    @NotNull
    public final LcmCoordinator lowCashModeDialogs;

    public LcmTilePresenter(@NotNull final LowCashModeContract.TileView view) {
        tileView = view;
        // The coordinator receives the same view object that supplies strings here, so its dialogs
        // and this presenter's text go through one view.
        lowCashModeDialogs = new LcmCoordinator(view);
    }

    @Override
    public void runTileAction( @NotNull final LcmAccount lcmAccount, @NotNull final Runnable originatedFromTile ) {
        // Taps are only forwarded, and the runnable is passed to the dashboard flow unchanged.
        lowCashModeDialogs.startDashboardFlow( lcmAccount, originatedFromTile );
    }

    @Override
    @NotNull
    public String getTileTitle( @NotNull final LcmAccount tileAccount ) {
        // Title and status text share low_cash_mode_is_on for RED but differ for other statuses:
        // out_of_low_cash_mode here, low_cash_mode_is_off in getTileStatusText.
        switch ( tileAccount.getAccountSummaryTileStatus() ) {
            case RED:
                return tileView.getStringRes( R.string.low_cash_mode_is_on );
            default:
                return tileView.getStringRes( R.string.out_of_low_cash_mode );
        }
    }

    @Override
    @NotNull
    public String getTileDescription( @NotNull final LcmAccount tileAccount ) {
        switch ( tileAccount.getAccountSummaryTileStatus() ) {
            case RED:
                return tileView.getStringRes( R.string.review_your_options );
            default:
                return tileView.getStringRes( R.string.lcm_tile_transactions_available );
        }
    }

    @Override
    public int getTileIconRes( @NotNull final LcmAccount tileAccount ) {
        switch ( tileAccount.getAccountSummaryTileStatus() ) {
            case RED:
                return R.drawable.ic_lcm_icon_red;
            default:
                return R.drawable.ic_lcm_icon_green;
        }
    }

    @Override
    @NotNull
    public String getDangerDayDescription( @NotNull final VirtualWalletBalance virtualWalletBalance, @NotNull final LcmAccount account ) {
        String description;
        // compareTo is positive when zero is greater than the balance, so a balance of -5.00 makes
        // this true and 0.00 makes it false.
        boolean isNegBalance = BigDecimal.ZERO.compareTo( account.getBalance() ) > 0;
        // The checks run in order and the first match wins, so the date branches are reached only
        // for a non-green status with a balance of zero or more.
        if ( LcmTileStatusType.Companion.isGreen( account.getAccountSummaryTileStatus() ) ) {
            description =
                    tileView.getStringRes( R.string.lcm_dd_neg_balance_text );
        } else if ( isNegBalance ) {
            description =
                    tileView.getStringRes( R.string.lcm_dd_neg_balance_text );
        } else if ( virtualWalletBalance.isOneDayDangerDay() ) {
            String date =
                    DateUtils2.getMonthDayNameFormatter()
                            .format( virtualWalletBalance.fromDangerDayDate() );
            description =
                    tileView.getStringRes( R.string.danger_day_tile_desc_one_day, date );
        } else {
            String fromDate =
                    DateUtils2.getMonthDayNameFormatter()
                            .format( virtualWalletBalance.fromDangerDayDate() );
            String toDate =
                    DateUtils2.getMonthDayNameFormatter()
                            .format( virtualWalletBalance.toDangerDayDate() );
            description =
                    tileView.getStringRes( R.string.danger_day_tile_desc, fromDate, toDate );

        }
        return description;
    }

    @Override
    @NotNull
    public String getTileStatusText( @NotNull final LcmAccount tileAccount ) {
        switch ( tileAccount.getAccountSummaryTileStatus() ) {
            case RED:
                return tileView.getStringRes( R.string.low_cash_mode_is_on );
            default:
                return tileView.getStringRes( R.string.low_cash_mode_is_off );
        }
    }

    @Override
    public int getTileBackgroundRes( @NotNull final LcmAccount tileAccount ) {
        switch ( tileAccount.getAccountSummaryTileStatus() ) {
            case RED:
                return R.drawable.ic_mb_lcm_red_bg;
            default:
                return R.drawable.ic_mb_lcm_green_bg;
        }
    }
}

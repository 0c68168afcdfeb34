/*
 * Defines the two sides of the low cash mode tile: TileView, an LcmContract.LcmView that supplies
 * formatted strings, toggles the mode and shows account options and danger day details, and
 * TilePresenter, which maps an LcmAccount to the tile's resources and text. The presenter reads
 * text only through getStringRes, and both sides declare runTileAction with the same account and
 * runnable parameters.
 */
package com.sytarix.mbl.vwallet.ui.lowcashmode;

import SelvoFen.lowcashmode2.LcmContract;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;

import android.view.View;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;

public interface LowCashModeContract {

    interface TileView extends LcmContract.LcmView {

        /**
         * The values fill the string resource's format placeholders in order; the presenter passes
         * none, one date or two dates.
         */
        @NotNull
        String getStringRes(@StringRes int resId, @NotNull String... values);

        void setLowCashModeEnabled(@NotNull LcmAccount lcmAccount, boolean enableAction);

        void showAccountOptions(@NotNull LcmAccount lcmAccount, @NotNull View.OnClickListener listener);

        void showDangerDayDetails(@NotNull VirtualWalletBalance balance, @NotNull LcmAccount lcmAccount, @NotNull View.OnClickListener accountOptionsListener);

        void runTileAction(@NotNull LcmAccount lcmAccount, @NotNull Runnable originatedFromTile);
    }

    interface TilePresenter {

        void runTileAction(@NotNull LcmAccount lcmAccount, @NotNull Runnable originatedFromTile);

        int getTileIconRes(@NotNull LcmAccount tileAccount);

        int getTileBackgroundRes(@NotNull LcmAccount tileAccount);

        @NotNull
        String getTileTitle(@NotNull LcmAccount tileAccount);

        @NotNull
        String getTileDescription(@NotNull LcmAccount tileAccount);

        @NotNull
        String getTileStatusText(@NotNull LcmAccount tileAccount);

        @NotNull
        String getDangerDayDescription(@NotNull VirtualWalletBalance balance, @NotNull LcmAccount lcmAccount);
    }
}

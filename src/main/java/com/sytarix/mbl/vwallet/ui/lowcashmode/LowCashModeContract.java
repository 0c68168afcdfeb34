package com.sytarix.mbl.vwallet.ui.lowcashmode;

import SelvoFen.lowcashmode2.LcmContract;
import SelvoFen.W.g0;
import SelvoFen.gM.l;

import android.view.View;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;

/**
 * Pairs the low cash mode tile view with its presenter. The presenter turns account status into
 * resources and text for the view to show.
 */
public interface LowCashModeContract {

    interface TileView extends LcmContract.LcmView {

        /**
         * The values fill the format arguments of the string. The presenter passes none, one or
         * two.
         */
        @l
        String getStringRes(@g0 int resId, @l String... values);

        void setLowCashModeEnabled(@l LcmAccount lcmAccount, boolean enableAction);

        void showAccountOptions(@l LcmAccount lcmAccount, @l View.OnClickListener listener);

        void showDangerDayDetails(@l VirtualWalletBalance balance, @l LcmAccount lcmAccount, @l View.OnClickListener accountOptionsListener);

        void runTileAction(@l LcmAccount lcmAccount, @l Runnable originatedFromTile);
    }

    interface TilePresenter {

        void runTileAction(@l LcmAccount lcmAccount, @l Runnable originatedFromTile);

        int getTileIconRes(@l LcmAccount tileAccount);

        int getTileBackgroundRes(@l LcmAccount tileAccount);

        @l
        String getTileTitle(@l LcmAccount tileAccount);

        @l
        String getTileDescription(@l LcmAccount tileAccount);

        @l
        String getTileStatusText(@l LcmAccount tileAccount);

        @l
        String getDangerDayDescription(@l VirtualWalletBalance balance, @l LcmAccount lcmAccount);
    }
}

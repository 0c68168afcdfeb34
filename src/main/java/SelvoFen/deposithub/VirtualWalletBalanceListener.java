/*
 * Callback contract for receiving a possibly null virtual wallet balance and for refresh requests.
 */
package SelvoFen.deposithub;

import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

public interface VirtualWalletBalanceListener {
    void onBalanceLoaded(@Nullable VirtualWalletBalance virtualWalletBalance);

    void onRefresh();
}

/*
 * Mutable pair of a wallet account id and a VirtualWalletBalance, set by the constructor and
 * replaceable through setters. Nothing is validated, so either field may be null.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

public class VWDangerDayToDo {

    private String vwAccountId;

    private VirtualWalletBalance virtualWalletBalance;

    public VWDangerDayToDo(String vwAccountId, VirtualWalletBalance virtualWalletBalance) {
        this.vwAccountId = vwAccountId;
        this.virtualWalletBalance = virtualWalletBalance;
    }

    public String getVWAccountId() {
        return this.vwAccountId;
    }

    public VirtualWalletBalance getVirtualWalletBalance() {
        return this.virtualWalletBalance;
    }

    public void setVWAccountId(String vwAccountId) {
        this.vwAccountId = vwAccountId;
    }

    public void setVirtualWalletBalance(VirtualWalletBalance virtualWalletBalance) {
        this.virtualWalletBalance = virtualWalletBalance;
    }

}

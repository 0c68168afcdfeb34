/*
 * Mutable pair of BigDecimal values, a transfer amount and a transfer fee, each with a getter and
 * setter. BigDecimal keeps decimal amounts exact where a double would round.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.math.BigDecimal;

public class PncpayBalanceTransferAmountInfo {

    private BigDecimal transferAmount;

    private BigDecimal transferFee;

    public BigDecimal getTransferAmount() {
        return transferAmount;
    }

    public BigDecimal getTransferFee() {
        return transferFee;
    }

    public void setTransferAmount(BigDecimal transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferFee(BigDecimal transferFee) {
        this.transferFee = transferFee;
    }

}

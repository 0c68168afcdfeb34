/*
 * Mutable page data for a low cash mode payment review: balances, a return fee, a threshold, a
 * countdown value, and the lists of paid and returned dispositions for one contract. All fields
 * are plain get and set pairs with no checks or derived values.
 */
package com.sytarix.mbl.functionality.model.lowcashmode;

import SelvoFen.lowcashmode3.DispositionDetails;
import SelvoFen.navigation.PageData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The BigDecimal fields stay null until set, and countDownTimeLeft starts at 0. The class does no
 * arithmetic, so it never checks that the starting, ending and available balances agree.
 */
public class LCMPaymentControlReviewSummary implements PageData {

    private String mdmContractId;
    private BigDecimal availableBalance;
    private BigDecimal startingAvailableBalance;
    private BigDecimal endingAvailableBalance;
    private BigDecimal returnFee;
    private List<DispositionDetails> paidList;
    private List<DispositionDetails> returnedList;
    private BigDecimal smarterPointsThreshold;
    private long countDownTimeLeft;

    /**
     * Both lists start empty, so getPaidList and getReturnedList return a non-null list until a
     * setter replaces it; passing null to a setter makes the getter return null.
     */
    public LCMPaymentControlReviewSummary() {
        paidList = new ArrayList<>();
        returnedList = new ArrayList<>();
    }

    public BigDecimal getSmarterPointsThreshold() {
        return smarterPointsThreshold;
    }

    public BigDecimal getStartingAvailableBalance() {
        return startingAvailableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCountDownTimeLeft(long countDownTimeLeft) {
        this.countDownTimeLeft = countDownTimeLeft;
    }

    public void setEndingAvailableBalance(BigDecimal endingAvailableBalance) {
        this.endingAvailableBalance = endingAvailableBalance;
    }

    public void setMdmContractId(String mdmContractId) {
        this.mdmContractId = mdmContractId;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getPaidList; setReturnedList behaves the same way.
     */
    public void setPaidList(List<DispositionDetails> paidList) {
        this.paidList = paidList;
    }

    public void setReturnFee(BigDecimal returnFee) {
        this.returnFee = returnFee;
    }

    public void setReturnedList(List<DispositionDetails> returnedList) {
        this.returnedList = returnedList;
    }

    public void setSmarterPointsThreshold(BigDecimal smarterPointsThreshold) {
        this.smarterPointsThreshold = smarterPointsThreshold;
    }

    public void setStartingAvailableBalance(BigDecimal startingAvailableBalance) {
        this.startingAvailableBalance = startingAvailableBalance;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public long getCountDownTimeLeft() {
        return countDownTimeLeft;
    }

    public BigDecimal getEndingAvailableBalance() {
        return endingAvailableBalance;
    }

    public String getMdmContractId() {
        return mdmContractId;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object's contents.
     */
    public List<DispositionDetails> getPaidList() {
        return paidList;
    }

    public BigDecimal getReturnFee() {
        return returnFee;
    }

    public List<DispositionDetails> getReturnedList() {
        return returnedList;
    }

}

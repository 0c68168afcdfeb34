/*
 * Flow data gathered while reviewing a credit-limit change. It holds two cardholder records, split
 * by whether each is displayable, and for each an income as a BigDecimal and an updated flag. It
 * also holds the requested decrease amount and a link back to the eligibility info. It is a
 * mutable holder filled by setters: object fields start null and booleans start false. Which
 * holder is primary is recorded separately in isPrimaryUserDisplayable; it is not derived from the
 * two records.
 */
package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitCardHolderInfo;

import java.math.BigDecimal;

public class PncpayManageCreditLimitReviewInfo implements PncpayFlowData {
    private PncpayManageCreditLimitCardHolderInfo displayableUser;
    private PncpayManageCreditLimitCardHolderInfo nonDisplayableUser;
    /**
     * Income of the displayable holder as an exact decimal, which avoids the binary rounding a
     * double would add to currency amounts; null until set.
     */
    private BigDecimal displayableUserIncomeInDecimal;
    /**
     * Income of the non-displayable holder, kept separately so the two incomes can be set and read
     * independently; null until set.
     */
    private BigDecimal nonDisplayableUserIncomeInDecimal;
    /**
     * Decrease amount the user asked for; null until setRequestedDecreaseLimit runs.
     */
    private BigDecimal requestedDecreaseLimit;
    /**
     * Marks whether the displayable holder's details were changed during review. It starts false,
     * and nothing in this class resets it once set.
     */
    private boolean isDisplayableUserUpdated = false;
    private boolean isNonDisplayableUserUpdated = false;
    /**
     * Records whether the primary cardholder is the displayable one. It defaults to false, and the
     * class does not check it against the contents of the two records.
     */
    private boolean isPrimaryUserDisplayable = false;
    /**
     * The setter stores the reference it is given, so changes made through either holder of this
     * info are visible to both.
     */
    private PncpayManageCreditLimitInfo pncpayManageCreditLimitInfo;

    public PncpayManageCreditLimitCardHolderInfo getDisplayableUser() {
        return displayableUser;
    }

    public BigDecimal getDisplayableUserIncomeInDecimal() {
        return displayableUserIncomeInDecimal;
    }

    public PncpayManageCreditLimitCardHolderInfo getNonDisplayableUser() {
        return nonDisplayableUser;
    }

    public BigDecimal getNonDisplayableUserIncomeInDecimal() {
        return nonDisplayableUserIncomeInDecimal;
    }

    public PncpayManageCreditLimitInfo getPncpayManageCreditLimitInfo() {
        return pncpayManageCreditLimitInfo;
    }

    public BigDecimal getRequestedDecreaseLimit() {
        return requestedDecreaseLimit;
    }

    public boolean isDisplayableUserUpdated() {
        return isDisplayableUserUpdated;
    }

    public boolean isNonDisplayableUserUpdated() {
        return isNonDisplayableUserUpdated;
    }

    public boolean isPrimaryUserDisplayable() {
        return isPrimaryUserDisplayable;
    }

    public void setDisplayableUser(PncpayManageCreditLimitCardHolderInfo displayableUser) {
        this.displayableUser = displayableUser;
    }

    public void setDisplayableUserIncome(String displayableUserIncome) {
    }

    public void setDisplayableUserIncomeInDecimal(BigDecimal displayableUserIncomeInDecimal) {
        this.displayableUserIncomeInDecimal = displayableUserIncomeInDecimal;
    }

    public void setDisplayableUserUpdated(boolean displayableUserUpdated) {
        isDisplayableUserUpdated = displayableUserUpdated;
    }

    public void setNonDisplayableUser(PncpayManageCreditLimitCardHolderInfo nonDisplayableUser) {
        this.nonDisplayableUser = nonDisplayableUser;
    }

    public void setNonDisplayableUserIncome(String nonDisplayableUserIncome) {
    }

    public void setNonDisplayableUserIncomeInDecimal(BigDecimal nonDisplayableUserIncomeInDecimal) {
        this.nonDisplayableUserIncomeInDecimal = nonDisplayableUserIncomeInDecimal;
    }

    public void setNonDisplayableUserUpdated(boolean nonDisplayableUserUpdated) {
        isNonDisplayableUserUpdated = nonDisplayableUserUpdated;
    }

    public void setPncpayManageCreditLimitInfo(PncpayManageCreditLimitInfo pncpayManageCreditLimitInfo) {
        this.pncpayManageCreditLimitInfo = pncpayManageCreditLimitInfo;
    }

    public void setPrimaryUserDisplayable(boolean primaryUserDisplayable) {
        isPrimaryUserDisplayable = primaryUserDisplayable;
    }

    public void setRequestedDecreaseLimit(BigDecimal requestedDecreaseLimit) {
        this.requestedDecreaseLimit = requestedDecreaseLimit;
    }

}

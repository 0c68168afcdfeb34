/*
 * Extends a savings rule with an interval start date and an operation name for sending rule
 * changes. It can be seeded by copying all ten fields of an existing rule through that rule's
 * getters.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import androidx.annotation.Nullable;

public class VWSavingsRuleRequest extends VWSavingsRule {

    @Nullable
    public String intervalStartDate;

    @Nullable
    public String operationName;

    public VWSavingsRuleRequest() {

    }

    public VWSavingsRuleRequest(VWSavingsRule existingSavingsRule) {
        super(existingSavingsRule.getId(),
              existingSavingsRule.getRuleType(),
              existingSavingsRule.isEnabled(),
              existingSavingsRule.getAmount(),
              existingSavingsRule.getConfirmationNumber(),
              existingSavingsRule.getIntervalFrequency(),
              existingSavingsRule.getNextScheduledDate(),
              existingSavingsRule.getToAccountId(),
              existingSavingsRule.isTransferInProcess(),
              existingSavingsRule.getPayDayId());
    }

    @Nullable
    public String getIntervalStartDate() {
        return intervalStartDate;
    }

    @Nullable
    public String getOperationName() {
        return operationName;
    }

    public void setIntervalStartDate(@Nullable String intervalStartDate) {
        this.intervalStartDate = intervalStartDate;
    }

    public void setOperationName(@Nullable String operationName) {
        this.operationName = operationName;
    }

    /**
     * Turns a localized label into stored codes. A bill-pay label sets BILLPAY and leaves
     * intervalFrequency unchanged. Any other label sets INTERVALS and overwrites intervalFrequency
     * with the matching code, or with null if the label is not monthly, weekly or bi-weekly.
     * Example: the vw_weekly label gives INTERVALS with WEEKLY.
     */
    public void setRuleTypeName(String ruleTypeName) {
        String ruleType = deriveRuleType(ruleTypeName);
        if (ruleType.equalsIgnoreCase(VWSavingsRule.RuleType.INTERVALS)) {
            String intervalFrequency = deriveIntervalFrequency(ruleTypeName);
            setIntervalFrequency(intervalFrequency);
        }
        setRuleType(ruleType);
    }
}

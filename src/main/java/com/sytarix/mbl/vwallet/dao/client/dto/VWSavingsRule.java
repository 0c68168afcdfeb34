/*
 * Models a savings transfer rule and converts between its raw type and frequency codes and
 * localized display labels. getRuleTitle picks a title by rule type. An INTERVALS rule with a
 * payday id uses that payday's nickname, and any other INTERVALS rule uses a frequency label.
 * BILLPAY uses a fixed label, and every other type gets an empty title. deriveRuleType and
 * deriveIntervalFrequency go the other way, from labels to codes. The nested comparators sort
 * rules either by next scheduled date or by bill-pay status and then title.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;

import java.time.Instant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

public class VWSavingsRule {

    private BigDecimal amount;
    @Nullable
    private String confirmationNumber;
    private boolean enabled;
    private String id;
    @Nullable
    private String intervalFrequency;
    @Nullable
    private Instant nextScheduledDate;
    /**
     * When non-null on an INTERVALS rule, marks it as a payday rule and makes the payday nickname
     * its title.
     */
    @Nullable
    private String payDayId;
    /**
     * Holds a RuleType code. getRuleTitle switches on it, so it must be non-null before titles are
     * built.
     */
    private String ruleType;
    private String toAccountId;

    private boolean isTransferInProcess;
    /**
     * Title returned when no type or frequency yields a label.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Raw rule type codes stored in ruleType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RuleType {
        String INTERVALS = "INTERVALS";
        String PUNCHTHEPIG = "PUNCHTHEPIG";
        String BILLPAY = "BILLPAY";
    }

    /**
     * MEMO and UNKNOWN are accepted codes but produce no title.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IntervalFrequency {
        String MONTHLY = "MONTHLY";
        String WEEKLY = "WEEKLY";
        String BIWEEKLY = "BIWEEKLY";
        String MEMO = "MEMO";
        String UNKNOWN = "UNKNOWN";
    }

    public VWSavingsRule(String id,
                         String ruleType,
                         boolean enabled,
                         BigDecimal amount,
                         String confirmationNumber,
                         String intervalFrequency,
                         Instant nextScheduledDate,
                         String toAccountId,
                         boolean isTransferInProcess,
                         String payDayId) {
        this.id = id;
        this.ruleType = ruleType;
        this.enabled = enabled;
        this.amount = amount;
        this.confirmationNumber = confirmationNumber;
        this.intervalFrequency = intervalFrequency;
        this.nextScheduledDate = nextScheduledDate;
        this.toAccountId = toAccountId;
        this.isTransferInProcess = isTransferInProcess;
        this.payDayId = payDayId;
    }

    /**
     * Leaves every field null or false, so setRuleType must run before getRuleTitle or the
     * comparators.
     */
    public VWSavingsRule() {

    }

    /**
     * Maps a frequency code to its localized label. Null, MEMO, UNKNOWN and any unlisted code all
     * give the empty string.
     */
    private String getTitleFromIntervalFrequency(String intervalFrequency) {
        String rule = EMPTY_STRING;
        if (intervalFrequency != null) {
            switch (intervalFrequency) {
                case VWSavingsRule.IntervalFrequency.MONTHLY:
                    rule = WalletUtils.getFormattedString(R.string.vw_monthly);
                    break;
                case VWSavingsRule.IntervalFrequency.WEEKLY:
                    rule = WalletUtils.getFormattedString(R.string.vw_weekly);
                    break;
                case VWSavingsRule.IntervalFrequency.BIWEEKLY:
                    rule = WalletUtils.getFormattedString(R.string.vw_biweekly);
                    break;
                case VWSavingsRule.IntervalFrequency.MEMO:
                case VWSavingsRule.IntervalFrequency.UNKNOWN:
                default: {
                    break;
                }
            }
        }
        return rule;
    }

    /**
     * Returns the nickname of the first payday whose id equals payDayId, ignoring case. A null
     * list or no match falls back to the generic localized payday label.
     */
    private String getTitleFromPayDay(@NonNull String payDayId, List<VWPayday> payDays) {
        String payDayRule = WalletUtils.getFormattedString(R.string.vw_payday);
        if (payDays != null) {
            for (VWPayday payDay : payDays) {
                if (payDayId.equalsIgnoreCase(payDay.id())) {
                    payDayRule = payDay.nickname();
                    break;
                }
            }
        }

        return payDayRule;
    }

    /**
     * Matches a localized label, ignoring case, against the monthly, bi-weekly and weekly strings
     * and returns the matching code. It returns null when none matches, and throws on a null label
     * because equalsIgnoreCase is called on it.
     */
    public String deriveIntervalFrequency(String intervalFrequency) {
        String monthly = WalletUtils.getFormattedString(R.string.vw_monthly);
        String weekly = WalletUtils.getFormattedString(R.string.vw_weekly);
        String biWeekly = WalletUtils.getFormattedString(R.string.vw_bi_weekly);
        String frequency = null;
        if (intervalFrequency.equalsIgnoreCase(monthly)) {
            frequency = VWSavingsRule.IntervalFrequency.MONTHLY;
        } else if (intervalFrequency.equalsIgnoreCase(biWeekly)) {
            frequency = VWSavingsRule.IntervalFrequency.BIWEEKLY;
        } else if (intervalFrequency.equalsIgnoreCase(weekly)) {
            frequency = VWSavingsRule.IntervalFrequency.WEEKLY;
        }

        return frequency;
    }

    /**
     * Returns BILLPAY only when the label equals the localized bill-pay label, ignoring case.
     * Every other label maps to INTERVALS, and a null label throws.
     */
    public String deriveRuleType(String ruleTypeName) {
        String ruleType = VWSavingsRule.RuleType.INTERVALS;
        String billPay = WalletUtils.getFormattedString(R.string.vw_bill_pay);
        if (ruleTypeName.equalsIgnoreCase(billPay)) {
            ruleType = VWSavingsRule.RuleType.BILLPAY;
        }

        return ruleType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    @Nullable
    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public String getIntervalFrequency() {
        return intervalFrequency;
    }

    @Nullable
    public Instant getNextScheduledDate() {
        return nextScheduledDate;
    }

    @Nullable
    public String getPayDayId() {
        return payDayId;
    }

    /**
     * Example: an INTERVALS rule with payDayId "p1", given a list holding id "P1" nicknamed
     * "Friday", gets "Friday". With payDayId null and intervalFrequency WEEKLY, the rule gets the
     * vw_weekly label instead.
     */
    public String getRuleTitle(List<VWPayday> payDays) {
        String title = EMPTY_STRING;
        // The switch matches codes exactly, so a type of "intervals" in lower case falls to
        // default and yields an empty title.
        switch (ruleType) {
            case VWSavingsRule.RuleType.INTERVALS:
                if (payDayId != null) {
                    title = getTitleFromPayDay(payDayId, payDays);
                } else {
                    title = getTitleFromIntervalFrequency(intervalFrequency);
                }
                break;
            case VWSavingsRule.RuleType.BILLPAY:
                title = WalletUtils.getFormattedString(R.string.vw_bill_pay);
                break;
            case VWSavingsRule.RuleType.PUNCHTHEPIG:
            default:
                break;
        }

        return title;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Unlike the title switch, this type check ignores case, so "intervals" with a payday id still
     * counts as a payday rule.
     */
    public boolean isPaydayRule() {
        return VWSavingsRule.RuleType.INTERVALS.equalsIgnoreCase(getRuleType()) && payDayId != null;
    }

    public boolean isTransferInProcess() {
        return isTransferInProcess;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setConfirmationNumber(@Nullable String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntervalFrequency(@Nullable String intervalFrequency) {
        this.intervalFrequency = intervalFrequency;
    }

    public void setNextScheduledDate(@Nullable Instant nextScheduledDate) {
        this.nextScheduledDate = nextScheduledDate;
    }

    public void setPayDayId(@Nullable String payDayId) {
        this.payDayId = payDayId;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setTransferInProcess(boolean isTransferInProcess) {
        this.isTransferInProcess = isTransferInProcess;
    }

    /**
     * Static accessors used by the comparators; they read the fields directly, so a null rule
     * throws.
     */
    public static boolean isRuleEnabled(VWSavingsRule rule) {
        return rule.enabled;
    }

    public static Instant getRuleNextScheduledDate(VWSavingsRule rule) {
        return rule.nextScheduledDate;
    }

    /**
     * Orders rules by ascending next scheduled date and puts dateless rules last; two dateless
     * rules tie.
     */
    public static class RuleNextDateComparator implements Comparator<VWSavingsRule> {
        @Override
        public int compare(VWSavingsRule ruleOne, VWSavingsRule ruleTwo) {
            if (getRuleNextScheduledDate(ruleOne) == null && getRuleNextScheduledDate(ruleTwo) == null) {
                return 0;
            }
            if (getRuleNextScheduledDate(ruleOne) == null && getRuleNextScheduledDate(ruleTwo) != null) {
                return 1;
            }
            if (getRuleNextScheduledDate(ruleOne) != null && getRuleNextScheduledDate(ruleTwo) == null) {
                return -1;
            }
            Instant dateOne = getRuleNextScheduledDate(ruleOne);
            Instant dateTwo = getRuleNextScheduledDate(ruleTwo);

            if (dateOne.equals(dateTwo)) {
                return 0;
            }
            // Example: dates on the 1st and the 3rd give -1, so the 1st sorts first.
            return !dateOne.isAfter(dateTwo) ? -1 : 1;
        }
    }

    /**
     * Puts enabled BILLPAY rules ahead of all others, then orders by getRuleTitle ignoring case.
     * Payday nicknames are resolved with the list given at construction.
     */
    public static class RuleTitleComparator implements Comparator<VWSavingsRule> {

        private List<VWPayday> payDays;

        public RuleTitleComparator(List<VWPayday> vwPayDays) {
            payDays = vwPayDays;
        }

        @Override
        public int compare(VWSavingsRule ruleOne, VWSavingsRule ruleTwo) {

            boolean oneBillPay = VWSavingsRule.RuleType.BILLPAY.equalsIgnoreCase(ruleOne.getRuleType()) && isRuleEnabled(ruleOne);
            boolean twoBillPay = VWSavingsRule.RuleType.BILLPAY.equalsIgnoreCase(ruleTwo.getRuleType()) && isRuleEnabled(ruleTwo);
            // A disabled BILLPAY rule is not treated as bill pay here, so it is sorted with the
            // rest by its title.
            if (oneBillPay && !twoBillPay) {
                return -1;
            } else if (twoBillPay && !oneBillPay) {
                return 1;
            } else {
                String titleOne = ruleOne.getRuleTitle(payDays);
                String titleTwo = ruleTwo.getRuleTitle(payDays);
                // Two enabled BILLPAY rules share the bill-pay title and therefore tie.
                return titleOne.compareToIgnoreCase(titleTwo);
            }
        }
    }
}

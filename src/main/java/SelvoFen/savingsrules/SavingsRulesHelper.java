package SelvoFen.savingsrules;

import androidx.annotation.Nullable;

import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRule;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the savings-rule form offers for the selected wallet: the accounts a rule can move money to,
 * the paydays that pay into them, and the rule types not yet in use.
 */
public final class SavingsRulesHelper {

    private SavingsRulesHelper() {
    }

    /** The wallet's reserve and growth accounts of the selected (cached) account: id to display name. */
    public static Map<String, String> getEligibleAccounts(String selectedAccountId) {
        Map<String, String> eligible = new LinkedHashMap<>();
        Account account = selectedAccountId == null ? null : AccountsCacheProvider.getInstance().getAccountWithId(selectedAccountId);
        if (account != null) {
            put(eligible, account, account.reserve(), VirtualWalletAccount.Type.RESERVE);
            put(eligible, account, account.growth(), VirtualWalletAccount.Type.GROWTH);
        }
        return eligible;
    }

    private static void put(Map<String, String> eligible, Account account, @Nullable VirtualWalletAccount vwAccount, VirtualWalletAccount.Type type) {
        if (vwAccount != null && vwAccount.id() != null) {
            eligible.put(vwAccount.id(), ModelViewUtil.getVirtualWalletTitle(type, account));
        }
    }

    /** The paydays that pay into one of the eligible accounts (none when there are no paydays). */
    public static List<VWPayday> filterPaydays(@Nullable List<VWPayday> paydays, Map<String, String> eligibleAccounts) {
        List<VWPayday> filtered = new ArrayList<>();
        if (paydays == null) {
            return filtered;
        }
        for (VWPayday payday : paydays) {
            List<String> toAccountIds = payday.toAccountId();
            if (toAccountIds == null) {
                continue;
            }
            for (String id : toAccountIds) {
                if (eligibleAccounts.containsKey(id)) {
                    filtered.add(payday);
                    break;
                }
            }
        }
        return filtered;
    }

    /**
     * The labels of the rule types still free: weekly, every two weeks and monthly unless an interval
     * rule of that frequency exists, and bill pay unless a bill-pay rule exists.
     */
    public static List<String> getEligibleRuleTypes(@Nullable List<VWSavingsRuleResponse> rules) {
        boolean weekly = true;
        boolean biweekly = true;
        boolean monthly = true;
        boolean billPay = true;
        if (rules != null) {
            for (VWSavingsRuleResponse rule : rules) {
                if (VWSavingsRule.RuleType.BILLPAY.equalsIgnoreCase(rule.getRuleType())) {
                    billPay = false;
                } else if (VWSavingsRule.RuleType.INTERVALS.equalsIgnoreCase(rule.getRuleType())) {
                    String frequency = rule.getIntervalFrequency();
                    weekly &= !VWSavingsRule.IntervalFrequency.WEEKLY.equals(frequency);
                    biweekly &= !VWSavingsRule.IntervalFrequency.BIWEEKLY.equals(frequency);
                    monthly &= !VWSavingsRule.IntervalFrequency.MONTHLY.equals(frequency);
                }
            }
        }
        List<String> types = new ArrayList<>();
        if (weekly) {
            types.add(WalletUtils.getFormattedString(R.string.vw_weekly));
        }
        if (biweekly) {
            types.add(WalletUtils.getFormattedString(R.string.vw_biweekly));
        }
        if (monthly) {
            types.add(WalletUtils.getFormattedString(R.string.vw_monthly));
        }
        if (billPay) {
            types.add(WalletUtils.getFormattedString(R.string.vw_bill_pay));
        }
        return types;
    }
}

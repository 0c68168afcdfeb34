/*
 * Turns a loaded savings-rules response into what the tile shows. onRulesLoaded narrows the rules
 * to the cached user id and sorts them against the paydays. filterRules then keeps at most three,
 * and onRulesLoaded hands the view the row items, the view-more label and the rules or empty
 * layout. It also records on the inherited pageData whether the next creation is the first, and it
 * turns the tile's clicks into view navigation calls.
 */
package SelvoFen.savingsrules3;

import SelvoFen.repository.TransferFlowTracker;
import androidx.annotation.NonNull;
import SelvoFen.vwallet.UserIdCache;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.scheduledrules.ScheduledRuleItem;
import SelvoFen.usersession.UserSessionProvider;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SavingsRulesPresenter extends SelvoFen.savings.SavingsRulesPresenter implements SavingsRulesContract.Presenter {

    /**
     * Cap on the rule rows shown in the tile; viewMoreLabel compares against it and subtracts the
     * same 3.
     */
    public static final int MAX_VISIBLE_RULES = 3;
    public String accountName;
    public final SavingsRulesContract.SavingsRulesView view11;

    public SavingsRulesPresenter(SavingsRulesContract.SavingsRulesView view, UserSessionProvider userSessionProvider, TransferFlowTracker transferFlowTracker) {
        super(view, userSessionProvider, transferFlowTracker);
        this.view11 = view;
    }

    @Override
    public void onCreateRuleClicked() {
        view11.navigateToCreate(pageData.vwCreateSavingsRulesPageData());
    }

    @Override
    public void setAccountId(String accountId) {
        selectRule(accountId);
    }

    @Override
    public void detach() {
        disposeObservers();
    }

    @Override
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public void onSeeAllClicked() {
        view11.navigateToRules(pageData, accountName);
    }

    @Override
    public void onRulesLoaded(VWBaseResponse<VWSavingsRulesResponse> response) {
        VWSavingsRulesResponse vwSavingsRulesResponse = response.data;
        // response must be non-null. A null or empty rule list marks the next creation as the
        // first and ends in the empty layout.
        if (vwSavingsRulesResponse == null || vwSavingsRulesResponse.getSavingsRules() == null || vwSavingsRulesResponse.getSavingsRules().isEmpty()) {
            pageData.vwCreateSavingsRulesPageData().setIsFirstSavingsRulesCreation(true);
        }
        else {
            pageData.vwCreateSavingsRulesPageData().setIsFirstSavingsRulesCreation(false);
            // Named accountId but read from the cached user id. When it is empty, filterByAccount
            // is skipped and collectMatchingRules accepts any rule with a non-null target account.
            String accountId = UserIdCache.getInstance().getUserId();
            List<VWSavingsRuleResponse> ruleResponses = vwSavingsRulesResponse.getSavingsRules();
            if (!TextUtils.isEmpty(accountId)) {
                ruleResponses = new ArrayList<>(filterByAccount(accountId, vwSavingsRulesResponse.getSavingsRules()));
            }

            List<VWSavingsRuleResponse> filteredRules = ruleResponses;
            // An account filter that removes every rule also falls through to the empty layout.
            if (filteredRules != null && filteredRules.size() > 0) {
                sortRules(filteredRules, vwSavingsRulesResponse.getPaydays());
                filteredRules = filterRules(accountId, filteredRules);

                // The label counts every rule left after the account filter, not just the three or
                // fewer kept; for example, 5 rules give a view-more count of 2.
                view11.setButtonText(viewMoreLabel(ruleResponses.size()));
                List<ScheduledRuleItem> scheduledRuleItems = buildRuleItems(vwSavingsRulesResponse.getPaydays(), filteredRules);
                view11.showRules(scheduledRuleItems);
                view11.showRulesState();
                return;
            }
        }
        view11.showEmptyState3();
    }

    @NonNull
    public final List<VWSavingsRuleResponse> filterRules(@NonNull String accountId, @NonNull List<VWSavingsRuleResponse> filteredRules) {
        List<VWSavingsRuleResponse> currentRule = new ArrayList<>();
        List<VWSavingsRuleResponse> enabledRules = new ArrayList<>();
        collectMatchingRules(currentRule, enabledRules, filteredRules, accountId);
        // enabledRules is a subset of at most three collected rules, so reaching 3 means all three
        // shown are enabled. Only then is a bill-pay swap tried, on that enabled list.
        if (enabledRules.size() < MAX_VISIBLE_RULES) {
            return currentRule;
        }
        else {
            return filterBillPayRule(enabledRules, filteredRules, accountId);
        }
    }

    public final void collectMatchingRules(List<VWSavingsRuleResponse> currentRules, List<VWSavingsRuleResponse> enabledRules, List<VWSavingsRuleResponse> filteredRules, @NonNull String accountId) {
        int index = 0;
        // Walks the rules in sorted order and stops after three matches. A rule matches when its
        // target account is non-null and equals accountId ignoring case, or when accountId is
        // empty.
        while (currentRules.size() < MAX_VISIBLE_RULES && index < filteredRules.size()) {
            VWSavingsRuleResponse response = filteredRules.get(index);
            if (response.getToAccountId() != null && (accountId.equalsIgnoreCase(response.getToAccountId()) || TextUtils.isEmpty(accountId))) {
                currentRules.add(response);
                if (response.isEnabled()) {
                    enabledRules.add(response);
                }
            }
            index ++;
        }
    }

    // Swaps the last visible rule for an enabled bill pay rule when none is shown yet
    public final List<VWSavingsRuleResponse> filterBillPayRule(List<VWSavingsRuleResponse> filteredRules, List<VWSavingsRuleResponse> allRules, @NonNull String accountId) {
        // Mutates and returns filteredRules. The last shown rule is compared to BILLPAY ignoring
        // case, but a candidate's type must equal BILLPAY exactly. The first candidate that is
        // enabled, matches the account and is not yet shown replaces the last rule. For example,
        // enabled rules A, B and C plus an enabled bill-pay rule D give A, B, D.
        if (filteredRules.size() > 0 && !filteredRules.get(filteredRules.size() - 1).getRuleType().equalsIgnoreCase("BILLPAY")) {
            for (VWSavingsRuleResponse rule : allRules) {
                if (rule.getRuleType().equals("BILLPAY") && !filteredRules.contains(rule) &&
                        rule.isEnabled() && (accountId.equalsIgnoreCase(rule.getToAccountId()) || TextUtils.isEmpty(accountId))) {
                    filteredRules.remove(filteredRules.size() - 1);
                    filteredRules.add(rule);
                    return filteredRules;
                }
            }
        }
        return filteredRules;
    }


    public final String viewMoreLabel(int totalCount) {
        if (totalCount > MAX_VISIBLE_RULES) {
            // With more than three rules the label shows the surplus: 7 rules format
            // vw_sr_view_more with "4". Otherwise the plain vw_view_more string is used.
            return WalletUtils.getFormattedString(R.string.vw_sr_view_more, String.valueOf(totalCount - 3));
        }
        else {
            return WalletUtils.getFormattedString(R.string.vw_view_more);
        }
    }
}

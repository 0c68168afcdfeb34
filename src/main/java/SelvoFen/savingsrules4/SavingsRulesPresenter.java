/*
 * Turns savings-rule responses into list rows for the savings rules page and tells the view which
 * state to show. showPageData stores the page data, selects an account, and either refreshes or,
 * when no account is known, asks the view for its progress state. When given a response,
 * onRulesLoaded records whether the next rule would be the first one. It then shows the empty
 * state or calls presentItems, which builds a header plus sorted rule rows per account and sends
 * them to the view. For a spend wallet, the rows cover its reserve and growth accounts rather than
 * the wallet itself.
 */
package SelvoFen.savingsrules4;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.cache.AccountsCacheProvider;
import javax.annotation.Nonnull;
import SelvoFen.scheduledrules.BaseListItem;
import SelvoFen.scheduledrules.ScheduledRuleItem;
import SelvoFen.scheduledrules.TextItem;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.repository.TransferFlowTracker;
import SelvoFen.vwallet.UserIdCache;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesPageData;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP Presenter for the Savings Rules List feature.
 */
public class SavingsRulesPresenter extends SelvoFen.savings.SavingsRulesPresenter implements SavingsRulesContract.Presenter {

    /**
     * Typed as this package's View2 so the presenter can reach showEmptyState2, showSavingsRules
     * and the other calls declared there. The same object is also passed to the superclass.
     */
    public final SavingsRulesContract.View2 view8;

    public SavingsRulesPresenter(SavingsRulesContract.View2 view8, UserSessionProvider userSessionProvider,
                                 TransferFlowTracker transferFlowTracker) {
        super(view8, userSessionProvider, transferFlowTracker);
        this.view8 = view8;
    }

    /**
     * Loading failed
     */
    @Override
    public void onLoadFailed() {
        view8.showServiceError();
    }

    public final BaseListItem createHeaderItem(String accountId) {
        TextItem headerItem = new TextItem();
        // The header text comes from getRulesName for the account id passed in, so each account
        // section gets its own title.
        headerItem.setText(getRulesName(accountId));
        return headerItem;
    }

    /**
     * Handle "Create Savings Rule" button clicked
     */
    @Override
    public void onCreateRuleClicked() {
            // pageData is the page data last stored by showPageData; its create-rule page data is
            // passed to the view as is.
            view8.showCreateSavingsRulesPage(pageData.vwCreateSavingsRulesPageData());
    }

    @Nonnull
    public final List<BaseListItem> buildItems(List<VWPayday> paydays, List<VWSavingsRuleResponse> vwSavingsRuleResponses,
                                          String accountId) {
        List<BaseListItem> items = new ArrayList<>();
        // Filters to this account's rules and copies them, so sortRules reorders the copy and not
        // the response list.
        List<VWSavingsRuleResponse> rules = new ArrayList<>(filterByAccount(accountId, vwSavingsRuleResponses));
        sortRules(rules, paydays);
        List<ScheduledRuleItem> scheduledRuleItems = buildRuleItems(paydays, rules);
        // A header is added only above at least one rule row. An account with 2 rules gives
        // [header, rule, rule]; an account with none gives an empty list.
        if (!scheduledRuleItems.isEmpty()) {
            items.add(createHeaderItem(accountId));
            items.addAll(scheduledRuleItems);
        }
        return items;
    }

    public final void presentItems(List<VWSavingsRuleResponse> vwSavingsRuleResponses, List<VWPayday> paydays) {
        List<ItemType> savingsRules = new ArrayList<>();

        String accountId = UserIdCache.getInstance().getUserId();
        // For a spend wallet, the reserve section comes before the growth section, each built and
        // headed separately. The wallet's own id is not used as a filter.
        if (AccountUtils.isSpendWallet(accountId)) {
            // add rules for reserve and growth
            Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
            // A missing reserve or growth account is skipped. The cache must hold the account for
            // this id, because account is used without a null check.
            if (account.reserve() != null) {
                savingsRules.addAll(buildItems(paydays, vwSavingsRuleResponses, account.reserve().getAccountIdentifier()));
            }
            if (account.growth() != null) {
                savingsRules.addAll(buildItems(paydays, vwSavingsRuleResponses, account.growth().getAccountIdentifier()));
            }
        } else {
            savingsRules.addAll(buildItems(paydays, vwSavingsRuleResponses, accountId));
        }

        // The result is empty only when no section had rules, for example when rules exist but
        // none belong to the selected accounts. The view then shows only the create button.
        if (savingsRules.isEmpty()) {
            view8.showEmptyState2();
        } else {
            view8.showSavingsRules(savingsRules);
        }
    }

    @Override
    public void onRulesLoaded(VWBaseResponse<VWSavingsRulesResponse> response) {
        VWSavingsRulesResponse vwRulesResponse = response.data;
        // Null data, a null rule list or an empty rule list all count as no rules and mark the
        // next creation as the first one.
        if( vwRulesResponse == null ||  vwRulesResponse.getSavingsRules() == null || vwRulesResponse.getSavingsRules().isEmpty()){
            pageData.vwCreateSavingsRulesPageData().setIsFirstSavingsRulesCreation(true);
            view8.showEmptyState2();
        }else {
            // The flag is false here even if presentItems later finds no rules for the selected
            // accounts and falls back to the empty state.
            pageData.vwCreateSavingsRulesPageData().setIsFirstSavingsRulesCreation(false);
            presentItems(vwRulesResponse.getSavingsRules(), vwRulesResponse.getPaydays());
        }
    }

    @Override
    public void showPageData(SavingsRulesPageData data) {
        String selectAccount = null;
        // A null data argument leaves pageData and the selected rule as they were.
        if (data != null) {
            selectAccount = data.accountId();
            pageData = data;
            selectRule(selectAccount);
        }

        // Progress is shown only when neither the page data nor the user id cache names an
        // account. For example, null data with a cached id still refreshes.
        if (selectAccount == null && UserIdCache.getInstance().getUserId() == null) {
            view8.showProgress();
        } else {
            refresh();
        }
    }
}

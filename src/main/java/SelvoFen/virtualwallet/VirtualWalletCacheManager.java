/*
 * Static helpers that drop cached data and cancel pending requests for the Virtual Wallet
 * features, almost each one gated by its own Feature flag so a disabled feature is skipped.
 * Per-account helpers first turn an account id into the Virtual Wallet identifier through
 * getAccountIdentifier, which reads the shared accounts cache, and do nothing when that identifier
 * is empty. The static map enabledBySavingsRule is the only state this class owns; it is written
 * by setSavingsRulesEnabled, read by isSavingsRulesEnabled and emptied by cleanSavingsRules.
 * cleanAll and cleanAllExceptFreeBalance run fixed sequences of the single-feature helpers.
 */
package SelvoFen.virtualwallet;

import SelvoFen.AccountData.ScheduledTransactionsCache;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.accountcache.AccountDetailCache;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.savenow4.PunchThePigCache;
import SelvoFen.punchthepig.PunchThePigRequests;
import SelvoFen.virtualwallet5.SavingsGoalsProvider;
import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.UserIdCache;
import SelvoFen.spendingbudget3.SpendingBudgetRequestCache;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import SelvoFen.tododata.ToDoDataLoader;
import SelvoFen.vwactivity.AccountActivityRequests;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.VWSharedCookieJar;
import com.sytarix.mbl.vwallet.dao.interactor.VWCacheEvictInteractor;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventRequestStatusRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventsRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWMoneyBarRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWVirtualWalletBalanceRepository;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encapsulates the logic that is needed to clear the cache of the Virtual Wallet features
 */
public class VirtualWalletCacheManager {
    /**
     * Keys are Virtual Wallet account identifiers; this class never writes an entry under a raw
     * account id.
     */
    public static Map<String, Boolean> enabledBySavingsRule = new HashMap<>();

    /**
     * Returns null when the account is not in the cache or when spend() yields no Virtual Wallet
     * account.
     */
    public static String getAccountIdentifier( final String accountId ) {
        VirtualWalletAccount VWAccount;
        Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId( accountId );
        if ( account != null ) {
            VWAccount = account.spend();
        }
        else {
            VWAccount = null;
        }
        return VWAccount != null ? VWAccount.getAccountIdentifier() : null;
    }

    public static boolean isSavingsRulesEnabled( final String accountId ) {
        // Only an explicit false disables the rules; an absent entry counts as enabled. The id is
        // resolved to its identifier, falling back to the id itself when none is found.
        final String identifier = getAccountIdentifier( accountId );
        final String key = TextUtils.isEmpty( identifier ) ? accountId : identifier;
        // The null check has to come first, because unboxing the null of a missing entry would
        // throw NullPointerException; for example a map holding only "X" to false gives false for
        // "X" and true for any other key.
        return ( enabledBySavingsRule.get( key ) == null || enabledBySavingsRule.get( key ) );
    }

    public static void setSavingsRulesEnabled(
            final String accountId,
            final boolean enabled
    ) {
        final String identifier = getAccountIdentifier( accountId );
        // With an empty identifier or the savings-rules flag off, the call changes nothing and any
        // earlier entry stays in the map.
        if ( !TextUtils.isEmpty( identifier ) ) {
            if ( Feature.VIRTUAL_WALLET_SAVINGS_RULES.isEnabled() ) {
                enabledBySavingsRule.put( identifier, enabled );
            }
        }
    }

    public static void refreshAccountActivity() {
        if ( Feature.VIRTUAL_WALLET_ACCOUNT_ACTIVITY.isEnabled() ) {
            AccountActivityRequests.cancelAll();
        }
    }

    public static void clearPageState() {
        // Unlike most helpers here, this runs with no feature check.
        AccountDetailCache.cancelAll();
    }


    public static void cleanMoneyBar() {
        if ( Feature.VIRTUAL_WALLET_MONEY_BAR.isEnabled() ) {
            // Clears only the savings list; cleanMoneyBarAll does a full cleanSlate and also
            // clears scheduled transactions.
            VWMoneyBarRepository.getInstance().cleanMoneyBarSavingsList();
            SavingsGoalsProvider.clearAll();
        }
    }

    public static void cleanPunchThePig() {
        if ( Feature.VIRTUAL_WALLET_PUNCH_THE_PIG.isEnabled() ) {
            PunchThePigCache.getInstance().clear(); //clean cache
            PunchThePigRequests.cancelPending(); // cancel pending requests.
        }
    }

    public static void cleanSavingsRules() {
        if ( Feature.VIRTUAL_WALLET_SAVINGS_RULES.isEnabled() ) {
            // The map is cleared only when the flag is on, so entries survive while the feature is
            // off.
            UserIdCache.getInstance().clear();
            enabledBySavingsRule.clear();
        }
    }

    public static void cleanSpendingAndBudgets() {
        if ( Feature.VIRTUAL_WALLET_SPENDING_AND_BUDGETS.isEnabled() ) {
            // Cancels only transaction requests, while refreshSpendingAndBudgets cancels every
            // spending and budget request.
            SpendingBudgetRequestCache.cancelAllTransactionsRequests();
        }
    }

    public static void refreshSpendingAndBudgets() {
        if ( Feature.VIRTUAL_WALLET_SPENDING_AND_BUDGETS.isEnabled() ) {
            SpendingBudgetRequestCache.cancelAllRequests();
        }
    }

    public static void cleanTodoNotifications() {
        if ( Feature.VIRTUAL_WALLET_TODO_NOTIFICATIONS.isEnabled() ) {
            ToDoDataLoader.clearCache();
        }
    }

    public static void cleanMoneyBarAll() {
        if ( Feature.VIRTUAL_WALLET_MONEY_BAR.isEnabled() ) {
            VWMoneyBarRepository.getInstance().cleanSlate();
            ScheduledTransactionsCache.clearCache();
            SavingsGoalsProvider.clearAll();
        }
    }

    public static void cleanMoneyBarForAccount(final String accountId) {
        final String identifier = getAccountIdentifier(accountId);
        if ( !TextUtils.isEmpty( identifier ) ) {
            // The identifier has already been resolved here, so byId is true to skip a second
            // lookup.
            cleanMoneyBarForAccountOrId( identifier, true );
        }
    }

    /**
     * @param byId true if accountId is already the Virtual Wallet account identifier
     */
    public static void cleanMoneyBarForAccountOrId(final String accountId, boolean byId ) {
        final String identifier = byId ? accountId: getAccountIdentifier(accountId);
        if ( !TextUtils.isEmpty( identifier ) ) {
            if ( Feature.VIRTUAL_WALLET_MONEY_BAR.isEnabled() ) {
                // Only this scheduled-transactions entry is per account; the repository cleanSlate
                // and SavingsGoalsProvider.clearAll that follow reset data for every account.
                ScheduledTransactionsCache.clearEntry( identifier );
                VWMoneyBarRepository.getInstance().cleanSlate();
                SavingsGoalsProvider.clearAll();
            }
        }
    }


    public static void cleanFreeBalance() {
        if ( Feature.VIRTUAL_WALLET_FREE_BALANCE.isEnabled() ) {
            VirtualWalletBalanceCache.clearAll();
            VWVirtualWalletBalanceRepository.getInstance().cleanSlate();
        }
    }

    public static void cleanFreeBalanceForAccount(final String accountId) {
        final String identifier = getAccountIdentifier(accountId);
        if ( !TextUtils.isEmpty( identifier ) ) {
            if ( Feature.VIRTUAL_WALLET_FREE_BALANCE.isEnabled() ) {
                // The balance cache loses just this account, but the repository below is reset as
                // a whole.
                VirtualWalletBalanceCache.evict(identifier);
                VWVirtualWalletBalanceRepository.getInstance().cleanSlate();
            }
        }
    }


    public static void cleanCalendar() {
        if ( Feature.VIRTUAL_WALLET_CALENDAR.isEnabled() ) {
            VWCalendarEventRequestStatusRepository.getInstance().cleanSlate();
            VWCalendarEventsRepository.getInstance().cleanSlate();
            // The balance repository is reset here as well, so cleanAllExceptFreeBalance still
            // clears it whenever the calendar flag is on.
            VWVirtualWalletBalanceRepository.getInstance().cleanSlate();
        }
    }

    /**
     * An instance method, unlike the rest; the id is passed on without resolving it, and the gate
     * is the savings-rules flag rather than the money-bar flag.
     */
    public void cleanMoneyBarSavingsListForAccount(final String accountId) {
        if (Feature.VIRTUAL_WALLET_SAVINGS_RULES.isEnabled()) {
            VWMoneyBarRepository.getInstance().cleanMoneyBarSavingsList(accountId);
            SavingsGoalsProvider.clearAll();
        }
    }

    public static void cleanSavingsGoals() {
        if ( Feature.VIRTUAL_WALLET_SAVINGS_GOALS.isEnabled() ) {
            SavingsGoalsProvider.clearAll();
        }
    }

    public static void cleanSavingsGoalsForAccount(final String accountId) {
        if ( Feature.VIRTUAL_WALLET_SAVINGS_GOALS.isEnabled() ) {
            // The account id goes to evict as given, with no identifier lookup.
            SavingsGoalsProvider.evict(accountId);
        }
    }

    public static void cleanSession() {
        // Runs with no feature check and is the last step of both bulk clean methods.
        TileDisplayManager.getInstance().detachAll();
    }

    public static void resetSavingsRules() {
        // Runs with no feature check and leaves enabledBySavingsRule untouched.
        clearPageState();
        AccountState.reset();
    }

    public static void cleanAll() {
        // Each step checks its own flag, so disabled features fall out of the sequence;
        // SavingsGoalsProvider.clearAll may run several times along the way. Request cancelling
        // comes after the cache clears, and cleanSession comes last.
        cleanMoneyBar();
        cleanSavingsGoals();
        cleanFreeBalance();
        cleanCalendar();
        cleanMoneyBarAll();
        cleanSavingsRules();
        cleanTodoNotifications();
        cleanPunchThePig();
        refreshSpendingAndBudgets();
        cleanSpendingAndBudgets();
        refreshAccountActivity();
        cleanSession();
    }

    /**
     * Besides the free balance, this also skips the to-do notifications and the punch-the-pig
     * cleanup.
     */
    public static void cleanAllExceptFreeBalance() {
        cleanMoneyBar();
        cleanSavingsGoals();
        cleanCalendar();
        cleanMoneyBarAll();
        cleanSavingsRules();
        refreshSpendingAndBudgets();
        cleanSpendingAndBudgets();
        refreshAccountActivity();
        cleanSession();
    }

    public static void evictCache( VWCacheEvictRequest evictRequest ) {
        if ( Feature.VIRTUAL_WALLET_CACHE.isEnabled() ) {
            VWCacheEvictInteractor.getInstance().evictCacheForAllVWAccounts(evictRequest);
        }
    }

    public static void evictCacheAfterSessionCreation(VWCacheEvictRequest evictRequestPager, final List<Observable<Boolean>> cacheObservable) {
        if ( Feature.VIRTUAL_WALLET_CACHE.isEnabled() ) {
            // Passes the caller's observable list straight to the interactor.
            VWCacheEvictInteractor.getInstance().evictCacheForAllVWAccountsAfterVWSessionCreation(evictRequestPager, cacheObservable);
       }
    }

    public static void evictCacheForAccount( final String accountId, VWCacheEvictRequest evictRequest ) {
        String identifier = getAccountIdentifier( accountId );

        // When the identifier is empty or the flag is off, nothing happens and the caller is not
        // told.
        if ( !TextUtils.isEmpty( identifier ) && Feature.VIRTUAL_WALLET_CACHE.isEnabled() ) {
            VWCacheEvictInteractor.getInstance().evictCacheForVWAccount(identifier, evictRequest);
        }
    }

    public static void evictCacheForAccountWithCallback(
        final String accountId,
        VWCacheEvictRequest evictRequest,
        VWBaseSubscriber<VWBaseResponse<Boolean>> callback )
    {
        final String identifier = getAccountIdentifier( accountId );

        // The callback is called directly on the other branch, so it must not be null.
        if ( !TextUtils.isEmpty( identifier ) && Feature.VIRTUAL_WALLET_CACHE.isEnabled() ) {
            VWCacheEvictInteractor.getInstance().evictCacheForVWAccount(identifier, evictRequest, callback);
        }
        else {
            // No eviction is made here, but the callback is still notified
            callback.onSuccess(new VWBaseResponse<>("SUCCESS", null, new ArrayList<>()));
        }
    }

    public static void clearCookies() {
        // Cookies are removed only when a cookie manager already exists.
        if( VWSharedCookieJar.getCookieManager() != null ) {
            VWSharedCookieJar.removeAllCookies();
        }
    }
}

package SelvoFen.cachemanager;

import SelvoFen.AccountData.ScheduledTransactionsCache;
import SelvoFen.accountcache.AccountDetailCache;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

/**
 * Evicts the app's cached account data after money moved, so the next screens load it again.
 */
public final class CacheManager {

    private CacheManager() {
    }

    /** The account's cached detail (its pending load is cancelled). */
    public static void evictAccount(String accountId) {
        AccountDetailCache.cancel(accountId);
    }

    /** The cached account list: marked stale, so it is fetched again. */
    public static void evictAccountList() {
        AccountsCacheProvider.getAccountsCache().invalidateCacheAccountData();
    }

    /** The cached scheduled transactions of every account. */
    public static void evictTransactionList() {
        ScheduledTransactionsCache.clearCache();
    }

    /** The wallet's cached data the request names (VirtualWalletCacheManager). */
    public static void evictVirtualWallet(String accountId, VWCacheEvictRequest evictRequest) {
        VirtualWalletCacheManager.evictCacheForAccount(accountId, evictRequest);
    }
}

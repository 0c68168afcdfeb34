/*
 * Gives Java callers static access to the AccountsCache held by its Kotlin companion. Both getters
 * end in AccountsCache.Companion.getInstance(), and the static block reads the companion as soon
 * as the class loads.
 */
package SelvoFen.cache;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;

public final class AccountsCacheProvider {
    static {
        AccountsCache.Companion companion = AccountsCache.Companion;
    }

    @JvmStatic
    @NotNull
    public static AccountsCache getAccountsCache() {
        return AccountsCache.Companion.getInstance();
    }

    /** The same cache under the name most callers use. */
    @JvmStatic
    @NotNull
    public static AccountsCache getInstance() {
        return getAccountsCache();
    }
}

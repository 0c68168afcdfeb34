/*
 * Picks the web view address from the cached account list: a user with a micro-investing account
 * gets the service URL and anyone else gets the onboarding URL, both taken from the shared
 * ApiClient. Subclasses supply a separate base URL through getPocketBaseUrl.
 */
package SelvoFen.pocketwebview;

import org.jetbrains.annotations.NotNull;
import SelvoFen.api2.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;

import java.util.Collection;

@SourceDebugExtension("SMAP\nPocketWebViewURLBaseProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PocketWebViewURLBaseProvider.kt\ncom/pnc/mbl/functionality/ux/webview/pocket/PocketWebViewURLBaseProvider\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,24:1\n1747#2,3:25\n*S KotlinDebug\n*F\n+ 1 PocketWebViewURLBaseProvider.kt\ncom/pnc/mbl/functionality/ux/webview/pocket/PocketWebViewURLBaseProvider\n*L\n13#1:25,3\n*E\n")
public abstract class BasePocketUrlProvider {
    /**
     * Returns true on the first account whose type equals "MICRO_INVESTING", and false for an
     * empty list or no match; a null account type simply fails the comparison.
     */
    public final boolean hasMicroInvestingAccount() {
        Iterable<Account> accounts = (Iterable) AccountsCache.Companion.getInstance().getAccounts();
        // An empty collection returns false at once without starting an iterator.
        if ((accounts instanceof Collection) && ((Collection<?>) accounts).isEmpty()) {
            return false;
        }
        for (Account account : accounts) {
            if (Intrinsics.areEqual("MICRO_INVESTING", account.accountType())) {
                return true;
            }
        }
        return false;
    }

    @NotNull
    public final String getPocketUrl() {
        String pocketServiceUrl;
        ApiClient instance = ApiClient.getInstance();
        // For example, accounts of types "CHECKING" and "MICRO_INVESTING" give the service URL,
        // while only "CHECKING", or no accounts, gives the onboarding URL.
        if (hasMicroInvestingAccount()) {
            pocketServiceUrl = instance.getPocketServiceUrl();
        } else {
            pocketServiceUrl = instance.getPocketOnboardingUrl();
        }
        // Throws if ApiClient returned null, so callers can rely on the non-null return.
        Intrinsics.checkNotNullExpressionValue(pocketServiceUrl, "with(...)");
        return pocketServiceUrl;
    }

    @NotNull
    public abstract String getPocketBaseUrl();
}

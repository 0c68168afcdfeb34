/*
 * Supplies the four account service interfaces by asking the shared ApiClient singleton for an
 * implementation of each interface class. Each method does the same lookup, checks the result for
 * null with Kotlin's Intrinsics, and casts it to the requested type. The source argument is
 * accepted by every method but the lookup does not read it. The repositories pass themselves in
 * from their getter overrides, and those overrides call here again on each use.
 */
package SelvoFen.accountdetail;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.api2.ApiClient;
import com.sytarix.mbl.android.module.accounts.data.api.AccountRoutingApi;

import com.sytarix.mbl.android.module.accounts.data.api.AccountDetailApi;
import com.sytarix.mbl.android.module.accounts.data.api.AccountSummaryApi;
import com.sytarix.mbl.android.module.accounts.data.api.AccountTransactionApi;

public final class AccountApiProviders {

    @Nonnull
    public static AccountDetailApi provideAccountDetailApi(AccountApiSource source) {
        Object api = ApiClient.getInstance().api(AccountDetailApi.class);
        // Throws with the label "api(...)" if the client hands back null, so a caller never
        // receives a null service.
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (AccountDetailApi) api;
    }

    @Nonnull
    public static AccountSummaryApi provideAccountSummaryApi(AccountApiSource source) {
        Object api = ApiClient.getInstance().api(AccountSummaryApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (AccountSummaryApi) api;
    }

    @Nonnull
    public static AccountTransactionApi provideAccountTransactionApi(AccountApiSource source) {
        Object api = ApiClient.getInstance().api(AccountTransactionApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (AccountTransactionApi) api;
    }

    @Nonnull
    public static AccountRoutingApi provideRoutingApi(AccountApiSource source) {
        Object api = ApiClient.getInstance().api(AccountRoutingApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (AccountRoutingApi) api;
    }
}

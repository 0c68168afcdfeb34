/*
 * Declares what an ACLS accounts handler offers: converting accounts into virtual wallets that
 * carry one balance bucket, mapping accounts to ACLS types keyed by id, looking up payees and
 * transfer destinations, and running eligibility checks as RxJava Singles through an
 * EligibilityService. Implementations build their maps with mapAccountsByType and
 * updateEligibility. checkEligibility depends on getRepository and subscribeOnIo, so both must
 * work before eligibility is computed.
 */
package SelvoFen.acls3;

import androidx.annotation.NonNull;
import SelvoFen.eligibility.EligibilityService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

@SourceDebugExtension({"SMAP\nACLSAccountsHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSAccountsHandler.kt\ncom/pnc/mbl/functionality/ux/account/acls/data/handler/accounts/ACLSAccountsHandler\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,108:1\n453#2:109\n403#2:110\n1238#3,4:111\n*S KotlinDebug\n*F\n+ 1 ACLSAccountsHandler.kt\ncom/pnc/mbl/functionality/ux/account/acls/data/handler/accounts/ACLSAccountsHandler\n*L\n81#1:109\n81#1:110\n81#1:111,4\n*E\n"})
public interface AclsAccountsHandler {

    @NotNull
    Account toVirtualWalletWithCredit(@NotNull Account account);

     @NotNull
    Account toVirtualWalletWithSpend(@NotNull Account account);


     @NotNull
    Account toVirtualWalletWithReserve(@NotNull Account account);


     @NotNull
    Account toVirtualWalletWithGrowth(@NotNull Account account);
    void reset();

    boolean hasEligibleAccounts();

    // Keys are ACLS account ids. In the shown implementation, accounts whose isAclsEligible is
    // false are left out.
    @NotNull
    <T extends ACLSAccount> Map<String, T> mapAccountsByType(@NotNull List<? extends Account> list, @NotNull Class<T> cls);

    @Nullable
    ACLSTransferDestination findTransferDestination(@NotNull Account account);

    @NotNull
    List<ACLSTransferDestination> getTransferDestinations();

    // The callback receives getRepository() and the account's eligibility request, and returns the
    // Single that gets chained.
    @NotNull
    Single<Boolean> checkEligibility(@NotNull ACLSAccount account, @NotNull Function2<? super EligibilityService, ? super EligibilityRequest, ? extends Single<Boolean>> biValueCallback);

   // A null map gives an empty map; otherwise each key gets the Single from checkEligibility.
   @NotNull
    <T extends ACLSAccount> Map<String, Single<Boolean>> updateEligibility(@Nullable Map<String, T> map, @NotNull Function2<? super EligibilityService, ? super EligibilityRequest, ? extends Single<Boolean>> biValueCallback);

    // In DefaultAclsAccountsHandler this emits false for an account that has no stored eligibility
    // result.
    @NotNull
    Single<Boolean> checkAccountEligibility(@NotNull Account account);

     @NotNull
    <T> Single<T> toSingle(@NotNull T t);

     @NotNull
    <T> Single<T> observeOnIo(@NotNull T t);

     @NotNull
    <T> Single<T> subscribeOnIo(@NotNull T t);

    @NotNull
    String getHandlerName();

    @NotNull
    EligibilityService getRepository();

    @Nullable
    ACLSPayeeAccount getPayeeAccount(@NonNull @NotNull String str);

}

/*
 * Holds the shared logic that DefaultAclsAccountsHandler delegates to, with the handler passed as
 * the first argument of each method. mapAccountsByType turns raw accounts into ACLS account
 * objects keyed by ACLS id, keeping only those whose isAclsEligible is true. updateEligibilityMap
 * then pairs each key with a Single from checkEligibility, which queries the handler's repository
 * through an operation the caller supplies. The remaining helpers wrap values in Singles, rebuild
 * virtual wallets with a single balance bucket, and back the small stream adapters in this
 * package.
 */
package SelvoFen.acls3;

import androidx.annotation.NonNull;
import SelvoFen.eligibility.EligibilityService;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.stream.Collectors;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AclsAccountsKt {
    @NotNull
    public static <T> Single<T> observeOnIo(final AclsAccountsHandler aclsAccountsHandler, @NotNull final T t) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        // observeOn moves only the downstream delivery onto an io thread; the just Single still
        // emits on the subscribing thread, unlike subscribeOnIo.
        final Single<T> observeOn = aclsAccountsHandler.toSingle(t).observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    @NotNull
    public static <T> Single<T> subscribeOnIo(final AclsAccountsHandler aclsAccountsHandler, @NotNull final T t) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        // subscribeOn runs the subscription, and with it the emission of the already known value,
        // on an io thread; checkEligibility uses this to deliver results off the caller's thread.
        final Single<T> subscribeOn = aclsAccountsHandler.toSingle(t).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @NotNull
    public static <T> Single<T> toSingle(final AclsAccountsHandler aclsAccountsHandler, @NotNull final T t) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        final Single<T> just = Single.just(t);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }

    @Nullable
    public static ACLSTransferDestination toTransferDestination(final AclsAccountsHandler aclsAccountsHandler, @NotNull final Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return null;
    }

    @NotNull
    public static List<ACLSTransferDestination> emptyAccountList(final AclsAccountsHandler aclsAccountsHandler) {
        return CollectionsKt.emptyList();
    }

    @Nullable
    public static ACLSPayeeAccount getPayeeAccount(final AclsAccountsHandler aclsAccountsHandler, @NonNull @NotNull final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "accountId");
        return null;
    }

    @NotNull
    public static Account toVirtualWalletWithCredit(final AclsAccountsHandler aclsAccountsHandler, @NotNull final Account account) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        // Copies the shared wallet fields and passes only credit, in the last of four bucket
        // positions, with null in the others. The converters below differ only in which position
        // carries their bucket: spend sixth, reserve seventh, growth eighth, credit ninth.
        final Account virtualWallet = Account.createVirtualWallet(account.virtualWalletId(), account.displayName(), account.productDescription(), account.showFundButton(), account.remainingDaysToFund(), null, null, null, account.credit());
        Intrinsics.checkNotNullExpressionValue(virtualWallet, "createVirtualWallet(...)");
        return virtualWallet;
    }

    @NotNull
    public static Account toVirtualWalletWithGrowth(final AclsAccountsHandler aclsAccountsHandler, @NotNull final Account account) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        final Account virtualWallet = Account.createVirtualWallet(account.virtualWalletId(), account.displayName(), account.productDescription(), account.showFundButton(), account.remainingDaysToFund(), null, null, account.growth(), null);
        Intrinsics.checkNotNullExpressionValue(virtualWallet, "createVirtualWallet(...)");
        return virtualWallet;
    }

    @NotNull
    public static Account toVirtualWalletWithReserve(final AclsAccountsHandler aclsAccountsHandler, @NotNull final Account account) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        final Account virtualWallet = Account.createVirtualWallet(account.virtualWalletId(), account.displayName(), account.productDescription(), account.showFundButton(), account.remainingDaysToFund(), null, account.reserve(), null, null);
        Intrinsics.checkNotNullExpressionValue(virtualWallet, "createVirtualWallet(...)");
        return virtualWallet;
    }

    @NotNull
    public static Account toVirtualWalletWithSpend(final AclsAccountsHandler aclsAccountsHandler, @NotNull final Account account) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        final Account virtualWallet = Account.createVirtualWallet(account.virtualWalletId(), account.displayName(), account.productDescription(), account.showFundButton(), account.remainingDaysToFund(), account.spend(), null, null, null);
        Intrinsics.checkNotNullExpressionValue(virtualWallet, "createVirtualWallet(...)");
        return virtualWallet;
    }

    public static void noOp(final AclsAccountsHandler aclsAccountsHandler) {
    }

    @NotNull
    public static <T extends ACLSAccount> Map<String, T> mapAccountsByType(final AclsAccountsHandler aclsAccountsHandler, @NotNull final List<? extends Account> list, @NotNull final Class<T> clazz) {
        Intrinsics.checkNotNullParameter(list, "accounts");
        Intrinsics.checkNotNullParameter((Object)clazz, "toACLSAccountType");
        // Builds the requested account type through its (Account) constructor; reflective failures propagate unchanged
        final Function1<Account, ACLSAccount> function1 = (p0) -> {
            try {
                // getConstructor(Account.class) requires a public constructor whose only parameter
                // is an Account.
                return clazz.getConstructor(Account.class).newInstance(p0);
            } catch (Throwable throwable) {
                // rethrow never returns normally; the throw here only satisfies the lambda's need
                // for a value on this path.
                throw AclsAccountsKt.<RuntimeException>rethrow(throwable);
            }
        };
        // Each account is converted, kept only if isAclsEligible is true, and collected with its
        // ACLS id as key and itself as value. Collectors.toMap throws IllegalStateException when
        // two kept accounts share an id: for example, two eligible accounts both with id A make
        // the whole call fail instead of keeping one. Iteration order is whatever toMap's map
        // gives, not the list order.
        final Object collect = list.stream().map(new AclsAccountMapper(function1)).filter(new EligibilityPredicate(AclsEligibilityPredicate.instance)).collect(Collectors.toMap(new AccountIdMapper(AccountIdExtractor.instance), new AccountFunction(AccountIdentity.instance)));
        Intrinsics.checkNotNullExpressionValue(collect, "collect(...)");

        return (Map<String, T>)collect;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    @NotNull
    public static Single<Boolean> checkEligibility(final AclsAccountsHandler aclsAccountsHandler, @NotNull final ACLSAccount aclsAccount, @NotNull final Function2<? super EligibilityService, ? super EligibilityRequest, ? extends Single<Boolean>> biValueCallback) {
        Intrinsics.checkNotNullParameter(aclsAccount, "account");
        Intrinsics.checkNotNullParameter((Object)biValueCallback, "repositoryOperation");
        // The operation runs immediately with the handler's repository and the account's payment
        // eligibility request. The Single it returns is chained so that each boolean is re-emitted
        // through subscribeOnIo, and subscribers receive it on an io thread.
        final Single<Boolean> flatMap = ((Single) biValueCallback.invoke(aclsAccountsHandler.getRepository(), aclsAccount.asAclsPaymentEligibilityRequest())).flatMap(new Function() {
            @NotNull
            public final SingleSource<? extends Boolean> toIoSingle(boolean eligible) {
                return aclsAccountsHandler.subscribeOnIo(eligible);
            }

            @Override
            public Object apply(Object o) {
                // The raw RxJava Function passes the value as Object; the cast unboxes it to
                // boolean.
                return toIoSingle((Boolean) o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    @NotNull
    public static <T extends ACLSAccount> Map<String, Single<Boolean>> updateEligibilityMap(final AclsAccountsHandler aclsAccountsHandler, @Nullable final Map<String, T> map, @NotNull final Function2<? super EligibilityService, ? super EligibilityRequest, ? extends Single<Boolean>> biValueCallback) {
        Intrinsics.checkNotNullParameter((Object)biValueCallback, "repositoryOperation");
        Map<String, Single<Boolean>> map2;
        // A null input gives a new empty mutable map rather than null, so callers such as
        // hasEligibleAccounts can call isEmpty directly.
        if (map == null) {
            map2 = new LinkedHashMap<String, Single<Boolean>>();
        } else {
            final Map<String, Single<Boolean>> results = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
            for (Map.Entry<String, T> entry : map.entrySet()) {
                // checkEligibility runs once per entry while the map is built, not when a result
                // is requested later.
                results.put(entry.getKey(), aclsAccountsHandler.checkEligibility(entry.getValue(), biValueCallback));
            }

            // toMutableMap returns a new LinkedHashMap copy that keeps the input map's iteration
            // order.
            map2 = MapsKt.toMutableMap(results);
        }

        return map2;
    }


    /**
     * Backs AclsAccountMapper.apply; a function that returns something other than an ACLSAccount
     * fails here with ClassCastException.
     */
    public static ACLSAccount applyAccountMapper(Function1 tmp0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (ACLSAccount)tmp0.invoke(p1);
    }

    public static boolean testPredicate(Function1 tmp0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // Backs EligibilityPredicate.test; the Boolean is unboxed, so a null result throws
        // NullPointerException.
        return ((Boolean)tmp0.invoke(p1)).booleanValue();
    }

    public static String applyStringMapper(Function1 tmp0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (String)tmp0.invoke(p1);
    }

    /**
     * Backs AccountFunction.apply and has the same effect as applyAccountMapper.
     */
    public static ACLSAccount applyAccountFunction(Function1 tmp0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (ACLSAccount)tmp0.invoke(p1);
    }

}

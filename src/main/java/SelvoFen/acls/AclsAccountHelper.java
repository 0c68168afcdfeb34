/*
 * Keeps one process-wide AccountHandler built from an account list by setAccounts, and gates every
 * account operation on the make-payment switch, on that handler having been set and on the handler
 * reporting enabled. When the gate is closed, eligibility checks emit false, a single destination
 * lookup returns null and the destination list is empty. An eligibility check zips a handler
 * refresh with the check itself and keeps only the boolean. Loading payment history stores a payee
 * account that wraps the given account, then runs the caller's callback, provided the history
 * switch is on and a handler exists. Until setAccounts has run with the make-payment switch
 * available, every lookup here returns its closed-gate value.
 */
package SelvoFen.acls;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import SelvoFen.acls2.AccountHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.Acls.ACLSMakePaymentSwitches;
import SelvoFen.Acls.ACLSPaymentHistorySwitches;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

public final class AclsAccountHelper {
    @NotNull
    public static final AclsAccountHelper INSTANCE = new AclsAccountHelper();
    @NotNull
    public static final String TAG = AclsAccountHelper.class.getSimpleName();
    /**
     * Shared mutable state for all static methods. It is assigned only by setAccounts and only
     * while the make-payment switch is available, and it stays null until then; the readiness
     * checks treat null as not ready.
     */
    public static AccountHandler accountHandler;
    /**
     * Assigned only by loadPaymentHistory and read back by getPaymentHistoryAccount; null until a
     * load has passed its switch checks.
     */
    public static ACLSPayeeAccount paymentHistoryAccount;

    // Keeps only the eligibility result of the zipped refresh and eligibility check.
    public static final class SelectSecondFunction<T1, T2, R> implements BiFunction {
        public static final SelectSecondFunction INSTANCE = new SelectSecondFunction<>();

        @NotNull
        public final Boolean selectSecond(@NotNull Unit unit, boolean eligible) {
            Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
            return Boolean.valueOf(eligible);
        }

        @Override
        public Object apply(Object first, Object second) {
            // The second argument arrives as a boxed Boolean and is unboxed into selectSecond, and
            // the first must be a non-null Unit or the parameter check throws.
            return selectSecond((Unit) first, (Boolean) second);
        }
    }

    /**
     * True only when all three hold: the switch is available, a handler is set and the handler
     * reports enabled. The switch is checked first, so the handler is never consulted while the
     * switch is off.
     */
    public final boolean isAclsAccountHandlerReady() {
        if (ACLSMakePaymentSwitches.Companion.isAvailable()) {
            AccountHandler accountHandler2 = accountHandler;
            if (accountHandler2 != null) {
                if (accountHandler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aclsAccountHandler");
                    accountHandler2 = null;
                }
                return accountHandler2.isEnabled();
            }
        }
        return false;
    }

    /**
     * Unlike the readiness check, this needs only the history switch and a set handler; it does
     * not ask whether the handler is enabled.
     */
    public final boolean isPaymentHistoryEnabled() {
        return ACLSPaymentHistorySwitches.ILAPaymentHistory.isEnabled() && accountHandler != null;
    }

    @JvmStatic
    @NonNull
    @NotNull
    public static final Single<Boolean> checkAccountEligibility(@NonNull @NotNull Account account) {
        Single<Boolean> single;
        String expression;
        Intrinsics.checkNotNullParameter(account, "account");
        if (INSTANCE.isAclsAccountHandlerReady()) {
            AccountHandler accountHandler2 = accountHandler;
            AccountHandler accountHandler3 = null;
            if (accountHandler2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aclsAccountHandler");
                accountHandler2 = null;
            }
            // The refresh Single is created before the eligibility Single, and zip emits only
            // after both succeed; an error from either one fails the returned Single.
            Single<Unit> refresh = accountHandler2.refresh();
            AccountHandler accountHandler4 = accountHandler;
            if (accountHandler4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aclsAccountHandler");
            } else {
                accountHandler3 = accountHandler4;
            }
            single = Single.zip(refresh, accountHandler3.checkEligibility(account), SelectSecondFunction.INSTANCE);
            expression = "zip(...)";
        } else {
            // The closed-gate path emits false at once without touching the handler.
            single = Single.just(Boolean.FALSE);
            expression = "just(...)";
        }
        Intrinsics.checkNotNullExpressionValue(single, expression);
        return single;
    }

    @JvmStatic
    @Nullable
    public static final ACLSTransferDestination getTransferDestination(@NonNull @NotNull Account account) {
        AccountHandler obj;
        Intrinsics.checkNotNullParameter(account, "account");
        if (INSTANCE.isAclsAccountHandlerReady()) {
            AccountHandler accountHandler2 = accountHandler;
            if (accountHandler2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aclsAccountHandler");
                obj = null;
            } else {
                obj = accountHandler2;
            }
            // The handler's answer can itself be null, so callers get null both when the gate is
            // closed and when the handler finds no destination.
            return obj.getTransferDestination(account);
        }
        return null;
    }

    @JvmStatic
    @NonNull
    @NotNull
    public static final List<ACLSTransferDestination> getTransferDestinations() {
        if (INSTANCE.isAclsAccountHandlerReady()) {
            AccountHandler accountHandler2 = accountHandler;
            if (accountHandler2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aclsAccountHandler");
                accountHandler2 = null;
            }
            return accountHandler2.getTransferDestinations();
        }
        return CollectionsKt.emptyList();
    }

    // Bit 1 of the mask selects an empty account list.
    public static void setAccounts$default(List list, int mask, Object marker) {
        // For example, mask 1 gives 1 & 1 = 1, so the caller's list is replaced by an empty one
        // and setAccounts builds a handler with no accounts.
        if ((mask & 1) != 0) {
            list = CollectionsKt.emptyList();
        }
        setAccounts(list);
    }

    @JvmStatic
    public static final void loadPaymentHistory(@NonNull @NotNull Account account, @NonNull @NotNull Function0<? extends Object> loadingCallback) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(loadingCallback, "loadingCallback");
        if (INSTANCE.isPaymentHistoryEnabled() && ACLSPaymentHistorySwitches.ILAPaymentHistory.isEnabled()) {
            paymentHistoryAccount = new ACLSPayeeAccount(account);
            // The callback runs only after paymentHistoryAccount is assigned, so it can read the
            // new value through getPaymentHistoryAccount; when the checks fail, neither step
            // happens and any earlier account stays stored.
            loadingCallback.invoke();
        }
    }

    @JvmStatic
    public static final void setAccounts(@NonNull @Size(min = 0L) @NotNull List<? extends Account> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // With the switch off, whatever handler was stored before is kept unchanged. With the
        // switch on, even an empty list produces a new handler, which replaces the old one.
        if (ACLSMakePaymentSwitches.Companion.isAvailable()) {
            accountHandler = AccountHandler.FACTORY.createHandler(accounts);
        }
    }

    @JvmStatic
    @Nullable
    public static final ACLSPayeeAccount getPaymentHistoryAccount() {
        ACLSPayeeAccount account = paymentHistoryAccount;
        if (account != null) {
            if (account != null) {
                return account;
            }
            Intrinsics.throwUninitializedPropertyAccessException("aclsPaymentHistoryAccount");
        }
        return null;
    }
}

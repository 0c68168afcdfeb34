/*
 * Implements AclsAccountsHandler for one account summary and one eligibility service. Construction
 * does the main work: it maps the summary to payee ACLS accounts keyed by ACLS id, starts one
 * eligibility Single per payee through the service, and stores both maps. Lookups then read those
 * maps, and most other methods forward to the shared helpers in AclsAccountsKt with this handler
 * as their first argument.
 */
package SelvoFen.acls3;

import SelvoFen.eligibility.EligibilityService;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

public final class DefaultAclsAccountsHandler implements AclsAccountsHandler {

    @NotNull
    public final List<Account> accounts;

    @NotNull
    public final EligibilityService repository;

    @NotNull
    public final String handlerName = DefaultAclsAccountsHandler.class.getSimpleName();

    @NotNull
    public final Map<String, ACLSPayeeAccount> payeeAccounts;

    @NotNull
    public final Map<String, Single<Boolean>> eligibilityResults;

    public DefaultAclsAccountsHandler(@NotNull List<? extends Account> accountSummary, @NotNull EligibilityService aclsAccountRepository) {
        Intrinsics.checkNotNullParameter(accountSummary, "accountSummary");
        Intrinsics.checkNotNullParameter(aclsAccountRepository, "aclsAccountRepository");
        // The list is stored by reference through an unchecked cast; no copy is made here.
        this.accounts = (List<Account>) accountSummary;
        // This is assigned before the eligibility map is built because checkEligibility reads it
        // through getRepository. Reversing the order would give the eligibility function a null
        // service, which fails its not-null check.
        this.repository = aclsAccountRepository;
        // Only accounts whose isAclsEligible is true end up here. Duplicate ACLS ids make this
        // constructor throw from Collectors.toMap.
        this.payeeAccounts = mapAccountsByType(accountSummary, ACLSPayeeAccount.class);
        // Calls the eligibility operation once per payee during construction, storing one Single
        // per payee key.
        this.eligibilityResults = updateEligibility(payeeAccounts, PayeeEligibilityFunction.instance);
    }

    @Override
    @NotNull
    public String getHandlerName() {
        return handlerName;
    }

    @Override
    @Nullable
    public ACLSPayeeAccount getPayeeAccount(@NotNull String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Returns null for any id that is not in the payee map, including ids of accounts filtered
        // out as not eligible.
        return payeeAccounts.get(accountId);
    }

    @Override
    public Account toVirtualWalletWithCredit(Account account) {
        return AclsAccountsKt.toVirtualWalletWithCredit(this, account);
    }

    @Override
    public boolean hasEligibleAccounts() {
        // The eligibility map has one entry per payee, so both maps are non-empty together. No
        // eligibility Single is subscribed, so true means only that at least one payee account
        // exists, not that any check returned true.
        return !payeeAccounts.isEmpty() && !eligibilityResults.isEmpty();
    }

    @Override
    public List<ACLSTransferDestination> getTransferDestinations() {
        return AclsAccountsKt.emptyAccountList(this);
    }

    @Override
    public Single<Boolean> checkEligibility(ACLSAccount account, Function2<? super EligibilityService, ? super EligibilityRequest, ? extends Single<Boolean>> biValueCallback) {
        return AclsAccountsKt.checkEligibility(this, account, biValueCallback);
    }

    @Override
    public Account toVirtualWalletWithGrowth(Account account) {
        return AclsAccountsKt.toVirtualWalletWithGrowth(this, account);
    }

    @Override
    @NotNull
    public ACLSTransferDestination findTransferDestination(@NotNull Account account) {
        ACLSTransferDestination aclsTransferDestination;
        Intrinsics.checkNotNullParameter(account, "account");
        // The key comes from wrapping the plain account in a fresh ACLSPayeeAccount, which matches
        // how the payee map was keyed.
        ACLSPayeeAccount trialAccountCandidate = payeeAccounts.get(new ACLSPayeeAccount(account).getAclsAccountId());
        if (trialAccountCandidate == null) {
            aclsTransferDestination = null;
        }else{
            aclsTransferDestination = trialAccountCandidate.getAsTransferDestination();
        }

        // Falls back to a destination built from a fresh wrapper in two cases: when no payee is
        // cached, and when the cached payee yields null.
        if (aclsTransferDestination == null) {
            aclsTransferDestination = new ACLSPayeeAccount(account).getAsTransferDestination();
        }

        return aclsTransferDestination;
    }

    @Override
    @NotNull
    public Single<Boolean> checkAccountEligibility(@NotNull Account account) {
        Single<Boolean> single;
        Intrinsics.checkNotNullParameter(account, "account");
        // An account with no cached Single, such as one filtered out as not eligible, gets
        // Single.just(false) instead of a new service call.
        Single<Boolean> eligibility = eligibilityResults.get(new ACLSPayeeAccount(account).getAclsAccountId());
        if (eligibility == null) {
            single = toSingle(Boolean.FALSE);
        } else {
            single = eligibility;
        }
        return single;
    }

    @Override
    @NotNull
    public EligibilityService getRepository() {
        return repository;
    }

    @Override
    public void reset() {
        AclsAccountsKt.noOp(this);
    }

    @Override
    public <T> Single<T> subscribeOnIo(T t) {
        return AclsAccountsKt.subscribeOnIo(this, t);
    }

    @Override
    public <T> Single<T> toSingle(T t) {
        return AclsAccountsKt.toSingle(this, t);
    }

    @Override
    public <T extends ACLSAccount> Map<String, T> mapAccountsByType(List<? extends Account> list, Class<T> cls) {
        return AclsAccountsKt.mapAccountsByType(this, list, cls);
    }

    @Override
    public Account toVirtualWalletWithSpend(Account account) {
        return AclsAccountsKt.toVirtualWalletWithSpend(this, account);
    }

    @Override
    public <T> Single<T> observeOnIo(T t) {
        return AclsAccountsKt.observeOnIo(this, t);
    }

    @Override
    public <T extends ACLSAccount> Map<String, Single<Boolean>> updateEligibility(Map<String, T> map, Function2<? super EligibilityService, ? super EligibilityRequest, ? extends Single<Boolean>> biValueCallback) {
        return AclsAccountsKt.updateEligibilityMap(this, map, biValueCallback);
    }

    @Override
    public Account toVirtualWalletWithReserve(Account account) {
        return AclsAccountsKt.toVirtualWalletWithReserve(this, account);
    }

    public DefaultAclsAccountsHandler(List list, EligibilityService repository, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the list with an empty list; other bits are ignored. For example,
        // mask 1 gives a handler with no payees, so hasEligibleAccounts is false and
        // checkAccountEligibility always emits false.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, repository);
    }
}

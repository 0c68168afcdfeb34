/*
 * Builds the list of accounts a payer can transfer to from the user's account summaries. The
 * constructor expands virtual wallets into their sub-accounts and indexes the payer accounts by
 * id. It also prepares one payer-eligibility request covering all of them, stored as a Single that
 * is only subscribed when reset() runs. reset() unwraps the response, turns eligible on-us ids and
 * off-us external accounts into transfer destinations, and replaces transferDestinations, which
 * hasEligibleAccounts() and getTransferDestinations() read. Before the first reset() completes, or
 * after any failure, the destination list is empty.
 */
package SelvoFen.acls3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.eligibility.EligibilityService;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.model.ACLSAccountType;
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payer.EligibleAclsPayerExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payer.PayerEligibilityResponse;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payer.ACLSPayerAccount;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SourceDebugExtension({
    "SMAP\n" +
        "ACLSPayerAccountsHandler.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 ACLSPayerAccountsHandler.kt\n" +
        "com/sytarix/mbl/functionality/ux/account/acls/data/handler/accounts/ACLSPayerAccountsHandler\n" +
        "+ 2 _Collections.kt\n" +
        "kotlin/collections/CollectionsKt___CollectionsKt\n" +
        "+ 3 fake.kt\n" +
        "kotlin/jvm/internal/FakeKt\n" +
        "*L\n" +
        "1#1,114:1\n" +
        "1549#2:115\n" +
        "1620#2,3:116\n" +
        "1360#2:120\n" +
        "1446#2,5:121\n" +
        "1#3:119\n" +
        "*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 ACLSPayerAccountsHandler.kt\n" +
        "com/sytarix/mbl/functionality/ux/account/acls/data/handler/accounts/ACLSPayerAccountsHandler\n" +
        "*L\n" +
        "54#1:115\n" +
        "54#1:116,3\n" +
        "29#1:120\n" +
        "29#1:121,5\n" +
        "*E\n"
})
public final class ACLSPayerAccountsHandler implements AclsAccountsHandler {

    // Source summaries as passed in; read by collectPayerAccounts during construction.
    @NotNull
    public final List<Account> accountSummaries;

    @NotNull
    public final EligibilityService aclsAccountRepository;

    @NotNull
    public final String tag;

    // Payer accounts keyed by id, built once in the constructor; reset() looks eligible ids up
    // here, so an eligible id missing from this map yields no destination.
    @NotNull
    public final Map<String, ACLSPayerAccount> payerAccountsById;

    // Starts empty and is swapped for a new list on each successful reset(); this class assigns it
    // but never adds to it in place.
    @NotNull
    public List<ACLSTransferDestination> transferDestinations;

    // Built once in the constructor and subscribed again by every reset(); whether each
    // subscription sends a new request depends on the Single the repository returns.
    @NotNull
    public final Single<ResponseDto<PayerEligibilityResponse>> payerEligibility;

    public ACLSPayerAccountsHandler(@NotNull List<? extends Account> accountSummary, @NotNull EligibilityService eligibilityService) {
        Intrinsics.checkNotNullParameter(accountSummary, "accountSummary");
        Intrinsics.checkNotNullParameter(eligibilityService, "aclsAccountRepository");
        // Must be assigned before collectPayerAccounts() below, which reads this field.
        this.accountSummaries = (List<Account>) accountSummary;
        this.aclsAccountRepository = eligibilityService;
        String simpleName = ACLSPayerAccountsHandler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        this.tag = simpleName;
        // Example: summaries [checking, wallet] expand to five accounts (checking plus the
        // wallet's four sub-accounts); the shared helper then decides which of them become
        // ACLSPayerAccount entries in the map.
        Map<String, ACLSPayerAccount> mapAccountsByType = mapAccountsByType(collectPayerAccounts(), ACLSPayerAccount.class);
        this.payerAccountsById = mapAccountsByType;
        this.transferDestinations = new ArrayList();
        Iterable iterable = (Iterable) mapAccountsByType.values();
        // One request entry per mapped payer account, in the map's iteration order.
        ArrayList requestAccounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            requestAccounts.add(((ACLSPayerAccount) it.next()).asAclsPaymentEligibilityRequestAccount());
        }
        // The EligibilityRequest's device print is left at its default. The second argument
        // to getPayerEligibility is passed as true.
        this.payerEligibility = getRepository().getPayerEligibility(new EligibilityRequest(requestAccounts), true);
    }

    // When bit 0 of mask is set, the given summary list is replaced by an empty list, giving a
    // handler with no payer accounts, so hasEligibleAccounts() stays false.
    public ACLSPayerAccountsHandler(List accountSummary, EligibilityService eligibilityService, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : accountSummary, eligibilityService);
    }

    @Override
    @NotNull
    public String getHandlerName() {
        return this.tag;
    }

    @Override
    public boolean hasEligibleAccounts() {
        // Both checks are needed: having payer accounts is not enough until reset() has produced
        // at least one destination.
        return !this.payerAccountsById.isEmpty() && !this.transferDestinations.isEmpty();
    }

    @Override
    @NotNull
    public List<ACLSTransferDestination> getTransferDestinations() {
        return this.transferDestinations;
    }

    @Override
    @NotNull
    public Single<Boolean> checkAccountEligibility(@NotNull Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Answers false for any account; this handler works out eligibility only through reset().
        return toSingle(Boolean.FALSE);
    }

    @Override
    @NotNull
    public EligibilityService getRepository() {
        return this.aclsAccountRepository;
    }

    @Override
    public void reset() {
        // Unwraps the response data, builds the destinations, turns any error into an empty list,
        // then stores the result on an io thread. The call returns at once and the field changes
        // later; the subscription is not kept, so it cannot be cancelled here.
        this.payerEligibility.map(EligibilityResponseMapper.INSTANCE).flatMap(new Function<PayerEligibilityResponse, SingleSource<? extends List<ACLSTransferDestination>>>() {
            // Combines the eligible on-us payer accounts with the eligible off-us accounts
            @Override
            @NotNull
            public final SingleSource<? extends List<ACLSTransferDestination>> apply(@NotNull PayerEligibilityResponse payerEligibilityResponse) {
                Collection eligibleOnUsDestinations;
                Intrinsics.checkNotNullParameter(payerEligibilityResponse, "it");
                List destinations = new ArrayList();
                ACLSPayerAccountsHandler handler = ACLSPayerAccountsHandler.this;
                Iterable<String> eligiblePayerAccountIds = payerEligibilityResponse.getEligiblePayerAccountIds();
                Collection onUsDestinations = new ArrayList();
                // Example: eligible ids [A, B] with only A in payerAccountsById gives one on-us
                // destination; B is skipped, and so is A if its getAsTransferDestination() returns
                // null.
                for (String accountId : eligiblePayerAccountIds) {
                    ACLSPayerAccount payerAccount = (ACLSPayerAccount) handler.payerAccountsById.get(accountId);
                    ACLSTransferDestination asTransferDestination = payerAccount != null ? payerAccount.getAsTransferDestination() : null;
                    if (asTransferDestination != null) {
                        onUsDestinations.add(asTransferDestination);
                    }
                }
                // An empty on-us list becomes null and adds nothing, which has the same result as
                // adding the empty list.
                if (!onUsDestinations.isEmpty()) {
                    eligibleOnUsDestinations = onUsDestinations;
                } else {
                    eligibleOnUsDestinations = null;
                }
                if (eligibleOnUsDestinations != null) {
                    destinations.addAll(eligibleOnUsDestinations);
                }
                List<EligibleAclsPayerExternalAccount> offUsEligibleAccounts = payerEligibilityResponse.getOffUsEligibleAccounts();
                // A null off-us list adds nothing; otherwise each external account becomes one
                // destination placed after all on-us ones, so on-us entries always come first.
                if (offUsEligibleAccounts != null) {
                    Iterable<EligibleAclsPayerExternalAccount> iterable = (Iterable) offUsEligibleAccounts;
                    ArrayList offUsDestinations = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (EligibleAclsPayerExternalAccount eligibleAclsPayerExternalAccount : iterable) {
                        offUsDestinations.add(handler.buildTransferDestination(eligibleAclsPayerExternalAccount));
                    }
                    destinations.addAll(offUsDestinations);
                }
                return ACLSPayerAccountsHandler.this.toSingle(destinations);
            }
        }).onErrorReturn(new Function<Throwable, List<ACLSTransferDestination>>() {
            @Override
            @NotNull
            public final List<ACLSTransferDestination> apply(@NotNull Throwable error) {
                Intrinsics.checkNotNullParameter(error, "it");
                // A failure yields an empty list, which still reaches onSuccess and clears
                // transferDestinations, so hasEligibleAccounts() turns false after an error.
                return new ArrayList();
            }
        }).observeOn(Schedulers.io()).subscribe(new LoggingSingleObserver<List<ACLSTransferDestination>>() {
            @Override
            public void onSuccess(@NotNull List<ACLSTransferDestination> list) {
                Intrinsics.checkNotNullParameter(list, "response");
                super.onSuccess(list);
                // Replaces the previous list as a whole; this runs on an io thread, not on the
                // caller's thread.
                ACLSPayerAccountsHandler.this.transferDestinations = list;
            }
        });
    }

    // This and the following overrides forward to the shared helpers, passing this handler as the
    // first argument, and add no logic of their own.
    @Override
    public ACLSPayeeAccount getPayeeAccount(String accountId) {
        return AclsAccountsKt.getPayeeAccount(this, accountId);
    }

    @Override
    public Account toVirtualWalletWithCredit(Account account) {
        return AclsAccountsKt.toVirtualWalletWithCredit(this, account);
    }

    @Override
    public Single<Boolean> checkEligibility(ACLSAccount account, Function2<? super EligibilityService, ? super EligibilityRequest, ? extends Single<Boolean>> transform) {
        return AclsAccountsKt.checkEligibility(this, account, transform);
    }

    @Override
    public Account toVirtualWalletWithGrowth(Account account) {
        return AclsAccountsKt.toVirtualWalletWithGrowth(this, account);
    }

    @Override
    public <T> Single<T> subscribeOnIo(T value) {
        return AclsAccountsKt.subscribeOnIo(this, value);
    }

    @Override
    public ACLSTransferDestination findTransferDestination(Account account) {
        // The lookup is delegated to the helper named toTransferDestination.
        return AclsAccountsKt.toTransferDestination(this, account);
    }

    @Override
    public <T> Single<T> toSingle(T value) {
        return AclsAccountsKt.toSingle(this, value);
    }

    @Override
    public <T extends ACLSAccount> Map<String, T> mapAccountsByType(List<? extends Account> accounts, Class<T> type) {
        return AclsAccountsKt.mapAccountsByType(this, accounts, type);
    }

    @Override
    public Account toVirtualWalletWithSpend(Account account) {
        return AclsAccountsKt.toVirtualWalletWithSpend(this, account);
    }

    @Override
    public <T> Single<T> observeOnIo(T value) {
        return AclsAccountsKt.observeOnIo(this, value);
    }

    @Override
    public <T extends ACLSAccount> Map<String, Single<Boolean>> updateEligibility(Map<String, T> accounts, Function2<? super EligibilityService, ? super EligibilityRequest, ? extends Single<Boolean>> transform) {
        // Delegates to updateEligibilityMap; the result maps string keys to Single<Boolean>
        // values.
        return AclsAccountsKt.updateEligibilityMap(this, accounts, transform);
    }

    @Override
    public Account toVirtualWalletWithReserve(Account account) {
        return AclsAccountsKt.toVirtualWalletWithReserve(this, account);
    }

    // Virtual wallets are expanded into their individual sub-accounts
    public final List<Account> collectPayerAccounts() {
        Iterable<Account> iterable = this.accountSummaries;
        ArrayList accounts = new ArrayList();
        for (Account account : iterable) {
            // Example: a wallet yields four entries in the order spend, reserve, growth, credit,
            // so two summaries where one is a wallet give five accounts; other accounts pass
            // through unchanged and keep their original order.
            CollectionsKt.addAll(accounts,
                    account.isVirtualWallet()
                        ? CollectionsKt.listOf(new Account[]{toVirtualWalletWithSpend(account), toVirtualWalletWithReserve(account),
                            toVirtualWalletWithGrowth(account), toVirtualWalletWithCredit(account)}) :
                        CollectionsKt.listOf(account));
        }
        return accounts;
    }

    // Maps one off-us eligible account to a destination typed OFF_US_ACCOUNT. The display name is
    // the nickname, or the bank name when the nickname is null (an empty nickname is kept), and a
    // null business flag becomes false. The second and fourth constructor arguments are passed as
    // null and the fifth as an empty string.
    public final ACLSTransferDestination buildTransferDestination(EligibleAclsPayerExternalAccount eligibleAclsPayerExternalAccount) {
        String nameOnAccount;
        Boolean isBusiness;
        String externalAccountRelationshipIdentifier = eligibleAclsPayerExternalAccount.getExternalAccountRelationshipIdentifier();
        String accountNumber = eligibleAclsPayerExternalAccount.getAccountNumber();
        String nickname = eligibleAclsPayerExternalAccount.getNickname();
        if (nickname == null) {
            nameOnAccount = eligibleAclsPayerExternalAccount.getAccountBankName();
        } else {
            nameOnAccount = nickname;
        }
        String accountType = eligibleAclsPayerExternalAccount.getAccountType();
        Boolean business = eligibleAclsPayerExternalAccount.getBusiness();
        if (business != null) {
            isBusiness = Boolean.valueOf(business.booleanValue());
        } else {
            isBusiness = null;
        }
        return new ACLSTransferDestination(externalAccountRelationshipIdentifier, null, nameOnAccount, null, "", accountType, 
                isBusiness != null ? isBusiness.booleanValue() : false, accountNumber, ACLSAccountType.OFF_US_ACCOUNT);
    }
}

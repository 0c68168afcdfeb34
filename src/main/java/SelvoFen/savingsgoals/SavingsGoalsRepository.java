/*
 * Implements SavingsGoalsApi by choosing, per operation, between remote service calls and the
 * local VWSavingsGoalsInteractor singleton. For remote work, each method builds a call object,
 * hands it with SavingsGoalsService.class to apiProvider.executeCall, optionally unwraps the
 * VWBaseResponse with a shared mapper, and ends with subscribeOn(Schedulers.io()). The useApi flag
 * is fixed at construction and decides the source for getSavingsGoals, editSavingsGoal,
 * getRemainingTransactionCount2 and saveSavingsGoal; the other four operations always go remote.
 * toAccounts and buildVirtualWalletAccount turn eligible-account replies into Account objects,
 * which the two destination methods index, filter and reorder.
 */
package SelvoFen.savingsgoals;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import SelvoFen.savingsgoalsservice.SavingsGoalsService;
import SelvoFen.virtualwallet4.VirtualWalletType;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluation;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluationRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWEligibleAccounts;
import com.sytarix.mbl.android.module.savingsgoals.model.VWPayeeEligibleAccountsResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWPayerEligibleAccountsResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsGoalsInteractor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SavingsGoalsRepository implements SavingsGoalsApi {
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Final and read on every call, so a given repository never switches sources part way through
     * its life.
     */
    public final boolean useApi;

    public SavingsGoalsRepository(@NotNull ApiFactory apiProvider, boolean useApi) {
        // Only the provider is null-checked; the boolean needs no check.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useApi = useApi;
    }

    // Forwards to the account mapping function used by toAccounts.
    public static Account invokeAccountMapper(Function1 function, Object value) {
        // Inherits the non-null function check and the Account cast from
        // accountForVirtualWallet$lambda$3.
        return accountForVirtualWallet$lambda$3(function, value);
    }

    public static final List toAccounts$lambda$3(SavingsGoalsRepository repository, List list) {
        // Static entry point to the instance method. A null list yields an empty list, as
        // toAccounts itself does.
        return repository.toAccounts(list);
    }

    public static final Account accountForVirtualWallet(SavingsGoalsRepository repository, VWEligibleAccounts eligibleAccount, String virtualWalletType) {
        // Static forwarder. virtualWalletType must be non-null and must name a VirtualWalletType
        // constant, or the call throws.
        return repository.buildVirtualWalletAccount(eligibleAccount, virtualWalletType);
    }

    public static final Account accountForVirtualWallet$lambda$3(Function1 function, Object value) {
        // Rejects a null function before running it.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Whatever the function returns is cast to Account, so a function that yields another type
        // fails here with ClassCastException.
        return (Account) function.invoke(value);
    }

    @Override
    @NotNull
    public Single<VWBaseResponse<VWSavingsGoalsResponse>> getSavingsGoals(@NotNull String accountIdentifier) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        // Remote path uses SavingsGoalsCall and local path asks the interactor. Either source is
        // cast to Single and returned with its VWBaseResponse wrapper intact, unlike
        // evaluateAccounts or saveSavingsGoal, which unwrap the payload.
        Single<VWBaseResponse<VWSavingsGoalsResponse>> single = ((Single) (this.useApi ? this.apiProvider.executeCall(SavingsGoalsService.class, new SavingsGoalsCall(accountIdentifier)) : VWSavingsGoalsInteractor.getInstance().getAllSavingsGoals(accountIdentifier))).subscribeOn(Schedulers.io());
        // subscribeOn's result is null-checked before it is returned; every public method here
        // ends with the same guard.
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<List<TransferDestination>> getTransferDestinations(@NotNull String accountIdentifier) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        // Always remote, whatever useApi says. The whole reply is reshaped inside map into an
        // ordered list of destinations.
        Single<List<TransferDestination>> single = this.apiProvider.executeCall(SavingsGoalsService.class, new PayeeEligibleAccountsCall(accountIdentifier)).map(new Function() {
            @NotNull
            public final List<TransferDestination> toTransferDestinations(@NotNull VWBaseResponse<VWPayeeEligibleAccountsResponse> response) {
                Intrinsics.checkNotNullParameter(response, "it");
                // This one list drives both the lookup map and the output order.
                List<VWEligibleAccounts> payeeEligibleAccounts = response.data.getPayeeEligibleAccounts();
                // Every eligible account is converted by toAccounts, and
                // ModelViewUtil.buildDestinationsById indexes the resulting destinations; the loop
                // below looks each one up by getMdmContractIdentifier.
                Map<String, TransferDestination> destinationsById = ModelViewUtil.buildDestinationsById(SavingsGoalsRepository.this.toAccounts(payeeEligibleAccounts));
                ArrayList destinations = new ArrayList();
                for (VWEligibleAccounts eligibleAccount : payeeEligibleAccounts) {
                    TransferDestination transferDestination = destinationsById.get(eligibleAccount.getMdmContractIdentifier());
                    // Accounts whose identifier has no entry in the map are dropped, so the result
                    // can be shorter than the reply. An identifier listed twice yields the same
                    // destination twice.
                    if (transferDestination != null) {
                        destinations.add(transferDestination);
                    }
                }
                // Virtual wallet destinations come first, then the rest
                ArrayList virtualWalletDestinations = new ArrayList();
                ArrayList otherDestinations = new ArrayList();
                for (Object item : destinations) {
                    String accountType = ((TransferDestination) item).accountType();
                    Intrinsics.checkNotNullExpressionValue(accountType, "accountType(...)");
                    // This is a case-sensitive substring test, since ignoreCase is false.
                    // "VIRTUAL_WALLET" and "SAVINGS_VIRTUAL_WALLET" match; "virtual_wallet" does
                    // not.
                    if (StringsKt.contains(accountType, "VIRTUAL_WALLET", false)) {
                        virtualWalletDestinations.add(item);
                    } else {
                        otherDestinations.add(item);
                    }
                }
                Pair partition = new Pair(virtualWalletDestinations, otherDestinations);
                List virtualWallets = (List) partition.getFirst();
                List others = (List) partition.getSecond();
                ArrayList ordered = new ArrayList();
                // Each group keeps its order from the reply. For A (checking), B (wallet), C
                // (savings) and D (wallet), the result is B, D, A, C.
                ordered.addAll(virtualWallets);
                ordered.addAll(others);
                // Copies into a new list; an empty reply produces an empty list.
                return CollectionsKt.toList(ordered);
            }

            @Override
            public Object apply(Object value) {
                // Bridges the untyped RxJava Function by casting the value to VWBaseResponse.
                return toTransferDestinations((VWBaseResponse) value);
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<VWSavingsGoalsTransferResponse> transferToSavingsGoal(@NotNull String accountIdentifier, @NotNull VWSavingsGoalsTransferRequest savingsGoalsTransferRequest) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(savingsGoalsTransferRequest, "savingsGoalsTransferRequest");
        // Always remote. SavingsGoalsTransferMapper strips the wrapper, and a reply without data
        // becomes an error on the Single.
        Single<VWSavingsGoalsTransferResponse> single = this.apiProvider.executeCall(SavingsGoalsService.class, new SavingsGoalsTransferCall(accountIdentifier, savingsGoalsTransferRequest)).map(SavingsGoalsTransferMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<List<TransferDestination>> getSavingsTransferDestinations(@NotNull String accountIdentifier) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        // Follows the same steps as getTransferDestinations but reads the payer-eligible list from
        // PayerEligibleAccountsCall, so both lists come out ordered by the same rule.
        Single<List<TransferDestination>> single = this.apiProvider.executeCall(SavingsGoalsService.class, new PayerEligibleAccountsCall(accountIdentifier)).map(new Function() {
            @NotNull
            public final List<TransferDestination> toTransferDestinations(@NotNull VWBaseResponse<VWPayerEligibleAccountsResponse> response) {
                Intrinsics.checkNotNullParameter(response, "it");
                List<VWEligibleAccounts> payerEligibleAccounts = response.data.getPayerEligibleAccounts();
                // Conversion and indexing both go through toAccounts and buildDestinationsById, so
                // a lookup key here matches only if buildDestinationsById used that same
                // identifier.
                Map<String, TransferDestination> destinationsById = ModelViewUtil.buildDestinationsById(SavingsGoalsRepository.this.toAccounts(payerEligibleAccounts));
                ArrayList destinations = new ArrayList();
                for (VWEligibleAccounts eligibleAccount : payerEligibleAccounts) {
                    TransferDestination transferDestination = destinationsById.get(eligibleAccount.getMdmContractIdentifier());
                    if (transferDestination != null) {
                        // Unmatched accounts are skipped, as on the payee path.
                        destinations.add(transferDestination);
                    }
                }
                // Virtual wallet destinations come first, then the rest
                ArrayList virtualWalletDestinations = new ArrayList();
                ArrayList otherDestinations = new ArrayList();
                for (Object item : destinations) {
                    String accountType = ((TransferDestination) item).accountType();
                    Intrinsics.checkNotNullExpressionValue(accountType, "accountType(...)");
                    // Uses the same case-sensitive "VIRTUAL_WALLET" substring test that splits the
                    // groups.
                    if (StringsKt.contains(accountType, "VIRTUAL_WALLET", false)) {
                        virtualWalletDestinations.add(item);
                    } else {
                        otherDestinations.add(item);
                    }
                }
                Pair partition = new Pair(virtualWalletDestinations, otherDestinations);
                List virtualWallets = (List) partition.getFirst();
                List others = (List) partition.getSecond();
                ArrayList ordered = new ArrayList();
                ordered.addAll(virtualWallets);
                ordered.addAll(others);
                // Wallet destinations first, then the others, each in reply order, copied into a
                // new list.
                return CollectionsKt.toList(ordered);
            }

            @Override
            public Object apply(Object value) {
                return toTransferDestinations((VWBaseResponse) value);
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<VWAccountsEvaluation> evaluateAccounts(@NotNull String accountIdentifier, @NotNull VWAccountsEvaluationRequest vwAccountsEvaluationRequest) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(vwAccountsEvaluationRequest, "vwAccountsEvaluationRequest");
        // Always remote, ignoring useApi. AccountsEvaluationMapper unwraps the payload and turns a
        // missing one into an error.
        Single<VWAccountsEvaluation> single = this.apiProvider.executeCall(SavingsGoalsService.class, new EvaluateAccountsCall(accountIdentifier, vwAccountsEvaluationRequest)).map(AccountsEvaluationMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Completable editSavingsGoal(@NotNull String accountIdentifier, @NotNull VWSavingsGoal savingsGoal) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(savingsGoal, "savingsGoal");
        // Both sources yield a Completable, so callers learn only whether the edit succeeded. On
        // the remote path, EditSavingsGoalCall takes the goal id from savingsGoal.
        Completable completable = ((Completable) (this.useApi ? this.apiProvider.executeCall(SavingsGoalsService.class, new EditSavingsGoalCall(accountIdentifier, savingsGoal)) : VWSavingsGoalsInteractor.getInstance().editSavingGoal(accountIdentifier, savingsGoal))).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    @Override
    @NotNull
    public Single<VWTransactionRemainingCountResponse> getRemainingTransactionCount2(@NotNull String spendAccountId, @NotNull String accountIdentifier, @NotNull String startDate, @NotNull String endDate) {
        Single<VWTransactionRemainingCountResponse> source;
        // spendAccountId is null-checked on both paths but used only by the local interactor;
        // RemainingTransactionCountCall receives only the account identifier and the two dates.
        Intrinsics.checkNotNullParameter(spendAccountId, "spendAccountId");
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        if (this.useApi) {
            // The mapper unwraps the remote reply so that both branches emit a bare
            // VWTransactionRemainingCountResponse.
            source = this.apiProvider.executeCall(SavingsGoalsService.class, new RemainingTransactionCountCall(accountIdentifier, startDate, endDate)).map(RemainingTransactionCountMapper.INSTANCE);
        } else {
            source = VWSavingsGoalsInteractor.getInstance().getRemainingTransactionCount(spendAccountId, accountIdentifier, startDate, endDate);
        }
        // The io scheduler is applied after the branch, so both sources subscribe the same way.
        Single<VWTransactionRemainingCountResponse> single = source.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<VWSavingsGoal> saveSavingsGoal(@NotNull String accountIdentifier, @NotNull VWSavingsGoal savingsGoal) {
        Single<VWSavingsGoal> source;
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(savingsGoal, "savingsGoal");
        if (this.useApi) {
            // SavingsGoalMapper unwraps the remote reply into the goal the service returns; the
            // local path's Single from createSavingGoal is used as it is.
            source = this.apiProvider.executeCall(SavingsGoalsService.class, new CreateSavingsGoalCall(accountIdentifier, savingsGoal)).map(SavingsGoalMapper.INSTANCE);
        } else {
            source = VWSavingsGoalsInteractor.getInstance().createSavingGoal(accountIdentifier, savingsGoal);
        }
        // subscribeOn is applied once to whichever source was chosen.
        Single<VWSavingsGoal> single = source.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    /**
     * Converts eligible accounts to Account objects one for one, keeping their order. A null list
     * gives a new empty ArrayList instead of throwing.
     */
    public final List<Account> toAccounts(List<VWEligibleAccounts> list) {
        List accounts = new ArrayList<>();
        if (list != null) {
            Stream stream = list.stream();
            final class EligibleAccountMapper extends Lambda<Account> implements Function1<VWEligibleAccounts, Account> {
                public EligibleAccountMapper() {
                    super(1);
                }

                @Override
                @NotNull
                public final Account invoke(@NotNull VWEligibleAccounts eligibleAccount) {
                    Intrinsics.checkNotNullParameter(eligibleAccount, "eligibleAccounts");
                    // A non-null virtual wallet type goes to buildVirtualWalletAccount. Otherwise
                    // Account.create builds a plain account from the contract identifier, account
                    // type, display name, masked number and balance, with its remaining arguments
                    // fixed to constants or null.
                    return eligibleAccount.getVirtualWalletType() != null ? SavingsGoalsRepository.this.buildVirtualWalletAccount(eligibleAccount, eligibleAccount.getVirtualWalletType()) : Account.create(eligibleAccount.getMdmContractIdentifier(), eligibleAccount.getAccountType(), null, eligibleAccount.getAccountType(), eligibleAccount.getDisplayName(), eligibleAccount.getMaskedAccountNumber(), "", 1, Boolean.FALSE, null, new BigDecimal(0), eligibleAccount.getBalance(), null, Boolean.FALSE, false, null, null, null, null, eligibleAccount.getMdmContractIdentifier(), null, null, null, null);
                }
            }
            EligibleAccountMapper mapper = new EligibleAccountMapper();
            // The Kotlin function is wrapped in DelegatingFunction so that Stream.map, which takes
            // a java.util.function.Function, can call it; collect gathers the results into a list.
            Object collected = stream.map(new DelegatingFunction(mapper)).collect(Collectors.toList());
            Intrinsics.checkNotNullExpressionValue(collected, "collect(...)");
            accounts = (List) collected;
        }
        return accounts;
    }

    /**
     * Builds a VIRTUAL_WALLET Account whose id and virtualWalletId are both the eligible account's
     * account id. A nested VirtualWalletAccount goes into the reserve, growth or spend slot that
     * matches the type.
     */
    public final Account buildVirtualWalletAccount(VWEligibleAccounts eligibleAccount, String virtualWalletType) {
        Account.Builder builder;
        // A null type throws here; a name that is not a constant makes VirtualWalletType.valueOf
        // throw IllegalArgumentException.
        Intrinsics.checkNotNull(virtualWalletType);
        switch (VirtualWalletType.valueOf(virtualWalletType)) {
            case RESERVE:
                // The nested wallet keeps the contract identifier and the original account type,
                // while the outer account uses the fixed "VIRTUAL_WALLET" type; displayOrder is 1
                // in every branch.
                builder = Account.builder().id(eligibleAccount.getAccountId()).accountType("VIRTUAL_WALLET").viewType("VIRTUAL_WALLET").virtualWalletId(eligibleAccount.getAccountId()).displayName(eligibleAccount.getDisplayName()).maskedAccountNumber(eligibleAccount.getMaskedAccountNumber()).productDescription(eligibleAccount.getProductDescription()).accountProduct(eligibleAccount.getAccountProduct()).balance(eligibleAccount.getBalance()).nickname(eligibleAccount.getNickname()).spscCode(eligibleAccount.getSpscCode()).reserve(VirtualWalletAccount.builder().id(eligibleAccount.getAccountId()).contractId(eligibleAccount.getMdmContractIdentifier()).accountType(eligibleAccount.getAccountType()).displayName(eligibleAccount.getDisplayName()).balance(eligibleAccount.getBalance()).displayOrder(1).maskedAccountNumber(eligibleAccount.getMaskedAccountNumber()).build());
                break;
            case GROWTH:
                // Same fields as the reserve branch, placed in the growth slot instead.
                builder = Account.builder().id(eligibleAccount.getAccountId()).accountType("VIRTUAL_WALLET").viewType("VIRTUAL_WALLET").virtualWalletId(eligibleAccount.getAccountId()).displayName(eligibleAccount.getDisplayName()).maskedAccountNumber(eligibleAccount.getMaskedAccountNumber()).productDescription(eligibleAccount.getProductDescription()).accountProduct(eligibleAccount.getAccountProduct()).balance(eligibleAccount.getBalance()).nickname(eligibleAccount.getNickname()).spscCode(eligibleAccount.getSpscCode()).growth(VirtualWalletAccount.builder().id(eligibleAccount.getAccountId()).contractId(eligibleAccount.getMdmContractIdentifier()).accountType(eligibleAccount.getAccountType()).displayName(eligibleAccount.getDisplayName()).balance(eligibleAccount.getBalance()).displayOrder(1).maskedAccountNumber(eligibleAccount.getMaskedAccountNumber()).build());
                break;
            case SPEND:
                // Only the spend wallet also copies freeBalance and toFreeBalanceDate.
                builder = Account.builder().id(eligibleAccount.getAccountId()).accountType("VIRTUAL_WALLET").viewType("VIRTUAL_WALLET").virtualWalletId(eligibleAccount.getAccountId()).displayName(eligibleAccount.getDisplayName()).maskedAccountNumber(eligibleAccount.getMaskedAccountNumber()).productDescription(eligibleAccount.getProductDescription()).accountProduct(eligibleAccount.getAccountProduct()).balance(eligibleAccount.getBalance()).nickname(eligibleAccount.getNickname()).spscCode(eligibleAccount.getSpscCode()).spend(VirtualWalletAccount.builder().id(eligibleAccount.getAccountId()).contractId(eligibleAccount.getMdmContractIdentifier()).accountType(eligibleAccount.getAccountType()).displayName(eligibleAccount.getDisplayName()).balance(eligibleAccount.getBalance()).displayOrder(1).maskedAccountNumber(eligibleAccount.getMaskedAccountNumber()).freeBalance(eligibleAccount.getFreeBalance()).toFreeBalanceDate(eligibleAccount.getToFreeBalanceDate()).build());
                break;
            default:
                // Reached only for a VirtualWalletType constant other than RESERVE, GROWTH or
                // SPEND.
                throw new NoWhenBranchMatchedException();
        }
        // All three branches assign builder, so build always runs on a configured builder.
        Account account = builder.build();
        Intrinsics.checkNotNullExpressionValue(account, "build(...)");
        return account;
    }
}

/*
 * Narrows transfer destinations to those backed by a held account and rebuilds each one with that
 * account's wallet ID and a balance. For each destination, in input order,
 * filterTransferDestinations takes the first account whose getMdmContractIdentifier equals the
 * destination ID. withBalance then copies the destination, swapping in the account's virtual
 * wallet ID and the balance that getBalanceForContract picks. Destinations with no matching
 * account are dropped, and duplicate destinations in the input each produce an entry.
 */
package SelvoFen.zelle21;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the transfer destinations that match one of the accounts and fills in
 * their balance from that account.
 */

@SourceDebugExtension("SMAP\nZelleAccountsWithBalanceUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleAccountsWithBalanceUseCaseImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/preferences/domain/ZelleAccountsWithBalanceUseCaseImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,56:1\n1855#2:57\n1856#2:59\n1#3:58\n*S KotlinDebug\n*F\n+ 1 ZelleAccountsWithBalanceUseCaseImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/preferences/domain/ZelleAccountsWithBalanceUseCaseImpl\n*L\n11#1:57\n11#1:59\n*E\n")
public final class ZelleAccountsWithBalanceUseCaseImpl implements ZelleDestinationsFilter {

    @Nonnull
    public final List<Account> accounts;

    public ZelleAccountsWithBalanceUseCaseImpl(@Nonnull List<? extends Account> list) {
        Intrinsics.checkNotNullParameter(list, "accounts");
        // The list reference is kept as given, so later changes to that list affect filtering.
        this.accounts = (List<Account>) list;
    }

    @Override
    @Nonnull
    public List<TransferDestination> filterTransferDestinations(@Nonnull List<? extends TransferDestination> list) {
        Intrinsics.checkNotNullParameter(list, "transferDestinations");
        ArrayList<TransferDestination> arrayList = new ArrayList<>();
        for (TransferDestination transferDestination : list) {
            // The accounts are scanned from the start for every destination, so the work grows
            // with destinations times accounts. The break after the first match keeps one result
            // per destination.
            Iterator it = accounts.iterator();
            while (true) {
                if (it.hasNext()) {
                    Account account = (Account) it.next();
                    if (Intrinsics.areEqual(account.getMdmContractIdentifier(), transferDestination.id())) {
                        Account account2 = account;
                        if (account2 != null) {
                            arrayList.add(withBalance(transferDestination, account2));
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        }
        return arrayList;
    }

    // Balance of the spend, growth or credit wallet whose contract id matches; otherwise the account balance.
    public final BigDecimal getBalanceForContract(Account account, String accountResult) {
        VirtualWalletAccount wallet;
        VirtualWalletAccount spend = account.spend();
        // Wallets are checked in the order spend, growth, credit, so if two share the contract ID
        // the first one wins. A missing wallet gives a null ID, which matches only a null
        // accountResult.
        if (Intrinsics.areEqual(accountResult, spend != null ? spend.contractId() : null)) {
            wallet = account.spend();
        } else {
            VirtualWalletAccount growth = account.growth();
            if (Intrinsics.areEqual(accountResult, growth != null ? growth.contractId() : null)) {
                wallet = account.growth();
            } else {
                VirtualWalletAccount credit = account.credit();
                if (!Intrinsics.areEqual(accountResult, credit != null ? credit.contractId() : null)) {
                    return account.balance();
                }
                wallet = account.credit();
            }
        }
        // A matched wallet can be null only when accountResult is null, which withBalance rules
        // out by checking the ID first; in that case the balance would be null.
        return wallet != null ? wallet.balance() : null;
    }

    public final TransferDestination withBalance(TransferDestination transferDestination, Account account) {
        String contractId = transferDestination.id();
        // The ID must be non-null, so a destination with a null ID fails before any copy is made.
        Intrinsics.checkNotNullExpressionValue(contractId, "id(...)");
        // Every argument is copied from the destination except the second and sixth, which take
        // the account's virtual wallet ID and the contract-matched balance. The arguments are
        // positional, so their order must match create.
        TransferDestination transferDestinationCreate = TransferDestination.create(
                transferDestination.id(),
                account.virtualWalletId(),
                transferDestination.zelleDisplayName(),
                transferDestination.transfersDisplayName(),
                transferDestination.depositDisplayName(),
                getBalanceForContract(account, contractId),
                transferDestination.balanceLabel(),
                transferDestination.displayOrder(),
                transferDestination.accountType(),
                transferDestination.isBusinessAccount(),
                transferDestination.maskedAccountNumber()
        );
        Intrinsics.checkNotNullExpressionValue(transferDestinationCreate, "create(...)");
        return transferDestinationCreate;
    }
}

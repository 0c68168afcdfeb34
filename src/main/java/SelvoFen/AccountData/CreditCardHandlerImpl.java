/*
 * Builds a credit card detail page from two repository requests: the account detail, and the
 * credit card transactions for the account's contract id. Single.zip waits for both, fails if
 * either fails, and hands the pair to DetailsZipper. DetailsZipper passes the transactions through
 * and turns the statement dates into billing periods. Nothing is subscribed here, so the caller
 * decides the threads.
 */
package SelvoFen.AccountData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.api2.ApiClient;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountTransactionRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.model.CreditCardStatementDate;
import com.sytarix.mbl.android.module.accounts.model.CreditCardTransactionsOuter;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nCreditCardHandlerImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreditCardHandlerImpl.kt\ncom/pnc/mbl/framework/services/helper/accounts/CreditCardHandlerImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,51:1\n1549#2:52\n1620#2,3:53\n*S KotlinDebug\n*F\n+ 1 CreditCardHandlerImpl.kt\ncom/pnc/mbl/framework/services/helper/accounts/CreditCardHandlerImpl\n*L\n44#1:52\n44#1:53,3\n*E\n"})
public final class CreditCardHandlerImpl implements CreditCardHandler {

    /** Combines the account detail with the credit card transactions into the page data. */
    public static final class DetailsZipper<T1, T2, R> implements BiFunction {
        public final Account account;
        public final CreditCardHandlerImpl handler;
        public final CharSequence accountTitle;

        public DetailsZipper(Account account, CreditCardHandlerImpl creditCardHandler, CharSequence charSequence) {
            this.account = account;
            this.handler = creditCardHandler;
            this.accountTitle = charSequence;
        }

        @NotNull
        public final AccountDetailPageData zipDetailPage(@NotNull AccountDetail accountDetails, @NotNull CreditCardTransactionsOuter transactions) {
            Intrinsics.checkNotNullParameter(accountDetails, "accountDetails");
            Intrinsics.checkNotNullParameter(transactions, "transactions");
            return AccountDetailPageData.createWithBillingPeriods(this.account, accountDetails, transactions.getTransactions(), CreditCardHandlerImpl.mapBillingPeriods(this.handler, transactions.getStatementDates()), this.accountTitle);
        }

        @Override
        public Object apply(Object first, Object second) {
            return zipDetailPage((AccountDetail) first, (CreditCardTransactionsOuter) second);
        }
    }

    // Static bridge that lets the zipper reach the instance mapper through the handler it holds.
    public static final List<BillingPeriod> mapBillingPeriods(CreditCardHandlerImpl creditCardHandler, List<CreditCardStatementDate> list) {
        return creditCardHandler.toBillingPeriods(list);
    }

    @Override
    @NotNull
    public Single<AccountDetailPageData> fetchAccountDetailPage(@NotNull Account account, @NotNull CharSequence accountTitle) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(accountTitle, "accountTitle");
        Single<AccountDetail> fetchAccountDetail = new AccountDetailRepositoryImpl(ApiClient.getInstance()).fetchAccountDetail(account.route(), account.contractId(), account.getAccountIdentifier());
        AccountTransactionRepositoryImpl accountTransactionRepositoryImpl = new AccountTransactionRepositoryImpl(ApiClient.getInstance());
        String contractId = account.contractId();
        // Fails with a NullPointerException if the account has no contract id, before the
        // transaction request is built.
        Intrinsics.checkNotNull(contractId);
        // The two requests do not depend on each other, so zip subscribes to both and emits once
        // both have succeeded.
        Single zip = Single.zip(fetchAccountDetail, accountTransactionRepositoryImpl.creditCardTransactions(contractId, null), new DetailsZipper(account, this, accountTitle));
        Intrinsics.checkNotNullExpressionValue(zip, "zip(...)");
        return zip;
    }

    public final List<BillingPeriod> toBillingPeriods(List<CreditCardStatementDate> list) {
        // collectionSizeOrDefault gives the list's size for a Collection and 10 otherwise, so
        // three statement dates give a capacity of three.
        ArrayList<BillingPeriod> billingPeriods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CreditCardStatementDate statementDate : list) {
            // Each period keeps the order of the statement dates and is created with false as its
            // first argument.
            billingPeriods.add(BillingPeriod.create(false, statementDate.getStatementDate()));
        }
        return billingPeriods;
    }
}

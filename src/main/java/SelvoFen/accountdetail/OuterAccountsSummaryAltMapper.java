/*
 * Turns an outer account summary response into an Accounts model for
 * OuterAccountRepository.accountsSummary(boolean). It acts as an RxJava Function whose apply casts
 * the input and delegates to mapAccountsSummaryAlt. Along the way it stores the response's FICO
 * status and the resulting account list in the AccountsCache singleton, so other readers of the
 * cache see the last mapped response. Its body matches OuterAccountsSummaryMapper step for step.
 */
package SelvoFen.accountdetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import javax.annotation.Nonnull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.model.AccountSummaries;
import com.sytarix.mbl.android.module.models.account.OuterAccount;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nAccountsRepositoryOuterImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountsRepositoryOuterImpl.kt\ncom/pnc/mbl/functionality/ux/account/AccountsRepositoryOuterImpl$accountsSummary$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,47:1\n819#2:48\n847#2,2:49\n1549#2:51\n1620#2,3:52\n*S KotlinDebug\n*F\n+ 1 AccountsRepositoryOuterImpl.kt\ncom/pnc/mbl/functionality/ux/account/AccountsRepositoryOuterImpl$accountsSummary$2\n*L\n32#1:48\n32#1:49,2\n33#1:51\n33#1:52,3\n*E\n"})
public final class OuterAccountsSummaryAltMapper<T, R> implements Function {

    // One stateless instance is shared by every stream that maps with it.
    public static final OuterAccountsSummaryAltMapper INSTANCE = new OuterAccountsSummaryAltMapper<>();

    @Nonnull
    public final Accounts mapAccountsSummaryAlt(@Nonnull ResponseDto<AccountSummaries> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        // The FICO status is cached before any account is built, so it is stored even if building
        // the list later throws.
        AccountsCache.Companion.getInstance().setFicoStatus(responseDto.getData().getFicoStatus());
        Accounts.Builder builder = Accounts.builder();

        Iterable<OuterAccount> accountSummaries = responseDto.getData().getAccountSummaries();
        // The first pass keeps only entries whose isInvalidVW returns false. The second converts
        // each kept entry with Account.createAccountFromOuterAccount and keeps the response order,
        // so three entries with an invalid middle one give two accounts.
        Collection validAccounts = new ArrayList();
        for (Object element : accountSummaries) {
            OuterAccount it = (OuterAccount) element;
            if (!it.isInvalidVW()) {
                validAccounts.add(element);
            }
        }
        // collectionSizeOrDefault returns the filtered size because validAccounts is a Collection,
        // so the list is sized exactly.
        ArrayList accountList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validAccounts, 10));
        Iterator iterator = validAccounts.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            accountList.add(Account.createAccountFromOuterAccount((OuterAccount) item));
        }
        builder.accounts(accountList);

        Accounts accounts = builder.build();
        AccountsCache instance = AccountsCache.Companion.getInstance();
        List<Account> cachedAccounts = accounts.accounts();
        Intrinsics.checkNotNullExpressionValue(cachedAccounts, "accounts(...)");
        // The cache is given the built model's list before the model is returned downstream.
        instance.setAccounts(cachedAccounts);
        return accounts;
    }

    @Override
    public Object apply(Object response) {
        // The raw cast means an input that is not a ResponseDto fails with ClassCastException.
        return mapAccountsSummaryAlt((ResponseDto) response);
    }
}

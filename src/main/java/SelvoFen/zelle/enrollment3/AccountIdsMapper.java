/*
 * Used as an RxJava map step over an eligible-accounts response. Each call writes the response's
 * customer classification into a mutable holder supplied by the caller, then returns the accounts'
 * contract identifiers. The caller keeps the same holder and reads it only after this mapper has
 * run, so the holder's value means something only once the upstream Single has emitted.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleAccountResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleEnrollmentEligibleAccountsResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stores the customer classification of the response and maps its accounts to their contract identifiers.
 */
@SourceDebugExtension("SMAP\nZelleEnrollmentAccountServiceImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleEnrollmentAccountServiceImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/enrollment/outer/service/ZelleEnrollAccountsRepositoryImpl$getEligibleAccounts$response$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,54:1\n1549#2:55\n1620#2,3:56\n*S KotlinDebug\n*F\n+ 1 ZelleEnrollmentAccountServiceImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/enrollment/outer/service/ZelleEnrollAccountsRepositoryImpl$getEligibleAccounts$response$1\n*L\n33#1:55\n33#1:56,3\n*E\n")
public final class AccountIdsMapper<T, R> implements Function {
    /**
     * The creating service shares this holder. Every emission overwrites its element, so the value
     * from the last response mapped wins.
     */
    public final Ref.ObjectRef<String> $classification;

    public AccountIdsMapper(Ref.ObjectRef<String> classification) {
        this.$classification = classification;
    }

    @NotNull
    public final List<String> apply(@NotNull ResponseDto<ZelleEnrollmentEligibleAccountsResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$classification.element = it.getData().getCustomerClassification();
        Iterable<ZelleAccountResponse> accounts = (Iterable) it.getData().getAccounts();
        // The list is presized to the account count when the accounts form a Collection, and to 10
        // otherwise. Identifiers keep the accounts' order, with one entry per account and
        // duplicates kept.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (ZelleAccountResponse zelleAccountResponse : accounts) {
            arrayList.add(zelleAccountResponse.getMdmContractIdentifier());
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Untyped entry point that RxJava's Function calls. An argument that is not a ResponseDto
     * fails with ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((ResponseDto) o);
    }
}

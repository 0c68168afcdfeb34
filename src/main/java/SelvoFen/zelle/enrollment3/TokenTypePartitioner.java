/*
 * Splits a flat token list into a mobile group and an email group for zelleUserTokens in the token
 * service, running as an Rx map step through the stateless shared INSTANCE. apply only casts its
 * argument and hands it to partition. partition makes two passes over the input, and each pass
 * keeps the tokens whose type equals one fixed label. Input order is kept within each group, and
 * tokens of any other type are dropped.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.zelle2.ZelleUserTokensModule;

import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nZelleEnrollmentTokensServiceImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleEnrollmentTokensServiceImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/enrollment/outer/service/ZelleEnrollmentTokensServiceImpl$zelleUserTokens$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,111:1\n766#2:112\n857#2,2:113\n766#2:115\n857#2,2:116\n*S KotlinDebug\n*F\n+ 1 ZelleEnrollmentTokensServiceImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/enrollment/outer/service/ZelleEnrollmentTokensServiceImpl$zelleUserTokens$1\n*L\n106#1:112\n106#1:113,2\n107#1:115\n107#1:116,2\n*E\n")
public final class TokenTypePartitioner implements Function<List<? extends ZelleTokenModule>, ZelleUserTokensModule> {

    public static final TokenTypePartitioner INSTANCE = new TokenTypePartitioner();

    @Override // io.reactivex.rxjava3.functions.Function
    public ZelleUserTokensModule apply(List<? extends ZelleTokenModule> list) {
        // The cast only narrows the wildcard type; no element is copied or checked here.
        return partition((List<ZelleTokenModule>) list);
    }

    @NotNull
    public ZelleUserTokensModule partition(@NotNull List<ZelleTokenModule> listZelleTokens) {
        Intrinsics.checkNotNullParameter(listZelleTokens, "listZelleTokens");
        Iterable iterable = (Iterable) listZelleTokens;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // The comparison is exact and case-sensitive, so a type such as "MOBILE" is not kept;
            // the service passes types through normalizeTokenType before they reach this point.
            if (Intrinsics.areEqual(((ZelleTokenModule) obj).getTokenType(), "Mobile")) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable) {
            if (Intrinsics.areEqual(((ZelleTokenModule) obj2).getTokenType(), "Email")) {
                arrayList2.add(obj2);
            }
        }
        return new ZelleUserTokensModule(arrayList, arrayList2);
    }
}

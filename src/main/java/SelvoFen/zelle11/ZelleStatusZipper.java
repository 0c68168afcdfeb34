/*
 * Combines the three results of the zipped Single in ZelleDeepLink.loadZelleStatus into one
 * Triple, in the order ZelleData, token status body, Accounts. onSuccess and routeDeepLink read
 * them back in that order with getFirst, getSecond and getThird.
 */
package SelvoFen.zelle11;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Triple;

import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import io.reactivex.rxjava3.functions.Function3;

public final class ZelleStatusZipper<T1, T2, T3, R> implements Function3 {

    public static final ZelleStatusZipper INSTANCE = new ZelleStatusZipper<>();

    @NotNull
    public final Triple<ZelleData, ZelleTokenStatusResponse.IBody, Accounts> combineStatuses(@NotNull ZelleData zelleData, @NotNull ZelleTokenStatusResponse.Body body, @NotNull Accounts accounts) {
        Intrinsics.checkNotNullParameter(zelleData, "zelleStatus");
        Intrinsics.checkNotNullParameter(body, "zelleTokenStatusResponseBody");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        return new Triple<>(zelleData, body, accounts);
    }

    @Override // io.reactivex.rxjava3.functions.Function3
    public Object apply(Object obj, Object obj2, Object obj3) {
        // The casts follow the order of the sources given to Single.zip. Passing the sources in
        // another order would fail here with a ClassCastException.
        return combineStatuses((ZelleData) obj, (ZelleTokenStatusResponse.Body) obj2, (Accounts) obj3);
    }

}

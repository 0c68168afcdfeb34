/*
 * Shares one in-flight spend-balances request per account identifier. The static methods delegate
 * to Companion, which looks up balanceCache, starts a repository request through loadBalances when
 * no entry is loading, and exposes the result's subject. fetchSpendBalances then maps any error to
 * a fallback response whose status is "ERROR". clearAll disposes every cached request and empties
 * the map, and hasCachedBalances reports whether an entry exists.
 */
package SelvoFen.virtualwallet5;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.rxobserver.ResultSubject;
import SelvoFen.session.SessionStorage;
import SelvoFen.transfers2.WalletRepositoryImpl;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.ui.moneybar.model.VWMoneyBarSpendBalances;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MoneyBarServiceProvider {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final Map<String, ResultSubject<VWBaseResponse<VWMoneyBarSpendBalances>>> balanceCache;
    @NotNull
    public static final String PLATFORM_NAME = "Android";

    public static final Map getCache() {
        return balanceCache;
    }

    @JvmStatic
    public static final synchronized void clearAll() {
        MoneyBarServiceProvider.Companion.clearAll();
    }

    @JvmStatic
    @Nullable
    public static final synchronized Observable<VWBaseResponse<VWMoneyBarSpendBalances>> fetchSpendBalances(@NotNull String accountIdentifier, @Nullable String queryParam) {
        return MoneyBarServiceProvider.Companion.fetchSpendBalances(accountIdentifier, queryParam);
    }

    @JvmStatic
    public static final boolean hasCachedBalances(@NotNull String accountIdentifier) {
        return MoneyBarServiceProvider.Companion.hasCachedBalances(accountIdentifier);
    }

    static {
        balanceCache = new LinkedHashMap();
    }

    @SourceDebugExtension(value = {"SMAP\nVWMoneyBarServiceProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VWMoneyBarServiceProvider.kt\ncom/pnc/mbl/framework/services/helper/virtualwallet/VWMoneyBarServiceProvider$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,119:1\n1855#2,2:120\n*S KotlinDebug\n*F\n+ 1 VWMoneyBarServiceProvider.kt\ncom/pnc/mbl/framework/services/helper/virtualwallet/VWMoneyBarServiceProvider$Companion\n*L\n102#1:120,2\n*E\n"})
    public static final class Companion {
        public Companion() {
        }

        // Builds the repository with the token-refreshing flag read at call time and subscribes a
        // ResultSubject observer on the main thread. It returns at once; the request result
        // arrives later through the subject.
        public final ResultSubject<VWBaseResponse<VWMoneyBarSpendBalances>> loadBalances(String accountIdentifier, String queryParam) {
            ResultSubject<VWBaseResponse<VWMoneyBarSpendBalances>> resultSubject = new ResultSubject<VWBaseResponse<VWMoneyBarSpendBalances>>();
            ApiClient vWApiClient = ApiClient.getInstance();
            Intrinsics.checkNotNullExpressionValue(vWApiClient, "getInstance(...)");
            boolean tokenRefreshing = SessionStorage.SHARED.getInstance().isTokenRefreshing();
            Single<VWBaseResponse<VWMoneyBarSpendBalances>> observal = new WalletRepositoryImpl(vWApiClient, tokenRefreshing).getMoneyBarSpendBalances(accountIdentifier, queryParam, PLATFORM_NAME);
            observal.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultSubject.createObserver());
            return resultSubject;
        }

        public final Subject<VWBaseResponse<VWMoneyBarSpendBalances>> getOrCreate(String accountIdentifier, String queryParam) {
            ResultSubject<VWBaseResponse<VWMoneyBarSpendBalances>> resultSubject = (ResultSubject) MoneyBarServiceProvider.getCache().get(accountIdentifier);
            // A cached entry is reused only while it is still loading, and a finished one, success
            // or failure, is replaced by a fresh request. Example: two calls during one load share
            // a single request, and a third call after it ends starts another.
            if (resultSubject == null || !resultSubject.isLoading()) {
                resultSubject = loadBalances(accountIdentifier, queryParam);
                MoneyBarServiceProvider.getCache().put(accountIdentifier, resultSubject);
            }
            return resultSubject.getSubject();
        }

        @JvmStatic
        public final synchronized void clearAll() {
            // Disposes each cached request before emptying the map, skipping null values.
            for (ResultSubject resultSubject : (Collection<ResultSubject>) MoneyBarServiceProvider.getCache().values()) {
                if (resultSubject != null) {
                    resultSubject.dispose();
                }
            }
            MoneyBarServiceProvider.getCache().clear();
        }

        @JvmStatic
        @Nullable
        public final synchronized Observable<VWBaseResponse<VWMoneyBarSpendBalances>> fetchSpendBalances(@NotNull String accountIdentifier, @Nullable String queryParam) {
            Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
            // A new fallback is built on each call, with status "ERROR", no data and an empty
            // error list.
            VWBaseResponse vwBaseResponse = new VWBaseResponse("ERROR", null, new ArrayList());
            Observable observal = getOrCreate(accountIdentifier, queryParam);
            // Errors from the shared request reach this subscriber as the fallback response
            // instead of onError; null is returned only when getOrCreate yields null.
            return observal != null ? observal.onErrorReturn(new FallbackResponseFunction<>(vwBaseResponse)) : null;
        }

        @JvmStatic
        public final synchronized boolean hasCachedBalances(@NotNull String accountIdentifier) {
            Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
            // True only when a non-null entry exists for the identifier; the isEmpty check just
            // short-circuits the lookup.
            return !MoneyBarServiceProvider.getCache().isEmpty() && MoneyBarServiceProvider.getCache().containsKey(accountIdentifier) && MoneyBarServiceProvider.getCache().get(accountIdentifier) != null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Routes three transaction calls to either the wallet service or the legacy service, chosen once
 * per object at construction. Both services come lazily from the ApiFactory through the two inner
 * provider classes. Each public method uses the same flag to pick a service and a matching mapper,
 * calls the service, then maps the response Single. History and info calls unwrap the response
 * data and fail the Single when it is null, while removeTransaction passes the whole response
 * through.
 */
package SelvoFen.pncpay3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.pncpay13.PncpayService;
import SelvoFen.pncpay13.WalletPncpayService;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Map;

public final class PayTransactionApiImpl implements PayTransactionApi {
    /**
     * Resolved on the first getLegacyApi call; Kotlin's default lazy is synchronized, so
     * concurrent first calls request the service once.
     */
    @NotNull
    public final Lazy legacyApi;
    @NotNull
    public final ApiFactory apiProvider;
    @NotNull
    public final Lazy newApi;
    /**
     * This is set once in the constructor. If the session setting changes later, this instance still
     * uses its first choice; create a new one to pick up the change.
     */
    public final boolean useNewApi;

    /**
     * Supplies the legacy service to the legacyApi Lazy; invoke runs on first access and the Lazy
     * then keeps its result.
     */
    public final class LegacyApiProvider extends Lambda<PncpayService> implements Function0<PncpayService> {
        public LegacyApiProvider() {
            // Arity zero matches Function0's no-argument invoke.
            super(0);
        }

        @Override
        @NotNull
        public final PncpayService invoke() {
            return PayTransactionApiImpl.this.getApiProvider().api(PncpayService.class);
        }
    }

    public final class NewApiProvider extends Lambda<WalletPncpayService> implements Function0<WalletPncpayService> {
        public NewApiProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final WalletPncpayService invoke() {
            return PayTransactionApiImpl.this.getApiProvider().api(WalletPncpayService.class);
        }
    }

    public PayTransactionApiImpl(@NotNull ApiFactory apiFactory) {
        this.apiProvider = apiFactory;
        // The session's new-API setting decides between the wallet service and the legacy service
        this.useNewApi = SessionStorage.Companion.getInstance().isNewApiEnabled();
        // Only the Lazy wrappers are built here; no service is requested from the ApiFactory until
        // a method needs it.
        this.newApi = LazyKt.lazy(new NewApiProvider());
        this.legacyApi = LazyKt.lazy(new LegacyApiProvider());
    }

    @NotNull
    public final ApiFactory getApiProvider() {
        return this.apiProvider;
    }

    /**
     * The cast relies on the Lazy holding what LegacyApiProvider returns.
     */
    public final PncpayService getLegacyApi() {
        return (PncpayService) this.legacyApi.getValue();
    }

    public final WalletPncpayService getNewApi() {
        return (WalletPncpayService) this.newApi.getValue();
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<Void>> removeTransaction(@NotNull String deviceId, @NotNull String txnId) {
        Single<PncpayBaseResponse<Void>> redeemTransaction;
        Function mapper;
        if (this.useNewApi) {
            // getNewApi() resolves the Lazy when removeTransaction is called, not when the
            // returned Single is subscribed.
            redeemTransaction = getNewApi().redeemTransaction(deviceId, txnId);
            mapper = NewVoidResponseMapper.instance;
        } else {
            redeemTransaction = getLegacyApi().redeemTransaction(deviceId, txnId);
            mapper = LegacyVoidResponseMapper.instance;
        }
        // The void mappers return the response unchanged, so this Single emits exactly what the
        // service emits.
        Single<PncpayBaseResponse<Void>> map = redeemTransaction.map(mapper);
        Intrinsics.checkNotNull(map);
        return map;
    }

    @Override
    @NotNull
    public Single<Map<String, List<PncpayTransactionInfo>>> getTransactionHistory(@NotNull String deviceId) {
        Single<PncpayBaseResponse<Map<String, List<PncpayTransactionInfo>>>> transactions;
        Function mapper;
        // Example: with the session setting on, history comes from the wallet service and
        // NewTransactionHistoryMapper turns each response into its data map; with it off, the
        // legacy service and mapper do the same.
        if (this.useNewApi) {
            transactions = getNewApi().getTransactions(deviceId);
            mapper = NewTransactionHistoryMapper.instance;
        } else {
            transactions = getLegacyApi().getTransactions(deviceId);
            mapper = LegacyTransactionHistoryMapper.instance;
        }
        // Emits the String-keyed map of transaction lists; a response with null data ends the
        // Single with a NullPointerException.
        Single map = transactions.map(mapper);
        Intrinsics.checkNotNull(map);
        return map;
    }

    @Override
    @NotNull
    public Single<PncpayRedeemableTransaction> getTransactionInfo(@NotNull String deviceId, @NotNull String txnId) {
        Single<PncpayBaseResponse<PncpayRedeemableTransaction>> redeemableTransaction;
        Function mapper;
        if (this.useNewApi) {
            redeemableTransaction = getNewApi().getRedeemableTransaction(deviceId, txnId);
            mapper = NewRedeemableTransactionMapper.instance;
        } else {
            redeemableTransaction = getLegacyApi().getRedeemableTransaction(deviceId, txnId);
            mapper = LegacyRedeemableTransactionMapper.instance;
        }
        // Emits only the PncpayRedeemableTransaction from the response data and drops the rest of
        // the response; null data fails the Single.
        Single map = redeemableTransaction.map(mapper);
        Intrinsics.checkNotNull(map);
        return map;
    }
}

/*
 * Implements TokenWalletApi by choosing, once at construction, between two token endpoints: when
 * the supplier reports true, calls go to PncpayWalletTokenApi, otherwise to PncpayCardTokenApi.
 * Each public method wraps its arguments in a small Function1 object and hands it, with the target
 * API class, to ApiFactory.executeAgainstApi. Wallet fetches unwrap the response's data map
 * through a shared mapper, and each returned Single is set to subscribe on the RxJava io
 * scheduler.
 */
package SelvoFen.tokenwallet;

import SelvoFen.network6.ApiFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.pncpayToken.PncpayCardTokenApi;
import SelvoFen.pncpayToken.PncpayWalletTokenApi;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardWalletResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.function.Supplier;

public final class TokenWalletRepository implements TokenWalletApi {

    @NotNull
    public final ApiFactory apiProvider;
    @NotNull
    public final Supplier<Boolean> outerApiSupplier;
    /**
     * Fixed at construction; later changes to what the supplier returns do not switch endpoints
     * for this instance.
     */
    public final boolean useApiV2;

    public TokenWalletRepository(
            @NotNull ApiFactory apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier) {

        this.apiProvider = apiProvider;
        this.outerApiSupplier = outerApiSupplier;
        // The supplier is called here, so it must be able to answer when the repository is built;
        // a null Boolean would fail on unboxing.
        useApiV2 = outerApiSupplier.get();
    }

    @NotNull
    @Override
    public Single<Map<String, PncpayTokenDashboardWalletResponse>> fetchDashboardWallets(
            @NotNull String cardId,
            @NotNull String cardType,
            boolean refresh,
            boolean hideLoading) {
        // On the legacy branch only cardId is sent, so cardType and refresh have no effect there;
        // subscribeOn applies to whichever Single was chosen, so subscription to it happens on the
        // io scheduler.
        return (useApiV2
                ? apiProvider.executeAgainstApi(PncpayWalletTokenApi.class,
                new DashboardWalletCall(cardId, cardType, refresh))
                : apiProvider.executeAgainstApi(PncpayCardTokenApi.class, new CardWalletCall(cardId))
        ).subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<PncpayBaseResponse<Void>> performTokenAction(@NotNull String tokenIssuerType,
            @NotNull String tokenReferenceId, @NotNull String tokenActionType,
            @NotNull PncpayTokenActionRequest requestBody, boolean hideLoading) {
        // The v2 endpoint receives only the action type and body; tokenIssuerType and
        // tokenReferenceId are sent only on the legacy branch.
        return (useApiV2
                ? apiProvider.executeAgainstApi(PncpayWalletTokenApi.class,
                new ActionRequestCall(tokenActionType, requestBody))
                : apiProvider.executeAgainstApi(PncpayCardTokenApi.class,
                        new TokenActionCall(tokenIssuerType, tokenReferenceId, tokenActionType, requestBody))
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Captures the fetch arguments so the call can run later, when executeAgainstApi supplies the
     * API instance; super(1) declares the one-argument arity of the Kotlin Lambda base.
     */
    private static final class DashboardWalletCall extends Lambda<Single<Map<String, PncpayTokenDashboardWalletResponse>>> implements
            Function1<PncpayWalletTokenApi, Single<Map<String, PncpayTokenDashboardWalletResponse>>> {
        private final String cardId;
        private final String cardType;
        private final boolean refresh;

        DashboardWalletCall(
                String cardId,
                String cardType,
                boolean refresh) {
            super(1);
            this.cardId = cardId;
            this.cardType = cardType;
            this.refresh = refresh;
        }

        @NotNull
        @Override
        public Single<Map<String, PncpayTokenDashboardWalletResponse>> invoke(
                @NotNull PncpayWalletTokenApi $this$executeAgainstApi) {
            // The response wrapper is mapped down to its data map; the mapper handles the case
            // where that map is absent.
            return $this$executeAgainstApi.getWalletTokens(cardId, cardType, refresh).map(
                    DashboardWalletMapper.MAPPER);
        }

        private static final class DashboardWalletMapper<T, R> implements
                Function<PncpayBaseResponse<Map<String, PncpayTokenDashboardWalletResponse>>, Map<String,
                PncpayTokenDashboardWalletResponse>> {
            /**
             * Stateless, so one shared instance serves every call.
             */
            static final DashboardWalletMapper MAPPER = new DashboardWalletMapper();

            @NotNull
            @Override
            public final Map<String, PncpayTokenDashboardWalletResponse> apply(
                    @NotNull PncpayBaseResponse<Map<String, PncpayTokenDashboardWalletResponse>> it)
                    throws Throwable {
                Map<String, PncpayTokenDashboardWalletResponse> data = it.data;
                // checkNotNull throws NullPointerException when the response has no data, and
                // because this runs inside map the Single ends with onError instead of emitting
                // null.
                Intrinsics.checkNotNull(data);
                return data;
            }
        }
    }

    /**
     * Legacy counterpart of DashboardWalletCall; it needs only the card id.
     */
    private static final class CardWalletCall extends Lambda<Single<Map<String, PncpayTokenDashboardWalletResponse>>> implements
            Function1<PncpayCardTokenApi, Single<Map<String, PncpayTokenDashboardWalletResponse>>> {
        private final String cardId;

        CardWalletCall(
                String cardId) {
            super(1);
            this.cardId = cardId;
        }

        @NotNull
        @Override
        public Single<Map<String, PncpayTokenDashboardWalletResponse>> invoke(
                @NotNull PncpayCardTokenApi $this$executeAgainstApi) {
            return $this$executeAgainstApi.getCardTokens(cardId).map(CardWalletMapper.MAPPER);
        }

        private static final class CardWalletMapper<T, R> implements
                Function<PncpayBaseResponse<Map<String, PncpayTokenDashboardWalletResponse>>, Map<String,
                PncpayTokenDashboardWalletResponse>> {
            static final CardWalletMapper MAPPER = new CardWalletMapper();

            @NotNull
            @Override
            public final Map<String, PncpayTokenDashboardWalletResponse> apply(
                    @NotNull PncpayBaseResponse<Map<String, PncpayTokenDashboardWalletResponse>> it)
                    throws Throwable {
                // Same rule as the v2 mapper: a missing data map becomes an error on the Single.
                Map<String, PncpayTokenDashboardWalletResponse> data = it.data;
                Intrinsics.checkNotNull(data);
                return data;
            }
        }
    }

    /**
     * Action call for the v2 API; the result is passed through unmapped, so callers get the full
     * PncpayBaseResponse wrapper.
     */
    private static final class ActionRequestCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements
            Function1<PncpayWalletTokenApi, Single<PncpayBaseResponse<Void>>> {
        private final String action;
        private final PncpayTokenActionRequest body;

        ActionRequestCall(
                String action,
                PncpayTokenActionRequest body) {
            super(1);
            this.action = action;
            this.body = body;
        }

        @NotNull
        @Override
        public Single<PncpayBaseResponse<Void>> invoke(@NotNull PncpayWalletTokenApi $this$executeAgainstApi) {
            return $this$executeAgainstApi.updateWalletToken(action, body);
        }
    }

    /**
     * Action call for the legacy API, which takes the issuer type and reference id in addition to
     * the action and body.
     */
    private static final class TokenActionCall extends Lambda<Single<PncpayBaseResponse<Void>>> implements
            Function1<PncpayCardTokenApi, Single<PncpayBaseResponse<Void>>> {
        private final String tokenIssuerType;
        private final String tokenReferenceId;
        private final String action;
        private final PncpayTokenActionRequest body;

        TokenActionCall(
                String tokenIssuerType,
                String tokenReferenceId,
                String action,
                PncpayTokenActionRequest body) {
            super(1);
            this.tokenIssuerType = tokenIssuerType;
            this.tokenReferenceId = tokenReferenceId;
            this.action = action;
            this.body = body;
        }

        @NotNull
        @Override
        public Single<PncpayBaseResponse<Void>> invoke(@NotNull PncpayCardTokenApi $this$executeAgainstApi) {
            return $this$executeAgainstApi.updateTokenLifecycle(tokenIssuerType, tokenReferenceId,
                    action, body);
        }
    }
}

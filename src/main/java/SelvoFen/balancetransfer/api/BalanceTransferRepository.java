/*
 * Wraps balance transfer network calls in RxJava Singles. Each call goes through apiProvider to
 * one of two service interfaces, OuterBalanceTransferApi or BalanceTransferService, chosen by a
 * flag fixed at construction. Every public call checks its arguments, builds the request on the
 * chosen interface, and schedules subscription on the IO scheduler. Transfer posts, transfer
 * fetches and offer lookups turn both results and service-call failures into
 * BalanceTransferResponse values through handleVoid, handleOffer and handleError. CVV, fee and
 * geolocation calls unwrap the response data field and let failures travel to the subscriber as
 * error signals.
 */
package SelvoFen.balancetransfer.api;

import org.jetbrains.annotations.NotNull;
import SelvoFen.pncpay.error.NoInternetException;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.service.BalanceTransferService;
import SelvoFen.service.OuterBalanceTransferApi;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferCalculateFeeRequest;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * All fields are final, so the backend chosen at construction applies to every call made on an
 * instance.
 */
public final class BalanceTransferRepository implements BalanceTransferApi {

    /**
     * Each code in this group has an outer counterpart below with the same numeric suffix;
     * handleError tests both members of a pair, so an error from either backend maps to the same
     * response.
     */
    @NotNull
    public static final String CARD_015_ERROR_CODE = "MBL.PNCPAY.CARD.015";

    @NotNull
    public static final String CARD_014_ERROR_CODE = "MBL.PNCPAY.CARD.014";

    @NotNull
    public static final String BALANCE_TRANSFER_005_ERROR_CODE = "MBL.PNCPAY.BALANCETRANSFER.005";

    @NotNull
    public static final String OUTER_CARD_015_ERROR_CODE = "MBF.mbf-card-balance-transfer-outer-api.015";

    @NotNull
    public static final String OUTER_CARD_014_ERROR_CODE = "MBF.mbf-card-balance-transfer-outer-api.014";

    @NotNull
    public static final String OUTER_BALANCE_TRANSFER_005_ERROR_CODE = "MBF.mbf-card-balance-transfer-outer-api.005";

    /**
     * Used by every call; the two branches of each method differ only in the interface class
     * passed to it.
     */
    @NotNull
    public final ApiFactory apiProvider;

    /**
     * Read only once, in the constructor, so a supplier whose answer changes later does not switch
     * backends for this instance.
     */
    @NotNull
    public final Supplier<Boolean> outerApiSupplier;

    /**
     * True routes every call to OuterBalanceTransferApi, false to BalanceTransferService.
     */
    public final boolean outerApiEnabled;

    public BalanceTransferRepository(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        this.apiProvider = apiProvider;
        this.outerApiSupplier = outerApiSupplier;
        Boolean enabled;
        // Supplier.get() in RxJava 3 declares Throwable, so anything it throws, checked or not, is
        // rethrown through sneakyThrow without wrapping and construction fails.
        try {
            enabled = outerApiSupplier.get();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        // A null answer from the supplier fails here with an exception naming get(...), before
        // unboxing on the next line could fail less clearly.
        Intrinsics.checkNotNullExpressionValue(enabled, "get(...)");
        this.outerApiEnabled = enabled.booleanValue();
    }

    // Without a supplier the outer API stays disabled.
    public BalanceTransferRepository(@NotNull ApiFactory apiProvider) {
        this(apiProvider, () -> false);
    }

    @Override
    @NotNull
    public Single<BalanceTransferResponse> postBalanceTransfer(@NotNull String cardId, @NotNull PncpayBalanceTransferRequest balanceTransferRequest) {
        Single<BalanceTransferResponse> single;
        // Null arguments are rejected eagerly, before any Single is built, so the caller gets a
        // thrown exception rather than an error signal.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(balanceTransferRequest, "balanceTransferRequest");
        if (this.outerApiEnabled) {
            // The success payload is discarded and mapped to Success; failures from the call
            // become BalanceTransferResponse variants through handleError, not error signals.
            single = this.apiProvider.executeAgainstApi(OuterBalanceTransferApi.class, (OuterBalanceTransferApi api) ->
                    api.postBalanceTransfer(cardId, balanceTransferRequest)
                            .map(response -> handleVoid())
                            .onErrorReturn(this::handleError)).subscribeOn(Schedulers.io());
        } else {
            // The inner service takes the same arguments and gets identical mapping, so callers
            // see the same response types from either backend.
            single = this.apiProvider.executeAgainstApi(BalanceTransferService.class, (BalanceTransferService api) ->
                    api.postBalanceTransfer(cardId, balanceTransferRequest)
                            .map(response -> handleVoid())
                            .onErrorReturn(this::handleError)).subscribeOn(Schedulers.io());
        }
        // subscribeOn has already returned a Single here, so this check only guards the declared
        // non-null return.
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<BalanceTransferResponse> getBalanceTransfer(@NotNull String binId) {
        Single<BalanceTransferResponse> single;
        Intrinsics.checkNotNullParameter(binId, "binId");
        // Same routing and mapping as postBalanceTransfer: a successful fetch also becomes the
        // bare Success value, not a body.
        if (this.outerApiEnabled) {
            single = this.apiProvider.executeAgainstApi(OuterBalanceTransferApi.class, (OuterBalanceTransferApi api) ->
                    api.getBalanceTransfer(binId)
                            .map(response -> handleVoid())
                            .onErrorReturn(this::handleError)).subscribeOn(Schedulers.io());
        } else {
            single = this.apiProvider.executeAgainstApi(BalanceTransferService.class, (BalanceTransferService api) ->
                    api.getBalanceTransfer(binId)
                            .map(response -> handleVoid())
                            .onErrorReturn(this::handleError)).subscribeOn(Schedulers.io());
        }
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<PncpayBalanceTransferCVVResponse> postBalanceTransferCvv(@NotNull String cardId, @NotNull PncpayBalanceTransferCVVRequest balanceTransferCVVRequest) {
        Single<PncpayBalanceTransferCVVResponse> single;
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(balanceTransferCVVRequest, "balanceTransferCVVRequest");
        if (this.outerApiEnabled) {
            // Unlike the transfer calls there is no onErrorReturn, so a failed CVV call reaches
            // the subscriber as an error and handleError never sees it.
            single = this.apiProvider.executeAgainstApi(OuterBalanceTransferApi.class, (OuterBalanceTransferApi api) ->
                    api.postBalanceTransferCvv(cardId, balanceTransferCVVRequest)
                            .map(response -> {
                                // A null data field makes map throw, which RxJava turns into an
                                // error signal instead of emitting null.
                                Intrinsics.checkNotNull(response.data);
                                return response.data;
                            })).subscribeOn(Schedulers.io());
        } else {
            single = this.apiProvider.executeAgainstApi(BalanceTransferService.class, (BalanceTransferService api) ->
                    api.postBalanceTransferCvv(cardId, balanceTransferCVVRequest)
                            .map(response -> {
                                Intrinsics.checkNotNull(response.data);
                                return response.data;
                            })).subscribeOn(Schedulers.io());
        }
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<BalanceTransferResponse> getBalanceTransferDetails(@NotNull String cardId) {
        Single<BalanceTransferResponse> single;
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        if (this.outerApiEnabled) {
            // The offer body is wrapped by handleOffer as SuccessBody, while failures get the same
            // mapping through handleError as the transfer calls.
            single = this.apiProvider.executeAgainstApi(OuterBalanceTransferApi.class, (OuterBalanceTransferApi api) ->
                    api.getBalanceTransferOffer(cardId)
                            .map(response -> handleOffer(response.data))
                            .onErrorReturn(this::handleError)).subscribeOn(Schedulers.io());
        } else {
            single = this.apiProvider.executeAgainstApi(BalanceTransferService.class, (BalanceTransferService api) ->
                    api.getBalanceTransferOffer(cardId)
                            .map(response -> handleOffer(response.data))
                            .onErrorReturn(this::handleError)).subscribeOn(Schedulers.io());
        }
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<PncpayBalanceTransferCalculateFeeResponse> calculateBalanceTransferFee(@NotNull String cardId, @NotNull PncpayBalanceTransferCalculateFeeRequest balanceTransferCalculateFeeRequest) {
        Single<PncpayBalanceTransferCalculateFeeResponse> single;
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(balanceTransferCalculateFeeRequest, "balanceTransferCalculateFeeRequest");
        if (this.outerApiEnabled) {
            // Fee results pass through with only data unwrapped; errors, including a null data
            // field, surface as Single errors.
            single = this.apiProvider.executeAgainstApi(OuterBalanceTransferApi.class, (OuterBalanceTransferApi api) ->
                    api.calculateBalanceTransferFee(cardId, balanceTransferCalculateFeeRequest)
                            .map(response -> {
                                Intrinsics.checkNotNull(response.data);
                                return response.data;
                            })).subscribeOn(Schedulers.io());
        } else {
            single = this.apiProvider.executeAgainstApi(BalanceTransferService.class, (BalanceTransferService api) ->
                    api.calculateBalanceTransferFee(cardId, balanceTransferCalculateFeeRequest)
                            .map(response -> {
                                Intrinsics.checkNotNull(response.data);
                                return response.data;
                            })).subscribeOn(Schedulers.io());
        }
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<PncpayLocationResponse> getGeoLocations() {
        Single<PncpayLocationResponse> single;
        // There are no arguments to check, so only the backend choice varies here.
        if (this.outerApiEnabled) {
            single = this.apiProvider.executeAgainstApi(OuterBalanceTransferApi.class, (OuterBalanceTransferApi api) ->
                    api.getGeoLocations()
                            .map(response -> {
                                Intrinsics.checkNotNull(response.data);
                                return response.data;
                            })).subscribeOn(Schedulers.io());
        } else {
            single = this.apiProvider.executeAgainstApi(BalanceTransferService.class, (BalanceTransferService api) ->
                    api.getGeoLocations()
                            .map(response -> {
                                Intrinsics.checkNotNull(response.data);
                                return response.data;
                            })).subscribeOn(Schedulers.io());
        }
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    // Maps a failed call to the matching response, based on the first service error code.
    public final BalanceTransferResponse handleError(Throwable throwable) {
        if (throwable instanceof PncpayServiceErrorException) {
            PncpayServiceErrorException exception = (PncpayServiceErrorException) throwable;
            // Only an exception with status "ERROR" and at least one service error gets code
            // matching; anything else drops to the Failure fallback at the end.
            if ("ERROR".equals(exception.status) && exception.getFirstServiceError() != null) {
                PncpayServiceError firstServiceError = exception.getFirstServiceError();
                // For example, a code of MBL.PNCPAY.CARD.014 followed by extra text, with a
                // message present, fails the first startsWith pair, passes the second, and yields
                // Invalid.
                String code = firstServiceError.code;
                // Matching is by prefix, so codes carrying a suffix still match. A matching code
                // with a null message skips this branch and tries the next, ending at Failure.
                if ((code.startsWith(CARD_015_ERROR_CODE) || code.startsWith(OUTER_CARD_015_ERROR_CODE))
                        && firstServiceError.getMessage() != null) {
                    return BalanceTransferResponse.Empty.INSTANCE;
                }
                if ((code.startsWith(CARD_014_ERROR_CODE) || code.startsWith(OUTER_CARD_014_ERROR_CODE))
                        && firstServiceError.getMessage() != null) {
                    return BalanceTransferResponse.Invalid.INSTANCE;
                }
                if ((code.startsWith(BALANCE_TRANSFER_005_ERROR_CODE) || code.startsWith(OUTER_BALANCE_TRANSFER_005_ERROR_CODE))
                        && firstServiceError.getMessage() != null) {
                    return BalanceTransferResponse.Denied.INSTANCE;
                }
                // Any code outside the three pairs lands here, for instance one starting with
                // MBL.PNCPAY.CARD.016.
                return BalanceTransferResponse.Failure.INSTANCE;
            }
        } else if (throwable instanceof NoInternetException) {
            // Only a lost connection yields ServiceUnavailable; every other non-service exception
            // yields Failure.
            return BalanceTransferResponse.ServiceUnavailable.INSTANCE;
        }
        // Reached by a service exception whose status is not ERROR or that has no first service
        // error, and by any throwable other than the two tested types.
        return BalanceTransferResponse.Failure.INSTANCE;
    }

    /**
     * Passes the offer data on with no check of its own, so a successful offer response always
     * becomes SuccessBody here.
     */
    public final BalanceTransferResponse handleOffer(PncpayBalanceTransferOfferResponse pncpayBalanceTransferOfferResponse) {
        return new BalanceTransferResponse.SuccessBody(pncpayBalanceTransferOfferResponse);
    }

    public final BalanceTransferResponse handleVoid() {
        // Returns the same Success singleton for every successful transfer post or fetch,
        // whatever the body held.
        return BalanceTransferResponse.Success.INSTANCE;
    }

    // Rethrows whatever Supplier.get() threw, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the type parameter is unchecked and erased, so at run time this is a plain
        // throw. The RuntimeException return type only lets callers write throw sneakyThrow(...),
        // so the compiler sees that branch end.
        throw (T) throwable;
    }
}

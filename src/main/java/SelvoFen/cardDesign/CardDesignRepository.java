/*
 * Implements CardDesignApi over two remote services, chosen once per instance by useNewApi:
 * CardDesignService when it is true, LegacyCardDesignService otherwise. Each public method builds
 * a small function object that holds the card id and, for a change, the request. It hands that
 * object and the service class to apiProvider.executeCall, then moves subscription onto the RxJava
 * IO scheduler. For fetches, a stateless mapper unwraps each service's response envelope, so both
 * paths emit the same PncpayCardDesignEligibleDesignsResponse. For a design change, the
 * ChangeCardDesignRequest must carry the request shape that matches the selected service, or the
 * Completable fails without any call.
 */
package SelvoFen.cardDesign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.network6.ApiFactory;
import SelvoFen.cardDesignApi.CardDesignService;
import SelvoFen.cardDesignApi.LegacyCardDesignService;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.carddesign.data.model.ChangeCardDesignRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOuterRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CardDesignRepository implements CardDesignApi {

    /**
     * Holds no members and exists only as the static companion instance.
     */
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * Message of the Exception emitted by changeCardDesign when the request for the selected
     * service is null.
     */
    @NotNull
    public static final String NULL_REQUEST_MESSAGE = "Request cannot be null";

    /**
     * Receives, through executeCall, a service class plus a function applied to that service; it
     * is fixed for the object's lifetime.
     */
    @NotNull
    public final ApiFactory apiProvider;
    // true: use the service with outer requests, false: the legacy service
    public final boolean useNewApi;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Function for the legacy fetch: with the legacy service as receiver, it requests the designs
     * for the captured card id and unwraps the PncpayBaseResponse envelope. super(1) records an
     * arity of one for the Kotlin Lambda base.
     */
    public static final class GetEligibleDesignsLegacy extends Lambda<Single<PncpayCardDesignEligibleDesignsResponse>> implements kotlin.jvm.functions.Function1<LegacyCardDesignService, Single<PncpayCardDesignEligibleDesignsResponse>> {
        public final String cardId;

        public GetEligibleDesignsLegacy(String cardId) {
            super(1);
            this.cardId = cardId;
        }

        @Override
        @NotNull
        public final Single<PncpayCardDesignEligibleDesignsResponse> invoke(@NotNull LegacyCardDesignService executeAgainstApi) {
            // Fails with a Kotlin null-parameter exception if no service instance is passed in.
            Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
            // map runs the singleton mapper on the one emitted envelope, so the Single emits the
            // inner data instead of the wrapper.
            Single single = executeAgainstApi.getEligibleDesigns(this.cardId).map(LegacyResponseDataMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(single, "map(...)");
            return single;
        }

        /**
         * Stateless RxJava mapper; one INSTANCE serves every call.
         */
        public static final class LegacyResponseDataMapper<T, R> implements Function {
            public static final LegacyResponseDataMapper INSTANCE = new LegacyResponseDataMapper<>();

            public LegacyResponseDataMapper() {
            }

            @NotNull
            public final PncpayCardDesignEligibleDesignsResponse apply(@NotNull PncpayBaseResponse<PncpayCardDesignEligibleDesignsResponse> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PncpayCardDesignEligibleDesignsResponse pncpayCardDesignEligibleDesignsResponse = it.data;
                // Throws NullPointerException when the envelope has no data; inside map this
                // becomes the Single's error signal rather than an exception on the caller's
                // thread.
                Intrinsics.checkNotNull(pncpayCardDesignEligibleDesignsResponse);
                return pncpayCardDesignEligibleDesignsResponse;
            }

            /**
             * Bridge for the raw RxJava Function interface: it casts the input and delegates to
             * the typed apply, so an input of any other type fails with ClassCastException.
             */
            @Override // io.reactivex.rxjava3.functions.Function
            public Object apply(Object o) {
                return apply((PncpayBaseResponse) o);
            }
        }
    }

    /**
     * Function for the legacy change call, carrying the card id and the already unpacked legacy
     * request; the service's Completable is returned unchanged.
     */
    public static final class ChangeLegacyCardDesign extends Lambda<Completable> implements kotlin.jvm.functions.Function1<LegacyCardDesignService, Completable> {
        public final String cardId;
        public final PncpayCardDesignRequest request;

        public ChangeLegacyCardDesign(String cardId, PncpayCardDesignRequest pncpayCardDesignRequest) {
            super(1);
            this.cardId = cardId;
            this.request = pncpayCardDesignRequest;
        }

        @Override
        @NotNull
        public final Completable invoke(@NotNull LegacyCardDesignService executeAgainstApi) {
            Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
            return executeAgainstApi.changeCardDesign(this.cardId, this.request);
        }
    }

    /**
     * Same shape as ChangeLegacyCardDesign, but calls CardDesignService with the outer request
     * type.
     */
    public static final class ChangeOuterCardDesign extends Lambda<Completable> implements kotlin.jvm.functions.Function1<CardDesignService, Completable> {
        public final String cardId;
        public final PncpayCardDesignOuterRequest request;

        public ChangeOuterCardDesign(String cardId, PncpayCardDesignOuterRequest pncpayCardDesignOuterRequest) {
            super(1);
            this.cardId = cardId;
            this.request = pncpayCardDesignOuterRequest;
        }

        @Override
        @NotNull
        public final Completable invoke(@NotNull CardDesignService executeAgainstApi) {
            Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
            return executeAgainstApi.changeCardDesign(this.cardId, this.request);
        }
    }

    /**
     * Function for the fetch on CardDesignService; its mapper unwraps a ResponseDto instead of a
     * PncpayBaseResponse.
     */
    public static final class GetEligibleDesignsNew extends Lambda<Single<PncpayCardDesignEligibleDesignsResponse>> implements kotlin.jvm.functions.Function1<CardDesignService, Single<PncpayCardDesignEligibleDesignsResponse>> {
        public final String cardId;

        public GetEligibleDesignsNew(String cardId) {
            super(1);
            this.cardId = cardId;
        }

        @Override
        @NotNull
        public final Single<PncpayCardDesignEligibleDesignsResponse> invoke(@NotNull CardDesignService executeAgainstApi) {
            Intrinsics.checkNotNullParameter(executeAgainstApi, "$this$executeAgainstApi");
            Single single = executeAgainstApi.getEligibleDesigns(this.cardId).map(ResponseDataMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(single, "map(...)");
            return single;
        }

        public static final class ResponseDataMapper<T, R> implements Function {
            public static final ResponseDataMapper INSTANCE = new ResponseDataMapper<>();

            public ResponseDataMapper() {
            }

            @NotNull
            public final PncpayCardDesignEligibleDesignsResponse apply(@NotNull ResponseDto<PncpayCardDesignEligibleDesignsResponse> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // There is no explicit null check here; if getData() returns null, RxJava's map
                // reports a NullPointerException as the Single's error.
                return it.getData();
            }

            @Override // io.reactivex.rxjava3.functions.Function
            public Object apply(Object o) {
                return apply((ResponseDto) o);
            }
        }
    }

    /**
     * Requires a non-null apiProvider; useNewApi selects the service for every later call on this
     * instance.
     */
    public CardDesignRepository(@NotNull ApiFactory apiProvider, boolean useNewApi) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useNewApi = useNewApi;
    }

    @Override // SelvoFen.cardDesign.CardDesignApi
    @NotNull
    public Completable changeCardDesign(@NotNull String cardId, @NotNull ChangeCardDesignRequest changeCardRequest) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(changeCardRequest, "changeCardRequest");
        // Only the request matching the selected service is read, and the other one on
        // changeCardRequest is ignored. For example, with useNewApi true and only a legacy request
        // set, getOuterRequest returns null and the method returns the error below.
        if (this.useNewApi) {
            PncpayCardDesignOuterRequest outerRequest = changeCardRequest.getOuterRequest();
            if (outerRequest != null) {
                // The call's subscription runs on RxJava's IO scheduler instead of the subscribing
                // thread.
                Completable subscribeOn = this.apiProvider.executeCall(CardDesignService.class, new ChangeOuterCardDesign(cardId, outerRequest)).subscribeOn(Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
                return subscribeOn;
            }
            // Nothing is thrown here: subscribers receive the Exception with NULL_REQUEST_MESSAGE
            // through onError.
            Completable error = Completable.error(new Exception(NULL_REQUEST_MESSAGE));
            Intrinsics.checkNotNullExpressionValue(error, "error(...)");
            return error;
        }
        // The legacy path mirrors the branch above, using getLegacyRequest and
        // LegacyCardDesignService.
        PncpayCardDesignRequest legacyRequest = changeCardRequest.getLegacyRequest();
        if (legacyRequest != null) {
            Completable subscribeOn2 = this.apiProvider.executeCall(LegacyCardDesignService.class, new ChangeLegacyCardDesign(cardId, legacyRequest)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
            return subscribeOn2;
        }
        Completable error2 = Completable.error(new Exception(NULL_REQUEST_MESSAGE));
        Intrinsics.checkNotNullExpressionValue(error2, "error(...)");
        return error2;
    }

    @Override // SelvoFen.cardDesign.CardDesignApi
    @NotNull
    public Single<PncpayCardDesignEligibleDesignsResponse> getEligibleDesigns(@NotNull String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // Unlike changeCardDesign, there is no request to check, so both branches make a call;
        // they differ only in service class and envelope mapper.
        if (this.useNewApi) {
            Single subscribeOn = this.apiProvider.executeCall(CardDesignService.class, new GetEligibleDesignsNew(cardId)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
            return subscribeOn;
        }
        Single subscribeOn2 = this.apiProvider.executeCall(LegacyCardDesignService.class, new GetEligibleDesignsLegacy(cardId)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        return subscribeOn2;
    }
}

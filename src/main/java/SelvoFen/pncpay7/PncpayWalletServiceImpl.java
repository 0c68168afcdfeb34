/*
 * Routes wallet operations to one of two remote API interfaces and returns RxJava Single or
 * Completable results subscribed on Schedulers.io(). A flag read from the session's migration
 * status at construction picks the v2 interface for the branching calls. getPaymentCards,
 * getPaymentCardsForDevice, updateGToken and setDefaultCard always use v1. Each interface is
 * created lazily through the ApiFactory on first use and then cached. Calls with one payload pass
 * the reply through a stateless mapper that takes the data field out of PncpayBaseResponse, while
 * unenrollCards and replenishToken hand back the whole envelope.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.pncpay7.PncpayApi;
import SelvoFen.pncpayapi.PncpayApiV2;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayCardUnEnrollPayload;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayConfirmProvisioningRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayDeviceAttestationRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayDeviceEnrollRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayEnrollAckRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayEnrollTokenRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayGTokenUpdateRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayPanReplenishAckRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayPanReplenishRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpaySetDefaultCardRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTokenRepersoRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTransactionLocation;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayConfirmProvisioningResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayDeviceAttestationResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayDeviceEnrollmentResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollAckResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollTokenResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayPanReplenishResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoFlowResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayTokenRepersoResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public final class PncpayWalletServiceImpl implements PncpayWalletService {
    /**
     * Factory that both lazy holders use to build API interfaces from a Class. The anonymous
     * initializers reach it through getApiProvider.
     */
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Decided once in the constructor and final. A user who migrates after this instance exists
     * keeps using v1 for the branching calls until a new instance is built.
     */
    public final boolean useV2Api;
    /**
     * Holder for the v2 interface. Every getV2Api call sits inside a useV2Api-true branch, so when
     * the flag is false the v2 interface is never created.
     */
    @NotNull
    public final Lazy v2Api$delegate;
    /**
     * Holder for the v1 interface. Even with useV2Api true, it is built on the first call to one
     * of the four v1-only methods.
     */
    @NotNull
    public final Lazy v1Api$delegate;

    /**
     * Reads the migration flag, then sets up the two holders. Neither API interface is requested
     * from apiProvider here.
     */
    public PncpayWalletServiceImpl(@NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter( apiProvider, "apiProvider" );
        this.apiProvider = apiProvider;
        // The value of isUserMigrated at this moment fixes useV2Api. For example, true sends
        // attestDevice to getV2Api with DeviceAttestationV2Mapper, and false sends it to getV1Api
        // with DeviceAttestationMapper.
        this.useV2Api = SessionStorage.SHARED.areAllTokensMigrated().getMigrationStatus().isUserMigrated();
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first calls to
        // getV2Api run this initializer once.
        this.v2Api$delegate = LazyKt.lazy( new Function0<PncpayApiV2>() {
            @Override
            public PncpayApiV2 invoke() {
                return PncpayWalletServiceImpl.getApiProvider( PncpayWalletServiceImpl.this ).api( PncpayApiV2.class );
            }
        } );
        this.v1Api$delegate = LazyKt.lazy( new Function0<PncpayApi>() {
            @Override
            public PncpayApi invoke() {
                return PncpayWalletServiceImpl.getApiProvider( PncpayWalletServiceImpl.this ).api( PncpayApi.class );
            }
        } );
    }

    /**
     * Static accessor that the anonymous Function0 initializers call with the outer instance to
     * read apiProvider.
     */
    public static final ApiFactory getApiProvider( PncpayWalletServiceImpl $this ) {
        return $this.apiProvider;
    }

    @Override
    @NotNull
    public Single<List<PncpayPaymentCard>> getPaymentCards() {
        // Always uses v1 and unwraps with PaymentCardsListV2Mapper. subscribeOn moves the
        // subscription work onto Schedulers.io().
        Single<List<PncpayPaymentCard>> map = this.getV1Api().getPaymentCards().map( PaymentCardsListV2Mapper.INSTANCE ).subscribeOn( Schedulers.io() );
        Intrinsics.checkNotNullExpressionValue( map, "subscribeOn(...)" );
        return map;
    }

    /**
     * Sends the attestation request for the given device id to the interface that useV2Api picks,
     * and emits the unwrapped PncpayDeviceAttestationResponse.
     */
    @Override
    @NotNull
    public Single<PncpayDeviceAttestationResponse> attestDevice(@NotNull String vClientDeviceId, @NotNull PncpayDeviceAttestationRequest pncpayDeviceAttestationRequest) {
        Intrinsics.checkNotNullParameter( vClientDeviceId, "vClientDeviceId" );
        Intrinsics.checkNotNullParameter( pncpayDeviceAttestationRequest, "pncpayDeviceAttestationRequest" );
        // Declared before the branch so that each branch fills in both the request Single and the
        // mapper that matches its interface.
        Single<PncpayBaseResponse<PncpayDeviceAttestationResponse>> single;
        io.reactivex.rxjava3.functions.Function deviceAttestationMapper;
        DeviceAttestationV2Mapper deviceAttestationV2Mapper;

        if ( this.useV2Api ) {
            single = this.getV2Api().attestDevice( vClientDeviceId, pncpayDeviceAttestationRequest );
            deviceAttestationV2Mapper = DeviceAttestationV2Mapper.INSTANCE;
            deviceAttestationMapper = deviceAttestationV2Mapper;
        } else {
            single = this.getV1Api().attestDevice( vClientDeviceId, pncpayDeviceAttestationRequest );
            DeviceAttestationMapper deviceAttestationMapper1 = DeviceAttestationMapper.INSTANCE;
            deviceAttestationMapper = deviceAttestationMapper1;
        }
        // A reply with null data fails inside the mapper, so subscribers see an error rather than
        // a null payload.
        return single.map( deviceAttestationMapper ).subscribeOn( Schedulers.io() );

    }

    /**
     * Enrolls the listed tokens for one device and emits the String-keyed map of per-entry
     * envelopes. Only the outer envelope is unwrapped, so each entry keeps its own
     * PncpayBaseResponse.
     */
    @Override
    @NotNull
    public Single<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>> enrollTokens(@NotNull String deviceId, @NotNull List<PncpayEnrollTokenRequest> pncpayEnrollTokenRequest) {
        Intrinsics.checkNotNullParameter( deviceId, "deviceId" );
        Intrinsics.checkNotNullParameter( pncpayEnrollTokenRequest, "pncpayEnrollTokenRequest" );
        Single<PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>>> single;
        io.reactivex.rxjava3.functions.Function mapper;
        EnrollTokenMapV2 v2Mapper;
        // Both interfaces take the same arguments; the branches differ only in the interface
        // called and the mapper singleton.
        if ( this.useV2Api ) {
            single = this.getV2Api().enrollTokens( deviceId, pncpayEnrollTokenRequest );
            v2Mapper = EnrollTokenMapV2.INSTANCE;
            mapper = v2Mapper;
        } else {
            single = this.getV1Api().enrollTokens( deviceId, pncpayEnrollTokenRequest );
            EnrollTokenMapper v1Mapper = EnrollTokenMapper.INSTANCE;
            mapper = v1Mapper;
        }

        return single.map( mapper ).subscribeOn( Schedulers.io() );
    }

    /**
     * Confirms provisioning for the given token id and emits the unwrapped
     * PncpayConfirmProvisioningResponse, using v2 or v1 according to useV2Api.
     */
    @Override
    @NotNull
    public Single<PncpayConfirmProvisioningResponse> confirmProvisioning(@NotNull String vProvisionedTokenId, @NotNull PncpayConfirmProvisioningRequest pncpayConfirmProvisioningRequest) {
        Intrinsics.checkNotNullParameter( vProvisionedTokenId, "vProvisionedTokenId" );
        Intrinsics.checkNotNullParameter( pncpayConfirmProvisioningRequest, "pncpayConfirmProvisioningRequest" );
        Single<PncpayBaseResponse<PncpayConfirmProvisioningResponse>> single;
        io.reactivex.rxjava3.functions.Function mapper;
        ConfirmProvisioningV2Mapper v2Mapper;
        if ( this.useV2Api ) {
            single = this.getV2Api().confirmProvisioning( vProvisionedTokenId, pncpayConfirmProvisioningRequest );
            v2Mapper = ConfirmProvisioningV2Mapper.INSTANCE;
            mapper = v2Mapper;
        } else {
            single = this.getV1Api().confirmProvisioning( vProvisionedTokenId, pncpayConfirmProvisioningRequest );
            ConfirmProvisioningMapper v1Mapper = ConfirmProvisioningMapper.INSTANCE;
            mapper = v1Mapper;
        }

        return single.map( mapper ).subscribeOn( Schedulers.io() );
    }

    /**
     * Always uses v1, whatever useV2Api holds. The Completable from the interface is returned with
     * only subscribeOn added, since there is no payload to unwrap.
     */
    @Override
    @NotNull
    public Completable updateGToken(
            @NotNull String encTalratiaDeviceId,
            @NotNull String deviceId,
            @NotNull PncpayGTokenUpdateRequest gTokenUpdateRequest
    ) {
        Intrinsics.checkNotNullParameter(encTalratiaDeviceId, "encTalratiaDeviceId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(gTokenUpdateRequest, "gTokenUpdateRequest");

        Completable completable = this.getV1Api().updateGToken(encTalratiaDeviceId, deviceId, gTokenUpdateRequest);
        return completable.subscribeOn(Schedulers.io());
    }

    /**
     * Acknowledges the listed enrollments for a device. Like enrollTokens, it opens only the outer
     * envelope of the String-keyed reply.
     */
    @Override
    @NotNull
    public Single<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>> acknowledgeEnrollment(
            @NotNull String deviceId,
            @NotNull List<PncpayEnrollAckRequest> pncpayEnrollAckRequest
    ) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(pncpayEnrollAckRequest, "pncpayEnrollAckRequest");

        Single<PncpayBaseResponse<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>>> single;
        io.reactivex.rxjava3.functions.Function mapper;

        if (this.useV2Api) {
            // Use V2 explicitly
            single = this.getV2Api().acknowledgeEnrollment(deviceId, pncpayEnrollAckRequest);
            mapper = EnrollAckMapV2.INSTANCE;
        } else {
            // Fallback to V1
            single = this.getV1Api().acknowledgeEnrollment(deviceId, pncpayEnrollAckRequest);
            mapper = EnrollAckMapper.INSTANCE;
        }

        return single.map(mapper)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the cards for one device id from v1 only and unwraps them with
     * PaymentCardsListMapper. An empty card list is emitted as an empty list, and null data as an
     * error.
     */
    @Override
    @NotNull
    public Single<List<PncpayPaymentCard>> getPaymentCardsForDevice(@NotNull String deviceId) {
        Intrinsics.checkNotNullParameter( deviceId, "deviceId" );
        Single<List<PncpayPaymentCard>> mapper = this.getV1Api().getPaymentCardsForDevice( deviceId ).map( PaymentCardsListMapper.INSTANCE ).subscribeOn( Schedulers.io() );
        Intrinsics.checkNotNullExpressionValue( mapper, "subscribeOn(...)" );
        return mapper;
    }

    /**
     * Enrolls the device identified by encTalratiaDeviceId and emits the unwrapped
     * PncpayDeviceEnrollmentResponse from whichever interface useV2Api selects.
     */
    @Override
    @NotNull
    public Single<PncpayDeviceEnrollmentResponse> enrollDevice(@NotNull String encTalratiaDeviceId, @NotNull PncpayDeviceEnrollRequest pncpayDeviceEnrollRequest) {
        Intrinsics.checkNotNullParameter( encTalratiaDeviceId, "encTalratiaDeviceId" );
        Intrinsics.checkNotNullParameter( pncpayDeviceEnrollRequest, "pncpayDeviceEnrollRequest" );
        Single<PncpayBaseResponse<PncpayDeviceEnrollmentResponse>> single;
        io.reactivex.rxjava3.functions.Function mapper;
        DeviceEnrollmentV2Mapper v2Mapper;
        if ( this.useV2Api ) {
            single = this.getV2Api().enrollDevice( encTalratiaDeviceId, pncpayDeviceEnrollRequest );
            v2Mapper = DeviceEnrollmentV2Mapper.INSTANCE;
            mapper = v2Mapper;
        } else {
            single = this.getV1Api().enrollDevice( encTalratiaDeviceId, pncpayDeviceEnrollRequest );
            DeviceEnrollmentMapper v1Mapper = DeviceEnrollmentMapper.INSTANCE;
            mapper = v1Mapper;
        }

        return single.map( mapper ).subscribeOn( Schedulers.io() );
    }

    /**
     * Picks the interface by useV2Api but applies no mapper, so the caller receives the whole
     * PncpayBaseResponse<Void> envelope.
     */
    @Override
    @NotNull
    public Single<PncpayBaseResponse<Void>> unenrollCards(@NotNull String deviceId, @NotNull List<PncpayCardUnEnrollPayload> pncpayCardUnEnrollPayloadRequest) {
        Intrinsics.checkNotNullParameter( deviceId, "deviceId" );
        Intrinsics.checkNotNullParameter( pncpayCardUnEnrollPayloadRequest, "pncpayCardUnEnrollPayloadRequest" );
        Single<PncpayBaseResponse<Void>> single;
        // Only the request target changes between branches; both return
        // Single<PncpayBaseResponse<Void>>.
        if ( this.useV2Api ) {
            single = this.getV2Api().unenrollCards( deviceId, pncpayCardUnEnrollPayloadRequest );
        } else {
            single = this.getV1Api().unenrollCards( deviceId, pncpayCardUnEnrollPayloadRequest );
        }

        Single<PncpayBaseResponse<Void>> subscribed = single.subscribeOn( Schedulers.io() );
        Intrinsics.checkNotNull( subscribed );
        return subscribed;
    }

    /**
     * Always goes to v1, regardless of useV2Api, and returns its Completable subscribed on the IO
     * scheduler.
     */
    @Override
    @NotNull
    public Completable setDefaultCard(@NotNull String deviceId, @NotNull PncpaySetDefaultCardRequest defaultCardRequest) {
        Intrinsics.checkNotNullParameter( deviceId, "deviceId" );
        Intrinsics.checkNotNullParameter( defaultCardRequest, "defaultCardRequest" );
        Completable completable = this.getV1Api().setDefaultCard( deviceId, defaultCardRequest ).subscribeOn( Schedulers.io() );
        Intrinsics.checkNotNullExpressionValue( completable, "subscribeOn(...)" );
        return completable;
    }

    /**
     * The first call runs the v1 initializer, which asks apiProvider for a PncpayApi; later calls
     * return the cached instance. The cast is needed because the Lazy field is untyped.
     */
    public final PncpayApi getV1Api() {
        return (PncpayApi)this.v1Api$delegate.getValue();
    }

    /**
     * Same pattern for PncpayApiV2, reached only from branches where useV2Api is true.
     */
    public final PncpayApiV2 getV2Api() {
        return (PncpayApiV2)this.v2Api$delegate.getValue();
    }

    /**
     * Chooses the interface by useV2Api and returns the envelope unmapped, so a null data field is
     * not turned into an error here.
     */
    @Override
    @NotNull
    public Single<PncpayBaseResponse<PncpayPanReplenishResponse>> replenishToken(
            @NotNull String deviceId,
            @NotNull String tokenId,
            @NotNull PncpayPanReplenishRequest pncpayPanReplenishRequest
    ) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(pncpayPanReplenishRequest, "pncpayPanReplenishRequest");

        Single<PncpayBaseResponse<PncpayPanReplenishResponse>> single = useV2Api
                ? this.getV2Api().replenishToken(deviceId, tokenId, pncpayPanReplenishRequest)
                : this.getV1Api().replenishToken(deviceId, tokenId, pncpayPanReplenishRequest);

        Single<PncpayBaseResponse<PncpayPanReplenishResponse>> subscribed =
                single.subscribeOn(Schedulers.io());

        Intrinsics.checkNotNull(subscribed);
        return subscribed;
    }

    /**
     * Sends the replenish acknowledgement for a device and token through the interface that
     * useV2Api selects. Completion carries no payload.
     */
    @Override
    @NotNull
    public Completable sendReplenishAck(
            @NotNull String deviceId,
            @NotNull String tokenId,
            @NotNull PncpayPanReplenishAckRequest pncpayPanReplenishAckRequest
    ) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(pncpayPanReplenishAckRequest, "pncpayPanReplenishAckRequest");

        Completable completable = this.useV2Api
                ? this.getV2Api().sendReplenishAck(deviceId, tokenId, pncpayPanReplenishAckRequest)
                : this.getV1Api().sendReplenishAck(deviceId, tokenId, pncpayPanReplenishAckRequest);

        Completable subscribed = completable.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(subscribed);
        return subscribed;
    }

    /**
     * Sends the reperso request for the provisioned token id and emits the unwrapped
     * PncpayTokenRepersoResponse, using the v2 or v1 mapper that matches the interface called.
     */
    @Override
    @NotNull
    public Single<PncpayTokenRepersoResponse> tokenReperso(@NotNull String vProvisionedTokenId, @NotNull PncpayTokenRepersoRequest pncpayTokenRepersoRequest) {
        Intrinsics.checkNotNullParameter( vProvisionedTokenId, "vProvisionedTokenId" );
        Intrinsics.checkNotNullParameter( pncpayTokenRepersoRequest, "pncpayTokenRepersoRequest" );
        Single<PncpayBaseResponse<PncpayTokenRepersoResponse>> single;
        io.reactivex.rxjava3.functions.Function mapper;
        TokenRepersoV2Mapper v2Mapper;
        if ( this.useV2Api ) {
            single = this.getV2Api().tokenReperso( vProvisionedTokenId, pncpayTokenRepersoRequest );
            v2Mapper = TokenRepersoV2Mapper.INSTANCE;
            mapper = v2Mapper;
        } else {
            single = this.getV1Api().tokenReperso( vProvisionedTokenId, pncpayTokenRepersoRequest );
            TokenRepersoMapper v1Mapper = TokenRepersoMapper.INSTANCE;
            mapper = v1Mapper;
        }

        return single.map( mapper ).subscribeOn( Schedulers.io() );
    }

    /**
     * Takes only the token id, with no request body, and emits the unwrapped
     * PncpayTokenRepersoFlowResponse from the interface that useV2Api selects.
     */
    @Override
    @NotNull
    public Single<PncpayTokenRepersoFlowResponse> tokenRepersoFlow(@NotNull String vProvisionedTokenId) {
        Intrinsics.checkNotNullParameter( vProvisionedTokenId, "vProvisionedTokenId" );
        Single<PncpayBaseResponse<PncpayTokenRepersoFlowResponse>> single;
        io.reactivex.rxjava3.functions.Function mapper;
        TokenRepersoFlowV2Mapper v2Mapper;
        if ( this.useV2Api ) {
            single = this.getV2Api().tokenRepersoFlow( vProvisionedTokenId );
            v2Mapper = TokenRepersoFlowV2Mapper.INSTANCE;
            mapper = v2Mapper;
        } else {
            single = this.getV1Api().tokenRepersoFlow( vProvisionedTokenId );
            TokenRepersoFlowMapper v1Mapper = TokenRepersoFlowMapper.INSTANCE;
            mapper = v1Mapper;
        }

        return single.map( mapper ).subscribeOn( Schedulers.io() );
    }

    /**
     * Posts the transaction locations for one device and token and emits the String-to-String map
     * from the reply's data. Null data ends the Single with an error.
     */
    @Override
    @NotNull
    public Single<Map<String, String>> updateTransactionDetails(@NotNull String deviceId, @NotNull String tokenId, @NotNull List<PncpayTransactionLocation> transactionLocationsRequest) {
        Intrinsics.checkNotNullParameter( deviceId, "deviceId" );
        Intrinsics.checkNotNullParameter( tokenId, "tokenId" );
        Intrinsics.checkNotNullParameter( transactionLocationsRequest, "transactionLocationsRequest" );
        Single<PncpayBaseResponse<Map<String, String>>> single;
        io.reactivex.rxjava3.functions.Function mapper;
        TransactionDetailsV2Mapper v2Mapper;
        if ( this.useV2Api ) {
            single = this.getV2Api().updateTransactionDetails( deviceId, tokenId, transactionLocationsRequest );
            v2Mapper = TransactionDetailsV2Mapper.INSTANCE;
            mapper = v2Mapper;
        } else {
            single = this.getV1Api().updateTransactionDetails( deviceId, tokenId, transactionLocationsRequest );
            TransactionDetailsMapper v1Mapper = TransactionDetailsMapper.INSTANCE;
            mapper = v1Mapper;
        }

        // As in the other branching methods, the mapper is applied first, and subscribeOn then
        // moves the subscription work onto Schedulers.io().
        return single.map( mapper ).subscribeOn( Schedulers.io() );
    }
}

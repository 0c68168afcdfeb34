/*
 * Implements the wallet service on top of the network API provider. Each call wraps its request in
 * a function object handed to apiProvider.executeAgainstApi, runs on the IO scheduler, and maps
 * the response into a result type. The status, eligibility and lookup paths turn failures into
 * error results through the provider's error parser instead of signalling onError. lookupCard
 * feeds the card list from getCards into selectCards, which merges it with hub data. A lazily read
 * feature flag decides which card endpoint getCards queries.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.network6.ApiFactory;
import SelvoFen.paze2.ClaimUriResult;
import SelvoFen.paze2.PazeErrorCode;
import SelvoFen.paze2.PazeHubResult;
import SelvoFen.paze2.PazeWalletStatusResult;
import SelvoFen.paze11.PazeWalletApi;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PncPayCardsDetails;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class PazeWalletRepository implements PazeWalletService {

    @org.jetbrains.annotations.NotNull
    public final ApiFactory apiProvider;

    @org.jetbrains.annotations.NotNull
    public final Lazy enabledFlag;

    public PazeWalletRepository(@org.jetbrains.annotations.NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.enabledFlag = LazyKt.lazy(FeatureFlagSupplier.INSTANCE);
    }

    /**
     * lookupCard's onErrorReturn calls this, so that chain emits a PazeHubError instead of
     * failing.
     */
    public static final PazeHubResult toHubError(PazeWalletRepository pazeWalletRepository, Throwable th) {
        Intrinsics.checkNotNullParameter(pazeWalletRepository, "this$0");
        Intrinsics.checkNotNullParameter(th, "it");
        return new PazeHubResult.PazeHubError(pazeWalletRepository.apiProvider.defaultErrorParser().fromThrowable(th));
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Single<ResponseDto<Void>> removeCard(@org.jetbrains.annotations.NotNull String tokenReferenceId, @org.jetbrains.annotations.NotNull String mdmContractId) {
        Intrinsics.checkNotNullParameter(tokenReferenceId, "tokenReferenceId");
        Intrinsics.checkNotNullParameter(mdmContractId, "mdmContractId");
        // There is no onErrorReturn here, so failures reach the subscriber as onError, unlike the
        // status and eligibility calls.
        Single<ResponseDto<Void>> subscribeOn = this.apiProvider.executeAgainstApi(SelvoFen.paze.PazeWalletApi.class, new UnenrollCardAction(tokenReferenceId, mdmContractId)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Single<PazeWalletStatusResult> getWalletStatus() {
        final class WalletStatusCall extends Lambda<Single<PazeWalletStatusResult>> implements kotlin.jvm.functions.Function1<PazeWalletApi, Single<PazeWalletStatusResult>> {
            public WalletStatusCall() {
                super(1);
            }

            /**
             * Only an error code equal to the ineligible code becomes PazeIneligibleUserError. Any
             * other code, including null, becomes PazeGenericError, because areEqual tolerates
             * null.
             */
            public static final PazeWalletStatusResult toWalletStatusError(PazeWalletRepository pazeWalletRepository, Throwable th) {
                Intrinsics.checkNotNullParameter(pazeWalletRepository, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                PncError parseError = pazeWalletRepository.apiProvider.defaultErrorParser().fromThrowable(th);
                return Intrinsics.areEqual(parseError.getCode(), PazeErrorCode.PAZE_INELIGIBLE_ERROR_CODE.getErrorCode()) ? new PazeWalletStatusResult.PazeWalletError.PazeIneligibleUserError(parseError) : new PazeWalletStatusResult.PazeWalletError.PazeGenericError(parseError);
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final Single<PazeWalletStatusResult> invoke(@org.jetbrains.annotations.NotNull PazeWalletApi pazeWalletApi) {
                Intrinsics.checkNotNullParameter(pazeWalletApi, "$this$executeAgainstApi");
                // The map step runs only on success. Errors from the call or from the mapper are
                // converted by onErrorReturn, so this chain never ends in onError.
                return pazeWalletApi.getWalletState().subscribeOn(Schedulers.io()).map(WalletStatusMapper.INSTANCE).onErrorReturn((Function<Throwable, PazeWalletStatusResult>) th -> toWalletStatusError(PazeWalletRepository.this, th));
            }
        }
        // The result is held as Object and cast back to Single. This cast is valid because
        // WalletStatusCall returns a Single.
        Object executeAgainstApi = this.apiProvider.executeAgainstApi(PazeWalletApi.class, new WalletStatusCall());
        Intrinsics.checkNotNullExpressionValue(executeAgainstApi, "executeAgainstApi(...)");
        return (Single) executeAgainstApi;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Single<ClaimUriResult> getEligibility() {
        final class ClaimUriCall extends Lambda<Single<ClaimUriResult>> implements kotlin.jvm.functions.Function1<PazeWalletApi, Single<ClaimUriResult>> {
            public ClaimUriCall() {
                super(1);
            }

            public static final ClaimUriResult toClaimUriError(PazeWalletRepository pazeWalletRepository, Throwable th) {
                Intrinsics.checkNotNullParameter(pazeWalletRepository, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                return new ClaimUriResult.ClaimUriError(pazeWalletRepository.apiProvider.defaultErrorParser().fromThrowable(th));
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final Single<ClaimUriResult> invoke(@org.jetbrains.annotations.NotNull PazeWalletApi pazeWalletApi) {
                Intrinsics.checkNotNullParameter(pazeWalletApi, "$this$executeAgainstApi");
                // A new ClaimUriMapper receives this repository so that unsuccessful responses are
                // parsed by the same error parser. Thrown errors go to toClaimUriError instead.
                return pazeWalletApi.getClaimToken().subscribeOn(Schedulers.io()).map(new ClaimUriMapper<>(PazeWalletRepository.this)).onErrorReturn((Function<Throwable, ClaimUriResult>) th -> toClaimUriError(PazeWalletRepository.this, th));
            }
        }
        Object executeAgainstApi = this.apiProvider.executeAgainstApi(PazeWalletApi.class, new ClaimUriCall());
        Intrinsics.checkNotNullExpressionValue(executeAgainstApi, "executeAgainstApi(...)");
        return (Single) executeAgainstApi;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Single<List<PazeCard>> getCards(@org.jetbrains.annotations.NotNull String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Declared inside getCards so it can capture deviceId. Both endpoints return
        // ResponseDto<PncPayCardsDetails>, so a single mapper serves either one.
        final class CardsCall extends Lambda<Single<ResponseDto<PncPayCardsDetails>>> implements kotlin.jvm.functions.Function1<PazeWalletApi, Single<ResponseDto<PncPayCardsDetails>>> {
            public CardsCall() {
                super(1);
            }

            @Override
            @org.jetbrains.annotations.NotNull
            public final Single<ResponseDto<PncPayCardsDetails>> invoke(@org.jetbrains.annotations.NotNull PazeWalletApi pazeWalletApi) {
                Intrinsics.checkNotNullParameter(pazeWalletApi, "$this$executeAgainstApi");
                // The feature flag selects which card endpoint is queried
                return PazeWalletRepository.this.isWalletEnabled() ? pazeWalletApi.getCardDetails(deviceId) : pazeWalletApi.getCards(deviceId);
            }
        }
        // Unlike the status and eligibility reads, there is no onErrorReturn here, so failures
        // propagate to the caller. lookupCard catches them.
        Single<List<PazeCard>> subscribeOn = this.apiProvider.executeAgainstApi(PazeWalletApi.class, new CardsCall()).map(CardsDetailsMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Single<PazeHubResult> selectCards(@org.jetbrains.annotations.NotNull List<PazeCard> pncPayCards) {
        Intrinsics.checkNotNullParameter(pncPayCards, "pncPayCards");
        // WalletDataFetch receives the repository for its error parser. The given cards are merged
        // with the hub response by WalletDataMapper.
        Object executeAgainstApi = this.apiProvider.executeAgainstApi(PazeWalletApi.class, new WalletDataFetch(pncPayCards, this));
        Intrinsics.checkNotNullExpressionValue(executeAgainstApi, "executeAgainstApi(...)");
        return (Single) executeAgainstApi;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getPazeToken() {
        // Returns the first string when the two build-type strings match ignoring case, otherwise
        // the second. The result is a page address, not a fetched token.
        boolean equalsIgnoreCase = StringsKt.equals("release", "release", true);
        String str = "https://mobile.bank.example/faqs/en/paze_wallet_1-0.html";
        if (!equalsIgnoreCase) {
            str = "https://mobile-qa.bank.example/faqs/en/paze_wallet_1-0.html";
        }
        return str;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Single<PazeHubResult> lookupCard(@org.jetbrains.annotations.NotNull String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // getCards has no error handler, so its failures land in toHubError. For example, if the
        // card list fails, the result is a PazeHubError and selectCards never runs. selectCards
        // converts hub-call errors itself.
        Single<PazeHubResult> onErrorReturn = getCards(deviceId).flatMap(pncPayCards -> selectCards(pncPayCards)).onErrorReturn(th -> toHubError(this, th));
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn(...)");
        return onErrorReturn;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Single<ResponseDto<Void>> addCard(@org.jetbrains.annotations.NotNull PazeCard pazeCard) {
        Intrinsics.checkNotNullParameter(pazeCard, "pazeCard");
        // As in removeCard, errors are not converted and reach the subscriber.
        Single<ResponseDto<Void>> subscribeOn = this.apiProvider.executeAgainstApi(SelvoFen.paze.PazeWalletApi.class, new EnrollCardAction(pazeCard)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    public final boolean isWalletEnabled() {
        // The first call evaluates the toggle. Later calls return the cached value even if the
        // toggle changes.
        return ((Boolean) this.enabledFlag.getValue()).booleanValue();
    }
}

package SelvoFen.pncpay2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.network6.ApiFactory;
import SelvoFen.cardlink.CardLinkApi;
import SelvoFen.cardlink.PncpayCardLinkApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Handles communicating with the linked account endpoints.
 *
 * <p>Handles both inner and outer endpoints.
 */
public final class LinkedAccountApiImpl implements LinkedAccountApi {

    /**
     * Provides access to the API interfaces.
     */
    @NotNull
    public final ApiFactory apiProvider;

    /**
     * Indicates whether the outer or inner APIs should be used for this account.
     */
    @NotNull
    public final Supplier<Boolean> outerApiSupplier;
    /**
     * Read once from the supplier at construction, so later changes in the supplier's answer never
     * reroute calls on this instance.
     */
    public final boolean outerApiEnabled;

    /**
     * Calls the supplier immediately, so anything it throws comes out of this constructor.
     */
    public LinkedAccountApiImpl(@NotNull final ApiFactory apiProvider,
                                @NotNull final Supplier<Boolean> outerApiSupplier) {
        this.apiProvider = apiProvider;
        this.outerApiSupplier = outerApiSupplier;
        // The supplier may throw any Throwable; it is rethrown unchecked.
        try {
            outerApiEnabled = outerApiSupplier.get();
        } catch (Throwable throwable) {
            // rethrow always throws; the outer throw only lets the final field count as definitely
            // assigned.
            throw rethrow(throwable);
        }
    }

    @Override
    @NotNull
    public Single<PncpayBaseResponse<Void>> linkAccount(@NotNull final String cardId,
            @NotNull final PncpayLinkAccountRequest linkAccountRequest) {
        // True sends the call through CardLinkApi, false through PncpayCardLinkApi. subscribeOn
        // runs the request on the IO scheduler whatever thread subscribes.
        return outerApiEnabled ?
                apiProvider.executeCall(CardLinkApi.class,
                        new LinkAccountCall(cardId, linkAccountRequest))
                        .subscribeOn(Schedulers.io()) :
                apiProvider.executeCall(PncpayCardLinkApi.class,
                        new LinkAccountCallOuter(cardId, linkAccountRequest))
                        .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<PncpayBaseResponse<Void>> updateLinkedAccount(@NotNull final String cardId,
            @NotNull final PncpayLinkAccountRequest linkAccountRequest) {
        return outerApiEnabled ?
                apiProvider.executeCall(CardLinkApi.class,
                        new UpdateLinkedAccountCall(cardId, linkAccountRequest))
                        .subscribeOn(Schedulers.io()) :
                apiProvider.executeCall(PncpayCardLinkApi.class,
                        new UpdateLinkedAccountCallOuter(cardId, linkAccountRequest))
                        .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<PncpayLinkAccountResponse> getLinkedAccount(@NotNull final String cardId) {
        return outerApiEnabled ?
                apiProvider.executeCall(CardLinkApi.class, new GetLinkedAccountCall(cardId))
                        .subscribeOn(Schedulers.io()) :
                apiProvider.executeCall(PncpayCardLinkApi.class, new GetLinkedAccountCallOuter(cardId))
                        .subscribeOn(Schedulers.io());
    }

    /**
     * Always false, so the default supplier routes every call through PncpayCardLinkApi.
     */
    public static final Boolean getDefaultOuterApiEnabled() {
        return false;
    }

    // Default-argument constructor: when bit 2 of the mask is set, the default supplier (always false) is used.
    public LinkedAccountApiImpl(ApiFactory apiProvider, Supplier<Boolean> outerApiSupplier,
                                int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 2 or 3 takes the default supplier, while mask 0 or 1 keeps the given
        // one.
        this(apiProvider, (defaultsMask & 2) != 0
                ? LinkedAccountApiImpl::getDefaultOuterApiEnabled
                : outerApiSupplier);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves as it is
        // without wrapping.
        throw (T) thrown;
    }
}

package SelvoFen.RemoteDeposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.rxobserver.SingleExtensionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api2.ApiClient;
import SelvoFen.deposit.capture.DepositCaptureService;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositItem;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositOffer;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationRequest;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositOfferType;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.FundsAvailability;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

/**
 * Sends one deposit request per selected fund data and publishes the outcome on two separate
 * streams. A single response whose limits are exceeded produces both a response value and an
 * error.
 */
@SourceDebugExtension({"SMAP\nDepositFundViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DepositFundViewModel.kt\ncom/pnc/mbl/functionality/ux/deposit/capture/model/DepositFundViewModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,121:1\n288#2,2:122\n288#2,2:124\n*S KotlinDebug\n*F\n+ 1 DepositFundViewModel.kt\ncom/pnc/mbl/functionality/ux/deposit/capture/model/DepositFundViewModel\n*L\n114#1:122,2\n118#1:124,2\n*E\n"})
public final class DepositFundViewModel extends ViewModel {

    @NotNull
    public final DepositCaptureService depositService;

    @NotNull
    public final MutableLiveData<DepositInitiationResponse> depositResponse;

    @NotNull
    public final MutableLiveData<PncError> depositError;

    @Nullable
    public DepositFundData selectedFundData;

    public DepositFundViewModel(@NotNull DepositCaptureService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.depositService = service;
        this.depositResponse = new MutableLiveData<>();
        this.depositError = new MutableLiveData<>();
    }

    // Static forwarders that let the callback classes in postDepositRequest reach the post
    // methods.
    public static final void access$postErrorFrom(DepositFundViewModel viewModel, PncError error) {
        viewModel.postError(error);
    }

    public static final void access$postResponseFrom(DepositFundViewModel viewModel, DepositInitiationResponse response) {
        viewModel.postResponse(response);
    }

    // Before any response arrives, null is passed to formatCurrency.
    @NotNull
    public final String getFormattedCourtesyAmount() {
        DepositInitiationResponse it = (DepositInitiationResponse) this.depositResponse.getValue();
        String formatCurrency = ModelViewUtil.formatCurrency(it != null ? getCourtesyAmount(it) : null);
        Intrinsics.checkNotNullExpressionValue(formatCurrency, "formatCurrency(...)");
        return formatCurrency;
    }

    // False until a response has been published.
    public final boolean isExpressFundsOffered() {
        DepositInitiationResponse it = (DepositInitiationResponse) this.depositResponse.getValue();
        if (it != null) {
            return hasExpressFundsOffer(it);
        }
        return false;
    }

    public final void postError(PncError error) {
        this.depositError.postValue(error);
    }

    // Null when there is no standard offer, when its availability list is null, or when no
    // availability entry is found in it.
    public final OffsetDateTime getAvailability(DepositInitiationResponse response) {
        CheckDepositOffer standardFundsOffer = findStandardFundsOffer(response);
        List<FundsAvailability> fundsAvailability = standardFundsOffer != null ? standardFundsOffer.getFundsAvailability() : null;
        FundsAvailability latestFundAvailability = fundsAvailability != null ? (FundsAvailability) CollectionsKt.firstOrNull(fundsAvailability) : null;
        if (latestFundAvailability != null) {
            return latestFundAvailability.getAvailabilityDateTime();
        }
        return null;
    }

    // The response is published before the limit check, so response observers see it even when the
    // limit is exceeded. Caches are invalidated only for a response within limits.
    public final void postResponse(DepositInitiationResponse response) {
        this.depositResponse.postValue(response);
        if (response.getLimitsExceeded()) {
            postError(PncError.create("mbl.remotedeposit.3003", ""));
            return;
        }
        AccountsCache.Companion.getInstance().invalidateCacheAccountData();
        ApiClient.getInstance().apiExtended().invalidateCache();
    }

    // Null clears the selection without sending a request. Any non-null value sends a new request,
    // even one equal to the current data.
    public final void setFundData(@Nullable DepositFundData depositFundData) {
        this.selectedFundData = depositFundData;
        if (depositFundData != null) {
            postDepositRequest(depositFundData);
        }
    }

    @Nullable
    public final DepositFundData getFundData() {
        return this.selectedFundData;
    }

    // Only the account id, the two images and the four amounts are sent. Carrier, IP address,
    // device id, locale and timezone are not read here.
    public final void postDepositRequest(DepositFundData fundData) {
        DepositCaptureService service = this.depositService;
        String accountId = fundData.getAccountIdValue();
        String frontImage = fundData.getFrontImageValue();
        String backImage = fundData.getBackImageValue();
        BigDecimal dailyAvailable = fundData.getDailyAvailableValue();
        BigDecimal dailyAvailableLimit = fundData.getDailyAvailableLimitValue();
        BigDecimal monthlyAvailable = fundData.getMonthlyAvailableValue();
        BigDecimal monthlyAvailableLimit = fundData.getMonthlyAvailableLimitValue();
        final class ErrorCallback extends Lambda implements Function1 {
            public ErrorCallback() {
                super(1);
            }

            /**
             * Every failure is mapped to a PncError and posted to the error stream.
             */
            public final void invoke(@NotNull Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PncError parseError = ErrorMapper.parseError(it);
                Intrinsics.checkNotNullExpressionValue(parseError, "parseError(...)");
                DepositFundViewModel.access$postErrorFrom(DepositFundViewModel.this, parseError);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        final class SuccessCallback extends Lambda implements Function1 {
            public SuccessCallback() {
                super(1);
            }

            /**
             * Goes through postResponse, so the limit check and cache invalidation run for each
             * success.
             */
            public final void invoke(@NotNull DepositInitiationResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DepositFundViewModel.access$postResponseFrom(DepositFundViewModel.this, it);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((DepositInitiationResponse) p1);
                return Unit.INSTANCE;
            }
        }
        // The six leading request fields (carrier, device, address, locale, time zone, user agent)
        // take their defaults. The request takes backImage before frontImage and each limit
        // before its available amount, unlike the fund data order. Swapped arguments still
        // compile, so a reorder would silently mix values. The subscription result is discarded,
        // so nothing here can cancel the request.
        SingleExtensionsKt.subscribeWithCallbacksDefault$default(SingleExtensionsKt.observeOnMainSubscribeOnIo(service.initiateDeposit(new DepositInitiationRequest(accountId, backImage, frontImage, dailyAvailableLimit, dailyAvailable, monthlyAvailableLimit, monthlyAvailable))), null, null, null, new ErrorCallback(), new SuccessCallback(), 7, null);
    }

    // Returns null when offers exist but none is a standard one; a placeholder offer only when the list is missing
    public final CheckDepositOffer findStandardFundsOffer(DepositInitiationResponse response) {
        Object standardFundOffer;
        // Only one item from getCheckDepositItems is inspected, and the first matching offer wins.
        if (((CheckDepositItem) CollectionsKt.first(response.getCheckDepositItems())).getCheckDepositOffers() != null) {
            Iterable offers = (Iterable) ((CheckDepositItem) CollectionsKt.first(response.getCheckDepositItems())).getCheckDepositOffers();
            Iterator it = offers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    standardFundOffer = null;
                    break;
                }
                standardFundOffer = it.next();
                if (((CheckDepositOffer) standardFundOffer).getOfferType() == DepositOfferType.StandardFunds) {
                    break;
                }
            }
            return (CheckDepositOffer) standardFundOffer;
        }
        return new CheckDepositOffer("", BigDecimal.ZERO, DepositOfferType.StandardFunds, false, false, CollectionsKt.emptyList());
    }

    // Returns null when offers exist but none is an express one; a placeholder offer only when the list is missing
    public final CheckDepositOffer findExpressFundsOffer(DepositInitiationResponse response) {
        Object expressFundOffer;
        // Same search as findStandardFundsOffer but for the express type; keep the two in step.
        if (((CheckDepositItem) CollectionsKt.first(response.getCheckDepositItems())).getCheckDepositOffers() != null) {
            Iterable offers = (Iterable) ((CheckDepositItem) CollectionsKt.first(response.getCheckDepositItems())).getCheckDepositOffers();
            Iterator it = offers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    expressFundOffer = null;
                    break;
                }
                expressFundOffer = it.next();
                if (((CheckDepositOffer) expressFundOffer).getOfferType() == DepositOfferType.ExpressFunds) {
                    break;
                }
            }
            return (CheckDepositOffer) expressFundOffer;
        }
        return new CheckDepositOffer("", BigDecimal.ZERO, DepositOfferType.ExpressFunds, false, false, CollectionsKt.emptyList());
    }

    @Nullable
    public final String getFormattedAvailabilityDate() {
        // Null when no response has arrived or no availability date is found.
        DepositInitiationResponse it = (DepositInitiationResponse) this.depositResponse.getValue();
        if (it != null) {
            OffsetDateTime dateEpoch = getAvailability(it);
            if (dateEpoch != null) {
                return DateUtils2.getDateFormatter().format(dateEpoch);
            }
            return null;
        }
        return null;
    }

    public final BigDecimal getCourtesyAmount(DepositInitiationResponse response) {
        return new BigDecimal(((CheckDepositItem) CollectionsKt.first(response.getCheckDepositItems())).getCheckCourtesyAmount());
    }

    // There are three outcomes. ZERO is returned when offers exist but none is express. Null is
    // returned when the express offer has no availability list or no entry is found. Otherwise the
    // fee of that entry is returned. A missing offer list yields the placeholder express offer and
    // so follows the availability path.
    @Nullable
    public final BigDecimal getFeeAmount(@NotNull DepositInitiationResponse response) {
        List<FundsAvailability> fundsAvailability;
        FundsAvailability latestFundAvailability;
        Intrinsics.checkNotNullParameter(response, "<this>");
        CheckDepositOffer expressFundsOffer = findExpressFundsOffer(response);
        if (expressFundsOffer == null) {
            return BigDecimal.ZERO;
        }
        if ((fundsAvailability = expressFundsOffer.getFundsAvailability()) == null || (latestFundAvailability = (FundsAvailability) CollectionsKt.firstOrNull(fundsAvailability)) == null) {
            return null;
        }
        return latestFundAvailability.getFeeAmount();
    }

    @NotNull
    public final String getFormattedFeeAmount() {
        DepositInitiationResponse it = (DepositInitiationResponse) this.depositResponse.getValue();
        String formatCurrency = ModelViewUtil.formatCurrency(it != null ? getFeeAmount(it) : null);
        Intrinsics.checkNotNullExpressionValue(formatCurrency, "formatCurrency(...)");
        return formatCurrency;
    }

    public final boolean hasExpressFundsOffer(DepositInitiationResponse response) {
        CheckDepositOffer expressOffer = findExpressFundsOffer(response);
        // True only with an express offer, a non-null fee and the offer indicator set. The express
        // search runs twice, once here and once inside getFeeAmount.
        return (expressOffer == null || getFeeAmount(response) == null || !expressOffer.getOfferIndicator()) ? false : true;
    }

    // Returned as LiveData, whose type offers no public post methods.
    @NotNull
    public final LiveData<PncError> getErrorLiveData() {
        return this.depositError;
    }

    @NotNull
    public final LiveData<DepositInitiationResponse> getResponseLiveData() {
        return this.depositResponse;
    }
}

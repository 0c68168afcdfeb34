/*
 * Adapts a deposit-capture request to the legacy remote-deposit call and rebuilds the legacy reply
 * as the newer response type. initiateDeposit copies the request into a legacy request and sends
 * it through the injected RemoteDepositService. In the reactive chain it turns the reply into a
 * response with one check item, whose offers buildCheckDepositOffers derives from the same reply.
 * Fields the legacy reply lacks become empty strings or zeros, and the legacy reply rides along as
 * the response's last field.
 */
package SelvoFen.DepositCapture;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.deposit.capture.DepositCaptureService;

import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositItem;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositOffer;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationRequest;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositOfferType;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.FundsAvailability;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy.LegacyDepositInitiationRequest;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy.LegacyDepositInitiationResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class DepositCaptureRepository implements DepositCaptureService {
    @NotNull
    public final RemoteDepositService api;

    /**
     * Rejects a null api at construction with the Kotlin null-check exception, instead of failing
     * at the first deposit.
     */
    public DepositCaptureRepository(@NotNull RemoteDepositService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Returns one or two offers: an express offer first, only when eligible, then a standard offer
     * in every case. Both offers get the empty string as id and zero as amount.
     */
    public final List<CheckDepositOffer> buildCheckDepositOffers(LegacyDepositInitiationResponse legacyDepositInitiationResponse) {
        ArrayList arrayList = new ArrayList();
        if (legacyDepositInitiationResponse.getExpressFundsEligible()) {
            BigDecimal valueOf = BigDecimal.valueOf(0L);
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
            // The express offer has no availability date, and its fee is the legacy fee or zero
            // when that is null. The amount built from the string "0.0" has scale 1, so it equals
            // the BigDecimal.valueOf(0L) zeros under compareTo but not under equals.
            arrayList.add(new CheckDepositOffer("", valueOf, DepositOfferType.ExpressFunds, true, false, CollectionsKt.listOf(new FundsAvailability(null, new BigDecimal(String.valueOf(0.0d)), legacyDepositInitiationResponse.getExpressFundsFee() == null ? BigDecimal.valueOf(0L) : legacyDepositInitiationResponse.getExpressFundsFee(), BigDecimal.valueOf(0L), BigDecimal.valueOf(0L)))));
        }
        BigDecimal valueOf2 = BigDecimal.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(...)");
        // A date-only availability value of the form yyyy-MM-dd gets "T00:00:00.000-04:00"
        // appended, making it midnight at a fixed offset of minus four hours. A value in any other
        // form makes OffsetDateTime.parse throw, and a null value leaves the date null.
        arrayList.add(new CheckDepositOffer("", valueOf2, DepositOfferType.StandardFunds, true, false, CollectionsKt.listOf(new FundsAvailability(legacyDepositInitiationResponse.getAvailabilityDate() != null ? OffsetDateTime.parse(legacyDepositInitiationResponse.getAvailabilityDate() + "T00:00:00.000-04:00") : null, new BigDecimal(String.valueOf(0.0d)), BigDecimal.valueOf(0L), BigDecimal.valueOf(0L), BigDecimal.valueOf(0L)))));
        return arrayList;
    }

    @Override // SelvoFen.deposit.DepositCaptureService
    @NotNull
    public Single<DepositInitiationResponse> initiateDeposit(@NotNull DepositInitiationRequest initiationRequest) {
        Intrinsics.checkNotNullParameter(initiationRequest, "initiationRequest");
        // The nine request values reach the legacy constructor by position, back image before
        // front image, so reordering them would swap fields silently. A failure of the remote
        // call, or an exception thrown in the mapper below, reaches the subscriber as an error
        // signal.
        Single<DepositInitiationResponse> flatMap = this.api.initiateRemoteDeposit(new LegacyDepositInitiationRequest(initiationRequest.getMdmContractIdentifier(), initiationRequest.getBackImage(), initiationRequest.getFrontImage(), initiationRequest.getCarrier(), initiationRequest.getDeviceId(), initiationRequest.getIpAddress(), initiationRequest.getLocale(), initiationRequest.getTimeZone(), initiationRequest.getUserAgent())).flatMap(new Function<LegacyDepositInitiationResponse, SingleSource<? extends DepositInitiationResponse>>() {
            @Override // io.reactivex.rxjava3.functions.Function
            @NotNull
            public SingleSource<? extends DepositInitiationResponse> apply(@NotNull LegacyDepositInitiationResponse it) {
                List buildCheckDepositOffers;
                Intrinsics.checkNotNullParameter(it, "it");
                String checkAcceptedId = it.getCheckAcceptedId();
                String str = checkAcceptedId == null ? "" : checkAcceptedId;
                boolean depositLimitExceeded = it.getDepositLimitExceeded();
                BigDecimal checkAmount = it.getCheckAmount();
                String plainString = checkAmount != null ? checkAmount.toPlainString() : null;
                // toPlainString keeps amounts out of exponent notation, so a BigDecimal of 1E+2
                // becomes "100". A missing amount becomes the string "0.0".
                String str2 = plainString == null ? "0.0" : plainString;
                BigDecimal checkCourtesyAmount = it.getCheckCourtesyAmount();
                String plainString2 = checkCourtesyAmount != null ? checkCourtesyAmount.toPlainString() : null;
                String str3 = plainString2 == null ? "0.0" : plainString2;
                buildCheckDepositOffers = DepositCaptureRepository.this.buildCheckDepositOffers(it);
                return Single.just(new DepositInitiationResponse(str, "", "", depositLimitExceeded, CollectionsKt.listOf(new CheckDepositItem("", "", "", str2, "", str3, buildCheckDepositOffers)), it));
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }
}

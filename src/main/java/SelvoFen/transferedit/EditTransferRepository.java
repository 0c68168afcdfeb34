/*
 * Implements the edit-transfer calls by handing a call object to ApiFactory.executeCall, running
 * the request on the io scheduler and delivering the result on the Android main thread. The
 * external path turns its ResponseDto payload into an XTEditTransferResponse through
 * buildResponse. That method parses the response's delivery date and the request's start date into
 * OffsetDateTime values with parseDate and repackages the risk mitigation details. The other path
 * passes the service's result through unchanged with IdentityMapper.
 */
package SelvoFen.transferedit;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.externaltransfers5.ExternalTransferApi;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTMitigationOTP;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.ExternalTransferEditTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.ExternalTransferEditTransferResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.RiskMitigationDetailsResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.MitigationOTPDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import java.util.List;

/* Repository handling the edit transfer api requests */
public final class EditTransferRepository implements EditTransferApi {

    /**
     * Sole dependency; both calls go through its executeCall, which receives the API interface
     * class and a function to run against that API.
     */
    @NotNull
    public final ApiFactory apiProvider;

    /**
     * The provider is checked for null at construction, so a missing factory fails here rather
     * than at the first call.
     */
    public EditTransferRepository(@NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }

    /**
     * Static form of the map step in editExternalTransfer; it only delegates to buildResponse with
     * the request's start date.
     */
    public static final XTEditTransferResponse editExternalTransfer$lambda$1(EditTransferRepository editTransferRepository, String str, ExternalTransferEditTransferResponse externalTransferEditTransferResponse) {
        return editTransferRepository.buildResponse(str, externalTransferEditTransferResponse);
    }

    @Override // SelvoFen.transferedit.EditTransferApi
    @NotNull
    public Single<XTEditTransferResponse> editExternalTransfer(@NotNull ExternalTransferEditTransferRequest externalTransferEditTransferRequest) {
        Intrinsics.checkNotNullParameter(externalTransferEditTransferRequest, "externalTransferEditTransferRequest");
        Single<ResponseDto<ExternalTransferEditTransferResponse>> subscribeOn = this.apiProvider.executeCall(ExternalTransferApi.class, new ExternalEditTransferCall(externalTransferEditTransferRequest)).subscribeOn(Schedulers.io());
        // observeOn comes before map, so buildResponse and its date parsing run on the main
        // thread; an exception thrown there, such as DateTimeParseException for a badly formed
        // date, reaches subscribers as the Single's error.
        Single<XTEditTransferResponse> map = subscribeOn.observeOn(AndroidSchedulers.mainThread()).map(responseDto -> {
            Intrinsics.checkNotNullParameter(responseDto, "it");
            // Only the DTO's data is passed on; the start date is taken from the original request,
            // which the lambda captures.
            return editExternalTransfer$lambda$1(this, externalTransferEditTransferRequest.getStartDate(), responseDto.getData());
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override // SelvoFen.transferedit.EditTransferApi
    @NotNull
    public Single<XTEditTransferResponse> editTransfer(@retrofit2.http.Body @NotNull XTEditTransferRequest xTEditTransferRequest) {
        Intrinsics.checkNotNullParameter(xTEditTransferRequest, "xtEditTransferRequest");
        // Same scheduling as the external path, but the result is already an
        // XTEditTransferResponse, so the map step returns each item as it arrives.
        Single<XTEditTransferResponse> map = this.apiProvider.executeCall(SelvoFen.edittransfer.EditTransferApi.class, new XtEditTransferCall(xTEditTransferRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(IdentityMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /* Parses an MM/dd/yyyy date at midnight with the system zone's first valid offset */
    public final OffsetDateTime parseDate(String date) {

        // The input carries no time, so hour and minute are defaulted to 0; without these defaults
        // LocalDateTime.parse could not resolve a time and would throw.
        DateTimeFormatter formatter = new DateTimeFormatterBuilder()
            .appendPattern("[MM/dd/yyyy]")
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
            .toFormatter();
        // Text not in MM/dd/yyyy form throws DateTimeParseException here, before any zone lookup.
        LocalDateTime localDateTime = LocalDateTime.parse(date, formatter);
        // getValidOffsets usually gives one offset. It gives two when midnight falls in an
        // overlap, and none in a gap, where the offset before the transition is used. With two,
        // get(0) takes the offset before the transition.
        List<ZoneOffset> validOffsets = ZoneId.systemDefault().getRules()
            .getValidOffsets(localDateTime);
        OffsetDateTime atOffset = localDateTime.atOffset(
            validOffsets.isEmpty() ? ZoneId.systemDefault().getRules().getOffset(localDateTime) : validOffsets.get(0)
        );

        return atOffset;

    }

    /* Converts the external transfer response; the risk mitigation is always built, with null parts where details are missing */
    public final XTEditTransferResponse buildResponse(String startDate, ExternalTransferEditTransferResponse externalTransferResponse) {
        // When the response has no risk mitigation details, the reference id falls back to 0 and
        // every other mitigation field becomes null.
        RiskMitigationDetailsResponse riskMitigationDetailsResponse = externalTransferResponse.getRiskMitigationDetailsResponse();
        long riskReferenceIdentifier = riskMitigationDetailsResponse != null ? riskMitigationDetailsResponse.getRiskReferenceIdentifier() : 0L;
        // The response's delivery date and the request's start date go through the same parser, so
        // both must be in MM/dd/yyyy form.
        OffsetDateTime parseDate = parseDate(externalTransferResponse.getExpectedDeliveryDate());

        OffsetDateTime parseDate2 = parseDate(startDate);
        RiskMitigationDetailsResponse riskMitigationDetailsResponse2 = externalTransferResponse.getRiskMitigationDetailsResponse();
        String mitigationMethod = riskMitigationDetailsResponse2 != null ? riskMitigationDetailsResponse2.getMitigationMethod() : null;
        RiskMitigationDetailsResponse riskMitigationDetailsResponse3 = externalTransferResponse.getRiskMitigationDetailsResponse();
        // Each lookup re-reads the details and the OTP details and checks them for null again, so
        // a missing OTP block nulls only the token list and the two attempt counts.
        MitigationOTPDetails mitigationOTPDetails = riskMitigationDetailsResponse3 != null ? riskMitigationDetailsResponse3.getMitigationOTPDetails() : null;
        List<String> deliveryToken = mitigationOTPDetails != null ? mitigationOTPDetails.getDeliveryToken() : null;
        RiskMitigationDetailsResponse riskMitigationDetailsResponse4 = externalTransferResponse.getRiskMitigationDetailsResponse();
        MitigationOTPDetails mitigationOTPDetails2 = riskMitigationDetailsResponse4 != null ? riskMitigationDetailsResponse4.getMitigationOTPDetails() : null;
        String remainingResentAttempts = mitigationOTPDetails2 != null ? mitigationOTPDetails2.getRemainingResentAttempts() : null;
        RiskMitigationDetailsResponse riskMitigationDetailsResponse5 = externalTransferResponse.getRiskMitigationDetailsResponse();
        MitigationOTPDetails mitigationOTPDetails3 = riskMitigationDetailsResponse5 != null ? riskMitigationDetailsResponse5.getMitigationOTPDetails() : null;
        String remainingValidationAttempts = mitigationOTPDetails3 != null ? mitigationOTPDetails3.getRemainingValidationAttempts() : null;
        XTRiskMitigation xTRiskMitigation = new XTRiskMitigation(mitigationMethod, riskReferenceIdentifier, new XTMitigationOTP(deliveryToken, remainingResentAttempts, remainingValidationAttempts));
        // The two leading strings are always empty; the delivery date comes before the start date
        // in the constructor arguments.
        return new XTEditTransferResponse("", "", parseDate, parseDate2, xTRiskMitigation);
    }
}

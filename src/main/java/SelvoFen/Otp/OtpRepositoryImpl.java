/*
 * Serves OTP operations through two API interfaces obtained from ApiFactory.executeCall. For
 * fetching phone numbers and for validation, the session's active flag picks the step-up API or
 * the plain OTP API, while OTP generation always uses the step-up API. Every returned Single
 * subscribes on the IO scheduler and delivers on the Android main thread. Cookie cleanup and error
 * parsing rely on the same session data and factory.
 */
package SelvoFen.Otp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.network6.ApiFactory;
import SelvoFen.errors6.ErrorHandler;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import SelvoFen.otp.OtpSessionData;
import SelvoFen.otp8.OtpApi;
import SelvoFen.otp8.StepUpOtpApi;
import SelvoFen.phonenumbers.PhoneNumbersPageData;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers;
import com.sytarix.mbl.android.module.otp.model.phone.PhoneNumbersOuter;
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequestOuter;
import com.sytarix.mbl.android.module.otp.model.request.ValidateOtpRequest;
import com.sytarix.mbl.android.module.otp.model.request.ValidateOtpRequestOuter;
import com.sytarix.mbl.android.module.otp.model.response.ValidateOtpResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

@SourceDebugExtension("SMAP\nOtpRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OtpRepositoryImpl.kt\ncom/pnc/mbl/android/module/otp/repository/OtpRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,85:1\n1855#2,2:86\n*S KotlinDebug\n*F\n+ 1 OtpRepositoryImpl.kt\ncom/pnc/mbl/android/module/otp/repository/OtpRepositoryImpl\n*L\n70#1:86,2\n*E\n")
public final class OtpRepositoryImpl implements
        OtpRepository {
    /**
     * Builds API instances through executeCall and supplies the default error parser.
     */
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Checked on every call instead of once, so a session that starts or ends between calls
     * changes which API the next call uses.
     */
    @NotNull
    public final OtpSessionData otpSessionData;

    /**
     * Throws away the response body and always yields a ValidateOtpResponse built from an empty
     * string. A successful step-up validation therefore carries no server data, and errors still
     * reach subscribers because map runs only on success.
     */
    private static final class ValidateOtpResponseMapper implements
            Function<ResponseDto<Void>, ValidateOtpResponse> {
        public static final ValidateOtpResponseMapper INSTANCE = new ValidateOtpResponseMapper();

        private ValidateOtpResponseMapper() {
        }

        @NotNull
        public ValidateOtpResponse toValidateOtpResponse(@NotNull ResponseDto<Void> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new ValidateOtpResponse("");
        }

        @Override
        public ValidateOtpResponse apply(ResponseDto<Void> it) {
            return toValidateOtpResponse(it);
        }
    }


    /**
     * Turns the data payload of a phone-number response into PhoneNumbers through
     * PhoneNumbersPageData.
     */
    private static final class PhoneNumbersMapper implements
            Function<ResponseDto<PhoneNumbersOuter>, PhoneNumbers> {
        public static final PhoneNumbersMapper INSTANCE = new PhoneNumbersMapper();

        private PhoneNumbersMapper() {
        }

        @NotNull
        public PhoneNumbers toPhoneNumbers(@NotNull ResponseDto<PhoneNumbersOuter> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return PhoneNumbersPageData.Companion.toPhoneNumbers(it.getData());
        }

        @Override
        public PhoneNumbers apply(ResponseDto<PhoneNumbersOuter> it) {
            return toPhoneNumbers(it);
        }
    }


    public OtpRepositoryImpl(@NotNull ApiFactory apiProvider, @NotNull OtpSessionData otpSessionData) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(otpSessionData, "otpSessionData");
        this.apiProvider = apiProvider;
        this.otpSessionData = otpSessionData;
    }


    @Override
    @NotNull
    public Single<PhoneNumbers> getPhoneNumbers() {
        Single single;
        // The step-up API returns a wrapped response, so this branch maps it itself. The OtpApi
        // branch gets PhoneNumbers back directly.
        if (this.otpSessionData.isSessionActive()) {
            single = (Single) this.apiProvider.executeCall(StepUpOtpApi.class, new kotlin.jvm.functions.Function1<StepUpOtpApi, Single<PhoneNumbers>>() {

                @Override
                @NotNull
                public Single<PhoneNumbers> invoke(@NotNull StepUpOtpApi stepUpOtpApi) {
                    Intrinsics.checkNotNullParameter(stepUpOtpApi, "$this$executeAgainstApi");
                    // Here the schedulers are applied inside the lambda, while the other branch
                    // applies them to the executeCall result. Either way the caller gets IO
                    // subscription and main-thread delivery.
                    Single<PhoneNumbers> observeOn = stepUpOtpApi.getStepUpContextPhoneNumbers().map(PhoneNumbersMapper.INSTANCE).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
                    return observeOn;
                }
            });
        } else {
            single = (Single) this.apiProvider.executeCall(OtpApi.class, new kotlin.jvm.functions.Function1<OtpApi, Single<PhoneNumbers>>() {

                @Override
                @NotNull
                public Single<PhoneNumbers> invoke(@NotNull OtpApi otpApi) {
                    Intrinsics.checkNotNullParameter(otpApi, "$this$executeAgainstApi");
                    return otpApi.getPhoneNumbersV2();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // Stops with an exception if executeCall produced null, instead of handing null to the
            // caller.
            Intrinsics.checkNotNull(single);
        }
        return single;
    }


    @Override
    @NotNull
    public Single<ResponseDto<Void>> generateOtp(@NotNull GenerateOtpRequestOuter generateOTPRequest) {
        Intrinsics.checkNotNullParameter(generateOTPRequest, "generateOTPRequest");
        // Always uses the step-up API and ignores the session state, unlike the other two network
        // calls.
        Single<ResponseDto<Void>> observeOn = ((Single) this.apiProvider.executeCall(StepUpOtpApi.class, new kotlin.jvm.functions.Function1<StepUpOtpApi, Single<ResponseDto<Void>>>() {
            @Override
            @NotNull
            public Single<ResponseDto<Void>> invoke(@NotNull StepUpOtpApi stepUpOtpApi) {
                Intrinsics.checkNotNullParameter(stepUpOtpApi, "$this$executeAgainstApi");
                // The request object goes to the API unchanged.
                return stepUpOtpApi.sendOtpDevice(generateOTPRequest);
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    @Override
    @NotNull
    public Single<ValidateOtpResponse> validateOtp(@NotNull ValidateOtpRequest validateOTPRequest) {
        Intrinsics.checkNotNullParameter(validateOTPRequest, "validateOTPRequest");
        Single single;
        // An active session routes validation to the step-up device endpoint. Otherwise the full
        // request goes to OtpApi.
        if (this.otpSessionData.isSessionActive()) {
            single = (Single) this.apiProvider.executeCall(StepUpOtpApi.class, new kotlin.jvm.functions.Function1<StepUpOtpApi, Single<ValidateOtpResponse>>() {

                @Override
                @NotNull
                public Single<ValidateOtpResponse> invoke(@NotNull StepUpOtpApi stepUpOtpApi) {
                    Intrinsics.checkNotNullParameter(stepUpOtpApi, "$this$executeAgainstApi");
                    // Only the OTP code is copied into the outer request, so no other field of
                    // validateOTPRequest is sent on this path.
                    Single<ValidateOtpResponse> observeOn = stepUpOtpApi.verifyOtpDevice(new ValidateOtpRequestOuter(validateOTPRequest.getOtpCode())).map(ValidateOtpResponseMapper.INSTANCE).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
                    return observeOn;
                }
            });
        } else {
            single = (Single) this.apiProvider.executeCall(OtpApi.class, new kotlin.jvm.functions.Function1<OtpApi, Single<ValidateOtpResponse>>() {

                @Override
                @NotNull
                public Single<ValidateOtpResponse> invoke(@NotNull OtpApi otpApi) {
                    Intrinsics.checkNotNullParameter(otpApi, "$this$executeAgainstApi");
                    // The whole request is sent unchanged, and the API already returns a
                    // ValidateOtpResponse, so no mapping is needed.
                    return otpApi.validateOtp(validateOTPRequest);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNull(single);
        }
        return single;
    }

    @Override
    public void clearMfaCookies(@NotNull CookieManager cookieManager) {
        Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
        // Without an active session the cookie store is left untouched.
        if (this.otpSessionData.isSessionActive()) {

            CookieStore cookieStore = cookieManager.getCookieStore();
            List<HttpCookie> cookies = cookieStore.getCookies();
            Intrinsics.checkNotNullExpressionValue(cookies, "getCookies(...)");
            for (HttpCookie cookie : cookies) {
                String name = cookie.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Reset for each cookie, so a URI found for one cookie is not reused for the next.
                URI uri = null;
                // A case-sensitive prefix match: a cookie whose name starts with
                // "__Secure-rtl.mfa.session" matches, but one whose name starts with
                // "__secure-rtl.mfa.session" does not.
                if (StringsKt.startsWith(name, "__Secure-rtl.mfa.session", false)) {
                    // Remove the session cookie from the first stored URI whose host matches
                    List<URI> uris = cookieStore.getURIs();
                    Intrinsics.checkNotNullExpressionValue(uris, "getURIs(...)");
                    // Takes the first stored URI whose host contains the gateway substring, by
                    // containment rather than equality, and stops searching there.
                    for (URI candidate : uris) {
                        String host = candidate.getHost();
                        Intrinsics.checkNotNullExpressionValue(host, "getHost(...)");
                        if (StringsKt.contains(host, "auth-gateway-host", false)) {
                            uri = candidate;
                            break;
                        }
                    }
                    // If no stored host matches, uri is still null and the removal is attempted
                    // with a null URI.
                    cookieStore.remove(uri, cookie);
                }
            }
        }
    }

    @Override
    @NotNull
    public ErrorHandler getErrorParser() {
        // Always the factory's default parser, whichever API served the call.
        return this.apiProvider.defaultErrorParser();
    }
}

/*
 * Submits an enrollment through one of two APIs, chosen by the useSubmitApi flag fixed at
 * construction. On the submit path, buildSubmitRequest turns the contract id into a long and up to
 * two token results into request tokens, and the response goes to the injected processor's
 * processSubmitResponse. The other path sends the account id and token list to the enroll-customer
 * call as they are. The helpers mapStatusCode, mapTokenStatuses and toResponseModule convert a raw
 * status and response tokens into the shared response module. Each path returns a Single that has
 * not been subscribed.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.zelle26.ZelleEnrollmentApi;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.network6.ApiFactory;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitResponseToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitResponseTokenError;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleCustomerEnrollmentRequestModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleCustomerEnrollmentResponseModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleEnrollmentTokenStatusModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleRequestTokenModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SourceDebugExtension("SMAP\nZelleEnrollmentSubmitServiceImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleEnrollmentSubmitServiceImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/enrollment/outer/service/ZelleEnrollmentSubmitServiceImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,132:1\n1855#2,2:133\n*S KotlinDebug\n*F\n+ 1 ZelleEnrollmentSubmitServiceImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/enrollment/outer/service/ZelleEnrollmentSubmitServiceImpl\n*L\n112#1:133,2\n*E\n")
public final class EnrollmentSubmitServiceImpl implements EnrollmentSubmitService {

    @NotNull
    public final ApiFactory apiProvider;

    /**
     * Only the submit-path mapper calls it, through processSubmitResponse, to build the result
     * module from the status and token response.
     */
    @NotNull
    public final SelvoFen.zelleenrollment.ZelleEnrollmentApi processResponseUseCase;
    /**
     * Chooses the endpoint in submitEnrollment; fixed at construction.
     */
    public final boolean useSubmitApi;

    public EnrollmentSubmitServiceImpl(@NotNull ApiFactory apiProvider, @NotNull SelvoFen.zelleenrollment.ZelleEnrollmentApi processSubmitEnrollmentResponseUseCase, boolean useSubmitApi) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(processSubmitEnrollmentResponseUseCase, "processSubmitEnrollmentResponseUseCase");
        this.apiProvider = apiProvider;
        this.processResponseUseCase = processSubmitEnrollmentResponseUseCase;
        this.useSubmitApi = useSubmitApi;
    }

    /**
     * Static accessor that the anonymous mapper in submitEnrollment uses to reach
     * processResponseUseCase.
     */
    public static final SelvoFen.zelleenrollment.ZelleEnrollmentApi access$getProcessResponseUseCase$p(EnrollmentSubmitServiceImpl service) {
        return service.processResponseUseCase;
    }

    /**
     * Appends one request token. The token type is upper-cased with Locale.ROOT, so the result
     * does not depend on the device language. A null profile type becomes empty text, which
     * matches neither CONSUMER nor BUSINESS, so both flags come out false. The last constructor
     * argument is always false.
     */
    public final void addToken(List<ZelleEnrollmentSubmitToken> tokens, ZelleTokenModule zelleToken) {
        String upperCase = zelleToken.getTokenType().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String token = zelleToken.getToken();
        boolean tokenTakeOverConsent = zelleToken.getTokenTakeOverConsent();
        boolean hasPendingPayments = zelleToken.getHasPendingPayments();
        String profileType = zelleToken.getProfileType();
        if (profileType == null) {
            profileType = "";
        }
        boolean isConsumer = isConsumer(profileType);
        String profileType2 = zelleToken.getProfileType();
        if (profileType2 == null) {
            profileType2 = "";
        }
        tokens.add(new ZelleEnrollmentSubmitToken(upperCase, token, tokenTakeOverConsent, hasPendingPayments, isConsumer, isBusiness(profileType2), false));
    }

    /**
     * Empty text gives 0: "" gives 0 and "123" gives 123. Any non-numeric text, spaces included,
     * makes Long.parseLong throw NumberFormatException.
     */
    public final long toLongOrZero(String str) {
        return str.length() > 0 ? Long.parseLong(str) : 0L;
    }

    /**
     * Compares case-insensitively against the response's SUCCESS code. A match gives the module's
     * SUCCESS code; anything else, including ERROR or unknown codes, gives FAILED.
     */
    public final String mapStatusCode(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = ZelleEnrollmentSubmitResponse.ResultStatus.SUCCESS.getCode().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return Intrinsics.areEqual(lowerCase, lowerCase2) ? ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.SUCCESS.getCode() : ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.FAILED.getCode();
    }

    /**
     * Order is fixed: tokenResult first, then contactLessTokenResult. Null arguments are skipped,
     * so the list holds zero, one or two tokens.
     */
    public final List<ZelleEnrollmentSubmitToken> buildTokens(ZelleTokenModule tokenResult, ZelleTokenModule contactLessTokenResult) {
        ArrayList<ZelleEnrollmentSubmitToken> arrayList = new ArrayList<>();
        if (tokenResult != null) {
            addToken(arrayList, tokenResult);
        }
        if (contactLessTokenResult != null) {
            addToken(arrayList, contactLessTokenResult);
        }
        return arrayList;
    }

    /**
     * A null list gives an empty list. Otherwise there is one status module per response token, in
     * order, each tagged Mobile, and a missing error or message becomes empty text.
     */
    public final List<ZelleEnrollmentTokenStatusModule> mapTokenStatuses(List<ZelleEnrollmentSubmitResponseToken> tokens) {
        if (tokens == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (ZelleEnrollmentSubmitResponseToken zelleEnrollmentSubmitResponseToken : tokens) {
            String mapTokenStatus = mapTokenStatus(zelleEnrollmentSubmitResponseToken.getStatusCode());
            ZelleEnrollmentSubmitResponseTokenError error = zelleEnrollmentSubmitResponseToken.getError();
            String message = error != null ? error.getMessage() : null;
            arrayList.add(new ZelleEnrollmentTokenStatusModule("Mobile", mapTokenStatus, message == null ? "" : message));
        }
        return arrayList;
    }

    /**
     * Starts at FAILED and switches only on a case-insensitive SUCCESS match, so ERROR and unknown
     * codes both return FAILED.
     */
    public final String mapTokenStatus(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = ZelleEnrollmentSubmitResponse.ResultStatus.SUCCESS.getCode().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        ZelleCustomerEnrollmentResponseModule.EnrollmentStatus enrollmentStatus = ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.FAILED;
        if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
            enrollmentStatus = ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.SUCCESS;
        } else {
            String lowerCase3 = ZelleEnrollmentSubmitResponse.ResultStatus.ERROR.getCode().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
            if (Intrinsics.areEqual(lowerCase, lowerCase3)) {
                enrollmentStatus = ZelleCustomerEnrollmentResponseModule.EnrollmentStatus.FAILED;
            }
        }
        return enrollmentStatus.getCode();
    }

    /**
     * The match ignores case, so "business" and "Business" also count; empty text never matches.
     */
    public final boolean isBusiness(String str) {
        return StringsKt.equals(str, "BUSINESS", true);
    }

    public final boolean isConsumer(String str) {
        return StringsKt.equals(str, "CONSUMER", true);
    }

    /**
     * The contract id goes through toLongOrZero, so an empty id is sent as 0. The classification
     * passes through unchanged.
     */
    public final ZelleEnrollmentSubmitRequest buildSubmitRequest(String mdmContractIdentifier, String customerClassification, ZelleTokenModule tokenResult, ZelleTokenModule contactLessTokenResult) {
        return new ZelleEnrollmentSubmitRequest(toLongOrZero(mdmContractIdentifier), customerClassification, buildTokens(tokenResult, contactLessTokenResult));
    }

    /**
     * Combines mapStatusCode and mapTokenStatuses; a null token list yields an empty status list.
     */
    public final ZelleCustomerEnrollmentResponseModule toResponseModule(String status, List<ZelleEnrollmentSubmitResponseToken> tokens) {
        return new ZelleCustomerEnrollmentResponseModule(mapStatusCode(status), mapTokenStatuses(tokens));
    }

    @Override
    @NotNull
    public Single<ZelleCustomerEnrollmentResponseModule> submitEnrollment(@NotNull String mdmContractIdentifier, @NotNull String customerClassification, @Nullable ZelleTokenModule tokenResult, @Nullable ZelleTokenModule contactLessTokenResult, @NotNull String accountId, @NotNull List<ZelleRequestTokenModule> list) {
        Single single;
        // tokenResult and contactLessTokenResult may be null and are not checked. The other four
        // parameters throw on null before any request is built.
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(customerClassification, "customerClassification");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(list, "list");
        // The submit path ignores accountId and list. The SelvoFen.zelleenrollment2.ZelleEnrollmentApi path ignores the contract
        // id, the classification and both token results.
        if (this.useSubmitApi) {
            // The request is built now, not at subscription, so a non-numeric contract id throws
            // NumberFormatException from this call instead of arriving as an error through the
            // Single.
            single = this.apiProvider.api(ZelleEnrollmentApi.class).submitZelleEnrollment(buildSubmitRequest(mdmContractIdentifier, customerClassification, tokenResult, contactLessTokenResult)).map(new Function() {
                @NotNull
                public final ZelleCustomerEnrollmentResponseModule apply(@NotNull ResponseDto<ZelleEnrollmentSubmitResponse> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Hands the envelope's status and the body's token response to the processor;
                    // its result becomes the emitted value.
                    return EnrollmentSubmitServiceImpl.access$getProcessResponseUseCase$p(EnrollmentSubmitServiceImpl.this).processSubmitResponse(it.getStatus(), it.getData().getTokenResponse());
                }

                // Untyped entry point that RxJava calls; it casts its argument to ResponseDto.
                @Override
                public Object apply(Object o) {
                    return apply((ResponseDto) o);
                }
            });
            Intrinsics.checkNotNull(single);
        } else {
            // Sends only accountId and the caller's token list. The API's Single is returned as it
            // is, with no mapping.
            single = this.apiProvider.api(SelvoFen.zelleenrollment2.ZelleEnrollmentApi.class).enrollCustomer(new ZelleCustomerEnrollmentRequestModule(accountId, list));
        }
        return single;
    }
}

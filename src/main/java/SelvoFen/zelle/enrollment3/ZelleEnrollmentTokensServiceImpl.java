/*
 * Fetches a user's tokens and decrypts tokens through one of two remote APIs, chosen by the
 * useZelleTokensEndpoint flag that is fixed at construction. zelleTokens and decryptTokens call
 * the newer API when the flag is set and the legacy API otherwise. The token paths turn each
 * response into ZelleTokenModule lists through toTokenModules or legacyToTokenModules, and both of
 * these pass every type through normalizeTokenType. zelleUserTokens builds on zelleTokens and then
 * splits the result with TokenTypePartitioner.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.zelle.enrollment.EnrollmentSettings;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.network6.ApiFactory;
import SelvoFen.zelle2.ZelleUserTokensModule;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token.ZelleTokenResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token.ZelleTokenResponseLegacy;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token.ZelleTokensResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SourceDebugExtension("SMAP\nZelleEnrollmentTokensServiceImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleEnrollmentTokensServiceImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/enrollment/outer/service/ZelleEnrollmentTokensServiceImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,111:1\n1855#2,2:112\n1855#2,2:114\n*S KotlinDebug\n*F\n+ 1 ZelleEnrollmentTokensServiceImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/enrollment/outer/service/ZelleEnrollmentTokensServiceImpl\n*L\n59#1:112,2\n78#1:114,2\n*E\n")
public final class ZelleEnrollmentTokensServiceImpl implements TokenService {
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * When true, token listing and decryption go to the newer API; when false, they go to the
     * legacy one.
     */
    public final boolean useZelleTokensEndpoint;

    public ZelleEnrollmentTokensServiceImpl(@NotNull ApiFactory apiProvider, boolean z) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useZelleTokensEndpoint = z;
    }

    /**
     * Static forwarder to legacyToTokenModules for callers that hold the instance as an argument.
     */
    public static final List accessLegacyToTokenModules(ZelleEnrollmentTokensServiceImpl zelleEnrollmentTokensServiceImpl, List legacyTokens) {
        return zelleEnrollmentTokensServiceImpl.legacyToTokenModules(legacyTokens);
    }

    public static final List accessToTokenModules(ZelleEnrollmentTokensServiceImpl zelleEnrollmentTokensServiceImpl, ZelleTokensResponse response, boolean z) {
        return zelleEnrollmentTokensServiceImpl.toTokenModules(response, z);
    }

    /**
     * Matches the two known labels while ignoring case and returns their canonical spelling:
     * "EMAIL" gives "Email" and "mobile" gives "Mobile", while any other value, such as "Phone",
     * comes back unchanged. TokenTypePartitioner compares against the canonical spelling exactly.
     */
    public final String normalizeTokenType(String str) {
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return Intrinsics.areEqual(lowerCase, "Email".toLowerCase(Locale.ROOT)) ? "Email" : Intrinsics.areEqual(lowerCase, "Mobile".toLowerCase(Locale.ROOT)) ? "Mobile" : str;
    }

    /**
     * Builds one module for each token in the newer response, in input order, and returns a new
     * list made by CollectionsKt.toList. The flag z is stored in each module as a Boolean, and
     * zelleTokens always passes true.
     */
    public final List<ZelleTokenModule> toTokenModules(ZelleTokensResponse zelleTokensResponse, boolean z) {
        ArrayList arrayList = new ArrayList();
        for (ZelleTokenResponse zelleTokenResponse : zelleTokensResponse.getTokens()) {
            String tokenType = zelleTokenResponse.getTokenType();
            String token = zelleTokenResponse.getToken();
            Boolean booleanValue = zelleTokenResponse.getActive();
            boolean hasPendingPayments = zelleTokenResponse.getHasPendingPayments();
            String profileType = zelleTokenResponse.getProfileType();
            String registeredOrgName = zelleTokenResponse.getRegisteredOrgName();
            // A missing organisation name is stored as an empty string instead of null.
            if (registeredOrgName == null) {
                registeredOrgName = "";
            }
            // The third and fifth arguments are fixed to true where the legacy mapping passes
            // verified and activeToken, and z goes in as the eleventh argument. The last two
            // arguments are always false, and the profile type goes through
            // EnrollmentSettings.Companion.normalizeSegment.
            arrayList.add(new ZelleTokenModule(normalizeTokenType(tokenType), token, true, booleanValue, true, hasPendingPayments, EnrollmentSettings.Companion.normalizeSegment(profileType), registeredOrgName, zelleTokenResponse.getTokenTakeOver(), zelleTokenResponse.getTokenTakeOverConsent(), Boolean.valueOf(z), false, false));
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Maps each legacy token field by field, in input order, through the seven-argument
     * constructor.
     */
    public final List<ZelleTokenModule> legacyToTokenModules(List<ZelleTokenResponseLegacy> list) {
        ArrayList arrayList = new ArrayList();
        for (ZelleTokenResponseLegacy zelleTokenResponseLegacy : list) {
            String tokenType = zelleTokenResponseLegacy.getTokenType();
            String token = zelleTokenResponseLegacy.getToken();
            boolean verified = zelleTokenResponseLegacy.getVerified();
            boolean isActive = zelleTokenResponseLegacy.isActive();
            boolean activeToken = zelleTokenResponseLegacy.getActiveToken();
            boolean hasPendingPayment = zelleTokenResponseLegacy.getHasPendingPayment();
            arrayList.add(new ZelleTokenModule(normalizeTokenType(tokenType), token, verified, isActive, activeToken, hasPendingPayment, EnrollmentSettings.Companion.normalizeSegment(zelleTokenResponseLegacy.getProfileType())));
        }
        return CollectionsKt.toList(arrayList);
    }

    @NotNull
    public final Single<ZelleUserTokensModule> zelleUserTokens(@Nullable String str, boolean z, boolean z2) {
        // The tokens come from whichever endpoint zelleTokens picks and are then split into mobile
        // and email groups; tokens whose normalized type is neither label are dropped.
        Single<ZelleUserTokensModule> single = zelleTokens(str, z, z2).map(TokenTypePartitioner.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override // SelvoFen.tokenservice.TokenService
    @NotNull
    public Single<List<ZelleTokenModule>> getTokens(@Nullable String str, boolean z, boolean z2) {
        // Always calls the legacy API with the caller's arguments, whatever useZelleTokensEndpoint
        // holds; zelleTokens uses this method as its fallback.
        Single<List<ZelleTokenModule>> single = this.apiProvider.api(SelvoFen.zelleenrollment2.ZelleEnrollmentApi.class).getTokens(str, z, z2).map(new Function<List<ZelleTokenResponseLegacy>, List<ZelleTokenModule>>() {
            @NotNull
            public final List<ZelleTokenModule> apply(@NotNull List<ZelleTokenResponseLegacy> legacyTokens) {
                Intrinsics.checkNotNullParameter(legacyTokens, "legacyTokens");
                return ZelleEnrollmentTokensServiceImpl.this.legacyToTokenModules(legacyTokens);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override // SelvoFen.tokenservice.TokenService
    @NotNull
    public Single<ZelleDecryptTokenResponse> decryptTokens(@NotNull ZelleDecryptTokenRequest zelleDecryptTokenRequest) {
        Intrinsics.checkNotNullParameter(zelleDecryptTokenRequest, "zelleDecryptTokenRequest");
        // The newer API wraps its result in ResponseDto, so DecryptResponseMapper unwraps it; the
        // legacy API already returns the flat response type.
        return this.useZelleTokensEndpoint ? this.apiProvider.api(SelvoFen.zelle26.ZelleEnrollmentApi.class).decryptZelleToken(zelleDecryptTokenRequest).map(DecryptResponseMapper.INSTANCE) : this.apiProvider.api(SelvoFen.zelleenrollment2.ZelleEnrollmentApi.class).decryptToken(zelleDecryptTokenRequest);
    }

    @Override // SelvoFen.tokenservice.TokenService
    @NotNull
    public Single<List<ZelleTokenModule>> zelleTokens(@Nullable String str, boolean z, boolean z2) {
        // On the newer endpoint the arguments str, z and z2 are ignored; they reach the server
        // only through the getTokens fallback.
        return this.useZelleTokensEndpoint ? this.apiProvider.api(SelvoFen.zelle26.ZelleEnrollmentApi.class).getZelleTokens().map(new Function<ResponseDto<ZelleTokensResponse>, List<ZelleTokenModule>>() {
            @NotNull
            public final List<ZelleTokenModule> apply(@NotNull ResponseDto<ZelleTokensResponse> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                ZelleEnrollmentTokensServiceImpl zelleEnrollmentTokensServiceImpl = ZelleEnrollmentTokensServiceImpl.this;
                ZelleTokensResponse zelleTokensResponseData = response.getData();
                // Passing true stores true as the eleventh constructor argument of every module
                // built on this path.
                return zelleEnrollmentTokensServiceImpl.toTokenModules(zelleTokensResponseData, true);
            }
        }) : getTokens(str, z, z2);
    }
}

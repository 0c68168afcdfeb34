/*
 * Loads tokens from one of two backends, picked once by the usePreferenceApi flag, and maps either
 * response shape into the same ZelleTokenModule list. The preference path calls ZellePreferenceApi
 * and unwraps the ResponseDto. It converts each entry with toPreferenceTokens, which also passes
 * that entry's business and enrollment flags to the shared EnrollmentSettings singleton. The
 * legacy path calls ZelleTokenService with the caller's three arguments and converts entries with
 * toLegacyTokens, which also normalizes profile types. Both converters run each token type through
 * mapTokenType.
 */
package SelvoFen.zelletokens;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.network6.ApiFactory;
import SelvoFen.zelle.enrollment.EnrollmentSettings;
import SelvoFen.zelle22.ZelleTokenService;
import SelvoFen.zellepreferences.ZellePreferenceApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token.ZelleTokenResponseLegacy;
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.ZelleTokenPreferenceResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.ZelleTokensPreferenceOuterResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SourceDebugExtension("SMAP\nZellePreferenceTokensRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferenceTokensRepositoryImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/preferences/repository/ZellePreferenceTokensRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,90:1\n1855#2,2:91\n1855#2,2:93\n*S KotlinDebug\n*F\n+ 1 ZellePreferenceTokensRepositoryImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/preferences/repository/ZellePreferenceTokensRepositoryImpl\n*L\n36#1:91,2\n58#1:93,2\n*E\n")
public final class ZelleTokensRepositoryImpl2 implements ZelleTokensRepository2 {
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Fixed at construction: true selects the preference backend and false the legacy backend for
     * every zelleTokens call.
     */
    public final boolean usePreferenceApi;

    public ZelleTokensRepositoryImpl2(@NotNull ApiFactory apiFactory, boolean usePreferenceApi) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        this.apiProvider = apiFactory;
        this.usePreferenceApi = usePreferenceApi;
    }

    /**
     * Default-argument constructor: mask bit 2 replaces usePreferenceApi with false, so mask 2
     * with true still builds a legacy-backed repository.
     */
    public ZelleTokensRepositoryImpl2(ApiFactory apiFactory, boolean usePreferenceApi, int mask, DefaultConstructorMarker marker) {
        this(apiFactory, (mask & 2) != 0 ? false : usePreferenceApi);
    }

    // Maps the profile type case-insensitively onto its upper-case constant; unknown values pass through.
    public final String normalizeProfileType(String profileType) {
        String lowerProfileType;
        String consumer;
        String business;
        // A null profile type stays null, matches none of the three candidates and is returned as
        // null.
        if (profileType != null) {
            lowerProfileType = profileType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerProfileType, "toLowerCase(...)");
        } else {
            lowerProfileType = null;
        }
        Locale locale = Locale.ROOT;
        // result is set to each candidate before its comparison, so a match returns it. Example:
        // "business" misses the consumer candidate, hits the business one and returns "BUSINESS";
        // "Retail" misses all three and comes back unchanged.
        String result = "CONSUMER";
        consumer = "CONSUMER".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(consumer, "toLowerCase(...)");
        if (!Intrinsics.areEqual(lowerProfileType, consumer)) {
            result = "BUSINESS";
            business = "BUSINESS".toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(business, "toLowerCase(...)");
            if (!Intrinsics.areEqual(lowerProfileType, business)) {
                result = "PERSONAL";
                String personal = "PERSONAL".toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(personal, "toLowerCase(...)");
                if (!Intrinsics.areEqual(lowerProfileType, personal)) {
                    return profileType;
                }
            }
        }
        return result;
    }

    public final List<ZelleTokenModule> toLegacyTokens(List<ZelleTokenResponseLegacy> list) {
        ArrayList tokens = new ArrayList();
        // Entries are converted in input order, and empty input gives an empty list.
        for (Object item : list) {
            // Legacy responses carry no org name or preference flags, so those arguments are
            // fixed; registeredToSelf and isEnrolled take the model's default, false.
            tokens.add(new ZelleTokenModule(mapTokenType(((ZelleTokenResponseLegacy) item).getTokenType()), ((ZelleTokenResponseLegacy) item).getToken(), ((ZelleTokenResponseLegacy) item).getVerified(), ((ZelleTokenResponseLegacy) item).isActive(), ((ZelleTokenResponseLegacy) item).getActiveToken(), ((ZelleTokenResponseLegacy) item).getHasPendingPayment(), normalizeProfileType(((ZelleTokenResponseLegacy) item).getProfileType()), "", false, false, false, false, false));
        }
        return CollectionsKt.toList(tokens);
    }

    // Maps the token type case-insensitively onto "Email" or "Mobile"; unknown values pass through.
    public final String mapTokenType(String tokenType) {
        String lowerTokenType;
        String lowerCandidate;
        Locale locale = Locale.ROOT;
        // tokenType must not be null, because toLowerCase would throw before any comparison.
        lowerTokenType = tokenType.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerTokenType, "toLowerCase(...)");
        String emailType = "Email";
        lowerCandidate = "Email".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCandidate, "toLowerCase(...)");
        // Example: "EMAIL" lower-cases to "email" and returns "Email", "MOBILE" returns "Mobile",
        // and "Phone" is returned as given.
        if (!Intrinsics.areEqual(lowerTokenType, lowerCandidate)) {
            String mobileType = "Mobile";
            lowerCandidate = "Mobile".toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCandidate, "toLowerCase(...)");
            if (!Intrinsics.areEqual(lowerTokenType, lowerCandidate)) {
                return tokenType;
            }
            return mobileType;
        }
        return emailType;
    }

    public final List<ZelleTokenModule> toPreferenceTokens(ZelleTokensPreferenceOuterResponse zelleTokensPreferenceOuterResponse, boolean fromPreferenceApi) {
        ArrayList tokens = new ArrayList();
        // Entries are converted in response order, and a response with no tokens gives an empty
        // list.
        for (ZelleTokenPreferenceResponse zelleTokenPreferenceResponse : zelleTokensPreferenceOuterResponse.getTokens()) {
            EnrollmentSettings enrollmentSettings = EnrollmentSettings.INSTANCE;
            // updateSegment receives this entry's business and enrolled flags on the shared
            // singleton right before normalizeSegment$default, called with its first argument
            // defaulted, produces the entry's profile-type value; keep that order within each loop
            // pass.
            enrollmentSettings.updateSegment(zelleTokenPreferenceResponse.isBusiness(), zelleTokenPreferenceResponse.isEnrolled());
            // A null org name becomes "", the same value the legacy path uses.
            String registeredOrgName = zelleTokenPreferenceResponse.getRegisteredOrgName();
            // Compared with the legacy mapping, the slots filled there from getVerified and
            // getActiveToken both take getActive here. The slots filled from isActive and the
            // enrolled flag both take isEnrolled. registeredToSelf and isEnrolled are boxed for
            // their Boolean slots.
            ZelleTokenModule zelleTokenModule = new ZelleTokenModule(mapTokenType(zelleTokenPreferenceResponse.getTokenType()), zelleTokenPreferenceResponse.getToken(), zelleTokenPreferenceResponse.getActive(), zelleTokenPreferenceResponse.isEnrolled(), zelleTokenPreferenceResponse.getActive(), zelleTokenPreferenceResponse.getHasPendingPayments(), EnrollmentSettings.normalizeSegment$default(enrollmentSettings, null, 1, null), registeredOrgName == null ? "" : registeredOrgName, zelleTokenPreferenceResponse.getTokenTakeOver(), false, Boolean.valueOf(zelleTokenPreferenceResponse.getRegisteredToSelf()), Boolean.valueOf(zelleTokenPreferenceResponse.isEnrolled()), fromPreferenceApi);
            tokens.add(zelleTokenModule);
        }
        return CollectionsKt.toList(tokens);
    }

    @Override
    @NotNull
    public Single<List<ZelleTokenModule>> zelleTokens(@Nullable String profileType, boolean activeToken, boolean hasPendingPayment) {
        // The preference path ignores all three parameters; only the legacy call sends them.
        if (this.usePreferenceApi) {
            Single s = this.apiProvider.api(ZellePreferenceApi.class).getZelleTokens();
            final ZelleTokensRepositoryImpl2 repo = this;
            Function function = new Function() {
                @NotNull
                public final List<ZelleTokenModule> toTokens(@NotNull ResponseDto<ZelleTokensPreferenceOuterResponse> responseDto) {
                    Intrinsics.checkNotNullParameter(responseDto, "it");
                    // true marks every token from this path as coming from the preference API.
                    return repo.toPreferenceTokens(responseDto.getData(), true);
                }

                @Override
                public Object apply(Object t) {
                    return toTokens((ResponseDto<ZelleTokensPreferenceOuterResponse>) t);
                }
            };
            // map runs only on success; an error from the API call reaches the subscriber
            // unchanged.
            return s.map(function);
        } else {
            // The three arguments are forwarded as given, including a null profileType.
            Single s = this.apiProvider.api(ZelleTokenService.class).getZelleTokens(profileType, activeToken, hasPendingPayment);
            final ZelleTokensRepositoryImpl2 repo = this;
            Function function = new Function() {
                @NotNull
                public final List<ZelleTokenModule> toTokens(@NotNull List<ZelleTokenResponseLegacy> list) {
                    Intrinsics.checkNotNullParameter(list, "it");
                    return repo.toLegacyTokens(list);
                }

                @Override
                public Object apply(Object t) {
                    return toTokens((List<ZelleTokenResponseLegacy>) t);
                }
            };
            return s.map(function);
        }
    }
}

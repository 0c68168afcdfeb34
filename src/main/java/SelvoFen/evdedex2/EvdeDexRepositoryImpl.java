/*
 * Requests an auth token for a device from one of three service endpoints, chosen from session
 * state and a feature flag read at call time. Each branch builds its base path through
 * ApiPathResolver with its own condition callback. The two outer-engage branches map the wrapped
 * response to a token, and every branch ends with the same thread scheduling. The service and path
 * provider are set once in the constructor.
 */
package SelvoFen.evdedex2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import javax.annotation.Nonnull;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.evdedex.model.AuthTokenOuterApiResponse;
import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

@SourceDebugExtension({"SMAP\nEvdeDexRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EvdeDexRepositoryImpl.kt\ncom/pnc/mbl/evdedex/services/EvdeDexRepositoryImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,43:1\n1#2:44\n*E\n"})
public final class EvdeDexRepositoryImpl implements EvdeDexRepository {
    @Nonnull
    public final EvdeDexTokenService evdeDexApi;
    @Nonnull
    public final ApiBasePathProvider apiBasePathProvider;

    public EvdeDexRepositoryImpl(@Nonnull EvdeDexTokenService evdeDexTokenService, @Nonnull ApiBasePathProvider apiBasePathProvider) {
        Intrinsics.checkNotNullParameter(evdeDexTokenService, "evdeDexApi");
        Intrinsics.checkNotNullParameter(apiBasePathProvider, "apiBasePathProvider");
        this.evdeDexApi = evdeDexTokenService;
        this.apiBasePathProvider = apiBasePathProvider;
    }

    @Override
    @Nonnull
    public Single<EvdeDexAuthToken> requestAuthToken(@Nonnull String str) {
        Single<EvdeDexAuthToken> single;
        Single<ResponseDto<AuthTokenOuterApiResponse>> single2;
        Single<EvdeDexAuthToken> map;
        Intrinsics.checkNotNullParameter(str, "deviceId");
        // Both session flags are read once, when the Single is built, not when it is subscribed. A
        // later change in session state does not alter the chosen endpoint.
        boolean isModernSession = SessionStorage.SHARED.getSessionStorage().isModernSession();
        boolean isTokenRefreshing = SessionStorage.SHARED.getSessionStorage().isTokenRefreshing();
        // The outer branch runs when the feature is on or a refresh is in progress. Example:
        // feature off and refreshing true still takes this branch, and the modern flag then picks
        // the migrated endpoint.
        if (Feature.MBL_LIVE_ENGAGE_OUTER.isEnabled() || isTokenRefreshing) {
            if (isModernSession) {
                EvdeDexTokenService evdeDexTokenService = this.evdeDexApi;
                ApiBasePathProvider apiBasePathProvider = this.apiBasePathProvider;
                // Mask 1 replaces the false argument with the session's modern flag. The callback
                // captures the refreshing flag, so the outer condition stays true during a refresh
                // even with the feature off. Only this endpoint also receives the refreshing flag.
                single2 = evdeDexTokenService.getMigratedLiveEngageToken(ApiPathResolver.getApiBasePath$default(apiBasePathProvider, false, new OuterEngageOrFlag(isTokenRefreshing), 1, null), str, isTokenRefreshing);
                map = single2.map(AuthTokenMapper.INSTANCE);
            } else {
                EvdeDexTokenService evdeDexTokenService2 = this.evdeDexApi;
                ApiBasePathProvider apiBasePathProvider2 = this.apiBasePathProvider;
                // Path resolution is the same as in the modern branch, but the legacy endpoint
                // receives no refreshing flag.
                single2 = evdeDexTokenService2.getLiveEngageToken(ApiPathResolver.getApiBasePath$default(apiBasePathProvider2, false, new OuterEngageOrFlagAlt(isTokenRefreshing), 1, null), str);
                map = single2.map(AuthTokenMapperAlt.INSTANCE);
            }
            single = map;
        } else {
            // The condition here is the feature flag alone. This endpoint already yields
            // EvdeDexAuthToken, so no mapping step is needed.
            single = this.evdeDexApi.getMessagingToken(ApiPathResolver.getApiBasePath$default(this.apiBasePathProvider, false, LiveEngageOuterEnabled.INSTANCE, 1, null), str);
        }
        // The request runs on the IO scheduler and results arrive on the Android main thread.
        // Nothing is sent until a subscriber attaches.
        Single<EvdeDexAuthToken> observeOn = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }
}

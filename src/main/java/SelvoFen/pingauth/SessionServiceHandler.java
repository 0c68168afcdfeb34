/*
 * Sends session token refresh and logout requests through apiProvider. refreshSession marks a
 * refresh as running in SessionStorage before the call, and both callbacks clear that mark. On a
 * response without errors it stores a token for each stored token type and then notifies the
 * session listener. logout sends the request and gives clearLocalSession to subscribeWithAction,
 * which ends the Glassbox tracking session.
 */
package SelvoFen.pingauth;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.authentication.AbstractSessionManager;
import SelvoFen.auth5.AuthErrorListener;
import SelvoFen.auth5.AuthListener;
import SelvoFen.api.SessionApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorage.AuthTokenType;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.LogoutRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.RefreshRequest;
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;
import com.sytarix.mbl.android.module.models.auth.model.shared.TokenData;

/**
 * Session service calls: token refresh and logout.
 */
public class SessionServiceHandler extends AbstractSessionManager {
    @NotNull
    public final ApiFactory apiProvider;

    /**
     * sessionListener may be null; it is given to the superclass and read back through getSession.
     */
    public SessionServiceHandler(@Nullable AuthErrorListener sessionListener, @NotNull ApiFactory apiProvider) {
        super(sessionListener);
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }


    private AuthErrorListener getSessionListener() {
        return getSession();
    }

    /**
     * Clears only the Glassbox tracking session; stored auth tokens are not touched here.
     */
    public static final void clearLocalSession() {
        GlassboxComponent.SHARED.getInstance().clearSession();
    }

    @Override
    public void refreshSession(@NotNull RefreshRequest refreshRequest) {
        Intrinsics.checkNotNullParameter(refreshRequest, "refreshRequest");
        final LoggingSingleObserver loggingSingleObserver = new LoggingSingleObserver<ResponseDto<TokenData>>() {
            @Override
            public void onSuccess(@NotNull ResponseDto<TokenData> tokenDataResponseDto) {
                Intrinsics.checkNotNullParameter(tokenDataResponseDto, "tokenDataResponseDto");
                // The refreshing flag is cleared before the error check, so a response with errors
                // still ends the refresh state.
                SessionStorage.SHARED.getInstance().setIsTokenRefreshing(false);
                if (!tokenDataResponseDto.hasErrors()) {
                    String str = null;
                    TokenData tokenData = tokenDataResponseDto.getData();
                    SessionStorage shared = SessionStorage.SHARED.getInstance();
                    // Each stored type gets one token: MODERN_ACCESS takes pingToken,
                    // MODERN_REFRESH takes refreshToken, and every other type takes mblToken;
                    // whatever the response holds, null included, is stored as is.
                    for (AuthTokenType authTokenType : AuthTokenType.Companion.getStoredTypes()) {
                        switch (authTokenType) {
                            case MODERN_ACCESS:
                                str = tokenData.pingToken();
                                break;
                            case MODERN_REFRESH:
                                str = tokenData.refreshToken();
                                break;
                            default:
                                str = tokenData.mblToken();
                                break;
                        }
                        shared.storeAuthToken(authTokenType, str);
                    }
                    // onSessionStart runs only after all token types have been stored.
                    AuthErrorListener mSessionListener = SessionServiceHandler.this.getSessionListener();
                    if (mSessionListener != null) {
                        mSessionListener.onSessionStart();
                    }
                }
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                // A failed call also clears the flag, so the refresh state never stays true after
                // the call ends.
                SessionStorage.SHARED.getInstance().setIsTokenRefreshing(false);
                AuthListener mSessionListener = SessionServiceHandler.this.getSessionListener();


                if (mSessionListener != null) {
                    mSessionListener.onFailure(th);
                }
            }
        };
        // Set before subscribing so the flag is already true while the request runs; both
        // callbacks above reset it.
        SessionStorage.SHARED.getInstance().setIsTokenRefreshing(true);
        subscribe(
                apiProvider.executeCall(
                        SessionApi.class,
                        call ->
                                ((SessionApi) call).refreshToken(refreshRequest)
                )
                , loggingSingleObserver
        );
    }

    @Override
    public void logout(@NotNull String pingAccessToken, @NotNull LogoutRequest logoutRequest) {
        Intrinsics.checkNotNullParameter(pingAccessToken, "pingAccessToken");
        Intrinsics.checkNotNullParameter(logoutRequest, "logoutRequest");
        // The empty observer adds no handling of its own, and the cleanup is passed as an action
        // to subscribeWithAction.
        subscribeWithAction(
                apiProvider.executeCall(
                        SessionApi.class,
                        sessionApiCall ->
                                ((SessionApi) sessionApiCall).logout(logoutRequest)
                )
                , () -> clearLocalSession(),
                new LoggingSingleObserver<ResponseDto<Void>>() {
                }
        );
    }
}

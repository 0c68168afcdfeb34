/*
 * Keeps one app-wide session in static fields behind the single INSTANCE, so every SessionStorage
 * handle reads and writes the same values. Tokens live in a ConcurrentHashMap keyed by
 * AuthTokenType, which is seeded from the lazy default map and refilled by reset. Access-token
 * lookup prefers the modern token and falls back to the legacy one; getAuthTokenType applies the
 * same order. As an OkHttp interceptor, it adds a bearer header picked by whether the URL targets
 * the gateway path. isModernSession delegates to SessionStorageKt.
 */
package SelvoFen.session;

import kotlin.text.StringsKt;

import com.sytarix.mbl.android.component.storage.session.MigrationStatus;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionStorageImpl implements SessionStorage {
    @NotNull
    public static final String AUTHORIZATION_HEADER = "Authorization";
    @NotNull
    public static final String BEARER_PREFIX = "Bearer ";
    public static boolean onUps;
    public static boolean fif;
    public static boolean hasBeenLogout;
    @NotNull
    public static final SessionStorageImpl INSTANCE = new SessionStorageImpl();
    @NotNull
    public static MigrationStatus migrationStatus = MigrationStatus.UNKNOWN;
    /**
     * sessionValid, rememberMe and primaryUser start true; reset restores only primaryUser among
     * these.
     */
    public static boolean sessionValid = true;
    public static boolean rememberMe = true;
    /**
     * Lazy evaluates InitMapSupplier once, so getDefaultTokenMap returns the same map on every
     * call.
     */
    @NotNull
    public static final Lazy defaultTokenMap$delegate = LazyKt.lazy(InitMapSupplier.INSTANCE);
    /**
     * Static initializers run top to bottom, so INSTANCE and the lazy delegate must stay declared
     * above this line. Moving them below would make them null when this map is built.
     */
    @NotNull
    public static final ConcurrentHashMap<AuthTokenType, String> authTokens = new ConcurrentHashMap<>(INSTANCE.getDefaultTokenMap());
    @Nullable
    public static String fcmToken;
    @Nullable
    public static String userId;
    public static boolean isTokenRefreshing;
    public static boolean loggedIn;
    public static boolean passwordLogin;
    @NotNull
    public static TransferData transferData = new TransferData();
    public static boolean shortHistory;
    public static boolean accountUnavailable;
    public static boolean amountHidden;
    public static boolean allUsersMode;
    public static boolean wbSession;
    public static boolean primaryUser = true;
    public static boolean federated;
    public static boolean usePreferredName;
    public static boolean zelleStatusEnabled;
    public static boolean smbProfile;
    public static boolean sendPending;

    @Override
    @NotNull
    public TransferData getTransferData() {
        return transferData;
    }

    @Override
    public boolean hasShortHistory() {
        return shortHistory;
    }

    @Override
    public void setShortHistory(boolean shortHistory) {
        SessionStorageImpl.shortHistory = shortHistory;
    }

    @Override
    public boolean isAccountUnavailable() {
        return accountUnavailable;
    }

    @Override
    public void setAccountUnavailable(boolean accountUnavailable) {
        SessionStorageImpl.accountUnavailable = accountUnavailable;
    }

    @Override
    public boolean isPrimaryUser() {
        return primaryUser;
    }

    @Override
    public void setPrimaryUser(boolean primaryUser) {
        SessionStorageImpl.primaryUser = primaryUser;
    }

    @Override
    public boolean isAmountHidden() {
        return amountHidden;
    }

    @Override
    public void setAmountHidden(boolean amountHidden) {
        SessionStorageImpl.amountHidden = amountHidden;
    }

    @Override
    public boolean isAllUsersMode() {
        return allUsersMode;
    }

    @Override
    public void setAllUsersMode(boolean allUsersMode) {
        SessionStorageImpl.allUsersMode = allUsersMode;
    }

    @Override
    public boolean isWbSession() {
        return wbSession;
    }

    @Override
    public void setWbSession(boolean wbSession) {
        SessionStorageImpl.wbSession = wbSession;
    }

    @Override
    public boolean isFederated() {
        return federated;
    }

    @Override
    public void setFederated(boolean federated) {
        SessionStorageImpl.federated = federated;
    }

    @Override
    public boolean usePreferredName() {
        return usePreferredName;
    }

    @Override
    public void setUsePreferredName(boolean usePreferredName) {
        SessionStorageImpl.usePreferredName = usePreferredName;
    }

    @Override
    public boolean isSendPending() {
        return sendPending;
    }

    @Override
    public void setSendPending(boolean sendPending) {
        SessionStorageImpl.sendPending = sendPending;
    }

    @Override
    public boolean isSmbProfile() {
        return smbProfile;
    }

    @Override
    public void setSmbProfile(boolean smbProfile) {
        SessionStorageImpl.smbProfile = smbProfile;
    }

    @Override
    public boolean isZelleStatusEnabled() {
        return zelleStatusEnabled;
    }

    @Override
    public void setZelleStatusEnabled(boolean zelleStatusEnabled) {
        SessionStorageImpl.zelleStatusEnabled = zelleStatusEnabled;
    }

    @Override
    public boolean isPasswordLogin() {
        return passwordLogin;
    }

    @Override
    public void setPasswordLogin(boolean passwordLogin) {
        SessionStorageImpl.passwordLogin = passwordLogin;
    }

    @Override
    public boolean isLoggedOut() {
        // Reads and writes the same loggedIn field as setLoggedOut, so setLoggedOut(true) makes
        // this return true.
        return loggedIn;
    }

    @Override
    public void setLoggedOut(boolean loggedIn) {
        SessionStorageImpl.loggedIn = loggedIn;
    }

    public final Map<AuthTokenType, String> getDefaultTokenMap() {
        // reset copies from this shared map with putAll, so its contents set what a reset session
        // holds.
        return (Map) defaultTokenMap$delegate.getValue();
    }

    @Override
    @Nullable
    public String getUserId() {
        return userId;
    }

    @Override
    public boolean isSessionValid() {
        return sessionValid;
    }

    @Override
    public boolean getHasBeenLogout() {
        return hasBeenLogout;
    }

    @Override
    public boolean isRememberMe() {
        return rememberMe;
    }

    @Override
    @Nullable
    public String getFcmToken() {
        return fcmToken;
    }

    @Override
    public boolean getIsTokenRefreshing() {
        return isTokenRefreshing;
    }

    @Override
    public boolean getFif() {
        return fif;
    }

    @Override
    public boolean getOnups() {
        return onUps;
    }

    @Override
    public boolean isModernSession() {
        // This is true only for a modern token type on a valid session.
        return SessionStorageKt.isModernSessionEnabled(this);
    }

    @Override
    @NotNull
    public MigrationStatus getMigrationStatus() {
        return migrationStatus;
    }

    @Override
    @NotNull
    public String getAccessToken() {
        // A null or blank modern token falls back to the legacy one. For example, modern "" with
        // legacy "abc" gives "abc", and both empty gives "".
        AuthTokenType authTokenType = AuthTokenType.MODERN_ACCESS;
        String token = authTokens.get(authTokenType);
        return (token == null || StringsKt.isBlank(token)) ? getLegacyAccessToken() : token;
    }

    @Override
    @NotNull
    public String getRefreshToken() {
        String token = authTokens.get(AuthTokenType.MODERN_REFRESH);
        return token == null ? "" : token;
    }

    @Override
    @NotNull
    public String getLegacyAccessToken() {
        String token = authTokens.get(AuthTokenType.LEGACY_ACCESS);
        return token == null ? "" : token;
    }

    @Override
    @NotNull
    public AuthTokenType getAuthTokenType() {
        // For example, modern "m1" gives MODERN_ACCESS, and modern " " with legacy "l1" gives
        // LEGACY_ACCESS. Both blank gives NONE. A stored refresh token alone still gives NONE,
        // because MODERN_REFRESH is never returned.
        AuthTokenType authTokenType = AuthTokenType.MODERN_ACCESS;
        String token = authTokens.get(authTokenType);
        if (token == null || StringsKt.isBlank(token)) {
            authTokenType = AuthTokenType.LEGACY_ACCESS;
            String legacyToken = authTokens.get(authTokenType);
            if (legacyToken == null || StringsKt.isBlank(legacyToken)) {
                return AuthTokenType.NONE;
            }
        }
        return authTokenType;
    }

    @Override
    public void setMigrationStatus(@NotNull MigrationStatus migrationStatus) {
        SessionStorageImpl.migrationStatus = migrationStatus;
    }

    @Override
    public void setUserId(@Nullable String userId) {
        SessionStorageImpl.userId = userId;
    }

    @Override
    public void setSessionValid(boolean sessionValid) {
        SessionStorageImpl.sessionValid = sessionValid;
    }

    @Override
    public void setHasBeenLogout(boolean hasBeenLogout) {
        SessionStorageImpl.hasBeenLogout = hasBeenLogout;
    }

    @Override
    public void setRememberMe(boolean rememberMe) {
        SessionStorageImpl.rememberMe = rememberMe;
    }

    @Override
    public void setFcm(@NotNull String fcmtoken) {
        fcmToken = fcmtoken;
    }

    @Override
    public void setFif(boolean fif) {
        SessionStorageImpl.fif = fif;
    }

    @Override
    public void setIsTokenRefreshing(boolean isTokenRefreshing) {
        SessionStorageImpl.isTokenRefreshing = isTokenRefreshing;
    }

    @Override
    public void setOnups(boolean onups) {
        onUps = onups;
    }

    /**
     * Leaves userId, fcmToken, migrationStatus, sessionValid, rememberMe, loggedIn and the other
     * flags not listed here unchanged.
     */
    @Override
    public void reset() {
        // A new session starts with empty pay-flow lists and none of the account facts set.
        transferData = new TransferData();
        shortHistory = false;
        accountUnavailable = false;
        amountHidden = false;
        allUsersMode = false;
        wbSession = false;
        primaryUser = true;
        federated = false;
        usePreferredName = false;
        zelleStatusEnabled = false;
        smbProfile = false;
        sendPending = false;
        // Clearing and then refilling restores a blank entry per type, so getAuthTokenType returns
        // NONE afterwards. A reader running between the two steps sees missing entries, which the
        // getters treat as "".
        authTokens.clear();
        authTokens.putAll(getDefaultTokenMap());
    }

    @Override
    public void storeAuthToken(@NotNull AuthTokenType type, @Nullable String token) {
        ConcurrentHashMap<AuthTokenType, String> tokens = authTokens;
        // ConcurrentHashMap rejects null values, so null is stored as "", which the getters treat
        // the same as no token.
        if (token == null) {
            token = "";
        }
        tokens.put(type, token);
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        SessionStorageImpl storage = INSTANCE;
        // The header is added only when a modern or legacy token exists; otherwise the request
        // passes through unchanged.
        if (storage.getAccessToken().length() > 0 || storage.getLegacyAccessToken().length() > 0) {
            newBuilder.addHeader(AUTHORIZATION_HEADER, BEARER_PREFIX + (StringsKt.contains(chain.request().url().toString(), AuthTokenType.MODERN_URL_PATH, false) ? storage.getAccessToken() : storage.getLegacyAccessToken()));
        }
        // The rebuilt request goes on down the chain; chain.request() itself is only read.
        return chain.proceed(newBuilder.build());
    }
}

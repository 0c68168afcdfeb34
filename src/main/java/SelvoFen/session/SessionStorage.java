package SelvoFen.session;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import androidx.annotation.CallSuper;

import com.sytarix.mbl.android.component.storage.session.MigrationStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extending Interceptor lets the storage be added to an OkHttp client directly, so it can attach
 * the auth header itself.
 */
public interface SessionStorage extends Interceptor {

    @NotNull
    public static final SessionStorageProvider SHARED = SessionStorageProvider.INSTANCE;

    /** The same provider as SHARED, under the name Kotlin callers use. */
    @NotNull
    public static final SessionStorageProvider Companion = SessionStorageProvider.INSTANCE;

    @NotNull
    public static SessionStorage getInstance() {
        return SHARED.getSessionStorage();
    }

    @NotNull
    public static SessionStorage getSessionStorage() {
        return SHARED.getSessionStorage();
    }

    @NotNull
    public static SessionStorage get() {
        return SHARED.getSessionStorage();
    }

    public final class SessionStorageProvider {
        public static final SessionStorageProvider INSTANCE = new SessionStorageProvider();

        /**
         * Always returns the single SessionStorageImpl.INSTANCE, so all callers share one set of
         * static state.
         */
        @NotNull
        @JvmStatic
        public final SessionStorage getSessionStorage() {
            return SessionStorageImpl.INSTANCE;
        }

        /** getInstance, getSession, get, current and getCurrent all hand out the same storage. */
        @NotNull
        public final SessionStorage getInstance() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage getSession() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage get() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage current() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage getCurrent() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage instance() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage getSHARED() {
            return getSessionStorage();
        }

        // getConfig, getState, areAllTokensMigrated and getSharedInstance: further names of the
        // same storage, as the card and OTP screens ask for it.
        @NotNull
        public final SessionStorage getConfig() {
            return getSessionStorage();
        }

        /** The session's feature settings (isFeatureEnabled...), as the card details page asks for them. */
        @NotNull
        public final SessionStorage getSettings() {
            return getSessionStorage();
        }

        /** The session's Paze flags (isBankCheckoutBannerEnabled...). */
        @NotNull
        public final SessionStorage getPazeSettings() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage getState() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage areAllTokensMigrated() {
            return getSessionStorage();
        }

        @NotNull
        public final SessionStorage getSharedInstance() {
            return getSessionStorage();
        }

        /** The storage, which exists from the start (SessionStorageImpl.INSTANCE). */
        @NotNull
        public final SessionStorage requireInitializedState() {
            return getSessionStorage();
        }
    }

    boolean getFif();

    boolean getOnups();

    @Nullable
    String getFcmToken();

    boolean getHasBeenLogout();

    @NotNull
    String getAccessToken();

    @NotNull
    String getLegacyAccessToken();

    @NotNull
    AuthTokenType getAuthTokenType();

    @NotNull
    String getRefreshToken();

    @Nullable
    String getUserId();

    void setUserId(@Nullable String userId);

    @NotNull
    MigrationStatus getMigrationStatus();

    void setMigrationStatus(@NotNull MigrationStatus migrationStatus);

    void setFcm(@NotNull String fcmToken);

    void setOnups(boolean onups);

    void setFif(boolean fif);

    void setHasBeenLogout(boolean hasBeenLogout);

    /**
     * A null token is allowed; SessionStorageImpl stores it as "".
     */
    void storeAuthToken(@NotNull AuthTokenType authTokenType, @Nullable String token);

    void reset();

    boolean getIsTokenRefreshing();

    void setIsTokenRefreshing(boolean isTokenRefreshing);

    void setRememberMe(boolean rememberMe);

    boolean isRememberMe();

    boolean isSessionValid();

    void setSessionValid(boolean sessionValid);

    @CallSuper
    boolean isModernSession();

    /** The bill pay lists kept across this session's pay flows. */
    @NotNull
    TransferData getTransferData();

    // Account and customer facts of the signed-in session; false until the sign-in answer sets them.
    /** Spending looks back over a short history (11 months rather than 23). */
    boolean hasShortHistory();

    void setShortHistory(boolean shortHistory);

    boolean isAccountUnavailable();

    void setAccountUnavailable(boolean accountUnavailable);

    /** Savings goals show no amounts. */
    boolean isAmountHidden();

    void setAmountHidden(boolean amountHidden);

    /** The danger-day balance counts all users' accounts. */
    boolean isAllUsersMode();

    void setAllUsersMode(boolean allUsersMode);

    /**
     * The signed-in customer is the primary holder of the accounts (not an added, secondary user):
     * the wallet's credit card shows its payment history to the primary user only. True unless the
     * sign-in answer says otherwise.
     */
    boolean isPrimaryUser();

    void setPrimaryUser(boolean primaryUser);

    /** The customer has the free-balance (WB) session feature. */
    boolean isWbSession();

    void setWbSession(boolean wbSession);

    /** The session came through a federated (partner/SSO) sign-in; false for the app's own sign-in. */
    boolean isFederated();

    void setFederated(boolean federated);

    /**
     * The signed-in customer has a (small) business profile, as the customer info says
     * (AppSessionState.setCustomerInfo stores it here): such a profile verifies with the debit-card
     * PIN rather than the one-time passcode.
     */
    boolean isSmbProfile();

    void setSmbProfile(boolean smbProfile);

    /** A Zelle send was started before the Zelle hub opened (e.g. from a deep link): the hub opens the send flow. */
    boolean isSendPending();

    void setSendPending(boolean sendPending);

    /** The Zelle customer status is read from ZelleStatusStore rather than the customer info. */
    boolean isZelleStatusEnabled();

    void setZelleStatusEnabled(boolean zelleStatusEnabled);

    /** True while a token refresh (SessionServiceHandler.refreshSession) awaits its answer. */
    default boolean isTokenRefreshing() {
        return getIsTokenRefreshing();
    }

    /** Whether the virtual wallet's calendar uses the modern (outer) API. */
    default boolean getVwConfig() {
        return isModernSession();
    }

    /**
     * A valid session is ended on the server by SessionManager.applyLoginState (as its
     * remoteLogoutRequired says), so the caller's own logout call is skipped then.
     */
    default boolean skipsRemoteLogout() {
        return isSessionValid();
    }

    default void setSessionExpired(boolean expired) {
        setSessionValid(!expired);
    }

    @NotNull
    default MigrationStatus getMigrationState() {
        return getMigrationStatus();
    }

    /** True once any access token is stored. */
    default boolean hasSession() {
        return getAuthTokenType() != AuthTokenType.NONE;
    }

    /**
     * True while a user is signed in, whatever the name says: SessionManager.isLoggedIn reads it
     * and applyLoginState stores the new login state through setLoggedOut.
     */
    boolean isLoggedOut();

    void setLoggedOut(boolean loggedIn);

    // The names under which the app's screens ask whether a user is signed in.
    default boolean isSignedIn() {
        return isLoggedOut();
    }

    default boolean isUserLoggedIn() {
        return isLoggedOut();
    }

    default boolean isAuthenticated() {
        return isLoggedOut();
    }

    default boolean isSessionActive() {
        return isLoggedOut();
    }

    default boolean isActive() {
        return isLoggedOut();
    }

    // The names under which the app's screens and repositories ask whether the session runs on the
    // modern (gateway, "outer") APIs rather than the legacy ones; all read isModernSession.
    default boolean isEnabled() {
        return isModernSession();
    }

    default boolean isOtpEnabled() {
        return isModernSession();
    }

    default boolean isFeatureEnabled() {
        return isModernSession();
    }

    default boolean isNewOverdraftFlowEnabled() {
        return isModernSession();
    }

    default boolean isNewOverdraftApiEnabled() {
        return isModernSession();
    }

    default boolean isRewardsPlatformEnabled() {
        return isModernSession();
    }

    default boolean isPayPalEmailEnabled() {
        return isModernSession();
    }

    default boolean isNewVirtualWalletEnabled() {
        return isModernSession();
    }

    default boolean useSubAccountDisplayNames() {
        return isModernSession();
    }

    default boolean isR2sEnabled() {
        return isModernSession();
    }

    /** A submitted payment or transfer waits before its confirmation shows (the modern APIs save it first). */
    default boolean isSaveNowEnabled() {
        return isModernSession();
    }

    default boolean isDelayedConfirmationEnabled() {
        return isModernSession();
    }

    /** Internal transfers go through the gateway's internal-transfers service (the modern APIs). */
    default boolean isInternalTransfersAvailable() {
        return isModernSession();
    }

    /** The modern APIs answer the FICO score dates as epoch millis (the legacy ones as display text). */
    default boolean isDateFormatEnabled() {
        return isModernSession();
    }

    /** The chat names the customer by the preferred name when the signed-in customer has one (set with the name). */
    boolean usePreferredName();

    void setUsePreferredName(boolean usePreferredName);

    default boolean isNewZelleFlowEnabled() {
        return isModernSession();
    }

    default boolean isFederalHolidaysEnabled() {
        return isModernSession();
    }

    default boolean isBusinessUser() {
        return isSmbProfile();
    }

    default boolean z() {
        return isModernSession();
    }

    default boolean isSavingsRulesPatchEnabled() {
        return isModernSession();
    }

    default boolean isPersonalInfoServiceEnabled() {
        return isModernSession();
    }

    default boolean isOuterTermsEnabled() {
        return isModernSession();
    }

    default boolean isNewCriteriaEnabled() {
        return isModernSession();
    }

    default boolean isCachingEnabled() {
        return isModernSession();
    }

    default boolean isAccountTypeCodeEnabled() {
        return isModernSession();
    }

    default boolean isAccountHeadingEnabled() {
        return isModernSession();
    }

    default boolean useAccountDisplayNames() {
        return isModernSession();
    }

    default boolean isTransactionSearchEnabled() {
        return isModernSession();
    }

    default boolean isNewArchitectureEnabled() {
        return isModernSession();
    }

    default boolean isNewApiEnabled() {
        return isModernSession();
    }

    default boolean isModernSessionEnabled() {
        return isModernSession();
    }

    default boolean isModern() {
        return isModernSession();
    }

    default boolean isMdmEnabled() {
        return isModernSession();
    }

    default boolean isIncomeCaptureEnabled() {
        return isModernSession();
    }

    default boolean isBalanceTransferEnabled() {
        return isModernSession();
    }

    default boolean hasModernBoa() {
        return isModernSession();
    }

    default boolean isVirtualWallet() {
        return isModernSession();
    }

    default boolean isVirtualWalletEnabled() {
        return isModernSession();
    }

    default boolean isSessionEnabled() {
        return isModernSession();
    }

    default boolean isRewardsOnboarded() {
        return isModernSession();
    }

    default boolean isRevolvingCreditPendingEnabled() {
        return isModernSession();
    }

    default boolean isPingFlowEnabled() {
        return isModernSession();
    }

    default boolean isOuterEnabled() {
        return isModernSession();
    }

    default boolean isOuterDataEnabled() {
        return isModernSession();
    }

    default boolean isHelocRouteEnabled() {
        return isModernSession();
    }

    default boolean isDisplayPreferenceEnabled() {
        return isModernSession();
    }

    default boolean isGatewayEnabled() {
        return isModernSession();
    }

    default boolean isMdmContractIdEnabled() {
        return isModernSession();
    }

    default boolean useMdmContractIdentifier() {
        return isModernSession();
    }

    default boolean usesMdmContractIdentifier() {
        return isModernSession();
    }

    default boolean isContractIdEnabled() {
        return isModernSession();
    }

    default boolean isRemoteApiEnabled() {
        return isModernSession();
    }

    default boolean isModernEnabled() {
        return isModernSession();
    }

    default boolean isOuterApiEnabled() {
        return isModernSession();
    }

    default boolean isSessionModern() {
        return isModernSession();
    }

    default boolean useOuterData() {
        return isModernSession();
    }

    default boolean isNewChecksApiEnabled() {
        return isModernSession();
    }

    default boolean isOuterDebitProvisioningEnabled() {
        return isModernSession();
    }

    default boolean isOuterCardMatchingEnabled() {
        return isModernSession();
    }

    default boolean isCcaPaymentEligibilityEnabled() {
        return isModernSession();
    }

    default boolean isCcaPaymentEvaluationEnabled() {
        return isModernSession();
    }

    default boolean isPaymentEligibilityEnabled() {
        return isModernSession();
    }

    default boolean isEligibilityEnabled() {
        return isModernSession();
    }

    default boolean isSplitRequestEnabled() {
        return isModernSession();
    }

    default boolean isSplitRequestFilterEnabled() {
        return isModernSession();
    }

    default boolean isTermsVersionCheckEnabled() {
        return isModernSession();
    }

    default boolean isJsonCachingEnabled() {
        return isModernSession();
    }

    default boolean usePushNotificationApi() {
        return isModernSession();
    }

    default boolean isRemoteEnabled() {
        return isModernSession();
    }

    default boolean isRemoteConfigEnabled() {
        return isModernSession();
    }

    default boolean isNewEndpointEnabled() {
        return isModernSession();
    }

    default boolean isAtmFeatureEnabled() {
        return isModernSession();
    }

    default boolean isPinValidationEnabled() {
        return isModernSession();
    }

    default boolean isNewFlowEnabled() {
        return isModernSession();
    }

    default boolean isBankCheckoutBannerEnabled() {
        return isModernSession();
    }

    default boolean isMobileMonpEnabled() {
        return isModernSession();
    }

    default boolean isNewSession() {
        return isModernSession();
    }

    default boolean isRedeemRewardsEnabled() {
        return isModernSession();
    }

    default boolean isOnline() {
        return isModernSession();
    }

    default boolean isOnlineSession() {
        return isModernSession();
    }

    default boolean getSessionFlag() {
        return isModernSession();
    }

    default boolean isSpendSuffixKept() {
        return isModernSession();
    }

    default boolean isAllFeaturesEnabled() {
        return isModernSession();
    }

    default boolean isFeatureDefaultEnabled() {
        return isModernSession();
    }

    /** Whether this sign-on was made with the password (rather than biometrics). */
    boolean isPasswordLogin();

    void setPasswordLogin(boolean passwordLogin);

    /** The device's migration state as the device-authentication steps report it. */
    @NotNull
    default MigrationStatus getDeviceStatus() {
        return getMigrationStatus();
    }

    /** The migration state the device requests and the token request carry (its value). */
    @NotNull
    default MigrationStatus getRequestContext() {
        return getMigrationStatus();
    }

    @NotNull
    default MigrationStatus getAuthState() {
        return getMigrationStatus();
    }

    /** The FTU environment signs its requests with the default API key once a session holds a token. */
    default boolean useDefaultApiKey() {
        return hasSession();
    }

    // The names under which the virtual-wallet and loan screens ask whether the modern API serves
    // this session (its checkout session, the remote repositories instead of the legacy wallet
    // service, the ACLS loan platform); all read isModernSession.
    default boolean checkoutSessionExists() {
        return isModernSession();
    }

    default boolean isMockMode() {
        return isModernSession();
    }

    default boolean getSessionData() {
        return isModernSession();
    }

    default boolean isAclsUser() {
        return isModernSession();
    }

    /** Whether a user is signed in (the stored login state; see isLoggedOut). */
    default boolean isLoggedIn() {
        return isLoggedOut();
    }

    // More names under which screens and repositories ask whether the modern (outer) API serves
    // this session: the remote repositories' useApi/useRemoteApi flags (getCurrentSession,
    // getAccountsApi, isConsumer, useMock, getSession, getSessionId) and the services the modern
    // API brings; all read isModernSession.
    default boolean getCurrentSession() {
        return isModernSession();
    }

    /** Whether the session was signed on through the ping (modern) flow, as the pocket web page is told. */
    default boolean getSessionState() {
        return isModernSession();
    }

    default boolean getAccountsApi() {
        return isModernSession();
    }

    default boolean isConsumer() {
        return isModernSession();
    }

    default boolean useMock() {
        return isModernSession();
    }

    default boolean getSession() {
        return isModernSession();
    }

    default boolean getSessionId() {
        return isModernSession();
    }

    default boolean isPersonalInformationEnabled() {
        return isModernSession();
    }

    default boolean isEmailReceiptEnabled() {
        return isModernSession();
    }

    default boolean shouldFetchAccounts() {
        return isModernSession();
    }

    default boolean isOuterDebitAllowed() {
        return isModernSession();
    }

    default boolean getIsRealTimeCardDesignEnabled() {
        return isModernSession();
    }

    default boolean isDebitPushProvisioningEnabled() {
        return isModernSession();
    }

    default boolean isRewardsEnabled() {
        return isModernSession();
    }

    default boolean isAtmPreferenceEnabled() {
        return isModernSession();
    }

    default boolean isFcmEnabled() {
        return isModernSession();
    }

    default boolean usesExternalVendor() {
        return isModernSession();
    }

    default boolean isInternalMessageEnabled() {
        return isModernSession();
    }

    // The argument that picks the gateway ("/gw", "outer") endpoints over the legacy "/nonxml"
    // ones, under the names the callers read it by: getSessionContext (ZelleTokensRepository's and
    // AccountRepository's useOuterApi, the Zelle tokens service's useZelleTokensEndpoint),
    // asPageDataBundle (CardFreeAtmRepository's useNewApi), getEnvironmentFlag
    // (AccountRoutingInfoRepositoryImpl's useDADApi, the /gw routing-info call), isCardSelected (the
    // card client's isPmdRequest for the lost-or-stolen report), isEligibleForPncpay (the card hub
    // client's flag for the eligible cards), isMultiCardEnabled (AtmPreferenceOuterRepository's
    // outerBaseIndicator: "/gw/api/mbl" over ".../outer") and isPlainSession (the card-wallet device
    // enrolment sends the device session id and push token as they are to the gateway, encrypted
    // otherwise). The gateway answers only requests signed with the
    // session's modern token (AuthTokenType.appliesToUrl), so each reads the session's own state
    // through isModernSession: a modern token held on a valid session.
    default boolean getSessionContext() {
        return isModernSession();
    }

    default boolean asPageDataBundle() {
        return isModernSession();
    }

    default boolean getEnvironmentFlag() {
        return isModernSession();
    }

    default boolean isCardSelected() {
        return isModernSession();
    }

    default boolean isEligibleForPncpay() {
        return isModernSession();
    }

    default boolean isMultiCardEnabled() {
        return isModernSession();
    }

    default boolean isPlainSession() {
        return isModernSession();
    }

    /** True once the session is no longer valid (timed out or signed off). */
    default boolean isSessionExpired() {
        return !isSessionValid();
    }

    /** The password was given in this session: the sign-on was made with it. */
    default boolean isPasswordConfirmed() {
        return isPasswordLogin();
    }

    /** The signed-in user's id. */
    @Nullable
    default String getCurrentUser() {
        return getUserId();
    }

    /** The name of the stored token's type, "" while none is stored (the web pages take it). */
    @NotNull
    default String getTokenType() {
        return getAuthTokenType() == AuthTokenType.NONE ? "" : getAuthTokenType().name();
    }

    /** The bearer token the requests carry. */
    @NotNull
    default String getSessionToken() {
        return getAccessToken();
    }

    @NotNull
    default String getJwtToken() {
        return getAccessToken();
    }

    default void setFcmToken(@NotNull String fcmToken) {
        setFcm(fcmToken);
    }

    default void setMigrated(boolean migrated) {
        setMigrationStatus(migrated ? MigrationStatus.MIGRATED : MigrationStatus.NOT_MIGRATED);
    }

    @SourceDebugExtension({"SMAP\nSessionStorage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SessionStorage.kt\ncom/pnc/mbl/android/component/storage/session/SessionStorage$AuthTokenType\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,60:1\n4117#2:61\n4217#2,2:62\n*S KotlinDebug\n*F\n+ 1 SessionStorage.kt\ncom/pnc/mbl/android/component/storage/session/SessionStorage$AuthTokenType\n*L\n31#1:61\n31#1:62,2\n*E\n"})
    public enum AuthTokenType {
        NONE,
        LEGACY_ACCESS,
        MODERN_ACCESS,
        MODERN_REFRESH;
        
        // In SessionStorageImpl.intercept, requests whose URL is matched against this path receive
        // the modern access token.
        @NotNull
        public static final String MODERN_URL_PATH = "/gw";

        private static final EnumEntries<AuthTokenType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static final AuthTokenTypeCompanion Companion = new AuthTokenTypeCompanion(null);

        @NotNull
        private static final List<AuthTokenType> NON_EMPTY_TYPES;

        public static final class AuthTokenTypeCompanion {
            public AuthTokenTypeCompanion() {
            }

            public AuthTokenTypeCompanion(DefaultConstructorMarker marker) {
                this();
            }

            // Carries only the annotations of NON_EMPTY_TYPES; it does nothing.
            @JvmStatic
            public static void getNonEmptyTypesAnnotations() {
            }

            @NotNull
            public final List<AuthTokenType> getNON_EMPTY_TYPES() {
                return AuthTokenType.NON_EMPTY_TYPES;
            }

            /** The types a token is stored under: every type but NONE. */
            @NotNull
            public final List<AuthTokenType> getStoredTypes() {
                return AuthTokenType.NON_EMPTY_TYPES;
            }
        }

        static {
            // NON_EMPTY_TYPES holds every value except NONE, in declaration order: LEGACY_ACCESS,
            // MODERN_ACCESS, MODERN_REFRESH. A newly added constant joins this list unless it is
            // excluded here too.
            AuthTokenType[] values = values();
            Collection<AuthTokenType> types = new ArrayList<>();
            for (AuthTokenType authTokenType : values) {
                if (authTokenType != NONE) {
                    types.add(authTokenType);
                }
            }
            NON_EMPTY_TYPES = CollectionsKt.toList(types);
        }

        @NotNull
        public static EnumEntries<AuthTokenType> getEntries() {
            return $ENTRIES;
        }

        @NotNull
        public static final List<AuthTokenType> getNON_EMPTY_TYPES() {
            return Companion.getNON_EMPTY_TYPES();
        }

        // True only for MODERN_REFRESH and MODERN_ACCESS.
        public final boolean isModern() {
            return CollectionsKt.listOf(new AuthTokenType[]{MODERN_REFRESH, MODERN_ACCESS}).contains(this);
        }

        // NONE never applies, and LEGACY_ACCESS applies to every URL. The modern types depend on
        // the URL and the literal "/gw", which equals MODERN_URL_PATH; change both together.
        public final boolean appliesToUrl(@NotNull String url) {
            switch (this) {
                case NONE:
                    return false;
                case MODERN_ACCESS:
                case MODERN_REFRESH:
                    return StringsKt.contains(url, "/gw", false);
                case LEGACY_ACCESS:
                    return true;
                // Reachable only if a constant is added without a case above.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}

/*
 * Tracks the login state and current consumer for one brand, and passes each change to two
 * listener sets. startAuth launches a LoginFlow whose inner listener routes the outcome into
 * onAuthSuccess, onConsumerSwap or onAuthFailure. Each of these updates state under the object
 * lock, may persist or erase the stored consumer, tells every state subscriber the old and new
 * state, then fires and empties the one-shot callbacks. onTokenExpired and the refreshing flag let
 * one refresh block run until a result handler clears the flag. resetState and clearSession cancel
 * any running flow and drop all listeners.
 */
package SelvoFen.consumer;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Infra.ForegroundManager;
import SelvoFen.logging.Logger2;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.login.LoginFlow;
import SelvoFen.logstore.ConsumerStorage;
import kotlin.jvm.functions.Function0;
import SelvoFen.callbacks7.EventListener;
import SelvoFen.callbacks7.PairListener;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.authentication3.AuthenticationType;
import SelvoFen.chat.Consumer2;
import SelvoFen.failure.OperationFailure;
import SelvoFen.auth.AuthErrorType;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConsumerManager {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "ConsumerManager";

    public final Context appContext;
    /**
     * Starts as NOT_AUTHENTICATED even when the constructor restores a stored consumer, so
     * isAuthenticated stays false until a login succeeds or markAuthenticated runs.
     */
    public AuthState authState;
    public final String brandId;
    public final ConsumerStorage consumerStorage;
    /**
     * One-shot callbacks: each result handler notifies them once and then clears the set, so a
     * caller must register again through startAuth for the next result.
     */
    public final Set<EventListener> consumerCallbacks;
    /**
     * Last failure reason; set by onAuthFailure and reset to null on success or swap.
     */
    public OperationFailure authError;
    public Consumer2 consumer;
    /**
     * True from the moment onTokenExpired starts a refresh block until one of the three result
     * handlers sets it back to false.
     */
    public final AtomicBoolean refreshing;
    /**
     * The running login, if any; startAuth and resetState cancel it before replacing or dropping
     * it.
     */
    public LoginFlow loginFlow;
    /**
     * Long-lived subscribers that receive old state, new state, old consumer and new consumer on
     * each transition; only unsubscribe or resetState removes them.
     */
    public final Set<PairListener> stateListeners;

    public enum AuthState {
        NOT_AUTHENTICATED,
        AUTH_IN_PROGRESS,
        AUTHENTICATED,
        AUTH_FAILED,
        EXPIRED
    }

    public static final class Companion {
        public Companion() {
        }

        @Nullable
        @JvmStatic
        public final String extractToken(@Nullable Consumer2 consumer) {
            AuthenticationParams params = consumer != null ? consumer.getAuthParamsAlias() : null;
            AuthenticationParams auth = params != null && params.getAuthType() == AuthenticationType.AUTH ? params : null;
            if (auth != null) {
                return auth.getAccessToken();
            }
            return null;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @JvmStatic
    @Nullable
    public static final String extractAuthToken(@Nullable Consumer2 consumer) {
        return Companion.extractToken(consumer);
    }

    /**
     * Notifies subscribers of the move to NOT_AUTHENTICATED with a null new consumer before
     * clearing them, so each gets one final event; pending callbacks are dropped without being
     * told. Takes no lock itself; clearSession calls it under the lock.
     */
    public final void resetState() {
        LoginFlow loginFlow = this.loginFlow;
        if (loginFlow != null) {
            loginFlow.cancel();
            this.loginFlow = null;
        }
        AuthState oldState = this.authState;
        Consumer2 oldConsumer = this.consumer;
        this.authState = AuthState.NOT_AUTHENTICATED;
        this.consumer = null;
        for (PairListener listener : this.stateListeners) {
            listener.onResultPair(oldState, this.authState, oldConsumer, null);
        }
        this.consumerCallbacks.clear();
        this.stateListeners.clear();
    }

    /**
     * Example: AUTH params with a non-blank auth code and status 401 keep the old consumer in
     * memory; the same params with status 500, or null oldParams, set it to null. In both cases
     * subscribers see null as the new consumer.
     */
    public final void onAuthFailure(OperationFailure reason, AuthenticationParams oldParams) {
        String tag = TAG;
        Logger2.INSTANCE.warn(tag, "Auth failed. Reason: " + reason);
        // Cleared before taking the lock so a later onTokenExpired can start a new refresh block.
        this.refreshing.set(false);
        synchronized (this) {
            AuthState oldState = this.authState;
            Consumer2 oldConsumer = this.consumer;
            AuthenticationParams params = oldParams;
            boolean useOldConsumer = false;
            if (params != null) {
                // The previous consumer is kept only when an auth-code login is rejected with 401
                if (params.getAuthType() == AuthenticationType.AUTH && params.getAuthCode() != null && !StringsKt.isBlank(params.getAuthCode()) && reason.getStatusCode() != null && reason.getStatusCode() == 401) {
                    useOldConsumer = true;
                } else {
                    useOldConsumer = false;
                }
            }
            Consumer2 keptConsumer = null;
            if (useOldConsumer) {
                keptConsumer = oldConsumer;
            }
            this.consumer = keptConsumer;
            this.authState = AuthState.AUTH_FAILED;
            this.authError = reason;
            // Erases the persisted consumer even when the in-memory one is kept.
            this.consumerStorage.saveConsumer(this.brandId, null);
            for (PairListener listener : this.stateListeners) {
                listener.onResultPair(oldState, this.authState, oldConsumer, null);
            }
            for (EventListener listener2 : this.consumerCallbacks) {
                listener2.onEventFailed(reason);
            }
            this.consumerCallbacks.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void onAuthSuccess(Consumer2 newConsumer) {
        String tag = TAG;
        Logger2.INSTANCE.info(tag, "Successfully logged in " + Logger2.INSTANCE.toLogString(newConsumer));
        this.refreshing.set(false);
        synchronized (this) {
            AuthState oldState = this.authState;
            Consumer2 oldConsumer = this.consumer;
            this.authState = AuthState.AUTHENTICATED;
            this.consumer = newConsumer;
            this.authError = null;
            // Persists the consumer only while the brand is registered with ForegroundManager;
            // otherwise the new consumer is held in memory only.
            if (ForegroundManager.getInstance().isBrandRegistered(this.brandId)) {
                String str = this.brandId;
                this.consumerStorage.saveConsumer(str, newConsumer);
            }
            for (PairListener listener : this.stateListeners) {
                listener.onResultPair(oldState, this.authState, oldConsumer, newConsumer);
            }
            for (EventListener listener2 : this.consumerCallbacks) {
                listener2.onEventSingle(newConsumer);
            }
            // Callbacks are one-shot, so the set is emptied after each result.
            this.consumerCallbacks.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Reached from the login listener only when a current consumer with a non-empty id alias
     * differs from the incoming one, so on that path oldConsumer is non-null and the throwNpe
     * branch is not taken.
     */
    public final void onConsumerSwap(Consumer2 newConsumer) {
        String tag = TAG;
        Logger2.INSTANCE.info(tag, "Encountered unexpected consumerId; performing consumer swap from " + Logger2.INSTANCE.toLogString(this.consumer) + " to " + Logger2.INSTANCE.toLogString(newConsumer) + ".");
        this.refreshing.set(false);
        synchronized (this) {
            Consumer2 oldConsumer = this.consumer;
            this.authState = AuthState.AUTHENTICATED;
            this.consumer = newConsumer;
            this.authError = null;
            if (ForegroundManager.getInstance().isBrandRegistered(this.brandId)) {
                String str = this.brandId;
                this.consumerStorage.saveConsumer(str, newConsumer);
            }
            for (PairListener listener : this.stateListeners) {
                // Subscribers see AUTHENTICATED as both old and new state, marking a change of
                // consumer rather than of login state.
                listener.onResultPair(AuthState.AUTHENTICATED, this.authState, oldConsumer, newConsumer);
            }
            for (EventListener listener2 : this.consumerCallbacks) {
                if (oldConsumer == null) {
                    Intrinsics.throwNpe();
                }
                listener2.onEventPair(oldConsumer, newConsumer);
            }
            this.consumerCallbacks.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * The stored consumer is loaded only for a non-empty brandId; an empty one leaves consumer
     * null.
     */
    public ConsumerManager(@NotNull Context appContext, @NotNull String brandId) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        this.authState = AuthState.NOT_AUTHENTICATED;
        // Sets backed by ConcurrentHashMap let listeners be added from other threads while a
        // notification loop is iterating, without ConcurrentModificationException.
        Set<EventListener> newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        Intrinsics.checkExpressionValueIsNotNull(newSetFromMap, "Collections.newSetFromMap(ConcurrentHashMap())");
        this.consumerCallbacks = newSetFromMap;
        Set<PairListener> newSetFromMap2 = Collections.newSetFromMap(new ConcurrentHashMap());
        Intrinsics.checkExpressionValueIsNotNull(newSetFromMap2, "Collections.newSetFromMap(ConcurrentHashMap())");
        this.stateListeners = newSetFromMap2;
        this.refreshing = new AtomicBoolean(false);
        this.appContext = appContext;
        this.brandId = brandId;
        this.consumerStorage = ConsumerStorage.Companion.getInstance(appContext);
        if (brandId.length() > 0) {
            this.consumer = this.consumerStorage.loadConsumer(brandId);
        }
    }

    public synchronized boolean hasConsumer() {
        return this.consumer != null;
    }

    public synchronized void subscribe(@NotNull PairListener subscription) {
        Intrinsics.checkParameterIsNotNull(subscription, "subscription");
        this.stateListeners.add(subscription);
    }

    /**
     * Returns true only if the listener was present.
     */
    public final synchronized boolean unsubscribe(@NotNull PairListener subscription) {
        Intrinsics.checkParameterIsNotNull(subscription, "subscription");
        return this.stateListeners.remove(subscription);
    }

    /**
     * Needs both the AUTHENTICATED state and a consumer; markAuthenticated alone does not make
     * this true while consumer is null.
     */
    public final synchronized boolean isAuthenticated() {
        return this.authState == AuthState.AUTHENTICATED && this.consumer != null;
    }

    @Nullable
    public synchronized Consumer2 getCurrentConsumer() {
        return this.consumer;
    }

    @Nullable
    public final AuthenticationType getStoredAuthType(@NotNull String brandId) {
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        return this.consumerStorage.loadAuthType(brandId);
    }

    /**
     * Calls consumerStorage.clearAll, then resetState, both under the same lock.
     */
    public synchronized void clearSession() {
        this.consumerStorage.clearAll();
        resetState();
    }

    /**
     * Only the first caller while no refresh is pending runs block; two expirations in a row run
     * it once, and the flag stays set until a result handler clears it. Every call still reports
     * EXPIRED to subscribers and fails pending callbacks with TOKEN_EXPIRED and status 401, but
     * the authState field itself is left unchanged.
     */
    public final void onTokenExpired(@NotNull Exception exception, @NotNull Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        Intrinsics.checkParameterIsNotNull(block, "block");
        if (this.refreshing.compareAndSet(false, true)) {
            block.invoke();
        }
        synchronized (this) {
            AuthState oldState = this.authState;
            Consumer2 oldConsumer = this.consumer;
            for (PairListener listener : this.stateListeners) {
                listener.onResultPair(oldState, AuthState.EXPIRED, oldConsumer, null);
            }
            for (EventListener listener2 : this.consumerCallbacks) {
                listener2.onEventFailed(new OperationFailure(AuthErrorType.TOKEN_EXPIRED, exception, 401));
            }
            this.consumerCallbacks.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    public final synchronized void startAuth(@Nullable AuthenticationParams authParams, @Nullable String brandId, @Nullable String brandDisplayName, @Nullable List<String> brandPins, @Nullable String clientId, @Nullable String chosenConnectorId, boolean enableLogging, @Nullable EventListener callback) {
        LoginFlow previousFlow = this.loginFlow;
        if (previousFlow != null) {
            previousFlow.cancel();
            this.loginFlow = null;
        }
        // Captured before switching to AUTH_IN_PROGRESS so subscribers see the real previous
        // state.
        AuthState oldState = this.authState;
        this.authState = AuthState.AUTH_IN_PROGRESS;
        if (callback != null) {
            this.consumerCallbacks.add(callback);
        }

        // Bridges LoginFlow results into the result handlers; onEventPair only checks its
        // arguments and does nothing else.
        EventListener flowListener = new EventListener() {

            @Override
            public void onEventPair(@NotNull Consumer2 oldConsumer, @NotNull Consumer2 newConsumer) {
                Intrinsics.checkParameterIsNotNull(oldConsumer, "oldConsumer");
                Intrinsics.checkParameterIsNotNull(newConsumer, "newConsumer");
            }

            @Override
            public void onEventSingle(@NotNull Consumer2 consumer) {
                Intrinsics.checkParameterIsNotNull(consumer, "consumer");
                // Holding the manager lock across the check and the handler call keeps the current
                // consumer from changing between the comparison and the state update; the handlers
                // lock the same monitor again, which Java allows.
                synchronized(ConsumerManager.this) {
                    if (ConsumerManager.this.consumer != null){
                        Consumer2 currentConsumer = ConsumerManager.this.consumer;
                        if (currentConsumer == null) {
                            Intrinsics.throwNpe();
                        }
                        CharSequence consumerIdAlias = currentConsumer.getConsumerIdAlias();
                        // Compares whole consumer objects with equals, not just their id aliases.
                        boolean idsDiffer = !Intrinsics.areEqual(ConsumerManager.this.consumer, consumer);
                        // Example: a current consumer with a non-empty alias and an unequal
                        // incoming consumer goes to onConsumerSwap; a null or empty alias, or an
                        // equal consumer, goes to onAuthSuccess.
                        if (consumerIdAlias != null && consumerIdAlias.length() != 0 && idsDiffer) {
                            // Handle consumer swap if conditions met
                            ConsumerManager.this.onConsumerSwap(consumer);
                        } else {
                            // Handle as authentication success and call appropriate callbacks
                            ConsumerManager.this.onAuthSuccess(consumer);
                        }
                    } else {
                        // If there is no current consumer, proceed with authentication success handling
                        ConsumerManager.this.onAuthSuccess(consumer);
                    }

                    Unit unit = Unit.INSTANCE;

                }
            }

            @Override
            public void onEventFailed(@NotNull OperationFailure error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // Passes the params of this start call, so the 401 keep-consumer rule in
                // onAuthFailure is judged against them.
                onAuthFailure(error, authParams);
            }

        };

        // The brandId argument goes to LoginFlow alongside this manager's own brandId; the
        // manager's field is not changed.
        LoginFlow newFlow = new LoginFlow(this.appContext, this.brandId, brandId, authParams, brandDisplayName, brandPins, clientId, chosenConnectorId, enableLogging, flowListener);
        newFlow.start();
        // Stored so a later startAuth or resetState can cancel it.
        this.loginFlow = newFlow;

        // Old and new consumer are both the current one, since only the state changed.
        for (PairListener listener : this.stateListeners) {
            listener.onResultPair(oldState, this.authState, this.consumer, this.consumer);

        }
    }

    /**
     * Sets the state without notifying subscribers or touching the consumer.
     */
    public final synchronized void markNotAuthenticated() {
        this.authState = AuthState.NOT_AUTHENTICATED;
    }

    /**
     * Like markNotAuthenticated, no event is sent to subscribers.
     */
    public final synchronized void markAuthenticated() {
        this.authState = AuthState.AUTHENTICATED;
    }
}

/*
 * Records delivery, read and conversation events as JSON strings in a per-brand cache and uploads
 * them to an event manager service. logEvent builds and caches each record. sendCachedLogs reads a
 * brand's cached strings back into JSON and hands them to sendLogs, which resolves the domain,
 * issues an EventManagerRequest and clears that brand's cache on success. Uploads start from a
 * conversation event when a token is set, from setDomain when token and brandId are set, and from
 * the consumer-state listener on authentication. These paths share the token, domain, eventLogs
 * and cache fields.
 */
package SelvoFen.events2;

import SelvoFen.requests.EventManagerRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.callbacks7.PairListener;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;
import SelvoFen.logstore.EventLogCache;
import SelvoFen.chat.Consumer2;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.consumer.ConsumerManager;
import SelvoFen.consumer.PreferenceManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * EventManager logs events and sends them to the event manager service
 */
public class EventManager {

    /**
     * Log tag used by every Logger2 call in this class.
     */
    public static final String TAG = "EventManagerService";

    /**
     * Set by initialize; logEvent stores events under its own brandId argument, while setDomain
     * uses this field when it uploads cached logs.
     */
    public String brandId = "";
    /**
     * When empty, logEvent fills it from preferences and adds it as outboundNumber; once it holds
     * a value, later events carry no outboundNumber at all.
     */
    public String appId = "";
    /**
     * Set by the consumer-state listener on authentication; while empty, conversation events are
     * not sent directly and setDomain does not upload.
     */
    public String token = "";
    /**
     * Empty until setDomain or a sendLogs call, which reads it from app-level preferences and
     * keeps it for later requests.
     */
    public String domain = "";
    /**
     * Added only to conversation events and only when non-empty; setConversationId may also set it
     * to null, which logEvent tolerates.
     */
    public String conversationId = "";

    /**
     * Event types passed on with the logs sent to the event manager.
     * Taken from the authentication params of the authenticated consumer.
     */
    public List<String> eventLogs = null;

    /**
     * Delegates to EventLogCache.clear, whereas a successful upload clears a single brand with
     * clearEvents.
     */
    public final void clearCache() {
        this.cache.clear();
    }

    /**
     * Set only by initialize; while false, logEvent gives the cache the caller's context on each
     * call, since logEvent never sets this flag itself.
     */
    public boolean initialized = false;

    /**
     * Cache of the logged events.
     */
    public EventLogCache cache;

    /**
     * Event manager constructor
     */
    public EventManager() {
        // The cache is created here but receives a Context only later, through initialize or
        // logEvent.
        this.cache = new EventLogCache();
    }

    /**
     * Initialize the EventManager with important information
     *
     * @param applicationContext The current applicationContext.
     * @param brandId            (Current BrandId)
     * @param appId              (Account Specific)
     */
    public final void initialize(@NotNull Context applicationContext, @NotNull String brandId, @NotNull String appId) {
        // This stored brandId is the one setDomain later uses to upload cached logs.
        this.brandId = brandId;
        this.appId = appId;

        // Gives the cache its Context before setting the flag, so later logEvent calls skip their
        // own cache initialization.
        cache.initialize(applicationContext);
        initialized = true;
    }

    /**
     * Log an event using the event manager
     *
     * @param brandId       The account id
     * @param transactionId The transactionId of the event
     * @param event         The type of event. Can either be "read", "delivery" or "conversation"
     * @param context       The current context
     */
    public void logEvent(@NotNull String brandId, @Nullable String transactionId, boolean initialized, @NotNull EventType event, @Nullable String errCode, @Nullable String errMsg, @NotNull Context context) {
        // Exceptions thrown in the body are caught and logged below, so this method reports
        // failures only through the log.
        try {
            if (!this.initialized) {
                this.cache.initialize(context);
            }
            // Events without a transactionId are dropped before any JSON is built, so nothing is
            // cached for them.
            if (transactionId == null || transactionId.length() == 0) {
                Logger2.INSTANCE.debug(TAG, "No transactionId found. Ignore event");
                return;
            }

            // For example, a READ event for brand b1 and transaction t1 yields eventType read, the
            // current time in ms, accountId b1, transactionId t1, channel inapp, v 1.0, reporter
            // mobile_sdk_android, and under value the boolean initialized argument rather than the
            // field.
            JSONObject eventData = new JSONObject();
            eventData.put(KEY_EVENT_TYPE, event.getEventName());
            eventData.put(KEY_TIMESTAMP, System.currentTimeMillis());
            eventData.put(KEY_ACCOUNT_ID, brandId);
            eventData.put(KEY_TRANSACTION_ID, transactionId);
            eventData.put(KEY_CHANNEL, CHANNEL_INAPP);
            eventData.put(KEY_VERSION, API_VERSION);
            eventData.put(KEY_REPORTER, REPORTER_SDK);
            eventData.put(KEY_VALUE, initialized);

            // Preferences are queried with the event's brandId; if nothing is stored, the empty
            // default keeps appId empty and outboundNumber is written as empty, so the lookup
            // repeats on the next event.
            if (appId.length() == 0 && brandId.length() > 0) {
                Logger2.INSTANCE.debug(TAG, "logEvent: Missing appId, trying to get it from shared preference.");
                String appIdFromPreference = PreferenceManager.getInstance().
                        getString("APP_ID_PREFERENCE_KEY", brandId, "");
                appId = appIdFromPreference;
                eventData.put(KEY_OUTBOUND_NUMBER, appId);
            }

            if (event == EventType.CONVERSATION) {
                //add the conversationId for conversation events
                if (conversationId != null && conversationId.length() != 0) {
                    eventData.put(KEY_CONVERSATION_ID, conversationId);
                }
            }

            // Error code and message are optional, and each is added only when non-empty.
            if (errCode != null && errCode.length() != 0) {
                eventData.put(KEY_ERR_CODE, errCode);
            }

            if (errMsg != null && errMsg.length() != 0) {
                eventData.put(KEY_ERR_MSG, errMsg);
            }

            Logger2.INSTANCE.debug(TAG, "Logging event '" + event.getEventName() + "' with transactionId: " + transactionId);

            // Store the data in cache under the brandId
            cache.addEvent(eventData.toString(), brandId);

            //send conversation events directly if a token is available
            if (event == EventType.CONVERSATION &&
                    (token != null && token.length() != 0)) {
                // Only this new event is sent here, and it also stays in the cache; a successful
                // upload then clears every cached event of this brand, including ones logged
                // earlier.
                sendLogs(brandId, this.token, CollectionsKt.mutableListOf(eventData), this.eventLogs);
            }

        } catch (Exception e) {
            // sendLogs catches its own exceptions, so errors reaching here come from the
            // preference lookup, JSON building or caching above.
            Logger2.INSTANCE.error(TAG, ErrorCode.ERR_0000015A, "Failed to log Event Manager event to log preferences");
        }
    }

    /**
     * Send Logs already stored in the cache
     *
     * @param brandId      The account id
     * @param token        The consumer's token
     * @param eventsToSend The event types passed on with the logs
     */
    public final void sendCachedLogs(@NotNull String brandId, @NotNull String token, @Nullable List<String> eventsToSend) {
        //Get all the log entries cached for this brandId
        Set<String> cachedLogsSet = this.cache.getEvents(brandId);
        // A null or empty set means nothing is cached for this brand, and the method returns
        // without a request.
        Collection<String> cachedLogs = cachedLogsSet;
        if (cachedLogs == null || cachedLogs.isEmpty()) {
            Logger2.INSTANCE.info(TAG, "sendLogsToEventManager: No logs found in cache.");
            return;
        }

        // Each cached string is parsed back to JSON; a malformed entry throws
        // IllegalStateException out of this method, which also reaches setDomain and the consumer
        // listener, and nothing is sent.
        List logEntries = new ArrayList();
        for (String log : cachedLogsSet) {
            try {
                logEntries.add(new JSONObject(log));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        // The brand's whole cache goes out in one request; the cache is cleared only in that
        // request's success callback.
        sendLogs(brandId, token, logEntries, eventsToSend);

    }

    /**
     * Checks token and domain, then issues one request for the given entries; failures are logged,
     * not thrown, and the entries remain in the cache.
     */
    public final void sendLogs(String brandId, String token, List<? extends JSONObject> logEntries, List<String> eventsToSend) {

        try {
            // Validate token
            if (token == null || token.length() == 0) {
                Logger2.INSTANCE.error(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to Event Manager. Missing Token");
                return;
            }

            // Validate domain
            if (domain == null || domain.length() == 0) {
                // An empty domain is read from app-level preferences and kept in the field; if it
                // is still empty, nothing is sent and the cached events stay.
                domain = PreferenceManager.getInstance().getString("site_settings_event_manager_domain_preference_key", "appLevelPreferences", null);
                if (domain == null || domain.length() == 0) {
                    Logger2.INSTANCE.error(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to Event Manager. Missing domain");
                    return;
                }
            }

            Logger2.INSTANCE.debug(TAG, "sendLogsToEventManager: Sending logs to event manager....");

            // Captured by the callback so that success clears the same brand's cache.
            final String brandIdSafeCall = brandId;

            // eventsToSend is forwarded as given, including null when no authentication has set
            // eventLogs.
            new EventManagerRequest(this.domain, brandId, token, logEntries, eventsToSend, new ResultCallback2<String, Exception>() {
                @Override
                public void onSuccess(@Nullable String value) {
                    // The success value is used only in the log message.
                    Logger2.INSTANCE.info(TAG, "sendLogsToEventManager: Successfully " + value + " events by event manager. Clear events from cache");
                    //After the events were sent to the event manager service, clear them from the cache
                    cache.clearEvents(brandIdSafeCall);
                }

                @Override
                public void onError(@Nullable Exception exception) {
                    // On error the events stay cached, so a later sendCachedLogs call can send
                    // them again.
                    Logger2.INSTANCE.error(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to event manager. {" + exception + "}");
                }
            }).execute();


        } catch (Exception e) {
            Logger2.INSTANCE.error(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to event manager. {" + e + "}");
        }
    }

    /**
     * Sets the conversationId used for the current conversation
     *
     * @param conversationId The conversation id
     * @return this
     */
    @NotNull
    public final EventManager setConversationId(@Nullable String conversationId) {
        // A null value is allowed; logEvent then adds no conversationId.
        this.conversationId = conversationId;
        return this;
    }

    /**
     * Set the Event Manager Domain
     *
     * @param domain The event manager domain
     */
    public final void setDomain(@Nullable String domain) {
        // Acts when the stored domain is empty or differs from the new one: with domain a,
        // setDomain(a) does nothing, while setDomain(b) replaces it and may upload.
        if (this.domain == null || this.domain.length() == 0||!(Intrinsics.areEqual(this.domain, domain))) {
            this.domain = domain;
            // Cached logs go out with the brandId from initialize and the token from the last
            // authentication.
            if (this.token != null && this.token.length() != 0 && brandId != null &&brandId.length() != 0) {
                this.sendCachedLogs(this.brandId, this.token, this.eventLogs);
            }
        }
    }

    /**
     * Each transition to AUTHENTICATED with a consumer that has a brandId and token stores that
     * token and its event types, then flushes the consumer brand's cache.
     */
    public final void subscribeToConsumerState(@NotNull ConsumerManager consumerManager) {
        consumerManager.subscribe(new PairListener() {
            @Override
            public void onResultPair(@NotNull ConsumerManager.AuthState oldState, @NotNull ConsumerManager.AuthState newState, @Nullable Consumer2 oldConsumer, @Nullable Consumer2 newConsumer) {
                // Other states, and consumers missing a brandId or token, leave token and
                // eventLogs unchanged.
                if (newState == ConsumerManager.AuthState.AUTHENTICATED &&
                        (newConsumer != null ? newConsumer.getBrandId() : null) != null && newConsumer.getLpToken() != null) {
                    token = newConsumer.getLpToken();
                    AuthenticationParams authParams = newConsumer.getAuthenticationParams();
                    // The event type list is taken from getCertificatePins of the authentication
                    // params, or is null when the consumer has none.
                    eventLogs = authParams != null ? authParams.getCertificatePins() : null;
                    // Uses the consumer's brandId rather than the brandId field set by initialize.
                    sendCachedLogs(newConsumer.getBrandId(), token, eventLogs);
                }
            }
        });
    }

    /**
     * Has no state or methods; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // COMPANION is created once, when the class is loaded.
        COMPANION = new Companion(null);
    }

    /**
     * Fixed values that logEvent writes into every event record.
     */
    public static final String CHANNEL_INAPP = "inapp";
    public static final String API_VERSION = "1.0";
    public static final String REPORTER_SDK = "mobile_sdk_android";
    /**
     * JSON keys of an event record; the conversation and error keys appear only when their values
     * are set, and outboundNumber only when appId had to be looked up.
     */
    public static final String KEY_EVENT_TYPE = "eventType";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_ACCOUNT_ID = "accountId";
    public static final String KEY_TRANSACTION_ID = "transactionId";
    public static final String KEY_OUTBOUND_NUMBER = "outboundNumber";
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_VERSION = "v";
    public static final String KEY_REPORTER = "reporter";
    public static final String KEY_VALUE = "value";
    public static final String KEY_CONVERSATION_ID = "conversationId";
    public static final String KEY_ERR_CODE = "errCode";
    public static final String KEY_ERR_MSG = "errMsg";
    public static final EventManager.Companion COMPANION;

    /**
     * Static accessors that read or replace eventLogs, cache and token on the instance passed in.
     */
    public static final /* synthetic */ List access$getEventLogs(EventManager $this) {
        return $this.eventLogs;
    }

    public static final /* synthetic */ EventLogCache access$getCache(EventManager $this) {
        return $this.cache;
    }

    public static final /* synthetic */ String access$getToken(EventManager $this) {
        return $this.token;
    }

    public static final /* synthetic */ void access$setEventLogs(EventManager $this, List eventLogs) {
        $this.eventLogs = eventLogs;
    }

    public static final /* synthetic */ void access$setCache(EventManager $this, EventLogCache cache) {
        $this.cache = cache;
    }

    public static final /* synthetic */ void access$setToken(EventManager $this, String token) {
        $this.token = token;
    }
}

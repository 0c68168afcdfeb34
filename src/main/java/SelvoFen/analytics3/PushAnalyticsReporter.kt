/*
 * Turns each SDK API call into one analytics event. Each method picks an event type, wraps its
 * arguments in EventProperty key/value pairs named by the companion constants, and hands a single
 * AnalyticsEvent to the service's r method. Every method that takes an appId first passes it to
 * the service's u method, so u always runs before r within a call. showConversation and initialize
 * take no appId and skip that step, and handlePush also passes a Context to t between the two. The
 * reporter keeps no state of its own beyond the injected service.
 */
package SelvoFen.analytics3

import SelvoFen.Infra.ChatRoutingMode
import SelvoFen.Infra.PushPlatform
import SelvoFen.VirtualWalletGrowth.AnalyticsEvent
import SelvoFen.analytics2.AnalyticsService
import SelvoFen.analytics2.ApiVersion
import SelvoFen.analytics2.EventProperty
import SelvoFen.analytics2.EventTypes.EventType.*
import SelvoFen.authentication3.AuthenticationType
import SelvoFen.logging3.LogLevel
import android.content.Context

/**
 * Reports SDK API calls, with their properties, to the analytics service.
 */
open class PushAnalyticsReporter(@JvmField val analyticsService: AnalyticsService) {

    /**
     * Reports both reading and changing the log level: isGet picks GET_LOG_LEVEL or SET_LOG_LEVEL,
     * and both carry the same log_level property. A null logLevel goes through the safe call, so
     * the property is sent with a null value rather than being left out.
     */
    open fun sendLogLevel(
        appId: String?,
        logLevel: LogLevel?,
        isGet: Boolean
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            if (isGet) AnalyticsEvent(
                GET_LOG_LEVEL,
                EventProperty(logLevelKey, logLevel?.apiName)
            ) else AnalyticsEvent(SET_LOG_LEVEL, EventProperty(logLevelKey, logLevel?.apiName))
        )
    }

    /**
     * Builds its property list in steps because two properties are optional; the outbound-campaign
     * flag and api_version are always present.
     */
    open fun sendPushNotificationTapped(
        version: ApiVersion,
        appId: String?,
        outboundCampaign: Boolean,
        serviceName: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        val eventProperties: ArrayList<EventProperty<*>> = arrayListOf(
            EventProperty(isOutboundCampaignPushKey, outboundCampaign),
            EventProperty(apiVersionKey, version.value)
        )

        // isNullOrEmpty rejects both null and empty text, so a serviceName of "" adds nothing,
        // just as null does.
        if (!serviceName.isNullOrEmpty()) {
            eventProperties.add(
                EventProperty(
                    backendServiceKey,
                    serviceName
                )
            )
        }

        // Unlike sendUserProfile and the other fixed-shape methods, a null or empty error is left
        // out entirely here rather than sent as a null value.
        if (!error.isNullOrEmpty()) {
            eventProperties.add(EventProperty(errorKey, error))
        }

        // The spread operator turns the list into the vararg properties; for example, serviceName
        // null and error "timeout" yield three properties in the order is_outbound_campaign_push,
        // api_version, error.
        val callEvent = AnalyticsEvent(
            SET_PUSH_NOTIFICATIOM_TAPPED,
            *eventProperties.toTypedArray()
        )
        analyticsService.r(callEvent)
    }

    /**
     * Sends only presence flags for the profile fields, never their values, plus the API version
     * and error. The error property is attached even when it is null. appId itself goes only to u
     * and is not an event property, so hasAppId is whatever the caller passes.
     */
    open fun sendUserProfile(
        version: ApiVersion,
        appId: String?,
        hasAppId: Boolean,
        hasFirstName: Boolean,
        hasLastName: Boolean,
        hasPhoneNumber: Boolean,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                SET_USER_PROFILE,
                EventProperty(apiVersionKey, version.value),
                EventProperty(hasAppIdKey, hasAppId),
                EventProperty(hasFirstNameKey, hasFirstName),
                EventProperty(hasLastNameKey, hasLastName),
                EventProperty(hasPhoneNumberKey, hasPhoneNumber),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * startupTime is forwarded unchanged as startup_time; no unit conversion happens here.
     */
    open fun sendShutdown(
        version: ApiVersion,
        startupTime: Long,
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                SHUTDOWN,
                EventProperty(apiVersionKey, version.value),
                EventProperty(startupTimeKey, startupTime),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * hasAppId is reported exactly as given and is not derived from appId, which only goes to u.
     */
    open fun sendUnregisterPusher(
        version: ApiVersion,
        appId: String?,
        hasAppId: Boolean,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                UNREGISTER_PUSHER,
                EventProperty(apiVersionKey, version.value),
                EventProperty(hasAppIdKey, hasAppId),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * Carries no api_version. The AuthenticationType object itself, possibly null, is the property
     * value, whereas the log-level methods send logLevel?.apiName instead of the object.
     */
    open fun sendUpdateTokenInBackground(
        authType: AuthenticationType?,
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                UPDATE_TOKEN_IN_BACKGROUND,
                EventProperty(authTypeKey, authType),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * The check methods and clearHistory share one shape: a single error property that is present
     * even when error is null.
     */
    open fun checkActiveConversation(
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                CHECK_ACTIVE_CONVERSATION,
                EventProperty(errorKey, error)
            )
        )
    }

    open fun checkAgentId(
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(CHECK_AGENT_ID, EventProperty(errorKey, error)))
    }

    open fun checkConversationMarkedUrgent(
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                CHECK_CONVERSATION_MARKED_URGENT, EventProperty(
                    errorKey,
                    error
                )
            )
        )
    }

    open fun clearHistory(
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                CLEAR_HISTORY, EventProperty(
                    errorKey,
                    error
                )
            )
        )
    }

    /**
     * Takes no appId, so u is not called. hostControlled alone decides which of the two event
     * types is sent, and the properties are identical in both cases. This method is not open, so a
     * subclass cannot override it.
     */
    fun showConversation(
        version: ApiVersion,
        authType: AuthenticationType?,
        hasCampaignInfo: Boolean,
        hostControlled: Boolean,
        error: String?
    ) {
        val eventType = if (hostControlled) SHOW_CONVERSATION_HOST_CONTROL
        else SHOW_CONVERSATION_LP_CONTROL

        analyticsService.r(
            AnalyticsEvent(
                eventType, EventProperty(apiVersionKey, version.value),
                EventProperty(authTypeKey, authType),
                EventProperty(hasCampaignInfoKey, hasCampaignInfo),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * The three snapshot methods differ only in their event type; each reports the requested
     * level's apiName, or null when logLevel is null.
     */
    open fun getLogSnapshot(appId: String?, logLevel: LogLevel?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(GET_LOG_SNAPSHOT, EventProperty(logLevelKey, logLevel?.apiName)))
    }

    open fun getLogSnapshotBlock(appId: String?, logLevel: LogLevel?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(GET_LOG_SNAPSHOT_BLOCK, EventProperty(logLevelKey, logLevel?.apiName)))
    }

    open fun getLogSnapshotString(appId: String?, logLevel: LogLevel?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(GET_LOG_SNAPSHOT_STRING, EventProperty(logLevelKey, logLevel?.apiName)))
    }

    /**
     * The version string goes under lp_sdk_version, a key separate from api_version, which the
     * other methods fill from ApiVersion.value.
     */
    open fun getSdkVersion(appId: String?, version: String?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(GET_SDK_VERSION, EventProperty(lpSdkVersionKey, version)))
    }

    /**
     * Always sends five properties (api_version, auth_type, is_callback_listener, has_app_id and
     * error), with error included even when it is null.
     */
    fun getUnreadMessagesCount(
        version: ApiVersion,
        appId: String?,
        hasAppId: Boolean,
        authType: AuthenticationType?,
        isCallbackListener: Boolean,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                GET_UNREAD_MESSAGES_COUNT,
                EventProperty(apiVersionKey, version.value),
                EventProperty(authTypeKey, authType),
                EventProperty(isCallbackListenerKey, isCallbackListener),
                EventProperty(hasAppIdKey, hasAppId),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * Uses the same optional-property pattern as sendPushNotificationTapped, but with
     * show_notification and richContent added to the fixed part. An event therefore has four to
     * six properties; for example, a non-empty serviceName with a null error gives five.
     */
    fun handlePush(
        version: ApiVersion,
        applicationContext: Context?,
        appId: String?,
        showNotification: Boolean,
        outboundCampaign: Boolean,
        serviceName: String?,
        error: String?,
        hasRichContent: Boolean
    ) {
        analyticsService.u(appId)
        // The Context, which may be null, goes to t after u and before the event is built; no
        // other method here passes a Context.
        analyticsService.t(applicationContext)
        val eventProperties: ArrayList<EventProperty<*>> = arrayListOf(
            EventProperty(isOutboundCampaignPushKey, outboundCampaign),
            EventProperty(apiVersionKey, version.value),
            EventProperty(showNotificationKey, showNotification),
            EventProperty(richContentKey, hasRichContent)
        )

        if (!serviceName.isNullOrEmpty()) {
            eventProperties.add(
                EventProperty(
                    backendServiceKey,
                    serviceName
                )
            )
        }

        if (!error.isNullOrEmpty()) {
            eventProperties.add(EventProperty(errorKey, error))
        }

        val callEvent = AnalyticsEvent(
            HANDLE_PUSH,
            *eventProperties.toTypedArray()
        )
        analyticsService.r(callEvent)
    }

    open fun hideConversation(
        version: ApiVersion,
        authType: AuthenticationType?,
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                HIDE_CONVERSATION,
                EventProperty(apiVersionKey, version.value),
                EventProperty(authTypeKey, authType),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * Like showConversation, this method takes no appId and so skips u, sending only the version,
     * the startup time and the error.
     */
    fun initialize(version: ApiVersion, startupTime: Long, error: String?) {
        analyticsService.r(
            AnalyticsEvent(
                INITIALIZE,
                EventProperty(apiVersionKey, version.value),
                EventProperty(startupTimeKey, startupTime),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * Reports only the flag value, with no error property.
     */
    open fun isDebuggable(appId: String?, debuggable: Boolean) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(IS_DEBUGGABLE, EventProperty(debuggableKey, debuggable)))
    }

    open fun isPusherRegistered(
        authType: AuthenticationType?,
        hasNotificationToken: Boolean,
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                IS_PUSHER_REGISTERED,
                EventProperty(authTypeKey, authType),
                EventProperty(hasNotificationTokenKey, hasNotificationToken),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * LOGGING_CLEAR_HISTORY is the one event in this class sent with no properties at all.
     */
    open fun loggingClearHistory(appId: String?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(LOGGING_CLEAR_HISTORY))
    }

    /**
     * Builds four fixed properties, then adds push_unregister_type and error only when they carry
     * text, so the event has four to six properties.
     */
    fun logout(
        version: ApiVersion,
        appId: String?,
        executionTime: Long,
        hasAppId: Boolean,
        forceLogout: Boolean,
        pushUnregisterType: ChatRoutingMode?,
        error: String?
    ) {
        analyticsService.u(appId)
        val eventProperties: ArrayList<EventProperty<*>> = arrayListOf(
            EventProperty(apiVersionKey, version.value),
            EventProperty(executionTimeKey, executionTime),
            EventProperty(hasAppIdKey, hasAppId),
            EventProperty(forceLogoutKey, forceLogout)
        )

        // The safe call makes a null pushUnregisterType read as a null name, which isNullOrEmpty
        // treats the same as an empty one. Only the name string is sent, not the object.
        if (!pushUnregisterType?.name.isNullOrEmpty()) {
            eventProperties.add(
                EventProperty(
                    pushUnregisterTypeKey,
                    pushUnregisterType?.name
                )
            )
        }

        if (!error.isNullOrEmpty()) {
            eventProperties.add(EventProperty(errorKey, error))
        }

        val callEvent = AnalyticsEvent(
            LOGOUT,
            *eventProperties.toTypedArray()
        )
        analyticsService.r(callEvent)
    }

    /**
     * markUrgent only selects between the urgent and normal event types; both carry just the error
     * property.
     */
    open fun markConversation(
        markUrgent: Boolean,
        appId: String?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            if (markUrgent) AnalyticsEvent(
                MARK_CONVERSATION_URGENT,
                EventProperty(errorKey, error)
            ) else AnalyticsEvent(
                MARK_CONVERSATION_NORMAL,
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * Not open; reports version, auth type and error, with error included even when it is null.
     */
    fun reconnect(
        version: ApiVersion,
        appId: String?,
        authType: AuthenticationType?,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                RECONNECT,
                EventProperty(apiVersionKey, version.value),
                EventProperty(authTypeKey, authType),
                EventProperty(errorKey, error)
            )
        )
    }

    /**
     * pushType is non-nullable and is reported through its platform value; the auth type, by
     * contrast, may be null.
     */
    fun registerPusher(
        version: ApiVersion,
        appId: String?,
        pushType: PushPlatform,
        authType: AuthenticationType?,
        hasNotificationToken: Boolean,
        error: String?
    ) {
        analyticsService.u(appId)
        analyticsService.r(
            AnalyticsEvent(
                REGISTER_PUSHER,
                EventProperty(apiVersionKey, version.value),
                EventProperty(authTypeKey, authType),
                EventProperty(pushPlatformKey, pushType.platform),
                EventProperty(hasNotificationTokenKey, hasNotificationToken),
                EventProperty(errorKey, error)
            )
        )
    }

    open fun resolveConversation(appId: String?, error: String?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(RESOLVE_CONVERSATION, EventProperty(errorKey, error)))
    }

    /**
     * When isSet is false, REMOVE_CALLBACK is sent with only the error, so isCallbackListener is
     * ignored for removals.
     */
    open fun setCallback(
        appId: String?,
        isCallbackListener: Boolean,
        error: String?,
        isSet: Boolean
    ) {
        analyticsService.u(appId)
        if (isSet) {
            analyticsService.r(
                AnalyticsEvent(
                    SET_CALLBACK,
                    EventProperty(isCallbackListenerKey, isCallbackListener),
                    EventProperty(errorKey, error)
                )
            )
        } else {
            analyticsService.r(AnalyticsEvent(REMOVE_CALLBACK, EventProperty(errorKey, error)))
        }
    }

    /**
     * Reports only the masking flag, with no error property.
     */
    open fun setDataMasking(appId: String?, dataMasking: Boolean) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(SET_DATA_MASKING, EventProperty(dataMaskingKey, dataMasking)))
    }

    /**
     * The three image-service setters each send only an error property, under their own event
     * types.
     */
    open fun setImageServiceDownloadNotificationBuilder(appId: String?, error: String?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(SET_IMAGE_SERVICE_DOWNLOAD_NOTIFICATION_BUILDER, EventProperty(errorKey, error)))
    }

    open fun setImageServicePendingIntent(appId: String?, error: String?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(SET_IMAGE_SERVICE_PENDING_INTENT, EventProperty(errorKey, error)))
    }

    open fun setImageServiceUploadNotificationBuilder(appId: String?, error: String?) {
        analyticsService.u(appId)
        analyticsService.r(AnalyticsEvent(SET_IMAGE_SERVICE_UPLOPAD_NOTIFICATION_BUILDER, EventProperty(errorKey, error)))
    }

    /**
     * Property names shared by the methods above. Changing a value here renames that property in
     * every event that uses the key.
     */
    companion object {
        const val apiVersionKey = "api_version"
        const val startupTimeKey = "startup_time"
        const val executionTimeKey = "execution_time"
        const val authTypeKey = "auth_type"
        const val hasCampaignInfoKey = "has_campaign_info"
        const val hasNotificationTokenKey = "has_notification_token"
        const val hasAppIdKey = "has_app_id"
        const val showNotificationKey = "show_notification"
        const val isOutboundCampaignPushKey = "is_outbound_campaign_push"
        /**
         * Unlike the other keys, this value is in camel case, and it is sent exactly as spelled.
         */
        const val richContentKey = "richContent"
        const val backendServiceKey = "backend_service"
        const val forceLogoutKey = "force_logout"
        const val pushUnregisterTypeKey = "push_unregister_type"
        const val pushPlatformKey = "push_platform"
        const val errorKey = "error"
        const val debuggableKey = "debuggable"
        const val dataMaskingKey = "data_masking"
        const val hasFirstNameKey = "has_first_name"
        const val hasLastNameKey = "has_last_name"
        const val hasPhoneNumberKey = "has_phone_number"
        const val isCallbackListenerKey = "is_callback_listener"
        const val logLevelKey = "log_level"
        const val lpSdkVersionKey = "lp_sdk_version"
    }
}

/*
 * Forwards analytics and push calls from app code to Analytics.ScreenTracker.instance, holding no
 * state of its own beyond the singleton. Holder builds the single facade, and
 * Companion.getInstance reaches it through a Kotlin Lazy whose initializer, InstanceInitializer,
 * returns that same Holder instance. Most methods pass their arguments straight through. Some
 * first check the version argument, reduce AuthenticationParams to its auth type, convert a long
 * with LongConverter, resolve a value through ConversationSession, or derive flags from a push
 * message or the launching Activity's intent.
 */
package SelvoFen.push2;

import SelvoFen.Infra.CampaignInfo;
import SelvoFen.Infra.ChatRoutingMode;
import SelvoFen.Infra.PushPlatform;
import SelvoFen.analytics.Analytics;
import SelvoFen.auth3.ApiVersion;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.authentication3.AuthenticationType;
import SelvoFen.chat.PushMessage;
import SelvoFen.conversion.LongConverter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.logging3.LogLevel;
import SelvoFen.logstore.ConversationSession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class PushSdkFacade {
    /**
     * Kotlin companion holder; getInstance on it is the lazy route to the singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Built in the static block with LazyKt.lazy, whose default mode is synchronized, so the
     * initializer runs at most once and later reads return the cached Holder instance.
     */
    @NotNull
    public static final Lazy instanceLazy;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final PushSdkFacade getInstance() {
            // The first call runs InstanceInitializer, which reads Holder's eagerly built
            // instance.
            Lazy lazy = PushSdkFacade.getInstanceLazy();
            Companion companion = PushSdkFacade.Companion;
            return (PushSdkFacade) lazy.getValue();
        }
    }

    /**
     * The marker is ignored; Holder builds its instance through this constructor.
     */
    public PushSdkFacade(DefaultConstructorMarker marker) {
        this();
    }

    static {
        // Creating the Lazy here does not build the facade yet; that happens when Holder is first
        // initialized.
        instanceLazy = LazyKt.lazy(InstanceInitializer.INSTANCE);
    }

    public PushSdkFacade() {
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Forwards its arguments unchanged to the shared tracker, like most of the setters and log
     * methods below.
     */
    public void setAttributeString(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.setAttributeString(str, str2);
    }

    public void setAttributeDate(@Nullable String str, @Nullable LogLevel logLevel, boolean z) {
        Analytics.ScreenTracker.instance.setAttributeDate(str, logLevel, z);
    }

    public void setVersionedValue(@NotNull ApiVersion version, @Nullable String str, @Nullable String str2, @Nullable String str3) {
        String str4;
        // Throws if version is null, before anything is forwarded; the other versioned methods
        // check it the same way.
        Intrinsics.checkParameterIsNotNull(version, "version");
        // Resolution runs only when both strings are present. The forwarded flag is true only for
        // a non-empty resolved value: for example, a null str2 gives a null str4 and false, and an
        // empty resolved string is forwarded with false.
        if (!(str2 == null || str == null)) {
            str4 = ConversationSession.instance.resolve(str2, str);
        } else {
            str4 = null;
        }
        Analytics.ScreenTracker.instance.setVersionedValue(version, str, !(str4 == null || str4.length() == 0), str4, str3);
    }

    public void setVersionedFlags(@NotNull ApiVersion version, @Nullable String str, boolean z, boolean z2, boolean z3, boolean z4, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Analytics.ScreenTracker.instance.setVersionedFlags(version, str, z, z2, z3, z4, str2);
    }

    public void setVersionedLong(@NotNull ApiVersion version, long j, @Nullable String str, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Analytics.ScreenTracker.instance.setVersionedLong(version, j, str, str2);
    }

    public void setVersionedBoolean(@NotNull ApiVersion version, @Nullable String str, boolean z, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Analytics.ScreenTracker.instance.setVersionedBoolean(version, str, z, str2);
    }

    public void setAccountValue(@Nullable AuthenticationParams authenticationParams, @Nullable String str, @Nullable String str2) {
        // Only the auth type reaches the tracker, and null params become a null type; later
        // methods reduce AuthenticationParams the same way.
        Analytics.ScreenTracker.instance.setAccountValue(authenticationParams != null ? authenticationParams.getAuthType() : null, str, str2);
    }

    public void setPreference(@Nullable String str, boolean z, @Nullable String str2, boolean z2) {
        Analytics.ScreenTracker.instance.setPreference(str, z, str2, z2);
    }

    public void logEventString(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.logEventString(str, str2);
    }

    public void logEventPair(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.logEventPair(str, str2);
    }

    public void logEventAlt(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.logEventAlt(str, str2);
    }

    public void logEventThird(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.logEventThird(str, str2);
    }

    public void setUserChannel(@NotNull ApiVersion version, @Nullable AuthenticationParams authenticationParams, boolean z, boolean z2, @Nullable String str) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Analytics.ScreenTracker.instance.setUserChannel(version, authenticationParams != null ? authenticationParams.getAuthType() : null, z, z2, str);
    }

    public void trackDate(@Nullable String str, @Nullable LogLevel logLevel) {
        Analytics.ScreenTracker.instance.trackDate(str, logLevel);
    }

    public void trackDateAlt(@Nullable String str, @Nullable LogLevel logLevel) {
        Analytics.ScreenTracker.instance.trackDateAlt(str, logLevel);
    }

    public void trackDateThird(@Nullable String str, @Nullable LogLevel logLevel) {
        Analytics.ScreenTracker.instance.trackDateThird(str, logLevel);
    }

    public void setSessionName(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.setSessionName(str, str2);
    }

    public void logPushEvent(@NotNull ApiVersion version, @Nullable String str, boolean z, @Nullable AuthenticationParams authenticationParams, boolean z2, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Analytics.ScreenTracker.instance.logPushEvent(version, str, z, authenticationParams != null ? authenticationParams.getAuthType() : null, z2, str2);
    }

    public void handlePushMessage(@NotNull ApiVersion version, @Nullable Context context, @Nullable String str, boolean z, @Nullable PushMessage pushMessage, @Nullable String str2) {
        String str3;
        boolean z2;
        String str4;
        Intrinsics.checkParameterIsNotNull(version, "version");
        // Every value derived below tolerates a null push message: the backend service becomes
        // null and both flags become false.
        if (pushMessage != null) {
            str3 = pushMessage.getBackendService();
        } else {
            str3 = null;
        }
        // The tracker receives the application context rather than the given one; a null context
        // stays null.
        Context applicationContext = context != null ? context.getApplicationContext() : context;
        boolean z3 = false;
        if ((pushMessage != null ? pushMessage.getCampaignInfo() : null) != null) {
            CampaignInfo campaignInfo = pushMessage.getCampaignInfo();
            // Throws if the second getCampaignInfo call returns null after the first one returned
            // a value.
            Intrinsics.checkExpressionValueIsNotNull(campaignInfo, "pushMessage.campaignInfo");
            z2 = campaignInfo.isActive();
        } else {
            z2 = false;
        }
        if (pushMessage != null) {
            str4 = pushMessage.getSessionId();
        } else {
            str4 = null;
        }
        // This flag records only that a session id exists; the id itself is not forwarded.
        if (str4 != null) {
            z3 = true;
        }
        Analytics.ScreenTracker.instance.handlePushMessage(version, applicationContext, str, z, z2, str3, str2, z3);
    }

    public void handleIntentPush(@NotNull ApiVersion version, @Nullable Activity activity, @Nullable String str) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intent intent;
        // Auth params come from the parcelable extra under auth_key and the brand from the string
        // extra brand_id; a null activity or intent leaves both null.
        AuthenticationParams authenticationParams = (activity == null || (intent = activity.getIntent()) == null) ? null : (AuthenticationParams) intent.getParcelableExtra("auth_key");
        Intent intent2;
        String brandId = (activity == null || (intent2 = activity.getIntent()) == null) ? null : intent2.getStringExtra("brand_id");
        Analytics.ScreenTracker.instance.handleIntentPush(version, authenticationParams != null ? authenticationParams.getAuthType() : null, brandId, str);
    }

    public void setLongValue(@NotNull ApiVersion version, long j, @Nullable String str) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        // The long passes through LongConverter before forwarding, as it also does in
        // setComplexEvent.
        Analytics.ScreenTracker.instance.setLongValue(version, LongConverter.INSTANCE.convert(j), str);
    }

    public void setFlag(@Nullable String str, boolean z) {
        Analytics.ScreenTracker.instance.setFlag(str, z);
    }

    public void setRecord(@Nullable AuthenticationType authenticationType, boolean z, @Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.setRecord(authenticationType, z, str, str2);
    }

    public void setSingle(@Nullable String str) {
        Analytics.ScreenTracker.instance.setSingle(str);
    }

    public void setComplexEvent(@NotNull ApiVersion version, @Nullable String str, long j, boolean z, boolean z2, @Nullable ChatRoutingMode chatRoutingMode, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        // Same LongConverter step as setLongValue; the routing mode is forwarded as given, even
        // when null.
        Analytics.ScreenTracker.instance.setComplexEvent(version, str, LongConverter.INSTANCE.convert(j), z, z2, chatRoutingMode, str2);
    }

    public void setBoolEvent(boolean z, @Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.setBoolEvent(z, str, str2);
    }

    public void setLabelledEvent(@NotNull ApiVersion version, @Nullable String str, @Nullable AuthenticationParams authenticationParams, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Analytics.ScreenTracker.instance.setLabelledEvent(version, str, authenticationParams != null ? authenticationParams.getAuthType() : null, str2);
    }

    public void sendPushEvent(@NotNull ApiVersion version, @NotNull String brandId, @NotNull PushPlatform pushType, @Nullable AuthenticationParams authenticationParams, boolean z, @Nullable String str2) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        // Unlike most methods here, brandId and pushType must also be non-null, or this throws
        // before forwarding.
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        Intrinsics.checkParameterIsNotNull(pushType, "pushType");
        Analytics.ScreenTracker.instance.sendPushEvent(version, brandId, pushType, authenticationParams != null ? authenticationParams.getAuthType() : null, z, str2);
    }

    public void setNamedValue(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.setNamedValue(str, str2);
    }

    public void setNamedFlag(@Nullable String str, boolean z) {
        Analytics.ScreenTracker.instance.setNamedFlag(str, z);
    }

    public void setTagged(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.setTagged(str, str2);
    }

    public void setTagPair(@Nullable String str, @Nullable String str2) {
        Analytics.ScreenTracker.instance.setTagPair(str, str2);
    }

    /**
     * Holds the one facade instance, created eagerly when this class is first initialized;
     * INSTANCE gives Kotlin-style object access to getInstance.
     */
    public static final class Holder {
        @NotNull
        public static final PushSdkFacade instance = new PushSdkFacade(null);
        public static final Holder INSTANCE = new Holder();

        @NotNull
        public final PushSdkFacade getInstance() {
            return instance;
        }
    }
}

/*
 * Holds app-wide Pinpoint session state in static fields: whether Pinpoint is enabled and its SDK
 * initialized, the session id and session object, the remote configuration, the login timeout and
 * two flags. INSTANCE offers getters and setters over these fields. The fields are also public, so
 * any code can set them directly, and every reader sees the same values. getEncodedSessionId turns
 * the raw id, or a fallback, into trimmed Base64. getSessionIdSeparator picks its character from
 * the early notify flag.
 */
package SelvoFen.mobileaccept.pinpoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.util.Base64;

import com.sytarix.mbl.android.lib.tas.models.pinpoint.configuration.PinpointOSConfiguration;
import com.talratia.tas.TAS_OBJECT_REF;

/* Manager class for keeping track of the current state of pinpoint session.
 *
 */
public final class PinpointSessionState {
    @NotNull
    public static final PinpointSessionState INSTANCE = new PinpointSessionState();
    /**
     * Starts false, so isSessionStarted reports false until setPinpointEnabled(true) is called.
     */
    public static boolean pinpointEnabled = false;
    /**
     * Null means no session id yet; getEncodedSessionId then falls back to "Android".
     */
    @Nullable
    public static String pinpointSessionId = null;
    @NotNull
    public static TAS_OBJECT_REF sessionObject = new TAS_OBJECT_REF();
    @Nullable
    public static PinpointOSConfiguration remoteConfig = null;
    public static boolean sdkInitialized = false;
    /**
     * Default value until setLoginTimeout replaces it.
     */
    public static int loginTimeout = 3000;
    /**
     * Not initialized explicitly, so it is false by default, which makes the separator "@".
     */
    public static boolean earlyNotifyEnabled;
    /**
     * Whether a remotely loaded Pinpoint configuration is in use.
     */
    public static boolean usingRemotePinpointConfig = false;

    /**
     * @return pinpoint session id (or "Android" when unset) in UTF-8, base64 encoded and trimmed
     */
    @NotNull
    public final String getEncodedSessionId() {
        String str;
        // A null id is replaced by the literal "Android", so an unset id still yields a non-empty
        // result.
        if (pinpointSessionId == null) {
            str = "Android";
        } else {
            str = pinpointSessionId;
        }
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Flag 0 is Base64.DEFAULT, which ends the output with a line break and wraps every 76
        // characters; "Android" is 7 bytes and becomes 12 characters ending in "==", followed by a
        // newline.
        String encodeToString = Base64.encodeToString(bytes, 0);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        // trim removes the trailing newline and other edge whitespace; an id longer than 57 bytes
        // encodes to more than 76 characters, and the inner line break stays.
        return StringsKt.trim(encodeToString).toString();
    }

    public final boolean isPinpointEnabled() {
        return pinpointEnabled;
    }

    /** A Pinpoint session runs once Pinpoint is enabled; the splash screen asks it this way. */
    public final boolean isSessionStarted() {
        return isPinpointEnabled();
    }

    /**
     * Returns the encoded form, not the raw id; getPinpointSessionId gives the value as stored.
     */
    public final String getSessionId() {
        return getEncodedSessionId();
    }

    @Nullable
    public final String getPinpointSessionId() {
        return pinpointSessionId;
    }

    @NotNull
    public final String getSessionIdSeparator() {
        // "_" when early notify is on, "@" otherwise, which is the default.
        return earlyNotifyEnabled ? "_" : "@";
    }

    @NotNull
    public final TAS_OBJECT_REF getSessionObject() {
        return sessionObject;
    }

    @Nullable
    public final PinpointOSConfiguration getRemoteConfig() {
        return remoteConfig;
    }

    public final boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public final int getLoginTimeout() {
        return loginTimeout;
    }

    public final boolean isEarlyNotifyEnabled() {
        return earlyNotifyEnabled;
    }

    public final boolean isUsingRemotePinpointConfig() {
        return usingRemotePinpointConfig;
    }

    public final void setPinpointEnabled(boolean z) {
        pinpointEnabled = z;
    }

    public final void setPinpointSessionId(@Nullable String str) {
        pinpointSessionId = str;
    }

    public final void setSessionObject(@NotNull TAS_OBJECT_REF tas_object_ref) {
        // Rejects null and keeps sessionObject non-null, which toString relies on when it reads
        // the object's value.
        Intrinsics.checkNotNullParameter(tas_object_ref, "<set-?>");
        sessionObject = tas_object_ref;
    }

    public final void setRemoteConfig(@Nullable PinpointOSConfiguration pinpointOSConfiguration) {
        remoteConfig = pinpointOSConfiguration;
    }

    public final void setSdkInitialized(boolean z) {
        sdkInitialized = z;
    }

    public final void setLoginTimeout(int i) {
        loginTimeout = i;
    }

    public final void setEarlyNotifyEnabled(boolean z) {
        earlyNotifyEnabled = z;
    }

    public final void setUsingRemotePinpointConfig(boolean z) {
        usingRemotePinpointConfig = z;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // Prints the raw session id (or "null"), not the encoded form, along with the separator
        // and the session object's value; trimMargin strips the text up to each "|" and drops the
        // blank first and last lines.
        return StringsKt.trimMargin("\n        |\n        |<<Contents of " + PinpointSessionState.class.getSimpleName() + ">>\n        |SDK Initialized: " + sdkInitialized + "\n        |Pinpoint Enabled: " + pinpointEnabled + "\n        |Pinpoint Session Id: " + pinpointSessionId + "\n        |Pinpoint Session Id Separator: " + getSessionIdSeparator() + "\n        |Pinpoint Session Object: " + sessionObject.get_value() + "\n        |Using Remote Pinpoint Config: " + usingRemotePinpointConfig + "\n        |Remote Config: " + remoteConfig + "\n        |Using early notify call: " + earlyNotifyEnabled + "\n        |Login Timeout: " + loginTimeout + "\n        |<<Contents of " + PinpointSessionState.class.getSimpleName() + ">>\n        |\n        ", "|");
    }
}

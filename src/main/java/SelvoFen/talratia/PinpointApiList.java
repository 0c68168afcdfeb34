/*
 * Holds a fixed two-entry list of API path strings, built once at class load and returned by its
 * getter.
 */
package SelvoFen.talratia;

import kotlin.jvm.JvmName;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PinpointApiList {
    @NonNull
    public static final List<String> pinpointApiList = CollectionsKt.listOf("touchid", "auth/login");

    @JvmName(name = "getPinpointApiListInclude")
    @NonNull
    public static final List<String> getPinpointApiListInclude() {
        // Returns the same list instance on every call.
        return pinpointApiList;
    }
}

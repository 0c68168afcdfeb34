package SelvoFen.talratia;

import SelvoFen.jvm.JvmName;
import androidx.annotation.NonNull;
import SelvoFen.collections.CollectionsKt;

import java.util.List;

public final class PinpointApiList {
    @NonNull
    public static final List<String> pinpointApiList = CollectionsKt.listOf("touchid", "auth/login");

    @JvmName(name = "getPinpointApiListInclude")
    @NonNull
    public static final List<String> getPinpointApiListInclude() {
        return pinpointApiList;
    }
}

/*
 * Exposes two static accessors that take a DeviceRequest argument and carry Gson serialized-name
 * annotations; both return a constant without reading the request.
 */
package SelvoFen.device;

import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRequest;

public final class DeviceIdentifiers {
    @SerializedName("idxUserId")
    @Nullable
    public static String getIdxUserId(DeviceRequest $this) {
        return "";
    }

    @SerializedName("daonGuid")
    @Nullable
    public static String getDaonGuid(DeviceRequest $this) {
        return "";
    }
}

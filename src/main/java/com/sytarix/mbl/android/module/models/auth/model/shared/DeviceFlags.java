/*
 * Immutable set of four booleans: two flags for whether the remember-username and
 * this-is-my-device choices are shown, and two for whether each is selected. Callers build it with
 * create and serialise it through the adapter from typeAdapter, under the JSON keys in the
 * SerializedName annotations.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DeviceFlags {

    /**
     * The ...Checked parameters feed the ...Selected accessors, and the argument order must match
     * the constructor's.
     */
    public static DeviceFlags create(boolean showRememberMyUsername, boolean isRememberMyUsernameChecked,
                                     boolean showThisIsMyDevice, boolean isThisIsMyDeviceChecked) {
        return new AutoValue_DeviceFlags(showRememberMyUsername, isRememberMyUsernameChecked, showThisIsMyDevice,
                isThisIsMyDeviceChecked);
    }

    public static TypeAdapter<DeviceFlags> typeAdapter(Gson gson) {
        return new AutoValue_DeviceFlags.GsonTypeAdapter(gson);
    }

    @SerializedName("showRememberMyUsername")
    public abstract boolean showRememberMyUsername();

    @SerializedName("rememberMyUsernameSelected")
    public abstract boolean rememberMyUsernameSelected();

    @SerializedName("showThisIsMyDevice")
    public abstract boolean showThisIsMyDevice();

    @SerializedName("thisIsMyDeviceSelected")
    public abstract boolean thisIsMyDeviceSelected();
}

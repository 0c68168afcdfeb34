/*
 * Defines a read-only view of an authentication request body made of five optional parts: phone
 * number entries, device registration data, authentication data, device authentication data and
 * device flags. Each getter carries a JSON key through Gson's SerializedName and may return null,
 * which is marked for both AndroidX and JetBrains tooling.
 */
package SelvoFen.auth.requestdata;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.model.shared.DeviceFlags;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import java.util.List;

/**
 * Implementers return null for any part the request does not carry, so callers must check each
 * getter before using its value.
 */
public interface AuthRequestData
{
   /**
    * A list, so one request can carry several phone number entries under the single
    * phoneNumberData key.
    */
   @androidx.annotation.Nullable
   @Nullable
   @SerializedName( "phoneNumberData" )
   List< PingPhoneNumberData > getPhoneNumberData ();

   @androidx.annotation.Nullable
   @Nullable
   @SerializedName( "deviceRegistrationData" )
   DeviceRegistrationData getDeviceRegistrationData ();

   @androidx.annotation.Nullable
   @Nullable
   @SerializedName( "authenticationData" )
   AuthenticationData getAuthenticationData ();

   @androidx.annotation.Nullable
   @Nullable
   @SerializedName( "deviceAuthenticationData" )
   DeviceAuthenticationData getDeviceAuthenticationData ();

   @androidx.annotation.Nullable
   @Nullable
   @SerializedName( "deviceFlags" )
   DeviceFlags getDeviceFlags ();


}

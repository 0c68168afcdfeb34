/*
 * Gson-mapped payload with device, appId and deviceId keys; create() sets appId to a fixed value
 * and copies device into deviceId.
 */
package com.sytarix.mbl.gam.model.prefill;

import com.google.gson.annotations.SerializedName;

public class DeviceId {

   @SerializedName( "device" )
   public String device;

   @SerializedName( "appId" )
   public String appId;

   @SerializedName( "deviceId" )
   public String deviceId;

   /**
    * Right after construction device is still null, so the copy in initDefaults leaves deviceId
    * null as well.
    */
   public static DeviceId create() {
      DeviceId deviceId = new DeviceId();
      deviceId.initDefaults();
      return deviceId;
   }

   public void initDefaults() {
      this.appId = "creditCard";
      this.deviceId = this.device;
   }
}

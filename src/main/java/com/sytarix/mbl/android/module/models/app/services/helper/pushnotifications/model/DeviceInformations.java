/*
 * Describes one device entry in a customer's settings: 18 nullable String fields, including
 * deviceDateTime, plus three primitive booleans. CustomerSettings holds a list of these. The
 * fields overlap with RegisterDeviceInformation, but parameter order differs: Strings come
 * alphabetically, then the booleans. A value built for one type must be mapped field by field, not
 * by position.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeviceInformations {
  @Nullable
  public abstract String boundedEndDate();
  @Nullable
  public abstract String boundedStartDate();
  @Nullable
  public abstract String contactIdentifier();
  @Nullable
  public abstract String deviceDateTime();
  @Nullable
  public abstract String deviceDescription();
  @Nullable
  public abstract String deviceDesignator();
  @Nullable
  public abstract String deviceElement();
  @Nullable
  public abstract String deviceIdentification();
  @Nullable
  public abstract String deviceManufacturer();
  @Nullable
  public abstract String deviceModel();
  @Nullable
  public abstract String deviceName();
  @Nullable
  public abstract String deviceNickName();
  @Nullable
  public abstract String deviceOSType();
  @Nullable
  public abstract String deviceOSVersion();
  @Nullable
  public abstract String deviceProperty();
  @Nullable
  public abstract String deviceStatus();
  @Nullable
  public abstract String deviceType();
  @Nullable
  public abstract String deviceVersion();
  /**
   * These three are primitives, so they can never be null and are always present on any instance.
   */
  public abstract boolean deviceBounded();
  public abstract boolean primary();
  public abstract boolean pushEnabled();

  /**
   * Positional and mostly String parameters, so a swapped pair compiles yet stores values under
   * the wrong names. Only the three booleans at the end are type-distinct. This order differs from
   * the RegisterDeviceInformation constructor, where deviceType comes first.
   */
  public static DeviceInformations create(
          @Nullable String boundedEndDate,

          @Nullable String boundedStartDate,

          @Nullable String contactIdentifier,

          @Nullable String deviceDateTime,

          @Nullable String deviceDescription,

          @Nullable String deviceDesignator,
          @Nullable String deviceElement,
          @Nullable String deviceIdentification,
          @Nullable String deviceManufacturer,
          @Nullable String deviceModel,

          @Nullable String deviceName,

          @Nullable String deviceNickName,
          @Nullable String deviceOSType,
          @Nullable String deviceOSVersion,
          @Nullable String deviceProperty,
          @Nullable String deviceStatus,
          @Nullable String deviceType,
          @Nullable String deviceVersion,

          boolean deviceBounded,

          boolean primary,

          boolean pushEnabled
  ){
    // Passes all 21 values in exactly the declared parameter order.
    return new AutoValue_DeviceInformations(boundedEndDate, boundedStartDate, contactIdentifier, deviceDateTime, deviceDescription, deviceDesignator, deviceElement, deviceIdentification, deviceManufacturer, deviceModel, deviceName, deviceNickName, deviceOSType, deviceOSVersion, deviceProperty, deviceStatus, deviceType, deviceVersion, deviceBounded, primary, pushEnabled);
  }

  /**
   * Each call returns a new adapter bound to the given Gson.
   */
  public static TypeAdapter<DeviceInformations> typeAdapter(Gson gson) {
    return new AutoValue_DeviceInformations.GsonTypeAdapter(gson);
  }
}

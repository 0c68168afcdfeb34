/*
 * Holds one immutable set of device attributes, eighteen nullable strings and three booleans,
 * behind the accessors that DeviceInformations declares, and gives it value semantics. The
 * constructor stores each argument once in a final field, and the accessors hand those fields back
 * unchanged. equals, hashCode and toString all walk the same twenty-one fields in
 * constructor-parameter order. Because equality reads the other object through DeviceInformations
 * accessors and hashCode uses the same fields, equal objects hash alike.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

/**
 * Declared abstract and package-private, so it cannot be instantiated directly and only a concrete
 * subclass in this package can reach the constructor.
 */
abstract class $AutoValue_DeviceInformations extends DeviceInformations {
  /**
   * Each string field may hold null, and none is checked, trimmed or parsed here. Date-like fields
   * such as boundedStartDate keep whatever text the caller passed.
   */
  private final String deviceType;
  private final String boundedStartDate;
  private final String contactIdentifier;
  private final String deviceDesignator;
  private final String deviceDescription;
  private final String deviceNickName;
  private final String deviceOSType;
  private final String deviceVersion;
  private final String deviceName;
  private final String deviceDateTime;
  private final String deviceOSVersion;
  private final String deviceStatus;
  private final String deviceElement;
  private final String deviceProperty;
  private final String deviceModel;
  private final String boundedEndDate;
  private final String deviceIdentification;
  private final String deviceManufacturer;
  /**
   * The three flags are primitives, so unlike the strings they cannot be null. A missing value has
   * to be turned into true or false before construction.
   */
  private final boolean pushEnabled;
  private final boolean deviceBounded;
  private final boolean primary;

  /**
   * Callers must keep the parameter order: eighteen strings, then pushEnabled, deviceBounded and
   * primary. Swapping two adjacent string arguments compiles silently and stores the values in the
   * wrong fields. Arguments are assigned as given with no validation.
   */
  public $AutoValue_DeviceInformations(
      @Nullable String deviceType,
      @Nullable String boundedStartDate,
      @Nullable String contactIdentifier,
      @Nullable String deviceDesignator,
      @Nullable String deviceDescription,
      @Nullable String deviceNickName,
      @Nullable String deviceOSType,
      @Nullable String deviceVersion,
      @Nullable String deviceName,
      @Nullable String deviceDateTime,
      @Nullable String deviceOSVersion,
      @Nullable String deviceStatus,
      @Nullable String deviceElement,
      @Nullable String deviceProperty,
      @Nullable String deviceModel,
      @Nullable String boundedEndDate,
      @Nullable String deviceIdentification,
      @Nullable String deviceManufacturer,
      boolean pushEnabled,
      boolean deviceBounded,
      boolean primary) {
    this.deviceType = deviceType;
    this.boundedStartDate = boundedStartDate;
    this.contactIdentifier = contactIdentifier;
    this.deviceDesignator = deviceDesignator;
    this.deviceDescription = deviceDescription;
    this.deviceNickName = deviceNickName;
    this.deviceOSType = deviceOSType;
    this.deviceVersion = deviceVersion;
    this.deviceName = deviceName;
    this.deviceDateTime = deviceDateTime;
    this.deviceOSVersion = deviceOSVersion;
    this.deviceStatus = deviceStatus;
    this.deviceElement = deviceElement;
    this.deviceProperty = deviceProperty;
    this.deviceModel = deviceModel;
    this.boundedEndDate = boundedEndDate;
    this.deviceIdentification = deviceIdentification;
    this.deviceManufacturer = deviceManufacturer;
    this.pushEnabled = pushEnabled;
    this.deviceBounded = deviceBounded;
    this.primary = primary;
  }

  /**
   * Methods appear in alphabetical order rather than constructor order. Each accessor returns its
   * field as stored, so a null passed in comes back as null.
   */
  @Nullable
  @Override
  public String boundedEndDate() {
    return boundedEndDate;
  }

  @Nullable
  @Override
  public String boundedStartDate() {
    return boundedStartDate;
  }

  @Nullable
  @Override
  public String contactIdentifier() {
    return contactIdentifier;
  }

  @Override
  public boolean deviceBounded() {
    return deviceBounded;
  }

  @Nullable
  @Override
  public String deviceDateTime() {
    return deviceDateTime;
  }

  @Nullable
  @Override
  public String deviceDescription() {
    return deviceDescription;
  }

  @Nullable
  @Override
  public String deviceDesignator() {
    return deviceDesignator;
  }

  @Nullable
  @Override
  public String deviceElement() {
    return deviceElement;
  }

  @Nullable
  @Override
  public String deviceIdentification() {
    return deviceIdentification;
  }

  @Nullable
  @Override
  public String deviceManufacturer() {
    return deviceManufacturer;
  }

  @Nullable
  @Override
  public String deviceModel() {
    return deviceModel;
  }

  @Nullable
  @Override
  public String deviceName() {
    return deviceName;
  }

  @Nullable
  @Override
  public String deviceNickName() {
    return deviceNickName;
  }

  @Nullable
  @Override
  public String deviceOSType() {
    return deviceOSType;
  }

  @Nullable
  @Override
  public String deviceOSVersion() {
    return deviceOSVersion;
  }

  @Nullable
  @Override
  public String deviceProperty() {
    return deviceProperty;
  }

  @Nullable
  @Override
  public String deviceStatus() {
    return deviceStatus;
  }

  @Nullable
  @Override
  public String deviceType() {
    return deviceType;
  }

  @Nullable
  @Override
  public String deviceVersion() {
    return deviceVersion;
  }

  /**
   * Returns true only when all twenty-one values match. Strings are null-checked before
   * String.equals, so null equals only null and no NullPointerException is thrown for null fields
   * on either side.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips the field-by-field comparison when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // The test is against the abstract DeviceInformations type, not this class. Any implementation
    // whose accessors return matching values therefore makes this method return true.
    if (o instanceof DeviceInformations) {
      DeviceInformations that = (DeviceInformations) o;
      // The other side is read through its accessors because only the abstract type is known. The
      // && chain stops at the first mismatch: if deviceType values differ, it returns false
      // without calling any later accessor.
      return ((this.deviceType == null) ? (that.deviceType() == null) : this.deviceType.equals(that.deviceType()))
           && ((this.boundedStartDate == null) ? (that.boundedStartDate() == null) : this.boundedStartDate.equals(that.boundedStartDate()))
           && ((this.contactIdentifier == null) ? (that.contactIdentifier() == null) : this.contactIdentifier.equals(that.contactIdentifier()))
           && ((this.deviceDesignator == null) ? (that.deviceDesignator() == null) : this.deviceDesignator.equals(that.deviceDesignator()))
           && ((this.deviceDescription == null) ? (that.deviceDescription() == null) : this.deviceDescription.equals(that.deviceDescription()))
           && ((this.deviceNickName == null) ? (that.deviceNickName() == null) : this.deviceNickName.equals(that.deviceNickName()))
           && ((this.deviceOSType == null) ? (that.deviceOSType() == null) : this.deviceOSType.equals(that.deviceOSType()))
           && ((this.deviceVersion == null) ? (that.deviceVersion() == null) : this.deviceVersion.equals(that.deviceVersion()))
           && ((this.deviceName == null) ? (that.deviceName() == null) : this.deviceName.equals(that.deviceName()))
           && ((this.deviceDateTime == null) ? (that.deviceDateTime() == null) : this.deviceDateTime.equals(that.deviceDateTime()))
           && ((this.deviceOSVersion == null) ? (that.deviceOSVersion() == null) : this.deviceOSVersion.equals(that.deviceOSVersion()))
           && ((this.deviceStatus == null) ? (that.deviceStatus() == null) : this.deviceStatus.equals(that.deviceStatus()))
           && ((this.deviceElement == null) ? (that.deviceElement() == null) : this.deviceElement.equals(that.deviceElement()))
           && ((this.deviceProperty == null) ? (that.deviceProperty() == null) : this.deviceProperty.equals(that.deviceProperty()))
           && ((this.deviceModel == null) ? (that.deviceModel() == null) : this.deviceModel.equals(that.deviceModel()))
           && ((this.boundedEndDate == null) ? (that.boundedEndDate() == null) : this.boundedEndDate.equals(that.boundedEndDate()))
           && ((this.deviceIdentification == null) ? (that.deviceIdentification() == null) : this.deviceIdentification.equals(that.deviceIdentification()))
           && ((this.deviceManufacturer == null) ? (that.deviceManufacturer() == null) : this.deviceManufacturer.equals(that.deviceManufacturer()))
           && (this.pushEnabled == that.pushEnabled())
           && (this.deviceBounded == that.deviceBounded())
           && (this.primary == that.primary());
    }
    // Reached for a null argument, which fails instanceof, and for any object that is not a
    // DeviceInformations.
    return false;
  }

  /**
   * Mixes in each field in constructor order by multiplying the running value by 1000003 and
   * XOR-ing in the field's hash, with null counting as 0. Overflow wraps silently. For example,
   * with deviceType and boundedStartDate both null, h$ goes from 1 to 1000003, then 1000003 *
   * 1000003 wraps to -721379959 before contactIdentifier is mixed in.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (deviceType == null) ? 0 : this.deviceType.hashCode();
    h$ *= 1000003;
    h$ ^= (boundedStartDate == null) ? 0 : this.boundedStartDate.hashCode();
    h$ *= 1000003;
    h$ ^= (contactIdentifier == null) ? 0 : this.contactIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceDesignator == null) ? 0 : this.deviceDesignator.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceDescription == null) ? 0 : this.deviceDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceNickName == null) ? 0 : this.deviceNickName.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceOSType == null) ? 0 : this.deviceOSType.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceVersion == null) ? 0 : this.deviceVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceName == null) ? 0 : this.deviceName.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceDateTime == null) ? 0 : this.deviceDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceOSVersion == null) ? 0 : this.deviceOSVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceStatus == null) ? 0 : this.deviceStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceElement == null) ? 0 : this.deviceElement.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceProperty == null) ? 0 : this.deviceProperty.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceModel == null) ? 0 : this.deviceModel.hashCode();
    h$ *= 1000003;
    h$ ^= (boundedEndDate == null) ? 0 : this.boundedEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceIdentification == null) ? 0 : this.deviceIdentification.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceManufacturer == null) ? 0 : this.deviceManufacturer.hashCode();
    h$ *= 1000003;
    // Each flag contributes 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    // Flipping one flag therefore always changes the value at that step.
    h$ ^= pushEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= deviceBounded ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= primary ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean primary() {
    return primary;
  }

  @Override
  public boolean pushEnabled() {
    return pushEnabled;
  }

  /**
   * Lists every field as name=value pairs inside DeviceInformations{...}, in constructor order.
   * String concatenation prints a null field as the text null, so a null field and the string
   * "null" look the same here.
   */
  @Override
  public String toString() {
    return "DeviceInformations{"
        + "deviceType=" + deviceType + ", "
        + "boundedStartDate=" + boundedStartDate + ", "
        + "contactIdentifier=" + contactIdentifier + ", "
        + "deviceDesignator=" + deviceDesignator + ", "
        + "deviceDescription=" + deviceDescription + ", "
        + "deviceNickName=" + deviceNickName + ", "
        + "deviceOSType=" + deviceOSType + ", "
        + "deviceVersion=" + deviceVersion + ", "
        + "deviceName=" + deviceName + ", "
        + "deviceDateTime=" + deviceDateTime + ", "
        + "deviceOSVersion=" + deviceOSVersion + ", "
        + "deviceStatus=" + deviceStatus + ", "
        + "deviceElement=" + deviceElement + ", "
        + "deviceProperty=" + deviceProperty + ", "
        + "deviceModel=" + deviceModel + ", "
        + "boundedEndDate=" + boundedEndDate + ", "
        + "deviceIdentification=" + deviceIdentification + ", "
        + "deviceManufacturer=" + deviceManufacturer + ", "
        + "pushEnabled=" + pushEnabled + ", "
        + "deviceBounded=" + deviceBounded + ", "
        + "primary=" + primary
        + "}";
  }

}

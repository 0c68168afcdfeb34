/*
 * Holds one location's identity, type, open status, contact details, services and nested branch
 * ATM entries as an immutable value. The constructor throws NullPointerException for five required
 * references (locationId, locationName, locationType, contactInfo, externalId) and accepts null
 * for the subtype, open message, slsNumber and both lists. equals and hashCode then guard only
 * those nullable fields. Because branchAtmLocations holds further LocatorLocationData values,
 * equality, hashing and toString recurse into those entries through the list's own methods.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;

import java.util.ArrayList;

abstract class $AutoValue_LocatorLocationData extends LocatorLocationData {

  private final String locationId;
  private final String locationName;
  private final String locationType;
  private final String locationSubType;
  /**
   * openNow is captured once at construction; nothing here recomputes it later.
   */
  private final boolean openNow;
  private final String locationOpenMessage;
  private final String slsNumber;
  private final LocatorLocationInfo contactInfo;
  /**
   * Both list fields keep the reference the caller passed, with no copy, so later changes to that
   * list change what equals and hashCode see.
   */
  private final ArrayList<LocatorEditFilterServiceDto> services;
  private final ArrayList<LocatorLocationData> branchAtmLocations;
  private final String externalId;
  private final boolean partnerFlag;

  public $AutoValue_LocatorLocationData(
      String locationId,
      String locationName,
      String locationType,
      @Nullable String locationSubType,
      boolean openNow,
      @Nullable String locationOpenMessage,
      @Nullable String slsNumber,
      LocatorLocationInfo contactInfo,
      @Nullable ArrayList<LocatorEditFilterServiceDto> services,
      @Nullable ArrayList<LocatorLocationData> branchAtmLocations,
      String externalId,
      boolean partnerFlag) {
    // Required values are checked in parameter order; a null in any of them throws before the
    // object can be returned.
    if (locationId == null) {
      throw new NullPointerException("Null locationId");
    }
    this.locationId = locationId;
    if (locationName == null) {
      throw new NullPointerException("Null locationName");
    }
    this.locationName = locationName;
    if (locationType == null) {
      throw new NullPointerException("Null locationType");
    }
    this.locationType = locationType;
    // Nullable fields are stored without checks; the primitives openNow and partnerFlag cannot be
    // null.
    this.locationSubType = locationSubType;
    this.openNow = openNow;
    this.locationOpenMessage = locationOpenMessage;
    this.slsNumber = slsNumber;
    if (contactInfo == null) {
      throw new NullPointerException("Null contactInfo");
    }
    this.contactInfo = contactInfo;
    this.services = services;
    this.branchAtmLocations = branchAtmLocations;
    if (externalId == null) {
      throw new NullPointerException("Null externalId");
    }
    this.externalId = externalId;
    this.partnerFlag = partnerFlag;
  }

  @Nonnull
  @Override
  public String locationId() {
    return locationId;
  }

  @Nonnull
  @Override
  public String locationName() {
    return locationName;
  }

  @Nonnull
  @Override
  public String locationType() {
    return locationType;
  }

  @Nullable
  @Override
  public String locationSubType() {
    return locationSubType;
  }

  @Override
  public boolean openNow() {
    return openNow;
  }

  @Nullable
  @Override
  public String locationOpenMessage() {
    return locationOpenMessage;
  }

  @Nullable
  @Override
  public String slsNumber() {
    return slsNumber;
  }

  @Override
  public LocatorLocationInfo contactInfo() {
    return contactInfo;
  }

  @Nullable
  @Override
  public ArrayList<LocatorEditFilterServiceDto> services() {
    return services;
  }

  @Nullable
  @Override
  public ArrayList<LocatorLocationData> branchAtmLocations() {
    return branchAtmLocations;
  }

  @Override
  public String externalId() {
    return externalId;
  }

  @Override
  public boolean partnerFlag() {
    return partnerFlag;
  }

  @Override
  public String toString() {
    // Nested branchAtmLocations entries print through their own toString, so a location with ATM
    // children produces one long nested string.
    return "LocatorLocationData{"
        + "locationId=" + locationId + ", "
        + "locationName=" + locationName + ", "
        + "locationType=" + locationType + ", "
        + "locationSubType=" + locationSubType + ", "
        + "openNow=" + openNow + ", "
        + "locationOpenMessage=" + locationOpenMessage + ", "
        + "slsNumber=" + slsNumber + ", "
        + "contactInfo=" + contactInfo + ", "
        + "services=" + services + ", "
        + "branchAtmLocations=" + branchAtmLocations + ", "
        + "externalId=" + externalId + ", "
        + "partnerFlag=" + partnerFlag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LocatorLocationData instance qualifies, not only this class, and the other side is read
    // through its accessors.
    if (o instanceof LocatorLocationData) {
      LocatorLocationData that = (LocatorLocationData) o;
      // Comparisons short-circuit in field order, so a differing locationId ends the check before
      // the lists are compared; a null nullable field matches only null on the other side.
      return this.locationId.equals(that.locationId())
          && this.locationName.equals(that.locationName())
          && this.locationType.equals(that.locationType())
          && (this.locationSubType == null ? that.locationSubType() == null : this.locationSubType.equals(that.locationSubType()))
          && this.openNow == that.openNow()
          && (this.locationOpenMessage == null ? that.locationOpenMessage() == null : this.locationOpenMessage.equals(that.locationOpenMessage()))
          && (this.slsNumber == null ? that.slsNumber() == null : this.slsNumber.equals(that.slsNumber()))
          && this.contactInfo.equals(that.contactInfo())
          && (this.services == null ? that.services() == null : this.services.equals(that.services()))
          && (this.branchAtmLocations == null ? that.branchAtmLocations() == null : this.branchAtmLocations.equals(that.branchAtmLocations()))
          && this.externalId.equals(that.externalId())
          && this.partnerFlag == that.partnerFlag();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= locationId.hashCode();
    h$ *= 1000003;
    h$ ^= locationName.hashCode();
    h$ *= 1000003;
    h$ ^= locationType.hashCode();
    h$ *= 1000003;
    // A null nullable field contributes 0, which fits the null-equals-null rule in equals.
    h$ ^= (locationSubType == null) ? 0 : this.locationSubType.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a true openNow
    // contributes 1231.
    h$ ^= openNow ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (locationOpenMessage == null) ? 0 : this.locationOpenMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (slsNumber == null) ? 0 : this.slsNumber.hashCode();
    h$ *= 1000003;
    h$ ^= contactInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (services == null) ? 0 : this.services.hashCode();
    h$ *= 1000003;
    h$ ^= (branchAtmLocations == null) ? 0 : this.branchAtmLocations.hashCode();
    h$ *= 1000003;
    h$ ^= externalId.hashCode();
    h$ *= 1000003;
    // With every other field fixed, flipping partnerFlag swaps 1237 for 1231 at this last step, so
    // the two hashes differ by exactly XOR 26 (1231 ^ 1237).
    h$ ^= partnerFlag ? 1231 : 1237;
    return h$;
  }

}

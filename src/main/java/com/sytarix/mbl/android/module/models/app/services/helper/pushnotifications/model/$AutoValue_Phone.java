/*
 * Carries one Phone value of five nullable strings, set once by the constructor and read back
 * through accessors. equals, hashCode and toString all use these five fields in constructor order,
 * keeping equal objects' hashes the same.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

/**
 * Abstract and package-private, so only a subclass in this package can use the constructor.
 */
abstract class $AutoValue_Phone extends Phone {
  private final String phoneType;
  private final String phoneNumber;
  private final String contactId;
  private final String authStatus;
  private final String updateDateTime;

  /**
   * Stores the arguments without checks. All five are strings, so passing phoneNumber and
   * phoneType in swapped order compiles and goes unnoticed.
   */
  public $AutoValue_Phone(
      @Nullable String phoneType,
      @Nullable String phoneNumber,
      @Nullable String contactId,
      @Nullable String authStatus,
      @Nullable String updateDateTime) {
    this.phoneType = phoneType;
    this.phoneNumber = phoneNumber;
    this.contactId = contactId;
    this.authStatus = authStatus;
    this.updateDateTime = updateDateTime;
  }

  @Nullable
  @Override
  public String authStatus() {
    return authStatus;
  }

  @Nullable
  @Override
  public String contactId() {
    return contactId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the Phone type through its accessors, so a different Phone implementation
    // with the same five values makes this return true. The chain ends at the first field that
    // differs.
    if (o instanceof Phone) {
      Phone that = (Phone) o;
      return ((this.phoneType == null) ? (that.phoneType() == null) : this.phoneType.equals(that.phoneType()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.contactId == null) ? (that.contactId() == null) : this.contactId.equals(that.contactId()))
           && ((this.authStatus == null) ? (that.authStatus() == null) : this.authStatus.equals(that.authStatus()))
           && ((this.updateDateTime == null) ? (that.updateDateTime() == null) : this.updateDateTime.equals(that.updateDateTime()));
    }
    return false;
  }

  /**
   * Null fields add 0 after each multiply by 1000003, which matches equals treating null as equal
   * only to null. For example, two Phones with only phoneNumber set to the same text get the same
   * hash.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (phoneType == null) ? 0 : this.phoneType.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (contactId == null) ? 0 : this.contactId.hashCode();
    h$ *= 1000003;
    h$ ^= (authStatus == null) ? 0 : this.authStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (updateDateTime == null) ? 0 : this.updateDateTime.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Nullable
  @Override
  public String phoneType() {
    return phoneType;
  }

  @Override
  public String toString() {
    // A null field prints as the text null inside Phone{...}.
    return "Phone{"
        + "phoneType=" + phoneType + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "contactId=" + contactId + ", "
        + "authStatus=" + authStatus + ", "
        + "updateDateTime=" + updateDateTime
        + "}";
  }

  @Nullable
  @Override
  public String updateDateTime() {
    return updateDateTime;
  }

}

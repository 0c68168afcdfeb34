/*
 * Immutable request carrying a campus card number, a list of account strings, a school id and a
 * card PIN, together with a builder for assembling or copying one. Values reach the object either
 * straight through the constructor or by calling each setter on Builder and then build, which
 * checks that all four were set. toBuilder seeds a builder from an existing request, so a caller
 * can change one field and build a new instance while the original stays as it was.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import java.util.List;

abstract class $AutoValue_PncpayCampusCardLinkRequest extends PncpayCampusCardLinkRequest {

  private final String campusCardNumber;
  private final List<String> accountsList;
  private final String schoolId;
  private final String cardPin;

  /**
   * Each argument is checked before its field is assigned; the first null in parameter order
   * decides the exception message.
   */
  public $AutoValue_PncpayCampusCardLinkRequest(
      String campusCardNumber,
      List<String> accountsList,
      String schoolId,
      String cardPin) {
    if (campusCardNumber == null) {
      throw new NullPointerException("Null campusCardNumber");
    }
    this.campusCardNumber = campusCardNumber;
    if (accountsList == null) {
      throw new NullPointerException("Null accountsList");
    }
    this.accountsList = accountsList;
    if (schoolId == null) {
      throw new NullPointerException("Null schoolId");
    }
    this.schoolId = schoolId;
    if (cardPin == null) {
      throw new NullPointerException("Null cardPin");
    }
    this.cardPin = cardPin;
  }

  @Override
  public String campusCardNumber() {
    return campusCardNumber;
  }

  @Override
  public List<String> accountsList() {
    return accountsList;
  }

  @Override
  public String schoolId() {
    return schoolId;
  }

  @Override
  public String cardPin() {
    return cardPin;
  }

  @Override
  public String toString() {
    return "PncpayCampusCardLinkRequest{"
        + "campusCardNumber=" + campusCardNumber + ", "
        + "accountsList=" + accountsList + ", "
        + "schoolId=" + schoolId + ", "
        + "cardPin=" + cardPin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCampusCardLinkRequest) {
      PncpayCampusCardLinkRequest that = (PncpayCampusCardLinkRequest) o;
      return (this.campusCardNumber.equals(that.campusCardNumber()))
          && (this.accountsList.equals(that.accountsList()))
          && (this.schoolId.equals(that.schoolId()))
          && (this.cardPin.equals(that.cardPin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.campusCardNumber.hashCode();
    h *= 1000003;
    h ^= this.accountsList.hashCode();
    h *= 1000003;
    h ^= this.schoolId.hashCode();
    h *= 1000003;
    h ^= this.cardPin.hashCode();
    return h;
  }

  /**
   * Copies the current values into a fresh builder; the list reference is shared with this request
   * rather than duplicated.
   */
  @Override
  public PncpayCampusCardLinkRequest.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Fields start null and stay so until their setter is called, which is how build detects what is
   * missing.
   */
  public static class Builder extends PncpayCampusCardLinkRequest.Builder {
    private String campusCardNumber;
    private List<String> accountsList;
    private String schoolId;
    private String cardPin;
    /**
     * Empty builder: all four fields are null, so build throws until every setter has been called
     * once.
     */
    public Builder() {
    }
    /**
     * Private copy constructor, called from toBuilder; it reads through the accessors, so every
     * field starts non-null.
     */
    private Builder(PncpayCampusCardLinkRequest source) {
      this.campusCardNumber = source.campusCardNumber();
      this.accountsList = source.accountsList();
      this.schoolId = source.schoolId();
      this.cardPin = source.cardPin();
    }
    /**
     * Each setter rejects null at once and returns this for chaining; calling a setter twice keeps
     * the last value.
     */
    @Override
    public PncpayCampusCardLinkRequest.Builder campusCardNumber(String campusCardNumber) {
      if (campusCardNumber == null) {
        throw new NullPointerException("Null campusCardNumber");
      }
      this.campusCardNumber = campusCardNumber;
      return this;
    }
    @Override
    public PncpayCampusCardLinkRequest.Builder accountsList(List<String> accountsList) {
      if (accountsList == null) {
        throw new NullPointerException("Null accountsList");
      }
      this.accountsList = accountsList;
      return this;
    }
    @Override
    public PncpayCampusCardLinkRequest.Builder schoolId(String schoolId) {
      if (schoolId == null) {
        throw new NullPointerException("Null schoolId");
      }
      this.schoolId = schoolId;
      return this;
    }
    @Override
    public PncpayCampusCardLinkRequest.Builder cardPin(String cardPin) {
      if (cardPin == null) {
        throw new NullPointerException("Null cardPin");
      }
      this.cardPin = cardPin;
      return this;
    }
    @Override
    public PncpayCampusCardLinkRequest build() {
      // A null here can only mean a setter was never called, since the setters refuse null.
      if (this.campusCardNumber == null
          || this.accountsList == null
          || this.schoolId == null
          || this.cardPin == null) {
        // Collects every missing name, not just the first; with only schoolId and cardPin unset
        // the message reads "Missing required properties: schoolId cardPin".
        StringBuilder missing = new StringBuilder();
        if (this.campusCardNumber == null) {
          missing.append(" campusCardNumber");
        }
        if (this.accountsList == null) {
          missing.append(" accountsList");
        }
        if (this.schoolId == null) {
          missing.append(" schoolId");
        }
        if (this.cardPin == null) {
          missing.append(" cardPin");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Values are passed in the declared field order expected by the constructor.
      return new AutoValue_PncpayCampusCardLinkRequest(
          this.campusCardNumber,
          this.accountsList,
          this.schoolId,
          this.cardPin);
    }
  }

}

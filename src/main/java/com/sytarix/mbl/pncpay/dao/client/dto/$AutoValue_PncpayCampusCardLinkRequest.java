package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;
import java.util.List;

/**
 * Generated form (AutoValue): an immutable PncpayCampusCardLinkRequest; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayCampusCardLinkRequest extends PncpayCampusCardLinkRequest {

  private final String campusCardNumber;
  private final List<String> accountsList;
  private final String schoolId;
  private final String cardPin;

  $AutoValue_PncpayCampusCardLinkRequest(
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
      return this.campusCardNumber.equals(that.campusCardNumber())
          && this.accountsList.equals(that.accountsList())
          && this.schoolId.equals(that.schoolId())
          && this.cardPin.equals(that.cardPin());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= campusCardNumber.hashCode();
    h$ *= 1000003;
    h$ ^= accountsList.hashCode();
    h$ *= 1000003;
    h$ ^= schoolId.hashCode();
    h$ *= 1000003;
    h$ ^= cardPin.hashCode();
    return h$;
  }


  @Override
  PncpayCampusCardLinkRequest.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PncpayCampusCardLinkRequest.Builder {
    private List<String> accountsList;
    private String campusCardNumber;
    private String cardPin;
    private String schoolId;

    Builder() {
    }

    private Builder(PncpayCampusCardLinkRequest source) {
      this.accountsList = source.accountsList();
      this.campusCardNumber = source.campusCardNumber();
      this.cardPin = source.cardPin();
      this.schoolId = source.schoolId();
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
    public PncpayCampusCardLinkRequest.Builder campusCardNumber(String campusCardNumber) {
      if (campusCardNumber == null) {
        throw new NullPointerException("Null campusCardNumber");
      }
      this.campusCardNumber = campusCardNumber;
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
    public PncpayCampusCardLinkRequest.Builder schoolId(String schoolId) {
      if (schoolId == null) {
        throw new NullPointerException("Null schoolId");
      }
      this.schoolId = schoolId;
      return this;
    }

    @Override
    public PncpayCampusCardLinkRequest build() {
      String missing = "";
      if (this.accountsList == null) {
        missing += " accountsList";
      }
      if (this.campusCardNumber == null) {
        missing += " campusCardNumber";
      }
      if (this.cardPin == null) {
        missing += " cardPin";
      }
      if (this.schoolId == null) {
        missing += " schoolId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PncpayCampusCardLinkRequest(
          this.campusCardNumber, this.accountsList, this.schoolId, this.cardPin);
    }
  }
}

/*
 * Holds one Zelle recipient as an immutable value built from thirteen fields. The constructor
 * rejects a null profileStatus or token and stores everything else as given. The accessors return
 * the stored fields, and toString, equals and hashCode all walk the same fields in declaration
 * order. Instances are usually assembled through the nested Builder. Its chained setters fill in
 * values, a bit mask records which of the five boolean properties were assigned, and autoBuild
 * checks that every required property is present before it constructs AutoValue_ZelleRecipient.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken;

import java.util.Optional;

abstract class $AutoValue_ZelleRecipient extends ZelleRecipient {

  private final String organizationId;

  private final String profileId;

  private final String profileStatus;

  private final String firstName;

  private final String lastName;

  private final ZelleRecipientToken token;

  private final String paymentType;

  private final boolean manualAcceptance;

  private final boolean expeditedPayments;

  private final boolean stepUpRequired;

  private final boolean optedOut;

  private final String tchRoutingNumber;

  private final boolean isZelleReadyRecipient;

  /**
   * Arguments are positional and must follow declaration order. Several adjacent Strings and
   * booleans share a type, so a swapped pair still compiles. Only profileStatus and token are
   * checked: each throws a NullPointerException naming the field. That guarantee is what lets
   * equals and hashCode dereference those two fields without null guards.
   */
  public $AutoValue_ZelleRecipient(
      @Nullable String organizationId,
      @Nullable String profileId,
      String profileStatus,
      @Nullable String firstName,
      @Nullable String lastName,
      ZelleRecipientToken token,
      @Nullable String paymentType,
      boolean manualAcceptance,
      boolean expeditedPayments,
      boolean stepUpRequired,
      boolean optedOut,
      @Nullable String tchRoutingNumber,
      boolean isZelleReadyRecipient) {
    this.organizationId = organizationId;
    this.profileId = profileId;
    if (profileStatus == null) {
      throw new NullPointerException("Null profileStatus");
    }
    this.profileStatus = profileStatus;
    this.firstName = firstName;
    this.lastName = lastName;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    this.paymentType = paymentType;
    this.manualAcceptance = manualAcceptance;
    this.expeditedPayments = expeditedPayments;
    this.stepUpRequired = stepUpRequired;
    this.optedOut = optedOut;
    this.tchRoutingNumber = tchRoutingNumber;
    this.isZelleReadyRecipient = isZelleReadyRecipient;
  }

  @SerializedName("orgId")
  @Override
  public @Nullable String organizationId() {
    return organizationId;
  }

  @Override
  public @Nullable String profileId() {
    return profileId;
  }

  @Override
  public @Nonnull String profileStatus() {
    return profileStatus;
  }

  @Override
  public @Nullable String firstName() {
    return firstName;
  }

  @Override
  public @Nullable String lastName() {
    return lastName;
  }

  @Override
  public @Nonnull ZelleRecipientToken token() {
    return token;
  }

  @Override
  public @Nullable String paymentType() {
    return paymentType;
  }

  @Override
  public boolean manualAcceptance() {
    return manualAcceptance;
  }

  @Override
  public boolean expeditedPayments() {
    return expeditedPayments;
  }

  @Override
  public boolean stepUpRequired() {
    return stepUpRequired;
  }

  @Override
  public boolean optedOut() {
    return optedOut;
  }

  @Override
  public @Nullable String tchRoutingNumber() {
    return tchRoutingNumber;
  }

  @Override
  public boolean isZelleReadyRecipient() {
    return isZelleReadyRecipient;
  }

  @Override
  public String toString() {
    // Null fields print as the text null. The token prints through its own toString, and booleans
    // print as true or false.
    return "ZelleRecipient{"
        + "organizationId="
        + organizationId
        + ", "
        + "profileId="
        + profileId
        + ", "
        + "profileStatus="
        + profileStatus
        + ", "
        + "firstName="
        + firstName
        + ", "
        + "lastName="
        + lastName
        + ", "
        + "token="
        + token
        + ", "
        + "paymentType="
        + paymentType
        + ", "
        + "manualAcceptance="
        + manualAcceptance
        + ", "
        + "expeditedPayments="
        + expeditedPayments
        + ", "
        + "stepUpRequired="
        + stepUpRequired
        + ", "
        + "optedOut="
        + optedOut
        + ", "
        + "tchRoutingNumber="
        + tchRoutingNumber
        + ", "
        + "isZelleReadyRecipient="
        + isZelleReadyRecipient
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ZelleRecipient implementation, not just this class, and reads the other side
    // only through its accessors. Nullable fields compare null-safely, so two nulls match and a
    // null never matches a non-null. profileStatus and token use plain equals because the
    // constructor rejects null for both.
    if (o instanceof ZelleRecipient) {
      ZelleRecipient that = (ZelleRecipient) o;
      return (this.organizationId == null
                  ? that.organizationId() == null
                  : this.organizationId.equals(that.organizationId()))
          && (this.profileId == null
              ? that.profileId() == null
              : this.profileId.equals(that.profileId()))
          && this.profileStatus.equals(that.profileStatus())
          && (this.firstName == null
              ? that.firstName() == null
              : this.firstName.equals(that.firstName()))
          && (this.lastName == null
              ? that.lastName() == null
              : this.lastName.equals(that.lastName()))
          && this.token.equals(that.token())
          && (this.paymentType == null
              ? that.paymentType() == null
              : this.paymentType.equals(that.paymentType()))
          && this.manualAcceptance == that.manualAcceptance()
          && this.expeditedPayments == that.expeditedPayments()
          && this.stepUpRequired == that.stepUpRequired()
          && this.optedOut == that.optedOut()
          && (this.tchRoutingNumber == null
              ? that.tchRoutingNumber() == null
              : this.tchRoutingNumber.equals(that.tchRoutingNumber()))
          && this.isZelleReadyRecipient == that.isZelleReadyRecipient();
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
   * field's hash. Int overflow simply wraps. Null fields contribute 0, and booleans contribute
   * 1231 for true and 1237 for false, the values Boolean.hashCode uses. Hashing exactly the fields
   * equals compares keeps equal recipients hashing equal.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (organizationId == null) ? 0 : organizationId.hashCode();
    h$ *= 1000003;
    h$ ^= (profileId == null) ? 0 : profileId.hashCode();
    h$ *= 1000003;
    h$ ^= profileStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentType == null) ? 0 : paymentType.hashCode();
    h$ *= 1000003;
    h$ ^= manualAcceptance ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= expeditedPayments ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= stepUpRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= optedOut ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (tchRoutingNumber == null) ? 0 : tchRoutingNumber.hashCode();
    h$ *= 1000003;
    h$ ^= isZelleReadyRecipient ? 1231 : 1237;
    return h$;
  }

  /**
   * Setters return the builder for chaining and may be called in any order or more than once, with
   * the last value winning. Only the profileStatus and token setters validate immediately, by
   * rejecting null. All other checking waits for autoBuild. autoBuild does not reset state, so
   * calling it again yields another equal recipient.
   */
  public static class Builder extends ZelleRecipient.Builder {
    private String organizationId;
    private String profileId;
    private String profileStatus;
    private String firstName;
    private String lastName;
    private ZelleRecipientToken token;
    private String paymentType;
    private boolean manualAcceptance;
    private boolean expeditedPayments;
    private boolean stepUpRequired;
    private boolean optedOut;
    private String tchRoutingNumber;
    private boolean isZelleReadyRecipient;
    /**
     * A primitive boolean cannot show whether it was ever assigned, so each boolean property owns
     * one bit: 1 manualAcceptance, 2 expeditedPayments, 4 stepUpRequired, 8 optedOut, 16
     * isZelleReadyRecipient. With all five set the mask is 31.
     */
    private byte setFlags;

    public Builder() {}

    @Override
    public ZelleRecipient.Builder organizationId(String organizationId) {
      this.organizationId = organizationId;
      return this;
    }

    @Override
    public ZelleRecipient.Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @Override
    public ZelleRecipient.Builder profileStatus(String profileStatus) {
      if (profileStatus == null) {
        throw new NullPointerException("Null profileStatus");
      }
      this.profileStatus = profileStatus;
      return this;
    }

    @Override
    public ZelleRecipient.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public ZelleRecipient.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public ZelleRecipient.Builder token(ZelleRecipientToken token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }

    @Override
    public ZelleRecipient.Builder paymentType(String paymentType) {
      this.paymentType = paymentType;
      return this;
    }

    @Override
    public ZelleRecipient.Builder manualAcceptance(boolean manualAcceptance) {
      this.manualAcceptance = manualAcceptance;
      // The bit is set whatever value is passed, so an explicit false still counts as provided.
      setFlags |= (byte) 1;
      return this;
    }

    @Override
    public ZelleRecipient.Builder expeditedPayments(boolean expeditedPayments) {
      this.expeditedPayments = expeditedPayments;
      setFlags |= (byte) 2;
      return this;
    }

    @Override
    public ZelleRecipient.Builder stepUpRequired(boolean stepUpRequired) {
      this.stepUpRequired = stepUpRequired;
      setFlags |= (byte) 4;
      return this;
    }

    @Override
    public ZelleRecipient.Builder optedOut(boolean optedOut) {
      this.optedOut = optedOut;
      setFlags |= (byte) 8;
      return this;
    }

    @Override
    public ZelleRecipient.Builder tchRoutingNumber(String tchRoutingNumber) {
      this.tchRoutingNumber = tchRoutingNumber;
      return this;
    }

    @Override
    public ZelleRecipient.Builder isZelleReadyRecipient(boolean isZelleReadyRecipient) {
      this.isZelleReadyRecipient = isZelleReadyRecipient;
      setFlags |= (byte) 16;
      return this;
    }

    /**
     * Lets code inspect a pending value before building. A name that was never set and one set to
     * null both come back as an empty Optional.
     */
    @Override
    public @Nullable Optional<String> firstName() {
      String v;
      v = this.firstName;
      return Optional.ofNullable(v);
    }

    @Override
    public @Nullable Optional<String> lastName() {
      String v;
      v = this.lastName;
      return Optional.ofNullable(v);
    }

    /**
     * Returns empty until the setter has run, even though the field already holds false by
     * default. This separates an explicit false from a value that was never supplied. The other
     * boolean getters below follow the same rule with their own bits.
     */
    @Override
    public Optional<Boolean> manualAcceptance() {
      if ((setFlags & 1) == 0) {
        return Optional.empty();
      }
      return Optional.of(manualAcceptance);
    }

    @Override
    public Optional<Boolean> expeditedPayments() {
      if ((setFlags & 2) == 0) {
        return Optional.empty();
      }
      return Optional.of(expeditedPayments);
    }

    @Override
    public Optional<Boolean> stepUpRequired() {
      if ((setFlags & 4) == 0) {
        return Optional.empty();
      }
      return Optional.of(stepUpRequired);
    }

    @Override
    public Optional<Boolean> optedOut() {
      if ((setFlags & 8) == 0) {
        return Optional.empty();
      }
      return Optional.of(optedOut);
    }

    @Override
    public Optional<Boolean> isZelleReadyRecipient() {
      if ((setFlags & 16) == 0) {
        return Optional.empty();
      }
      return Optional.of(isZelleReadyRecipient);
    }

    /**
     * Builds only when the mask is exactly 31 and both required references are non-null. The
     * remaining Strings may still be null. Otherwise every missing property is appended with a
     * leading space and an IllegalStateException is thrown. Example: if profileStatus and token
     * are set but only manualAcceptance and optedOut were called, setFlags is 1|8 = 9. The message
     * then reads Missing required properties: expeditedPayments stepUpRequired
     * isZelleReadyRecipient.
     */
    @Override
    public ZelleRecipient autoBuild() {
      if (setFlags == 31
          && profileStatus != null
          && token != null) {
        return new AutoValue_ZelleRecipient(
            organizationId,
            profileId,
            profileStatus,
            firstName,
            lastName,
            token,
            paymentType,
            manualAcceptance,
            expeditedPayments,
            stepUpRequired,
            optedOut,
            tchRoutingNumber,
            isZelleReadyRecipient);
      }
      StringBuilder missing = new StringBuilder();
      if (profileStatus == null) {
        missing.append(" profileStatus");
      }
      if (token == null) {
        missing.append(" token");
      }
      if ((setFlags & 1) == 0) {
        missing.append(" manualAcceptance");
      }
      if ((setFlags & 2) == 0) {
        missing.append(" expeditedPayments");
      }
      if ((setFlags & 4) == 0) {
        missing.append(" stepUpRequired");
      }
      if ((setFlags & 8) == 0) {
        missing.append(" optedOut");
      }
      if ((setFlags & 16) == 0) {
        missing.append(" isZelleReadyRecipient");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}

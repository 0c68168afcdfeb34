/*
 * Backs HealthIndicatorsItem with four fields and value semantics. name and failed must be
 * non-null, while errorMessage and errorCode may be null. equals, hashCode and toString cover all
 * four fields. The nested Builder stores values as its setters are called. It exposes failed as an
 * Optional so the abstract build() can tell whether failed was set, and autoBuild() checks the
 * required pair before calling the concrete constructor.
 */
package com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;

abstract class $AutoValue_HealthIndicatorsItem extends HealthIndicatorsItem {

  private final String name;
  private final String errorMessage;
  private final String errorCode;
  private final Boolean failed;

  public $AutoValue_HealthIndicatorsItem(
      String name,
      @Nullable String errorMessage,
      @Nullable String errorCode,
      Boolean failed) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.errorMessage = errorMessage;
    this.errorCode = errorCode;
    if (failed == null) {
      throw new NullPointerException("Null failed");
    }
    this.failed = failed;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String errorMessage() {
    return errorMessage;
  }

  @Nullable
  @Override
  public String errorCode() {
    return errorCode;
  }

  @NonNull
  @Override
  public Boolean failed() {
    return failed;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof HealthIndicatorsItem) {
      HealthIndicatorsItem that = (HealthIndicatorsItem) obj;
      // A nullable string matches when both sides are null. A null on one side only makes the
      // items differ.
      return (this.name.equals(that.name()))
           && (this.errorMessage == null ? that.errorMessage() == null : this.errorMessage.equals(that.errorMessage()))
           && (this.errorCode == null ? that.errorCode() == null : this.errorCode.equals(that.errorCode()))
           && (this.failed.equals(that.failed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // A null string contributes 0 to the XOR, leaving h as the multiply made it. An item with both
    // error strings null still hashes from name and failed alone.
    h ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
    h *= 1000003;
    h ^= (errorCode == null) ? 0 : this.errorCode.hashCode();
    h *= 1000003;
    h ^= this.failed.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "HealthIndicatorsItem{"
         + "name=" + name + ", "
         + "errorMessage=" + errorMessage + ", "
         + "errorCode=" + errorCode + ", "
         + "failed=" + failed
        + "}";
  }

  public static class Builder extends HealthIndicatorsItem.Builder {
    private String name;
    private String errorMessage;
    private String errorCode;
    private Boolean failed;
    @Override
    public HealthIndicatorsItem.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public HealthIndicatorsItem.Builder errorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }
    @Override
    public HealthIndicatorsItem.Builder errorCode(String errorCode) {
      this.errorCode = errorCode;
      return this;
    }
    @Override
    public HealthIndicatorsItem.Builder failed(Boolean failed) {
      if (failed == null) {
        throw new NullPointerException("Null failed");
      }
      this.failed = failed;
      return this;
    }
    /**
     * Empty until failed(Boolean) is called. HealthIndicatorsItem.Builder.build() reads it to
     * decide whether to supply the default.
     */
    @Override
    public Optional<Boolean> failed() {
      if (failed == null) { return Optional.empty(); }
      return Optional.of(failed);
    }
    @Override
    public HealthIndicatorsItem autoBuild() {
      // Example: a builder with only failed set throws IllegalStateException "Missing required
      // properties: name". The two error strings may stay null.
      if (this.name == null
          || this.failed == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.failed == null) {
          missing.append(" failed");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HealthIndicatorsItem(
          this.name,
          this.errorMessage,
          this.errorCode,
          this.failed);
    }
  }

}

/*
 * Holds an immutable enabled flag and a required qualifier string for DeviceStatus, and gives them
 * value-based equals, hashCode and toString. The constructor rejects a null qualifier, so equals
 * and hashCode can call methods on it without null checks.
 */
package com.sytarix.mbl.android.module.models.app.model.updatedevicestatus;

abstract class $AutoValue_DeviceStatus extends DeviceStatus {

    private final boolean enabled;

    private final String qualifier;

      public $AutoValue_DeviceStatus(
              boolean enabled,
              String qualifier) {
    this.enabled = enabled;
    if (qualifier == null) {
      throw new NullPointerException("Null qualifier");
    }
    this.qualifier = qualifier;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String qualifier() {
    return qualifier;
  }

  @Override
  public String toString() {
    return "DeviceStatus{"
        + "enabled=" + enabled + ", "
        + "qualifier=" + qualifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceStatus qualifies, not just this class, because the other object's values are read
    // through its accessors.
    if (o instanceof DeviceStatus) {
      DeviceStatus that = (DeviceStatus) o;
      return (this.enabled == that.enabled())
           && (this.qualifier.equals(that.qualifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag mixes in
    // as a boxed Boolean would.
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= qualifier.hashCode();
    return h$;
  }

}

/*
 * Holds an optional numeric id, name and tooltip for one filter service; any of the three may be
 * null.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import javax.annotation.Nullable;

abstract class $AutoValue_LocatorEditFilterServiceDto extends LocatorEditFilterServiceDto {

  private final Integer serviceId;

  private final String serviceName;

  private final String tooltip;

  /**
   * Stores whatever it is given, nulls included, because there is no validation.
   */
  public $AutoValue_LocatorEditFilterServiceDto(
      @Nullable Integer serviceId,
      @Nullable String serviceName,
      @Nullable String tooltip) {
    this.serviceId = serviceId;
    this.serviceName = serviceName;
    this.tooltip = tooltip;
  }

  @Override
  @Nullable
  public Integer serviceId() {
    return serviceId;
  }

  @Override
  @Nullable
  public String serviceName() {
    return serviceName;
  }

  @Override
  public String toString() {
    // String concatenation prints a missing field as the text null, for example serviceId=null.
    return "LocatorEditFilterServiceDto{"
         + "serviceId=" + serviceId + ", "
         + "serviceName=" + serviceName + ", "
         + "tooltip=" + tooltip
        + "}";
  }

  @Override
  @Nullable
  public String tooltip() {
    return tooltip;
  }

}

/*
 * Carries the filter page state: the branch and ATM service lists, a location type, an
 * operation-hour type and a radius. All five values are required; the constructor throws
 * NullPointerException for the first null argument, in parameter order. hashCode mixes all five,
 * and toString prints them in the same order. The radius is kept as text and is not parsed or
 * range-checked here.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import java.util.ArrayList;

abstract class $AutoValue_LocatorEditFilterPageData extends LocatorEditFilterPageData {

  private final ArrayList<LocatorEditFilterServiceDto> branchServices;

  private final ArrayList<LocatorEditFilterServiceDto> atmServices;

  private final String locationType;

  private final String operationHourType;

  private final String radius;

  public $AutoValue_LocatorEditFilterPageData(
      ArrayList<LocatorEditFilterServiceDto> branchServices,
      ArrayList<LocatorEditFilterServiceDto> atmServices,
      String locationType,
      String operationHourType,
      String radius) {
    // The checks go in parameter order, so the exception message names the first null argument,
    // for example "Null branchServices" before "Null atmServices".
    if (branchServices == null) {
      throw new NullPointerException("Null branchServices");
    }
    this.branchServices = branchServices;
    if (atmServices == null) {
      throw new NullPointerException("Null atmServices");
    }
    this.atmServices = atmServices;
    if (locationType == null) {
      throw new NullPointerException("Null locationType");
    }
    this.locationType = locationType;
    if (operationHourType == null) {
      throw new NullPointerException("Null operationHourType");
    }
    this.operationHourType = operationHourType;
    // Any non-null string passes, including an empty or non-numeric one, since the radius is
    // stored as given.
    if (radius == null) {
      throw new NullPointerException("Null radius");
    }
    this.radius = radius;
  }

  @Override
  public ArrayList<LocatorEditFilterServiceDto> atmServices() {
    return atmServices;
  }

  @Override
  public ArrayList<LocatorEditFilterServiceDto> branchServices() {
    return branchServices;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the other locator types, with no null branches
    // because the constructor ruled out nulls.
    int h = 1;
    h *= 1000003;
    h ^= branchServices.hashCode();
    h *= 1000003;
    h ^= atmServices.hashCode();
    h *= 1000003;
    h ^= locationType.hashCode();
    h *= 1000003;
    h ^= operationHourType.hashCode();
    h *= 1000003;
    h ^= radius.hashCode();
    return h;
  }

  @Override
  public String locationType() {
    return locationType;
  }

  @Override
  public String operationHourType() {
    return operationHourType;
  }

  @Override
  public String radius() {
    return radius;
  }

  @Override
  public String toString() {
    // The service lists are printed through ArrayList.toString, which calls toString on each
    // element, so the output grows with the number of services.
    return "LocatorEditFilterPageData{"
         + "branchServices=" + branchServices + ", "
         + "atmServices=" + atmServices + ", "
         + "locationType=" + locationType + ", "
         + "operationHourType=" + operationHourType + ", "
         + "radius=" + radius
        + "}";
  }

}

/*
 * Groups two required lists of filter services, one for branches and one for ATMs, with equality
 * and hash taken from both lists. The constructor throws NullPointerException if either list is
 * null, so the later methods can dereference them freely. The accessors hand back the stored
 * ArrayLists themselves, so changing them changes this value's equality and hash.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import java.util.ArrayList;

abstract class $AutoValue_LocatorEditFilterServicesDto extends LocatorEditFilterServicesDto {

  private final ArrayList<LocatorEditFilterServiceDto> branchServices;

  private final ArrayList<LocatorEditFilterServiceDto> atmServices;

  public $AutoValue_LocatorEditFilterServicesDto(
      ArrayList<LocatorEditFilterServiceDto> branchServices,
      ArrayList<LocatorEditFilterServiceDto> atmServices) {
    // branchServices is checked first, so when both arguments are null the message names it.
    if (branchServices == null) {
      throw new NullPointerException("Null branchServices");
    }
    this.branchServices = branchServices;
    if (atmServices == null) {
      throw new NullPointerException("Null atmServices");
    }
    this.atmServices = atmServices;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocatorEditFilterServicesDto) {
      LocatorEditFilterServicesDto that = (LocatorEditFilterServicesDto) o;
      // ArrayList.equals compares elements pairwise with their own equals and in order; the branch
      // list is compared first, and the ATM list only if that matches.
      return this.branchServices.equals(that.branchServices())
           && this.atmServices.equals(that.atmServices());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combined in field order, so swapping the branch and ATM lists gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= branchServices.hashCode();
    h *= 1000003;
    h ^= atmServices.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LocatorEditFilterServicesDto{"
         + "branchServices=" + branchServices + ", "
         + "atmServices=" + atmServices
        + "}";
  }

}

package com.sytarix.mbl.vwallet.dao.client.dto;

abstract class $AutoValue_VWDynamicModalDetails extends VWDynamicModalDetails {
  private final String description;

  private final String text;

  $AutoValue_VWDynamicModalDetails(
      String description,
      String text) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "VWDynamicModalDetails{"
         + "description=" + description + ", "
         + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWDynamicModalDetails) {
      VWDynamicModalDetails that = (VWDynamicModalDetails) o;
      return this.description.equals(that.description())
          && this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }
}

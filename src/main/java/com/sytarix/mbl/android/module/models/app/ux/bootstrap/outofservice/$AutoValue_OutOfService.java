package com.sytarix.mbl.android.module.models.app.ux.bootstrap.outofservice;

import androidx.annotation.Nullable;

abstract class $AutoValue_OutOfService extends OutOfService {

  private final String description;
  private final String text;
  private final String contact;
  private final String phone;
  private final String url;

  $AutoValue_OutOfService(@Nullable String description, @Nullable String text,
      @Nullable String contact, @Nullable String phone, @Nullable String url) {
    this.description = description;
    this.text = text;
    this.contact = contact;
    this.phone = phone;
    this.url = url;
  }

  @Override
  @Nullable
  public String description() {
    return description;
  }

  @Override
  @Nullable
  public String text() {
    return text;
  }

  @Override
  @Nullable
  public String contact() {
    return contact;
  }

  @Override
  @Nullable
  public String phone() {
    return phone;
  }

  @Override
  @Nullable
  public String url() {
    return url;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutOfService) {
      OutOfService that = (OutOfService) o;
      return (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && (this.contact == null ? that.contact() == null : this.contact.equals(that.contact()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (contact == null) ? 0 : contact.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "OutOfService{"
        + "description=" + description + ", "
        + "text=" + text + ", "
        + "contact=" + contact + ", "
        + "phone=" + phone + ", "
        + "url=" + url
        + "}";
  }

}

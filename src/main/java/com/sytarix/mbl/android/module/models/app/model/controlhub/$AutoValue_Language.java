package com.sytarix.mbl.android.module.models.app.model.controlhub;

import androidx.annotation.NonNull;

abstract class $AutoValue_Language extends Language {

  private final String name;
  private final String code;

  public $AutoValue_Language(
      String name,
      String code) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.name = name;
    this.code = code;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @NonNull
  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "Language{"
        + "name=" + name + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Language) {
      Language that = (Language) o;
      return this.name.equals(that.name()) && this.code.equals(that.code());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= code.hashCode();
    return h;
  }

}

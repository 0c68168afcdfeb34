package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_ZelleChangeActiveToken extends ZelleChangeActiveToken {

  private final ZelleRequestToken deactivateToken;
  private final ZelleRequestToken activateToken;

  $AutoValue_ZelleChangeActiveToken(
      @Nullable ZelleRequestToken deactivateToken,
      @Nullable ZelleRequestToken activateToken) {
    this.deactivateToken = deactivateToken;
    this.activateToken = activateToken;
  }

  @Override
  public @Nullable ZelleRequestToken activateToken() {
    return activateToken;
  }

  @Override
  public @Nullable ZelleRequestToken deactivateToken() {
    return deactivateToken;
  }

  @Override
  public String toString() {
    return "ZelleChangeActiveToken{"
        + "activateToken="
        + activateToken
        + ", deactivateToken="
        + deactivateToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleChangeActiveToken) {
      ZelleChangeActiveToken that = (ZelleChangeActiveToken) o;
      return (this.activateToken == null ? that.activateToken() == null : this.activateToken.equals(that.activateToken()))
          && (this.deactivateToken == null ? that.deactivateToken() == null : this.deactivateToken.equals(that.deactivateToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (activateToken == null) ? 0 : activateToken.hashCode();
    h$ *= 1000003;
    h$ ^= (deactivateToken == null) ? 0 : deactivateToken.hashCode();
    return h$;
  }

}

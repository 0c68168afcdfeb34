package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_VWPayday extends VWPayday {
  private final String id;

  private final String nickname;

  private final List<String> toAccountId;

  $AutoValue_VWPayday(
      String id,
      String nickname,
      @Nullable List<String> toAccountId) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    this.toAccountId = toAccountId;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nickname() {
    return nickname;
  }

  @Nullable
  @Override
  public List<String> toAccountId() {
    return toAccountId;
  }

  @Override
  public String toString() {
    return "VWPayday{"
         + "id=" + id + ", "
         + "nickname=" + nickname + ", "
         + "toAccountId=" + toAccountId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPayday) {
      VWPayday that = (VWPayday) o;
      return this.id.equals(that.id())
          && this.nickname.equals(that.nickname())
          && (this.toAccountId == null ? that.toAccountId() == null : this.toAccountId.equals(that.toAccountId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= nickname.hashCode();
    h$ *= 1000003;
    h$ ^= (toAccountId == null) ? 0 : toAccountId.hashCode();
    return h$;
  }
}

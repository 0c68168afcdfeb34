/*
 * Holds the list of per-account update results and gives the response value semantics by
 * delegating equals, hashCode and toString to that list. The constructor requires a non-null list,
 * though the list may be empty.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_AccountNicknameUpdateResponse extends AccountNicknameUpdateResponse {

  private final List<AccountNicknameUpdateInfo> accountNicknameUpdateInfoList;

  public $AutoValue_AccountNicknameUpdateResponse(
      List<AccountNicknameUpdateInfo> accountNicknameUpdateInfoList) {
    if (accountNicknameUpdateInfoList == null) {
      throw new NullPointerException("Null accountNicknameUpdateInfoList");
    }
    this.accountNicknameUpdateInfoList = accountNicknameUpdateInfoList;
  }

  /**
   * Annotated with the JSON key updateNicknameInfoList, which differs from the accessor name.
   */
  @SerializedName("updateNicknameInfoList") @NonNull
  @Override
  public List<AccountNicknameUpdateInfo> accountNicknameUpdateInfoList() {
    return accountNicknameUpdateInfoList;
  }

  @Override
  public String toString() {
    return "AccountNicknameUpdateResponse{"
        + "accountNicknameUpdateInfoList=" + accountNicknameUpdateInfoList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountNicknameUpdateResponse) {
      AccountNicknameUpdateResponse that = (AccountNicknameUpdateResponse) o;
      // Under the List equals contract, two responses are equal when their lists hold equal
      // elements in the same order.
      return this.accountNicknameUpdateInfoList.equals(that.accountNicknameUpdateInfoList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With an empty list this gives 1000003 ^ 1 = 1000002.
    h ^= accountNicknameUpdateInfoList.hashCode();
    return h;
  }

}

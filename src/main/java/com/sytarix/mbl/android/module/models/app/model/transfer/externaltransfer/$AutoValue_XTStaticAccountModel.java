/*
 * Abstract value implementation behind XTStaticAccountModel, holding two required lists: carrier
 * strings and XTAccountType entries. The constructor rejects null for either, and equals, hashCode
 * and toString use both lists.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.add_account.response.XTAccountType;

import java.util.List;

abstract class $AutoValue_XTStaticAccountModel extends XTStaticAccountModel {

  private final List<String> supportedCarriers;
  private final List<XTAccountType> accountTypes;

  public $AutoValue_XTStaticAccountModel(
      List<String> supportedCarriers,
      List<XTAccountType> accountTypes) {
    // supportedCarriers is checked first, so when both lists are null the exception message names
    // supportedCarriers.
    if (supportedCarriers == null) {
      throw new NullPointerException("Null supportedCarriers");
    }
    // Both lists are stored by reference, so later changes made by the caller show through this
    // value.
    this.supportedCarriers = supportedCarriers;
    if (accountTypes == null) {
      throw new NullPointerException("Null accountTypes");
    }
    this.accountTypes = accountTypes;
  }

  @Override
  public List<String> supportedCarriers() {
    return supportedCarriers;
  }

  @Override
  public List<XTAccountType> accountTypes() {
    return accountTypes;
  }

  @Override
  public String toString() {
    return "XTStaticAccountModel{"
        + "supportedCarriers=" + supportedCarriers + ", "
        + "accountTypes=" + accountTypes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XTStaticAccountModel) {
      XTStaticAccountModel that = (XTStaticAccountModel) o;
      return this.supportedCarriers.equals(that.supportedCarriers())
          && this.accountTypes.equals(that.accountTypes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For two empty lists (hashCode 1 each): 1000003 ^ 1 = 1000002; 1000002 * 1000003 wraps in int
    // to -722379962; XOR 1 then gives -722379961.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= supportedCarriers.hashCode();
    h$ *= 1000003;
    h$ ^= accountTypes.hashCode();
    return h$;
  }

}

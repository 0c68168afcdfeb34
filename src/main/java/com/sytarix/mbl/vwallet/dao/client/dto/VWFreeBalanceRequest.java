package com.sytarix.mbl.vwallet.dao.client.dto;

import SelvoFen.M8.d;
import SelvoFen.W.O;
import SelvoFen.W.Q;

@d
public abstract class VWFreeBalanceRequest {

  public abstract String accountId();

  @Q
  public abstract String spendAccId();

  @Q
  public abstract String reserveAccId();

  @Q
  public abstract String growthAccId();

  public abstract boolean enableCache();

  /**
   * Only way to build a request. A null accountId throws NullPointerException from the generated
   * constructor.
   */
  public static VWFreeBalanceRequest create(
      @O String accountId,
      @Q String spendAccId,
      @Q String reserveAccId,
      @Q String growthAccId,
      boolean enableCache
  ) {
    return new AutoValue_VWFreeBalanceRequest(
      accountId,
      spendAccId,
      reserveAccId,
      growthAccId,
      enableCache
    );
  }

}

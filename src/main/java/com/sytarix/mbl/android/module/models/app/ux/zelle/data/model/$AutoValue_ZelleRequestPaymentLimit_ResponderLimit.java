/*
 * Records one responder token together with its current daily and monthly per-token counts, as an
 * immutable value nested under the payment limit. The token must be non-null, and the constructor
 * accepts any int for either count. toString, equals and hashCode cover these three fields in
 * declaration order.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

abstract class $AutoValue_ZelleRequestPaymentLimit_ResponderLimit extends ZelleRequestPaymentLimit.ResponderLimit {

  private final String responderToken;

  private final int currentDailyPerTokenCount;

  private final int currentMonthlyPerTokenCount;

  public $AutoValue_ZelleRequestPaymentLimit_ResponderLimit(
      String responderToken,
      int currentDailyPerTokenCount,
      int currentMonthlyPerTokenCount) {
    if (responderToken == null) {
      throw new NullPointerException("Null responderToken");
    }
    this.responderToken = responderToken;
    this.currentDailyPerTokenCount = currentDailyPerTokenCount;
    this.currentMonthlyPerTokenCount = currentMonthlyPerTokenCount;
  }

  @Override
  public String responderToken() {
    return responderToken;
  }

  @Override
  public int currentDailyPerTokenCount() {
    return currentDailyPerTokenCount;
  }

  @Override
  public int currentMonthlyPerTokenCount() {
    return currentMonthlyPerTokenCount;
  }

  @Override
  public String toString() {
    return "ResponderLimit{"
        + "responderToken="
        + responderToken
        + ", "
        + "currentDailyPerTokenCount="
        + currentDailyPerTokenCount
        + ", "
        + "currentMonthlyPerTokenCount="
        + currentMonthlyPerTokenCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleRequestPaymentLimit.ResponderLimit) {
      ZelleRequestPaymentLimit.ResponderLimit that = (ZelleRequestPaymentLimit.ResponderLimit) o;
      // Accepts any ResponderLimit implementation through its accessors. The token uses plain
      // equals because the constructor rejects null, and the counts compare with ==.
      return this.responderToken.equals(that.responderToken())
          && this.currentDailyPerTokenCount == that.currentDailyPerTokenCount()
          && this.currentMonthlyPerTokenCount == that.currentMonthlyPerTokenCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes (((1000003 ^ tokenHash) * 1000003 ^ daily) * 1000003) ^ monthly, letting int
    // overflow wrap. Two limits with equal fields therefore always share a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= responderToken.hashCode();
    h$ *= 1000003;
    h$ ^= currentDailyPerTokenCount;
    h$ *= 1000003;
    h$ ^= currentMonthlyPerTokenCount;
    return h$;
  }

}

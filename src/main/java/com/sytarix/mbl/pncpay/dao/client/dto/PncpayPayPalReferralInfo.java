/*
 * Carries one redirect URL string and implements Page, so it can be passed wherever a navigation
 * page is expected.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.framework.ux.navigation.Page;

public class PncpayPayPalReferralInfo implements Page {

  private String redirectUrl;

  public PncpayPayPalReferralInfo(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }

}

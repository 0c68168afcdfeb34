/*
 * Read-only merchant contact record: the constructor sets five private strings and each getter
 * returns one unchanged. With no setters, an instance never changes after construction.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayMerchantDetail {

  private String name;
  private String internationalPhoneNumber;
  private String formattedAddress;
  private String formattedPhoneNumber;
  private String webSite;

  /**
   * internationalPhoneNumber is second and formattedPhoneNumber fourth; both are strings, so
   * swapping them still compiles but mixes the two phone formats.
   */
  public PncpayMerchantDetail(String name, String internationalPhoneNumber, String formattedAddress, String formattedPhoneNumber, String webSite) {
    this.name = name;
    this.internationalPhoneNumber = internationalPhoneNumber;
    this.formattedAddress = formattedAddress;
    this.formattedPhoneNumber = formattedPhoneNumber;
    this.webSite = webSite;
  }

  public String getFormattedAddress() {
    return formattedAddress;
  }

  public String getFormattedPhoneNumber() {
    return formattedPhoneNumber;
  }

  public String getInternationalPhoneNumber() {
    return internationalPhoneNumber;
  }

  public String getName() {
    return name;
  }

  public String getWebSite() {
    return webSite;
  }
}

/*
 * Value base pairing a SAML response string with a URL, both required. equals, hashCode and
 * toString use the two fields, and equals accepts any DigitalAdvisorSsoResponse through its
 * accessors.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

abstract class $AutoValue_DigitalAdvisorSsoResponse extends DigitalAdvisorSsoResponse {

  private final String samlResponse;
  private final String url;

  /**
   * samlResponse is checked first, so if both arguments are null the exception names samlResponse.
   */
  public $AutoValue_DigitalAdvisorSsoResponse(
      String samlResponse,
      String url
  ) {
    if (samlResponse == null) {
      throw new NullPointerException("Null samlResponse");
    }
    this.samlResponse = samlResponse;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DigitalAdvisorSsoResponse) {
      DigitalAdvisorSsoResponse that = (DigitalAdvisorSsoResponse) o;
      return this.samlResponse.equals(that.samlResponse())
          && this.url.equals(that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes samlResponse before url, each step multiplying by 1000003 and then XORing, so field
    // order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= samlResponse.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

  @Override
  public String samlResponse() {
    return samlResponse;
  }

  @Override
  public String toString() {
    return "DigitalAdvisorSsoResponse{"
        + "samlResponse=" + samlResponse + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public String url() {
    return url;
  }

}

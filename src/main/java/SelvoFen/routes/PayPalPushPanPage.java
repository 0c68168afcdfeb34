/*
 * Lists the analytics paths for the PayPal push-PAN card flow, with a static factory that wraps
 * each path together with the caller's data. The paths split into a first-time branch ("ftu") with
 * its load, eligibility and add-card results, a returning branch ("rtu"), and shared screens such
 * as terms, info, leaving and account details. Of the page types here, this is the only one whose
 * requiresLogin returns false, which changes prop35 in the context data the base class builds.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 * The type Pay pal push pan page.
 */
public class PayPalPushPanPage extends AbstractAnalyticsPage {

  /**
   * The section has two segments, so the base class builds prop4 as
   * "app|mm|android|cards|paypal-push-pan", equal to paypalPushPanPage and nested under the cards
   * area.
   */
  public static final String sectionName = "cards|paypal-push-pan";
  public static final String paypalPushPanPage = "app|mm|android|cards|paypal-push-pan";

  public static final String ftuPage = "app|mm|android|cards|paypal-push-pan|ftu";
  public static final String rtuPage = "app|mm|android|cards|paypal-push-pan|rtu";
  public static final String ftuFailureToLoadCardsPage =
      "app|mm|android|cards|paypal-push-pan|ftu|failure-to-load-cards";
  public static final String ftuNoEligibleCardsPage =
      "app|mm|android|cards|paypal-push-pan|ftu|no-eligible-cards";
  /**
   * Add-card outcomes nest under "ftu|add-cards" as separate pages: success, failure or
   * no-consent.
   */
  public static final String ftuAddCardsSuccessPage =
      "app|mm|android|cards|paypal-push-pan|ftu|add-cards|success";
  public static final String ftuAddCardsFailurePage =
      "app|mm|android|cards|paypal-push-pan|ftu|add-cards|failure";
  public static final String ftuAddCardsNoConsentPage =
      "app|mm|android|cards|paypal-push-pan|ftu|add-cards|no-consent";

  public static final String termsPage = "app|mm|android|cards|paypal-push-pan|terms";
  public static final String infoPage = "app|mm|android|cards|paypal-push-pan|info";
  public static final String leavingPage = "app|mm|android|cards|paypal-push-pan|leaving";
  public static final String accountDetailsPage =
      "app|mm|android|cards|paypal-push-pan|account-details";
  public static final String multiplePaypalAccountsPage =
      "app|mm|android|cards|paypal-push-pan|multiple-paypal-accounts";

  /**
   * The returning branch defines a success outcome only. Its path mirrors the first-time one, with
   * "rtu" in place of "ftu".
   */
  public static final String rtuAddCardsSuccessPage =
      "app|mm|android|cards|paypal-push-pan|rtu|add-cards|success";

  /**
   * Instantiates a new Paypal push pan.
   *
   * @param name the pageName name
   * @param data the extraData
   */
  public PayPalPushPanPage(String name, Map<String, Object> data) {
    // Stores name and data unchanged. The map is kept by reference, so later edits to it affect
    // the next getContextData call.
    super(name, data);
  }

  public static PayPalPushPanPage accountDetails(Map<String, Object> data) {
    return new PayPalPushPanPage(accountDetailsPage, data);
  }

  public static PayPalPushPanPage ftu(Map<String, Object> data) {
    // Gives the bare first-time entry path; its result pages are built by the ftu-prefixed
    // factories below.
    return new PayPalPushPanPage(ftuPage, data);
  }

  public static PayPalPushPanPage ftuAddCardsFailure(Map<String, Object> data) {
    return new PayPalPushPanPage(ftuAddCardsFailurePage, data);
  }

  public static PayPalPushPanPage ftuFailureToLoadCards(Map<String, Object> data) {
    return new PayPalPushPanPage(ftuFailureToLoadCardsPage, data);
  }

  public static PayPalPushPanPage ftuAddCardsNoConsent(Map<String, Object> data) {
    return new PayPalPushPanPage(ftuAddCardsNoConsentPage, data);
  }

  public static PayPalPushPanPage ftuNoEligibleCards(Map<String, Object> data) {
    return new PayPalPushPanPage(ftuNoEligibleCardsPage, data);
  }

  public static PayPalPushPanPage ftuAddCardsSuccess(Map<String, Object> data) {
    return new PayPalPushPanPage(ftuAddCardsSuccessPage, data);
  }

  public static PayPalPushPanPage info(Map<String, Object> data) {
    return new PayPalPushPanPage(infoPage, data);
  }

  public static PayPalPushPanPage leaving(Map<String, Object> data) {
    return new PayPalPushPanPage(leavingPage, data);
  }

  public static PayPalPushPanPage multiplePaypalAccounts(Map<String, Object> data) {
    return new PayPalPushPanPage(multiplePaypalAccountsPage, data);
  }

  public static PayPalPushPanPage rtuAddCardsSuccess(Map<String, Object> data) {
    return new PayPalPushPanPage(rtuAddCardsSuccessPage, data);
  }

  public static PayPalPushPanPage terms(Map<String, Object> data) {
    return new PayPalPushPanPage(termsPage, data);
  }

  @Override
  public String getFeatureName() {
    return sectionName;
  }

  @Override
  public boolean requiresLogin() {
    // False makes prop35 "prospects/non-olb" instead of "customer/olb" for every page built here.
    return false;
  }
}

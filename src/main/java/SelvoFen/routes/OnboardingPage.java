/*
 * Tracks the onboarding screens: each static factory builds an OnboardingPage from one fixed path
 * and no extra data. The feature name "onboarding" and the login flag are fixed. As a result,
 * every page has prop4 "app|mm|android|onboarding" and prop35 "customer/olb".
 */
package SelvoFen.routes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The type Onboarding page.
 */
public class OnboardingPage extends AbstractAnalyticsPage {
  public static final String separator = "|";

  public static final String onboardingSection = "onboarding";
  /**
   * Unlike the other paths, this one ends with the separator, giving "app|mm|android|onboarding|".
   * Appending a screen name such as "checklist" yields the same text as checklistPage.
   */
  public static final String onboardingBasePage = "app|mm|android|onboarding" + separator;
  public static final String checklistPage = "app|mm|android|onboarding|checklist";
  public static final String checklistErrorScreenPage =
      "app|mm|android|onboarding|checklist-error-screen";
  public static final String setUpVirtualWalletPage = "app|mm|android|onboarding|set-up-virtual-wallet";
  public static final String smallBusinessPage = "app|mm|android|onboarding|small-business";
  public static final String creditCardPage = "app|mm|android|onboarding|credit-card";
  public static final String allDonePage = "app|mm|android|onboarding|all-done";
  public static final String billPaySpotlightPage ="app|mm|android|onboarding|bill-pay-spotlight";

  /**
   * Instantiates a new Onboarding page.
   *
   * @param pageName the page name
   * @param data     the data
   */
  public OnboardingPage(@NonNull String pageName, @Nullable Map<String, Object> data) {
    // The annotations document the contract: a page name is required, but extra data may be null,
    // as every factory here passes.
    super(pageName, data);
  }

  public static OnboardingPage allDone() {
    // With null extras, the context data carries only the base keys plus internal_link_type "no
    // source found".
    return new OnboardingPage(allDonePage, null);
  }

  public static OnboardingPage billPaySpotlight() {
    return new OnboardingPage(billPaySpotlightPage,null);
  }

  public static OnboardingPage checklist() {
    return new OnboardingPage(checklistPage, null);
  }

  public static OnboardingPage checklistErrorScreen() {
    return new OnboardingPage(checklistErrorScreenPage, null);
  }

  public static OnboardingPage creditCard() {
    return new OnboardingPage(creditCardPage, null);
  }

  public static OnboardingPage setUpVirtualWallet() {
    return new OnboardingPage(setUpVirtualWalletPage, null);
  }

  public static OnboardingPage smallBusiness() {
    return new OnboardingPage(smallBusinessPage, null);
  }

  @Override
  public String getFeatureName() {
    return onboardingSection;
  }

  @Override
  public boolean requiresLogin() {
    // True for every onboarding page, so prop35 is "customer/olb".
    return true;
  }

}

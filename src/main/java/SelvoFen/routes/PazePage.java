/*
 * Builds Paze page paths from one base path plus reusable segment suffixes, and creates PazePage
 * objects through a shared Factory instance rather than static methods. Each Factory method pairs
 * one path constant with the caller's map and calls the constructor. The constructor accepts maps
 * with any value type and passes them on through a raw cast. The feature name "Paze" and the login
 * flag are fixed, so the base class reports prop4 "app|mm|android|Paze" and prop35 "customer/olb".
 */
package SelvoFen.routes;

import java.util.Map;

/** The type Paze page. */
public final class PazePage extends AbstractAnalyticsPage {
  /** The constant pazeSuffix. */
  public static final String pazeSuffix = "|paze";

  /**
   * Every other path here starts from this one, which evaluates to "app|mm|android|paze". Each
   * suffix carries its own leading "|", so paths are joined by plain concatenation.
   */
  public static final String pazePage = "app|mm|android" + pazeSuffix;

  /** The constant manageSuffix. */
  public static final String manageSuffix = "|manage";

  /** The constant manageCardSuffix. */
  public static final String manageCardSuffix = "|manage-card";

  /** The constant carouselSuffix. */
  public static final String carouselSuffix = "|carousel";

  /** The constant howToUseSuffix. */
  public static final String howToUseSuffix = "|how-to-use";

  /** The constant addCardReviewSuffix. */
  public static final String addCardReviewSuffix = "|add-card-review";

  /** The constant addCardConfirmedPage. */
  public static final String addCardConfirmedPage = pazePage + addCardReviewSuffix + "|add-confirmed";

  /**
   * Worked value: "app|mm|android|paze|manage|status-no-eligibility-reqs".
   */
  public static final String manageStatusNoEligibilityReqsPage =
      pazePage + manageSuffix + "|status-no-eligibility-reqs";

  /**
   * Worked value: "app|mm|android|paze|manage-card|error-unable-to-remove".
   */
  public static final String manageCardErrorUnableToRemovePage =
      pazePage + manageCardSuffix + "|error-unable-to-remove";

  /** The constant manageCardRemoveConfirmedPage. */
  public static final String manageCardRemoveConfirmedPage = pazePage + manageCardSuffix + "|remove-confirmed";

  /** The constant howToUseCarousel1Page. */
  public static final String howToUseCarousel1Page = pazePage + howToUseSuffix + carouselSuffix + "1";

  /** The constant howToUseCarousel2Page. */
  public static final String howToUseCarousel2Page = pazePage + howToUseSuffix + carouselSuffix + "2";

  /** The constant howToUseCarousel3Page. */
  public static final String howToUseCarousel3Page = pazePage + howToUseSuffix + carouselSuffix + "3";

  /** The constant howToUseCarousel4Page. */
  public static final String howToUseCarousel4Page = pazePage + howToUseSuffix + carouselSuffix + "4";

  /**
   * Sits beside the no-eligibility status page under the same "|manage" level.
   */
  public static final String manageStatusUnavailablePage = pazePage + manageSuffix + "|status-unavailable";

  /**
   * Also the prefix of addCardConfirmedPage, which appends "|add-confirmed" to it.
   */
  public static final String addCardReviewPage = pazePage + addCardReviewSuffix;

  /** The constant manageCardErrorUnableToAddCardPage. */
  public static final String manageCardErrorUnableToAddCardPage =
      pazePage + manageCardSuffix + "|error-unable-to-add-card";

  /** The constant manageCardPage. */
  public static final String manageCardPage = pazePage + "|manage-card";

  /** The constant managePage. */
  public static final String managePage = pazePage + manageSuffix;

  /** The constant factory. */
  public static final Factory factory = new Factory();

  /**
   * Instantiates a new Paze page.
   *
   * @param name the pageName name
   * @param data the extraData
   */
  public PazePage(
      final String name,
      final Map<String, ? extends Object> data) {
    // The raw Map cast lets a Map<String, ? extends Object> reach the Map<String, Object>
    // parameter. It compiles with an unchecked warning, and the same map object is stored. In the
    // shown base class the map is only read, through containsKey and putAll.
    super(name, (Map) data);
  }

  /**
   * Gets feature name.
   *
   * @return the feature name
   */
  @Override
  public String getFeatureName() {
    // A literal rather than a constant, and it keeps the capital P. prop4 is therefore
    // "app|mm|android|Paze", while the paths use lowercase "paze".
    return "Paze";
  }

  @Override
  public boolean requiresLogin() {
    // Fixed true, giving prop35 "customer/olb".
    return true;
  }

  /** The type Factory. */
  public static final class Factory {
    /**
     * Holds no state, so the shared factory field and any new instance build identical pages.
     */
    public Factory() {}

    public final PazePage addCardConfirmed(final Map<String, ? extends Object> data) {
      return new PazePage(addCardConfirmedPage, data);
    }

    public final PazePage addCardReview(final Map<String, ? extends Object> data) {
      return new PazePage(addCardReviewPage, data);
    }

    /**
     * Despite the wording of its name, this uses the manage-card error path
     * "app|mm|android|paze|manage-card|error-unable-to-add-card".
     */
    public final PazePage addErrorUnableToAddCard(final Map<String, ? extends Object> data) {
      return new PazePage(manageCardErrorUnableToAddCardPage, data);
    }

    public final PazePage howToUseCarousel4(final Map<String, ? extends Object> data) {
      return new PazePage(howToUseCarousel4Page, data);
    }

    public final PazePage howToUse(final Map<String, ? extends Object> data) {
      // The plain how-to-use entry opens on the first carousel page, so it gives
      // "app|mm|android|paze|how-to-use|carousel1".
      return new PazePage(howToUseCarousel1Page, data);
    }

    public final PazePage howToUseCarousel3(final Map<String, ? extends Object> data) {
      return new PazePage(howToUseCarousel3Page, data);
    }

    public final PazePage howToUseCarousel2(final Map<String, ? extends Object> data) {
      return new PazePage(howToUseCarousel2Page, data);
    }

    public final PazePage manageCard(final Map<String, ? extends Object> data) {
      return new PazePage(manageCardPage, data);
    }

    public final PazePage manageCardErrorUnableToRemove(final Map<String, ? extends Object> data) {
      return new PazePage(manageCardErrorUnableToRemovePage, data);
    }

    public final PazePage manage(final Map<String, ? extends Object> data) {
      return new PazePage(managePage, data);
    }

    public final PazePage manageCardRemoveConfirmed(final Map<String, ? extends Object> data) {
      return new PazePage(manageCardRemoveConfirmedPage, data);
    }

    public final PazePage manageStatusUnavailable(final Map<String, ? extends Object> data) {
      return new PazePage(manageStatusUnavailablePage, data);
    }

    public final PazePage manageStatusNoEligibilityReqs(final Map<String, ? extends Object> data) {
      return new PazePage(manageStatusNoEligibilityReqsPage, data);
    }
  }
}

package SelvoFen.easylock3;

import SelvoFen.pncpay.easylock.PncpayCardEasyLockClient;
import javax.annotation.Nonnull;
import SelvoFen.session.SessionStorage;

import io.reactivex.rxjava3.core.Single;

/**
 * A single class to resolve the api version prefix for card requests.
 */
public final class ApiVersionResolver {

  @Nonnull
  public static final ApiVersionResolver INSTANCE = new ApiVersionResolver();

  /**
   * Emits "" unless a token refresh is running and the card type is exactly "DEBIT_CARD" or
   * "CREDIT_CARD". In that case it emits the backend value, or "v1/" if that request fails.
   */
  @Nonnull
  public final Single<String> getVersionPrefix(@Nonnull String cardId, @Nonnull String cardType) {
    Single<String> prefix = Single.just("");
    // equals is called on the literals, so a null cardType simply fails the check.
    if (
        SessionStorage.SHARED.getInstance().isTokenRefreshing() &&
            ("DEBIT_CARD".equals(cardType) || "CREDIT_CARD".equals(cardType))
    ) {
      // Ask the backend for the prefix; fall back to "v1/" on error
      prefix = new PncpayCardEasyLockClient()
          .getEasyLockVersion(cardId, cardType)
          .onErrorReturnItem("v1/")
          .map(IdentityMapper.IDENTITY);
    }

    return prefix;
  }

  /** The version prefix of the card's easy lock terms page, as getVersionPrefix gives it. */
  @Nonnull
  public final Single<String> fetchTermsVersion(@Nonnull String cardId, @Nonnull String cardType) {
    return getVersionPrefix(cardId, cardType);
  }
}

package SelvoFen.depositterms;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Single;

/**
 * Deposit terms and conditions source.
 */
public interface DepositTermsSource {

    /**
     * Submit acceptance of deposit terms and conditions.
     *
     * @return Boolean indicating success.
     */
    @NotNull

    Single<Boolean> submitAcceptance();

    /**
     * Terms and conditions accepted indicator.
     *
     * @return Boolean indicating terms accepted.
     */
    @NotNull

    Single<Boolean> isAccepted();

    /**
     * Terms and conditions terms text.
     *
     * @return Terms text.
     */
    @NotNull

    Single<String> getTermsText();
}

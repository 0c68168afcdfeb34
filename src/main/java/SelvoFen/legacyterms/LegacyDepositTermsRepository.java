package SelvoFen.legacyterms;

import org.jetbrains.annotations.NotNull;
import SelvoFen.api3.RemoteDepositApi;
import SelvoFen.depositterms.DepositTermsSource;

import io.reactivex.rxjava3.core.Single;

/**
 * Deposit terms and conditions over the mass-market remote deposit service, used while the
 * gateway deposit feature is off: one call answers both the terms text and whether they are
 * still valid (accepted).
 */
public final class LegacyDepositTermsRepository implements DepositTermsSource {

    @NotNull
    public final RemoteDepositApi api;

    public LegacyDepositTermsRepository(@NotNull final RemoteDepositApi api) {
        this.api = api;
    }

    /** True when the service answered the acceptance with a 2xx status. */
    @Override
    @NotNull
    public Single<Boolean> submitAcceptance() {
        return api.acceptTerms().map(response -> response.isSuccessful());
    }

    /** The validity flag of the terms the user has on record. */
    @Override
    @NotNull
    public Single<Boolean> isAccepted() {
        return api.getValidTerms().map(terms -> Boolean.TRUE.equals(terms.second));
    }

    @Override
    @NotNull
    public Single<String> getTermsText() {
        return api.getValidTerms().map(terms -> terms.first == null ? "" : terms.first);
    }
}

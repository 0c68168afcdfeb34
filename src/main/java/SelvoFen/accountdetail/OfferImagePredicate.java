package SelvoFen.accountdetail;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.rewards.model.NewOfferImageModel;

import java.util.function.Predicate;

/**
 * {@link java.util.function.Predicate Predicate} that matches a reward offer against the given offer image model.
 */
public final class OfferImagePredicate implements Predicate<RewardOfferResponse> {
    public final NewOfferImageModel model;

    public OfferImagePredicate(NewOfferImageModel model) {
        this.model = model;
    }

    /**
     * Delegates to AccountSummaryPresenter.matchesImage with the model fixed at construction, so
     * it fits stream filters or removeIf.
     */
    @Override
    public final boolean test(RewardOfferResponse rewardOfferResponse) {
        return AccountSummaryPresenter.matchesImage(model, rewardOfferResponse);
    }
}

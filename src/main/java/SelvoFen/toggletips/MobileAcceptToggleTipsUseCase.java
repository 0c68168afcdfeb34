package SelvoFen.toggletips;

import SelvoFen.mobileaccepttips.TipState;
import SelvoFen.mobileaccepttips2.TipsRepository;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

/**
 * Turns tips on or off for the merchant: Saved turns them on, Pending off (as the tips screen
 * passes them).
 */
public interface MobileAcceptToggleTipsUseCase {

    @NotNull
    Factory FACTORY = Factory.INSTANCE;

    @NotNull
    Completable execute(@NotNull TipState.Status.Progress newState);

    final class Factory {

        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        /** A use case that hands the new state to the repository's global tips state. */
        @NotNull
        public MobileAcceptToggleTipsUseCase create(@NotNull final TipsRepository tipsRepository) {
            return tipsRepository::changeGlobalState;
        }
    }
}

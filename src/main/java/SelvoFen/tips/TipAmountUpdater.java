package SelvoFen.tips;

import SelvoFen.mobileaccepttips2.TipsRepository;

import io.reactivex.rxjava3.core.Completable;

import java.math.BigDecimal;

/**
 * Updates the amount of a tip, addressed by its index.
 */
public interface TipAmountUpdater {

    /**
     * Shared factory handle; it is the same object as Factory.INSTANCE.
     */
    Factory FACTORY = Factory.INSTANCE;

    Completable updateTip(int tipIndex, BigDecimal newValue);

    final class Factory {

        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        /** Creates an updater that passes each change on to the given repository. */
        public TipAmountUpdater create(final TipsRepository tipsRepository) {
            // No check is made on tipIndex or newValue; the Completable returned is whatever
            // modifyTip gives back.
            return (tipIndex, newValue) -> tipsRepository.modifyTip(tipIndex, newValue);
        }
    }
}

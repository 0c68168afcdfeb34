/*
 * Bundles four storage-side repositories into one object with a static slot for app-wide access.
 * They cover enrolled cards, the default payment card, expired tokens and preference config. A
 * Builder collects them with chained setters, build() passes them to the constructor, and the
 * result is registered with setRepositoryModule and fetched with getRepositoryModule. Unlike the
 * network module, the repositories are reached as public final fields rather than through getters.
 */
package com.sytarix.mbl.pncpay.dao.module;

import androidx.annotation.NonNull;

import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayExpiredTokensRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

/**
 * Module that defines the repositories of PNC Pay.
 */
public class PncpayRepositoryModule {
    /**
     * Stays null until setRepositoryModule runs; each later call replaces it.
     */
    private static PncpayRepositoryModule repositoryModule;
    public final PncpayEnrolledCardsRepository enrolledCardsRepository;
    public final PncpayDefaultPaymentCardRepository defaultPaymentCardRepository;
    public final PncpayExpiredTokensRepository expiredTokensRepository;
    public final PncpayPreferenceConfigRepository sharedPrefRepository;

    public PncpayRepositoryModule(@NonNull PncpayDefaultPaymentCardRepository defaultPaymentCardRepository,
                           @NonNull PncpayEnrolledCardsRepository enrolledCardsRepository,
                           @NonNull PncpayExpiredTokensRepository expiredTokensRepository,
                           @NonNull PncpayPreferenceConfigRepository sharedPrefRepository) {
        this.defaultPaymentCardRepository = defaultPaymentCardRepository;
        this.enrolledCardsRepository = enrolledCardsRepository;
        this.expiredTokensRepository = expiredTokensRepository;
        this.sharedPrefRepository = sharedPrefRepository;
    }

    public static PncpayRepositoryModule getRepositoryModule() {
        return repositoryModule;
    }

    /**
     * Overwrites the shared instance; modules fetched earlier are unaffected.
     */
    public static void setRepositoryModule(@NonNull PncpayRepositoryModule repositoryModule) {
        PncpayRepositoryModule.repositoryModule = repositoryModule;
    }

    public static class Builder {
        private PncpayExpiredTokensRepository expiredTokensRepository;
        private PncpayEnrolledCardsRepository enrolledCardsRepository;
        private PncpayDefaultPaymentCardRepository defaultPaymentCardRepository;
        private PncpayPreferenceConfigRepository sharedPrefRepository;

        /**
         * Arguments follow the constructor order, which differs from the builder's field order.
         */
        public PncpayRepositoryModule build() {
            return new PncpayRepositoryModule(defaultPaymentCardRepository, enrolledCardsRepository, expiredTokensRepository, sharedPrefRepository);
        }

        public Builder setPncpayDefaultPaymentCardRepository(@NonNull PncpayDefaultPaymentCardRepository defaultPaymentCardRepository) {
            this.defaultPaymentCardRepository = defaultPaymentCardRepository;
            return this;
        }

        public Builder setPncpayEnrolledCardsRepository(@NonNull PncpayEnrolledCardsRepository enrolledCardsRepository) {
            this.enrolledCardsRepository = enrolledCardsRepository;
            return this;
        }

        public Builder setPncpayExpiredTokensRepository(@NonNull PncpayExpiredTokensRepository expiredTokensRepository) {
            this.expiredTokensRepository = expiredTokensRepository;
            return this;
        }

        public Builder setPncpayPreferenceConfigRepository(@NonNull PncpayPreferenceConfigRepository sharedPrefRepository) {
            this.sharedPrefRepository = sharedPrefRepository;
            return this;
        }
    }
}

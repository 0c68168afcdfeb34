package com.sytarix.mbl.vwallet.dao.module;

import androidx.annotation.NonNull;

import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;

/**
 * Component to handle all VW repositories. Class should include components, where repositories
 * need to be initialized.
 */

public class VWRepositoryModule {

    /**
     * Process-wide holder. It stays null until setRepositoryModule is called.
     */
    private static VWRepositoryModule repositoryModule;

    public VWRepositoryModule(@NonNull PncpayDefaultPaymentCardRepository defaultPaymentCardRepository) {
    }

    /**
     * Returns null until a module has been installed.
     */
    public static VWRepositoryModule getRepositoryModule() {
        return repositoryModule;
    }

    /**
     * Replaces any earlier module. References already handed out keep pointing at the old one.
     */
    public static void setRepositoryModule(@NonNull VWRepositoryModule repositoryModule) {
        VWRepositoryModule.repositoryModule = repositoryModule;
    }

    /**
     * Builder is to be used to create VWRepositoryModule component
     */
    public static class Builder {

        private PncpayDefaultPaymentCardRepository defaultPaymentCardRepository;

        public VWRepositoryModule build() {
            return new VWRepositoryModule(defaultPaymentCardRepository);
        }

        public Builder setPncpayDefaultPaymentCardRepository(@NonNull PncpayDefaultPaymentCardRepository repository) {
            return this;
        }
    }
}

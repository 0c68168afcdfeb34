/*
 * Builds a PncpayRepositoryModule from four repositories, each obtained through its own
 * getInstance with the same Context. DefaultPncpayAppModule installs the result before it builds
 * the network module, which reads repositories from it.
 */
package com.sytarix.mbl.pncpay.dao.module;

import androidx.annotation.NonNull;

import android.content.Context;

import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayExpiredTokensRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

/**
 * Here the Repository Modules are instantiated.
 */
class DefaultPncpayRepositoryModule {

    /**
     * Returns a new module object on each call. Whether the repositories inside it are shared
     * between calls depends on their own getInstance methods.
     */
    public static PncpayRepositoryModule getInstance(@NonNull final Context ctx) {
        return new PncpayRepositoryModule.Builder()
                .setPncpayPreferenceConfigRepository(PncpayPreferenceConfigRepository.getInstance(ctx))
                .setPncpayExpiredTokensRepository(PncpayExpiredTokensRepository.getInstance(ctx))
                .setPncpayEnrolledCardsRepository(PncpayEnrolledCardsRepository.getInstance(ctx))
                .setPncpayDefaultPaymentCardRepository(PncpayDefaultPaymentCardRepository.getInstance(ctx))
                .build();
    }

}

package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms

import android.content.Context

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage

/**
 * **_MobileAcceptMarkTermsAcceptedUseCase_**
 *
 * A use case for marking the Terms & Conditions as accepted.
 */
internal fun interface MobileAcceptMarkTermsAcceptedUseCase {

    /**
     * Marks the Terms & Conditions accepted state as `true`.
     *
     * @returns nothing, if successful.
     */
    operator fun invoke()

    /**
     * The created use case fetches the storage instance on every call rather than once, keeping
     * only the given context.
     */
    companion object {

        /**
         * Creates a new [MobileAcceptMarkTermsAcceptedUseCase] domain that is
         * responsible for marking whether the Terms & Conditions have been
         * accepted by the user.
         *
         * @param[context] used as a source for saving data.
         *
         * @returns a [MobileAcceptMarkTermsAcceptedUseCase] definition.
         */
        fun newInstance(
            context: Context,
        ): MobileAcceptMarkTermsAcceptedUseCase {
            return MobileAcceptMarkTermsAcceptedUseCase {
                // This always writes true, and nothing here resets acceptance, so repeated calls
                // leave the same stored value.
                MobileAcceptApiStorage.Service.getInstance(context).writeDataForKey(MobileAcceptApiStorage.Key.TERMS_ACCEPTED, true)
            }
        }
    }
}

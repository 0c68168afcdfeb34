/*
 * Defines one reactive call that asks which of the given contact tokens are Zelle-ready.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.zelleready

import com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model.ZelleReadyContactsResponse
import io.reactivex.rxjava3.core.Single

interface ZelleReadyBadgeRepository {
    fun invokeZelleReadyAPI(tokens: List<String>): Single<ZelleReadyContactsResponse>
}

/*
 * Declares a repository, built on ZelleRepositoryCoreProvider, that fetches the user's Zelle
 * tokens, checks the status of a single token and keeps both results in registries for later
 * lookup.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.token

import SelvoFen.registry.Registry
import com.sytarix.mbl.android.module.models.zelle.ZelleToken
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCoreProvider
import io.reactivex.rxjava3.core.Single

interface ZelleTokenStatusRepository : ZelleRepositoryCoreProvider {
    val zelleTokens: Single<ZelleUserTokens>

    val tokenStatusResponseBodyRegistry: Registry<ZelleTokenStatusResponse.Body>

    /**
     * Nested: the outer registry holds one inner registry of ZelleToken for each token category.
     */
    val userTokenRegistry: Registry<Registry<ZelleToken>>

    fun executeZelleTokenStatusValidation(zelleToken: String): Single<ZelleTokenStatusResponse.Body>

    fun retrieveZelleTokenStatusValidationResponse(zelleToken: String): ZelleTokenStatusResponse.IBody?
}

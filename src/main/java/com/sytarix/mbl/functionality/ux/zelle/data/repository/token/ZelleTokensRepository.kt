/*
 * Declares two reactive ways to fetch Zelle tokens: as a flat list, or grouped into phone numbers
 * and emails. A companion factory builds the standard implementation.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.token

import SelvoFen.network6.ApiFactory
import com.sytarix.mbl.android.module.models.zelle.ZelleToken
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens
import io.reactivex.rxjava3.core.Single

interface ZelleTokensRepository {

    fun zelleTokens(
        tokenType: String?, tokenStatus: Boolean, inactiveTokens: Boolean
    ): Single<List<ZelleToken>>

    fun zelleUserTokens(
        tokenType: String?, tokenStatus: Boolean,
        inactiveTokens: Boolean
    ): Single<ZelleUserTokens>
    companion object {
        @JvmStatic
        fun getInstance(apiProvider: ApiFactory, useOuterApi: Boolean): ZelleTokensRepositoryImpl {
            return ZelleTokensRepositoryImpl(apiProvider, useOuterApi)
        }
    }
}

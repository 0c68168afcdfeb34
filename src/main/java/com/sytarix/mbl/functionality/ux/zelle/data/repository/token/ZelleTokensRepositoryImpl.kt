/*
 * Fetches Zelle tokens through ZelleTokensRepository2, which is picked by the outer-API flag, and
 * turns each response module into a ZelleToken whose type is spelled the canonical way.
 * zelleUserTokens builds on zelleTokens, so both use the same fetch and mapping. It then sorts the
 * tokens into phone numbers and emails by exact type match.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.token

import SelvoFen.network6.ApiFactory
import SelvoFen.zelletokens.ZelleTokensRepository2
import com.sytarix.mbl.android.module.models.zelle.ZelleToken
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens
import io.reactivex.rxjava3.core.Single

class ZelleTokensRepositoryImpl(
    val apiProvider: ApiFactory,
    private val useOuterApi: Boolean
) : ZelleTokensRepository {
      // Maps a case-insensitive "Email" / "Mobile" to its canonical spelling; other values pass through.
      fun getTokenType(tokenType: String): String {
          return when {
            "Email".lowercase() == tokenType.lowercase() -> {
                "Email"
            }
            "Mobile".lowercase() == tokenType.lowercase() -> {
                "Mobile"
            }
            else -> tokenType
        }
    }
      /**
       * Keeps the input order, and an empty input gives an empty list. toList returns a copy, so
       * the working mutable list is never handed out.
       */
      fun mapZelleTokenResponse(zelleTokenResponses: List<ZelleTokenModule>): List<ZelleToken> {
        val zelleTokens = mutableListOf<ZelleToken>()
          for (tokenResponse in zelleTokenResponses) {
            val tokenType = getTokenType(tokenResponse.tokenType)
            // A null isEnrolled is passed as false.
            val zelleToken = ZelleToken.create(
                tokenType,
                tokenResponse.token,
                tokenResponse.verified,
                tokenResponse.isActive,
                tokenResponse.activeToken,
                tokenResponse.hasPendingPayments,
                tokenResponse.profileType,
                tokenResponse.registeredOrgName,
                tokenResponse.tokenTakeOver,
                tokenResponse.tokenTakeOverConsent,
                tokenResponse.tokenTakeOverConsent,
                tokenResponse.isEnrolled?: false,
                tokenResponse.isNewR2SType)
            zelleTokens.add(zelleToken)
        }
        return zelleTokens.toList()
    }
      override fun zelleTokens(
        tokenType: String?,
        tokenStatus: Boolean,
        inactiveTokens: Boolean
    ): Single<List<ZelleToken>> {
          // A ZelleTokensRepository2 is obtained on every call. Errors from it reach the caller
          // unchanged, because map only transforms success values.
          return ZelleTokensRepository2.get(apiProvider, useOuterApi).zelleTokens(tokenType, tokenStatus, inactiveTokens)
            .map(this::mapZelleTokenResponse)
    }
      override fun zelleUserTokens(
        tokenType: String?,
        tokenStatus: Boolean,
        inactiveTokens: Boolean
    ): Single<ZelleUserTokens> {
          // The filters compare case-sensitively. This works because getTokenType has already
          // turned values like "email" or "MOBILE" into "Email" or "Mobile". Tokens of any other
          // type go into neither list. For example, types mobile, EMAIL and Bank give one phone
          // number and one email, and Bank is dropped.
          return zelleTokens(tokenType, tokenStatus, inactiveTokens).map {
            ZelleUserTokens.builder()
                .phoneNumbers(it.filter { it.tokenType().equals("Mobile") })
                .emails(it.filter { it.tokenType().equals("Email") })
                .build()
        }
    }
}

/*
 * Fetches Zelle token status from one of two APIs, caches each result, and loads the user's Zelle
 * tokens into per-category registries. The core passed to the constructor decides which status API
 * is called and which variant of the tokens repository is requested.
 * executeZelleTokenStatusValidation normalizes the token, calls the chosen API and stores the
 * returned body in tokenStatusResponseBodyRegistry. zelleTokens is built in init and fills
 * userTokenRegistry each time it succeeds.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.token

import SelvoFen.Helpers.TextFormatter
import SelvoFen.api2.ApiClient
import SelvoFen.payments2.PaymentType
import SelvoFen.registry.Registry
import SelvoFen.session.SessionStorage
import SelvoFen.zelle23.ZelleTokenStatusLookup
import SelvoFen.zelle.send.ZelleTokenStatusApi2
import com.sytarix.mbl.android.module.models.zelle.ZelleToken
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusV3
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import kotlin.jvm.JvmOverloads

class ZelleTokenStatusRepositoryImpl @JvmOverloads constructor(
    override val zelleRepositoryCore: ZelleRepositoryCore = object : ZelleRepositoryCore {},
) : ZelleTokenStatusRepository
{
    // Assigned in init; no request runs until a caller subscribes.
    override val zelleTokens: Single<ZelleUserTokens>


    override val tokenStatusResponseBodyRegistry: Registry<ZelleTokenStatusResponse.Body> =
        object : Registry<ZelleTokenStatusResponse.Body>() {}

    // Seeded with "Mobile" and "Email" child registries, the same strings used as tokenType
    // filters in init, so the success handler in init finds a target registry for each category.
    override val userTokenRegistry: Registry<Registry<ZelleToken>> = object : Registry<Registry<ZelleToken>>() {}.apply {
        set("Mobile", object : Registry<ZelleToken>() {})
        set("Email", object : Registry<ZelleToken>() {})
    }

    // Set after a load succeeds; because fetch errors are turned into an empty list first, a
    // failed fetch also sets it.
    private var _userTokenRegistryIsLoaded = false


    // The success handler caches the body under body.token, the value returned in the response,
    // not the argument, so a formatted phone input is stored under whatever token the response
    // carries.
    override fun executeZelleTokenStatusValidation(zelleToken: String): Single<ZelleTokenStatusResponse.Body> =
        (if (zelleRepositoryCore.useOuter) {
            zelleRepositoryCore.apiWarden
                .api(ZelleTokenStatusApi2::class.java)
                .getTokenStatus(
                    PaymentType.current(),
                    when (isEmail(zelleToken)) {
                        false -> getAsUnformattedPhoneNumber(zelleToken)
                        else  -> zelleToken
                    }
                )
                .map {
                    ZelleTokenStatusResponse.Body(
                        tokenStatus = ZelleTokenStatusV3.valueOf(it.data.tokenStatus),
                        tokenType = it.data.tokenType,
                        token = it.data.token,
                        "",
                        registeredOrgName = it.data.registeredOrgName,
                        registeredToSelf = it.data.registeredToSelf,
                        false,
                        firstOrBusinessName = it.data.firstName,
                        lastName = it.data.lastName,
                        true,
                        recipientType = it.data.recipientType
                    )
                }
        } else {
            zelleRepositoryCore.zelleApi.getZelleTokenStatus(
                token = when (isEmail(zelleToken)) {
                    false -> getAsUnformattedPhoneNumber(zelleToken)
                    else  -> zelleToken
                }
            )
        }).doOnSuccess { body -> tokenStatusResponseBodyRegistry.putAll(mapOf(body.token to body)) }

    // Passes this whole repository, not just the cache, to ZelleTokenStatusLookup.
    override fun retrieveZelleTokenStatusValidationResponse(zelleToken: String): ZelleTokenStatusResponse.IBody? =
        ZelleTokenStatusLookup.findTokenStatusBody(this, zelleToken)

    private fun getAsUnformattedPhoneNumber(phoneNumber: String): String =
        TextFormatter.digitsOnly(phoneNumber)

    // Checks only for an "@"; any other text counts as a phone number.
    private fun isEmail(value: String): Boolean = value.contains(other = "@")

    companion object {
        private val TAG: String = ZelleTokenStatusRepository::class.java.simpleName
    }

    init {
        // onErrorReturnItem turns any fetch failure into an empty list, so the Single still
        // succeeds with empty phone and email lists; the work is subscribed on the io scheduler.
        zelleTokens = ApiClient
            .getInstance()
            .let { apiClient ->
                ZelleTokensRepository
                    .getInstance(
                        apiProvider = apiClient,
                        useOuterApi = zelleRepositoryCore.useOuter
                    )
            }
            .zelleTokens(
                tokenType = null,
                tokenStatus = true,
                inactiveTokens = true
            )
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(Collections.emptyList())
            .map { availableToken ->
                ZelleUserTokens.builder().run {
                    // Tokens whose tokenType is neither "Mobile" nor "Email" end up in neither
                    // list.
                    phoneNumbers(
                        availableToken.filter { it.tokenType() == "Mobile" }
                    )
                    emails(
                        availableToken.filter { it.tokenType() == "Email" }
                    )
                    build()
                }
            }
            .doOnSuccess { userTokens ->
                // Index the loaded tokens by their value in the registry of their category.
                userTokenRegistry.keys.forEach { category ->
                    when (category) {
                        "Mobile" -> userTokenRegistry[category]?.putAll(userTokens.phoneNumbers().associateBy(ZelleToken::token))
                        "Email"  -> userTokenRegistry[category]?.putAll(userTokens.emails().associateBy(ZelleToken::token))
                    }
                }

                _userTokenRegistryIsLoaded = true
            }
    }
}

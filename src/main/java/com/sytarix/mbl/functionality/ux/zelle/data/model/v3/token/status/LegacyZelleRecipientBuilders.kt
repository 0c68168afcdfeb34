package com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken
import java.math.BigDecimal

/**
 * Suffix of a token that stands in a bank's public directory (IBody.toLegacyZelleRecipient marks
 * such a token publicly accessible).
 */
const val HDFC = "@hdfc"

/**
 * Collects the values of a legacy recipient token. The legacy token model keeps the token, its
 * type and its active flag; the profile type comes from the recipient it is built into.
 */
class TokenObjectBuilder {
    private var idValue: Int = 0
    private var tokenTypeValue: String = ZelleRecipientToken.Type.MOBILE
    private var tokenValue: String = ""
    private var activeValue: Boolean? = null
    private var descriptorValue: String? = null
    private var lastUpdatedTimeStampValue: Long = 0
    private var publiclyAccessibleValue: Boolean = false

    fun id(value: Int) { idValue = value }
    fun tokenType(value: String) { tokenTypeValue = value }
    fun token(value: String) { tokenValue = value }
    fun active(value: Boolean) { activeValue = value }
    fun descriptor(value: String) { descriptorValue = value }
    fun lastUpdatedTimeStamp(value: Long) { lastUpdatedTimeStampValue = value }
    fun publiclyAccessible(value: Boolean) { publiclyAccessibleValue = value }

    fun build(profileType: String?): ZelleRecipientToken =
        ZelleRecipientToken.create(tokenValue, tokenTypeValue, activeValue, null, profileType)
}

fun TokenObject(block: TokenObjectBuilder.() -> Unit): TokenObjectBuilder = TokenObjectBuilder().apply(block)

/**
 * Collects the values of a legacy recipient and builds it. The legacy model holds names,
 * organization, readiness, the token (whose profile type says business or person) and the profile
 * status ("Active" for a registered recipient); the amounts, category, frequency and the
 * identity flags have no place in it and are only kept here. The values are private under other
 * names, so that inside a builder block a bare name (token, lastName...) still means the caller's.
 */
class LegacyZelleRecipientBuilder {
    private var cumulativeAmountValue: BigDecimal = BigDecimal.ZERO
    private var categoryValue: String = ""
    private var dailyFrequencyValue: Int = 0
    private var currentDayAggregateAmountValue: BigDecimal = BigDecimal.ZERO
    private var tokenObjectValue: TokenObjectBuilder = TokenObjectBuilder()
    private var organizationIdValue: String? = null
    private var enhancedIdentityValue: Boolean = false
    private var firstNameValue: String? = null
    private var lastNameValue: String? = null
    private var isBusinessProfileValue: Boolean = false
    private var readyForTransactionsValue: Boolean = false
    private var registeredValue: Boolean = false
    private var registeredOtherBankValue: Boolean = false

    fun cumulativeAmount(value: BigDecimal) { cumulativeAmountValue = value }
    fun category(value: String) { categoryValue = value }
    fun dailyFrequency(value: Int) { dailyFrequencyValue = value }
    fun currentDayAggregateAmount(value: BigDecimal) { currentDayAggregateAmountValue = value }
    fun tokenObject(value: TokenObjectBuilder) { tokenObjectValue = value }
    fun organizationId(value: String?) { organizationIdValue = value }
    fun enhancedIdentity(value: Boolean) { enhancedIdentityValue = value }
    fun firstName(value: String?) { firstNameValue = value }
    fun lastName(value: String?) { lastNameValue = value }
    fun isBusinessProfile(value: Boolean) { isBusinessProfileValue = value }
    fun readyForTransactions(value: Boolean) { readyForTransactionsValue = value }
    fun registered(value: Boolean) { registeredValue = value }
    fun registeredOtherBank(value: Boolean) { registeredOtherBankValue = value }

    fun build(): ZelleRecipient = ZelleRecipient.builder()
        .token(tokenObjectValue.build(if (isBusinessProfileValue) "SMALL_BUSINESS" else "PERSON"))
        .organizationId(organizationIdValue)
        .firstName(firstNameValue)
        .lastName(lastNameValue)
        .isZelleReadyRecipient(readyForTransactionsValue)
        .profileStatus(if (registeredValue) "Active" else "Inactive")
        .build()
}

fun ZelleRecipient(block: LegacyZelleRecipientBuilder.() -> Unit): ZelleRecipient =
    LegacyZelleRecipientBuilder().apply(block).build()

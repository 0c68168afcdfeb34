package com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ZelleTokenStatusResponse private constructor() {

    sealed interface IBody {
        val tokenStatus: ZelleTokenStatusV3
        val tokenType: String
        val token: String
        val registeredOrgId: String?
        val registeredOrgName: String?
        val registeredToSelf: Boolean
        val isZelleReadyRecipient: Boolean
        val firstOrBusinessName: String?
        val lastName: String?
        val isR2SOuter: Boolean
        val recipientType: String?

        /**
         * User is registered to Zelle
         */
        fun registeredUser() = tokenStatus.isActiveStatus()

        /**
         * User is registered to Zelle with another bank
         */
        fun registeredWithOtherBank() = !isZelleReadyRecipient

        /**
         * User needs to add first name, last name and business name (if applicable)
         * before transacting with the Recipient
         */
        fun shouldPromptUserForContactDetails() = isZelleReadyRecipient &&
                (firstOrBusinessName.isNullOrBlank() ||
                (isBusinessProfile().not() && lastName.isNullOrBlank()))

        /**
         * Uses the stored readiness flag. The overload below lets a caller substitute its own
         * flag.
         */
        fun toLegacyZelleRecipient() = toLegacyZelleRecipient(isZelleReadyRecipient = isZelleReadyRecipient)

        fun toLegacyZelleRecipient(isZelleReadyRecipient: Boolean): ZelleRecipient {
            val tokenObject = TokenObject {
                id(1) // Fixed placeholder id
                tokenType(tokenType)
                token(token)
                active(tokenStatus.isActiveStatus())
                descriptor(token)
                lastUpdatedTimeStamp(0)
                // publiclyAccessible depends only on whether the token ends with the HDFC suffix.
                publiclyAccessible(token.endsWith(HDFC))
            }
            // Values that IBody does not carry are set to zero, empty or false.
            return ZelleRecipient {
                cumulativeAmount(BigDecimal.ZERO)
                category("")
                dailyFrequency(0)
                currentDayAggregateAmount(BigDecimal.ZERO)
                tokenObject(tokenObject)
                organizationId(registeredOrgId)
                enhancedIdentity(false)
                firstName(firstOrBusinessName)
                lastName(lastName)
                isBusinessProfile(isBusinessProfile())
                // Only readyForTransactions takes the parameter. registeredOtherBank below still
                // derives from the stored isZelleReadyRecipient.
                readyForTransactions(isZelleReadyRecipient)
                registered(registeredUser())
                registeredOtherBank(registeredWithOtherBank())
            }
        }

        /**
         * This is only for display purpose. Token should not be used for token level operations
         */
        fun displayToken(): String {
            // For example, token "5551234567" gives "***4567". A token shorter than four
            // characters is shown whole after the stars, and an empty token gives "***".
            return "***${token.takeLast(4)}"
        }

        /**
         * Recipient full name
         */
        fun fullName(): String {
            // Only null parts are skipped, so an empty lastName still adds the separator: "Ann"
            // and "" give "Ann ".
            return listOfNotNull(firstOrBusinessName, lastName).joinToString(separator = " ")
        }

        fun isBusinessProfile(): Boolean {
            // This is an exact, case-sensitive match. Null or any other value counts as a person.
            return recipientType == "SMALL_BUSINESS"
        }

        fun initials(): String {
            // Local copies so the null checks below allow smart casts
            val firstOrBusinessName = firstOrBusinessName
            val lastName = lastName
            // Business profiles use one letter. For a person, "Ann" and "Lee" give "AL".
            return when {
                isBusinessProfile() -> firstOrBusinessName?.firstOrNull()?.toString()
                firstOrBusinessName != null && lastName != null -> {
                    val f = firstOrBusinessName.take(1)
                    val l = lastName.take(1)
                    "$f$l"
                }
                // A missing last name gives just the first initial. A last name with no first name
                // falls to the empty result.
                lastName == null -> firstOrBusinessName?.firstOrNull()?.toString()
                else -> ""
            }.orEmpty()
        }

        companion object {
            @JvmStatic
            fun fromLegacyZelleRecipient(legacyZelleRecipient: ZelleRecipient): IBody {
                return Body(
                    tokenStatus = if (legacyZelleRecipient.token().active() == true) {
                        ZelleTokenStatusV3.ACTIVE
                    } else {
                        ZelleTokenStatusV3.INACTIVE
                    },
                    tokenType = legacyZelleRecipient.token().type(),
                    token = legacyZelleRecipient.token().token(),
                    registeredOrgId = legacyZelleRecipient.organizationId().orEmpty(),
                    firstOrBusinessName = legacyZelleRecipient.firstName(),
                    lastName = legacyZelleRecipient.lastName(),
                    recipientType = if (legacyZelleRecipient.token().isProfileTypeBusiness()) "SMALL_BUSINESS" else "PERSON"
                )
            }
        }
    }

    /**
     * @property tokenStatus current status of token
     * @property registeredOrgName Human readable name of organization
     * @property registeredOrgId ID of the organization the user registered to
     * @property isZelleReadyRecipient Flag used to determine if contacts first and last name is available and if recipient allows P2P transactions.
     * @property firstOrBusinessName Contact first name OR business name (if recipient is a small business).
     * @property lastName Contact last name. Not relevant if the recipient is a small business type.
     * @property recipientType Small Business or Person
     */
    @Keep
    data class Body @JvmOverloads constructor(
        override val tokenStatus: ZelleTokenStatusV3 = ZelleTokenStatusV3.INACTIVE,
        override val tokenType: String = "Mobile",
        override val token: String = "",

        override val registeredOrgId: String? = "",
        override val registeredOrgName: String? = "",

        override val registeredToSelf: Boolean = false,
        override val isZelleReadyRecipient: Boolean = false,
        override val firstOrBusinessName: String? = "",
        override val lastName: String? = "",
        override val isR2SOuter: Boolean = false,
        override val recipientType: String? = "PERSON"
    ) : IBody
}

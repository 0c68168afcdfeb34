/*
 * Lists the two card status values that the easy-lock request can carry.
 */
package com.sytarix.mbl.pncpay.dao.client.dto.easylock

enum class CardStatusCode {
    FrozenCard,
    UnfrozenCard
}

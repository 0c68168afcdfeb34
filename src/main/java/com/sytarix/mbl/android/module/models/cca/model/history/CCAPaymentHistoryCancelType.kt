/*
 * Enumerates three cancel types: OTFD, OTSD and RECURRING, in declaration order.
 */
package com.sytarix.mbl.android.module.models.cca.model.history

enum class CCAPaymentHistoryCancelType {
    OTFD,
    OTSD,
    RECURRING;
}

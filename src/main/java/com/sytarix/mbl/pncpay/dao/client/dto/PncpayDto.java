package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * Common base class of the PNCPay DTOs.
 */
@SuppressWarnings("EmptyClass")
abstract class PncpayDto {
}

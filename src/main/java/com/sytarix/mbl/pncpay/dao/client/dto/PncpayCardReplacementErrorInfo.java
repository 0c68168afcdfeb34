package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * PNCPay Error Details
 */

public class PncpayCardReplacementErrorInfo {
}

/*
 * Mutable pair of ints, both zero until set; nothing here keeps min at or below max.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayZipCodesRange {
    public int max;
    public int min;
}

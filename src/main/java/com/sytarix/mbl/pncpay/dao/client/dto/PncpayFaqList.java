/*
 * Groups FAQ entries under one feature name; both fields are public and may be replaced.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayFaqList extends PncpayDto {
    public String feature;
    public List<PncpayFaq> faqList;

    public PncpayFaqList(String feature, List<PncpayFaq> faqList) {
        this.feature = feature;
        this.faqList = faqList;
    }
}

/*
 * Groups FAQ entries under a feature string; both fields are public and can be replaced after
 * construction.
 */
package com.sytarix.mbl.android.module.models.dao.client.dto;

import java.util.List;

public class PncpayFaqList extends PncpayDto {

	public String feature;
	public List<PncpayFaq> faqList;

	public PncpayFaqList(String feature, List<PncpayFaq> faqList) {
		this.feature = feature;
		this.faqList = faqList;
	}
}

/*
 * Groups the holders on a card into a primary holder, a secondary holder and a list of further
 * holders. The constructor sets them once and only getters read them; there are no setters, though
 * the fields are not final.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

import java.util.List;

public class PncpayCardHolderDetailModel extends PncpayDto {
    private List<PncpayCardHolderModel> additionalCardHolderList;
    private PncpayCardHolderModel primaryCardHolder;
    private PncpayCardHolderModel secondaryCardHolder;

    /**
     * Any argument may be null, since nothing is checked, and the list is kept as passed rather
     * than copied.
     */
    public PncpayCardHolderDetailModel(PncpayCardHolderModel primaryCardHolder, PncpayCardHolderModel secondaryCardHolder, List<PncpayCardHolderModel> additionalCardHolderList) {
        this.primaryCardHolder = primaryCardHolder;
        this.secondaryCardHolder = secondaryCardHolder;
        this.additionalCardHolderList = additionalCardHolderList;
    }

    public List<PncpayCardHolderModel> getAdditionalCardHolderList() {
        return this.additionalCardHolderList;
    }

    public PncpayCardHolderModel getPrimaryCardHolder() {
        return this.primaryCardHolder;
    }

    public PncpayCardHolderModel getSecondaryCardHolder() {
        return this.secondaryCardHolder;
    }
}

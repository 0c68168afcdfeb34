/*
 * Pairs a list of card designs with their metadata, as the value type of the design option map in
 * the eligible designs response.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;

import java.util.List;

public class PncpayCardDesignOptions {
    private List<PncpayCardDesignCardArt> cardDesigns;
    private PncpayCardDesignMetaData metadata;

    public List<PncpayCardDesignCardArt> getCardDesigns() {
        return this.cardDesigns;
    }

    public PncpayCardDesignMetaData getMetaData() {
        return this.metadata;
    }

    public void setCardDesigns(List<PncpayCardDesignCardArt> cardDesigns) {
        // Stores the caller's list itself, so later changes to it show through this object.
        this.cardDesigns = cardDesigns;
    }

    public void setMetaData(PncpayCardDesignMetaData pncpayCardDesignMetaData) {
        this.metadata = pncpayCardDesignMetaData;
    }
}

/*
 * Holds the card designs a card is eligible for: the holder details, the design now on the card,
 * and a map of design options that each carry a design list and its metadata. The getters and
 * setters read and write the fields directly with no checks, so any field stays null until it is
 * set.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCardDesignCardHolderDetails;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;

import java.util.Map;

public class PncpayCardDesignEligibleDesignsResponse extends PncpayDto {

    private PncpayCardDesignCardHolderDetails cardHolderDetails;
    private PncpayCardDesignCardArt currentCardDesign;
    /**
     * The shown code gives the String keys no meaning and stores the caller's map itself, so later
     * changes to that map show through here.
     */
    private Map<String, PncpayCardDesignOptions> designOptions;

    public PncpayCardDesignCardHolderDetails getCardHolderDetails() {
        return this.cardHolderDetails;
    }

    public PncpayCardDesignCardArt getCurrentCardDesign() {
        return this.currentCardDesign;
    }

    public Map<String, PncpayCardDesignOptions> getDesignOptions() {
        return this.designOptions;
    }

    public void setCardHolderDetails(PncpayCardDesignCardHolderDetails pncpayCardDesignCardHolderDetails) {
        this.cardHolderDetails = pncpayCardDesignCardHolderDetails;
    }

    public void setCurrentCardDesign(PncpayCardDesignCardArt pncpayCardDesignCardArt) {
        this.currentCardDesign = pncpayCardDesignCardArt;
    }

    public void setDesignOptions(Map<String, PncpayCardDesignOptions> designOptions) {
        this.designOptions = designOptions;
    }
}

/*
 * Collects the eligible-designs response, the design options and the payment details for a card
 * design page, each set on its own. The PageData methods hand this instance to the navigation
 * utilities and the tracking helper, so those helpers see whichever fields are set at that moment.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOptions;

import java.util.Map;

public class PncpayCardDesignPageData implements PageData {

   /**
    * All three fields start null and stay null until their setters run. Nothing checks that they
    * are set before the page reads them.
    */
   private PncpayCardDesignEligibleDesignsResponse cardDesignEligibleDesignsResponse;
   private PncpayCardDesignOptions designOptions;
   private PncpayPaymentDetails pncpayPaymentDetails;

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public PncpayCardDesignEligibleDesignsResponse getCardDesignEligibleDesignsResponse() {
        return cardDesignEligibleDesignsResponse;
    }

    public PncpayCardDesignOptions getDesignOptions() {
        return designOptions;
    }

    public PncpayPaymentDetails getPncpayPaymentDetails() {
        return pncpayPaymentDetails;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Each setter stores the reference as given and returns void, so the object is filled by
     * separate calls in any order.
     */
    public void setCardDesignEligibleDesignsResponse(
            PncpayCardDesignEligibleDesignsResponse cardDesignEligibleDesignsResponse) {
        this.cardDesignEligibleDesignsResponse = cardDesignEligibleDesignsResponse;
    }

    public void setDesignOptions(PncpayCardDesignOptions designOptions) {
        this.designOptions = designOptions;
    }

    public void setPncpayPaymentDetails(PncpayPaymentDetails pncpayPaymentDetails) {
        this.pncpayPaymentDetails = pncpayPaymentDetails;
    }
}

/*
 * Base page data carrying a PncpayPaymentDetails for card screens. The no-argument constructor
 * leaves the details null, so getPncpayPaymentDetails returns null in that case.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nonnull;
import SelvoFen.navigation.PageData;

public class PncpayPaymentCardPageData implements PageData {

    public PncpayPaymentCardPageData() {
    }

    public PncpayPaymentCardPageData(@Nonnull final PncpayPaymentDetails pncpayPaymentDetails) {
        this.pncpayPaymentDetails = pncpayPaymentDetails;
    }

    private PncpayPaymentDetails pncpayPaymentDetails;

    public PncpayPaymentDetails getPncpayPaymentDetails() {
        return pncpayPaymentDetails;
    }

}

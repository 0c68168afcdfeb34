/*
 * Page that carries one PncpayPaymentDetails, set at construction and read back through its
 * getter. The field is package-private, so code in this package can still reassign it.
 */
package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.framework.ux.navigation.Page;

public class PncpayCardActionPageData implements Page {

    PncpayPaymentDetails pncpayPaymentDetails;

    public PncpayCardActionPageData(PncpayPaymentDetails pncpayPaymentDetails) {
        this.pncpayPaymentDetails = pncpayPaymentDetails;
    }

    public PncpayPaymentDetails getPncpayPaymentDetails() {
        return pncpayPaymentDetails;
    }
}

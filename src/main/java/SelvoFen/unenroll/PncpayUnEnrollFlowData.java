/*
 * Carries the un-enroll view option between card flow pages; its setter returns this object for
 * chaining inside a flow builder call.
 */
package SelvoFen.unenroll;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.pncpay.model.PncpayUnEnrollViewOption;

public class PncpayUnEnrollFlowData implements PncpayFlowData {
    public PncpayUnEnrollViewOption unEnrollViewOption;

    /**
     * Returns the given data when it is this type; anything else, null included, yields a new
     * object with a null view option.
     */
    public static PncpayUnEnrollFlowData fromFlowData(PncpayFlowData pncpayFlowData) {
        if (pncpayFlowData instanceof PncpayUnEnrollFlowData) {
            return (PncpayUnEnrollFlowData) pncpayFlowData;
        }
        return new PncpayUnEnrollFlowData();
    }

    public PncpayUnEnrollViewOption getUnEnrollViewOption() {
        return this.unEnrollViewOption;
    }

    public PncpayUnEnrollFlowData setUnEnrollViewOption(PncpayUnEnrollViewOption pncpayUnEnrollViewOption) {
        this.unEnrollViewOption = pncpayUnEnrollViewOption;
        return this;
    }
}

/*
 * Checked exception that carries a PncError through the pay-flow chain and takes that error's
 * message as its own.
 */
package SelvoFen.billpay;

import com.sytarix.mbl.android.component.network.error.PncError;

public class BillPayException extends Exception {
    public PncError pncError;

    public BillPayException(PncError pncError) {
        super(pncError.getMessage());
        this.pncError = pncError;
    }
}

package SelvoFen.datasource;

import SelvoFen.gM.m;
import SelvoFen.paymentui.RfpConfirmation;

/**
 * Supplies the RfpConfirmation payload. Callers get whatever the implementation returns.
 */
public interface DataSourceProvider {
    @m
    RfpConfirmation getPayload();
}

/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. The terminal's two data stores.
 */
package com.tortebex.easylink.model;

public class DataModel {

    public enum DataType { CONFIGURATION_DATA, TRANSACTION_DATA }
}

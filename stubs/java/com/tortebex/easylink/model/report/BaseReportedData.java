/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. A report's content.
 */
package com.tortebex.easylink.model.report;

public class BaseReportedData {
}

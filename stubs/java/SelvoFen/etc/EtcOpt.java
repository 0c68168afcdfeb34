/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. The terminal's toll
 * (ETC) module, which the peripheral only holds; a binder of the terminal's payment service.
 */
package SelvoFen.etc;

public interface EtcOpt {
}

/*
 * Tab label constants. SOURCE retention discards the annotation after compilation, so only the
 * string values matter at runtime.
 */
package SelvoFen.paymenthistory3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TabType {
    public static final String TAB_ALL = "ALL";
    public static final String TAB_PAID = "PAID";
    public static final String TAB_RETURNED = "RETURNED";
}

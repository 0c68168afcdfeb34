/*
 * A contract for something that can be dismissed and asked whether it has been.
 */
package SelvoFen.alerts4;

public interface Dismissable {

    void dismiss();

    boolean isDismissed();

}

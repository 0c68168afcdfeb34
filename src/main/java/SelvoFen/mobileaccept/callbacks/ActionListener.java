/*
 * Callback contract with one completion signal, onDone, which takes no arguments.
 */
package SelvoFen.mobileaccept.callbacks;

import SelvoFen.auth.BaseListener;

public interface ActionListener extends BaseListener {

    void onDone();
}

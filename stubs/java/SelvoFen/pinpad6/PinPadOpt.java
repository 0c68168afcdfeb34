/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. The terminal's PIN
 * pad module; a binder of the terminal's payment service.
 */
package SelvoFen.pinpad6;

import android.os.RemoteException;

import SelvoFen.emv5.PinPadConfigV2;

public interface PinPadOpt {

    /** Opens the PIN pad; the entry reaches the listener. */
    String getEncryptedPin(PinPadConfigV2 config, PinPadListener listener) throws RemoteException;
}

/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. The terminal's security
 * module (its key store); a binder of the terminal's payment service.
 */
package SelvoFen.security4;

import android.os.RemoteException;

public interface SecurityOpt {

    int getSignature(int keyIndex, byte[] dataOut) throws RemoteException;

    int decryptRsa(int keyType, byte[] key, byte[] checkValue, byte[] dataOut, int keyIndex, int mode) throws RemoteException;

    int removeKey(int keyIndex) throws RemoteException;
}

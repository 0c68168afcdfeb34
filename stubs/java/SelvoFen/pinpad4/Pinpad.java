/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry) that the
 * Ingenico DX8000 peripheral (SelvoFen/emv2/IngenicoEmvReader) drives: only the members its callers use. The limited device
 * service's PIN pad (older service versions); a binder of the terminal's service (only one in this
 * process is answered).
 */
package SelvoFen.pinpad4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import SelvoFen.pinpad.SessionRecord;

public interface Pinpad extends IInterface {

    String DESCRIPTOR = "com.usdk.apiservice.limited.aidl.pinpad.UPinpad";

    boolean hasKey(int keyId) throws RemoteException;
    boolean checkSignature(int keyId, int length, byte[] data) throws RemoteException;
    boolean isKeyValid(SessionRecord keyHandle) throws RemoteException;
    boolean checkKey(byte[] key) throws RemoteException;
    boolean isWorking() throws RemoteException;
    boolean isOpen() throws RemoteException;

    abstract class Stub extends android.os.Binder implements Pinpad {
        public static Pinpad asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof Pinpad ? (Pinpad) local : null;
        }
    }
}

/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry) that the
 * Ingenico DX8000 peripheral (SelvoFen/emv2/IngenicoEmvReader) drives: only the members its callers use. The limited device
 * service's PIN pad (newer service versions); a binder of the terminal's service (only one in this
 * process is answered).
 */
package SelvoFen.pinpad4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import SelvoFen.pinpad.ExtendedRecord;
import SelvoFen.pinpad.SessionRecord;

public interface PinpadService extends IInterface {

    String DESCRIPTOR = "com.usdk.apiservice.limited.aidl.pinpad.VPinpad";

    boolean selectKeySlot(int keyId) throws RemoteException;
    boolean loadKey(int keyId, int length, byte[] data) throws RemoteException;
    boolean setConfig(SessionRecord keyHandle) throws RemoteException;
    boolean startPinEntry(SessionRecord keyHandle, ExtendedRecord param, byte[] data) throws RemoteException;
    boolean writeBlock(byte[] data) throws RemoteException;
    boolean isReady() throws RemoteException;
    boolean hasPin() throws RemoteException;

    abstract class PinpadStub extends android.os.Binder implements PinpadService {
        public static PinpadService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof PinpadService ? (PinpadService) local : null;
        }
    }
}

/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry) that the
 * Ingenico DX8000 peripheral (SelvoFen/emv2/IngenicoEmvReader) drives: only the members its callers use. The terminal's PIN
 * pad as the peripheral calls it; a binder of the terminal's device service (only one in this process
 * is answered).
 */
package SelvoFen.pinpad;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface UPinpad extends IInterface {

    String DESCRIPTOR = "com.usdk.apiservice.aidl.pinpad.UPinpad";

    boolean isReady() throws RemoteException;
    boolean isBusy() throws RemoteException;
    boolean hasKey(int keyId) throws RemoteException;
    boolean isKeyLoaded(int keyId) throws RemoteException;
    boolean isKeyAvailable(char mode, int keyId) throws RemoteException;
    void setMode(char mode) throws RemoteException;
    boolean verifyMac(int keyId, byte[] data) throws RemoteException;
    byte[] getSignature(SessionRecord keyHandle) throws RemoteException;
    boolean verifyPin(SessionRecord keyHandle, byte[] data, boolean check) throws RemoteException;
    byte[] getPinBlock(SessionRecord keyHandle, boolean clear) throws RemoteException;
    void startEntry(Bundle param, OnPinEntryListener listener) throws RemoteException;
    void startPinEntry(int keyId, Bundle param, OnPinEntryListener listener) throws RemoteException;
    boolean process(TaggedPayload pin, KeyBlock publicKey, TriRecord result) throws RemoteException;
    int getVersion() throws RemoteException;

    abstract class Stub extends android.os.Binder implements UPinpad {
        public static UPinpad asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof UPinpad ? (UPinpad) local : null;
        }
    }
}

/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry) that the
 * Ingenico DX8000 peripheral (SelvoFen/emv2/IngenicoEmvReader) drives: only the members its callers use. The terminal's device
 * service, a binder of the terminal's own service app (a device): only a service in this process is
 * answered, as no other device service is reachable here.
 */
package SelvoFen.base;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import SelvoFen.pinpad.TrackData2;

public interface IUDeviceService extends IInterface {

    String DESCRIPTOR = "com.usdk.apiservice.aidl.UDeviceService";

    void setMode(int rfMode, int pinPadMode) throws RemoteException;

    void registerCallback(Bundle param, IBinder listener) throws RemoteException;

    void resetDevice(Bundle param) throws RemoteException;

    /** The device manager (terminal information). */
    IBinder getAudioService() throws RemoteException;

    /** The EMV kernel. */
    IBinder getIcService() throws RemoteException;

    /** The PIN pad of a key handle, at a level, of a PIN pad device. */
    IBinder getEmvService(TrackData2 keyHandle, int level, String device) throws RemoteException;

    /** The smart card reader of a slot. */
    IBinder getModemService(int slot, Bundle param) throws RemoteException;

    /** The PIN pad, under the names the PIN pad helpers give it. */
    default IBinder getPinpad(TrackData2 keyHandle, int level, String device) throws RemoteException {
        return getEmvService(keyHandle, level, device);
    }

    default IBinder getBinder(TrackData2 keyHandle, int level, String device) throws RemoteException {
        return getEmvService(keyHandle, level, device);
    }

    abstract class Stub extends android.os.Binder implements IUDeviceService {
        public static IUDeviceService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IUDeviceService ? (IUDeviceService) local : null;
        }
    }
}

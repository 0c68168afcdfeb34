/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry) that the
 * Ingenico DX8000 peripheral (SelvoFen/emv2/IngenicoEmvReader) drives: only the members its callers use. The terminal's device
 * manager; a binder of the terminal's device service (only one in this process is answered).
 */
package SelvoFen.device5;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface DeviceManager extends IInterface {

    String DESCRIPTOR = "com.usdk.apiservice.aidl.system.UDeviceManager";

    TerminalStatus getDeviceInfo() throws RemoteException;

    abstract class Stub extends android.os.Binder implements DeviceManager {
        public static DeviceManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof DeviceManager ? (DeviceManager) local : null;
        }
    }
}

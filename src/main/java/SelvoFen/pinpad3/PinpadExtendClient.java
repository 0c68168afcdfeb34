package SelvoFen.pinpad3;

import SelvoFen.devicebind.ServiceManager;
import SelvoFen.appversion2.PackageVersion;
import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.pinpad.ExtendedRecord;
import SelvoFen.pinpad.ParcelData;
import SelvoFen.pinpad.SessionRecord;
import SelvoFen.pinpad.TrackData2;
import SelvoFen.pinpad2.Pinpad;
import SelvoFen.pinpad2.PinpadResult;
import SelvoFen.pinpad2.PinpadService;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Wraps two binder services built from the same builder, level and package name. clientService is
 * always set. extendedService is set only when an extend connection exists.
 */
public class PinpadExtendClient {
    public static final String TAG = "[Pinpad-Extend]";
    public PinpadService extendedService;
    public Pinpad clientService;
    public Context context;
    public int version;

    public PinpadExtendClient(final Context context, final TrackData2 builder,
                              final int level, final String packageName) throws RemoteException {
        // Must run before the checks below, because isNewVersion reads this field.
        this.version = PackageVersion.getVersionCode(context);
        if (ServiceManager.getPinpadConnection() == null) {
            throw new NullPointerException("Please initialize first");
        }
        // Only versions of 1000 and above require the extend connection. Older versions may
        // continue without it.
        if (isNewVersion() && ServiceManager.getExtendConnection() == null) {
            throw new NullPointerException("Please initialize first");
        }

        this.context = context;
        //Pinpad
        this.clientService = Pinpad.Stub.asInterface(ServiceManager.getPinpadConnection().getBinder(builder, level, packageName));
        //Pinpad Extend
        if (ServiceManager.getExtendConnection() != null) {
            // Without an extend connection extendedService stays null. Then every method that
            // calls it unconditionally throws NullPointerException.
            this.extendedService = PinpadService.Stub.asInterface(ServiceManager.getExtendConnection().getBinder(builder, level, packageName));
        }

    }

    public int processKey(char command, Bundle args, ByteArrayParcel out) throws RemoteException {
        return this.extendedService.selectKey(command, args, out);
    }

    public int sendCommand(int kue, int command, Bundle args, ByteArrayParcel out) throws RemoteException {
        return this.extendedService.queryStatus(kue, command, args, out);
    }

    /**
     * Old versions build the result from loadKey. If loadKey returns null, the result is a fresh
     * PinpadResult with none of its setters called.
     */
    public PinpadResult request(int kue, byte[] msg) throws RemoteException {
        if (this.isNewVersion()) {
            return this.extendedService.fetchResult(kue, msg);
        } else {
            PinpadResult result = new PinpadResult();
            ParcelData data = this.clientService.loadKey(kue, msg);
            if (data != null) {
                result.setMessage(data.getLabel());
                result.setData(data.getMessage());
                result.setCode(data.getStatus());
            }
            return result;
        }
    }
    public final boolean isNewVersion() {
        // The boundary is inclusive: 1000 takes the new path and 999 takes the old one.
        return this.version >= 1000;
    }
    public boolean processBatch(int kid, int algorithm, int type, SessionRecord[] msgs, ExtendedRecord[] data, Bundle args, ByteArrayParcel out) throws RemoteException {
        return this.extendedService.runCommand(kid, algorithm, type, msgs, data, args, out);
    }

    public boolean submitRequest(SessionRecord data, Bundle args, ByteArrayParcel out) throws RemoteException {
        return this.extendedService.checkPin(data, args, out);
    }

    public byte[] fetchData(int algorithm, int padding, Bundle args) throws RemoteException {
        return this.extendedService.readData(algorithm, padding, args);
    }

    /**
     * Routed by version like request. Old versions use decryptWithKey with the same arguments.
     */
    public byte[] transform(int operation_code, SessionRecord type, SessionRecord pairing_code, ExtendedRecord data, byte[] value) throws RemoteException {
        if (this.isNewVersion()) {
            return this.extendedService.computeResult(operation_code, type, pairing_code, data, value);
        } else {
            return this.clientService.decryptWithKey(operation_code, type, pairing_code, data, value);
        }
    }

    public byte[] sendEncrypted(int client_id, byte[] pda, int sid, String pp) throws RemoteException {
        return this.extendedService.processBlock(client_id, pda, sid, pp);
    }


}

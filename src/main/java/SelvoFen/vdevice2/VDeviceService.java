/*
 * Defines a Binder interface with one remote call, getPinpad, which takes a TrackData2, an int USB
 * product id and an address string and returns an IBinder. Stub.asInterface turns a binder into
 * this interface. In the same process it returns the local object; otherwise it wraps the binder
 * in Proxy2, which packs the arguments into a Parcel and calls transact. A serving class extends
 * Stub and implements getPinpad, and onTransact unpacks the arguments in the same order and writes
 * the returned binder back.
 */
package SelvoFen.vdevice2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * VDeviceService
 */
public interface VDeviceService extends IInterface {

    /**
     * @param track  {@link SelvoFen.pinpad.TrackData2}
     */
    abstract IBinder getPinpad(SelvoFen.pinpad.TrackData2 track, int usbPid, String address) throws RemoteException;

    /**
     * Binder stub for the getPinpad call. The proxy and onTransact must write and read the same
     * fields in the same order: presence flag, track, usbPid, address.
     */
    abstract class Stub extends Binder implements VDeviceService {
        /**
         * Proxy2 writes this as the interface token and onTransact checks it with
         * enforceInterface, so both sides must use this exact string; queryLocalInterface also
         * matches on it.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.limited.aidl.VDeviceService";
        /**
         * The only code onTransact dispatches besides INTERFACE_TRANSACTION; any other code falls
         * through to Binder's own handling.
         */
        public static final int TRANSACTION_OPEN = IBinder.FIRST_CALL_TRANSACTION;

        public static class Proxy2 implements VDeviceService {

            public IBinder remote;

            public Proxy2(IBinder remote){
                this.remote = remote;
            }

            @Override
            public IBinder getPinpad(SelvoFen.pinpad.TrackData2 track, int usbPid, String address) throws RemoteException {
                // Both parcels come from the pool and go back in the finally block, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(getInterfaceDescriptor());
                    // For example, a null track writes only the 0 flag, and onTransact then passes
                    // null to getPinpad.
                    if (track != null) {
                        _data.writeInt(1);
                        track.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(usbPid);
                    _data.writeString(address);
                    remote.transact(TRANSACTION_OPEN, _data, _reply, 0);
                    // Rethrows an exception that the service side recorded; after writeNoException
                    // on that side, the reply holds just the binder.
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }
        public static VDeviceService asInterface(IBinder obj) {
            // A null binder gives null rather than a proxy.
            if ((obj==null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof VDeviceService))) {
                return ((VDeviceService)iin);
            }
            return new Proxy2(obj);
        }
        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            IBinder _arg2;
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_OPEN: {
                    // Throws SecurityException if the token written by the caller differs from
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    SelvoFen.pinpad.TrackData2 _trackData2 = null;
                    if ((0 != data.readInt())) {
                        _trackData2 = SelvoFen.pinpad.TrackData2.CREATOR.createFromParcel(data);
                    }
                    int usbPid = data.readInt();
                    String address = data.readString();
                    _arg2 = getPinpad(_trackData2, usbPid, address);
                    reply.writeNoException();
                    reply.writeStrongBinder(_arg2);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }


}

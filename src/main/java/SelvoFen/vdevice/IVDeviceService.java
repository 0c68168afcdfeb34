/*
 * Defines a two-call Binder IPC interface and its marshalling. A caller gets an IVDeviceService
 * from asInterface, which returns the local object in the same process or a VDeviceProxy
 * otherwise; the proxy writes arguments into a Parcel and transacts, and VDeviceStub.onTransact on
 * the serving side reads them back in the same order, calls the implementer and writes the result.
 * TRANSACTION_createSession is served by getBinder and TRANSACTION_getService by getService; both
 * return an IBinder.
 */
package SelvoFen.vdevice;

import SelvoFen.pinpad.TrackData2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVDeviceService extends IInterface {
    /* Descriptor, Transaction IDs */
    public static final String DESCRIPTOR = "com.usdk.apiservice.extension.aidl.VDeviceService";

    /**
     * Codes start at FIRST_CALL_TRANSACTION, and client and server must use the same values;
     * changing them breaks any peer using different ones.
     */
    public static final int TRANSACTION_createSession = IBinder.FIRST_CALL_TRANSACTION + 0;
    public static final int TRANSACTION_getService = IBinder.FIRST_CALL_TRANSACTION + 1;

    /* Interface methods */
    IBinder getBinder(TrackData2 info, int sound, String caller) throws RemoteException;
    IBinder getService() throws RemoteException;

    /**
     * Stub
     */
    static abstract class VDeviceStub extends Binder implements IVDeviceService {
        public VDeviceStub() {
            // Registers this object under DESCRIPTOR, which lets queryLocalInterface in
            // asInterface find it within the same process and skip the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IVDeviceService interface,
         * generating a proxy if needed.
         */
        public static IVDeviceService asInterface(IBinder obj) {
            if ((obj==null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof IVDeviceService))) {
                return ((IVDeviceService)iin);
            }
            return new IVDeviceService.VDeviceStub.VDeviceProxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Server side logic
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code)
            {
                // Answers the framework's descriptor query with DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_createSession:
                {
                    // Unpack input parameters
                    data.enforceInterface(DESCRIPTOR);
                    // enforceInterface rejects a parcel whose interface token is not DESCRIPTOR
                    // with a SecurityException before anything is read.
                    TrackData2 info;
                    // The int flag 1 means a TrackData2 follows and 0 means null; these reads
                    // mirror the proxy's writes exactly, and any change in order or type shifts
                    // every later field.
                    if ((0!=data.readInt()))
                    {
                        info = TrackData2.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        info = null;
                    }
                    int sound = data.readInt();
                    String caller = data.readString();

                    // Call implementer
                    IBinder _result = this.getBinder(info, sound, caller);

                    // Pack output parameters
                    reply.writeNoException();
                    // writeNoException comes first so the proxy's readException finds a clean
                    // header before it reads the binder.
                    reply.writeStrongBinder(_result);

                    return true;
                }

                case TRANSACTION_getService:
                {
                    // Unpack input parameters
                    data.enforceInterface(DESCRIPTOR);

                    /* There are no input parameters */

                    // Call implementer
                    IBinder _result = this.getService();

                    // Pack output parameters
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);

                    return true;
                }

                default:
                    // Codes other than these three go to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }


        /**
         * Proxy implementation of client side IPC
         */
        public static class VDeviceProxy implements IVDeviceService {
            public IBinder remote;
            public VDeviceProxy(IBinder remote) {
                this.remote = remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder getBinder(TrackData2 info, int sound, String caller) throws RemoteException {

                // Parcels come from the pool and are returned in finally, even when transact or
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Pack input parameters
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        // Writes the presence flag that onTransact reads before deciding whether
                        // to unparcel a TrackData2.
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(sound);
                    _data.writeString(caller);

                    // Call remote implementation.
                    remote.transact(IVDeviceService.TRANSACTION_createSession, _data, _reply, 0);

                    // Unpack output parameters
                    _reply.readException();
                    // Flags 0 make transact a blocking two-way call, so the reply is filled by
                    // now; readException rethrows an exception reported by the serving side.
                    IBinder _result = _reply.readStrongBinder();

                    // Unpack return value
                    return _result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public IBinder getService() throws RemoteException {

                // Same sequence as getBinder, with only the interface token in the request.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Pack input parameters
                    _data.writeInterfaceToken(DESCRIPTOR);

                    /* There are no parameters */

                    // Call remote implementation.
                    remote.transact(IVDeviceService.TRANSACTION_getService, _data, _reply, 0);

                    // Unpack output parameters
                    _reply.readException();
                    IBinder _result = _reply.readStrongBinder();

                    // Unpack return value
                    return _result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

    }
}

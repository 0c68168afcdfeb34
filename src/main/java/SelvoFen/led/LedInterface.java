/*
 * Binder IPC contract for setting and resetting an LED by int index, with a receiving stub, a
 * sending proxy and a no-op implementation. asInterface returns the local object for a binder in
 * the same process and otherwise wraps the binder in LedProxy. Each proxy call writes the
 * descriptor token and the index, sends a blocking transaction and rethrows any remote exception.
 * onTransact checks the token, reads the index and dispatches. A default implementation, settable
 * once, takes calls the remote side does not handle.
 */
package SelvoFen.led;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LedInterface extends IInterface {

    void setLed(int index) throws RemoteException;

    void resetLed(int index) throws RemoteException;

    public abstract static class LedStub extends Binder implements LedInterface {

        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.led.ULed";
        /**
         * Codes are offsets from IBinder.FIRST_CALL_TRANSACTION and must match in the proxy and in
         * onTransact, so renumbering one side sends calls to the wrong method.
         */
        public static final int TRANSACTION_setLed = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_resetLed = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public LedStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so
            // asInterface gives same-process callers the stub itself instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static LedInterface asInterface(IBinder iBinder) {
            if ((iBinder == null)) {
                return null;
            }
            IInterface iinterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (((iinterface != null) && (iinterface instanceof LedInterface)))
                return ((LedInterface) iinterface);
            return new LedProxy(iBinder);
        }

        public static LedInterface getDefaultImpl() {
            return LedProxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(LedInterface impl) {
            // Only the first non-null impl is kept: setDefaultImpl(a) returns true, and a later
            // setDefaultImpl(b) returns false with a still in place.
            if (((LedProxy.sDefaultImpl) == null) && (impl != null)) {
                LedProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setLed:
                    // Throws SecurityException when the incoming token differs from DESCRIPTOR,
                    // before the index is read.
                    data.enforceInterface(DESCRIPTOR);
                    setLed(data.readInt());
                    // Lets the proxy's readException return normally.
                    reply.writeNoException();
                    break;
                case TRANSACTION_resetLed:
                    data.enforceInterface(DESCRIPTOR);
                    resetLed(data.readInt());
                    reply.writeNoException();
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            return true;
        }

        public static class LedProxy implements LedInterface {

            public static LedInterface sDefaultImpl;

            public IBinder remote;

            public LedProxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void setLed(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    // Flag 0 makes this a blocking call that fills _reply. A false status means
                    // the code was not handled; only then, with a default impl set, is the call
                    // made locally and readException skipped.
                    boolean _status = remote.transact(TRANSACTION_setLed, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setLed(index);
                        return;
                    }
                    // Rethrows an exception the remote side recorded in the reply, or returns
                    // after writeNoException.
                    _reply.readException();
                } finally {
                    // Both parcels come from a shared pool and are returned on every path,
                    // including a thrown exception.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resetLed(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    boolean _status = remote.transact(TRANSACTION_resetLed, _data, _reply, 0);
                    // Same fallback rule as setLed.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().resetLed(index);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Both calls ignore the index and asBinder returns null, so this object has no binder to pass
     * to another process.
     */
    class LedEmpty implements LedInterface {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void setLed(int index) throws RemoteException {

        }

        @Override
        public void resetLed(int index) throws RemoteException {

        }
    }
}

/*
 * Defines a Binder callback with two calls, onDone and onResults, and the marshalling that carries
 * them between processes. On the receiving side, Stub.onTransact unpacks each incoming transaction
 * by its code and calls the matching method of a subclass. On the sending side, Stub.asInterface
 * wraps a remote binder in Proxy2, whose methods pack the arguments and send the same codes. A
 * static default implementation, set once through setDefaultImpl, takes a call when the remote
 * transact returns false. EmptyOnResultListener does nothing and has no binder.
 */
package SelvoFen.aidl2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface OnResultListener extends IInterface {
    void onDone() throws RemoteException;
    void onResults(List<Bundle> results) throws RemoteException;

    //Stub implements OnResultListener

    abstract class Stub extends Binder implements OnResultListener{
        /**
         * The proxy writes this token first in every request and the stub checks it with
         * enforceInterface, so both sides must use the same string.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.tms.OnResultListener";
        /**
         * These codes must stay equal to the literals 1 and 2 that Proxy2 passes to transact; 1
         * selects onDone and 2 selects onResults.
         */
        public static final int TRANSACTION_1 = 0x00000001;
        public static final int TRANSACTION_2 = 0x00000002;

        public static OnResultListener getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder in this process that already implements the interface
         * is returned as is, so its calls skip parceling. Anything else is wrapped in a new
         * Proxy2.
         */
        public static OnResultListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof OnResultListener))) {
                return ((OnResultListener) iin);
            }
            return new Proxy2(obj);
        }

        /**
         * Only the first non-null implementation is stored; null, and any later call, return false
         * and leave the stored one unchanged.
         */
        public static boolean setDefaultImpl(OnResultListener impl) {
            if ((Proxy2.sDefaultImpl == null) && (impl != null)) {
                Proxy2.sDefaultImpl = impl;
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
                // Answers the framework's request for the interface name before any token check is
                // made.
                case (INTERFACE_TRANSACTION) : {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            switch (code) {
                case (TRANSACTION_1) : {
                    data.enforceInterface(DESCRIPTOR);
                    onDone();
                    reply.writeNoException();
                    return true;
                }
                case (TRANSACTION_2) : {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the list in the format that writeTypedList produced in
                    // Proxy2.onResults; a null list sent there arrives here as null.
                    List<Bundle> _arg0 = data.createTypedArrayList(Bundle.CREATOR);
                    onResults(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy2 implements OnResultListener {
            public IBinder mRemote;
            /**
             * Shared by every Proxy2 instance of this interface and read through
             * Stub.getDefaultImpl.
             */
            public static OnResultListener sDefaultImpl;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onDone() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking call that waits for the reply. If transact
                    // returns false because the remote side did not handle the code, and a default
                    // implementation is set, the call goes to that implementation instead and the
                    // reply is not read.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && (Stub.getDefaultImpl() != null)) {
                        Stub.getDefaultImpl().onDone();
                        return;
                    }
                    // Rethrows an exception the stub recorded in the reply; after the stub's
                    // writeNoException this returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onResults(List<Bundle> results) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(results);
                    if (!this.mRemote.transact(2, _data, _reply, 0) && (Stub.getDefaultImpl() != null)) {
                        Stub.getDefaultImpl().onResults(results);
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
     * A no-op listener. Because asBinder returns null, passing it to UTMS.Proxy2 sends a null
     * binder, and the service side then gets a null listener from asInterface.
     */
    class EmptyOnResultListener implements OnResultListener {
        @Override
        public void onResults(List<Bundle> results) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onDone() throws RemoteException {
        }

    }
}

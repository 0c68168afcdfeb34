/*
 * Exposes two remote calls over binder IPC: getInfo returns an int and fills an IntParcel
 * out-parameter, and getService looks up a binder by name. Proxy2 writes DESCRIPTOR and the
 * arguments, then sends the call and reads the reply in the order Stub.onTransact wrote it. For
 * getInfo, the caller's IntParcel is not sent; the receiver fills a fresh one, and the proxy
 * copies its contents back into the caller's object. A set-once static fallback takes calls whose
 * code the remote side does not handle.
 */
package SelvoFen.dock;

import SelvoFen.parcel.IntParcel;

public interface UBTDock extends android.os.IInterface {
    public int getInfo(IntParcel wLanCommStatus)
            throws android.os.RemoteException;
    public android.os.IBinder getService(String serviceName)
            throws android.os.RemoteException;

    /**
     * The receiving side implements getInfo and getService; onTransact decodes each call and
     * encodes its result.
     */
    abstract public static class Stub extends android.os.Binder implements SelvoFen.dock.UBTDock {
        public static final String DESCRIPTOR =
                "com.usdk.apiservice.aidl.dock.UBTDock";

        public Stub() {
            // Registers the local interface so asInterface returns this object, not a proxy,
            // within the process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The out-parameter starts empty on this side; the implementation fills it,
                    // and its contents travel back only in the reply.
                    IntParcel _arg0 = new IntParcel();
                    int _result = this.getInfo(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The marker 1 tells the proxy that parcel data follows; the proxy skips
                    // readFromParcel when it reads 0.
                    reply.writeInt(1);
                    // Flag 1 marks this as a return value being written into a reply.
                    _arg0.writeToParcel(reply, 1);
                    return true;
                }
                case TRANSACTION_getService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // The name may come through as null if the proxy wrote a null string.
                    _arg0 = data.readString();
                    android.os.IBinder svc = this.getService(_arg0);
                    reply.writeNoException();
                    // The returned binder may be null; the proxy reads it back with
                    // readStrongBinder.
                    reply.writeStrongBinder(svc);
                    return true;
                }
            }
            // Any code not handled above goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements SelvoFen.dock.UBTDock {
            public android.os.IBinder mRemote;

            public Proxy2(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getInfo(IntParcel wLanCommStatus)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; wLanCommStatus is an out-parameter, so its current
                    // contents never leave this process.
                    boolean status = mRemote.transact(Stub.TRANSACTION_getInfo, data, reply, 0);
                    // When the code is unhandled remotely and a fallback is set, the fallback
                    // fills wLanCommStatus and supplies the result directly.
                    if (!status && getDefaultImpl() != null) {
                        return getDefaultImpl().getInfo(wLanCommStatus);
                    }
                    reply.readException();
                    // Reads must follow the stub's write order: result int, then marker, then
                    // parcel data. Reading them out of order would mix up the fields.
                    _result = reply.readInt();
                    if ((0 != reply.readInt())) {
                        // Overwrites the caller's object in place with the values the receiver
                        // wrote.
                        wLanCommStatus.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public android.os.IBinder getService(String serviceName)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                android.os.IBinder _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(serviceName);
                    boolean status = mRemote.transact(Stub.TRANSACTION_getService, data, reply, 0);
                    if (!status && getDefaultImpl() != null) {
                        return getDefaultImpl().getService(serviceName);
                    }
                    reply.readException();
                    // May return null if the receiver found no binder for the name.
                    _result = reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
            /**
             * One fallback shared by all UBTDock proxies; it stays null until setDefaultImpl
             * stores an object.
             */
            public static SelvoFen.dock.UBTDock sDefaultImpl;
        }

        /**
         * getInfo is code 1 and getService is code 2, since FIRST_CALL_TRANSACTION is 1.
         */
        public static final int TRANSACTION_getInfo = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_getService = (FIRST_CALL_TRANSACTION + 1);

        /**
         * Only the first non-null impl is stored; a repeat or null call returns false.
         */
        public static boolean setDefaultImpl(SelvoFen.dock.UBTDock impl) {
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static SelvoFen.dock.UBTDock getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static SelvoFen.dock.UBTDock asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local binder registered under DESCRIPTOR is used directly; any other non-null
            // binder is wrapped in a new Proxy2.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof SelvoFen.dock.UBTDock))) {
                return ((SelvoFen.dock.UBTDock)iin);
            }
            return new Proxy2(obj);
        }
    }

    /**
     * Fallback stub that returns 0 from getInfo without touching the out-parameter, returns null
     * from getService, and has no binder.
     */
    public class Default implements SelvoFen.dock.UBTDock {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public int getInfo(IntParcel wLanCommStatus) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public android.os.IBinder getService(String serviceName) throws android.os.RemoteException {
            return null;
        }
    }
}

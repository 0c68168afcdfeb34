/*
 * Provides eight remote operations over binder IPC: status queries, Wi-Fi switching, service
 * lookups by name, and registration of pairing and state listeners. A caller gets a UWifiDock from
 * Stub.asInterface and calls Proxy2. Each Proxy2 method writes DESCRIPTOR and its arguments, sends
 * the call synchronously by transaction code, and reads the reply in the order Stub.onTransact
 * wrote it. Listener arguments travel as binders, and the receiver turns them back into listener
 * objects with the listener's own asInterface, so the receiver can later call back to the sender.
 * A set-once static fallback takes calls that the remote side leaves unhandled.
 */
package SelvoFen.dock;

import SelvoFen.parcel.IntParcel;

public interface UWifiDock extends android.os.IInterface {
    public int getInfo(IntParcel wLanCommStatus)
            throws android.os.RemoteException;
    public void registerPairListener(PairResultListener listener)
            throws android.os.RemoteException;
    public int setWifiEnabled(boolean needWifi)
            throws android.os.RemoteException;
    public void registerDmzListener(GetDmzStateListener listener)
            throws android.os.RemoteException;
    public android.os.IBinder getService(String serviceName)
            throws android.os.RemoteException;
    public int getStatus(String portName)
            throws android.os.RemoteException;
    public android.os.IBinder getSecureService(String servicename)
            throws android.os.RemoteException;
    public int getDockStatus()
            throws android.os.RemoteException;


    /**
     * Receiving side: a subclass implements the eight operations, and onTransact decodes each
     * incoming call, invokes it and encodes the result.
     */
    abstract public static class Stub extends android.os.Binder implements SelvoFen.dock.UWifiDock {


        public static final String DESCRIPTOR =
                "com.usdk.apiservice.aidl.dock.UWifiDock";

        public Stub() {
            // Attaching under DESCRIPTOR lets same-process callers reach this object without
            // parcels.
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
                // Replies with DESCRIPTOR when the framework asks which interface this binder
                // serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Out-parameter: the implementation fills a fresh IntParcel here, and only the
                    // reply carries its contents back.
                    IntParcel _arg0 = new IntParcel();
                    int _result = this.getInfo(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Marker 1 followed by the parcel data; the proxy reads the data only when the
                    // marker is nonzero.
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, 1);
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // The port name arrives as written by the proxy; a null name stays null.
                    _arg0 = data.readString();
                    int stat = this.getStatus(_arg0);
                    reply.writeNoException();
                    reply.writeInt(stat);
                    return true;
                }
                case TRANSACTION_getDockStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Takes no argument; only the int status goes back.
                    int stat = this.getDockStatus();
                    reply.writeNoException();
                    reply.writeInt(stat);
                    return true;
                }
                case TRANSACTION_registerPairListener: {
                    data.enforceInterface(DESCRIPTOR);
                    PairResultListener _arg0;
                    // A null binder becomes a null listener. A same-process binder becomes the
                    // listener object itself. Any other binder becomes a PairResultListener proxy,
                    // through which the implementation can later report pairing results.
                    _arg0 = PairResultListener.Stub.asInterface(data.readStrongBinder());
                    this.registerPairListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    // The looked-up binder is written as is and may be null.
                    android.os.IBinder svc = this.getService(_arg0);
                    reply.writeNoException();
                    reply.writeStrongBinder(svc);
                    return true;
                }
                case TRANSACTION_getSecureService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    // Same wire layout as getService, but dispatched under its own code to
                    // getSecureService.
                    android.os.IBinder svc = this.getSecureService(_arg0);
                    reply.writeNoException();
                    reply.writeStrongBinder(svc);
                    return true;
                }
                case TRANSACTION_setWifiEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Any nonzero int counts as true; the proxy sends 1 or 0.
                    _arg0 = (0 != data.readInt());
                    int stat = this.setWifiEnabled(_arg0);
                    reply.writeNoException();
                    reply.writeInt(stat);
                    return true;
                }
                case TRANSACTION_registerDmzListener: {
                    data.enforceInterface(DESCRIPTOR);
                    GetDmzStateListener _arg0;
                    // Decoded like the pair listener, but produces a GetDmzStateListener for state
                    // and error callbacks.
                    _arg0 = GetDmzStateListener.Stub.asInterface(data.readStrongBinder());
                    this.registerDmzListener(_arg0);
                    reply.writeNoException();
                    return true;
                }

            }
            // Any code not handled above goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements SelvoFen.dock.UWifiDock {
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
                    // Only the token is sent, because wLanCommStatus is filled from the reply, not
                    // read from.
                    boolean status = mRemote.transact(Stub.TRANSACTION_getInfo, data, reply, 0);
                    // When the remote side does not handle the code, a registered fallback answers
                    // and fills the out-parameter itself.
                    if (!status && getDefaultImpl() != null) {
                        return getDefaultImpl().getInfo(wLanCommStatus);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    // Consumes the stub's marker; on 1, the IntParcel fields that follow are read
                    // into the caller's object.
                    if ((0 != reply.readInt())) {
                        wLanCommStatus.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void registerPairListener(PairResultListener listener)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder; otherwise the listener's binder is
                    // sent so the receiver can call back into it.
                    android.os.IBinder dataObject = null;
                    if (((listener != null))) {
                        dataObject = listener.asBinder();
                    }
                    data.writeStrongBinder(dataObject);
                    // Blocks until the receiver has handed the decoded listener to
                    // registerPairListener.
                    boolean status = mRemote.transact(Stub.TRANSACTION_registerPairListener, data, reply, 0);
                    if (!status && getDefaultImpl() != null) {
                        // The fallback gets the original listener object, not its binder.
                        getDefaultImpl().registerPairListener(listener);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public int setWifiEnabled(boolean needWifi)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A boolean travels as the int 1 or 0.
                    data.writeInt(((needWifi) ? (1) : (0)));
                    boolean status = mRemote.transact(Stub.TRANSACTION_setWifiEnabled, data, reply, 0);
                    if (!status && getDefaultImpl() != null) {
                        return getDefaultImpl().setWifiEnabled(needWifi);
                    }
                    reply.readException();
                    // The status int written by the stub after its exception marker.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
            @Override
            public void registerDmzListener(GetDmzStateListener listener)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    android.os.IBinder dataObject = null;
                    if (((listener != null))) {
                        dataObject = listener.asBinder();
                    }
                    data.writeStrongBinder(dataObject);
                    // Sent under code 8, the last one; it must match the receiver's
                    // TRANSACTION_registerDmzListener.
                    boolean status = mRemote.transact(Stub.TRANSACTION_registerDmzListener, data, reply, 0);
                    if (!status && getDefaultImpl() != null) {
                        getDefaultImpl().registerDmzListener(listener);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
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
                    // May be null when the receiver has no service under that name.
                    _result = reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getStatus(String portName)
               throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
               try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The port name is the only argument; the reply holds a single status int.
                    data.writeString(portName);
                   boolean status = mRemote.transact(Stub.TRANSACTION_getStatus, data, reply, 0);
                   if (!status && getDefaultImpl() != null) {
                        return getDefaultImpl().getStatus(portName);
                    }
                   // Throws here if the receiver's getStatus failed and wrote an exception.
                   reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
               return _result;
            }

            @Override
            public android.os.IBinder getSecureService(String servicename)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                android.os.IBinder _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(servicename);
                    // Sent under a different code from getService, so the receiver can tell the
                    // two lookups apart even though both send only a name.
                    boolean status = mRemote.transact(Stub.TRANSACTION_getSecureService, data, reply, 0);
                    if (!status && getDefaultImpl() != null) {
                        return getDefaultImpl().getSecureService(servicename);
                    }
                    reply.readException();
                    _result = reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getDockStatus()
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token; the dock status comes back as one int.
                    boolean status = mRemote.transact(Stub.TRANSACTION_getDockStatus, data, reply, 0);
                    if (!status && getDefaultImpl() != null) {
                        return getDefaultImpl().getDockStatus();
                    }
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * One fallback shared by all UWifiDock proxies; it stays null until setDefaultImpl
             * stores an object.
             */
            public static SelvoFen.dock.UWifiDock sDefaultImpl;
        }

        /**
         * Codes run from FIRST_CALL_TRANSACTION (1) in this list's order, not in method
         * declaration order. For example, getDockStatus is 3 and registerDmzListener is 8. Proxy
         * and stub both use these constants, so renumbering one breaks a peer using the old
         * numbers.
         */
        public static final int TRANSACTION_getInfo = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_getStatus = (FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_getDockStatus = (FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_registerPairListener = (FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_getService = (FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_getSecureService = (FIRST_CALL_TRANSACTION + 5);
        public static final int TRANSACTION_setWifiEnabled = (FIRST_CALL_TRANSACTION + 6);
        public static final int TRANSACTION_registerDmzListener = (FIRST_CALL_TRANSACTION + 7);

        /**
         * Stores only the first non-null impl and returns true for it; every later call, and a
         * null impl, returns false with nothing changed.
         */
        public static boolean setDefaultImpl(SelvoFen.dock.UWifiDock impl) {
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static SelvoFen.dock.UWifiDock getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static SelvoFen.dock.UWifiDock asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder registered locally under DESCRIPTOR is returned directly; others get a new
            // Proxy2. A null binder returns null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof SelvoFen.dock.UWifiDock))) {
                return ((SelvoFen.dock.UWifiDock)iin);
            }
            return new Proxy2(obj);
        }
    }

    /**
     * Inert implementation: int methods return 0, binder lookups return null, and listener
     * registrations are ignored.
     */
    public class Default implements SelvoFen.dock.UWifiDock {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public int getInfo(IntParcel wLanCommStatus) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public void registerPairListener(PairResultListener listener) throws android.os.RemoteException {
        }

        @Override
        public int setWifiEnabled(boolean needWifi) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public void registerDmzListener(GetDmzStateListener listener) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder getService(String serviceName) throws android.os.RemoteException {
            return null;
        }

        @Override
        public int getStatus(String portName) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public android.os.IBinder getSecureService(String servicename) throws android.os.RemoteException {
            return null;
        }
        @Override
        public int getDockStatus() throws android.os.RemoteException {
            return 0;
        }
    }
}

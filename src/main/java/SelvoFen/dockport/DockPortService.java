/*
 * Declares a binder interface with seven port operations and three implementations of it.
 * DockPortStub reads incoming transactions and calls the local implementation. DockPortProxy
 * writes each call into a Parcel and sends it over a remote IBinder. DockPortDefaultImpl answers
 * every call with zero or false. asInterface picks either the local object or a new proxy. The
 * proxy and the stub must write and read each Parcel in the same order: interface token, then
 * arguments, then in the reply the exception header, the result int, and for fillBuffer a presence
 * flag followed by the buffer contents.
 */
package SelvoFen.dockport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import SelvoFen.parcel.ByteArrayParcel;

public interface DockPortService extends IInterface {

    int fillBuffer(int i, ByteArrayParcel byteArrayParcel, int i2) throws RemoteException;

    int getStatus() throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isConnected() throws RemoteException;

    int setBaudRate(int i, int i2, int i3) throws RemoteException;

    int setMode(int i, int i2, int i3) throws RemoteException;

    int writeBytes(byte[] bArr, int i) throws RemoteException;

    abstract class DockPortStub extends Binder implements DockPortService {

        /**
         * Every proxy call writes this string as the interface token, and the stub checks it with
         * enforceInterface, so both sides must hold the same value.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.dock.serialport.UDockPort";
        /**
         * The proxy methods pass the literal codes 1 to 7 and onTransact switches on the same
         * literals, so these constants, the proxy calls and the switch cases must stay in step.
         */
        public static final int TRANSACTION_setBaudRate = 1;
        public static final int TRANSACTION_getStatus = 2;
        public static final int TRANSACTION_setMode = 3;
        public static final int TRANSACTION_writeBytes = 4;
        public static final int TRANSACTION_fillBuffer = 5;
        public static final int TRANSACTION_isConnected = 6;
        public static final int TRANSACTION_getVersion = 7;

        public DockPortStub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // find it when caller and service share a process, so no proxy is built.
            attachInterface(this, DESCRIPTOR);
        }

        public static DockPortService getDefaultImpl() {
            return DockPortProxy.sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation and returns true for it; any later call,
         * or a null argument, returns false and keeps the stored value.
         */
        public static boolean setDefaultImpl(DockPortService dockPortService) {
            if (DockPortProxy.sDefaultImpl == null && dockPortService != null) {
                DockPortProxy.sDefaultImpl = dockPortService;
                return true;
            }
            return false;
        }

        /**
         * A null binder gives null. A local object that implements this interface is returned as
         * is. Anything else is wrapped in a new DockPortProxy, so each such call allocates a fresh
         * proxy.
         */
        public static DockPortService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DockPortService)) {
                return new DockPortProxy(iBinder);
            }
            return (DockPortService) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // For transaction code 1598968902 the stub writes only the descriptor into the reply
            // and returns true, without checking an interface token.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        // Each case checks the token first, then reads the arguments in the order
                        // the matching proxy method wrote them. It writes the no-exception header
                        // before the result, because the proxy calls readException before readInt.
                        parcel.enforceInterface(DESCRIPTOR);
                        int baudRate = setBaudRate(parcel.readInt(), parcel.readInt(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(baudRate);
                        return true;
                    case 2:
                        parcel.enforceInterface(DESCRIPTOR);
                        int status = getStatus();
                        parcel2.writeNoException();
                        parcel2.writeInt(status);
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        int baudRate2 = setMode(parcel.readInt(), parcel.readInt(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(baudRate2);
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The byte array comes before the int because writeBytes in the proxy
                        // calls writeByteArray before writeInt.
                        int writeBytes = writeBytes(parcel.createByteArray(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(writeBytes);
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        int readInt = parcel.readInt();
                        // The caller's buffer is never sent. The stub passes a fresh empty
                        // ByteArrayParcel to the implementation, then sends back the result, a
                        // flag of 1 and the filled buffer, which the proxy copies into the
                        // caller's object.
                        ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                        int fillBuffer = fillBuffer(readInt, byteArrayParcel, parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(fillBuffer);
                        parcel2.writeInt(1);
                        byteArrayParcel.writeToParcel(parcel2, 1);
                        return true;
                    case 6:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean isConnected = isConnected();
                        parcel2.writeNoException();
                        // The boolean goes over the wire as the int 1 or 0; the proxy treats any
                        // non-zero value as true.
                        parcel2.writeInt(isConnected ? 1 : 0);
                        return true;
                    case 7:
                        parcel.enforceInterface(DESCRIPTOR);
                        int version = getVersion();
                        parcel2.writeNoException();
                        parcel2.writeInt(version);
                        return true;
                    default:
                        // Codes outside 1 to 7 are passed to Binder's own handling, which decides
                        // the return value.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class DockPortProxy implements DockPortService {
            /**
             * Shared by all proxies in the process; it is set only through setDefaultImpl and read
             * through getDefaultImpl.
             */
            public static DockPortService sDefaultImpl;
            public IBinder mRemote;

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public DockPortProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public String getInterfaceDescriptor() {
                return DockPortStub.DESCRIPTOR;
            }

            @Override // SelvoFen.dockport.DockPortService
            public int setBaudRate(int i, int i2, int i3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DockPortStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeInt(i3);
                    // If transact returns false and a default implementation is registered, that
                    // implementation handles the call with the same arguments. Otherwise
                    // readException rethrows any exception reported by the remote side before the
                    // result is read.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && DockPortStub.getDefaultImpl() != null) {
                        return DockPortStub.getDefaultImpl().setBaudRate(i, i2, i3);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    // Both parcels are recycled on every exit path, including the early return
                    // through the default implementation.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // SelvoFen.dockport.DockPortService
            public int getStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DockPortStub.DESCRIPTOR);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && DockPortStub.getDefaultImpl() != null) {
                        return DockPortStub.getDefaultImpl().getStatus();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // SelvoFen.dockport.DockPortService
            public int setMode(int i, int i2, int i3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DockPortStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeInt(i3);
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && DockPortStub.getDefaultImpl() != null) {
                        return DockPortStub.getDefaultImpl().setMode(i, i2, i3);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // SelvoFen.dockport.DockPortService
            public int writeBytes(byte[] bArr, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DockPortStub.DESCRIPTOR);
                    // The array goes first and the length-like int second, matching the
                    // createByteArray then readInt order in onTransact.
                    obtain.writeByteArray(bArr);
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && DockPortStub.getDefaultImpl() != null) {
                        return DockPortStub.getDefaultImpl().writeBytes(bArr, i);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // SelvoFen.dockport.DockPortService
            public int fillBuffer(int i, ByteArrayParcel byteArrayParcel, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DockPortStub.DESCRIPTOR);
                    // Only the two ints are sent. The buffer argument is filled only from the
                    // reply, or passed straight to the default implementation on fallback.
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && DockPortStub.getDefaultImpl() != null) {
                        return DockPortStub.getDefaultImpl().fillBuffer(i, byteArrayParcel, i2);
                    }
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    // A zero flag leaves the caller's buffer untouched; the result int is returned
                    // either way.
                    if (obtain2.readInt() != 0) {
                        byteArrayParcel.readFromParcel(obtain2);
                    }
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // SelvoFen.dockport.DockPortService
            public boolean isConnected() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DockPortStub.DESCRIPTOR);
                    if (!this.mRemote.transact(6, obtain, obtain2, 0) && DockPortStub.getDefaultImpl() != null) {
                        return DockPortStub.getDefaultImpl().isConnected();
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // SelvoFen.dockport.DockPortService
            public int getVersion() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DockPortStub.DESCRIPTOR);
                    if (!this.mRemote.transact(7, obtain, obtain2, 0) && DockPortStub.getDefaultImpl() != null) {
                        return DockPortStub.getDefaultImpl().getVersion();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Makes no remote call: asBinder gives null and every operation returns 0 or false. It suits
     * registration through setDefaultImpl.
     */
    class DockPortDefaultImpl implements DockPortService {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // SelvoFen.dockport.DockPortService
        public int fillBuffer(int i, ByteArrayParcel byteArrayParcel, int i2) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.dockport.DockPortService
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.dockport.DockPortService
        public int getVersion() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.dockport.DockPortService
        public boolean isConnected() throws RemoteException {
            return false;
        }

        @Override // SelvoFen.dockport.DockPortService
        public int setBaudRate(int i, int i2, int i3) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.dockport.DockPortService
        public int setMode(int i, int i2, int i3) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.dockport.DockPortService
        public int writeBytes(byte[] bArr, int i) throws RemoteException {
            return 0;
        }
    }
}

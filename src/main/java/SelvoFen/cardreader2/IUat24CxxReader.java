/*
 * Binder transport for a smaller reader interface with five calls: Uat24CxxStub.asInterface
 * returns the in-process object or wraps a remote IBinder in Uat24CxxProxy, each proxy method
 * packs the token and arguments into a Parcel and sends a numbered blocking transaction, and
 * onTransact on the service side reads them in the same order and writes back an exception header,
 * the int result and, for readRange and readWithResult, a flag of 1 followed by the filled
 * ByteArrayParcel. Methods that share a name with IUat1604Reader use different transaction numbers
 * here, so the two stubs are not interchangeable. One static fallback per process answers when
 * transact returns false.
 */
package SelvoFen.cardreader2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import SelvoFen.parcel.ByteArrayParcel;

/**
 * The abstract methods are declared after the nested classes; only the ByteArrayParcel arguments
 * are out objects.
 */
public interface IUat24CxxReader extends IInterface {
    /**
     * Returns 0 from each call, leaves c untouched and reports a null binder.
     */
    public static class Uat24CxxDefaultImpl implements IUat24CxxReader {
        @Override
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override
        public int readRange(int i, int i2, ByteArrayParcel c) throws RemoteException {
            return 0;
        }

        @Override
        public int transmit(int i, byte[] bs) throws RemoteException {
            return 0;
        }

        @Override
        public int readWithResult(int i, byte[] bs, ByteArrayParcel c) throws RemoteException {
            return 0;
        }

        @Override
        public int setMode(int i) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Numbering starts with setMode at 1, not with the declaration order; the proxy literals and
     * the onTransact cases use these same numbers.
     */
    public static abstract class Uat24CxxStub extends Binder implements IUat24CxxReader {
        /**
         * Must match on both ends; a request whose token differs is rejected by enforceInterface.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.icreader.UAT24CxxReader";
        public static final int TRANSACTION_getStatus = 2;
        public static final int TRANSACTION_readRange = 3;
        public static final int TRANSACTION_setMode = 1;
        public static final int TRANSACTION_transmit = 4;
        public static final int TRANSACTION_readWithResult = 5;

        public static class Uat24CxxProxy implements IUat24CxxReader {
            /**
             * Process-wide fallback shared by every proxy of this interface.
             */
            public static IUat24CxxReader sDefaultImpl;
            public IBinder mRemote;

            public Uat24CxxProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            // When the remote call fails, the registered default implementation is used instead.
            @Override
            public int getStatus() throws RemoteException {
                // Request and reply parcels are recycled in finally on every path, including the
                // fallback return.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 waits for the reply; the fallback runs only when transact returns
                    // false and a default is registered.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0)) {
                        if (getDefaultImpl() != null) {
                            int status = getDefaultImpl().getStatus();
                            return status;
                        }
                    }
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int readRange(int i, int i2, ByteArrayParcel c) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    // For readRange(0, 32, c) the request is token, 0, 32 as transaction 3; the
                    // reply holds the header, result r, 1 and c's fields, and the method returns r
                    // with c filled.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0)) {
                        if (getDefaultImpl() != null) {
                            i = getDefaultImpl().readRange(i, i2, c);
                            return i;
                        }
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    // The flag precedes the object; c must be non-null whenever it is non-zero,
                    // which the stub always makes it.
                    if (obtain2.readInt() != 0) {
                        c.readFromParcel(obtain2);
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int transmit(int i, byte[] bs) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    // A null bs goes out as length -1 and arrives as null through createByteArray.
                    obtain.writeByteArray(bs);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0)) {
                        if (getDefaultImpl() != null) {
                            i = getDefaultImpl().transmit(i, bs);
                            return i;
                        }
                    }
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int readWithResult(int i, byte[] bs, ByteArrayParcel c) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeByteArray(bs);
                    // Only the result and the ByteArrayParcel come back; bs is not returned.
                    if (!this.mRemote.transact(5, obtain, obtain2, 0)) {
                        if (getDefaultImpl() != null) {
                            i = getDefaultImpl().readWithResult(i, bs, c);
                            return i;
                        }
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    if (obtain2.readInt() != 0) {
                        c.readFromParcel(obtain2);
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int setMode(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    // setMode is transaction 1 in this interface, unlike 8 in IUat1604Reader.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0)) {
                        if (getDefaultImpl() != null) {
                            i = getDefaultImpl().setMode(i);
                            return i;
                        }
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Registers this object so that asInterface in the same process returns it directly
         * instead of a proxy.
         */
        public Uat24CxxStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IUat24CxxReader getDefaultImpl() {
            return Uat24CxxProxy.sDefaultImpl;
        }

        /**
         * Null in gives null out; a remote binder gets a new proxy on each call.
         */
        public static IUat24CxxReader asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IUat24CxxReader)) {
                return new Uat24CxxProxy(iBinder);
            }
            return (IUat24CxxReader) queryLocalInterface;
        }

        // Only the first non-null implementation is kept.
        public static boolean setDefaultImpl(IUat24CxxReader iUat24CxxReader) {
            // Rejects both a second registration and a null argument, returning false.
            if (Uat24CxxProxy.sDefaultImpl != null || iUat24CxxReader == null) {
                return false;
            }
            Uat24CxxProxy.sDefaultImpl = iUat24CxxReader;
            return true;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            int readInt;
            switch (i) {
                case 1:
                    parcel.enforceInterface(str);
                    i = setMode(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case 2:
                    parcel.enforceInterface(str);
                    i = getStatus();
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case 3:
                    parcel.enforceInterface(str);
                    // The reads mirror the proxy's writes: i first, then i2.
                    i = parcel.readInt();
                    readInt = parcel.readInt();
                    ByteArrayParcel c = new ByteArrayParcel();
                    i = readRange(i, readInt, c);
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    parcel2.writeInt(1);
                    c.writeToParcel(parcel2, 1);
                    return true;
                case 4:
                    parcel.enforceInterface(str);
                    i = transmit(parcel.readInt(), parcel.createByteArray());
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case 5:
                    parcel.enforceInterface(str);
                    // Here the first argument goes into readInt and i takes the result, unlike
                    // case 3; the values still reach readWithResult in the proxy's order.
                    readInt = parcel.readInt();
                    byte[] createByteArray = parcel.createByteArray();
                    c = new ByteArrayParcel();
                    i = readWithResult(readInt, createByteArray, c);
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    parcel2.writeInt(1);
                    c.writeToParcel(parcel2, 1);
                    return true;
                // Interface transaction: answer with the descriptor.
                case 1598968902:
                    parcel2.writeString(str);
                    return true;
                default:
                    // Any other code goes to Binder.onTransact.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

    int getStatus() throws RemoteException;

    int readRange(int i, int i2, ByteArrayParcel c) throws RemoteException;

    int setMode(int i) throws RemoteException;

    int transmit(int i, byte[] bs) throws RemoteException;

    int readWithResult(int i, byte[] bs, ByteArrayParcel c) throws RemoteException;
}

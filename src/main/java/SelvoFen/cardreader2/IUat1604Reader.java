/*
 * Carries calls on a card reader between processes over Android Binder. A caller gets an
 * IUat1604Reader from Uat1604Stub.asInterface, which returns the service object itself when it
 * lives in the same process and otherwise wraps the IBinder in Uat1604Proxy. Each proxy method
 * writes the descriptor token and its arguments into a request Parcel and sends it as a numbered
 * transaction. It then reads back an exception header, an int result and, for methods with an out
 * object, a presence flag followed by that object's fields. On the service side,
 * Uat1604Stub.onTransact switches on the same numbers, checks the token, reads the arguments in
 * the same order, calls the methods a subclass provides and writes the reply in the layout the
 * proxy expects; a single process-wide default implementation can answer when transact returns
 * false.
 */
package SelvoFen.cardreader2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.parcel.IntParcel;

/**
 * Each method returns the int the service side computes; ByteArrayParcel and IntParcel arguments
 * are out objects filled by the call, while ints and byte arrays only travel to the service.
 */
public interface IUat1604Reader extends IInterface {
    int readInfo(int i, ByteArrayParcel c) throws RemoteException;

    int getStatus() throws RemoteException;

    /**
     * bArr is sent to the service but never copied back; only the returned int and d carry data to
     * the caller.
     */
    int readBlock(int i, byte[] bArr, IntParcel d) throws RemoteException;

    int writeBlock(int i, byte[] bs) throws RemoteException;

    int readSecure(int i, IntParcel d) throws RemoteException;

    int readRange(int i, int i2, ByteArrayParcel c) throws RemoteException;

    int transmit(int i, byte[] bs) throws RemoteException;

    int readWithResult(int i, byte[] bs, ByteArrayParcel c) throws RemoteException;

    int setMode(int i) throws RemoteException;

    /**
     * Returns 0 from every call, leaves out objects untouched and reports a null binder;
     * registered through setDefaultImpl, it makes proxies return 0 when transact returns false.
     */
    public static class Uat1604DefaultImpl implements IUat1604Reader {
        @Override
        public int readInfo(int i, ByteArrayParcel c) throws RemoteException {
            return 0;
        }

        @Override
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override
        public int readBlock(int i, byte[] bArr, IntParcel d) throws RemoteException {
            return 0;
        }

        @Override
        public int writeBlock(int i, byte[] bs) throws RemoteException {
            return 0;
        }

        @Override
        public int readSecure(int i, IntParcel d) throws RemoteException {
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
     * Service-side base: a subclass implements the reader methods and Binder routes incoming
     * transactions to them through onTransact. The TRANSACTION_ constants must equal both the
     * literals the proxy passes to transact and the case labels in onTransact; changing one
     * without the others sends calls to the wrong method.
     */
    public static abstract class Uat1604Stub extends Binder implements IUat1604Reader {
        /**
         * Written as the interface token of every request, checked by enforceInterface, and used
         * as the key under which the constructor registers the local object; both processes must
         * use the same string.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.icreader.UAT1604Reader";
        public static final int TRANSACTION_getStatus = 2;
        public static final int TRANSACTION_readBlock = 3;
        public static final int TRANSACTION_readInfo = 1;
        public static final int TRANSACTION_readRange = 6;
        public static final int TRANSACTION_readSecure = 5;
        public static final int TRANSACTION_readWithResult = 9;
        public static final int TRANSACTION_setMode = 8;
        public static final int TRANSACTION_transmit = 7;
        public static final int TRANSACTION_writeBlock = 4;

        /**
         * Client-side wrapper around a remote IBinder; it holds no state but mRemote, so each call
         * is a self-contained blocking transaction.
         */
        public static class Uat1604Proxy implements IUat1604Reader {
            /**
             * Shared by all proxies of this interface in the process; written only by
             * setDefaultImpl and read through getDefaultImpl.
             */
            public static IUat1604Reader sDefaultImpl;
            public IBinder mRemote;

            public Uat1604Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Uat1604Stub.DESCRIPTOR;
            }

            // When the remote call fails, the registered default implementation is used instead.
            @Override
            public int readInfo(int i, ByteArrayParcel c) throws RemoteException {
                // obtain carries the request and obtain2 receives the reply; the finally block
                // returns both to the pool on every path, including the early fallback return and
                // thrown exceptions.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must come first because the stub's enforceInterface reads it
                    // before any argument.
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // Flag 0 makes this a call that waits for the reply. The default
                    // implementation is used only when transact returns false and one is
                    // registered; its result is returned directly and c holds whatever that
                    // implementation leaves in it.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0)) {
                        if (Uat1604Stub.getDefaultImpl() != null) {
                            i = Uat1604Stub.getDefaultImpl().readInfo(i, c);
                            return i;
                        }
                    }
                    // Rethrows any exception recorded on the service side; on success the stub
                    // wrote a no-exception header here.
                    obtain2.readException();
                    // The result must be read before the flag, matching the stub's write order:
                    // result, then 1, then c's fields.
                    int readInt = obtain2.readInt();
                    // A non-zero flag means the object follows; c must then be non-null and is
                    // filled in place, not replaced. The stub always writes 1, so with it c is
                    // always filled.
                    if (obtain2.readInt() != 0) {
                        c.readFromParcel(obtain2);
                    }
                    i = readInt;
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    // No arguments follow the token, and the reply holds only the header and the
                    // result int.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Uat1604Stub.getDefaultImpl() != null) {
                        int status = Uat1604Stub.getDefaultImpl().getStatus();
                        return status;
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
            public int readBlock(int i, byte[] bArr, IntParcel d) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // The array goes one way; the reply holds no copy, so changes the service
                    // makes to its array never reach the caller.
                    obtain.writeByteArray(bArr);
                    if (!this.mRemote.transact(3, obtain, obtain2, 0)) {
                        if (Uat1604Stub.getDefaultImpl() != null) {
                            i = Uat1604Stub.getDefaultImpl().readBlock(i, bArr, d);
                            return i;
                        }
                    }
                    obtain2.readException();
                    // i is reused for the result; the next int is the flag for d, read the same
                    // way as in readInfo.
                    i = obtain2.readInt();
                    if (obtain2.readInt() != 0) {
                        d.readFromParcel(obtain2);
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int writeBlock(int i, byte[] bs) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // writeByteArray encodes a null bs as length -1, and createByteArray on the
                    // stub side turns that back into null.
                    obtain.writeByteArray(bs);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0)) {
                        if (Uat1604Stub.getDefaultImpl() != null) {
                            i = Uat1604Stub.getDefaultImpl().writeBlock(i, bs);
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
            public int readSecure(int i, IntParcel d) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // Same reply layout as readBlock: header, result, flag, then d's fields.
                    if (!this.mRemote.transact(5, obtain, obtain2, 0)) {
                        if (Uat1604Stub.getDefaultImpl() != null) {
                            i = Uat1604Stub.getDefaultImpl().readSecure(i, d);
                            return i;
                        }
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    if (obtain2.readInt() != 0) {
                        d.readFromParcel(obtain2);
                    }
                    return i;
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
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    // Both ints go out in argument order. For readRange(5, 16, c) the request is
                    // token, 5, 16; onTransact case 6 reads 5 into readInfo and 16 into readInt
                    // and calls readRange(5, 16, c), whose result and c come back.
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (!this.mRemote.transact(6, obtain, obtain2, 0)) {
                        if (Uat1604Stub.getDefaultImpl() != null) {
                            i = Uat1604Stub.getDefaultImpl().readRange(i, i2, c);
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
            public int transmit(int i, byte[] bs) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // Like writeBlock, only the header and the result int come back.
                    obtain.writeByteArray(bs);
                    if (!this.mRemote.transact(7, obtain, obtain2, 0)) {
                        if (Uat1604Stub.getDefaultImpl() != null) {
                            i = Uat1604Stub.getDefaultImpl().transmit(i, bs);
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
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeByteArray(bs);
                    // readWithResult uses 9 while setMode uses 8, so these literals follow the
                    // TRANSACTION_ constants, not the order the methods are declared.
                    if (!this.mRemote.transact(9, obtain, obtain2, 0)) {
                        if (Uat1604Stub.getDefaultImpl() != null) {
                            i = Uat1604Stub.getDefaultImpl().readWithResult(i, bs, c);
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
                    obtain.writeInterfaceToken(Uat1604Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(8, obtain, obtain2, 0)) {
                        if (Uat1604Stub.getDefaultImpl() != null) {
                            i = Uat1604Stub.getDefaultImpl().setMode(i);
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
        }

        /**
         * attachInterface makes queryLocalInterface on this Binder return the object itself, which
         * is how asInterface skips the proxy within one process.
         */
        public Uat1604Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads the proxy's static field, so every proxy of this interface shares one fallback.
         */
        public static IUat1604Reader getDefaultImpl() {
            return Uat1604Proxy.sDefaultImpl;
        }

        /**
         * Returns null for a null binder, the local object when the binder belongs to this process
         * and implements the interface, and otherwise a new proxy on each call.
         */
        public static IUat1604Reader asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IUat1604Reader)) {
                return new Uat1604Proxy(iBinder);
            }
            return (IUat1604Reader) queryLocalInterface;
        }

        // Only the first non-null implementation is kept.
        public static boolean setDefaultImpl(IUat1604Reader iUat1604Reader) {
            // Returns false without changing anything on either rejection, so callers can tell
            // whether their object became the fallback.
            if (Uat1604Proxy.sDefaultImpl != null || iUat1604Reader == null) {
                return false;
            }
            Uat1604Proxy.sDefaultImpl = iUat1604Reader;
            return true;
        }

        /**
         * Each handled case checks the token, reads arguments in the order the proxy wrote them,
         * calls the subclass method and writes a no-exception header plus the result; cases with
         * an out object also write 1 and the object's fields. An exception from the subclass
         * method leaves before writeNoException runs.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Scratch int reused in each case, first for the leading argument and then for the
            // method's result.
            int readInfo;
            switch (i) {
                case 1:
                    // enforceInterface throws SecurityException when the token does not match
                    // DESCRIPTOR, so such requests never reach the method.
                    parcel.enforceInterface(str);
                    readInfo = parcel.readInt();
                    // A fresh out object for each call; the implementation fills it and it is
                    // always written back after a flag of 1.
                    ByteArrayParcel c = new ByteArrayParcel();
                    readInfo = readInfo(readInfo, c);
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    parcel2.writeInt(1);
                    c.writeToParcel(parcel2, 1);
                    return true;
                case 2:
                    parcel.enforceInterface(str);
                    readInfo = getStatus();
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    return true;
                case 3:
                    parcel.enforceInterface(str);
                    readInfo = parcel.readInt();
                    // createByteArray yields a new array, so readBlock works on a copy that is not
                    // sent back.
                    byte[] createByteArray = parcel.createByteArray();
                    IntParcel d = new IntParcel();
                    readInfo = readBlock(readInfo, createByteArray, d);
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    parcel2.writeInt(1);
                    d.writeToParcel(parcel2, 1);
                    return true;
                case 4:
                    parcel.enforceInterface(str);
                    // The int is read before the array, matching the proxy's write order.
                    readInfo = writeBlock(parcel.readInt(), parcel.createByteArray());
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    return true;
                case 5:
                    parcel.enforceInterface(str);
                    readInfo = parcel.readInt();
                    // d and c are declared in earlier cases and reassigned here, since all cases
                    // of a switch share one scope.
                    d = new IntParcel();
                    readInfo = readSecure(readInfo, d);
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    parcel2.writeInt(1);
                    d.writeToParcel(parcel2, 1);
                    return true;
                case 6:
                    parcel.enforceInterface(str);
                    readInfo = parcel.readInt();
                    int readInt = parcel.readInt();
                    c = new ByteArrayParcel();
                    readInfo = readRange(readInfo, readInt, c);
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    parcel2.writeInt(1);
                    c.writeToParcel(parcel2, 1);
                    return true;
                case 7:
                    parcel.enforceInterface(str);
                    readInfo = transmit(parcel.readInt(), parcel.createByteArray());
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    return true;
                case 8:
                    parcel.enforceInterface(str);
                    readInfo = setMode(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    return true;
                case 9:
                    parcel.enforceInterface(str);
                    readInfo = parcel.readInt();
                    byte[] createByteArray2 = parcel.createByteArray();
                    c = new ByteArrayParcel();
                    readInfo = readWithResult(readInfo, createByteArray2, c);
                    parcel2.writeNoException();
                    parcel2.writeInt(readInfo);
                    parcel2.writeInt(1);
                    c.writeToParcel(parcel2, 1);
                    return true;
                // Interface transaction: answer with the descriptor.
                case 1598968902:
                    parcel2.writeString(str);
                    return true;
                default:
                    // Any other code goes to Binder.onTransact, which returns false for codes it
                    // does not handle.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

}

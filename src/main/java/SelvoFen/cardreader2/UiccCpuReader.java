/*
 * Declares a remote service interface with its client and service ends for Android Binder IPC:
 * callers turn an IBinder into a UiccCpuReader through Stub.asInterface and get either the
 * in-process object or a Proxy. Each Proxy method writes the interface token and its arguments
 * into a pooled Parcel, sends a numbered transaction and unpacks the reply. Stub.onTransact reads
 * the same fields in the same order, calls the service implementation and writes the results back.
 * Out-parameters are built fresh on the service side and read back into the caller's objects. When
 * a transaction goes unhandled and a fallback has been registered, the Proxy calls that fallback,
 * and Default is a do-nothing implementation that can serve as one.
 */
package SelvoFen.cardreader2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.parcel.IntParcel;
import SelvoFen.parcel.ResultParcel;

/**
 * Every method declares RemoteException because a Proxy turns each call into a cross-process
 * transaction that can fail or carry back an exception the service threw.
 */
public interface UiccCpuReader extends IInterface {
    int compute(int i, int j) throws RemoteException;

    ResultParcel decode(byte[] bytes) throws RemoteException;

    ResultParcel encode(byte[] bytes) throws RemoteException;

    int getStatus() throws RemoteException;

    boolean isBusy() throws RemoteException;

    /**
     * byteRecord may be null, since it travels behind a 0/1 presence marker. Through a Proxy,
     * intByteRecord must be non-null, because the reply is read into it.
     */
    int processCommand(ByteRecord byteRecord, byte[] bytes, IntByteRecord intByteRecord) throws RemoteException;

    /**
     * Through a Proxy, both intByteRecord and byteArrayParcel must be non-null, because the
     * service's results are read into them after the call.
     */
    int processData(ByteRecord byteRecord, IntByteRecord intByteRecord, ByteArrayParcel byteArrayParcel) throws RemoteException;

    /**
     * The int and the byte array go to the service. byteArrayParcel is output only and is filled
     * from the reply.
     */
    int readBlock(int i, byte[] bytes, ByteArrayParcel byteArrayParcel) throws RemoteException;

    /**
     * Takes no input. Through a Proxy, both arguments must be non-null because they receive the
     * reply data.
     */
    int readData(ByteArrayParcel byteArrayParcel, IntParcel intParcel) throws RemoteException;

    void reset() throws RemoteException;

    void setCallback(OnInsertListener onInsertListener) throws RemoteException;

    /**
     * Service implementations extend this class. It is a Binder that unpacks incoming transactions
     * and dispatches them to the abstract interface methods.
     */
    public static abstract class Stub extends Binder implements UiccCpuReader {
        /**
         * Written as the interface token by every Proxy call and checked by every Stub case. Both
         * ends must use the identical string or enforceInterface rejects the call.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.icreader.UICCpuReader";
        /**
         * Proxy methods pass these same codes as literal numbers, so changing a value here means
         * changing the matching Proxy call and every peer built against this interface.
         */
        public static final int TRANSACTION_compute = 4;
        public static final int TRANSACTION_decode = 10;
        public static final int TRANSACTION_encode = 7;
        public static final int TRANSACTION_getStatus = 6;
        public static final int TRANSACTION_isBusy = 3;
        public static final int TRANSACTION_processCommand = 8;
        public static final int TRANSACTION_processData = 9;
        public static final int TRANSACTION_readBlock = 11;
        public static final int TRANSACTION_readData = 5;
        public static final int TRANSACTION_reset = 2;
        public static final int TRANSACTION_setCallback = 1;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it directly
            // to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when it lives in this process, so no
         * parceling takes place. Otherwise it wraps the binder in a Proxy that marshals each call.
         */
        public static UiccCpuReader asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A local interface that is not a UiccCpuReader is treated like a remote one and
            // wrapped in a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof UiccCpuReader)) {
                return new Proxy(binder);
            }
            return (UiccCpuReader) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            ByteRecord byteRecord;
            // interface descriptor query
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Starts as null because case 9 assigns it only when the presence marker is nonzero,
            // so a caller that sent no record reaches processData with null.
            ByteRecord byteRecord2 = null;
            switch (code) {
                case 1:
                    // Rejects the call with a SecurityException unless the data begins with the
                    // token the Proxy wrote through writeInterfaceToken.
                    data.enforceInterface(DESCRIPTOR);
                    setCallback(OnInsertListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_reset /* 2 */:
                    data.enforceInterface(DESCRIPTOR);
                    reset();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isBusy /* 3 */:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isBusy = isBusy();
                    reply.writeNoException();
                    // The boolean travels as an int. The Proxy reads any nonzero value as true.
                    reply.writeInt(isBusy ? 1 : 0);
                    return true;
                case TRANSACTION_compute /* 4 */:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readInt is the Proxy's
                    // i and the second is j.
                    int compute = compute(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(compute);
                    return true;
                case TRANSACTION_readData /* 5 */:
                    data.enforceInterface(DESCRIPTOR);
                    // Both out-parameters start empty. Whatever the implementation leaves in them
                    // is written into the reply.
                    ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                    IntParcel intParcel = new IntParcel();
                    int readData = readData(byteArrayParcel, intParcel);
                    reply.writeNoException();
                    reply.writeInt(readData);
                    // A presence marker of 1 goes before each out-object, and the Proxy reads the
                    // object only when its marker is nonzero. The marker order must match the
                    // Proxy's read order: status, then the byte-array parcel, then the int parcel.
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the write as
                    // a return value rather than an argument.
                    byteArrayParcel.writeToParcel(reply, 1);
                    reply.writeInt(1);
                    intParcel.writeToParcel(reply, 1);
                    return true;
                case TRANSACTION_getStatus /* 6 */:
                    data.enforceInterface(DESCRIPTOR);
                    int status = getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case TRANSACTION_encode /* 7 */:
                    data.enforceInterface(DESCRIPTOR);
                    ResultParcel encode = encode(data.createByteArray());
                    reply.writeNoException();
                    // A null result is sent as a lone 0 marker, and the Proxy then returns null
                    // without reading further.
                    if (encode != null) {
                        reply.writeInt(1);
                        encode.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_processCommand /* 8 */:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the 0/1 marker the Proxy wrote for the nullable record. For example, a
                    // marker of 0 skips createFromParcel, and the byte array that follows is read
                    // from the next position.
                    if (data.readInt() != 0) {
                        byteRecord = ByteRecord.CREATOR.createFromParcel(data);
                    } else {
                        byteRecord = null;
                    }
                    // Must be read after the record, because the Proxy writes the record first and
                    // the byte array second.
                    byte[] createByteArray = data.createByteArray();
                    IntByteRecord intByteRecord = new IntByteRecord();
                    int processCommand = processCommand(byteRecord, createByteArray, intByteRecord);
                    reply.writeNoException();
                    reply.writeInt(processCommand);
                    reply.writeInt(1);
                    intByteRecord.writeToParcel(reply, 1);
                    return true;
                case TRANSACTION_processData /* 9 */:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        byteRecord2 = ByteRecord.CREATOR.createFromParcel(data);
                    }
                    // Output-only objects are created here rather than read from data, because the
                    // Proxy sends nothing for them.
                    IntByteRecord intByteRecord2 = new IntByteRecord();
                    ByteArrayParcel byteArrayParcel2 = new ByteArrayParcel();
                    int processData = processData(byteRecord2, intByteRecord2, byteArrayParcel2);
                    reply.writeNoException();
                    reply.writeInt(processData);
                    reply.writeInt(1);
                    intByteRecord2.writeToParcel(reply, 1);
                    reply.writeInt(1);
                    byteArrayParcel2.writeToParcel(reply, 1);
                    return true;
                case TRANSACTION_decode /* 10 */:
                    data.enforceInterface(DESCRIPTOR);
                    ResultParcel decode = decode(data.createByteArray());
                    reply.writeNoException();
                    if (decode != null) {
                        reply.writeInt(1);
                        decode.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_readBlock /* 11 */:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int before the byte array, in the order the Proxy's readBlock
                    // wrote them.
                    int readInt = data.readInt();
                    byte[] createByteArray2 = data.createByteArray();
                    ByteArrayParcel byteArrayParcel3 = new ByteArrayParcel();
                    int readBlock = readBlock(readInt, createByteArray2, byteArrayParcel3);
                    reply.writeNoException();
                    reply.writeInt(readBlock);
                    reply.writeInt(1);
                    byteArrayParcel3.writeToParcel(reply, 1);
                    return true;
                default:
                    // Codes outside 1–11 go to Binder's own handling. A false return there reaches
                    // the caller's transact and allows the Proxy fallback.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side used for a binder in another process. Every method sends one transaction
         * through mRemote and blocks until the reply comes back, since flags are 0.
         */
        public static class Proxy implements UiccCpuReader {
            /**
             * Process-wide fallback shared by all Proxy instances. It is set only through
             * Stub.setDefaultImpl and used only when transact returns false.
             */
            public static UiccCpuReader sDefaultImpl;
            /**
             * Binder of the remote service that receives every transaction.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void setCallback(OnInsertListener onInsertListener) throws RemoteException {
                // Both parcels come from Android's pool and are recycled in the finally block on
                // every path, including exceptions, so neither may be used after the method
                // returns.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null listener is sent as a null binder, so the service receives no
                    // callback object.
                    data.writeStrongBinder(onInsertListener != null ? onInsertListener.asBinder() : null);
                    // A false return means the service did not handle code 1. The call goes to the
                    // registered fallback only when one exists, and otherwise the reply is checked
                    // for an exception.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setCallback(onInsertListener);
                    } else {
                        // Rethrows an exception the service wrote into the reply. Otherwise it
                        // consumes the no-exception header that Stub wrote through
                        // writeNoException.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().reset();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isBusy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // If the service did not handle the code and a fallback is set, the fallback
                    // answers and no reply is read.
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isBusy();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int compute(int i, int j) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeInt(j);
                    // i is written before j, and Stub reads them back in that same order.
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().compute(i, j);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readData(ByteArrayParcel byteArrayParcel, IntParcel intParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readData(byteArrayParcel, intParcel);
                    }
                    reply.readException();
                    // The reply holds, in order: the status int, a marker with the byte-array
                    // parcel, and a marker with the int parcel. Reading out of order would misread
                    // every later field.
                    int readInt = reply.readInt();
                    if (reply.readInt() != 0) {
                        // Fills the caller's object from the reply instead of creating a new one,
                        // which is why the argument must not be null.
                        byteArrayParcel.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        intParcel.readFromParcel(reply);
                    }
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStatus();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResultParcel encode(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(bytes);
                    if (!this.mRemote.transact(7, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encode(bytes);
                    }
                    reply.readException();
                    // A 0 marker from Stub means the service returned null, so null is returned
                    // here.
                    return reply.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int processCommand(ByteRecord byteRecord, byte[] bytes, IntByteRecord intByteRecord) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The nullable record is sent behind a 0/1 marker. Flag 0 marks it as an
                    // argument rather than a return value.
                    if (byteRecord != null) {
                        data.writeInt(1);
                        byteRecord.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Written after the record, the order Stub's case 8 reads them in.
                    data.writeByteArray(bytes);
                    if (!this.mRemote.transact(8, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // On fallback the caller's own intByteRecord is passed on, so the fallback
                        // fills it directly instead of going through the reply.
                        return Stub.getDefaultImpl().processCommand(byteRecord, bytes, intByteRecord);
                    }
                    reply.readException();
                    int readInt = reply.readInt();
                    if (reply.readInt() != 0) {
                        intByteRecord.readFromParcel(reply);
                    }
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int processData(ByteRecord byteRecord, IntByteRecord intByteRecord, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (byteRecord != null) {
                        data.writeInt(1);
                        byteRecord.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // processData sends only the record. Both other arguments are output only and
                    // are filled from the reply.
                    if (!this.mRemote.transact(9, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().processData(byteRecord, intByteRecord, byteArrayParcel);
                    }
                    reply.readException();
                    int readInt = reply.readInt();
                    // The reply order is status, then intByteRecord, then byteArrayParcel, each
                    // after its own presence marker.
                    if (reply.readInt() != 0) {
                        intByteRecord.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        byteArrayParcel.readFromParcel(reply);
                    }
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResultParcel decode(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(bytes);
                    if (!this.mRemote.transact(10, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decode(bytes);
                    }
                    reply.readException();
                    // Same nullable-result handling as encode: a 0 marker yields null.
                    return reply.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readBlock(int i, byte[] bytes, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The int goes before the byte array, the order Stub's case 11 reads them in.
                    data.writeInt(i);
                    data.writeByteArray(bytes);
                    if (!this.mRemote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readBlock(i, bytes, byteArrayParcel);
                    }
                    reply.readException();
                    int readInt = reply.readInt();
                    // Only the byte-array parcel comes back besides the status. The input bytes
                    // are not returned.
                    if (reply.readInt() != 0) {
                        byteArrayParcel.readFromParcel(reply);
                    }
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * The fallback can be set only once. Later calls, or a null argument, return false and
         * leave the existing fallback in place.
         */
        public static boolean setDefaultImpl(UiccCpuReader uiccCpuReader) {
            if (Proxy.sDefaultImpl != null || uiccCpuReader == null) {
                return false;
            }
            Proxy.sDefaultImpl = uiccCpuReader;
            return true;
        }

        /**
         * Returns null until setDefaultImpl succeeds, and in that case Proxy methods never take
         * the fallback path.
         */
        public static UiccCpuReader getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation that does no work: int methods return 0, object results are null, isBusy is
     * false and void methods do nothing. Out-parameters are never touched, so they keep whatever
     * the caller put in them.
     */
    class Default implements UiccCpuReader {
        @Override
        public int processCommand(ByteRecord byteRecord, byte[] bytes, IntByteRecord intByteRecord) throws RemoteException {
            return 0;
        }

        @Override
        public int readData(ByteArrayParcel byteArrayParcel, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int processData(ByteRecord byteRecord, IntByteRecord intByteRecord, ByteArrayParcel byteArrayParcel)
                throws RemoteException {
            return 0;
        }

        @Override
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override
        public int readBlock(int i, byte[] bytes, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        @Override
        public void setCallback(OnInsertListener onInsertListener) throws RemoteException {}

        @Override
        public int compute(int i, int j) throws RemoteException {
            return 0;
        }

        @Override
        public ResultParcel encode(byte[] bytes) throws RemoteException {
            return null;
        }

        @Override
        public ResultParcel decode(byte[] bytes) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            // No binder stands behind this implementation, so it cannot be sent to another
            // process.
            return null;
        }

        @Override
        public void reset() throws RemoteException {}

        @Override
        public boolean isBusy() throws RemoteException {
            return false;
        }
    }
}

/*
 * Defines a binder interface of eleven card operations that each return an int, with a server-side
 * Stub, a client-side Proxy2 and a DefaultImpl that does nothing. Stub.asInterface returns a local
 * Stub when one lives in this process and a Proxy2 otherwise. A Proxy2 method writes the interface
 * token and the arguments into a Parcel and sends it under a fixed transaction code. It then reads
 * back an int result and, for the out-parameter methods, a marker followed by the filled parcel.
 * Stub.onTransact reads the same fields in the same order, so both sides must keep the codes and
 * the field order in step.
 */
package SelvoFen.cardreader2;

import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.parcel.IntParcel;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every operation returns an int status chosen by the implementation. Methods that take an
 * IntParcel or ByteArrayParcel get their output through that object, which the proxy fills from
 * the reply, not through the return value.
 */
public interface ICardReader2 extends IInterface {

    int readRecord(int index, IntParcel intParcel) throws RemoteException;

    int getState() throws RemoteException;

    int readBytes(int index, byte[] bytes, ByteArrayParcel byteParcel) throws RemoteException;

    int writeByteAt(int index, byte value) throws RemoteException;

    int readWithLength(int index, int length, ByteArrayParcel byteParcel) throws RemoteException;

    int authenticate(byte[] bytes, IntParcel intParcel) throws RemoteException;

    int readBlock(int index, ByteArrayParcel byteParcel) throws RemoteException;

    int getInfo(IntParcel intParcel) throws RemoteException;

    int writeBinary(int index, byte[] bytes) throws RemoteException;

    int sendCommand(byte[] bytes) throws RemoteException;

    int getCardType() throws RemoteException;

    /**
     * A concrete service extends Stub and implements the eleven operations, and the binder
     * framework routes each incoming transaction to them through onTransact.
     */
    public static abstract class Stub extends Binder implements ICardReader2 {

        /**
         * Must match exactly on client and server. Proxy2 writes it as the interface token,
         * onTransact checks it with enforceInterface, and attachInterface registers it so that
         * queryLocalInterface can find a local Stub.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.icreader.USIM4442Reader";

        /**
         * Each code is FIRST_CALL_TRANSACTION plus an offset, and FIRST_CALL_TRANSACTION is 1, so
         * readRecord is sent as 9 and readBlock as 1. The offsets do not follow declaration order,
         * and renumbering any of them breaks callers built against the old numbers.
         */
        public static final int TRANSACTION_readRecord = (IBinder.FIRST_CALL_TRANSACTION + 8);
        public static final int TRANSACTION_getState = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_readBytes = (IBinder.FIRST_CALL_TRANSACTION + 10);
        public static final int TRANSACTION_writeByteAt = (IBinder.FIRST_CALL_TRANSACTION + 9);
        public static final int TRANSACTION_readWithLength = (IBinder.FIRST_CALL_TRANSACTION + 6);
        public static final int TRANSACTION_authenticate = (IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_readBlock = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_getInfo = (IBinder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_writeBinary = (IBinder.FIRST_CALL_TRANSACTION + 7);
        public static final int TRANSACTION_sendCommand = (IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_getCardType = (IBinder.FIRST_CALL_TRANSACTION + 5);

        /**
         * Registers this object under DESCRIPTOR so that asInterface, called in the same process,
         * returns it directly instead of wrapping it in a Proxy2.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The stub is itself the binder that is handed to clients.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns the fallback shared by every Proxy2, or null if no call to setDefaultImpl has
         * succeeded yet.
         */
        public static ICardReader2 getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * A null binder yields null. If the binder is a Stub created in this process under the
         * same descriptor, queryLocalInterface returns that Stub and calls reach it without any
         * parceling. Otherwise, including when the local interface is of some other type, a new
         * Proxy2 wraps the binder.
         */
        public static ICardReader2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof ICardReader2)) {
                return new Proxy2(binder);
            }
            return (ICardReader2) iInterface;
        }

        /**
         * Only the first non-null implementation is stored. Later calls, and any call with null,
         * leave the field unchanged and return false.
         */
        public static boolean setDefaultImpl(ICardReader2 impl) {
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Each case checks the interface token and reads the arguments in the order the matching
         * Proxy2 method wrote them. It then calls the implementation and writes a no-exception
         * header followed by the int result. Returning true tells the framework the code was
         * handled. An exception thrown by the implementation leaves this method before
         * writeNoException is reached.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // INTERFACE_TRANSACTION is the framework's descriptor query and is answered in the
            // else branch; every other code goes through the switch.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_readRecord: {
                        data.enforceInterface(descriptor);
                        int index = data.readInt();
                        // The caller's IntParcel never crosses the process boundary, so a fresh
                        // one is created here for the implementation to fill.
                        IntParcel intParcel = new IntParcel();
                        int result = readRecord(index, intParcel);
                        reply.writeNoException();
                        reply.writeInt(result);
                        // A marker of 1 tells Proxy2 that a parcel follows; Proxy2 skips the read
                        // when the marker is 0.
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // object as a return value. Its writeToParcel must write exactly what
                        // readFromParcel on the proxy side reads.
                        intParcel.writeToParcel(reply, 1);
                        return true;
                    }
                    // Takes no arguments and has no out-parameter, so the reply holds only the
                    // header and the int.
                    case TRANSACTION_getState: {
                        data.enforceInterface(descriptor);
                        int result = getState();
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case TRANSACTION_readBytes: {
                        data.enforceInterface(descriptor);
                        int index = data.readInt();
                        // createByteArray reads the length-prefixed array written by
                        // writeByteArray. A null array sent by the caller arrives here as null, so
                        // the implementation has to accept null.
                        byte[] bytes = data.createByteArray();
                        // Only the input array reaches the implementation. Output comes back
                        // through this new ByteArrayParcel, so any change the implementation makes
                        // to bytes is not returned to the caller.
                        ByteArrayParcel byteParcel = new ByteArrayParcel();
                        int result = readBytes(index, bytes, byteParcel);
                        reply.writeNoException();
                        reply.writeInt(result);
                        reply.writeInt(1);
                        byteParcel.writeToParcel(reply, 1);
                        return true;
                    }
                    case TRANSACTION_writeByteAt: {
                        data.enforceInterface(descriptor);
                        int index = data.readInt();
                        // The index is read first and then the value, mirroring the write order in
                        // Proxy2.writeByteAt.
                        byte value = data.readByte();
                        int result = writeByteAt(index, value);
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case TRANSACTION_readWithLength: {
                        data.enforceInterface(descriptor);
                        int index = data.readInt();
                        // Length arrives as a plain int after the index. Nothing here checks it
                        // for zero, negative values or range, so that is left to the
                        // implementation.
                        int length = data.readInt();
                        ByteArrayParcel byteParcel = new ByteArrayParcel();
                        int result = readWithLength(index, length, byteParcel);
                        reply.writeNoException();
                        reply.writeInt(result);
                        reply.writeInt(1);
                        byteParcel.writeToParcel(reply, 1);
                        return true;
                    }
                    case TRANSACTION_authenticate: {
                        data.enforceInterface(descriptor);
                        byte[] bytes = data.createByteArray();
                        // The byte array is the only argument; the result IntParcel travels back
                        // behind the same marker as in readRecord.
                        IntParcel intParcel = new IntParcel();
                        int result = authenticate(bytes, intParcel);
                        reply.writeNoException();
                        reply.writeInt(result);
                        reply.writeInt(1);
                        intParcel.writeToParcel(reply, 1);
                        return true;
                    }
                    case TRANSACTION_readBlock: {
                        data.enforceInterface(descriptor);
                        int index = data.readInt();
                        // Same shape as readWithLength but without a length, so the implementation
                        // decides how many bytes go into the returned ByteArrayParcel.
                        ByteArrayParcel byteParcel = new ByteArrayParcel();
                        int result = readBlock(index, byteParcel);
                        reply.writeNoException();
                        reply.writeInt(result);
                        reply.writeInt(1);
                        byteParcel.writeToParcel(reply, 1);
                        return true;
                    }
                    case TRANSACTION_getInfo: {
                        data.enforceInterface(descriptor);
                        // The IntParcel carries no input and exists only to bring the
                        // implementation's output back.
                        IntParcel intParcel = new IntParcel();
                        int result = getInfo(intParcel);
                        reply.writeNoException();
                        reply.writeInt(result);
                        reply.writeInt(1);
                        intParcel.writeToParcel(reply, 1);
                        return true;
                    }
                    case TRANSACTION_writeBinary: {
                        data.enforceInterface(descriptor);
                        int index = data.readInt();
                        byte[] bytes = data.createByteArray();
                        // Only a status int is returned and no out-parameter follows, so Proxy2
                        // reads nothing after the result.
                        int result = writeBinary(index, bytes);
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case TRANSACTION_sendCommand: {
                        data.enforceInterface(descriptor);
                        byte[] bytes = data.createByteArray();
                        // The command bytes go to the implementation unchanged, and only the
                        // status comes back; this transaction carries no response data.
                        int result = sendCommand(bytes);
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case TRANSACTION_getCardType: {
                        data.enforceInterface(descriptor);
                        // As with getState, the answer is the bare int result.
                        int result = getCardType();
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    default:
                        // Unmodified binder default behavior
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Replies with the descriptor string so the framework can report which interface
                // this binder implements.
                reply.writeString(descriptor);
                return true;
            }
        }

        /**
         * Each operation method obtains two pooled Parcels and writes the arguments after the
         * interface token. It then performs a synchronous transact with flags 0 and recycles both
         * Parcels in a finally block, whether the call succeeds or throws.
         */
        public static class Proxy2 implements ICardReader2 {
            /**
             * All transactions are sent through this binder. asBinder returns it, so the proxy and
             * the remote object share one identity.
             */
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same DESCRIPTOR that the stub checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Sends index and returns the remote int. intParcel is updated in place from the
             * reply, so it must be non-null whenever the marker is set, and none of its contents
             * are sent to the service.
             */
            public int readRecord(int index, IntParcel intParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    // The token must come first, because onTransact calls enforceInterface before
                    // it reads any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    // transact returns false when the receiving onTransact falls to its default
                    // branch without handling the code. Only in that case, and only when a
                    // fallback is registered, is the call answered locally with the same
                    // arguments; otherwise the reply is parsed.
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_readRecord, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().readRecord(index, intParcel);
                    } else {
                        // readException rethrows any exception the service reported in the header
                        // before the result is read; on success it consumes the header written by
                        // writeNoException.
                        reply.readException();
                        result = reply.readInt();
                        // A zero marker means no parcel was sent, and intParcel keeps whatever it
                        // held before the call.
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                    }
                } finally {
                    // Both Parcels return to the pool even when transact or readException throws,
                    // and neither may be used after this point.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends only the token; the reply carries the int result and nothing else.
             */
            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_getState, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().getState();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends index and the bytes array, then fills byteParcel from the reply when the
             * marker is non-zero. The bytes array itself is never written back.
             */
            public int readBytes(int index, byte[] bytes, ByteArrayParcel byteParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    data.writeByteArray(bytes);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_readBytes, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().readBytes(index, bytes, byteParcel);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            byteParcel.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends index and then value, the same order in which onTransact reads them.
             */
            public int writeByteAt(int index, byte value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    data.writeByte(value);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_writeByteAt, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().writeByteAt(index, value);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends index and length, then fills byteParcel from the reply. The service decides
             * how many bytes come back, and nothing here checks that count against length.
             */
            public int readWithLength(int index, int length, ByteArrayParcel byteParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    data.writeInt(length);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_readWithLength, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().readWithLength(index, length, byteParcel);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            byteParcel.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends only the byte array. The int status comes back, followed by the IntParcel
             * contents when the marker is non-zero.
             */
            public int authenticate(byte[] bytes, IntParcel intParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(bytes);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_authenticate, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().authenticate(bytes, intParcel);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Like readWithLength, but without a length argument.
             */
            public int readBlock(int index, ByteArrayParcel byteParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_readBlock, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().readBlock(index, byteParcel);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            byteParcel.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends only the token; intParcel is filled from the reply when the marker is
             * non-zero.
             */
            public int getInfo(IntParcel intParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_getInfo, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().getInfo(intParcel);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends index and the array, and reads back nothing but the status.
             */
            public int writeBinary(int index, byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    data.writeByteArray(bytes);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_writeBinary, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().writeBinary(index, bytes);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends the command bytes and reads back only the status, with no response bytes.
             */
            public int sendCommand(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(bytes);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_sendCommand, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().sendCommand(bytes);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Follows the same pattern as getState under its own transaction code.
             */
            public int getCardType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = 0;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean transact = mRemote.transact(ICardReader2.Stub.TRANSACTION_getCardType, data, reply, 0);
                    if (!transact && ICardReader2.Stub.getDefaultImpl() != null) {
                        result = ICardReader2.Stub.getDefaultImpl().getCardType();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Shared by every Proxy2 and read through Stub.getDefaultImpl. setDefaultImpl sets it
             * only once, but the field is public and can be assigned directly.
             */
            public static ICardReader2 sDefaultImpl;
        }

    }

    /**
     * Every operation returns 0 and leaves any IntParcel or ByteArrayParcel untouched. Registered
     * through setDefaultImpl, it makes calls the remote side does not handle return 0.
     */
    class DefaultImpl implements ICardReader2 {

        // ICardReader2 methods
        public int readRecord(int index, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        public int getState() throws RemoteException {
            return 0;
        }

        public int readBytes(int index, byte[] bytes, ByteArrayParcel byteParcel) throws RemoteException {
            return 0;
        }

        public int writeByteAt(int index, byte value) throws RemoteException {
            return 0;
        }

        public int readWithLength(int index, int length, ByteArrayParcel byteParcel) throws RemoteException {
            return 0;
        }

        public int authenticate(byte[] bytes, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        public int readBlock(int index, ByteArrayParcel byteParcel) throws RemoteException {
            return 0;
        }

        public int getInfo(IntParcel intParcel) throws RemoteException {
            return 0;
        }

        public int writeBinary(int index, byte[] bytes) throws RemoteException {
            return 0;
        }

        public int sendCommand(byte[] bytes) throws RemoteException {
            return 0;
        }

        public int getCardType() throws RemoteException {
            return 0;
        }

        // IInterface methods
        public IBinder asBinder() {
            // Returns null because this object is backed by no binder, so it cannot be passed to
            // another process.
            return null;
        }
    }
}

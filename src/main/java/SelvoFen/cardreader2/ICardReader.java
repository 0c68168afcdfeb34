/*
 * Defines a card-reader service contract that runs over Android Binder, with a service-side
 * dispatcher and a client-side proxy that marshal the same seventeen int-returning calls. A caller
 * turns an IBinder into an ICardReader through Stub.asInterface. In the same process this yields
 * the Stub implementation itself; otherwise it yields a StubProxy that writes the interface token
 * and arguments into a Parcel and calls transact with a fixed code. On the service side
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the concrete
 * implementation, and writes back an exception header, the int result and any output holders. A
 * process-wide fallback implementation, which can be set once, answers calls that the remote side
 * does not handle.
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
 * Every method returns an int produced by the implementation. IntParcel and ByteArrayParcel
 * parameters work as output-only holders: the proxy never sends their contents, and it fills them
 * from the reply after the call.
 */
public interface ICardReader extends IInterface {
    /**
     * The calculator is sent as a strong binder, so the implementation gets a live reference to
     * the caller's GcCalculator object and can make calls on it. The byte array travels only to
     * the service.
     */
    int authenticate(byte[] bytes, GcCalculator calculator, IntParcel intParcel) throws RemoteException;

    /**
     * Both arrays are copied only into the request. The proxy reads nothing back into them, so the
     * caller gets only the int result.
     */
    int exchangeApdu(int arg, byte[] bytes, byte[] moreBytes) throws RemoteException;

    int getBatteryLevel() throws RemoteException;

    int getCardInfo(IntParcel intParcel) throws RemoteException;

    int getSerialNumber(IntParcel intParcel) throws RemoteException;

    int getStatus() throws RemoteException;

    int getStatusCode(int arg) throws RemoteException;

    int getVersion() throws RemoteException;

    int readBlockData(int arg, IntParcel intParcel) throws RemoteException;

    /**
     * The byte array is input; the ByteArrayParcel is filled from the reply. On the wire the int
     * comes first, then the array.
     */
    int readCard(int arg, byte[] bytes, ByteArrayParcel byteArrayParcel) throws RemoteException;

    /**
     * The only call with two output holders. The proxy reads them from the reply in this order:
     * ints first, then bytes.
     */
    int readCardData(IntParcel intParcel, ByteArrayParcel byteArrayParcel) throws RemoteException;

    int readDataWithResult(int arg, byte[] bytes, IntParcel intParcel) throws RemoteException;

    int readRecord(int first, int second, ByteArrayParcel byteArrayParcel) throws RemoteException;

    int readSector(int arg, ByteArrayParcel byteArrayParcel) throws RemoteException;

    int sendCommand(int arg, byte[] bytes) throws RemoteException;

    int setLedState(int arg) throws RemoteException;

    int writeData(int arg, byte[] bytes) throws RemoteException;

    /**
     * Service-side base class. A concrete service extends it and implements the interface methods,
     * and onTransact routes incoming Binder calls to them.
     */
    public static abstract class Stub extends Binder implements ICardReader {
        /**
         * Wire codes for each call. The dispatcher switch and every proxy method use the literal
         * numbers rather than these constants, so changing a value here alone does not change the
         * protocol. Constant, case label and proxy literal must all be changed together.
         */
        public static final int TRANSACTION_authenticate = 13;
        public static final int TRANSACTION_exchangeApdu = 15;
        public static final int TRANSACTION_getBatteryLevel = 16;
        public static final int TRANSACTION_getCardInfo = 8;
        public static final int TRANSACTION_getSerialNumber = 11;
        public static final int TRANSACTION_getStatus = 12;
        public static final int TRANSACTION_getStatusCode = 10;
        public static final int TRANSACTION_getVersion = 2;
        public static final int TRANSACTION_readBlockData = 5;
        public static final int TRANSACTION_readCard = 17;
        public static final int TRANSACTION_readCardData = 14;
        public static final int TRANSACTION_readDataWithResult = 3;
        public static final int TRANSACTION_readRecord = 6;
        public static final int TRANSACTION_readSector = 1;
        public static final int TRANSACTION_sendCommand = 7;
        public static final int TRANSACTION_setLedState = 9;
        public static final int TRANSACTION_writeData = 4;
        /**
         * Interface token. The proxy writes it first in every request, and enforceInterface checks
         * it on receipt; a mismatch makes Parcel.enforceInterface throw a SecurityException
         * instead of running the call.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.icreader.UAT1608Reader";

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface on this binder
            // return it. asInterface then skips marshalling for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from this process whose local interface is an
         * ICardReader is returned as-is, so calls go straight to the implementation. Any other
         * binder gets wrapped in a new StubProxy.
         */
        public static ICardReader asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ICardReader)) ? new StubProxy(iBinder) : (ICardReader) queryLocalInterface;
        }

        /**
         * Returns the fallback stored in StubProxy. It is null until setDefaultImpl has succeeded.
         */
        public static ICardReader getDefaultImpl() {
            return StubProxy.sDefaultImpl;
        }

        /**
         * Only the first call with a non-null argument succeeds and returns true. Later calls, and
         * any call with null, return false and leave the stored fallback unchanged; no shown code
         * clears it.
         */
        public static boolean setDefaultImpl(ICardReader iCardReader) {
            if (StubProxy.sDefaultImpl != null || iCardReader == null) {
                return false;
            }
            StubProxy.sDefaultImpl = iCardReader;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface transaction, answered with the descriptor
            if (code != 1598968902) {
                // Each case follows the same layout: enforce the token, read the inputs, create
                // fresh output holders, call the implementation, then write no-exception, the int
                // result and, for each holder, a presence marker followed by its data.
                switch (code) {
                    case 1:
                        // Checking the token before any read means a request for another interface
                        // fails here, before its bytes are read as arguments.
                        data.enforceInterface(DESCRIPTOR);
                        int sectorArg = data.readInt();
                        // The holder is created fresh, so it starts in whatever state
                        // ByteArrayParcel's no-argument constructor gives; nothing from the
                        // caller's object reaches the implementation.
                        ByteArrayParcel sectorResult = new ByteArrayParcel();
                        int readSector = readSector(sectorArg, sectorResult);
                        reply.writeNoException();
                        reply.writeInt(readSector);
                        // This 1 is the non-null marker that StubProxy.readSector tests before
                        // reading the holder. The flag value 1 passed to writeToParcel is
                        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the write as a
                        // return value.
                        reply.writeInt(1);
                        sectorResult.writeToParcel(reply, 1);
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        int version = getVersion();
                        reply.writeNoException();
                        reply.writeInt(version);
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        int readInt = data.readInt();
                        // createByteArray returns null when the caller wrote a null array, so the
                        // implementation must accept a null here.
                        byte[] createByteArray = data.createByteArray();
                        IntParcel intParcel = new IntParcel();
                        int readDataWithResult = readDataWithResult(readInt, createByteArray, intParcel);
                        reply.writeNoException();
                        reply.writeInt(readDataWithResult);
                        reply.writeInt(1);
                        intParcel.writeToParcel(reply, 1);
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the int is read before the
                        // array, matching StubProxy.writeData's write order.
                        int writeData = writeData(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(writeData);
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        int blockArg = data.readInt();
                        IntParcel blockResult = new IntParcel();
                        int readBlockData = readBlockData(blockArg, blockResult);
                        reply.writeNoException();
                        reply.writeInt(readBlockData);
                        reply.writeInt(1);
                        blockResult.writeToParcel(reply, 1);
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        int recordFirst = data.readInt();
                        int recordSecond = data.readInt();
                        ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                        int readRecord = readRecord(recordFirst, recordSecond, byteArrayParcel);
                        reply.writeNoException();
                        reply.writeInt(readRecord);
                        reply.writeInt(1);
                        byteArrayParcel.writeToParcel(reply, 1);
                        return true;
                    case 7:
                        data.enforceInterface(DESCRIPTOR);
                        // As in case 4: the int is read, then the array, the same order
                        // sendCommand's proxy writes them.
                        int sendCommand = sendCommand(data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(sendCommand);
                        return true;
                    case 8:
                        data.enforceInterface(DESCRIPTOR);
                        IntParcel cardInfoResult = new IntParcel();
                        int cardInfo = getCardInfo(cardInfoResult);
                        reply.writeNoException();
                        reply.writeInt(cardInfo);
                        reply.writeInt(1);
                        cardInfoResult.writeToParcel(reply, 1);
                        return true;
                    case 9:
                        data.enforceInterface(DESCRIPTOR);
                        // The single int argument goes straight to the implementation. Only the
                        // result is written back.
                        int ledState = setLedState(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(ledState);
                        return true;
                    case 10:
                        data.enforceInterface(DESCRIPTOR);
                        // Same layout as case 9: one int in, one int out.
                        int statusCode = getStatusCode(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(statusCode);
                        return true;
                    case 11:
                        data.enforceInterface(DESCRIPTOR);
                        IntParcel serialResult = new IntParcel();
                        int serialNumber = getSerialNumber(serialResult);
                        reply.writeNoException();
                        reply.writeInt(serialNumber);
                        reply.writeInt(1);
                        serialResult.writeToParcel(reply, 1);
                        return true;
                    case 12:
                        data.enforceInterface(DESCRIPTOR);
                        int status = getStatus();
                        reply.writeNoException();
                        reply.writeInt(status);
                        return true;
                    case 13:
                        data.enforceInterface(DESCRIPTOR);
                        byte[] authBytes = data.createByteArray();
                        // The binder read here is the one the proxy wrote with writeStrongBinder,
                        // turned back into a GcCalculator. A null binder from the caller arrives
                        // as a null binder here.
                        GcCalculator calculator = GcCalculator.Stub.asInterface(data.readStrongBinder());
                        IntParcel authResult = new IntParcel();
                        // Runs while the caller is still blocked in transact. Any call the
                        // implementation makes on calculator is a nested Binder call back into the
                        // caller's process.
                        int authenticate = authenticate(authBytes, calculator, authResult);
                        reply.writeNoException();
                        reply.writeInt(authenticate);
                        reply.writeInt(1);
                        authResult.writeToParcel(reply, 1);
                        return true;
                    case 14:
                        data.enforceInterface(DESCRIPTOR);
                        IntParcel cardDataInts = new IntParcel();
                        ByteArrayParcel cardDataBytes = new ByteArrayParcel();
                        int readCardData = readCardData(cardDataInts, cardDataBytes);
                        reply.writeNoException();
                        reply.writeInt(readCardData);
                        reply.writeInt(1);
                        cardDataInts.writeToParcel(reply, 1);
                        // A second marker precedes the byte holder. The proxy reads marker, ints,
                        // marker, bytes, so these four writes must stay in this order.
                        reply.writeInt(1);
                        cardDataBytes.writeToParcel(reply, 1);
                        return true;
                    case 15:
                        data.enforceInterface(DESCRIPTOR);
                        // Left-to-right evaluation reads the int, then the first array, then the
                        // second, matching the order StubProxy.exchangeApdu writes them. Swapping
                        // the two array arguments here would swap their meaning without any error.
                        int exchangeApdu = exchangeApdu(data.readInt(), data.createByteArray(), data.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(exchangeApdu);
                        return true;
                    case 16:
                        data.enforceInterface(DESCRIPTOR);
                        int batteryLevel = getBatteryLevel();
                        reply.writeNoException();
                        reply.writeInt(batteryLevel);
                        return true;
                    case 17:
                        data.enforceInterface(DESCRIPTOR);
                        // The int is read into a local before the call expression, and the array
                        // is read inside it. Either way the int comes off the parcel before the
                        // array, as StubProxy.readCard wrote them.
                        int readCardArg = data.readInt();
                        ByteArrayParcel readCardResult = new ByteArrayParcel();
                        int readCard = readCard(readCardArg, data.createByteArray(), readCardResult);
                        reply.writeNoException();
                        reply.writeInt(readCard);
                        reply.writeInt(1);
                        readCardResult.writeToParcel(reply, 1);
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which answers a few system codes
                        // and returns false for the rest. A false result makes transact return
                        // false on the proxy side, which is what triggers the fallback there.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client-side implementation for a remote binder. Each method builds a request, makes a
         * blocking transact with flags 0 (a two-way call), and decodes the reply.
         */
        public static class StubProxy implements ICardReader {
            /**
             * Static, so one fallback is shared by every proxy in the process. Stub.setDefaultImpl
             * assigns it and Stub.getDefaultImpl reads it.
             */
            public static ICardReader sDefaultImpl;
            /**
             * The remote binder that all transactions go to. asBinder returns it, so passing this
             * proxy onward in another Parcel sends the original remote object.
             */
            public IBinder mRemote;

            public StubProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token that every request writes first.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public int readSector(int arg, ByteArrayParcel byteArrayParcel) throws RemoteException {
                int result;
                // Both parcels come from Android's pool and go back in the finally block, even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    // The reply is decoded when transact returns true. It is also decoded when it
                    // returns false but no fallback is set; only false with a fallback set hands
                    // the call to the fallback, which then fills byteArrayParcel itself.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows, in this process, an exception that the service recorded with
                        // writeException; otherwise it consumes the no-exception header that
                        // onTransact wrote.
                        reply.readException();
                        result = reply.readInt();
                        // A zero marker leaves the caller's holder untouched. The dispatcher
                        // always writes 1, so the holder is read whenever the service answered.
                        if (reply.readInt() != 0) {
                            byteArrayParcel.readFromParcel(reply);
                        }
                    } else {
                        result = Stub.getDefaultImpl().readSector(arg, byteArrayParcel);
                    }
                    return result;
                } finally {
                    // Recycling happens after the return value has been computed, so result is
                    // already a plain int and does not depend on the recycled reply.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getVersion() throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments follow the token. The reply holds just the exception header and
                    // the version int.
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = Stub.getDefaultImpl().getVersion();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readDataWithResult(int arg, byte[] bytes, IntParcel intParcel) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    // The int goes first and the array second; case 3 in onTransact reads them in
                    // that order.
                    data.writeByteArray(bytes);
                    if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        // The IntParcel the caller passed is filled in place, so the caller must
                        // pass a non-null holder even though its starting contents are ignored.
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                    } else {
                        result = Stub.getDefaultImpl().readDataWithResult(arg, bytes, intParcel);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int writeData(int arg, byte[] bytes) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    data.writeByteArray(bytes);
                    // Write call with no output holder: only the int result comes back, whether
                    // from the service or from the fallback.
                    if (this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = Stub.getDefaultImpl().writeData(arg, bytes);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readBlockData(int arg, IntParcel intParcel) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    // Code 5 reaches case 5, which returns the block result through a marker plus
                    // an IntParcel.
                    if (this.mRemote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                    } else {
                        result = Stub.getDefaultImpl().readBlockData(arg, intParcel);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readRecord(int first, int second, ByteArrayParcel byteArrayParcel) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Two ints in fixed order; case 6 reads them in the same order, so first and
                    // second cannot be swapped on either side alone.
                    data.writeInt(first);
                    data.writeInt(second);
                    if (this.mRemote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        // Fills the caller's ByteArrayParcel from the data that case 6 wrote after
                        // its marker.
                        if (reply.readInt() != 0) {
                            byteArrayParcel.readFromParcel(reply);
                        }
                    } else {
                        result = Stub.getDefaultImpl().readRecord(first, second, byteArrayParcel);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sendCommand(int arg, byte[] bytes) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    data.writeByteArray(bytes);
                    // Same request shape as writeData (int then array) but with code 7, so the
                    // service dispatches it to sendCommand.
                    if (this.mRemote.transact(7, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = Stub.getDefaultImpl().sendCommand(arg, bytes);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getCardInfo(IntParcel intParcel) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The request carries only the token. All data comes back in the result int
                    // and the IntParcel.
                    if (this.mRemote.transact(8, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                    } else {
                        result = Stub.getDefaultImpl().getCardInfo(intParcel);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setLedState(int arg) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    // The LED argument is sent as a single int. The returned int is the
                    // implementation's result, not a read-back of the state.
                    if (this.mRemote.transact(9, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = Stub.getDefaultImpl().setLedState(arg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getStatusCode(int arg) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    // Code 10 with one int argument; case 10 passes it straight to getStatusCode.
                    if (this.mRemote.transact(10, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = Stub.getDefaultImpl().getStatusCode(arg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getSerialNumber(IntParcel intParcel) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Like getCardInfo, but with code 11 so the service runs getSerialNumber.
                    if (this.mRemote.transact(11, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                    } else {
                        result = Stub.getDefaultImpl().getSerialNumber(intParcel);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 12 is getStatus. Note that getStatusCode is 10, so the two are kept
                    // apart only by their codes.
                    if (this.mRemote.transact(12, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = Stub.getDefaultImpl().getStatus();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int authenticate(byte[] bytes, GcCalculator calculator, IntParcel intParcel) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(bytes);
                    // A null calculator is written as a null binder rather than skipped, so the
                    // fields that follow stay in the positions case 13 expects.
                    data.writeStrongBinder(calculator != null ? calculator.asBinder() : null);
                    if (this.mRemote.transact(13, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                    } else {
                        // The fallback receives the caller's own GcCalculator object, not a binder
                        // round trip, so it runs entirely in this process.
                        result = Stub.getDefaultImpl().authenticate(bytes, calculator, intParcel);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readCardData(IntParcel intParcel, ByteArrayParcel byteArrayParcel) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The request carries only the token; both holders are output only.
                    if (this.mRemote.transact(14, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        // Markers are read one at a time, each right before its holder. If the
                        // first holder's readFromParcel consumed a different number of bytes than
                        // case 14 wrote, the second marker would be read from the wrong position.
                        if (reply.readInt() != 0) {
                            intParcel.readFromParcel(reply);
                        }
                        if (reply.readInt() != 0) {
                            byteArrayParcel.readFromParcel(reply);
                        }
                    } else {
                        result = Stub.getDefaultImpl().readCardData(intParcel, byteArrayParcel);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int exchangeApdu(int arg, byte[] bytes, byte[] moreBytes) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    data.writeByteArray(bytes);
                    data.writeByteArray(moreBytes);
                    // After the token come the int and then both arrays, in parameter order; case
                    // 15 reads them in the same order.
                    if (this.mRemote.transact(15, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = Stub.getDefaultImpl().exchangeApdu(arg, bytes, moreBytes);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getBatteryLevel() throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments; the battery value comes back as the int result.
                    if (this.mRemote.transact(16, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = Stub.getDefaultImpl().getBatteryLevel();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readCard(int arg, byte[] bytes, ByteArrayParcel byteArrayParcel) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(arg);
                    data.writeByteArray(bytes);
                    // Code 17 is the highest in use. Its reply adds a marker and a ByteArrayParcel
                    // after the result.
                    if (this.mRemote.transact(17, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            byteArrayParcel.readFromParcel(reply);
                        }
                    } else {
                        result = Stub.getDefaultImpl().readCard(arg, bytes, byteArrayParcel);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Inert ICardReader: every interface method returns 0 without touching its arguments, and
     * asBinder returns null. A nested class in an interface is implicitly public and static, so it
     * can be created without an outer instance.
     */
    class DefaultCardReader implements ICardReader {
        @Override
        public IBinder asBinder() {
            // A null binder means this object cannot be written into a Parcel as a live reference.
            return null;
        }

        @Override // SelvoFen.cardreader2.ICardReader
        public int authenticate(byte[] bytes, GcCalculator calculator, IntParcel intParcel) throws RemoteException {
            // Returns 0 without calling calculator, so no callback ever reaches the caller's
            // GcCalculator.
            return 0;
        }

        @Override
        public int exchangeApdu(int arg, byte[] bytes, byte[] moreBytes) throws RemoteException {
            return 0;
        }

        @Override
        public int getBatteryLevel() throws RemoteException {
            return 0;
        }

        @Override
        public int getCardInfo(IntParcel intParcel) throws RemoteException {
            // The holder is left as the caller passed it, so a caller that reads it after a 0
            // result sees its own starting values.
            return 0;
        }

        @Override
        public int getSerialNumber(IntParcel intParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override
        public int getStatusCode(int arg) throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.cardreader2.ICardReader
        public int getVersion() throws RemoteException {
            return 0;
        }

        @Override
        public int readBlockData(int arg, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readCard(int arg, byte[] bytes, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readCardData(IntParcel intParcel, ByteArrayParcel byteArrayParcel) throws RemoteException {
            // Neither holder is written, so both keep the state the caller gave them.
            return 0;
        }

        @Override
        public int readDataWithResult(int arg, byte[] bytes, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readRecord(int first, int second, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readSector(int arg, ByteArrayParcel byteArrayParcel) throws RemoteException {
            // Returns 0 with byteArrayParcel unchanged, the same as every other method in this
            // class.
            return 0;
        }

        @Override
        public int sendCommand(int arg, byte[] bytes) throws RemoteException {
            return 0;
        }

        @Override
        public int setLedState(int arg) throws RemoteException {
            return 0;
        }

        @Override
        public int writeData(int arg, byte[] bytes) throws RemoteException {
            // The array is ignored and nothing is stored, so this write has no effect beyond
            // returning 0.
            return 0;
        }
    }
}

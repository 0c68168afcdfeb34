/*
 * Defines a remote interface for a card reader that is reached over Android Binder, along with the
 * two halves that carry its calls across a process boundary. The caller gets a URFReader from
 * URFReaderStub.asInterface. That call returns the local object when the service runs in the same
 * process and otherwise wraps the binder in URFReaderProxy. The proxy writes each call into a
 * Parcel under a numeric transaction code, and the service-side onTransact reads the arguments
 * back in the same order, calls the real method, and writes the result and any out-parameter into
 * the reply. A process-wide fallback, sDefaultImpl, handles calls the remote side does not
 * recognise, and URFReaderDefault is a do-nothing implementation that can fill that role.
 */
package SelvoFen.rfreader;

import SelvoFen.parcel.ByteArrayParcel;
import SelvoFen.parcel.ByteRecord;
import SelvoFen.parcel.IntParcel;
import SelvoFen.parcel.LongParcel;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException, because a proxy call can fail in transport before any
 * result comes back. Methods that take an IntParcel, LongParcel or ByteArrayParcel use that object
 * as an out-parameter: the proxy fills it in place from the reply and does not send its contents
 * to the remote side.
 */
public interface URFReader extends IInterface {
    /**
     * Travels as two ints, and the boolean result comes back as an int that is 1 for true and 0
     * for false.
     */
    boolean checkFlag(int n, int n2) throws RemoteException;

    int closeSlot(int n) throws RemoteException;

    /**
     * Only the byte array is sent; byteArrayParcel receives the decoded output when the reply
     * carries it.
     */
    int decodeResult(byte[] data, ByteArrayParcel byteArrayParcel) throws RemoteException;

    int getState() throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * The only method whose argument is a long, so both sides must use writeLong and readLong for
     * it; intParcel is out-only.
     */
    int pollCardWithTimeout(long timeout, IntParcel intParcel) throws RemoteException;

    int queryStatus(int n) throws RemoteException;

    int readBlock(int n, ByteArrayParcel byteArrayParcel) throws RemoteException;

    int readBlockInfo(int n, IntParcel intParcel) throws RemoteException;

    /**
     * The byte array goes to the remote side as input, but only the int status is read back, so
     * changes the remote makes to the array are not seen by the caller through the proxy.
     */
    int readBytes(int n, int n2, byte[] data) throws RemoteException;

    int readCard(int n, ByteArrayParcel byteArrayParcel) throws RemoteException;

    int readInfo(LongParcel longParcel) throws RemoteException;

    int readRecord(int n, IntParcel intParcel) throws RemoteException;

    int readTag(int n, IntParcel intParcel) throws RemoteException;

    /**
     * The listener crosses as a binder, so the remote side can call back into the caller's process
     * later; passing null sends a null binder.
     */
    void registerCallback(OnPassAndActiveListener onPassAndActiveListener) throws RemoteException;

    void registerListener(OnPassListener onPassListener) throws RemoteException;

    void registerListenerForSlot(int n, OnPassListener onPassListener) throws RemoteException;

    int selectSlot(int n) throws RemoteException;

    /**
     * Unlike the int-returning methods, this can return null, and the reply marks presence with a
     * leading 1 or 0.
     */
    ByteRecord sendCommand(byte[] data) throws RemoteException;

    int setMode(int n, int n2) throws RemoteException;

    int setParameter(int n, int n2) throws RemoteException;

    int setTimeout(int n, int n2) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    /**
     * The reply array is read with createByteArray, so a null array written by the remote side
     * comes back as null.
     */
    byte[] transceive(byte[] data) throws RemoteException;

    int writeBlock(int n, byte[] data, ByteArrayParcel byteArrayParcel) throws RemoteException;

    int writeBytes(int n, int n2, byte[] data) throws RemoteException;

    int writeData(int n, byte[] data) throws RemoteException;

    /**
     * Receiving side of the interface: a concrete service subclasses this, implements the
     * URFReader methods, and hands the object out as an IBinder. The stub itself decodes incoming
     * transactions and dispatches them to those methods.
     */
    abstract class URFReaderStub extends Binder implements URFReader {
        /**
         * Both sides check this token: the proxy writes it at the head of every request and
         * onTransact enforces it before reading arguments, so the value must match exactly on both
         * ends.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.rfreader.URFReader";
        /**
         * Codes 1 through 29, one per interface method. The switch in onTransact uses the same
         * numbers as literal case labels rather than these constants, so renumbering one here
         * without changing its case would send the call to a different method.
         */
        public static final int TRANSACTION_checkFlag = 17;
        public static final int TRANSACTION_closeSlot = 18;
        public static final int TRANSACTION_decodeResult = 27;
        public static final int TRANSACTION_getState = 19;
        public static final int TRANSACTION_getVersion = 23;
        public static final int TRANSACTION_isReady = 4;
        public static final int TRANSACTION_pollCardWithTimeout = 22;
        public static final int TRANSACTION_queryStatus = 14;
        public static final int TRANSACTION_readBlock = 5;
        public static final int TRANSACTION_readBlockInfo = 28;
        public static final int TRANSACTION_readBytes = 9;
        public static final int TRANSACTION_readCard = 10;
        public static final int TRANSACTION_readInfo = 21;
        public static final int TRANSACTION_readRecord = 26;
        public static final int TRANSACTION_readTag = 20;
        public static final int TRANSACTION_registerCallback = 1;
        public static final int TRANSACTION_registerListener = 2;
        public static final int TRANSACTION_registerListenerForSlot = 24;
        public static final int TRANSACTION_selectSlot = 16;
        public static final int TRANSACTION_sendCommand = 7;
        public static final int TRANSACTION_setMode = 13;
        public static final int TRANSACTION_setParameter = 25;
        public static final int TRANSACTION_setTimeout = 12;
        public static final int TRANSACTION_start = 3;
        public static final int TRANSACTION_stop = 6;
        public static final int TRANSACTION_transceive = 15;
        public static final int TRANSACTION_writeBlock = 29;
        public static final int TRANSACTION_writeBytes = 8;
        public static final int TRANSACTION_writeData = 11;

        /**
         * Registering the object under DESCRIPTOR is what lets queryLocalInterface find it later,
         * so asInterface can skip the proxy for callers in the same process.
         */
        public URFReaderStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Shared by every proxy in the process, because it reads the static field on
         * URFReaderProxy rather than state of any one instance.
         */
        public static URFReader getDefaultImpl() {
            return URFReaderProxy.sDefaultImpl;
        }

        /**
         * Picks the cheapest route to the service. A null binder gives null, a binder that holds a
         * local URFReader under DESCRIPTOR is returned as that object with no marshalling, and
         * anything else is wrapped in a new proxy.
         */
        public static URFReader asInterface(IBinder iBinder) {
            IInterface iInterface;
            if (iBinder == null) {
                return null;
            }
            // The instanceof test guards the cast in case a different type was registered under
            // the same descriptor.
            if ((iInterface = iBinder.queryLocalInterface(DESCRIPTOR)) != null && iInterface instanceof URFReader) {
                return (URFReader) iInterface;
            }
            // A fresh proxy is created on each call, so two calls with the same binder give
            // distinct proxy objects that share the remote.
            return new URFReaderProxy(iBinder);
        }

        /**
         * Write-once: the first non-null implementation is kept and true is returned. Later calls,
         * or a null argument, leave the field unchanged and return false. For example,
         * setDefaultImpl(a) returns true and setDefaultImpl(b) then returns false with a still in
         * place.
         */
        public static boolean setDefaultImpl(URFReader uRFReader) {
            if (URFReaderProxy.sDefaultImpl == null && uRFReader != null) {
                URFReaderProxy.sDefaultImpl = uRFReader;
                return true;
            }
            return false;
        }

        /**
         * Returns this stub, so callers that hold the local object can still pass it along as a
         * binder.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Decodes one request. Parameter n is the transaction code, parcel holds the request and
         * parcel2 receives the reply. Each handled case first enforces the interface token, then
         * reads arguments in the exact order the matching proxy wrote them, calls the method,
         * writes the no-exception header and writes results, and returns true. The method reuses n
         * and n2 as scratch for arguments and results after the code has been used for dispatch.
         */
        @Override
        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            // This single code is answered before the switch and without an interface check; the
            // reply carries just the descriptor string, which lets a peer ask which interface the
            // binder implements.
            if (n != 1598968902) {
                switch (n) {
                    default: {
                        // Codes outside 1 through 29 go to Binder's own handling, which can return
                        // false; that false is what makes a proxy use the default implementation.
                        return super.onTransact(n, parcel, parcel2, n2);
                    }
                    // writeBlock reads an int and then a byte array, matching the proxy's writeInt
                    // then writeByteArray order; a mismatch would misread every field that
                    // follows.
                    case 29: {
                        parcel.enforceInterface(DESCRIPTOR);
                        int n3 = parcel.readInt();
                        byte[] data = parcel.createByteArray();
                        // A fresh out-object is created here because the proxy does not send the
                        // caller's object; the implementation fills this one and it is serialised
                        // into the reply.
                        ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                        n3 = this.writeBlock(n3, data, byteArrayParcel);
                        parcel2.writeNoException();
                        // The reply layout for out-parameter methods is status int, then a
                        // presence flag of 1, then the object. The proxy reads exactly these three
                        // in this order.
                        parcel2.writeInt(n3);
                        parcel2.writeInt(1);
                        // The flag value 1 passed to writeToParcel is
                        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object as a result
                        // rather than an argument.
                        byteArrayParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    case 28: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        IntParcel intParcel = new IntParcel();
                        n = this.readBlockInfo(n, intParcel);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        parcel2.writeInt(1);
                        intParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    // decodeResult takes only the byte array from the request; its ByteArrayParcel
                    // exists only on this side until it is written back.
                    case 27: {
                        parcel.enforceInterface(DESCRIPTOR);
                        byte[] data = parcel.createByteArray();
                        ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                        n = this.decodeResult(data, byteArrayParcel);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        parcel2.writeInt(1);
                        byteArrayParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    case 26: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        IntParcel intParcel = new IntParcel();
                        n = this.readRecord(n, intParcel);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        parcel2.writeInt(1);
                        intParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    case 25: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        n2 = parcel.readInt();
                        n = this.setParameter(n, n2);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 24: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        // The binder read from the request is turned into a listener through
                        // OnPassListener.Stub.asInterface, so calls the service makes on it travel
                        // back to the registering process.
                        OnPassListener onPassListener = OnPassListener.Stub.asInterface(parcel.readStrongBinder());
                        this.registerListenerForSlot(n, onPassListener);
                        parcel2.writeNoException();
                        return true;
                    }
                    case 23: {
                        parcel.enforceInterface(DESCRIPTOR);
                        // n2 is used here only to hold the version; the method reads no arguments
                        // from the request.
                        n2 = this.getVersion();
                        parcel2.writeNoException();
                        parcel2.writeInt(n2);
                        return true;
                    }
                    case 22: {
                        parcel.enforceInterface(DESCRIPTOR);
                        // The timeout is read as a long, matching the proxy's writeLong; reading
                        // an int here would split the value and misalign the rest of the parcel.
                        long timeout = parcel.readLong();
                        IntParcel intParcel = new IntParcel();
                        n = this.pollCardWithTimeout(timeout, intParcel);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        parcel2.writeInt(1);
                        intParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    case 21: {
                        parcel.enforceInterface(DESCRIPTOR);
                        // readInfo has no input arguments, only a LongParcel out-parameter created
                        // here.
                        LongParcel longParcel = new LongParcel();
                        n = this.readInfo(longParcel);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        parcel2.writeInt(1);
                        longParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    case 20: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        IntParcel intParcel = new IntParcel();
                        n = this.readTag(n, intParcel);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        parcel2.writeInt(1);
                        intParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    case 19: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n2 = this.getState();
                        parcel2.writeNoException();
                        parcel2.writeInt(n2);
                        return true;
                    }
                    case 18: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = this.closeSlot(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 17: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        n2 = parcel.readInt();
                        // The boolean result is narrowed to 1 or 0 because the reply carries it as
                        // an int; the proxy turns any non-zero value back into true.
                        n = this.checkFlag(n, n2) ? 1 : 0;
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 16: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = this.selectSlot(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 15: {
                        parcel.enforceInterface(DESCRIPTOR);
                        // The array returned by transceive is written as-is; the proxy rebuilds it
                        // with createByteArray.
                        byte[] data = this.transceive(parcel.createByteArray());
                        parcel2.writeNoException();
                        parcel2.writeByteArray(data);
                        return true;
                    }
                    case 14: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = this.queryStatus(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 13: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        n2 = parcel.readInt();
                        n = this.setMode(n, n2);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 12: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        n2 = parcel.readInt();
                        n = this.setTimeout(n, n2);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 11: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        byte[] data = parcel.createByteArray();
                        n = this.writeData(n, data);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 10: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                        n = this.readCard(n, byteArrayParcel);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        parcel2.writeInt(1);
                        byteArrayParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    case 9: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        n2 = parcel.readInt();
                        // The array is read and passed in, but only the int status goes back in
                        // the reply, so changes to data stay on the service side.
                        byte[] data = parcel.createByteArray();
                        n = this.readBytes(n, n2, data);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 8: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        n2 = parcel.readInt();
                        byte[] data = parcel.createByteArray();
                        n = this.writeBytes(n, n2, data);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        return true;
                    }
                    case 7: {
                        parcel.enforceInterface(DESCRIPTOR);
                        // The result is nullable, so a 1 or 0 marker goes before it. With 1 the
                        // record follows, and with 0 nothing follows and the proxy returns null.
                        ByteRecord byteRecord = this.sendCommand(parcel.createByteArray());
                        parcel2.writeNoException();
                        if (byteRecord != null) {
                            parcel2.writeInt(1);
                            byteRecord.writeToParcel(parcel2, 1);
                            return true;
                        }
                        parcel2.writeInt(0);
                        return true;
                    }
                    case 6: {
                        parcel.enforceInterface(DESCRIPTOR);
                        // start and stop return nothing, so the reply holds only the no-exception
                        // header.
                        this.stop();
                        parcel2.writeNoException();
                        return true;
                    }
                    case 5: {
                        parcel.enforceInterface(DESCRIPTOR);
                        n = parcel.readInt();
                        ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                        n = this.readBlock(n, byteArrayParcel);
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                        parcel2.writeInt(1);
                        byteArrayParcel.writeToParcel(parcel2, 1);
                        return true;
                    }
                    case 4: {
                        parcel.enforceInterface(DESCRIPTOR);
                        // Same 1/0 encoding as checkFlag.
                        boolean ready = this.isReady();
                        parcel2.writeNoException();
                        parcel2.writeInt(ready ? 1 : 0);
                        return true;
                    }
                    case 3: {
                        parcel.enforceInterface(DESCRIPTOR);
                        this.start();
                        parcel2.writeNoException();
                        return true;
                    }
                    case 2: {
                        parcel.enforceInterface(DESCRIPTOR);
                        OnPassListener onPassListener = OnPassListener.Stub.asInterface(parcel.readStrongBinder());
                        this.registerListener(onPassListener);
                        parcel2.writeNoException();
                        return true;
                    }
                    // Code 1 has an empty case body and leaves the switch, so control reaches the
                    // statements after the switch, which handle registerCallback. Any new
                    // statement placed between the switch and those lines would run for code 1
                    // only.
                    case 1: 
                }
                // This runs only for code 1, because every other case in the switch returns.
                parcel.enforceInterface(DESCRIPTOR);
                // Declared as Object and then cast back, which has the same effect as a direct
                // OnPassAndActiveListener variable.
                Object object = OnPassAndActiveListener.Stub.asInterface(parcel.readStrongBinder());
                this.registerCallback((OnPassAndActiveListener)object);
                parcel2.writeNoException();
                return true;
            }
            // Reached only for the special code tested at the top of the method.
            parcel2.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Calling side of the interface: it wraps a remote binder and turns each method call into
         * one synchronous transaction. All the methods follow the same pattern: obtain two
         * parcels, write the token and arguments, transact, fall back to the default
         * implementation if the call was not handled, otherwise read the exception header and
         * results, and recycle both parcels in finally.
         */
        public static class URFReaderProxy implements URFReader {
            /**
             * Process-wide fallback used by every proxy when the remote does not handle a
             * transaction code. setDefaultImpl writes it only once, but as a public field it can
             * also be assigned directly.
             */
            public static URFReader sDefaultImpl;
            /**
             * The remote binder all calls go to; asBinder hands it back unchanged.
             */
            public IBinder mRemote;

            public URFReaderProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the remote binder, not this proxy, so passing the proxy into another call
             * sends the original service binder.
             */
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Writes the token and both ints, then decodes the reply int as a boolean, treating
             * any non-zero value as true.
             */
            @Override
            public boolean checkFlag(int n, int n2) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    parcel.writeInt(n2);
                    // Flag 0 makes this a two-way call: transact blocks until the remote side has
                    // written the reply.
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_checkFlag, parcel, parcel2, 0);
                    // A false result means the remote did not recognise the code. In that case,
                    // and only if a default was set, the call is handed over in-process with the
                    // same arguments and the reply parcel is not read. With no default set,
                    // execution goes on to readException and tries to read a reply.
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        return URFReaderStub.getDefaultImpl().checkFlag(n, n2);
                    }
                    // Must come before reading results, because the stub writes the no-exception
                    // header first; if the remote recorded an exception, this rethrows it in the
                    // caller.
                    parcel2.readException();
                    return parcel2.readInt() != 0;
                }
                finally {
                    // Recycling in finally returns both parcels to the pool on every path,
                    // including the early default-impl return and thrown exceptions; neither
                    // parcel may be used after this.
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Sends the int and returns the int status from the reply; n is reused to hold that
             * status.
             */
            @Override
            public int closeSlot(int n) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_closeSlot, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().closeSlot(n);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Sends only the byte array. After the status int, a non-zero presence flag means the
             * decoded output follows and is read into the caller's byteArrayParcel, replacing its
             * contents.
             */
            @Override
            public int decodeResult(byte[] data, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeByteArray(data);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_decodeResult, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        int n = URFReaderStub.getDefaultImpl().decodeResult(data, byteArrayParcel);
                        return n;
                    }
                    parcel2.readException();
                    int n = parcel2.readInt();
                    // With the stub above the flag is 1, but a remote that writes 0 leaves
                    // byteArrayParcel untouched and the status is still returned.
                    if (parcel2.readInt() != 0) {
                        byteArrayParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Not part of URFReader; it returns the same token every request is stamped with.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * No arguments: the request holds only the token, and the reply holds the header and
             * one int.
             */
            @Override
            public int getState() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_getState, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        int n = URFReaderStub.getDefaultImpl().getState();
                        return n;
                    }
                    parcel2.readException();
                    int n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Same shape as getState, with its own transaction code.
             */
            @Override
            public int getVersion() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_getVersion, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        int n = URFReaderStub.getDefaultImpl().getVersion();
                        return n;
                    }
                    parcel2.readException();
                    int n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Decodes the int reply as a boolean; 0 gives false and any other value gives true.
             */
            @Override
            public boolean isReady() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_isReady, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        return URFReaderStub.getDefaultImpl().isReady();
                    }
                    parcel2.readException();
                    return parcel2.readInt() != 0;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * The timeout is written as a long and the card result arrives through intParcel. For
             * example, a call with timeout 500 sends the token and the long 500. A reply of status
             * 0, flag 1 and the IntParcel fields returns 0 and leaves intParcel filled.
             */
            @Override
            public int pollCardWithTimeout(long timeout, IntParcel intParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeLong(timeout);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_pollCardWithTimeout, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        int n = URFReaderStub.getDefaultImpl().pollCardWithTimeout(timeout, intParcel);
                        return n;
                    }
                    parcel2.readException();
                    int n = parcel2.readInt();
                    if (parcel2.readInt() != 0) {
                        intParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Sends one int and returns the status int; there is no out-parameter.
             */
            @Override
            public int queryStatus(int n) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_queryStatus, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().queryStatus(n);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Traced through both sides: readBlock(3, buf) writes the token and 3. The stub reads
             * 3, builds a new ByteArrayParcel, calls readBlock(3, it), and writes header, status,
             * 1, then the object. Here the proxy reads the status, sees flag 1, and loads the
             * object's fields into buf with readFromParcel. Only the contents cross the boundary,
             * so buf stays the caller's own instance.
             */
            @Override
            public int readBlock(int n, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_readBlock, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().readBlock(n, byteArrayParcel);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    if (parcel2.readInt() != 0) {
                        byteArrayParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Same out-parameter protocol as readBlock, with an IntParcel as the target.
             */
            @Override
            public int readBlockInfo(int n, IntParcel intParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_readBlockInfo, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().readBlockInfo(n, intParcel);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    if (parcel2.readInt() != 0) {
                        intParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Writes two ints and then the array. Only the status int is read back, so data is an
             * input here as far as this proxy is concerned.
             */
            @Override
            public int readBytes(int n, int n2, byte[] data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    parcel.writeInt(n2);
                    parcel.writeByteArray(data);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_readBytes, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().readBytes(n, n2, data);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Same out-parameter protocol as readBlock, under its own transaction code.
             */
            @Override
            public int readCard(int n, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_readCard, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().readCard(n, byteArrayParcel);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    if (parcel2.readInt() != 0) {
                        byteArrayParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * No input arguments; the result comes back through longParcel after the status int
             * and presence flag.
             */
            @Override
            public int readInfo(LongParcel longParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_readInfo, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        int n = URFReaderStub.getDefaultImpl().readInfo(longParcel);
                        return n;
                    }
                    parcel2.readException();
                    int n = parcel2.readInt();
                    if (parcel2.readInt() != 0) {
                        longParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Out-parameter protocol with an IntParcel, as in readBlockInfo.
             */
            @Override
            public int readRecord(int n, IntParcel intParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_readRecord, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().readRecord(n, intParcel);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    if (parcel2.readInt() != 0) {
                        intParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Out-parameter protocol with an IntParcel, as in readRecord.
             */
            @Override
            public int readTag(int n, IntParcel intParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_readTag, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().readTag(n, intParcel);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    if (parcel2.readInt() != 0) {
                        intParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * The listener crosses as a strong binder, which lets the remote call back into this
             * process; a null listener is sent as a null binder rather than failing here.
             */
            @Override
            public void registerCallback(OnPassAndActiveListener onPassAndActiveListener) throws RemoteException {
                IBinder iBinder = null;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // asBinder is called only for a non-null listener, so a null argument never
                    // dereferences it.
                    if (onPassAndActiveListener != null) {
                        iBinder = onPassAndActiveListener.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_registerCallback, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        URFReaderStub.getDefaultImpl().registerCallback(onPassAndActiveListener);
                        return;
                    }
                    parcel2.readException();
                    return;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Same binder-passing pattern as registerCallback, with an OnPassListener.
             */
            @Override
            public void registerListener(OnPassListener onPassListener) throws RemoteException {
                IBinder iBinder = null;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (onPassListener != null) {
                        iBinder = onPassListener.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_registerListener, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        URFReaderStub.getDefaultImpl().registerListener(onPassListener);
                        return;
                    }
                    parcel2.readException();
                    return;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * The int goes before the binder, matching the stub, which reads the int first and
             * then calls readStrongBinder.
             */
            @Override
            public void registerListenerForSlot(int n, OnPassListener onPassListener) throws RemoteException {
                IBinder iBinder = null;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    if (onPassListener != null) {
                        iBinder = onPassListener.asBinder();
                    }
                    parcel.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_registerListenerForSlot, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        URFReaderStub.getDefaultImpl().registerListenerForSlot(n, onPassListener);
                        return;
                    }
                    parcel2.readException();
                    return;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Sends one int and returns the status int.
             */
            @Override
            public int selectSlot(int n) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_selectSlot, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().selectSlot(n);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Returns null when the reply's marker is 0. Otherwise a new ByteRecord is built from
             * the reply through its CREATOR, so the result is a fresh object rather than one the
             * caller supplied.
             */
            @Override
            public ByteRecord sendCommand(byte[] data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeByteArray(data);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_sendCommand, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        return URFReaderStub.getDefaultImpl().sendCommand(data);
                    }
                    parcel2.readException();
                    // The marker read here is the 1 or 0 the stub writes according to whether
                    // sendCommand returned null.
                    if (parcel2.readInt() != 0) {
                        return ByteRecord.CREATOR.createFromParcel(parcel2);
                    }
                    return null;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Two ints in and one status int out; the argument order n, n2 must match the stub's
             * read order.
             */
            @Override
            public int setMode(int n, int n2) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    parcel.writeInt(n2);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_setMode, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().setMode(n, n2);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Same two-int shape as setMode, under its own transaction code.
             */
            @Override
            public int setParameter(int n, int n2) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    parcel.writeInt(n2);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_setParameter, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().setParameter(n, n2);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Same two-int shape as setMode and setParameter.
             */
            @Override
            public int setTimeout(int n, int n2) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    parcel.writeInt(n2);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_setTimeout, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().setTimeout(n, n2);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * No arguments and no result; readException still runs so a failure recorded by the
             * remote reaches the caller.
             */
            @Override
            public void start() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_start, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        URFReaderStub.getDefaultImpl().start();
                        return;
                    }
                    parcel2.readException();
                    return;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Same shape as start, under its own transaction code.
             */
            @Override
            public void stop() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_stop, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        URFReaderStub.getDefaultImpl().stop();
                        return;
                    }
                    parcel2.readException();
                    return;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Sends the array and returns the array read from the reply. The parameter data is
             * reused for the result, so the caller's own array is not modified.
             */
            @Override
            public byte[] transceive(byte[] data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeByteArray(data);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_transceive, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        data = URFReaderStub.getDefaultImpl().transceive(data);
                        return data;
                    }
                    parcel2.readException();
                    // createByteArray allocates a new array sized from the reply, or returns null
                    // if the remote wrote a null array.
                    data = parcel2.createByteArray();
                    return data;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Writes the int and then the array, and reads the status followed by the
             * presence-flagged ByteArrayParcel, as readBlock does.
             */
            @Override
            public int writeBlock(int n, byte[] data, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    parcel.writeByteArray(data);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_writeBlock, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().writeBlock(n, data, byteArrayParcel);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    if (parcel2.readInt() != 0) {
                        byteArrayParcel.readFromParcel(parcel2);
                    }
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Request layout is int, int, then array, mirroring readBytes; only the status comes
             * back.
             */
            @Override
            public int writeBytes(int n, int n2, byte[] data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    parcel.writeInt(n2);
                    parcel.writeByteArray(data);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_writeBytes, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().writeBytes(n, n2, data);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Writes the int and then the array, and returns only the status.
             */
            @Override
            public int writeData(int n, byte[] data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(n);
                    parcel.writeByteArray(data);
                    boolean handled = this.mRemote.transact(URFReaderStub.TRANSACTION_writeData, parcel, parcel2, 0);
                    if (!handled && URFReaderStub.getDefaultImpl() != null) {
                        n = URFReaderStub.getDefaultImpl().writeData(n, data);
                        return n;
                    }
                    parcel2.readException();
                    n = parcel2.readInt();
                    return n;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }

    }

    /**
     * Inert implementation: the int methods return 0, the boolean methods return false,
     * sendCommand, transceive and asBinder return null, and the void methods do nothing. It is
     * suited to setDefaultImpl, so that unhandled transactions return these fixed values instead
     * of reading an empty reply.
     */
    class URFReaderDefault implements URFReader {
        /**
         * false matches the value a proxy would give for a reply int of 0.
         */
        @Override
        public boolean checkFlag(int n, int n2) throws RemoteException {
            return false;
        }

        @Override
        public int closeSlot(int n) throws RemoteException {
            return 0;
        }

        @Override
        public int decodeResult(byte[] data, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        /**
         * Returns null because this object is never attached to a binder, so it cannot be passed
         * across processes.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int getState() throws RemoteException {
            return 0;
        }

        @Override
        public int getVersion() throws RemoteException {
            return 0;
        }

        @Override
        public boolean isReady() throws RemoteException {
            return false;
        }

        /**
         * Returns 0 and leaves intParcel as the caller passed it, since the fallback path hands
         * the caller's object straight to this method.
         */
        @Override
        public int pollCardWithTimeout(long timeout, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int queryStatus(int n) throws RemoteException {
            return 0;
        }

        @Override
        public int readBlock(int n, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readBlockInfo(int n, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readBytes(int n, int n2, byte[] data) throws RemoteException {
            return 0;
        }

        @Override
        public int readCard(int n, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readInfo(LongParcel longParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readRecord(int n, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int readTag(int n, IntParcel intParcel) throws RemoteException {
            return 0;
        }

        /**
         * The listener is dropped, so nothing will ever call it back.
         */
        @Override
        public void registerCallback(OnPassAndActiveListener onPassAndActiveListener) throws RemoteException {
        }

        @Override
        public void registerListener(OnPassListener onPassListener) throws RemoteException {
        }

        @Override
        public void registerListenerForSlot(int n, OnPassListener onPassListener) throws RemoteException {
        }

        @Override
        public int selectSlot(int n) throws RemoteException {
            return 0;
        }

        /**
         * Null is also the value a proxy returns when the reply marker is 0.
         */
        @Override
        public ByteRecord sendCommand(byte[] data) throws RemoteException {
            return null;
        }

        @Override
        public int setMode(int n, int n2) throws RemoteException {
            return 0;
        }

        @Override
        public int setParameter(int n, int n2) throws RemoteException {
            return 0;
        }

        @Override
        public int setTimeout(int n, int n2) throws RemoteException {
            return 0;
        }

        @Override
        public void start() throws RemoteException {
        }

        @Override
        public void stop() throws RemoteException {
        }

        /**
         * Callers of transceive must handle null, because this fallback returns it.
         */
        @Override
        public byte[] transceive(byte[] data) throws RemoteException {
            return null;
        }

        @Override
        public int writeBlock(int n, byte[] data, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int writeBytes(int n, int n2, byte[] data) throws RemoteException {
            return 0;
        }

        /**
         * Ignores both arguments and returns 0 without writing anything.
         */
        @Override
        public int writeData(int n, byte[] data) throws RemoteException {
            return 0;
        }
    }

}

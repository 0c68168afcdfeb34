/*
 * Defines a Binder IPC contract of nine numbered calls and the marshalling for both ends. A client
 * turns an IBinder into a MagReader with asInterface and gets either the in-process stub object
 * itself or a proxy. Each proxy method writes the interface token and its arguments into a Parcel,
 * sends them with a blocking transact, and reads the reply. On the service side, onTransact checks
 * the token, decodes the arguments in the same order, calls the subclass's method and writes the
 * result back. A single process-wide default implementation, set at most once, serves proxy calls
 * whose transaction the remote binder does not handle.
 */
package SelvoFen.magreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import SelvoFen.parcel.ByteArrayParcel;

public interface MagReader extends IInterface {
    void cancel() throws RemoteException;

    void registerListener(int i, SwipeListener swipeListener) throws RemoteException;

    /**
     * The third argument is an output holder. The proxy never sends its contents; it fills the
     * holder from the reply, and the int result is passed back unchanged.
     */
    int readTracks(int i, byte[] bArr, ByteArrayParcel byteArrayParcel) throws RemoteException;

    void setBeep(boolean z) throws RemoteException;

    void setEnabled(boolean z) throws RemoteException;

    void setLedColor(int i) throws RemoteException;

    void setMode(int i) throws RemoteException;

    void setSound(boolean z) throws RemoteException;

    void setTimeout(int i) throws RemoteException;

    /**
     * Base class for a service-side implementation: subclasses supply the nine methods, and Binder
     * delivers incoming calls to onTransact, which dispatches to them.
     */
    public static abstract class MagReaderStub extends Binder implements MagReader {
        /**
         * Every proxy call writes this string as its token, and enforceInterface checks it in
         * onTransact, so both ends must use exactly the same text. It is also the key under which
         * attachInterface registers the local object.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.magreader.UMagReader";
        /**
         * These values must match the literals each proxy method passes to transact and the case
         * labels in onTransact. They start at 1, which is Binder's FIRST_CALL_TRANSACTION.
         */
        public static final int TRANSACTION_cancel = 6;
        public static final int TRANSACTION_readTracks = 9;
        public static final int TRANSACTION_registerListener = 5;
        public static final int TRANSACTION_setBeep = 4;
        public static final int TRANSACTION_setEnabled = 7;
        public static final int TRANSACTION_setLedColor = 3;
        public static final int TRANSACTION_setMode = 1;
        public static final int TRANSACTION_setSound = 8;
        public static final int TRANSACTION_setTimeout = 2;

        public static class MagReaderProxy implements MagReader {
            /**
             * Static, so one default serves every proxy of this interface in the process; it is
             * written only through MagReaderStub.setDefaultImpl.
             */
            public static MagReader sDefaultImpl;
            public IBinder mRemote;

            public MagReaderProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return MagReaderStub.DESCRIPTOR;
            }

            @Override
            public void cancel() throws RemoteException {
                // Each call takes two pooled parcels, a request and a reply, and the finally block
                // returns both to the pool on every path, including thrown exceptions.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must be written first, because enforceInterface on the receiving
                    // side reads it before any argument.
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    // Falls back to the default implementation when the remote call is not handled
                    if (this.mRemote.transact(6, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        // Rethrows any exception the remote side reported in the reply header.
                        // With flags 0 the transact call has already blocked until that reply was
                        // filled.
                        obtain2.readException();
                        return;
                    }
                    // Reached only when transact returned false and a default implementation has
                    // been set.
                    MagReaderStub.getDefaultImpl().cancel();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void registerListener(int i, SwipeListener swipeListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // A null listener is sent as a null binder, and the stub's
                    // SwipeListenerStub.asInterface turns it back into null.
                    obtain.writeStrongBinder(swipeListener != null ? swipeListener.asBinder() : null);
                    if (this.mRemote.transact(5, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    // The fallback receives the original listener object, with no marshalling.
                    MagReaderStub.getDefaultImpl().registerListener(i, swipeListener);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int readTracks(int i, byte[] bArr, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // The argument order, an int and then a byte array, mirrors the reads in the
                    // stub's case 9. A null array is encoded by writeByteArray and comes back as
                    // null from createByteArray.
                    obtain.writeByteArray(bArr);
                    if (this.mRemote.transact(9, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        // The reply layout after the exception header is the int result, a
                        // presence flag, then the holder's fields. For example, reply ints 5 and 1
                        // make the method return 5 after filling the holder, while a flag of 0
                        // leaves the caller's holder unchanged.
                        int readInt = obtain2.readInt();
                        if (obtain2.readInt() != 0) {
                            // The stub always writes flag 1, so callers must pass a non-null
                            // holder or this line throws NullPointerException.
                            byteArrayParcel.readFromParcel(obtain2);
                        }
                        return readInt;
                    }
                    // The default fills the caller's holder directly, since no parcel is involved.
                    int readTracks = MagReaderStub.getDefaultImpl().readTracks(i, bArr, byteArrayParcel);
                    return readTracks;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setBeep(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    // Booleans travel as the ints 1 or 0, and onTransact treats any nonzero value
                    // as true.
                    obtain.writeInt(z ? 1 : 0);
                    if (this.mRemote.transact(4, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    MagReaderStub.getDefaultImpl().setBeep(z);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setEnabled(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    obtain.writeInt(z ? 1 : 0);
                    if (this.mRemote.transact(7, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    MagReaderStub.getDefaultImpl().setEnabled(z);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setLedColor(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    MagReaderStub.getDefaultImpl().setLedColor(i);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setMode(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    MagReaderStub.getDefaultImpl().setMode(i);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setSound(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    obtain.writeInt(z ? 1 : 0);
                    if (this.mRemote.transact(8, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    MagReaderStub.getDefaultImpl().setSound(z);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setTimeout(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(MagReaderStub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (this.mRemote.transact(2, obtain, obtain2, 0) || MagReaderStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    MagReaderStub.getDefaultImpl().setTimeout(i);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface return it, so
         * asInterface skips marshalling for callers in the same process.
         */
        public MagReaderStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only the first non-null implementation is stored. Later calls, and null arguments,
         * return false and leave the stored default unchanged.
         */
        public static boolean setDefaultImpl(MagReader magReader) {
            if (MagReaderProxy.sDefaultImpl != null || magReader == null) {
                return false;
            }
            MagReaderProxy.sDefaultImpl = magReader;
            return true;
        }

        public static MagReader asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object implementing MagReader is returned as is. Any other binder gets a new
            // proxy on every call.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof MagReader)) ? new MagReaderProxy(iBinder) : (MagReader) queryLocalInterface;
        }

        public static MagReader getDefaultImpl() {
            return MagReaderProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // INTERFACE_TRANSACTION lets a caller ask which interface this binder serves. The
            // reply is only the descriptor, and no token check is made.
            if (i == INTERFACE_TRANSACTION) {
                parcel2.writeString(str);
                return true;
            }
            switch (i) {
                case 1:
                    // Throws SecurityException before any argument is read if the request's token
                    // differs from DESCRIPTOR.
                    parcel.enforceInterface(str);
                    setMode(parcel.readInt());
                    // Writes the header that the proxy's readException consumes before it reads
                    // any result.
                    parcel2.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface(str);
                    setTimeout(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 3:
                    parcel.enforceInterface(str);
                    setLedColor(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 4:
                    parcel.enforceInterface(str);
                    // Any nonzero int becomes true, matching the 1 or 0 the proxy writes.
                    setBeep(parcel.readInt() != 0);
                    parcel2.writeNoException();
                    return true;
                case 5:
                    parcel.enforceInterface(str);
                    // The received binder is converted with SwipeListenerStub.asInterface, so a
                    // listener in this process arrives as the original object and a remote one
                    // arrives as a proxy.
                    registerListener(parcel.readInt(), SwipeListener.SwipeListenerStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 6:
                    parcel.enforceInterface(str);
                    cancel();
                    parcel2.writeNoException();
                    return true;
                case 7:
                    parcel.enforceInterface(str);
                    setEnabled(parcel.readInt() != 0);
                    parcel2.writeNoException();
                    return true;
                case 8:
                    parcel.enforceInterface(str);
                    setSound(parcel.readInt() != 0);
                    parcel2.writeNoException();
                    return true;
                case 9:
                    parcel.enforceInterface(str);
                    int readInt = parcel.readInt();
                    byte[] createByteArray = parcel.createByteArray();
                    // A fresh holder is created for the implementation to fill, because the
                    // client's holder is never sent.
                    ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                    int readTracks = readTracks(readInt, createByteArray, byteArrayParcel);
                    parcel2.writeNoException();
                    parcel2.writeInt(readTracks);
                    // The presence flag is always 1 and is followed by the holder's fields, which
                    // is the path the proxy takes into readFromParcel. Passing 1 to writeToParcel
                    // is PARCELABLE_WRITE_RETURN_VALUE.
                    parcel2.writeInt(1);
                    byteArrayParcel.writeToParcel(parcel2, 1);
                    return true;
                default:
                    // Codes other than 1 to 9 go to Binder's own handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

    // No-op implementation
    class Default implements MagReader {
        @Override
        public void setMode(int i) throws RemoteException {}

        @Override
        public void setTimeout(int i) throws RemoteException {}

        @Override
        public void registerListener(int i, SwipeListener swipeListener) throws RemoteException {}

        @Override
        public void setBeep(boolean z) throws RemoteException {}

        @Override
        public void setSound(boolean z) throws RemoteException {}

        @Override
        public int readTracks(int i, byte[] bArr, ByteArrayParcel byteArrayParcel) throws RemoteException {
            // Returns 0 and leaves the holder untouched.
            return 0;
        }

        @Override
        public void setEnabled(boolean z) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // No binder backs this object, so it has nothing to hand across processes.
            return null;
        }

        @Override
        public void cancel() throws RemoteException {}

        @Override
        public void setLedColor(int i) throws RemoteException {}
    }
}

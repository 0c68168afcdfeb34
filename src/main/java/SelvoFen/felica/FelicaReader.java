/*
 * Defines the Binder interface of a card reader service: three int queries, a transceive call that
 * sends bytes and returns both an int and an output byte buffer, and a subscribe call that
 * registers a CommandListener. A client wraps the service binder with Stub.asInterface and calls
 * through Proxy2, which blocks on every transaction and reads its reply. The service subclasses
 * Stub, whose onTransact decodes each request and writes the reply in the matching order. The
 * listener given to subscribe travels as a binder and is rebuilt on the service side with
 * CommandListener.Stub.asInterface, so later callbacks reach the client through that interface's
 * proxy.
 */
package SelvoFen.felica;

import SelvoFen.parcel.ByteArrayParcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FelicaReader extends IInterface {
    int getBatteryLevel() throws RemoteException;

    int getPollingStatus() throws RemoteException;

    int getState() throws RemoteException;

    void subscribe(int i, byte[] bArr, CommandListener commandListener) throws RemoteException;

    int transceive(int i, byte[] bArr, ByteArrayParcel byteArrayParcel) throws RemoteException;

    abstract class Stub extends Binder implements FelicaReader {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.felicareader.UFelicaReader";
        public static final int TRANSACTION_getBatteryLevel = 2;
        public static final int TRANSACTION_getPollingStatus = 1;
        public static final int TRANSACTION_getState = 5;
        public static final int TRANSACTION_subscribe = 4;
        public static final int TRANSACTION_transceive = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local FelicaReader is returned directly, and anything else
         * is wrapped in a Proxy2.
         */
        public static FelicaReader asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof FelicaReader)) ? new Proxy2(iBinder) : (FelicaReader) queryLocalInterface;
        }

        public static FelicaReader getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Installs the shared fallback once. Later calls, or calls with null, return false and
         * leave it unchanged.
         */
        public static boolean setDefaultImpl(FelicaReader felicaReader) {
            if (Proxy2.sDefaultImpl != null || felicaReader == null) {
                return false;
            }
            Proxy2.sDefaultImpl = felicaReader;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes 1, 2 and 5 each reply with the no-exception marker followed by the single int
            // from the matching getter.
            if (i != 1598968902) {
                if (i == 1) {
                    parcel.enforceInterface(DESCRIPTOR);
                    int pollingStatus = getPollingStatus();
                    parcel2.writeNoException();
                    parcel2.writeInt(pollingStatus);
                    return true;
                } else if (i == 2) {
                    parcel.enforceInterface(DESCRIPTOR);
                    int batteryLevel = getBatteryLevel();
                    parcel2.writeNoException();
                    parcel2.writeInt(batteryLevel);
                    return true;
                } else if (i == 3) {
                    parcel.enforceInterface(DESCRIPTOR);
                    // Reads the int and then the byte array, in the order Proxy2.transceive writes
                    // them. A fresh ByteArrayParcel is passed as the holder the implementation
                    // fills.
                    int readInt = parcel.readInt();
                    byte[] createByteArray = parcel.createByteArray();
                    ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                    int transceive = transceive(readInt, createByteArray, byteArrayParcel);
                    parcel2.writeNoException();
                    // Reply layout: exception marker, the int result, then 1 as a presence marker
                    // before the buffer. Proxy2 reads the buffer only when that marker is
                    // non-zero, so the marker must come before writeToParcel.
                    parcel2.writeInt(transceive);
                    parcel2.writeInt(1);
                    byteArrayParcel.writeToParcel(parcel2, 1);
                    return true;
                } else if (i == 4) {
                    parcel.enforceInterface(DESCRIPTOR);
                    // A client that passed no listener sends a null binder. asInterface turns that
                    // into a null listener, so the implementation has to cope with null here.
                    subscribe(parcel.readInt(), parcel.createByteArray(), CommandListener.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                } else if (i != 5) {
                    // Codes other than 1 through 5 and the interface query are left to Binder's
                    // default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    parcel.enforceInterface(DESCRIPTOR);
                    int state = getState();
                    parcel2.writeNoException();
                    parcel2.writeInt(state);
                    return true;
                }
            } else {
                // Interface transaction: answer with the descriptor
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy2 implements FelicaReader {
            public static FelicaReader sDefaultImpl;
            public IBinder mRemote;

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public int getPollingStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    int i;
                    // Flag 0 waits for the reply. The exception marker is read before the int, and
                    // the fallback is used only when transact returns false and a fallback is
                    // installed.
                    if (mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        i = obtain2.readInt();
                    } else {
                        i = Stub.getDefaultImpl().getPollingStatus();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getBatteryLevel() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    int i;
                    if (mRemote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        i = obtain2.readInt();
                    } else {
                        i = Stub.getDefaultImpl().getBatteryLevel();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int transceive(int i, byte[] bArr, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeByteArray(bArr);
                    int i2;
                    if (mRemote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        i2 = obtain2.readInt();
                        // The caller's holder is filled in place from the reply, while the method
                        // returns the int read just before it. The Stub shown here always writes a
                        // marker of 1, so the holder passed in must not be null.
                        if (obtain2.readInt() != 0) {
                            byteArrayParcel.readFromParcel(obtain2);
                        }
                    } else {
                        // The fallback receives the same holder, so it must fill the buffer
                        // itself.
                        i2 = Stub.getDefaultImpl().transceive(i, bArr, byteArrayParcel);
                    }
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void subscribe(int i, byte[] bArr, CommandListener commandListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                IBinder iBinder = null;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeByteArray(bArr);
                    // A null listener is sent as a null binder. Otherwise its asBinder result is
                    // sent, which for a CommandListener.Stub is the stub object itself.
                    if (commandListener != null) {
                        iBinder = commandListener.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    // Blocks until the service's onTransact has registered the listener and
                    // written its reply, then rethrows any exception recorded there.
                    if (mRemote.transact(4, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().subscribe(i, bArr, commandListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    int i;
                    // Same request-and-reply pattern as the other getters, sent under code 5.
                    if (mRemote.transact(5, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        i = obtain2.readInt();
                    } else {
                        i = Stub.getDefaultImpl().getState();
                    }
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    // No-op implementation returning zero for every query
    class Default implements FelicaReader {
        /**
         * Every query and transceive return 0, transceive leaves the output holder untouched, and
         * subscribe ignores its arguments.
         */
        @Override
        public int transceive(int i, byte[] bArr, ByteArrayParcel byteArrayParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int getState() throws RemoteException {
            return 0;
        }

        @Override
        public void subscribe(int i, byte[] bArr, CommandListener commandListener) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // Null because this implementation has no binder; it can serve only in-process, for
            // example as the fallback given to setDefaultImpl.
            return null;
        }

        @Override
        public int getBatteryLevel() throws RemoteException {
            return 0;
        }

        @Override
        public int getPollingStatus() throws RemoteException {
            return 0;
        }
    }
}

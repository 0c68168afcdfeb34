/*
 * Defines a callback that a reader service uses to deliver either a byte array or an int code,
 * together with the Binder Stub and Proxy2 that carry it between processes. Each Proxy2 call
 * blocks until a reply comes back. The Stub runs the callback and then writes a no-exception
 * marker, and the proxy reads that marker back, so a failure recorded on the receiving side
 * reaches the sender as an exception. Calls that the binder reports as not handled go to a static
 * fallback that can be set only once.
 */
package SelvoFen.felica;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CommandListener extends IInterface {
    void onCode(int i) throws RemoteException;

    void onData(byte[] bArr) throws RemoteException;

    abstract class Stub extends Binder implements CommandListener {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.felicareader.CommandListener";
        public static final int TRANSACTION_onCode = 2;
        public static final int TRANSACTION_onData = 1;

        /**
         * Registering under DESCRIPTOR lets asInterface return this object directly to callers in
         * the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local CommandListener is returned as is, and any other
         * binder is wrapped in a Proxy2.
         */
        public static CommandListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof CommandListener)) ? new Proxy2(iBinder) : (CommandListener) queryLocalInterface;
        }

        public static CommandListener getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Succeeds only for the first non-null argument. It returns false when a fallback already
         * exists.
         */
        public static boolean setDefaultImpl(CommandListener commandListener) {
            if (Proxy2.sDefaultImpl != null || commandListener == null) {
                return false;
            }
            Proxy2.sDefaultImpl = commandListener;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 carries onData and code 2 carries onCode. writeNoException runs only after
            // the callback returns, so the reply records success only when the callback completed.
            if (i == 1) {
                parcel.enforceInterface(DESCRIPTOR);
                // If Proxy2 sent a null array, createByteArray gives back null, so onData can
                // receive null.
                onData(parcel.createByteArray());
                parcel2.writeNoException();
                return true;
            } else if (i == 2) {
                parcel.enforceInterface(DESCRIPTOR);
                onCode(parcel.readInt());
                parcel2.writeNoException();
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Interface transaction: answer with the descriptor
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy2 implements CommandListener {
            public static CommandListener sDefaultImpl;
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
            public void onData(byte[] bArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeByteArray(bArr);
                    // Flag 0 makes this a blocking call with a reply. readException rethrows any
                    // exception the receiver recorded, and it is skipped only when the fallback
                    // handles the call instead.
                    if (mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().onData(bArr);
                    }
                } finally {
                    // Both parcels are recycled, the reply first, whether or not the call threw.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onCode(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // Same round trip as onData, but with a single int sent under code 2.
                    if (mRemote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().onCode(i);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    // No-op implementation
    class Default implements CommandListener {
        @Override
        public void onCode(int i) throws RemoteException {}

        @Override
        public void onData(byte[] bArr) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // Null because there is no binder behind this object; it can only serve as an
            // in-process listener or fallback.
            return null;
        }
    }
}

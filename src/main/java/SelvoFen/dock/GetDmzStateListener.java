/*
 * Carries two int callbacks, a state code and an error code, across Android binder IPC. A sender
 * gets a listener from Stub.asInterface: either the local object or a Proxy2 that writes
 * DESCRIPTOR and the int into a parcel and calls transact. On the receiving side, Stub.onTransact
 * checks the token, reads the int and calls the subclass method. Both sides must agree on
 * DESCRIPTOR and the two transaction codes.
 */
package SelvoFen.dock;

public interface GetDmzStateListener extends android.os.IInterface {
    public void onDmzStateChanged(int code)
            throws android.os.RemoteException;
    public void onDmzStateError(int error)
            throws android.os.RemoteException;

    /**
     * Receiving side: a subclass supplies the two callbacks, and incoming binder calls reach them
     * only through onTransact.
     */
    abstract public static class Stub extends android.os.Binder
            implements SelvoFen.dock.GetDmzStateListener {
        public static final String DESCRIPTOR =
                "com.usdk.apiservice.aidl.dock.GetDmzStateListener";

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so
            // asInterface in the same process skips the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onDmzStateChanged: {
                    // Throws unless the parcel starts with the token the proxy wrote, so an int
                    // meant for another interface is never read.
                    data.enforceInterface(DESCRIPTOR);
                    this.onDmzStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDmzStateError: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDmzStateError(data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code not handled above goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements SelvoFen.dock.GetDmzStateListener {
            public android.os.IBinder mRemote;

            public Proxy2(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onDmzStateChanged(int code)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    // Flags 0 make this a blocking two-way call; the code must match the
                    // receiver's TRANSACTION_onDmzStateChanged.
                    boolean status = mRemote.transact(Stub.TRANSACTION_onDmzStateChanged, data, reply, 0);
                    // A false status means the remote side did not handle the code; then the
                    // registered fallback takes the same call and the reply is left unread.
                    if (!status && getDefaultImpl() != null) {
                        getDefaultImpl().onDmzStateChanged(code);
                        return;
                    }
                    // Rethrows an exception recorded by the receiver; after writeNoException it
                    // just returns.
                    reply.readException();
                } finally {
                    // The finally block returns both parcels to the pool on every path, including
                    // the fallback return and a throw.
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void onDmzStateError(int error)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(error);
                    boolean status = mRemote.transact(Stub.TRANSACTION_onDmzStateError, data, reply, 0);
                    if (!status && getDefaultImpl() != null) {
                        getDefaultImpl().onDmzStateError(error);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            public static SelvoFen.dock.GetDmzStateListener sDefaultImpl;
        }

        /**
         * With FIRST_CALL_TRANSACTION equal to 1, onDmzStateChanged is code 1 and onDmzStateError
         * is code 2.
         */
        public static final int TRANSACTION_onDmzStateChanged = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_onDmzStateError = (FIRST_CALL_TRANSACTION + 1);

        /**
         * Set-once: only the first non-null impl is stored and returns true; null, or any later
         * call, returns false and leaves the stored object unchanged.
         */
        public static boolean setDefaultImpl(SelvoFen.dock.GetDmzStateListener impl) {
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static SelvoFen.dock.GetDmzStateListener getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static SelvoFen.dock.GetDmzStateListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A null binder yields null. A local object registered under DESCRIPTOR is returned as
            // is. Any other binder is wrapped in a new Proxy2.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof SelvoFen.dock.GetDmzStateListener))) {
                return ((SelvoFen.dock.GetDmzStateListener)iin);
            }
            return new Proxy2(obj);
        }
    }
    /**
     * No-op listener with a null binder, usable as the setDefaultImpl fallback.
     */
    public class Default implements SelvoFen.dock.GetDmzStateListener {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onDmzStateChanged(int code) throws android.os.RemoteException {
        }

        @Override
        public void onDmzStateError(int error) throws android.os.RemoteException {
        }
    }
}

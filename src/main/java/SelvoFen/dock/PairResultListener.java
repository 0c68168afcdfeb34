/*
 * Carries a pairing outcome across binder IPC: onPairSucceeded takes no argument and onPairFailed
 * takes an int error. Proxy2 packs DESCRIPTOR plus any argument into a parcel and sends it
 * synchronously. Stub.onTransact verifies the token and dispatches by transaction code to the
 * subclass. When transact reports the code as unhandled, a static fallback registered through
 * setDefaultImpl receives the call instead.
 */
package SelvoFen.dock;

public interface PairResultListener extends android.os.IInterface {
    public void onPairSucceeded()
            throws android.os.RemoteException;
    public void onPairFailed(int error)
            throws android.os.RemoteException;

    /**
     * Subclasses implement both outcomes; this class turns incoming transactions into calls on
     * them.
     */
    abstract public static class Stub extends android.os.Binder
            implements SelvoFen.dock.PairResultListener {

        public static final String DESCRIPTOR =
                "com.usdk.apiservice.aidl.dock.PairResultListener";

        public Stub() {
            // Makes this object findable by queryLocalInterface, so same-process callers call it
            // directly.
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
                case TRANSACTION_onPairSucceeded: {
                    // The success call carries only the interface token, so after this check
                    // nothing more is read.
                    data.enforceInterface(DESCRIPTOR);
                    this.onPairSucceeded();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPairFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the single int that the proxy's onPairFailed wrote after the token.
                    this.onPairFailed(data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code not handled above goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements SelvoFen.dock.PairResultListener {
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
            public void onPairSucceeded()
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A success call sends just the token; flags 0 block until the receiver
                    // answers.
                    boolean status = mRemote.transact(Stub.TRANSACTION_onPairSucceeded, data, reply, 0);
                    // If the remote side did not handle the code and a fallback exists, the call
                    // goes to that fallback and the empty reply is skipped.
                    if (!status && getDefaultImpl() != null) {
                        getDefaultImpl().onPairSucceeded();
                        return;
                    }
                    // Throws here if the receiver put an exception in the reply.
                    reply.readException();
                } finally {
                    // Recycles the parcels on every exit path so the pool gets them back.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPairFailed(int error)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(error);
                    boolean status = mRemote.transact(Stub.TRANSACTION_onPairFailed, data, reply, 0);
                    if (!status && getDefaultImpl() != null) {
                        getDefaultImpl().onPairFailed(error);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            /**
             * Static and shared by every proxy of this interface; null until setDefaultImpl stores
             * an object.
             */
            public static SelvoFen.dock.PairResultListener sDefaultImpl;
        }

        /**
         * Success is code FIRST_CALL_TRANSACTION, which is 1, and failure is 2; the sender and
         * receiver must use the same numbers.
         */
        public static final int TRANSACTION_onPairSucceeded = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_onPairFailed = (FIRST_CALL_TRANSACTION + 1);

        /**
         * Accepts only the first non-null impl and returns true once; after that, every call
         * returns false.
         */
        public static boolean setDefaultImpl(SelvoFen.dock.PairResultListener impl) {
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static SelvoFen.dock.PairResultListener getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static SelvoFen.dock.PairResultListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Uses the local object when the binder lives in this process under DESCRIPTOR;
            // otherwise it wraps the binder in a proxy. A null binder gives null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof SelvoFen.dock.PairResultListener))) {
                return ((SelvoFen.dock.PairResultListener)iin);
            }
            return new Proxy2(obj);
        }
    }

    /**
     * Empty implementation: both outcomes are ignored and asBinder returns null.
     */
    public class Default implements SelvoFen.dock.PairResultListener {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onPairSucceeded() throws android.os.RemoteException {
        }

        @Override
        public void onPairFailed(int error)
                throws android.os.RemoteException {
        }
    }
}

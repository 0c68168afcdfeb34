/*
 * Defines a Binder callback interface with two methods, onPass taking a byte array and onActive
 * taking an int. A Proxy on the calling side writes the interface token and the argument into a
 * Parcel and calls transact. Stub.onTransact on the receiving side checks the token, reads the
 * argument and calls the implementation. When transact returns false, the Proxy passes the call to
 * the single static fallback set through Stub.setDefaultImpl, if there is one.
 */
package SelvoFen.rfreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPassAndActiveListener extends IInterface {
    /**
     * Every method does nothing and asBinder returns null, so it fits as the fallback given to
     * Stub.setDefaultImpl.
     */
    public static class DefaultImpl implements OnPassAndActiveListener {
        @Override
        public void onPass(byte[] data) throws RemoteException {

        }

        @Override
        public void onActive(int time) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements OnPassAndActiveListener {
        /**
         * Both sides must use this exact token. Proxy writes it first in every call, and
         * enforceInterface rejects a parcel carrying another.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.rfreader.OnPassAndActiveListener";
        /**
         * onPass uses FIRST_CALL_TRANSACTION and onActive the next code; Proxy and Stub must keep
         * the same numbering.
         */
        public static final int TRANSACTION_onPass = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_onActive = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Attaching under DESCRIPTOR makes asInterface return this object itself, without any
            // Proxy, for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the OnPassAndActiveListener interface.
         * If the interface is not local, creates and returns a proxy wrapping the binder.
         */
        public static OnPassAndActiveListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface oInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (oInterface != null && oInterface instanceof OnPassAndActiveListener) {
                return (OnPassAndActiveListener) oInterface;
            } else {
                return new Proxy(iBinder);
            }
        }

        /**
         * Sets the fallback implementation used when a transaction is not handled remotely.
         * Only the first non-null implementation is kept.
         */
        public static boolean setDefaultImpl(OnPassAndActiveListener aDefaultImpl) {
            // The field lives on Proxy, so the fallback set here is the one every Proxy consults.
            if (Proxy.sDefaultImpl == null && aDefaultImpl != null) {
                Proxy.sDefaultImpl = aDefaultImpl;
                return true;
            }
            return false;
        }

        /**
         * Returns the fallback implementation set by {@link #setDefaultImpl}.
         */
        public static OnPassAndActiveListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int aCode, Parcel aData, Parcel aReply, int aFlags) throws RemoteException {
            switch (aCode) {
                case INTERFACE_TRANSACTION:
                    aReply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onPass: {
                    aData.enforceInterface(DESCRIPTOR);
                    // createByteArray returns the array written by Proxy.onPass, or null when the
                    // Proxy was given null.
                    this.onPass(aData.createByteArray());
                    aReply.writeNoException();
                    return true;
                }
                case TRANSACTION_onActive: {
                    aData.enforceInterface(DESCRIPTOR);
                    int readInt = aData.readInt();
                    this.onActive(readInt);
                    aReply.writeNoException();
                    return true;
                }
                default:
                    // Other codes go to Binder.onTransact, which returns false for codes it does
                    // not know.
                    return super.onTransact(aCode, aData, aReply, aFlags);
            }
        }

        public static class Proxy implements OnPassAndActiveListener {
            public IBinder mRemote;
            /**
             * This field is static and shared by every Proxy of this interface, and it stays null
             * until setDefaultImpl succeeds.
             */
            public static OnPassAndActiveListener sDefaultImpl;

            public Proxy(IBinder aRemote) {
                mRemote = aRemote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            // "onPass(byte[]) = 1" AND "onActive(int) = 2"


            @Override
            public void onPass(byte[] data) throws RemoteException {
                // Both parcels are pooled and returned in the finally block on every exit,
                // including the fallback return and a rethrown remote exception.
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onPass, _data, _reply, 0);
                    // A false status skips the reply and hands the same array to the fallback.
                    // With no fallback set, readException runs on the reply as it is.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPass(data);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onActive(int time) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is the only argument and must match the single readInt in the
                    // TRANSACTION_onActive case.
                    _data.writeInt(time);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onActive, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onActive(time);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }

    void onPass(byte[] data) throws RemoteException;

    void onActive(int time) throws RemoteException;
}

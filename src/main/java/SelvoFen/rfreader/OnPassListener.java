/*
 * Defines a Binder callback interface with two methods, onPassEvent and onActiveEvent, each
 * carrying a single int. The calling side wraps the remote binder in a Proxy, which writes the
 * interface token and the int and calls transact. Stub.onTransact on the receiving side checks the
 * token, reads the int and calls the implementation. A false result from transact sends the call
 * to the static fallback shared by all proxies, if Stub.setDefaultImpl has set one.
 */
package SelvoFen.rfreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPassListener extends IInterface {
    /**
     * All three methods are no-ops and asBinder gives null, which suits the fallback role in
     * Stub.setDefaultImpl.
     */
    public static class DefaultImpl implements OnPassListener {
        @Override
        public void onPassEvent(int type) throws RemoteException {
        }

        @Override
        public void onActiveEvent(int count) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    void onPassEvent(int type) throws RemoteException;

    void onActiveEvent(int count) throws RemoteException;

    abstract class Stub extends Binder implements OnPassListener {
        /**
         * Every Proxy call writes this first, and enforceInterface checks it. A different string
         * on either side makes each call fail the check.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.rfreader.OnPassListener";
        /**
         * onPassEvent takes the first call code and onActiveEvent the next; both sides must number
         * them the same way.
         */
        public static final int TRANSACTION_onPassEvent = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_onActiveEvent = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Attaching under DESCRIPTOR lets asInterface hand back this object directly, without
            // a Proxy, when caller and receiver share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the OnPassListener interface.
         * If the interface is not local, creates and returns a proxy wrapping the binder.
         */
        public static OnPassListener asInterface(IBinder iBinder) {
            // A null binder gives null; no Proxy is built around a missing binder.
            if (iBinder == null) {
                return null;
            }

            IInterface oInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (oInterface != null && oInterface instanceof OnPassListener) {
                return (OnPassListener) oInterface;
            } else {
                return new Proxy(iBinder);
            }
        }

        /**
         * Sets the fallback implementation used when a transaction is not handled remotely.
         * Only the first non-null implementation is kept.
         */
        public static boolean setDefaultImpl(OnPassListener aDefaultImpl) {
            // Reads and writes the same static field that each Proxy checks, named here through
            // its full path.
            if (OnPassListener.Stub.Proxy.sDefaultImpl == null && aDefaultImpl != null) {
                OnPassListener.Stub.Proxy.sDefaultImpl = aDefaultImpl;
                return true;
            }
            return false;
        }

        /**
         * Returns the fallback implementation set by {@link #setDefaultImpl}.
         */
        public static OnPassListener getDefaultImpl() {
            return OnPassListener.Stub.Proxy.sDefaultImpl;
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
                case TRANSACTION_onPassEvent: {
                    aData.enforceInterface(DESCRIPTOR);
                    // The single int is read straight into the call; reading anything more would
                    // run past what Proxy.onPassEvent wrote.
                    this.onPassEvent(aData.readInt());
                    aReply.writeNoException();
                    return true;
                }
                case TRANSACTION_onActiveEvent: {
                    aData.enforceInterface(DESCRIPTOR);
                    this.onActiveEvent(aData.readInt());
                    aReply.writeNoException();
                    return true;
                }
                default:
                    // Other codes go to Binder.onTransact, which returns false for codes it does
                    // not know.
                    return super.onTransact(aCode, aData, aReply, aFlags);
            }
        }

        /**
         * Each call becomes one transact with flags 0, so the caller waits for writeNoException or
         * for an exception from the other side.
         */
        public static class Proxy implements OnPassListener {
            public IBinder mRemote;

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

            @Override
            public void onPassEvent(int type) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                // Parcels come from a pool and go back in the finally block on every exit,
                // including the fallback return.
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    boolean _status = mRemote.transact(TRANSACTION_onPassEvent, _data, _reply, 0);
                    // A false status hands the same int to the fallback and skips the reply. With
                    // no fallback set, readException runs on the reply as it is.
                    if (!_status && OnPassListener.Stub.getDefaultImpl() != null) {
                        OnPassListener.Stub.getDefaultImpl().onPassEvent(type);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Declared between the two methods but used by both through Stub.getDefaultImpl; it
             * stays null until a non-null fallback is set.
             */
            public static OnPassListener sDefaultImpl;

            @Override
            public void onActiveEvent(int count) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(count);
                    boolean _status = mRemote.transact(TRANSACTION_onActiveEvent, _data, _reply, 0);
                    if (!_status && OnPassListener.Stub.getDefaultImpl() != null) {
                        OnPassListener.Stub.getDefaultImpl().onActiveEvent(count);
                        return;
                    }

                    // Rethrows any exception the receiving side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

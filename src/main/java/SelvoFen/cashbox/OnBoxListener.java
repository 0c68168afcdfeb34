/*
 * Defines a Binder callback interface with two calls, onBoxReady and onBoxEvent, along with its
 * stub, proxy and a no-op default. A caller turns an IBinder into an OnBoxListener with
 * asInterface. That returns the local object when the binder lives in this process and otherwise
 * wraps the binder in a proxy. The proxy writes the interface token and any argument into a Parcel
 * and sends transaction 1 or 2. On the receiving side, onTransact checks the token, reads the
 * argument in the same order and calls the subclass's implementation. One process-wide default
 * implementation can stand in when the remote side does not handle a transaction.
 */
package SelvoFen.cashbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnBoxListener extends IInterface {
    void onBoxEvent(int status) throws RemoteException;

    void onBoxReady() throws RemoteException;

    abstract class OnBoxListenerStub extends Binder implements OnBoxListener {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.cashbox.OnBoxListener";
        /**
         * The proxy's transact calls and the onTransact switch use the literals 1 and 2 in place
         * of these names, so all three places must agree.
         */
        public static final int TRANSACTION_onBoxEvent = 2;
        public static final int TRANSACTION_onBoxReady = 1;

        public static class OnBoxListenerProxy implements OnBoxListener {
            public IBinder mRemote;
            /**
             * Static, so every proxy of this interface shares one fallback, and setDefaultImpl
             * lets it be set at most once.
             */
            public static OnBoxListener sDefaultImpl;

            public OnBoxListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return OnBoxListenerStub.DESCRIPTOR;
            }

            @Override
            public void onBoxReady() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(OnBoxListenerStub.DESCRIPTOR);
                    // transact returns false when the remote Binder did not handle the code. Only
                    // then, and only if a default is set, the call runs locally and the reply
                    // parcel is not read.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && OnBoxListenerStub.getDefaultImpl() != null) {
                        OnBoxListenerStub.getDefaultImpl().onBoxReady();
                        return;
                    }
                    // Reads the header the stub wrote with writeNoException, and rethrows if the
                    // remote side recorded an exception there instead.
                    obtain2.readException();
                } finally {
                    // Both parcels return to the pool on every path, including the early
                    // default-impl return and a thrown exception.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onBoxEvent(int status) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(OnBoxListenerStub.DESCRIPTOR);
                    // The status int follows the token, which is the order onTransact reads it
                    // back.
                    obtain.writeInt(status);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && OnBoxListenerStub.getDefaultImpl() != null) {
                        OnBoxListenerStub.getDefaultImpl().onBoxEvent(status);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(OnBoxListener onBoxListener) {
            // Rejects a null argument and any second call, so the first non-null implementation
            // stays for the life of the process.
            if (OnBoxListenerProxy.sDefaultImpl != null || onBoxListener == null) {
                return false;
            }
            OnBoxListenerProxy.sDefaultImpl = onBoxListener;
            return true;
        }

        public static OnBoxListener getDefaultImpl() {
            return OnBoxListenerProxy.sDefaultImpl;
        }

        public static OnBoxListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object registered under this descriptor that is not an OnBoxListener gets
            // wrapped in a proxy rather than cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OnBoxListener)) {
                return new OnBoxListenerProxy(iBinder);
            }
            return (OnBoxListener) queryLocalInterface;
        }

        public OnBoxListenerStub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it and
            // asInterface can skip the proxy within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This one code is answered by writing the descriptor string, with no interface token
            // checked. Every other code goes through the switch.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // enforceInterface throws if the caller wrote a different token, so a
                        // mismatched proxy fails before any argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        onBoxReady();
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        onBoxEvent(data.readInt());
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes fall to Binder's own handling, whose boolean result tells
                        // the proxy whether the call was handled.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }

    /**
     * Ignores both callbacks and returns a null binder. It can serve as the fallback passed to
     * setDefaultImpl.
     */
    public static class DefaultOnBoxListener implements OnBoxListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onBoxEvent(int status) throws RemoteException {
        }

        @Override
        public void onBoxReady() throws RemoteException {
        }
    }
}

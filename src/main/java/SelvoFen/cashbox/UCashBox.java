/*
 * Defines a Binder service interface whose only call, registerListener, hands over an
 * OnBoxListener, together with its stub, proxy and a no-op default. The proxy sends the listener's
 * binder as transaction 1. The stub reads that binder, turns it back into an OnBoxListener with
 * OnBoxListenerStub.asInterface and passes it to the subclass. Because the listener crosses as a
 * binder reference, the receiving side can call it back through OnBoxListener's proxy. A static
 * default implementation can take over calls the remote side leaves unhandled.
 */
package SelvoFen.cashbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UCashBox extends IInterface {
    void registerListener(OnBoxListener onBoxListener) throws RemoteException;

    abstract class UCashBoxStub extends Binder implements UCashBox {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.cashbox.UCashBox";
        public static final int TRANSACTION_registerListener = 1;

        public static class UCashBoxProxy implements UCashBox {
            public IBinder mRemote;
            /**
             * One fallback shared by all UCashBoxProxy instances, written only through
             * setDefaultImpl.
             */
            public static UCashBox sDefaultImpl;

            public UCashBoxProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return UCashBoxStub.DESCRIPTOR;
            }

            @Override
            public void registerListener(OnBoxListener onBoxListener) throws RemoteException {
                IBinder iBinder = null;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(UCashBoxStub.DESCRIPTOR);
                    // A null listener is sent as a null binder. On the stub side asInterface then
                    // yields null, so registerListener receives null.
                    if (onBoxListener != null) {
                        iBinder = onBoxListener.asBinder();
                    }
                    // writeStrongBinder passes a live reference, so the remote side can later
                    // invoke the listener through it.
                    obtain.writeStrongBinder(iBinder);
                    // Only when the remote Binder reports the code as unhandled and a default
                    // exists is the call redirected locally, skipping readException.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && UCashBoxStub.getDefaultImpl() != null) {
                        UCashBoxStub.getDefaultImpl().registerListener(onBoxListener);
                        return;
                    }
                    // Rethrows an exception recorded by the remote onTransact; a normal reply
                    // carries none.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(UCashBox uCashBox) {
            // Returns false for null or when a default is already installed, so the first one set
            // is kept.
            if (UCashBoxProxy.sDefaultImpl != null || uCashBox == null) {
                return false;
            }
            UCashBoxProxy.sDefaultImpl = uCashBox;
            return true;
        }

        public static UCashBox getDefaultImpl() {
            return UCashBoxProxy.sDefaultImpl;
        }

        public static UCashBox asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder whose local interface is missing or of another type is wrapped in a proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof UCashBox)) {
                return new UCashBoxProxy(iBinder);
            }
            return (UCashBox) queryLocalInterface;
        }

        public UCashBoxStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the single service call. The other special code returns the descriptor,
            // and anything else goes to Binder's default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // If the listener binder came from this same process, asInterface returns the original
            // object instead of a proxy.
            registerListener(OnBoxListener.OnBoxListenerStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Accepts and ignores any listener, and has no binder.
     */
    public static class DefaultUCashBox implements UCashBox {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void registerListener(OnBoxListener onBoxListener) throws RemoteException {
        }
    }
}

/*
 * Defines a Binder interface that carries one onResult(int) call. BillPayView is the receiving
 * stub: it unpacks transactions and calls onResult. CancelOption is the proxy: it writes the int
 * into a Parcel and sends it over a remote IBinder. DefaultListener ignores calls. Both sides must
 * use the same descriptor and transaction code 1. A fallback, set once, is used when the remote
 * transact returns false.
 */
package SelvoFen.lki;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnLKIResultListener extends IInterface {

    public static abstract class BillPayView extends Binder implements OnLKIResultListener {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.lki.OnLKIResultListener";
        public static final int TRANSACTION_onResult = 1;

        /**
         * Installs the fallback only once. It returns false and changes nothing when a fallback is
         * already set or the argument is null.
         */
        public static boolean setDefaultImpl(OnLKIResultListener oLKIResultListener) {
            if (CancelOption.defaultImpl != null || oLKIResultListener == null) {
                return false;
            }
            CancelOption.defaultImpl = oLKIResultListener;
            return true;
        }

        public static OnLKIResultListener getDefaultImpl() {
            return CancelOption.defaultImpl;
        }

        /**
         * Returns the local object when the binder is in this process and implements the
         * interface, so calls skip marshalling. Any other non-null binder is wrapped in a
         * CancelOption proxy, and a null binder gives null.
         */
        public static OnLKIResultListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OnLKIResultListener)) {
                return new CancelOption(iBinder);
            }
            return (OnLKIResultListener) queryLocalInterface;
        }

        public BillPayView() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 is onResult. The one other handled code only replies with the descriptor, and
            // anything else goes to the Binder superclass.
            if (i != 1) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            // Rejects the call unless the caller first wrote the same interface token, as
            // CancelOption.onResult does.
            parcel.enforceInterface(DESCRIPTOR);
            onResult(parcel.readInt());
            parcel2.writeNoException();
            return true;
        }

        public static class CancelOption implements OnLKIResultListener {
            public static OnLKIResultListener defaultImpl;
            public IBinder mRemote;

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public CancelOption(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onResult(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    // A false result from transact means the remote did not handle the code. Only
                    // then, and only if a fallback is set, is the call rerouted. Otherwise
                    // readException rethrows any exception the stub recorded.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && BillPayView.getDefaultImpl() != null) {
                        BillPayView.getDefaultImpl().onResult(i);
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    class DefaultListener implements OnLKIResultListener {

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // SelvoFen.lki.OnLKIResultListener
        public void onResult(int i) throws RemoteException {
        }
    }

    void onResult(int i) throws RemoteException;
}

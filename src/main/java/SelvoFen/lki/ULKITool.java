/*
 * Defines a Binder interface for registering an OnLKIResultListener and reading an int state.
 * AccountNumbersPresenter is the receiving stub: it dispatches codes 1 and 2 to registerListener
 * and getState. ToolProxy writes the descriptor token and the arguments into a Parcel and calls
 * transact on a remote IBinder. PayFlowPresenter does nothing. A fallback, settable once, takes
 * over a proxy call when transact returns false.
 */
package SelvoFen.lki;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ULKITool extends IInterface {

    public static abstract class AccountNumbersPresenter extends Binder implements ULKITool {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.lki.ULKITool";
        public static final int TRANSACTION_getState = 2;
        public static final int TRANSACTION_registerListener = 1;

        /**
         * Only the first non-null argument is stored. Later calls and a null argument return
         * false.
         */
        public static boolean setDefaultImpl(ULKITool uLKITool) {
            if (ToolProxy.defaultImpl != null || uLKITool == null) {
                return false;
            }
            ToolProxy.defaultImpl = uLKITool;
            return true;
        }

        public static ULKITool getDefaultImpl() {
            return ToolProxy.defaultImpl;
        }

        /**
         * A binder in the same process that implements ULKITool is returned directly. Any other
         * non-null binder gets a ToolProxy, and null gives null.
         */
        public static ULKITool asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ULKITool)) {
                return new ToolProxy(iBinder);
            }
            return (ULKITool) queryLocalInterface;
        }

        public AccountNumbersPresenter() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 registers a listener and code 2 returns the state. The remaining handled code
            // replies with the descriptor string, and all other codes fall through to Binder.
            if (i != 1) {
                if (i != 2) {
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                int state = getState();
                // The no-exception header must be written before the int, because
                // ToolProxy.getState calls readException before readInt.
                parcel2.writeNoException();
                parcel2.writeInt(state);
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            // The incoming binder is turned back into a listener with asInterface. A listener in
            // this process arrives as itself, a remote one as a CancelOption proxy, and a null
            // binder registers null.
            registerListener(OnLKIResultListener.BillPayView.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
            return true;
        }

        public static class ToolProxy implements ULKITool {
            public static ULKITool defaultImpl;
            public IBinder mRemote;

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public ToolProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void registerListener(OnLKIResultListener oLKIResultListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                IBinder iBinder = null;
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder instead of failing here.
                    if (oLKIResultListener != null) {
                        iBinder = oLKIResultListener.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    // The call goes to the fallback only when transact returns false and a
                    // fallback exists. Otherwise readException rethrows any exception the stub
                    // wrote back.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && AccountNumbersPresenter.getDefaultImpl() != null) {
                        AccountNumbersPresenter.getDefaultImpl().registerListener(oLKIResultListener);
                    } else {
                        obtain2.readException();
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
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && AccountNumbersPresenter.getDefaultImpl() != null) {
                        return AccountNumbersPresenter.getDefaultImpl().getState();
                    }
                    // Example: a stub whose getState gives 3 writes the no-exception header and
                    // then 3. readException consumes the header, and readInt returns 3.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    int getState() throws RemoteException;

    void registerListener(OnLKIResultListener oLKIResultListener) throws RemoteException;

    /**
     * No-op implementation. Registration is ignored, getState always returns 0, and asBinder
     * returns null.
     */
    class PayFlowPresenter implements ULKITool {

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // SelvoFen.lki.ULKITool
        public int getState() throws RemoteException {
            return 0;
        }

        @Override // SelvoFen.lki.ULKITool
        public void registerListener(OnLKIResultListener oLKIResultListener) throws RemoteException {
        }
    }
}

/*
 * Defines a Binder callback contract for EMV events (status change, start, result, cancel) and the
 * plumbing that carries it between processes. A caller holding an IBinder passes it to
 * Stub.asInterface, which returns the local object when it lives in the same process or otherwise
 * wraps the binder in Proxy2. Each Proxy2 method writes the descriptor token and any int argument
 * into a Parcel and sends it one-way with its transaction code. On the receiving side,
 * Stub.onTransact checks the token, reads the argument in the same order and dispatches to the
 * callbacks that a subclass implements. A process-wide default implementation, stored once in
 * Proxy2.sDefaultImpl, receives calls for which transact returns false.
 */
package SelvoFen.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EMVListener extends IInterface {
    void onStatusChanged(int i) throws RemoteException;

    void onStart() throws RemoteException;

    void onResult(int i) throws RemoteException;

    void onCancel() throws  RemoteException;

    public abstract static class Stub extends Binder implements EMVListener {
        /**
         * Every proxy call writes this token and enforceInterface checks it; both ends must use
         * the identical string, or the receiving side throws SecurityException.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.emv.EMVListener";
        /**
         * These codes must match the literal case labels in onTransact, since the switch there
         * does not refer to the constants.
         */
        public static final int TRANSACTION_onStart = 2;
        public static final int TRANSACTION_onResult = 3;
        public static final int TRANSACTION_onCancel = 4;
        public static final int TRANSACTION_onStatusChanged = 1;


        public static class Proxy2   implements EMVListener {
            /**
             * Static, so it is shared by every proxy and read through Stub.getDefaultImpl; it
             * stays null until setDefaultImpl succeeds.
             */
            public static  EMVListener sDefaultImpl;
            public IBinder mRemote;

            @Override
            public void onStatusChanged(int value) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(value);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is passed and the call
                    // does not wait; the default implementation runs locally with the same value
                    // only when transact returns false.
                    if (!this.mRemote.transact(1, obtain, null, 1) && getDefaultImpl() != null) {
                        getDefaultImpl().onStatusChanged(value);
                    }
                } finally {
                    // Returns the Parcel to the pool even when transact throws.
                    obtain.recycle();
                }
            }

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onStart() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // Same one-way pattern as onStatusChanged, written inverted: it returns early
                    // when the remote accepted the call or no default exists.
                    if (mRemote.transact(TRANSACTION_onStart,obtain,null,1)||getDefaultImpl()==null){
                        return ;
                    }
                    getDefaultImpl().onStart();
                }finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onResult(int value) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(value);
                    if (mRemote.transact(TRANSACTION_onResult,obtain,null,1)||getDefaultImpl()==null){
                        return;
                    }
                    getDefaultImpl().onResult(value);
                }finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (mRemote.transact(TRANSACTION_onCancel,obtain,null,1)||getDefaultImpl()==null){
                        return;
                    }
                    getDefaultImpl().onCancel();
                }finally {
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object within its own process and skip the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static  EMVListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A missing or non-EMVListener local interface means the binder is remote, so it is
            // wrapped; a Stub subclass in this process is returned as itself and its methods run
            // directly.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof EMVListener)) ? new Proxy2(iBinder) : (EMVListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch (i){
                case 1:
                    // The int is read right after the token check because the proxy wrote it right
                    // after the token.
                    parcel.enforceInterface(DESCRIPTOR);
                    onStatusChanged(parcel.readInt());
                    return true;
                case 2:
                    parcel.enforceInterface(DESCRIPTOR);
                    onStart();
                    return true;
                case 3:
                    parcel.enforceInterface(DESCRIPTOR);
                    onResult(parcel.readInt());
                    return true;
                case 4:
                    parcel.enforceInterface(DESCRIPTOR);
                    onCancel();
                    return true;
                // interface descriptor query
                case 1598968902:
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes fall back to Binder's own handling, which returns false for
                    // codes it does not recognise.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        public static EMVListener getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static boolean setDefaultImpl(EMVListener emvListener) {
            // Only the first non-null listener is kept; later calls and null arguments leave it
            // unchanged and return false.
            if (Proxy2.sDefaultImpl == null && emvListener != null) {
                Proxy2.sDefaultImpl = emvListener;
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores every event and has no Binder identity, so it can serve as a no-op argument to
     * setDefaultImpl.
     */
    public static class DefaultEMVListener implements EMVListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onStart() throws RemoteException {
        }

        @Override
        public void onResult(int resultCode) throws RemoteException {
        }

        @Override
        public void onStatusChanged(int state) throws RemoteException {
        }

        @Override
        public void onCancel() throws RemoteException {

        }
    }
}

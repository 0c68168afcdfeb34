/*
 * Carries progress reports across Binder as one int per call. A holder of an IBinder calls
 * OnProcessListenerStub.asInterface to get either the local object or an OnProcessListenerProxy.
 * The proxy packs the value into a Parcel and transacts code 1, and the receiving stub's
 * onTransact unpacks it and calls its own onProgress. OnProcessListenerDefault ignores every call,
 * and UpdateService.startUpdate sends a listener of this type to the service side.
 */
package SelvoFen.update;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnProcessListener extends IInterface {
    void onProgress(int progress) throws RemoteException;

    /**
     * This is the receiving side: subclasses supply onProgress, and onTransact routes incoming
     * calls to it.
     */
    abstract class OnProcessListenerStub extends Binder implements OnProcessListener {
        public static final int TRANSACTION_onProgress = 1;
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.update.OnProcessListener";

        public OnProcessListenerStub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface return this
            // object directly when caller and receiver share a process, so no parceling takes
            // place.
            this.attachInterface(this, "com.usdk.apiservice.aidl.update.OnProcessListener");
        }

        public static OnProcessListener getDefaultImpl() {
            return OnProcessListenerStub.OnProcessListenerProxy.sDefaultImpl;
        }

        /**
         * Returns null for a null binder and the local object when one with this descriptor lives
         * in this process. Any other binder is wrapped in a new proxy.
         */
        public static OnProcessListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.update.OnProcessListener");
            if (iInterface != null && iInterface instanceof OnProcessListener) {
                return (OnProcessListener)iInterface;
            }
            return new OnProcessListenerStub.OnProcessListenerProxy(iBinder);
        }

        /**
         * Only the first non-null listener is stored. Later calls, and any call with null, leave
         * it unchanged and return false.
         */
        public static boolean setDefaultImpl(OnProcessListener onProcessListener) {
            if (OnProcessListenerStub.OnProcessListenerProxy.sDefaultImpl == null && onProcessListener != null) {
                OnProcessListenerStub.OnProcessListenerProxy.sDefaultImpl = onProcessListener;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            if (n != 1) {
                if (n != 1598968902) {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                parcel2.writeString("com.usdk.apiservice.aidl.update.OnProcessListener");
                return true;
            }
            // A parcel whose token was written for a different interface is rejected before its
            // int is read.
            parcel.enforceInterface("com.usdk.apiservice.aidl.update.OnProcessListener");
            this.onProgress(parcel.readInt());
            parcel2.writeNoException();
            return true;
        }

        public static class OnProcessListenerProxy implements OnProcessListener {
            public static OnProcessListener sDefaultImpl;
            public IBinder mRemote;

            public OnProcessListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.usdk.apiservice.aidl.update.OnProcessListener";
            }

            @Override
            public void onProgress(int n) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.update.OnProcessListener");
                    obtain.writeInt(n);
                    // If the transact returns false and a fallback was set through setDefaultImpl,
                    // the value goes to that fallback instead. Otherwise readException rethrows
                    // any exception the receiver reported.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && OnProcessListenerStub.getDefaultImpl() != null) {
                        OnProcessListenerStub.getDefaultImpl().onProgress(n);
                        return;
                    }
                    obtain2.readException();
                    return;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

    }

    /**
     * This implementation has no binder and drops every progress value, so it can be used where a
     * listener is required but progress is not wanted.
     */
    class OnProcessListenerDefault implements OnProcessListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onProgress(int n) throws RemoteException {
        }
    }

}

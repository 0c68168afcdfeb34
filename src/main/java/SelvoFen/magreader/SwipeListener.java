/*
 * Defines a callback contract of three calls, onSwiped with a Bundle, onError with an int and
 * onCancel, using the same proxy and stub marshalling as MagReader. A client subclasses
 * SwipeListenerStub and passes it to MagReader.registerListener, whose stub side turns the binder
 * back into a SwipeListener through asInterface. Each callback then becomes a blocking transaction
 * numbered 1 to 3. The stub checks the interface token, decodes the argument, runs the subclass
 * method and writes an empty success reply. A process-wide default, set at most once, handles
 * proxy calls the remote binder does not accept.
 */
package SelvoFen.magreader;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SwipeListener extends IInterface {
    void onCancel() throws RemoteException;

    void onError(int i) throws RemoteException;

    /**
     * The Bundle may be null: the proxy encodes null as a 0 flag, and the stub then delivers null.
     */
    void onSwiped(Bundle bundle) throws RemoteException;

    public static abstract class SwipeListenerStub extends Binder implements SwipeListener {
        /**
         * Every incoming call's token is checked against this string, so proxy and stub must agree
         * on it exactly.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.magreader.OnSwipeListener";
        /**
         * These values must match the literals passed to transact in the proxy and the branches in
         * onTransact.
         */
        public static final int TRANSACTION_onCancel = 3;
        public static final int TRANSACTION_onError = 2;
        public static final int TRANSACTION_onSwiped = 1;

        public static class SwipeListenerProxy implements SwipeListener {
            /**
             * Static, so one default is shared by every listener proxy in the process; it is set
             * only through setDefaultImpl.
             */
            public static SwipeListener sDefaultImpl;
            public IBinder mRemote;

            public SwipeListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return SwipeListenerStub.DESCRIPTOR;
            }

            @Override
            public void onCancel() throws RemoteException {
                // Both pooled parcels are recycled in the finally block, whether the call returns
                // or throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SwipeListenerStub.DESCRIPTOR);
                    // Falls back to the default implementation when the remote call is not handled
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || SwipeListenerStub.getDefaultImpl() == null) {
                        // Rethrows any exception the remote listener reported, after the blocking
                        // transact has returned.
                        obtain2.readException();
                        return;
                    }
                    // Reached only when transact returned false and a default has been set.
                    SwipeListenerStub.getDefaultImpl().onCancel();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onError(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SwipeListenerStub.DESCRIPTOR);
                    // The error code is sent as a plain int and read back with readInt in
                    // onTransact.
                    obtain.writeInt(i);
                    if (this.mRemote.transact(2, obtain, obtain2, 0) || SwipeListenerStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    SwipeListenerStub.getDefaultImpl().onError(i);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onSwiped(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(SwipeListenerStub.DESCRIPTOR);
                    // The presence flag comes before the Bundle so the stub can tell null apart
                    // from an empty Bundle. For example, null sends only 0, while a Bundle sends 1
                    // followed by its contents.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || SwipeListenerStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    // The fallback gets the caller's own Bundle object, with no copy through a
                    // parcel.
                    SwipeListenerStub.getDefaultImpl().onSwiped(bundle);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Registering under DESCRIPTOR lets asInterface return this object directly to callers in
         * the same process.
         */
        public SwipeListenerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The first non-null listener wins; later or null arguments return false and change
         * nothing.
         */
        public static boolean setDefaultImpl(SwipeListener swipeListener) {
            if (SwipeListenerProxy.sDefaultImpl != null || swipeListener == null) {
                return false;
            }
            SwipeListenerProxy.sDefaultImpl = swipeListener;
            return true;
        }

        public static SwipeListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A same-process SwipeListener is returned unwrapped, and any other binder is wrapped
            // in a new proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof SwipeListener)) ? new SwipeListenerProxy(iBinder) : (SwipeListener) queryLocalInterface;
        }

        public static SwipeListener getDefaultImpl() {
            return SwipeListenerProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Stays null unless code 1 arrives with a nonzero presence flag.
            Bundle bundle = null;
            // The nested checks route codes 1, 2 and 3 to their handlers and then on to the shared
            // success reply below. For example, code 2 checks the token, calls onError with the
            // next int, then writes the no-exception header.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // INTERFACE_TRANSACTION answers with the descriptor. Any other code goes
                        // to Binder's own handling and skips the success reply.
                        if (i != INTERFACE_TRANSACTION) {
                            return super.onTransact(i, parcel, parcel2, i2);
                        }
                        parcel2.writeString(str);
                        return true;
                    }
                    // enforceInterface throws SecurityException when the token differs, before the
                    // handler runs.
                    parcel.enforceInterface(str);
                    onCancel();
                } else {
                    parcel.enforceInterface(str);
                    onError(parcel.readInt());
                }
            } else {
                parcel.enforceInterface(str);
                if (parcel.readInt() != 0) {
                    // Bundle.CREATOR reads exactly the fields that bundle.writeToParcel wrote on
                    // the proxy side.
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                }
                onSwiped(bundle);
            }
            // Written only after the handler returns; the proxy's readException consumes it.
            parcel2.writeNoException();
            return true;
        }
    }

    // No-op implementation
    class Default implements SwipeListener {
        @Override
        public void onError(int i) throws RemoteException {}

        @Override
        public void onSwiped(Bundle bundle) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // No binder backs this object, so it cannot be sent to another process.
            return null;
        }

        @Override
        public void onCancel() throws RemoteException {}
    }
}

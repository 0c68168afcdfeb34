/*
 * Binder IPC contract for a status-bar service offering queryStatus, which fills a BooleanParcel,
 * and setExpanded, each returning an int. Stub is the service side and decodes incoming
 * transactions in onTransact. Proxy is the client side: it writes the interface token and
 * arguments into a Parcel, calls transact and reads the reply in the order onTransact writes it.
 * If transact returns false and a default implementation is registered, Proxy calls that instead.
 */
package SelvoFen.statusbar;

import SelvoFen.parcel.BooleanParcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StatusBar extends IInterface {
    public abstract class Stub extends Binder implements StatusBar {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.statusbar.UStatusBar";
        /**
         * These codes must match the literals passed to transact in Proxy and tested in
         * onTransact.
         */
        public static final int TRANSACTION_queryStatus = 1;
        public static final int TRANSACTION_setExpanded = 2;

        public static class Proxy implements StatusBar {
            /**
             * Process-wide fallback, set at most once through setDefaultImpl.
             */
            public static StatusBar sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public int queryStatus(BooleanParcel booleanParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    int i = 0;
                    // The reply is read when the remote handled the call or no fallback exists;
                    // readException rethrows an exception written by the service side.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        i = reply.readInt();
                        // A zero presence flag leaves booleanParcel untouched; the Stub always
                        // writes 1.
                        if (reply.readInt() != 0) {
                            booleanParcel.readFromParcel(reply);
                        }
                    } else {
                        i = Stub.getDefaultImpl().queryStatus(booleanParcel);
                    }
                    return i;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int setExpanded(boolean expanded) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    int i = 1;
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The boolean travels as an int, 1 for true and 0 for false, and onTransact
                    // treats any non-zero value as true.
                    if (!expanded) {
                        i = 0;
                    }
                    data.writeInt(i);
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().setExpanded(expanded);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * A binder from the same process returns the local Stub directly, so calls skip Parcel
         * marshalling; otherwise a Proxy wraps it.
         */
        public static StatusBar asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof StatusBar)) ? new Proxy(iBinder) : (StatusBar) queryLocalInterface;
        }

        public static StatusBar getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(StatusBar statusBar) {
            // Only the first non-null registration succeeds; later calls return false and leave
            // the existing fallback in place.
            if (Proxy.sDefaultImpl != null || statusBar == null) {
                return false;
            }
            Proxy.sDefaultImpl = statusBar;
            return true;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    // IBinder.INTERFACE_TRANSACTION
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Checks the interface token the Proxy wrote first, rejecting calls meant for
                // another interface.
                data.enforceInterface(DESCRIPTOR);
                int result = setExpanded(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            BooleanParcel booleanParcel = new BooleanParcel();
            int result = queryStatus(booleanParcel);
            reply.writeNoException();
            reply.writeInt(result);
            // Presence flag followed by the parcel contents, matching the layout Proxy.queryStatus
            // reads; the flag 1 passed to writeToParcel marks a return value.
            reply.writeInt(1);
            booleanParcel.writeToParcel(reply, 1);
            return true;
        }
    }

    int queryStatus(BooleanParcel booleanParcel) throws RemoteException;

    int setExpanded(boolean z) throws RemoteException;

    /**
     * Inert implementation: both calls return 0, it has no binder, and booleanParcel is left
     * unchanged.
     */
    class DefaultImpl implements StatusBar {
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int queryStatus(BooleanParcel booleanParcel) throws RemoteException {
            return 0;
        }

        @Override
        public int setExpanded(boolean expanded) throws RemoteException {
            return 0;
        }
    }
}

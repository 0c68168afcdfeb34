/*
 * Defines the callback through which a single int state is reported, in the same stub and proxy
 * shape as ResetFactory. ResetListenerStub receives the transaction and calls the subclass's
 * notifyReset. ResetListenerProxy writes the state to a remote binder and waits for the reply.
 * ResetFactoryStub turns the binder it receives into a listener through this asInterface.
 */
package SelvoFen.resetfactory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface
ResetListener
extends IInterface {

    abstract class
    ResetListenerStub
    extends Binder
    implements ResetListener {

        public ResetListenerStub() {
            // Attaching the descriptor lets asInterface return this stub directly when the caller
            // is in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder
        asBinder() {
            return this;
        }

        @Override
        public boolean
        onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_reset:
                    // This throws SecurityException if the caller's interface token differs from
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    notifyReset(_arg0);
                    // There is no return value, so the reply holds only the no-exception marker
                    // that the proxy's readException reads.
                    reply.writeNoException();
                    return true;
            }
            // Any other code goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class ResetListenerProxy
        implements ResetListener {

            public IBinder remote;


            public ResetListenerProxy(IBinder remote) { this.remote = remote; }

            @Override
            public IBinder
            asBinder() { return this.remote; }

            public String
            getInterfaceDescriptor() { return DESCRIPTOR; }

            @Override
            public void
            notifyReset(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    // The call blocks until the reply arrives, because flags of 0 make it a
                    // two-way transaction.
                    boolean isTransacted = this.remote.transact(TRANSACTION_reset, _data, _reply, 0);
                    // unhandled remotely: fall back to the default implementation if one is set
                    if(!isTransacted && getDefaultImpl()!=null)  {

                        getDefaultImpl().notifyReset(state);
                        // Return straight away, since the fallback has no reply Parcel to check.
                        return;
                    }
                    // Any exception raised by the remote notifyReset is rethrown here.
                    _reply.readException();
                } finally {
                    // Both Parcels came from Parcel.obtain and are recycled on every path,
                    // including the fallback return and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static ResetListener sDefaultImpl;
        }

        public static ResetListener getDefaultImpl() { return ResetListenerProxy.sDefaultImpl; }

        public static boolean
        setDefaultImpl(ResetListener impl) {

            // Only the first non-null implementation is stored; later calls return false and null
            // never clears it.
            if((ResetListenerProxy.sDefaultImpl==null) && (impl!=null)) {

                ResetListenerProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * The stub's switch and the proxy's transact must use this same code.
         */
        public static final int TRANSACTION_reset = (IBinder.FIRST_CALL_TRANSACTION+0);
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.resetfactory.ResetListener";

        public static ResetListener
        asInterface(IBinder iBinder) {
            if((iBinder==null)) return null;

            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if((iInterface!=null) && (iInterface instanceof ResetListener))
                return ((ResetListener) iInterface);
            // A remote binder, or one that returns no matching local interface, is wrapped in a
            // new proxy on each call.
            return new ResetListenerProxy(iBinder);
        }
    }

    class ResetListenerDefault implements ResetListener {

        @Override
        public void notifyReset(int state) throws RemoteException { }

        @Override
        public IBinder asBinder() { return null; }
    }

    void
    notifyReset(int state) throws RemoteException;

}

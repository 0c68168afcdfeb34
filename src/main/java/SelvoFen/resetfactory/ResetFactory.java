/*
 * Defines a Binder interface with one call that takes a boolean and a ResetListener callback and
 * returns an int. On the service side, ResetFactoryStub decodes each incoming transaction and
 * calls the subclass's resetWithListener. On the client side, ResetFactoryProxy writes the same
 * arguments in the same order and sends them to a remote IBinder. asInterface picks between the
 * two: a stub in the same process is returned directly, and any other binder is wrapped in a
 * proxy. A static default, set once, is used by the proxy when the remote end does not handle the
 * call.
 */
package SelvoFen.resetfactory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface
ResetFactory
extends IInterface {

    abstract class
    ResetFactoryStub
    extends Binder
    implements ResetFactory {

        public ResetFactoryStub() {
            // Attaching the descriptor lets queryLocalInterface on this binder return the stub
            // itself, which asInterface needs in order to skip the proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder
        asBinder() {
            return this;
        }

        @Override
        public boolean
        onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {

            switch(code) {
                case INTERFACE_TRANSACTION:
                    // INTERFACE_TRANSACTION is the framework's descriptor query, and the reply
                    // tells the caller which interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_reset:
                    // This checks the token the proxy wrote with writeInterfaceToken and throws
                    // SecurityException if it does not match.
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int decodes as true, and the proxy sends 1 or 0.
                    boolean reset = data.readInt()!=0;
                    // A null listener binder makes asInterface return null, and that null is
                    // passed on to resetWithListener.
                    ResetListener listener = ResetListener.ResetListenerStub.asInterface(data.readStrongBinder());
                    int result = resetWithListener(reset, listener);
                    // The no-exception marker must come before the result, because the proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
            }
            // Any other code goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class ResetFactoryProxy
        implements ResetFactory {

            public IBinder remote;


            public ResetFactoryProxy(IBinder remote) { this.remote = remote; }

            @Override
            public IBinder
            asBinder() { return this.remote; }

            public String
            getInterfaceDescriptor() { return DESCRIPTOR; }

            @Override
            public int
            resetWithListener(boolean reset, ResetListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reset ? 1:0);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // transact returns false when the remote end does not handle this code.
                    boolean isTransacted = this.remote.transact(TRANSACTION_reset, _data, _reply, 0);
                    // unhandled remotely: fall back to the default implementation if one is set
                    if(!isTransacted && getDefaultImpl()!=null)
                        return getDefaultImpl().resetWithListener(reset, listener);
                    // Any exception the service reported is rethrown here, and only then is the
                    // int result read.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One static slot serves every proxy instance.
             */
            public static ResetFactory sDefaultImpl;
        }

        public static ResetFactory getDefaultImpl() { return ResetFactoryProxy.sDefaultImpl; }

        public static boolean
        setDefaultImpl(ResetFactory impl) {

            // Only the first non-null implementation is stored; later calls return false and leave
            // it unchanged, and passing null never clears it.
            if((ResetFactoryProxy.sDefaultImpl==null) && (impl!=null)) {
                ResetFactoryProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * The stub's switch and the proxy's transact must use this same code.
         */
        public static final int TRANSACTION_reset = (IBinder.FIRST_CALL_TRANSACTION+0);
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.resetfactory.UResetFactory";

        public static ResetFactory
        asInterface(IBinder iBinder) {
            if((iBinder==null)) return null;

            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if((iInterface!=null) && (iInterface instanceof ResetFactory))
                return ((ResetFactory) iInterface);
            // A remote binder, or one that returns no matching local interface, is wrapped in a
            // new proxy on each call.
            return new ResetFactoryProxy(iBinder);
        }
    }

    class ResetFactoryDefault implements ResetFactory {

        @Override
        public int
        resetWithListener(boolean reset, ResetListener listener) throws RemoteException {
            // Does nothing and reports 0, and asBinder gives null because no binder backs it.
            return 0;
        }

        @Override
        public IBinder asBinder() { return null; }
    }

    int
    resetWithListener(boolean reset, ResetListener listener) throws RemoteException;

}

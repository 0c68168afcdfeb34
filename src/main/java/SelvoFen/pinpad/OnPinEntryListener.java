/*
 * Defines a Binder callback interface with four calls, onPinProgress, onPinEntered, onCancel and
 * onPinError, together with its stub, proxy and a no-op default. Callers turn an IBinder into a
 * listener with asInterface: a local object comes back directly, and anything else is wrapped in
 * the proxy. Each proxy method writes the interface token and its arguments into a Parcel and
 * sends a synchronous transaction numbered 1 to 4. On the stub, onTransact checks the token, reads
 * the arguments back in the same order and dispatches to the subclass. A process-wide default
 * implementation can absorb calls the remote side leaves unhandled.
 */
package SelvoFen.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPinEntryListener extends IInterface
{
    void onPinEntered(byte[] bytes, boolean isBypass) throws RemoteException;

    void onPinError(int code) throws RemoteException;

    void onCancel() throws RemoteException;

    void onPinProgress(int current, int max) throws RemoteException;

    abstract class OnPinEntryListenerStub extends Binder implements OnPinEntryListener
    {
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.pinpad.OnPinEntryListener";
        /**
         * These numbers must agree with the literals in each proxy's transact call and in the
         * onTransact switch.
         */
        public static final int TRANSACTION_onPinProgress = 1;
        public static final int TRANSACTION_onPinEntered = 2;
        public static final int TRANSACTION_onCancel = 3;
        public static final int TRANSACTION_onPinError = 4;

        public static class OnPinEntryListenerProxy implements OnPinEntryListener
        {
            /**
             * Static, so all proxies share one fallback, and setDefaultImpl allows it to be set
             * only once.
             */
            public static OnPinEntryListener sDefaultImpl;
            public IBinder mRemote;

            public OnPinEntryListenerProxy(IBinder iBinder)
            {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder()
            {
                return this.mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return OnPinEntryListenerStub.DESCRIPTOR;
            }

            @Override
            public void onPinProgress(int current, int max) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken(OnPinEntryListenerStub.DESCRIPTOR);
                    // current is written before max, and the stub reads them back in that order.
                    obtain.writeInt(current);
                    obtain.writeInt(max);
                    // A false result means the remote Binder did not handle the code. Only then,
                    // and only with a default installed, the call runs locally and the reply is
                    // left unread.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && OnPinEntryListenerStub.getDefaultImpl() != null)
                    {
                        OnPinEntryListenerStub.getDefaultImpl().onPinProgress(current, max);
                        return;
                    }
                    // Rethrows an exception the remote onTransact recorded in the reply header.
                    obtain2.readException();
                }
                finally
                {
                    // Recycled on every path, including the early return and thrown exceptions.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onPinEntered(byte[] pinBlock, boolean isBypass) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken(OnPinEntryListenerStub.DESCRIPTOR);
                    // A null array is written with a negative length marker and arrives as null
                    // from createByteArray.
                    obtain.writeByteArray(pinBlock);
                    // The boolean travels as an int: 1 for true and 0 for false. The stub treats
                    // any non-zero value as true.
                    obtain.writeInt(!isBypass ? 0 : 1);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && OnPinEntryListenerStub.getDefaultImpl() != null)
                    {
                        OnPinEntryListenerStub.getDefaultImpl().onPinEntered(pinBlock, isBypass);
                        return;
                    }
                    obtain2.readException();
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken(OnPinEntryListenerStub.DESCRIPTOR);
                    // Only the token is sent, since onCancel takes no arguments.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && OnPinEntryListenerStub.getDefaultImpl() != null)
                    {
                        OnPinEntryListenerStub.getDefaultImpl().onCancel();
                        return;
                    }
                    obtain2.readException();
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onPinError(int code) throws RemoteException
            {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try
                {
                    obtain.writeInterfaceToken(OnPinEntryListenerStub.DESCRIPTOR);
                    // The error code follows the token, matching the single readInt in case 4.
                    obtain.writeInt(code);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && OnPinEntryListenerStub.getDefaultImpl() != null)
                    {
                        OnPinEntryListenerStub.getDefaultImpl().onPinError(code);
                        return;
                    }
                    obtain2.readException();
                }
                finally
                {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(OnPinEntryListener onPinEntryListener)
        {
            // Rejects null and any second call, keeping the first implementation installed.
            if (OnPinEntryListenerProxy.sDefaultImpl != null || onPinEntryListener == null)
            {
                return false;
            }
            OnPinEntryListenerProxy.sDefaultImpl = onPinEntryListener;
            return true;
        }

        public static OnPinEntryListener getDefaultImpl()
        {
            return OnPinEntryListenerProxy.sDefaultImpl;
        }

        public static OnPinEntryListener asInterface(IBinder iBinder)
        {
            if (iBinder == null)
            {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object under this descriptor that is not an OnPinEntryListener is wrapped in
            // a proxy instead of being cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OnPinEntryListener))
            {
                return new OnPinEntryListenerProxy(iBinder);
            }
            return (OnPinEntryListener) queryLocalInterface;
        }

        public OnPinEntryListenerStub()
        {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so
            // asInterface skips the proxy within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // This special code is answered with the descriptor string and no token check. All
            // others go through the switch.
            if (code != 1598968902)
            {
                switch (code)
                {
                    case 1:
                        // enforceInterface throws on a token mismatch before any argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the first readInt yields
                        // current and the second max, matching the proxy's write order.
                        onPinProgress(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        // The array is read before the flag because the proxy wrote it first;
                        // reversing either side would misread both values.
                        onPinEntered(data.createByteArray(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        onCancel();
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        onPinError(data.readInt());
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder's default handling. Its return value tells
                        // the proxy whether the call was handled.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            else
            {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }

    /**
     * Ignores every callback and returns a null binder. It can be handed to setDefaultImpl.
     */
    class DefaultOnPinEntryListener implements OnPinEntryListener
    {
        @Override
        public void onPinEntered(byte[] bytes, boolean isBypass) throws RemoteException
        {
        }

        @Override
        public void onPinProgress(int current, int max) throws RemoteException
        {
        }

        @Override
        public void onPinError(int code) throws RemoteException
        {
        }

        @Override
        public IBinder asBinder()
        {
            return null;
        }

        @Override
        public void onCancel() throws RemoteException
        {
        }
    }
}

/*
 * Defines a one-way Binder callback interface through which one process tells another about status
 * changes, received data, cancellation and errors. The receiving side subclasses
 * PinPadListenerStub and hands its binder across. The sender obtains a PinPadListener through
 * asInterface, which returns the stub itself in the same process and otherwise wraps the binder in
 * Proxy2. Proxy2 writes the interface token and arguments into a Parcel and sends it without
 * waiting for a reply. The stub's onTransact checks the token, reads the arguments in the same
 * order and calls the matching method. One static default implementation, shared by every proxy,
 * takes the call locally when transact returns false.
 */
package SelvoFen.pinpad6;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PinPadListener extends IInterface {

    /**
     * No-op listener: asBinder gives null and every callback ignores its arguments, so it can be
     * passed wherever a listener is required but nothing should happen.
     */
    class DefaultImpl implements PinPadListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onCancelled() throws RemoteException {
        }

        @Override
        public void onDataReceived(int i, byte[] bytes) throws RemoteException {
        }

        @Override
        public void onStatusChanged(int i) throws RemoteException {
        }

        @Override
        public void onError(int i) throws RemoteException {
        }
    }

    public static abstract class PinPadListenerStub extends Binder implements PinPadListener {
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.pinpad.PinPadListener";
        /**
         * Transaction codes for both sides. Proxy2 and onTransact use the literals 1 to 4
         * directly, so these values and those literals must stay in step.
         */
        public static final int TRANSACTION_onCancelled = 3;
        public static final int TRANSACTION_onDataReceived = 2;
        public static final int TRANSACTION_onStatusChanged = 1;
        public static final int TRANSACTION_onError = 4;

        public static class Proxy2 implements PinPadListener {
            /**
             * Process-wide fallback read through getDefaultImpl and set at most once by
             * setDefaultImpl.
             */
            public static PinPadListener sDefaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onCancelled() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PinPadListenerStub.DESCRIPTOR);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not block and no reply
                    // parcel is passed. The fallback runs only when transact returns false and a
                    // default implementation exists; otherwise the method just returns.
                    if (this.remote.transact(3, data, null, 1) || PinPadListenerStub.getDefaultImpl() == null) {
                        return;
                    }
                    PinPadListenerStub.getDefaultImpl().onCancelled();
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onDataReceived(int i, byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PinPadListenerStub.DESCRIPTOR);
                    data.writeInt(i);
                    // The receiver reads the int before the byte array, so this write order must
                    // match the code 2 branch of onTransact. A null array is written and read back
                    // as null by Parcel.
                    data.writeByteArray(bytes);
                    if (this.remote.transact(2, data, null, 1) || PinPadListenerStub.getDefaultImpl() == null) {
                        return;
                    }
                    PinPadListenerStub.getDefaultImpl().onDataReceived(i, bytes);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onStatusChanged(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PinPadListenerStub.DESCRIPTOR);
                    data.writeInt(i);
                    if (this.remote.transact(1, data, null, 1) || PinPadListenerStub.getDefaultImpl() == null) {
                        return;
                    }
                    PinPadListenerStub.getDefaultImpl().onStatusChanged(i);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onError(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PinPadListenerStub.DESCRIPTOR);
                    data.writeInt(i);
                    if (this.remote.transact(4, data, null, 1) || PinPadListenerStub.getDefaultImpl() == null) {
                        return;
                    }
                    PinPadListenerStub.getDefaultImpl().onError(i);
                } finally {
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return PinPadListenerStub.DESCRIPTOR;
            }
        }

        public PinPadListenerStub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // finds it and asInterface skips the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static PinPadListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A same-process stub is returned directly, so calls stay plain method calls with no
            // parceling. Any other binder is wrapped in a new Proxy2.
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (localInterface == null || !(localInterface instanceof PinPadListener)) ? new Proxy2(iBinder) : (PinPadListener) localInterface;
        }

        public static PinPadListener getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static boolean setDefaultImpl(PinPadListener iPinPadListener) {
            // Accepts only the first non-null implementation. It returns false if one is already
            // set or the argument is null, and true after storing it.
            if (Proxy2.sDefaultImpl != null || iPinPadListener == null) {
                return false;
            }
            Proxy2.sDefaultImpl = iPinPadListener;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each branch verifies the interface token before reading arguments. Because the calls
            // are one-way, nothing is written to reply except in the descriptor-query branch.
            String descriptor = DESCRIPTOR;
            if (i != 1) {
                if (i == 2) {
                    data.enforceInterface(descriptor);
                    onDataReceived(data.readInt(), data.createByteArray());
                    return true;
                } else if (i == 3) {
                    data.enforceInterface(descriptor);
                    onCancelled();
                    return true;
                } else if (i == 4) {
                    data.enforceInterface(descriptor);
                    onError(data.readInt());
                    return true;
                } else if (i != 1598968902) {
                    return super.onTransact(i, data, reply, flags);
                } else {
                    reply.writeString(descriptor);
                    return true;
                }
            } else {
                data.enforceInterface(descriptor);
                onStatusChanged(data.readInt());
                return true;
            }
        }
    }

    void onCancelled() throws RemoteException;

    void onDataReceived(int i, byte[] bytes) throws RemoteException;

    void onStatusChanged(int i) throws RemoteException;

    void onError(int i) throws RemoteException;
}

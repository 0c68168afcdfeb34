/*
 * Defines a two-way Binder interface with two operations, configure and encryptData, each carrying
 * a RequestConfig in and back out. Callers get an IPinPadOpt through Stub.asInterface: a
 * same-process Stub directly, otherwise a Proxy2. Proxy2 parcels the arguments, waits for the
 * reply and copies the returned config state into the caller's object. On the receiving side
 * Stub.onTransact unpacks the same layout and calls the implementation. It then writes an
 * exception status, any result and the possibly changed config. encryptData also passes a
 * PinPadListener binder, which the receiver turns back into a listener it can call.
 */
package SelvoFen.sunmi.pinpad.aidl;

import SelvoFen.pinpad6.PinPadListener;
import SelvoFen.emvtypes.RequestConfig;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPinPadOpt extends IInterface {

    /**
     * No-op implementation: configure does nothing and encryptData returns null.
     */
    class DefaultImpl implements IPinPadOpt {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void configure(RequestConfig pinPadConfig) throws RemoteException {
        }

        @Override
        public String encryptData(RequestConfig requestConfig, PinPadListener iPinPadListener) throws RemoteException {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IPinPadOpt {
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.pinpad.PinPadOpt";
        /**
         * Codes shared by Proxy2 and onTransact, which use the literals 1 and 2 directly, so both
         * must match.
         */
        public static final int TRANSACTION_configure = 2;
        public static final int TRANSACTION_encryptData = 1;

        public static class Proxy2 implements IPinPadOpt {
            /**
             * Static fallback shared by all proxies, set once through setDefaultImpl.
             */
            public static IPinPadOpt sDefaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void configure(RequestConfig pinPadConfig) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A leading int of 1 or 0 tells the receiver whether a RequestConfig follows,
                    // which lets null cross the call.
                    if (pinPadConfig != null) {
                        data.writeInt(1);
                        pinPadConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 0 makes the call synchronous with a reply. The reply is read when
                    // transact succeeds or when no default implementation exists, and
                    // readException rethrows an exception the receiver recorded. The fallback is
                    // used only when transact returns false and a default is set.
                    if (this.remote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // A non-zero flag means the receiver wrote back its config, which
                        // overwrites the caller's object in place. The receiver writes 1 only when
                        // it got a non-null config, so pinPadConfig is non-null in that case.
                        if (reply.readInt() != 0) {
                            pinPadConfig.readFromParcel(reply);
                        }
                        return;
                    }
                    Stub.getDefaultImpl().configure(pinPadConfig);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String encryptData(RequestConfig requestConfig, PinPadListener iPinPadListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (requestConfig != null) {
                        data.writeInt(1);
                        requestConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The listener travels as its binder, or as null when absent. Callbacks the
                    // receiver makes on it arrive through that binder.
                    data.writeStrongBinder(iPinPadListener != null ? iPinPadListener.asBinder() : null);
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encryptData(requestConfig, iPinPadListener);
                    }
                    // The reply holds the exception status, the result string, a presence flag and
                    // then the updated config, matching the code 1 branch of onTransact.
                    reply.readException();
                    String result = reply.readString();
                    if (reply.readInt() != 0) {
                        requestConfig.readFromParcel(reply);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPinPadOpt asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (localInterface == null || !(localInterface instanceof IPinPadOpt)) ? new Proxy2(iBinder) : (IPinPadOpt) localInterface;
        }

        public static IPinPadOpt getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IPinPadOpt iPinPadOpt) {
            if (Proxy2.sDefaultImpl != null || iPinPadOpt == null) {
                return false;
            }
            Proxy2.sDefaultImpl = iPinPadOpt;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            if (i != 1) {
                if (i == 2) {
                    data.enforceInterface(descriptor);
                    // The config is rebuilt only when the presence flag is non-zero; otherwise
                    // configure receives null.
                    RequestConfig pinPadConfig = data.readInt() != 0 ? RequestConfig.CREATOR.createFromParcel(data) : null;
                    configure(pinPadConfig);
                    reply.writeNoException();
                    if (pinPadConfig != null) {
                        reply.writeInt(1);
                        // Flag 1 marks the parcel as a return value. The config is written back
                        // after configure so any changes it made reach the caller's object.
                        pinPadConfig.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                } else if (i != 1598968902) {
                    return super.onTransact(i, data, reply, flags);
                } else {
                    reply.writeString(descriptor);
                    return true;
                }
            } else {
                data.enforceInterface(descriptor);
                RequestConfig requestConfig = data.readInt() != 0 ? RequestConfig.CREATOR.createFromParcel(data) : null;
                // The listener binder is turned back into a PinPadListener, a proxy when it came
                // from another process, so the implementation can call it.
                String result = encryptData(requestConfig, PinPadListener.PinPadListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeString(result);
                if (requestConfig != null) {
                    reply.writeInt(1);
                    requestConfig.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        }
    }

    void configure(RequestConfig pinPadConfig) throws RemoteException;

    String encryptData(RequestConfig requestConfig, PinPadListener iPinPadListener) throws RemoteException;
}

/*
 * Defines a Binder callback through which a card-checking service reports one of five outcomes:
 * cancellation, a Bundle of card info, a card number, an error code with a message, or a timeout
 * message. A sender gets an object from asInterface and calls it. Across processes the proxy
 * flattens the arguments into a Parcel headed by the descriptor token and sends one transaction
 * per method, with no reply parcel. The receiver subclasses the stub, whose onTransact checks the
 * token, reads the arguments back in the same order and dispatches to the subclass. When transact
 * returns false, the call goes instead to a process-wide fallback that setDefaultImpl sets once.
 */
package SelvoFen.readcard;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CheckCardCallback extends IInterface {
    void onCancel() throws RemoteException;

    void onCardInfo(Bundle bundle) throws RemoteException;

    void onCardNumber(String cardNo) throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    void onTimeout(String message) throws RemoteException;

    public abstract class CheckCardCallbackStub extends Binder implements CheckCardCallback {
        /**
         * Interface token written ahead of every transaction's arguments and checked by
         * enforceInterface on the receiving side; both processes must use the same string, or the
         * receiver rejects each call.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.readcard.CheckCardCallback";
        /**
         * Transaction codes are the wire contract between proxy and stub and do not follow
         * declaration order (onTimeout is 3, onCardNumber 4). The proxy passes the same numbers as
         * literals, so a change here must also be made there.
         */
        public static final int TRANSACTION_onCancel = 1;
        public static final int TRANSACTION_onCardInfo = 2;
        public static final int TRANSACTION_onCardNumber = 4;
        public static final int TRANSACTION_onError = 5;
        public static final int TRANSACTION_onTimeout = 3;

        public static class CheckCardCallbackProxy implements CheckCardCallback {
            /**
             * Fallback shared by every proxy of this interface in the process; it is used only
             * when transact returns false, and it is written once through setDefaultImpl.
             */
            public static CheckCardCallback sDefaultImpl;
            /**
             * Binder of the receiving side; every proxied call is sent through it.
             */
            public IBinder mRemote;

            public CheckCardCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return CheckCardCallbackStub.DESCRIPTOR;
            }

            @Override
            public void onCancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(CheckCardCallbackStub.DESCRIPTOR);
                    // The reply parcel is null, so nothing is read back. If transact returns true,
                    // or returns false with no fallback registered, the call ends here; otherwise
                    // the same call is repeated on the local fallback.
                    if (this.mRemote.transact(1, _data, null, 1) || CheckCardCallbackStub.getDefaultImpl() == null) {
                        return;
                    }
                    CheckCardCallbackStub.getDefaultImpl().onCancel();
                } finally {
                    // Recycling in finally returns the parcel to the pool on the normal path, the
                    // early return and the exception path alike.
                    _data.recycle();
                }
            }

            @Override
            public void onCardInfo(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(CheckCardCallbackStub.DESCRIPTOR);
                    // A presence marker comes before the bundle: 1 followed by its contents, or
                    // only 0 for null. onTransact reads this marker first to decide whether to
                    // rebuild a Bundle.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(2, _data, null, 1) || CheckCardCallbackStub.getDefaultImpl() == null) {
                        return;
                    }
                    CheckCardCallbackStub.getDefaultImpl().onCardInfo(bundle);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTimeout(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(CheckCardCallbackStub.DESCRIPTOR);
                    _data.writeString(message);
                    if (this.mRemote.transact(3, _data, null, 1) || CheckCardCallbackStub.getDefaultImpl() == null) {
                        return;
                    }
                    CheckCardCallbackStub.getDefaultImpl().onTimeout(message);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onCardNumber(String cardNo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(CheckCardCallbackStub.DESCRIPTOR);
                    _data.writeString(cardNo);
                    if (this.mRemote.transact(4, _data, null, 1) || CheckCardCallbackStub.getDefaultImpl() == null) {
                        return;
                    }
                    CheckCardCallbackStub.getDefaultImpl().onCardNumber(cardNo);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(CheckCardCallbackStub.DESCRIPTOR);
                    // The code is written before the message, and onTransact reads an int and then
                    // a string in that same order; reordering either side would garble both
                    // values.
                    _data.writeInt(code);
                    _data.writeString(message);
                    if (this.mRemote.transact(5, _data, null, 1) || CheckCardCallbackStub.getDefaultImpl() == null) {
                        return;
                    }
                    CheckCardCallbackStub.getDefaultImpl().onError(code, message);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * Registers this object as the local implementation for the descriptor, which lets
         * asInterface in the same process return it directly instead of a proxy.
         */
        public CheckCardCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. When the binder lives in this process and its local interface
         * is a CheckCardCallback, that object is returned and calls are direct; otherwise the
         * binder is wrapped in a new proxy, so each call becomes a transaction.
         */
        public static CheckCardCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof CheckCardCallback)) {
                return new CheckCardCallbackProxy(obj);
            }
            return (CheckCardCallback) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onCancel:
                    data.enforceInterface(DESCRIPTOR);
                    onCancel();
                    return true;
                case TRANSACTION_onCardInfo:
                    data.enforceInterface(DESCRIPTOR);
                    // A marker of 0 delivers null to onCardInfo. Any other value must be followed
                    // by a flattened Bundle, which the proxy produces as 1 followed by the output
                    // of bundle.writeToParcel.
                    onCardInfo(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    return true;
                case TRANSACTION_onTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    onTimeout(data.readString());
                    return true;
                case TRANSACTION_onCardNumber:
                    data.enforceInterface(DESCRIPTOR);
                    onCardNumber(data.readString());
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    onError(data.readInt(), data.readString());
                    return true;
                // For this code the stub answers by writing its descriptor into reply, and it does
                // so without checking a token.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Accepts only the first non-null implementation. It returns false and changes nothing if
         * a fallback is already set or if impl is null, so later calls cannot replace the
         * fallback.
         */
        public static boolean setDefaultImpl(CheckCardCallback impl) {
            if (CheckCardCallbackProxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            CheckCardCallbackProxy.sDefaultImpl = impl;
            return true;
        }

        public static CheckCardCallback getDefaultImpl() {
            return CheckCardCallbackProxy.sDefaultImpl;
        }
    }

    /**
     * Implementation whose callbacks do nothing and whose asBinder returns null; registered as the
     * fallback, it would drop every call that transact did not handle.
     */
    public static class CheckCardCallbackDefaultImpl implements CheckCardCallback {
        @Override // SelvoFen.readcard.CheckCardCallback
        public void onCancel() throws RemoteException {
        }

        @Override // SelvoFen.readcard.CheckCardCallback
        public void onCardInfo(Bundle bundle) throws RemoteException {
        }

        @Override // SelvoFen.readcard.CheckCardCallback
        public void onTimeout(String message) throws RemoteException {
        }

        @Override // SelvoFen.readcard.CheckCardCallback
        public void onCardNumber(String cardNo) throws RemoteException {
        }

        @Override // SelvoFen.readcard.CheckCardCallback
        public void onError(int code, String message) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}

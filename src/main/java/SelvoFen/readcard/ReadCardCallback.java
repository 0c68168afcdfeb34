/*
 * Defines a Binder callback over which a card-reading service delivers a CardReadResult, an error
 * code with a message, or a cancellation. Callers get an object from asInterface. Across processes
 * the proxy writes the descriptor token and the arguments into a Parcel and sends one transaction
 * per method without a reply. The stub's onTransact verifies the token, reads the arguments in the
 * same order and calls the subclass. When transact returns false, the call goes to an optional
 * process-wide fallback that can be registered only once.
 */
package SelvoFen.readcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import SelvoFen.emvtypes.CardReadResult;

public interface ReadCardCallback extends IInterface {
    void onCancel() throws RemoteException;

    void onCardRead(CardReadResult cardReadResult) throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    public abstract class ReadCardCallbackStub extends Binder implements ReadCardCallback {
        /**
         * Token that both ends must share; enforceInterface rejects any transaction whose leading
         * token differs.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.readcard.ReadCardCallback";
        /**
         * Here onCardRead is 1, onError 2 and onCancel 3, unlike CheckCardCallback, where onCancel
         * is 1. Both onTransact and the proxy use these numbers as literals rather than through
         * the constants.
         */
        public static final int TRANSACTION_onCancel = 3;
        public static final int TRANSACTION_onCardRead = 1;
        public static final int TRANSACTION_onError = 2;

        public static class ReadCardCallbackProxy implements ReadCardCallback {
            /**
             * Static, so one fallback serves every proxy of this interface; it is reached only
             * when transact returns false.
             */
            public static ReadCardCallback sDefaultImpl;
            public IBinder mRemote;

            public ReadCardCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return ReadCardCallbackStub.DESCRIPTOR;
            }

            @Override
            public void onCardRead(CardReadResult cardReadResult) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ReadCardCallbackStub.DESCRIPTOR);
                    // Null is sent as a single 0. Otherwise 1 is followed by the result's own
                    // writeToParcel output, which CardReadResult.CREATOR must read back in the
                    // same field order.
                    if (cardReadResult != null) {
                        _data.writeInt(1);
                        cardReadResult.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // If transact returns true, or returns false with no fallback set, the method
                    // returns. Only a false result with a fallback registered calls onCardRead
                    // again locally, with the same object.
                    if (this.mRemote.transact(1, _data, null, 1) || ReadCardCallbackStub.getDefaultImpl() == null) {
                        return;
                    }
                    ReadCardCallbackStub.getDefaultImpl().onCardRead(cardReadResult);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ReadCardCallbackStub.DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(message);
                    if (this.mRemote.transact(2, _data, null, 1) || ReadCardCallbackStub.getDefaultImpl() == null) {
                        return;
                    }
                    ReadCardCallbackStub.getDefaultImpl().onError(code, message);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ReadCardCallbackStub.DESCRIPTOR);
                    if (this.mRemote.transact(3, _data, null, 1) || ReadCardCallbackStub.getDefaultImpl() == null) {
                        return;
                    }
                    ReadCardCallbackStub.getDefaultImpl().onCancel();
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * Attaching the interface under the descriptor is what allows asInterface in this process
         * to return the stub itself.
         */
        public ReadCardCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder belongs to this process
         * and implements this interface, and otherwise a new proxy on each call.
         */
        public static ReadCardCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ReadCardCallback)) {
                return new ReadCardCallbackProxy(obj);
            }
            return (ReadCardCallback) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // A nonzero marker means a CardReadResult follows, and its CREATOR rebuilds
                    // it; a marker of 0 yields null.
                    onCardRead(data.readInt() != 0 ? CardReadResult.CREATOR.createFromParcel(data) : null);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads an int and then a string, matching the order in which the proxy writes
                    // onError's arguments.
                    onError(data.readInt(), data.readString());
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    onCancel();
                    return true;
                // Writes the descriptor into reply for this code, with no token check.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The first non-null registration wins; a later call, or a null argument, returns false
         * and leaves the fallback unchanged.
         */
        public static boolean setDefaultImpl(ReadCardCallback impl) {
            if (ReadCardCallbackProxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            ReadCardCallbackProxy.sDefaultImpl = impl;
            return true;
        }

        public static ReadCardCallback getDefaultImpl() {
            return ReadCardCallbackProxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation with a null binder: all three callbacks return without doing anything.
     */
    public static class ReadCardCallbackDefaultImpl implements ReadCardCallback {
        @Override // SelvoFen.readcard.ReadCardCallback
        public void onCancel() throws RemoteException {
        }

        @Override // SelvoFen.readcard.ReadCardCallback
        public void onCardRead(CardReadResult cardReadResult) throws RemoteException {
        }

        @Override // SelvoFen.readcard.ReadCardCallback
        public void onError(int code, String message) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}

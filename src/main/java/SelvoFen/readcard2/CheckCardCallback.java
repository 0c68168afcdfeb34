/*
 * Binder callback contract for seven events (magnetic, IC and RF card found, error, progress,
 * detect, complete), with a receiving stub, a sending proxy and a no-op implementation. The
 * receiver extends Stub and implements the methods. onTransact checks the descriptor token, reads
 * arguments in the order the proxy wrote them, and calls the matching method. The sender wraps a
 * remote binder via asInterface. Each proxy method writes the token and arguments and sends with
 * FLAG_ONEWAY, so no reply parcel exists and no remote exception comes back. Bundles travel behind
 * a 1 or 0 marker so that null survives, and a default implementation, settable once, takes calls
 * the remote side does not handle.
 */
package SelvoFen.readcard2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CheckCardCallback extends IInterface {

    void onFindMagCard(Bundle result) throws RemoteException;

    void onFindICCard(String info) throws RemoteException;

    void onFindRFCard(String status) throws RemoteException;

    void onError(int code, String message) throws RemoteException;

    void onProgress(Bundle progress) throws RemoteException;

    void onDetect(Bundle cardInfo) throws RemoteException;

    void onComplete(Bundle data) throws RemoteException;

    public abstract static class Stub extends Binder implements CheckCardCallback {

        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2";
        /**
         * Plain codes 1 to 7 equal IBinder.FIRST_CALL_TRANSACTION plus 0 to 6, since that constant
         * is 1; proxy and onTransact must use the same numbers.
         */
        public static final int TRANSACTION_onFindMagCard = 1;
        public static final int TRANSACTION_onFindICCard = 2;
        public static final int TRANSACTION_onFindRFCard = 3;
        public static final int TRANSACTION_onError = 4;
        public static final int TRANSACTION_onProgress = 5;
        public static final int TRANSACTION_onDetect = 6;
        public static final int TRANSACTION_onComplete = 7;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // stub to same-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Casts a binder into this interface, creating a proxy when the
         * binder is not a local implementation.
         */
        public static CheckCardCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Returns an object only when the binder lives in this process and was registered with
            // the same descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof CheckCardCallback))) {
                return ((CheckCardCallback) iin);
            }
            return new CheckCardCallbackProxy(obj);
        }

        public static CheckCardCallback getDefaultImpl() {
            return CheckCardCallbackProxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(CheckCardCallback impl) {
            // Only the first non-null impl is stored; any later call returns false and leaves the
            // first one in place.
            if (((CheckCardCallbackProxy.sDefaultImpl) == null) && (impl != null)) {
                CheckCardCallbackProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // One variable shared by the four Bundle cases; each case assigns it before the call.
            Bundle bundleArg;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onFindMagCard: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the marker the proxy wrote. Nonzero means a Bundle follows and is
                    // rebuilt from the parcel; zero means the callback gets null, e.g. proxy
                    // onFindMagCard(null) writes 0 and the handler receives null.
                    if ((0 != data.readInt())) {
                        bundleArg = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundleArg = null;
                    }
                    onFindMagCard(bundleArg);
                    // Nothing is written to reply because the proxy sends one-way with no reply
                    // parcel; true only marks the code handled.
                    return true;
                }
                case TRANSACTION_onFindICCard: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString gives null when the proxy wrote null, so info may be null.
                    String info = data.readString();
                    onFindICCard(info);
                    return true;
                }
                case TRANSACTION_onFindRFCard: {
                    data.enforceInterface(DESCRIPTOR);
                    String status = data.readString();
                    onFindRFCard(status);
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int and then the string, the order onError in the proxy writes
                    // them; changing the order on one side misreads both values.
                    int errorCode = data.readInt();
                    String message = data.readString();
                    onError(errorCode, message);
                    return true;
                }
                case TRANSACTION_onProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same presence marker as onFindMagCard.
                    if ((0 != data.readInt())) {
                        bundleArg = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundleArg = null;
                    }
                    onProgress(bundleArg);
                    return true;
                }
                case TRANSACTION_onDetect: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same presence marker as onFindMagCard.
                    if ((0 != data.readInt())) {
                        bundleArg = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundleArg = null;
                    }
                    onDetect(bundleArg);
                    return true;
                }
                case TRANSACTION_onComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same presence marker as onFindMagCard.
                    if ((0 != data.readInt())) {
                        bundleArg = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundleArg = null;
                    }
                    onComplete(bundleArg);
                    return true;
                }
            }
            // INTERFACE_TRANSACTION and codes 1 to 7 return inside the switch; any other code goes
            // to Binder.onTransact.
            return super.onTransact(code, data, reply, flags);
        }

        public static class CheckCardCallbackProxy implements CheckCardCallback {
            /**
             * Static, so one fallback is shared by every proxy; it stays null until setDefaultImpl
             * succeeds.
             */
            public static CheckCardCallback sDefaultImpl;
            /**
             * The binder every proxy call transacts on, also returned by asBinder.
             */
            public IBinder remote;

            public CheckCardCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onFindMagCard(Bundle result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence marker that onTransact checks before rebuilding a
                    // Bundle.
                    if ((result != null)) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // With FLAG_ONEWAY this returns once the data is sent. The status only says
                    // whether the transaction was handled, not whether onFindMagCard succeeded.
                    boolean _status = remote.transact(TRANSACTION_onFindMagCard, _data, null, FLAG_ONEWAY);
                    // The call goes to the default impl only when transact returns false and one
                    // is set; otherwise the method ends with no further action.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFindMagCard(result);
                        return;
                    }
                } finally {
                    // Only _data is obtained, since one-way calls use no reply parcel; it goes
                    // back to the pool on every path.
                    _data.recycle();
                }
            }

            @Override
            public void onFindICCard(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null message is written as null and read back as null by onTransact.
                    _data.writeString(message);
                    boolean _status = remote.transact(TRANSACTION_onFindICCard, _data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFindICCard(message);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onFindRFCard(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same one-way send and fallback rule as onFindICCard.
                    _data.writeString(message);
                    boolean _status = remote.transact(TRANSACTION_onFindRFCard, _data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFindRFCard(message);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int goes first and the string second, the order onTransact reads them.
                    _data.writeInt(code);
                    _data.writeString(message);
                    // One-way, so an exception thrown by the receiver's onError does not reach
                    // this caller.
                    boolean _status = remote.transact(TRANSACTION_onError, _data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onError(code, message);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onProgress(Bundle progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1 or 0 marker as onFindMagCard, so a null progress arrives as null.
                    if ((progress != null)) {
                        _data.writeInt(1);
                        progress.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(TRANSACTION_onProgress, _data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onProgress(progress);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDetect(Bundle cardInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence marker as onFindMagCard.
                    if ((cardInfo != null)) {
                        _data.writeInt(1);
                        cardInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(TRANSACTION_onDetect, _data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDetect(cardInfo);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onComplete(Bundle cardInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence marker as onFindMagCard.
                    if ((cardInfo != null)) {
                        _data.writeInt(1);
                        cardInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Sent one-way like every other callback, so this returns without waiting for
                    // onComplete to run.
                    boolean _status = remote.transact(TRANSACTION_onComplete, _data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onComplete(cardInfo);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * All seven callbacks do nothing and asBinder returns null, so this object has no binder to
     * pass to another process.
     */
    class CheckCardCallbackEmpty implements CheckCardCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onFindMagCard(Bundle result) throws RemoteException {

        }

        @Override
        public void onFindICCard(String info) throws RemoteException {

        }

        @Override
        public void onFindRFCard(String message) throws RemoteException {

        }

        @Override
        public void onError(int code, String message) throws RemoteException {

        }

        @Override
        public void onProgress(Bundle progress) throws RemoteException {

        }

        @Override
        public void onDetect(Bundle cardInfo) throws RemoteException {

        }

        @Override
        public void onComplete(Bundle data) throws RemoteException {

        }
    }
}

/*
 * Carries EMV progress callbacks from one process to another over Binder. A sender wraps a remote
 * binder with Stub.asInterface and calls the interface methods on the returned Proxy2. Each Proxy2
 * method writes the descriptor token and its arguments into a Parcel and sends it one-way under a
 * fixed transaction code. On the receiving side, Stub.onTransact checks the token, reads the
 * arguments back in the same order and calls the matching method on the concrete subclass. A
 * static fallback, which can be set only once, takes calls that the binder reports as not handled,
 * and Default supplies empty bodies for local use.
 */
package SelvoFen.emv6;

import SelvoFen.emv5.EmvCandidate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface EmvListener extends IInterface {
    void onCancel() throws RemoteException;

    void onCardList(List<EmvCandidate> list, boolean z) throws RemoteException;

    void onConfirmation() throws RemoteException;

    void onDataUpdate(int i, String str) throws RemoteException;

    void onError(String str) throws RemoteException;

    void onEvent(int i, String str) throws RemoteException;

    void onFinish() throws RemoteException;

    void onMessage(String str) throws RemoteException;

    void onReset() throws RemoteException;

    void onStart() throws RemoteException;

    void onTimeout() throws RemoteException;

    void onWarning(String str) throws RemoteException;

    void setLimit(int i, int i2) throws RemoteException;

    /**
     * Receiving base class. A subclass implements the callbacks and is handed out as a binder, and
     * onTransact turns each incoming parcel into one call on that subclass.
     */
    abstract class Stub extends Binder implements EmvListener {
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2";
        /**
         * Proxy2 sends these codes and onTransact dispatches on them, so both sides must agree on
         * every value. Dispatch goes by number, not by constant name: code 10 reaches
         * onConfirmation.
         */
        public static final int TRANSACTION_onCancel = 12;
        public static final int TRANSACTION_onCardList = 1;
        public static final int TRANSACTION_onComplete = 10;
        public static final int TRANSACTION_onDataUpdate = 6;
        public static final int TRANSACTION_onError = 2;
        public static final int TRANSACTION_onEvent = 9;
        public static final int TRANSACTION_onFinish = 8;
        public static final int TRANSACTION_onMessage = 11;
        public static final int TRANSACTION_onReset = 13;
        public static final int TRANSACTION_onStart = 5;
        public static final int TRANSACTION_onTimeout = 7;
        public static final int TRANSACTION_onWarning = 3;
        public static final int TRANSACTION_setLimit = 4;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it. That is
            // what makes asInterface return the object itself to callers in the same process
            // instead of wrapping it in a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an EmvListener is returned
         * as is. Anything else, including a local interface of some other type, is wrapped in a
         * new Proxy2.
         */
        public static EmvListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof EmvListener)) ? new Proxy2(iBinder) : (EmvListener) queryLocalInterface;
        }

        public static EmvListener getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * The first non-null fallback wins. The method returns false and changes nothing when a
         * fallback is already installed or the argument is null.
         */
        public static boolean setDefaultImpl(EmvListener emvListener) {
            if (Proxy2.sDefaultImpl != null || emvListener == null) {
                return false;
            }
            Proxy2.sDefaultImpl = emvListener;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The switch dispatches every code except the interface-query one. No case writes to
            // the reply parcel, because Proxy2 sends all of these calls one-way with no reply.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        // The token is checked before any argument is read, so a parcel written
                        // for another interface is rejected instead of being misread.
                        parcel.enforceInterface(DESCRIPTOR);
                        // Reads in the order Proxy2.onCardList writes: first the typed list built
                        // with EmvCandidate.CREATOR, then an int, where any non-zero value becomes
                        // true.
                        onCardList(parcel.createTypedArrayList(EmvCandidate.CREATOR), parcel.readInt() != 0);
                        return true;
                    case 2:
                        parcel.enforceInterface(DESCRIPTOR);
                        onError(parcel.readString());
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        onWarning(parcel.readString());
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The first readInt becomes the first parameter, which mirrors the
                        // writeInt order in Proxy2.setLimit.
                        setLimit(parcel.readInt(), parcel.readInt());
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        onStart();
                        return true;
                    case 6:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The int is read before the string, matching Proxy2.onDataUpdate. Case 9
                        // uses the same layout for onEvent.
                        onDataUpdate(parcel.readInt(), parcel.readString());
                        return true;
                    case 7:
                        parcel.enforceInterface(DESCRIPTOR);
                        onTimeout();
                        return true;
                    case 8:
                        parcel.enforceInterface(DESCRIPTOR);
                        onFinish();
                        return true;
                    case 9:
                        parcel.enforceInterface(DESCRIPTOR);
                        onEvent(parcel.readInt(), parcel.readString());
                        return true;
                    case 10:
                        parcel.enforceInterface(DESCRIPTOR);
                        onConfirmation();
                        return true;
                    case 11:
                        parcel.enforceInterface(DESCRIPTOR);
                        onMessage(parcel.readString());
                        return true;
                    case 12:
                        parcel.enforceInterface(DESCRIPTOR);
                        onCancel();
                        return true;
                    case 13:
                        parcel.enforceInterface(DESCRIPTOR);
                        onReset();
                        return true;
                    default:
                        // Codes not listed here are left to Binder's default handling.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                // Interface transaction: answer with the descriptor
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client-side wrapper around a remote binder. Every method builds a parcel, sends it and
         * falls back to sDefaultImpl when transact returns false.
         */
        public static class Proxy2 implements EmvListener {
            /**
             * Shared by all Proxy2 instances. Only Stub.setDefaultImpl writes it, and it stays
             * null until then.
             */
            public static EmvListener sDefaultImpl;
            public IBinder mRemote;

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public void onStart() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flag 1 sends the call one-way with no reply parcel, so the method returns
                    // without waiting for the receiver. If transact returns false and a fallback
                    // is installed, the same call is replayed on that fallback in this process;
                    // otherwise nothing more happens.
                    if (mRemote.transact(5, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onStart();
                    }
                } finally {
                    // Recycling in finally returns the pooled parcel even when transact throws.
                    obtain.recycle();
                }
            }

            @Override
            public void onFinish() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (mRemote.transact(8, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onFinish();
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onCardList(List<EmvCandidate> list, boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The list goes first and the flag second, as 1 or 0. onTransact reads them in
                    // this order, so the two sides must change together.
                    obtain.writeTypedList(list);
                    obtain.writeInt(z ? 1 : 0);
                    if (mRemote.transact(1, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        // The fallback gets the caller's original list and flag rather than the
                        // parcel, so it sees the same objects the caller passed.
                        Stub.getDefaultImpl().onCardList(list, z);
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onError(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null string can be written here, and the receiver reads it back with
                    // readString.
                    obtain.writeString(str);
                    if (mRemote.transact(2, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onError(str);
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onWarning(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    if (mRemote.transact(3, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onWarning(str);
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void setLimit(int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Two ints in parameter order, which onTransact's case 4 reads back in the
                    // same order.
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (mRemote.transact(4, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().setLimit(i, i2);
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Sends code 12, which onTransact routes to onCancel.
                    if (mRemote.transact(12, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onCancel();
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onTimeout() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (mRemote.transact(7, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onTimeout();
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onConfirmation() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Sends code 10, which onTransact routes to onConfirmation.
                    if (mRemote.transact(10, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onConfirmation();
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onReset() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (mRemote.transact(13, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onReset();
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onMessage(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    if (mRemote.transact(11, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onMessage(str);
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onDataUpdate(int i, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The int goes before the string, matching the two reads in onTransact's case
                    // 6.
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (mRemote.transact(6, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onDataUpdate(i, str);
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onEvent(int i, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The same int-then-string layout as onDataUpdate, but sent under code 9, so
                    // the receiver calls onEvent instead.
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (mRemote.transact(9, obtain, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        Stub.getDefaultImpl().onEvent(i, str);
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    // No-op implementation
    class Default implements EmvListener {
        @Override
        public void setLimit(int i, int i2) throws RemoteException {}

        @Override
        public void onMessage(String str) throws RemoteException {}

        @Override
        public void onDataUpdate(int i, String str) throws RemoteException {}

        @Override
        public void onEvent(int i, String str) throws RemoteException {}

        @Override
        public void onStart() throws RemoteException {}

        @Override
        public void onFinish() throws RemoteException {}

        @Override
        public void onCardList(List<EmvCandidate> list, boolean z) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // Returns null because this object has no binder behind it. It can only be used
            // in-process, for example as the fallback given to setDefaultImpl.
            return null;
        }

        @Override
        public void onError(String str) throws RemoteException {}

        @Override
        public void onWarning(String str) throws RemoteException {}

        @Override
        public void onCancel() throws RemoteException {}

        @Override
        public void onTimeout() throws RemoteException {}

        @Override
        public void onConfirmation() throws RemoteException {}

        @Override
        public void onReset() throws RemoteException {}
    }
}

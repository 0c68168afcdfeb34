/*
 * Defines a Binder IPC contract of sixteen argument-free methods, each returning an IBinder,
 * together with both ends of the call. On the calling side, Stub.asInterface turns an IBinder into
 * a USystem. It returns the local object directly when that object lives in the same process, and
 * otherwise wraps it in an Asproxy that turns each call into a transaction numbered 1 to 16. On
 * the serving side, a subclass of Stub supplies the methods, and onTransact unpacks the numbered
 * transaction, calls the matching method and writes the returned binder into the reply. A
 * process-wide fallback, registered through setDefaultImpl and kept in a static field of Asproxy,
 * answers a proxy call when the remote transact reports the code as unhandled.
 */
package SelvoFen.system;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Declaration order here has no effect on the wire. What links a method to its transaction is the
 * number hard-coded in both the proxy method and the matching onTransact case, so client and
 * service must be built with the same numbers.
 */
public interface USystem extends IInterface {
    /**
     * Every method takes no arguments and yields an IBinder that can be null, either because the
     * serving side returned null (readStrongBinder then gives null to the client) or because
     * DefaultSystem answered, so callers must check before use.
     */
    IBinder getSecondBinder() throws RemoteException;

    IBinder getSeventhBinder() throws RemoteException;

    IBinder getThirteenthBinder() throws RemoteException;

    IBinder getFourthBinder() throws RemoteException;

    /**
     * Despite its place in the list, this method travels as transaction 16, one past the fifteen
     * ordinal-named methods.
     */
    IBinder getDefaultBinder() throws RemoteException;

    IBinder getTwelfthBinder() throws RemoteException;

    IBinder getThirdBinder() throws RemoteException;

    IBinder getTenthBinder() throws RemoteException;

    IBinder getFifthBinder() throws RemoteException;

    IBinder getSixthBinder() throws RemoteException;

    IBinder getEighthBinder() throws RemoteException;

    IBinder getEleventhBinder() throws RemoteException;

    IBinder getNinthBinder() throws RemoteException;

    IBinder getFifteenthBinder() throws RemoteException;

    IBinder getFirstBinder() throws RemoteException;

    IBinder getFourteenthBinder() throws RemoteException;

    /**
     * Base class for the serving side: a concrete subclass supplies the sixteen methods, and
     * because Stub is itself a Binder, the same object is the IBinder handed to clients and the
     * receiver of their transactions in onTransact.
     */
    public static abstract class Stub extends Binder implements USystem {
        /**
         * The descriptor is repeated as a literal in attachInterface, queryLocalInterface,
         * enforceInterface, writeInterfaceToken and the interface-transaction reply rather than
         * read from this constant, so changing it means changing every copy, or the token check in
         * onTransact will reject calls.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.USystem";
        /**
         * These codes mirror the literals used by the proxy methods and the onTransact switch;
         * they run from 1 for getFirstBinder to 16 for getDefaultBinder, starting at
         * IBinder.FIRST_CALL_TRANSACTION, which is 1.
         */
        public static final int TRANSACTION_getSecondBinder = 2;
        public static final int TRANSACTION_getSeventhBinder = 7;
        public static final int TRANSACTION_getThirteenthBinder = 13;
        public static final int TRANSACTION_getFourthBinder = 4;
        public static final int TRANSACTION_getTwelfthBinder = 12;
        public static final int TRANSACTION_getThirdBinder = 3;
        public static final int TRANSACTION_getTenthBinder = 10;
        public static final int TRANSACTION_getFifthBinder = 5;
        public static final int TRANSACTION_getSixthBinder = 6;
        public static final int TRANSACTION_getEighthBinder = 8;
        public static final int TRANSACTION_getEleventhBinder = 11;
        public static final int TRANSACTION_getNinthBinder = 9;
        public static final int TRANSACTION_getFifteenthBinder = 15;
        public static final int TRANSACTION_getFirstBinder = 1;
        public static final int TRANSACTION_getFourteenthBinder = 14;
        public static final int TRANSACTION_getDefaultBinder = 16;

        /**
         * Registration is first-wins: it returns false and changes nothing when a fallback is
         * already stored or when usystem is null. For example, setting A then B leaves A in place,
         * and the second call returns false.
         */
        public static boolean setDefaultImpl(USystem usystem) {
            if (Asproxy.sDefaultImpl != null || usystem == null) {
                return false;
            }
            Asproxy.sDefaultImpl = usystem;
            return true;
        }

        /**
         * Attaching this object under the descriptor lets queryLocalInterface hand the object back
         * when asInterface is called in the same process, so local callers skip the proxy.
         */
        public Stub() {
            this.attachInterface((IInterface) this, "com.usdk.apiservice.aidl.system.USystem");
        }

        /**
         * Returns whatever setDefaultImpl stored, or null before a successful registration;
         * Asproxy calls consult it only when transact returns false.
         */
        public static USystem getDefaultImpl() {
            return Asproxy.sDefaultImpl;
        }

        /**
         * Null input yields null. Any other binder that is not local, including a remote one, is
         * wrapped in a fresh Asproxy, so two calls with the same binder give two distinct proxies
         * sharing one mRemote.
         */
        public static USystem asInterface(IBinder iBinder) {
            USystem asproxy;
            if (iBinder == null) {
                return null;
            }
            IInterface interface1 = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.system.USystem");
            // The instanceof test sends a binder whose attached interface is not a USystem down
            // the proxy path instead of casting it; a matching local object is returned as is, so
            // its calls become plain method calls with no parceling.
            if (interface1 != null && interface1 instanceof USystem) {
                asproxy = (USystem) interface1;
                return asproxy;
            }
            asproxy = new Asproxy(iBinder);
            return asproxy;
        }

        /**
         * The stub is its own binder, which is what the service hands to clients.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs in the serving process for each incoming call: parcel carries the request, parcel2
         * the reply and n the flags, which this code does not inspect. Codes outside 1 to 16 other
         * than the interface transaction go to Binder's own handling, which may return false; the
         * proxy then turns to its fallback.
         */
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int n) throws RemoteException {
            IBinder iBinder;
            // 1598968902 is the interface transaction: reply with the descriptor
            if (code != 1598968902) {
                // Every handled case does the same three things: it checks the interface token,
                // calls the method for its code, and falls out to the shared reply writing below.
                switch (code) {
                    default: {
                        return super.onTransact(code, parcel, parcel2, n);
                    }
                    case 16: {
                        // enforceInterface reads the token the proxy wrote with
                        // writeInterfaceToken and throws SecurityException when it differs from
                        // this descriptor, so a caller of another interface never reaches the
                        // method.
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getDefaultBinder();
                        break;
                    }
                    case 15: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getFifteenthBinder();
                        break;
                    }
                    case 14: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getFourteenthBinder();
                        break;
                    }
                    case 13: {
                        // Requests carry nothing beyond the token, so no further reads come before
                        // the call.
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getThirteenthBinder();
                        break;
                    }
                    case 12: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getTwelfthBinder();
                        break;
                    }
                    case 11: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getEleventhBinder();
                        break;
                    }
                    case 10: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getTenthBinder();
                        break;
                    }
                    case 9: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getNinthBinder();
                        break;
                    }
                    case 8: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getEighthBinder();
                        break;
                    }
                    case 7: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getSeventhBinder();
                        break;
                    }
                    case 6: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getSixthBinder();
                        break;
                    }
                    case 5: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getFifthBinder();
                        break;
                    }
                    case 4: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getFourthBinder();
                        break;
                    }
                    case 3: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getThirdBinder();
                        break;
                    }
                    case 2: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getSecondBinder();
                        break;
                    }
                    case 1: {
                        parcel.enforceInterface("com.usdk.apiservice.aidl.system.USystem");
                        iBinder = this.getFirstBinder();
                        break;
                    }
                }
                // The reply order is fixed: the no-exception marker comes first and the binder
                // second, because every proxy calls readException before readStrongBinder.
                // Swapping them would make the client misread the reply. A null result is written
                // as a null binder and read back as null.
                parcel2.writeNoException();
                parcel2.writeStrongBinder(iBinder);
                // Returning true tells Binder the code was handled, so the client's transact
                // returns true and the proxy reads this reply instead of using the fallback.
                return true;
            }
            // This branch writes only the descriptor, with no exception marker and no token check.
            parcel2.writeString("com.usdk.apiservice.aidl.system.USystem");
            return true;
        }

        /**
         * Client-side object for a binder in another process. It holds no state besides mRemote,
         * and each method call is an independent synchronous transaction with its own parcels.
         */
        public static class Asproxy implements USystem {
            /**
             * Process-wide fallback shared by every Asproxy instance; setDefaultImpl writes it
             * once, but as a public field it can also be assigned directly, bypassing the
             * first-wins rule.
             */
            public static USystem sDefaultImpl;
            /**
             * The binder all transactions are sent to; asInterface never passes null here because
             * null input returns early.
             */
            public IBinder mRemote;

            public Asproxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the remote binder, not this proxy, so passing the result back through
             * asInterface yields a new proxy for the same remote object.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Reports the same descriptor the stub attaches, without any IPC.
             */
            public String getInterfaceDescriptor() {
                return "com.usdk.apiservice.aidl.system.USystem";
            }

            /**
             * Each proxy method takes a request and a reply parcel from the pool, writes the
             * interface token and sends a synchronous transaction. The flags are 0, so the thread
             * blocks until the service replies. It then reads the reply; here the code is 2, which
             * case 2 of onTransact routes to getSecondBinder.
             */
            @Override
            public IBinder getSecondBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder strongBinder;
                    // transact returns false when the remote side did not handle code 2. Only
                    // then, and only if a fallback is registered, does the result come from the
                    // fallback's getSecondBinder; with no fallback the reply is read anyway.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        strongBinder = Stub.getDefaultImpl().getSecondBinder();
                    } else {
                        // readException rethrows any exception the service recorded, so a failure
                        // on the far side surfaces here before the binder is read.
                        obtain2.readException();
                        strongBinder = obtain2.readStrongBinder();
                    }
                    return strongBinder;
                }
                finally {
                    // Both parcels go back to the pool whether the call returned or threw; the
                    // binder was already read, so recycling does not affect the returned value,
                    // and neither parcel may be used afterwards.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 7, which onTransact answers with getSeventhBinder; the steps match
             * getSecondBinder.
             */
            @Override
            public IBinder getSeventhBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(7, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getSeventhBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 13; the request holds only the interface token, since the method takes no
             * arguments.
             */
            @Override
            public IBinder getThirteenthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(13, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getThirteenthBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 4. If transact throws a RemoteException, such as DeadObjectException when
             * the serving process has died, it propagates to the caller after finally recycles
             * both parcels.
             */
            @Override
            public IBinder getFourthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getFourthBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 16. The fallback is asked for getDefaultBinder and no other method, so
             * each proxy method falls back to its own counterpart.
             */
            @Override
            public IBinder getDefaultBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(16, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getDefaultBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 12 to the case that calls getTwelfthBinder.
             */
            @Override
            public IBinder getTwelfthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder iBinder;
                    if (!this.mRemote.transact(12, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        iBinder = Stub.getDefaultImpl().getTwelfthBinder();
                    } else {
                        obtain2.readException();
                        iBinder = obtain2.readStrongBinder();
                    }
                    return iBinder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 3; the fallback call happens on the same thread inside the try, so the
             * parcels are still recycled afterwards.
             */
            @Override
            public IBinder getThirdBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getThirdBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 10, handled by the case that calls getTenthBinder.
             */
            @Override
            public IBinder getTenthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder iBinder;
                    if (!this.mRemote.transact(10, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        iBinder = Stub.getDefaultImpl().getTenthBinder();
                    } else {
                        obtain2.readException();
                        iBinder = obtain2.readStrongBinder();
                    }
                    return iBinder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 5, handled by the case that calls getFifthBinder.
             */
            @Override
            public IBinder getFifthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getFifthBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 6; a null binder from the service comes back here as null.
             */
            @Override
            public IBinder getSixthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(6, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getSixthBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 8, handled by the case that calls getEighthBinder.
             */
            @Override
            public IBinder getEighthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(8, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getEighthBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 11, handled by the case that calls getEleventhBinder.
             */
            @Override
            public IBinder getEleventhBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(11, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getEleventhBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 9, handled by the case that calls getNinthBinder.
             */
            @Override
            public IBinder getNinthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder iBinder;
                    if (!this.mRemote.transact(9, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        iBinder = Stub.getDefaultImpl().getNinthBinder();
                    } else {
                        obtain2.readException();
                        iBinder = obtain2.readStrongBinder();
                    }
                    return iBinder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 15, the highest of the ordinal-named methods.
             */
            @Override
            public IBinder getFifteenthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(15, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getFifteenthBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 1, the lowest code in use.
             */
            @Override
            public IBinder getFirstBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder strongBinder;
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        strongBinder = Stub.getDefaultImpl().getFirstBinder();
                    } else {
                        obtain2.readException();
                        strongBinder = obtain2.readStrongBinder();
                    }
                    return strongBinder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends code 14, handled by the case that calls getFourteenthBinder.
             */
            @Override
            public IBinder getFourteenthBinder() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    IBinder binder;
                    if (!this.mRemote.transact(14, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        binder = Stub.getDefaultImpl().getFourteenthBinder();
                    } else {
                        obtain2.readException();
                        binder = obtain2.readStrongBinder();
                    }
                    return binder;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Implementation with no behaviour: every method, asBinder included, returns null and none
     * throws. As a member of an interface it is implicitly public and static, so it can be created
     * as USystem.DefaultSystem. Because asBinder gives null, it has no binder to hand across
     * processes.
     */
    class DefaultSystem implements USystem {
        /**
         * A null binder means this object cannot be returned to a client through onTransact or
         * wrapped by asInterface.
         */
        public IBinder asBinder() {
            return null;
        }

        @Override
        public IBinder getSecondBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getSeventhBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getThirteenthBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getFourthBinder() throws RemoteException {
            return null;
        }

        /**
         * Returns null like the other methods, so code that relies on the default binder needs a
         * null check when this class answers.
         */
        @Override
        public IBinder getDefaultBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getTwelfthBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getThirdBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getTenthBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getFifthBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getSixthBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getEighthBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getEleventhBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getNinthBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getFifteenthBinder() throws RemoteException {
            return null;
        }

        @Override
        public IBinder getFirstBinder() throws RemoteException {
            return null;
        }

        /**
         * Last of the sixteen, it also returns null; callers should handle this the same as a null
         * binder from the service.
         */
        @Override
        public IBinder getFourteenthBinder() throws RemoteException {
            return null;
        }
    }

}

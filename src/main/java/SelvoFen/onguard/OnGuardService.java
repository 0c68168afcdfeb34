/*
 * Defines a binder interface with five calls and both of its sides: Stub turns incoming
 * transactions into calls on a local implementation, and Proxy2 turns method calls into
 * transactions on a remote binder. Each call carries a transaction code from 1 to 5 and opens with
 * the interface token, and each nullable Parcelable argument is written as a 1 or 0 presence flag
 * followed by its body. Proxy2 and onTransact must agree on this layout exactly, including the
 * reply order of exception header, result, then any out object. When transact returns false and a
 * default implementation is registered, the proxy calls that instead.
 */
package SelvoFen.onguard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import SelvoFen.parcel.ByteArrayParcel;

/**
 * Arguments of type ByteArrayParcel, DukptResult and CryptoResult act as out values: the proxy
 * never sends them and instead fills them from the reply.
 */
public interface OnGuardService extends IInterface {
    int processRequest(DataRequest dataRequest, ByteArrayParcel byteArrayParcel) throws RemoteException;
    int processKeyRequest(KeyRequest keyRequest, ByteArrayParcel byteArrayParcel) throws RemoteException;
    int processData(DataRequest dataRequest, byte[] dta) throws RemoteException;
    CounterPair openSession(SessionRequest sessionRequest, AuthRequest authRequest, DukptResult dukptResult) throws RemoteException;
    void executeJob(JobRequest jobRequest, byte[] dta, ExtraData extraData, CryptoResult cryptoResult) throws RemoteException;

    abstract class Stub extends Binder implements OnGuardService {
        /**
         * Written as the interface token on every call and checked by enforceInterface on the
         * receiving side, so both ends must use the same string or the call is rejected.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.onguard.UOnGuard";
        /**
         * Proxy2 passes these codes to transact as literals 1 to 5 and onTransact dispatches on
         * them, so changing one means changing both sides.
         */
        public static final int TRANSACTION_processData = 1;
        public static final int TRANSACTION_openSession = 2;
        public static final int TRANSACTION_executeJob = 3;
        public static final int TRANSACTION_processKeyRequest = 4;
        public static final int TRANSACTION_processRequest = 5;

        /**
         * Registers this object as the local interface for DESCRIPTOR, which is what lets
         * asInterface find it through queryLocalInterface in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object itself when the binder is in this
         * process and implements OnGuardService, and otherwise a new Proxy2 around the binder, so
         * same-process callers skip parcelling entirely.
         */
        public static OnGuardService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof OnGuardService)) {
                return new Proxy2(iBinder);
            }
            return (OnGuardService) localInterface;
        }

        public static class Proxy2 implements OnGuardService {
            /**
             * Shared by every proxy instance; set at most once through setDefaultImpl and used
             * only when transact returns false.
             */
            public static OnGuardService sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }


            /**
             * Sends the request behind a presence flag, then the raw bytes, and returns the int
             * the remote side writes after the exception header; writeByteArray encodes a null
             * array as a null marker.
             */
            @Override
            public int processData(DataRequest request, byte[] dta) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally so that a
                // RemoteException or a failing readException does not leak them.
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (request != null) {
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(dta);
                    // falls back to the default implementation when the remote side does not handle the call
                    boolean transact = this.mRemote.transact(1, parcel, reply, 0);
                    if (transact || getDefaultImpl() == null) {
                        // Rethrows any exception the remote side reported; the result int sits
                        // after this header and can only be read once it is consumed.
                        reply.readException();
                        result = reply.readInt();
                    } else {
                        result = getDefaultImpl().processData(request, dta);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
                return result;
            }

            /**
             * Sends the session and auth requests, each behind a presence flag, then reads a
             * nullable CounterPair and fills the caller's dukptResult in place; dukptResult itself
             * is never written to the outgoing parcel.
             */
            @Override
            public CounterPair openSession(SessionRequest sessionRequest, AuthRequest authRequest, DukptResult dukptResult) throws RemoteException {
                CounterPair counterPair;
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (sessionRequest != null) {
                        parcel.writeInt(1);
                        sessionRequest.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if (authRequest != null) {
                        parcel.writeInt(1);
                        authRequest.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    boolean transact = this.mRemote.transact(2, parcel, reply, 0);
                    if (transact || getDefaultImpl() == null) {
                        reply.readException();
                        // The flag chooses between building a CounterPair via CREATOR and
                        // returning null; onTransact writes 0 here when the implementation
                        // returned null.
                        counterPair = reply.readInt() != 0 ? CounterPair.CREATOR.createFromParcel(reply) : null;
                        // onTransact always writes 1 here, so every successful reply fills
                        // dukptResult, and the caller must pass a non-null object.
                        if (reply.readInt() != 0) {
                            dukptResult.readFromParcel(reply);
                        }
                    } else {
                        return getDefaultImpl().openSession(sessionRequest, authRequest, dukptResult);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
                return counterPair;
            }

            /**
             * Writes the job, raw bytes and extra data in that order, matching what onTransact
             * reads; the outcome comes back only through cryptoResult, nothing is returned
             * directly.
             */
            @Override
            public void executeJob(JobRequest request, byte[] dta, ExtraData data, CryptoResult cryptoResult) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (request != null) {
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeByteArray(dta);
                    if (data != null) {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    boolean transact = this.mRemote.transact(3, parcel, reply, 0);
                    if (transact || getDefaultImpl() == null) {
                        reply.readException();
                        // A nonzero flag means a CryptoResult body follows, which is read into the
                        // caller's object.
                        if (reply.readInt() != 0) {
                            cryptoResult.readFromParcel(reply);
                            return;
                        }
                        return;
                    }
                    // Reached only when transact returned false and a default implementation
                    // exists.
                    getDefaultImpl().executeJob(request, dta, data, cryptoResult);
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }


            /**
             * Same reply layout as processRequest: a result int, then a flag and a ByteArrayParcel
             * body read into the caller's object; only the key request is sent.
             */
            @Override
            public int processKeyRequest(KeyRequest keyrequest, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (keyrequest != null) {
                        parcel.writeInt(1);
                        keyrequest.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    boolean transact = this.mRemote.transact(4, parcel, reply, 0);
                    if (transact || getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            byteArrayParcel.readFromParcel(reply);
                        }
                    } else {
                        return getDefaultImpl().processKeyRequest(keyrequest, byteArrayParcel);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
                return result;
            }

            /**
             * Sends only the data request; byteArrayParcel is an out value filled from the reply
             * when the flag after the result is nonzero.
             */
            @Override
            public int processRequest(DataRequest dataRequest, ByteArrayParcel byteArrayParcel) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (dataRequest != null) {
                        parcel.writeInt(1);
                        dataRequest.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    boolean transact = this.mRemote.transact(5, parcel, reply, 0);
                    if (transact || getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        if (reply.readInt() != 0) {
                            byteArrayParcel.readFromParcel(reply);
                        }
                    } else {
                        return getDefaultImpl().processRequest(dataRequest, byteArrayParcel);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
                return result;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by code through nested checks. Each branch checks the interface token,
         * unparcels the arguments in the order the proxy wrote them, calls the implementation,
         * then writes a no-exception header and the results. Unknown codes go to Binder's own
         * handling through super.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query transaction
            if (code != 1598968902) {
                DataRequest dataRequest = null;
                KeyRequest keyRequest = null;
                JobRequest jobRequest = null;
                ExtraData extraData = null;
                SessionRequest sessionRequest = null;
                AuthRequest authRequest = null;
                int result;
                if (code != TRANSACTION_processData) {
                    if (code != TRANSACTION_openSession) {
                        if (code != TRANSACTION_executeJob) {
                            if (code != TRANSACTION_processKeyRequest) {
                                if (code != TRANSACTION_processRequest) {
                                    return super.onTransact(code, parcel, reply, flags);
                                }
                                parcel.enforceInterface(DESCRIPTOR);
                                dataRequest = parcel.readInt() != 0 ? DataRequest.CREATOR.createFromParcel(parcel) : null;
                                // A fresh empty ByteArrayParcel is the out object handed to the
                                // implementation, and it is written back with flag 1 even if the
                                // implementation left it untouched.
                                ByteArrayParcel byteArrayParcel = new ByteArrayParcel();
                                result = processRequest(dataRequest, byteArrayParcel);
                                reply.writeNoException();
                                reply.writeInt(result);
                                reply.writeInt(1);
                                byteArrayParcel.writeToParcel(reply, 1);
                                return true;
                            }
                            parcel.enforceInterface(DESCRIPTOR);
                            if (parcel.readInt() != 0) {
                                keyRequest = KeyRequest.CREATOR.createFromParcel(parcel);
                            }
                            ByteArrayParcel byteArrayParcel2 = new ByteArrayParcel();
                            result = processKeyRequest(keyRequest, byteArrayParcel2);
                            reply.writeNoException();
                            reply.writeInt(result);
                            reply.writeInt(1);
                            byteArrayParcel2.writeToParcel(reply, 1);
                            return true;
                        }
                        parcel.enforceInterface(DESCRIPTOR);
                        if (parcel.readInt() != 0) {
                            jobRequest = JobRequest.CREATOR.createFromParcel(parcel);
                        }
                        // createByteArray reads the length-prefixed bytes that writeByteArray
                        // produced; it has to sit between the job request and the extra data to
                        // keep the stream aligned.
                        byte[] bytes = parcel.createByteArray();
                        if (parcel.readInt() != 0) {
                            extraData = ExtraData.CREATOR.createFromParcel(parcel);
                        }
                        CryptoResult cryptoResult = new CryptoResult();
                        executeJob(jobRequest, bytes, extraData, cryptoResult);
                        reply.writeNoException();
                        reply.writeInt(1);
                        cryptoResult.writeToParcel(reply, 1);
                        return true;
                    }
                    parcel.enforceInterface(DESCRIPTOR);
                    if (parcel.readInt() != 0) {
                        sessionRequest = SessionRequest.CREATOR.createFromParcel(parcel);
                    }
                    if (parcel.readInt() != 0) {
                        authRequest = AuthRequest.CREATOR.createFromParcel(parcel);
                    }
                    // Created here because the proxy does not send one; the implementation fills
                    // it, and it is written back after the CounterPair.
                    DukptResult dukptResult = new DukptResult();
                    CounterPair counterPair = openSession(sessionRequest, authRequest, dukptResult);
                    reply.writeNoException();
                    if (counterPair != null) {
                        reply.writeInt(1);
                        counterPair.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    reply.writeInt(1);
                    dukptResult.writeToParcel(reply, 1);
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                if (parcel.readInt() != 0) {
                    dataRequest = DataRequest.CREATOR.createFromParcel(parcel);
                }
                // Unlike the other branches, the reply holds only the int with no out object,
                // matching the proxy's single readInt.
                result = processData(dataRequest, parcel.createByteArray());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            // Answers the descriptor query by writing the interface name, so a client can check
            // which interface this binder implements.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        public static OnGuardService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation: setting A returns true, then setting B
         * returns false and A stays; passing null always returns false.
         */
        public static boolean setDefaultImpl(OnGuardService onGuardService) {
            if (Proxy2.sDefaultImpl != null || onGuardService == null) {
                return false;
            }
            Proxy2.sDefaultImpl = onGuardService;
            return true;
        }
    }


    /**
     * Does nothing: the int calls return 0, openSession returns null, executeJob leaves
     * cryptoResult untouched and asBinder returns null, so it is tied to no binder.
     */
    class DefaultImpl implements OnGuardService {
        @Override
        public int processRequest(DataRequest request, ByteArrayParcel data) throws RemoteException {
            return 0;
        }

        @Override
        public int processKeyRequest(KeyRequest request, ByteArrayParcel data) throws RemoteException {
            return 0;
        }

        @Override
        public int processData(DataRequest dataRequest, byte[] data) throws RemoteException {
            return 0;
        }

        @Override
        public CounterPair openSession(SessionRequest sessionRequest, AuthRequest authRequest, DukptResult dukptResult) throws RemoteException {
            return null;
        }

        @Override
        public void executeJob(JobRequest jobRequest, byte[] data, ExtraData extraData, CryptoResult cryptoResult) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

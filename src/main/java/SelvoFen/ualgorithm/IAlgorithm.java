/*
 * Defines a cross-process contract of twenty operations over Android Binder; each returns an int
 * status, and most also fill a caller-supplied ByteArrayParcel or KeySpec with output. On the
 * client side, AlgorithmStub.asInterface hands out an AlgorithmProxy for a remote binder. The
 * proxy packs the arguments into a Parcel, sends them under a fixed transaction code and unpacks
 * the status and output. On the serving side, AlgorithmStub.onTransact reads the same fields in
 * the same order, calls the concrete implementation and writes the reply. A default
 * implementation, shared process-wide through AlgorithmProxy.sDefaultImpl, is called locally when
 * transact reports a code as not handled.
 */
package SelvoFen.ualgorithm;

import SelvoFen.parcel.ByteArrayParcel;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns an int status chosen by the implementation. Output objects are filled on
 * the serving side and copied back into the caller's object by the proxy, so callers must pass
 * non-null output objects for every method that has one.
 */
public interface IAlgorithm extends IInterface {
    /**
     * Sent as transaction 15. The reply carries only the status int, with no presence marker and
     * no output object.
     */
    int closeHandle(long handle) throws RemoteException;

    /**
     * Sent as transaction 10 with a single byte array. The reply is status, marker 1, then the
     * result fields.
     */
    int computeChecksum(byte[] data, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 5 with one array and no handle or param, unlike computeMacWithHandle.
     */
    int computeMac(byte[] data, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 6. The request layout is token, long handle, data, param, the same as
     * the other handle methods.
     */
    int computeMacWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 17 with two arrays, written as data then param.
     */
    int decryptBlock(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 1, the lowest code in the table.
     */
    int decryptWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 18 with three arrays, written in the order data, param, extra and read
     * back in that same order by the stub.
     */
    int deriveKey(byte[] data, byte[] param, byte[] extra, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 8 with one array in and one result out.
     */
    int digest(byte[] data, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 16. Its wire shape is identical to encryptData and decryptBlock, so the
     * server can tell these three apart only by the code.
     */
    int encryptBlock(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 19. It has the same argument shape as encryptBlock but a distinct code.
     */
    int encryptData(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 4 with a handle, data and param.
     */
    int encryptWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 14. The reply holds two marker-and-object pairs, the public key first
     * and the private key second, and the proxy reads them in that order.
     */
    int generateKeyPair(int keyType, ByteArrayParcel publicKey, ByteArrayParcel privateKey) throws RemoteException;

    /**
     * Sent as transaction 9. The input array and the result travel as for digest.
     */
    int generateRandom(byte[] data, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 7. Only an int id is written, and the stub reads it with readInt to
     * match.
     */
    int getKeyById(int keyId, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 13. The output is a KeySpec rather than a ByteArrayParcel, and the
     * caller's KeySpec is overwritten from the reply.
     */
    int getKeyInfo(int keyId, int keyType, KeySpec keySpec) throws RemoteException;

    /**
     * Sent as transaction 11. cipherParams may be null; a leading int marker (1 or 0) tells the
     * stub whether a CipherParams follows.
     */
    int initCipher(CipherParams cipherParams, byte[] data, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 2 with the same layout as decryptWithHandle.
     */
    int signWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 20. This method and closeHandle are the only two with no output object;
     * the reply is the status alone.
     */
    int verifySignature(byte[] data, byte[] param, byte[] extra) throws RemoteException;

    /**
     * Sent as transaction 3. Unlike verifySignature, it also returns a result object.
     */
    int verifyWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException;

    /**
     * Sent as transaction 12. keySpec is an input here and may be null; it is marked present or
     * absent with an int before the data array.
     */
    int wrapKey(KeySpec keySpec, byte[] data, ByteArrayParcel result) throws RemoteException;

    /**
     * Serving-side base class. A subclass supplies the twenty operations, and Binder routes each
     * incoming call to onTransact, which decodes it and invokes them.
     */
    public static abstract class AlgorithmStub extends Binder implements IAlgorithm {
        /**
         * Written first into every request by the proxy and checked by enforceInterface in every
         * stub case except the descriptor query. It is also the key under which attachInterface
         * registers the stub, so both peers must use the identical string.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.algorithm.UAlgorithm";
        /**
         * Each of the codes 1 through 20 is used exactly once. The proxy methods pass the same
         * numbers as literals and stub cases 1 to 16 match on literals too, so changing a constant
         * alone does not change the wire protocol; both sides must be edited together.
         */
        public static final int TRANSACTION_closeHandle = 15;
        public static final int TRANSACTION_computeChecksum = 10;
        public static final int TRANSACTION_computeMac = 5;
        public static final int TRANSACTION_computeMacWithHandle = 6;
        public static final int TRANSACTION_decryptBlock = 17;
        public static final int TRANSACTION_decryptWithHandle = 1;
        public static final int TRANSACTION_deriveKey = 18;
        public static final int TRANSACTION_digest = 8;
        public static final int TRANSACTION_encryptBlock = 16;
        public static final int TRANSACTION_encryptData = 19;
        public static final int TRANSACTION_encryptWithHandle = 4;
        public static final int TRANSACTION_generateKeyPair = 14;
        public static final int TRANSACTION_generateRandom = 9;
        public static final int TRANSACTION_getKeyById = 7;
        public static final int TRANSACTION_getKeyInfo = 13;
        public static final int TRANSACTION_initCipher = 11;
        public static final int TRANSACTION_signWithHandle = 2;
        public static final int TRANSACTION_verifySignature = 20;
        public static final int TRANSACTION_verifyWithHandle = 3;
        public static final int TRANSACTION_wrapKey = 12;

        /**
         * The stub is itself the Binder, so it returns itself for sending across processes.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for a null binder. If the binder was registered in this process under
         * DESCRIPTOR and implements IAlgorithm, the implementation is returned directly and calls
         * skip parceling entirely; otherwise a new proxy wrapping the binder is created on each
         * call.
         */
        public static IAlgorithm asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Finds the object registered by attachInterface in this process; a binder from
            // another process yields null here.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A local object registered under the same descriptor that is not an IAlgorithm also
            // falls back to a proxy rather than causing a failed cast.
            if (localInterface == null || !(localInterface instanceof IAlgorithm)) {
                return new AlgorithmProxy(binder);
            }
            return (IAlgorithm) localInterface;
        }

        /**
         * Returns the single process-wide default shared by all proxies; it is null until
         * setDefaultImpl succeeds.
         */
        public static IAlgorithm getDefaultImpl() {
            return AlgorithmProxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is stored. For example, setDefaultImpl(A) returns
         * true, setDefaultImpl(B) then returns false, and getDefaultImpl still returns A; passing
         * null also returns false.
         */
        public static boolean setDefaultImpl(IAlgorithm impl) {
            if (AlgorithmProxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            AlgorithmProxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * Registers this object under DESCRIPTOR so that asInterface in the same process returns
         * it instead of a proxy.
         */
        public AlgorithmStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Each case first checks the token, then reads the arguments in exactly the order the
         * matching proxy wrote them. It calls the implementation, writes a no-exception header,
         * the status and any output, and returns true to mark the call handled. Codes not listed
         * go to Binder's own handling.
         */
        @Override
        public boolean onTransact(int code, Parcel request, Parcel reply, int flags) throws RemoteException {
            // For this one code the stub only writes DESCRIPTOR into the reply, with no token
            // check and no call into the implementation.
            if (code != 1598968902) {
                // These start null and are assigned only in cases 11 and 12, and only when the
                // request's marker is nonzero. A marker of 0 therefore passes null to the
                // implementation.
                CipherParams cipherParams = null;
                KeySpec keySpec = null;
                switch (code) {
                    // A fresh, empty ByteArrayParcel is created because the proxy never sends the
                    // caller's result object, so the implementation never sees what the caller put
                    // in it. writeNoException must precede the status, because the proxy calls
                    // readException before readInt. The marker 1 is written unconditionally, so
                    // the proxy always reads the result back.
                    case 1: {
                        request.enforceInterface(DESCRIPTOR);
                        long handle = request.readLong();
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = decryptWithHandle(handle, data, param, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Same layout as case 1; only the invoked method differs, so two swapped case
                    // bodies would silently run the wrong operation without any read error.
                    case 2: {
                        request.enforceInterface(DESCRIPTOR);
                        long handle = request.readLong();
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = signWithHandle(handle, data, param, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Request layout is token, long, array, array, as in cases 1 and 2.
                    case 3: {
                        request.enforceInterface(DESCRIPTOR);
                        long handle = request.readLong();
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = verifyWithHandle(handle, data, param, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Matches encryptWithHandle's proxy, which writes the handle before the two
                    // arrays.
                    case 4: {
                        request.enforceInterface(DESCRIPTOR);
                        long handle = request.readLong();
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = encryptWithHandle(handle, data, param, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Only one array follows the token. Reading a handle or a second array here
                    // would misalign against what the proxy wrote.
                    case 5: {
                        request.enforceInterface(DESCRIPTOR);
                        byte[] data = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = computeMac(data, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Same shape as the other handle cases, dispatched to computeMacWithHandle.
                    case 6: {
                        request.enforceInterface(DESCRIPTOR);
                        long handle = request.readLong();
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = computeMacWithHandle(handle, data, param, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // The key id is read as an int, matching the proxy's writeInt. Reading a long
                    // would consume bytes that do not belong to this field.
                    case 7: {
                        request.enforceInterface(DESCRIPTOR);
                        int keyId = request.readInt();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = getKeyById(keyId, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Single-array request; the reply is status, marker 1, then the digest result.
                    case 8: {
                        request.enforceInterface(DESCRIPTOR);
                        byte[] data = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = digest(data, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // The input array is passed through unchanged to generateRandom, and its
                    // output comes back in result.
                    case 9: {
                        request.enforceInterface(DESCRIPTOR);
                        byte[] data = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = generateRandom(data, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Same single-array shape as cases 5, 8 and 9.
                    case 10: {
                        request.enforceInterface(DESCRIPTOR);
                        byte[] data = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = computeChecksum(data, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // The marker read here is the 1 or 0 that initCipher's proxy wrote. If it is
                    // 1, the CipherParams fields follow; then comes the data array.
                    case 11: {
                        request.enforceInterface(DESCRIPTOR);
                        if (request.readInt() != 0) {
                            cipherParams = CipherParams.CREATOR.createFromParcel(request);
                        }
                        byte[] data = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = initCipher(cipherParams, data, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Mirrors case 11 with KeySpec in place of CipherParams; here the KeySpec is
                    // an input.
                    case 12: {
                        request.enforceInterface(DESCRIPTOR);
                        if (request.readInt() != 0) {
                            keySpec = KeySpec.CREATOR.createFromParcel(request);
                        }
                        byte[] data = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = wrapKey(keySpec, data, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // The KeySpec here is an output, created empty on the server and filled by
                    // getKeyInfo before being written back with marker 1.
                    case 13: {
                        request.enforceInterface(DESCRIPTOR);
                        int keyId = request.readInt();
                        int keyType = request.readInt();
                        KeySpec keyInfo = new KeySpec();
                        int status = getKeyInfo(keyId, keyType, keyInfo);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        keyInfo.writeToParcel(reply, 1);
                        return true;
                    }
                    // Writes two marker-and-object pairs in the order public then private, which
                    // generateKeyPair's proxy reads in the same order.
                    case 14: {
                        request.enforceInterface(DESCRIPTOR);
                        int keyType = request.readInt();
                        ByteArrayParcel publicKey = new ByteArrayParcel();
                        ByteArrayParcel privateKey = new ByteArrayParcel();
                        int status = generateKeyPair(keyType, publicKey, privateKey);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        publicKey.writeToParcel(reply, 1);
                        reply.writeInt(1);
                        privateKey.writeToParcel(reply, 1);
                        return true;
                    }
                    // The reply ends after the status. The proxy for closeHandle reads no marker,
                    // so writing extra data here would be harmless to it but unread.
                    case 15: {
                        request.enforceInterface(DESCRIPTOR);
                        int status = closeHandle(request.readLong());
                        reply.writeNoException();
                        reply.writeInt(status);
                        return true;
                    }
                    // Two arrays, data then param, and one result.
                    case 16: {
                        request.enforceInterface(DESCRIPTOR);
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = encryptBlock(data, param, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Same wire shape as case 16; only the code selects decryption.
                    case TRANSACTION_decryptBlock /*17*/: {
                        request.enforceInterface(DESCRIPTOR);
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = decryptBlock(data, param, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Three arrays are read in the proxy's write order: data, param, extra.
                    case TRANSACTION_deriveKey /*18*/: {
                        request.enforceInterface(DESCRIPTOR);
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        byte[] extra = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = deriveKey(data, param, extra, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Same two-array shape as cases 16 and 17.
                    case TRANSACTION_encryptData /*19*/: {
                        request.enforceInterface(DESCRIPTOR);
                        byte[] data = request.createByteArray();
                        byte[] param = request.createByteArray();
                        ByteArrayParcel result = new ByteArrayParcel();
                        int status = encryptData(data, param, result);
                        reply.writeNoException();
                        reply.writeInt(status);
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    }
                    // Java evaluates the three createByteArray calls left to right, so they
                    // receive data, param and extra in the order the proxy wrote them.
                    case TRANSACTION_verifySignature /*20*/: {
                        request.enforceInterface(DESCRIPTOR);
                        int status = verifySignature(request.createByteArray(), request.createByteArray(), request.createByteArray());
                        reply.writeNoException();
                        reply.writeInt(status);
                        return true;
                    }
                    // Unknown codes are not handled here and are passed to Binder's base
                    // implementation.
                    default:
                        return super.onTransact(code, request, reply, flags);
                }
            } else {
                // The descriptor is the only content of this reply; no exception header precedes
                // it.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client-side implementation for a binder in another process. Every method obtains two
         * pooled parcels, writes the token and arguments, and calls transact with flags 0 to wait
         * for the reply. It then reads the exception header, the status and any output, and
         * recycles both parcels in finally.
         */
        public static class AlgorithmProxy implements IAlgorithm {
            /**
             * Static and therefore shared by every proxy in the process; it is read through
             * getDefaultImpl and written once by setDefaultImpl.
             */
            public static IAlgorithm sDefaultImpl;
            /**
             * The binder that every transact call in this proxy goes through.
             */
            public IBinder mRemote;

            /**
             * Returns the wrapped binder rather than the proxy, so passing it back to asInterface
             * yields a new proxy for the same remote.
             */
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * No null check is made; asInterface never calls this with null.
             */
            public AlgorithmProxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Reports the same descriptor the stub enforces.
             */
            public String getInterfaceDescriptor() {
                return AlgorithmStub.DESCRIPTOR;
            }

            /**
             * Request layout: token, long handle, data, param, under code 1. A null array is
             * written by Parcel as a null marker and arrives at the stub as null. On a normal
             * reply, result is overwritten with the server's output, so result must not be null.
             */
            @Override
            public int decryptWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeLong(handle);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    // If transact reports the code as not handled and a default implementation
                    // exists, the call is served locally with the original arguments and the reply
                    // is not read. Without a default, execution continues to read the reply as
                    // usual.
                    if (!this.mRemote.transact(1, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int decryptWithHandle = defaultImpl.decryptWithHandle(handle, data, param, result);
                            return decryptWithHandle;
                        }
                    }
                    // Consumes the header written by writeNoException. If the server reported an
                    // exception instead, it is rethrown here, and finally still recycles both
                    // parcels.
                    reply.readException();
                    int status = reply.readInt();
                    // The stub always writes 1, so on a normal reply the result is always
                    // refreshed from the parcel.
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    // Runs on every exit, including the early return through the default
                    // implementation, so neither parcel is returned to the pool twice or leaked.
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 2, with a request identical in layout to decryptWithHandle. For example, a
             * handle of 7 and two arrays produce token, 7L, data, param.
             */
            @Override
            public int signWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeLong(handle);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    if (!this.mRemote.transact(2, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int signWithHandle = defaultImpl.signWithHandle(handle, data, param, result);
                            return signWithHandle;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 3. The stub returns a result object here, which the caller receives through
             * result.
             */
            @Override
            public int verifyWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeLong(handle);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    if (!this.mRemote.transact(3, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int verifyWithHandle = defaultImpl.verifyWithHandle(handle, data, param, result);
                            return verifyWithHandle;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 4. The handle is written as a long first, matching the stub's readLong.
             */
            @Override
            public int encryptWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeLong(handle);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    if (!this.mRemote.transact(4, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int encryptWithHandle = defaultImpl.encryptWithHandle(handle, data, param, result);
                            return encryptWithHandle;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 5. The request is only the token and one array, and the reply is status, marker
             * and result.
             */
            @Override
            public int computeMac(byte[] data, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    if (!this.mRemote.transact(5, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int computeMac = defaultImpl.computeMac(data, result);
                            return computeMac;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 6. This is the handle variant of computeMac and adds a long and a second array
             * to the request.
             */
            @Override
            public int computeMacWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeLong(handle);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    if (!this.mRemote.transact(6, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int computeMacWithHandle = defaultImpl.computeMacWithHandle(handle, data, param, result);
                            return computeMacWithHandle;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 7. The int key id is the only argument; the reply carries the key bytes in
             * result.
             */
            @Override
            public int getKeyById(int keyId, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeInt(keyId);
                    if (!this.mRemote.transact(7, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int keyById = defaultImpl.getKeyById(keyId, result);
                            return keyById;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 8. This is the same single-array round trip as computeMac, under a different
             * code.
             */
            @Override
            public int digest(byte[] data, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    if (!this.mRemote.transact(8, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int digest = defaultImpl.digest(data, result);
                            return digest;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 9. The input array and the result follow the same single-array pattern.
             */
            @Override
            public int generateRandom(byte[] data, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    if (!this.mRemote.transact(9, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int generateRandom = defaultImpl.generateRandom(data, result);
                            return generateRandom;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 10, with the single-array pattern.
             */
            @Override
            public int computeChecksum(byte[] data, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    if (!this.mRemote.transact(10, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int computeChecksum = defaultImpl.computeChecksum(data, result);
                            return computeChecksum;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 11. A present CipherParams is written as marker 1 followed by its own fields
             * with flags 0; a null one is written as marker 0 alone.
             */
            @Override
            public int initCipher(CipherParams cipherParams, byte[] data, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    if (cipherParams != null) {
                        request.writeInt(1);
                        cipherParams.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    request.writeByteArray(data);
                    // The default implementation receives the original cipherParams object,
                    // including null, rather than a copy read from the parcel.
                    if (!this.mRemote.transact(11, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int initCipher = defaultImpl.initCipher(cipherParams, data, result);
                            return initCipher;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 12. The KeySpec input uses the same 1 or 0 marker scheme as initCipher, so a
             * null keySpec reaches the server as null.
             */
            @Override
            public int wrapKey(KeySpec keySpec, byte[] data, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    if (keySpec != null) {
                        request.writeInt(1);
                        keySpec.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    request.writeByteArray(data);
                    if (!this.mRemote.transact(12, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int wrapKey = defaultImpl.wrapKey(keySpec, data, result);
                            return wrapKey;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 13. The caller's keySpec is filled by readFromParcel when the marker is
             * nonzero. Because the stub always writes 1, a null keySpec would throw on any normal
             * reply.
             */
            @Override
            public int getKeyInfo(int keyId, int keyType, KeySpec keySpec) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeInt(keyId);
                    request.writeInt(keyType);
                    if (!this.mRemote.transact(13, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int keyInfo = defaultImpl.getKeyInfo(keyId, keyType, keySpec);
                            return keyInfo;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        keySpec.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 14. Two markers are read in sequence, and both publicKey and privateKey are
             * overwritten on a normal reply, so neither may be null.
             */
            @Override
            public int generateKeyPair(int keyType, ByteArrayParcel publicKey, ByteArrayParcel privateKey) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeInt(keyType);
                    if (!this.mRemote.transact(14, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int generateKeyPair = defaultImpl.generateKeyPair(keyType, publicKey, privateKey);
                            return generateKeyPair;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        publicKey.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        privateKey.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 15. There is no output object, so only the exception header and the status are
             * read.
             */
            @Override
            public int closeHandle(long handle) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeLong(handle);
                    // The reply is read either when transact handled the code or when no default
                    // exists. Only an unhandled code combined with a set default reaches the local
                    // call below; this is the same rule as the other methods, written the other
                    // way round.
                    if (this.mRemote.transact(15, request, reply, 0) || AlgorithmStub.getDefaultImpl() == null) {
                        reply.readException();
                        int status = reply.readInt();
                        return status;
                    }
                    int closeHandle = AlgorithmStub.getDefaultImpl().closeHandle(handle);
                    return closeHandle;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 16, with the data-and-param pattern.
             */
            @Override
            public int encryptBlock(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    if (!this.mRemote.transact(16, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int encryptBlock = defaultImpl.encryptBlock(data, param, result);
                            return encryptBlock;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 17. The wire shape is the same as encryptBlock; only the code differs.
             */
            @Override
            public int decryptBlock(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    if (!this.mRemote.transact(17, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int decryptBlock = defaultImpl.decryptBlock(data, param, result);
                            return decryptBlock;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 18. Three arrays are written in the order the stub reads them back: data,
             * param, extra.
             */
            @Override
            public int deriveKey(byte[] data, byte[] param, byte[] extra, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    request.writeByteArray(extra);
                    if (!this.mRemote.transact(18, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int deriveKey = defaultImpl.deriveKey(data, param, extra, result);
                            return deriveKey;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 19. The wire shape is shared with encryptBlock and decryptBlock.
             */
            @Override
            public int encryptData(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    if (!this.mRemote.transact(19, request, reply, 0)) {
                        IAlgorithm defaultImpl = AlgorithmStub.getDefaultImpl();
                        if (defaultImpl != null) {
                            int encryptData = defaultImpl.encryptData(data, param, result);
                            return encryptData;
                        }
                    }
                    reply.readException();
                    int status = reply.readInt();
                    if (reply.readInt() != 0) {
                        result.readFromParcel(reply);
                    }
                    return status;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Code 20. Like closeHandle, it reads only the exception header and the status, and it
             * uses the same inverted test for the default implementation.
             */
            @Override
            public int verifySignature(byte[] data, byte[] param, byte[] extra) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(AlgorithmStub.DESCRIPTOR);
                    request.writeByteArray(data);
                    request.writeByteArray(param);
                    request.writeByteArray(extra);
                    if (this.mRemote.transact(20, request, reply, 0) || AlgorithmStub.getDefaultImpl() == null) {
                        reply.readException();
                        int status = reply.readInt();
                        return status;
                    }
                    int verifySignature = AlgorithmStub.getDefaultImpl().verifySignature(data, param, extra);
                    return verifySignature;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }
        }
    }

    /**
     * Every method returns 0 and writes nothing into its output arguments, so any output object
     * keeps whatever the caller put in it. asBinder returns null, so this object has no binder for
     * transport between processes.
     */
    public static class DefaultAlgorithm implements IAlgorithm {
        @Override
        public int closeHandle(long handle) throws RemoteException {
            return 0;
        }

        @Override
        public int computeChecksum(byte[] data, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int computeMac(byte[] data, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int computeMacWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int decryptBlock(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int decryptWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int deriveKey(byte[] data, byte[] param, byte[] extra, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int digest(byte[] data, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int encryptBlock(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int encryptData(byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int encryptWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int generateKeyPair(int keyType, ByteArrayParcel publicKey, ByteArrayParcel privateKey) throws RemoteException {
            return 0;
        }

        @Override
        public int generateRandom(byte[] data, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int getKeyById(int keyId, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int getKeyInfo(int keyId, int keyType, KeySpec keySpec) throws RemoteException {
            return 0;
        }

        @Override
        public int initCipher(CipherParams cipherParams, byte[] data, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int signWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int verifySignature(byte[] data, byte[] param, byte[] extra) throws RemoteException {
            return 0;
        }

        @Override
        public int verifyWithHandle(long handle, byte[] data, byte[] param, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        @Override
        public int wrapKey(KeySpec keySpec, byte[] data, ByteArrayParcel result) throws RemoteException {
            return 0;
        }

        /**
         * Returns null because this object has no Binder behind it.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}

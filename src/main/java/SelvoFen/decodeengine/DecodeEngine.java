/*
 * Defines a Binder remote interface with five operations and the two halves that carry calls
 * between processes. A caller turns a binder into a DecodeEngine with Stub.asInterface, and across
 * processes it gets a Proxy. The Proxy writes the interface token and the arguments into a Parcel
 * and calls transact with a transaction code. On the serving side, Stub.onTransact checks the
 * token, reads the arguments back in the same order, calls the concrete method and writes the
 * result. Proxy.sDefaultImpl is one static fallback shared by every proxy, and it is used only
 * when transact returns false.
 */
package SelvoFen.decodeengine;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DecodeEngine extends IInterface {

    /**
     * On the serving side, a concrete engine extends Stub and implements the five methods, and
     * Binder delivers each incoming call to onTransact.
     */
    abstract class Stub extends Binder implements DecodeEngine {
        /**
         * Every Proxy call writes this as the interface token, and enforceInterface in onTransact
         * checks it. Both processes must use the same string, or each call is rejected.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.decodeengine.UDecodeEngine";
        /**
         * Codes start at FIRST_CALL_TRANSACTION and rise by one. Proxy and Stub must agree on each
         * number, so renumbering one side alone sends calls to the wrong method.
         */
        public static final int TRANSACTION_initDecode = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_decodeToString = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_decodeWithKey = IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_decodeToBytes = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // return it directly when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the DecodeEngine interface.
         * If the interface is not local, creates and returns a proxy wrapping the binder.
         */
        public static DecodeEngine asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy with no remote.
            if (iBinder == null) {
                return null;
            }

            IInterface oInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (oInterface != null && oInterface instanceof DecodeEngine) {
                return (DecodeEngine) oInterface;
            } else {
                return new Proxy(iBinder);
            }
        }

        /**
         * Sets the fallback implementation used when a transaction is not handled remotely.
         * Only the first non-null implementation is kept.
         */
        public static boolean setDefaultImpl(DecodeEngine aDefaultImpl) {
            // Returns false both when a fallback is already set and when the argument is null, so
            // later calls cannot replace the first fallback through this method.
            if (Proxy.sDefaultImpl == null && aDefaultImpl != null) {
                Proxy.sDefaultImpl = aDefaultImpl;
                return true;
            }
            return false;
        }

        /**
         * Returns the fallback implementation set by {@link #setDefaultImpl}.
         */
        public static DecodeEngine getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }


        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int aCode, Parcel aData, Parcel aReply, int aFlags) throws RemoteException {
            switch (aCode) {
                // Answers the standard descriptor query with the same string the Proxy writes as
                // its token.
                case INTERFACE_TRANSACTION:
                    aReply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_initDecode:
                    aData.enforceInterface(DESCRIPTOR);
                    // A leading int of 0 means the Proxy passed a null Bundle; any other value
                    // means a Bundle follows in the parcel.
                    int ret = this.initDecode(0 != aData.readInt() ?
                                                      Bundle.CREATOR.createFromParcel(aData) : null);
                    // writeNoException comes before the result so that the Proxy's readException
                    // finds the status first and then reads the int.
                    aReply.writeNoException();
                    aReply.writeInt(ret);
                    return true;
                case TRANSACTION_decodeToString: {
                    aData.enforceInterface(DESCRIPTOR);
                    // Java evaluates the three arguments left to right, so the byte array is read
                    // before the two ints, matching the order in which Proxy.decodeToString writes
                    // them.
                    final String decodeToString = this.decodeToString(aData.createByteArray(), aData.readInt(), aData.readInt());
                    aReply.writeNoException();
                    aReply.writeString(decodeToString);
                    return true;
                }
                case TRANSACTION_cancel:
                    aData.enforceInterface(DESCRIPTOR);
                    this.cancel();
                    aReply.writeNoException();
                    return true;
                case TRANSACTION_decodeWithKey: {
                    aData.enforceInterface(DESCRIPTOR);
                    // The three values are read into locals in the same int, String, int order
                    // that Proxy.decodeWithKey writes.
                    int readInt = aData.readInt();
                    String readString = aData.readString();
                    int readInt2 = aData.readInt();
                    int ret3 = decodeWithKey(readInt, readString, readInt2);
                    aReply.writeNoException();
                    aReply.writeInt(ret3);
                    return true;
                }
                case TRANSACTION_decodeToBytes: {
                    aData.enforceInterface(DESCRIPTOR);
                    final byte[] decodeToBytes = this.decodeToBytes(aData.createByteArray(), aData.readInt(), aData.readInt());
                    aReply.writeNoException();
                    aReply.writeByteArray(decodeToBytes);
                    return true;
                }
                default:
                    // Unknown codes go to Binder.onTransact, which handles the platform's own
                    // codes and otherwise returns false.
                    return super.onTransact(aCode, aData, aReply, aFlags);
            }
        }

        /**
         * On the client side, this wraps a binder from another process and turns each method call
         * into one transact call on it.
         */
        public static class Proxy implements DecodeEngine {
            public IBinder mRemote;

            public Proxy(IBinder aRemote) {
                mRemote = aRemote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * This field is static, so the one fallback set through Stub.setDefaultImpl is shared
             * by every Proxy of this interface.
             */
            public static DecodeEngine sDefaultImpl;

            @Override
            public int initDecode(Bundle args) throws RemoteException {
                // Both parcels come from the platform pool and go back in the finally block,
                // including on the fallback return path and when readException throws.
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The 1 or 0 presence flag lets the Stub tell a null Bundle from one that was
                    // written. Dropping it would shift every later read.
                    if (args != null) {
                        _data.writeInt(1);
                        args.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_initDecode, _data, _reply, 0);
                    // A false status sends the call to the fallback if one is set. Otherwise,
                    // readException and readInt run on the reply as it stands.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().initDecode(args);
                    }
                    // Rethrows an exception the remote side reported, before the result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public String decodeToString(byte[] data, int key1, int key2) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The array goes first and the two ints after, the same order in which
                    // Stub.onTransact reads them back.
                    _data.writeByteArray(data);
                    _data.writeInt(key1);
                    _data.writeInt(key2);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_decodeToString, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decodeToString(data, key1, key2);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] decodeToBytes(byte[] data, int key1, int key2) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(key1);
                    _data.writeInt(key2);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_decodeToBytes, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decodeToBytes(data, key1, key2);
                    }
                    _reply.readException();
                    // createByteArray reads back the array the Stub wrote with writeByteArray.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void cancel() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments are sent, but the reply still goes through readException so
                    // that a remote failure surfaces here.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_cancel, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().cancel();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int decodeWithKey(int aKeyIndex, String aKey, int aKeyLength) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(aKeyIndex);
                    // The int, String, int order must stay in step with the
                    // TRANSACTION_decodeWithKey case in onTransact.
                    _data.writeString(aKey);
                    _data.writeInt(aKeyLength);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_decodeWithKey, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decodeWithKey(aKeyIndex, aKey, aKeyLength);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Default implementation for DecodeEngine.
     */
    class DefaultImpl implements DecodeEngine {
        /**
         * DefaultImpl does nothing: its methods return null, 0 or nothing, and asBinder returns
         * null, so it can serve as a quiet fallback through Stub.setDefaultImpl.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String decodeToString(byte[] data, int size, int length) throws RemoteException {
            return null;
        }

        @Override
        public byte[] decodeToBytes(byte[] data, int size, int length) throws RemoteException {
            return null;
        }

        @Override
        public void cancel() throws RemoteException {
        }

        @Override
        public int decodeWithKey(int aKeyIndex, String aKey, int aKeyLength) throws RemoteException {
            return 0;
        }

        @Override
        public int initDecode(Bundle args) throws RemoteException {
            return 0;
        }
    }

    /**
     * decodeToString and decodeToBytes carry the same three arguments and differ only in whether
     * the reply holds a String or a byte array.
     */
    String decodeToString(byte[] data, int key1, int key2) throws RemoteException;

    byte[] decodeToBytes(byte[] data, int key1, int key2) throws RemoteException;

    void cancel() throws RemoteException;

    int decodeWithKey(int aKeyIndex, String aKey, int aKeyLength) throws RemoteException;

    /**
     * The Bundle may be null; the Proxy marks that case with a 0 flag instead of writing the
     * Bundle.
     */
    int initDecode(Bundle args) throws RemoteException;

}

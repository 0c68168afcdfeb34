/*
 * Defines a Binder IPC contract of four parameter-file calls and holds both ends of it. A client
 * turns an IBinder into a UParamFile through UParamFileStub.asInterface. Across processes this
 * yields a UParamFileProxy, which writes the interface token and the arguments into a Parcel,
 * sends a numbered transaction and reads the reply. On the service side a UParamFileStub subclass
 * receives the call in onTransact, checks the token, runs its own implementation and writes the
 * result back, so both ends must keep the same field order. A static fallback shared by all
 * proxies answers a call when transact returns false.
 */
package SelvoFen.paramfile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UParamFile extends IInterface {

    boolean isLoaded() throws RemoteException;
    boolean isValid() throws RemoteException;
    String lookupParam(String tag, String arg) throws RemoteException;
    boolean updateParam(String path, boolean isNew) throws RemoteException;

    /**
     * Base class for the service side: a concrete subclass supplies the four methods and is handed
     * out as the IBinder, and its static helpers also serve clients.
     */
    public static abstract class UParamFileStub extends Binder implements UParamFile {
        /**
         * Every proxy call writes this token first and onTransact checks it with enforceInterface,
         * so both sides must use the same string. It is also the reply to INTERFACE_TRANSACTION.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.paramfile.UParamFile";
        public static final int TRANSACTION_isLoaded = 1;
        public static final int TRANSACTION_isValid = 2;
        /**
         * Codes follow the dispatch order rather than the declaration order: lookupParam is 4 and
         * updateParam is 3. The proxy methods pass these as literals, so changing a number here
         * means changing it there and in onTransact too.
         */
        public static final int TRANSACTION_lookupParam = 4;
        public static final int TRANSACTION_updateParam = 3;

        public static class UParamFileProxy implements UParamFile {
            /**
             * Process-wide fallback that every proxy reads; it stays null until setDefaultImpl
             * succeeds.
             */
            public static UParamFile sDefaultImpl;
            public IBinder mRemote;

            public UParamFileProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return UParamFileStub.DESCRIPTOR;
            }

            @Override
            public boolean isLoaded() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(UParamFileStub.DESCRIPTOR);
                    // transact with flags 0 blocks until the reply arrives. If it returns false
                    // and a fallback is registered, the fallback answers; with no fallback the
                    // code reads the reply anyway.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && UParamFileStub.getDefaultImpl() != null) {
                        return UParamFileStub.getDefaultImpl().isLoaded();
                    }
                    // readException rethrows an exception that the service wrote in place of
                    // writeNoException, and only after that can the result int be read. Any
                    // nonzero value counts as true, matching the 1 or 0 the stub writes.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    // The pooled Parcels are recycled on every exit, including the fallback return
                    // and a thrown exception.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isValid() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(UParamFileStub.DESCRIPTOR);
                    if (!this.mRemote.transact(2, _data, _reply, 0) && UParamFileStub.getDefaultImpl() != null) {
                        return UParamFileStub.getDefaultImpl().isValid();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean updateParam(String path, boolean isNew) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(UParamFileStub.DESCRIPTOR);
                    // The path goes first and the flag second as 1 or 0, which is the order case 3
                    // in onTransact reads them.
                    _data.writeString(path);
                    _data.writeInt(isNew ? 1 : 0);
                    if (!this.mRemote.transact(3, _data, _reply, 0) && UParamFileStub.getDefaultImpl() != null) {
                        return UParamFileStub.getDefaultImpl().updateParam(path, isNew);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String lookupParam(String tag, String arg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(UParamFileStub.DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(arg);
                    // This is the same fallback rule with the test inverted: the reply is read
                    // whenever transact succeeds or no fallback exists. A null String written by
                    // the service reads back as null.
                    if (this.mRemote.transact(4, _data, _reply, 0) || UParamFileStub.getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String lookupParam = UParamFileStub.getDefaultImpl().lookupParam(tag, arg);
                    return lookupParam;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public UParamFileStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the object itself when the Binder is local and already a UParamFile, so calls
         * skip Parcel marshalling; otherwise it wraps the Binder in a new proxy. A null argument
         * gives null.
         */
        public static UParamFile asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof UParamFile)) {
                return new UParamFileProxy(obj);
            }
            return (UParamFile) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case unpacks the arguments in the order the proxy wrote them. It writes
            // writeNoException before the result so that the proxy's readException finds the
            // header first, and unknown codes fall through to Binder's own handling.
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isLoaded();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result2 = isValid();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result3 = updateParam(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    String _result4 = lookupParam(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(_result4);
                    return true;
                case IBinder.INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Only the first non-null implementation is kept; null or any later call returns false and
         * leaves the field unchanged.
         */
        public static boolean setDefaultImpl(UParamFile impl) {
            if (UParamFileProxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            UParamFileProxy.sDefaultImpl = impl;
            return true;
        }

        public static UParamFile getDefaultImpl() {
            return UParamFileProxy.sDefaultImpl;
        }
    }

    /**
     * Every query answers false or null and asBinder gives null; an instance can be passed to
     * setDefaultImpl.
     */
    class UParamFileDefaultImpl implements UParamFile {
        @Override
        public boolean isLoaded() throws RemoteException {
            return false;
        }

        @Override
        public boolean isValid() throws RemoteException {
            return false;
        }

        @Override
        public boolean updateParam(String path, boolean isNew) throws RemoteException {
            return false;
        }

        @Override
        public String lookupParam(String tag, String arg) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

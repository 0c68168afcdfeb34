package SelvoFen.persist;

import SelvoFen.parcel.StringParcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for the persistence service. Both methods return an int status; queryRecord also
 * fills keyValue with the value returned across the call.
 */
public interface UDataPersist extends IInterface {
    public abstract int queryRecord(String moduleId, String keyWord, StringParcel keyValue) throws RemoteException;

    public abstract int updateRecord(String moduleId, String key) throws RemoteException;

    abstract class UDataPersistStub extends Binder implements UDataPersist {
        /**
         * This token must be identical in the proxy and the stub, since enforceInterface rejects
         * any transaction written with a different token.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.persist.UDataPersist";
        /**
         * The codes must stay paired with onTransact and the proxy: updateRecord uses 1 and
         * queryRecord uses 2.
         */
        public static final int TRANSACTION_queryRecord = 2;
        public static final int TRANSACTION_updateRecord = 1;

        public static UDataPersist asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
                // A caller in the same process gets the object itself; any other binder is wrapped
                // in a proxy that marshals every call.
                return (UDataPersist) ((iin != null && iin instanceof UDataPersist) ? (UDataPersist) iin : new UDataPersistProxy(binder));
            }
        }

        public UDataPersistStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Strings are read in the order the proxy writes them: moduleId, then key.
                    int _result = this.updateRecord(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    String moduleId = data.readString();
                    String keyWord = data.readString();
                    StringParcel ret = new StringParcel();
                    int _queryResult = this.queryRecord(moduleId, keyWord, ret);
                    reply.writeNoException();
                    reply.writeInt(_queryResult);
                    // The 1 marks a non-null StringParcel that follows. The proxy reads this flag
                    // before it reads the value.
                    reply.writeInt(1);
                    ret.writeToParcel(reply, 1);
                    return true;
                // This is IBinder.INTERFACE_TRANSACTION, which answers a descriptor query without
                // checking the token.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class UDataPersistProxy implements UDataPersist {
            public IBinder mRemote;
            public static UDataPersist sDefaultImpl;

            public UDataPersistProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int updateRecord(String moduleId, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleId);
                    data.writeString(key);
                    // A false result from transact means the remote did not handle the code. Only
                    // then, and only when a default implementation is set, is the call routed to
                    // that implementation.
                    if (this.mRemote.transact(1, data, reply, 0) || UDataPersistStub.getDefaultImpl() == null) {
                        reply.readException();
                        _result = reply.readInt();
                    } else {
                        _result = UDataPersistStub.getDefaultImpl().updateRecord(moduleId, key);
                    }
                } finally {
                    // The reply and data parcels are recycled even when readException rethrows a
                    // remote failure.
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int queryRecord(String moduleid, String keyWord, StringParcel keyValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleid);
                    data.writeString(keyWord);
                    if (this.mRemote.transact(2, data, reply, 0) || UDataPersistStub.getDefaultImpl() == null) {
                        reply.readException();
                        _result = reply.readInt();
                        // If the flag is 0, keyValue is left as the caller passed it.
                        if (reply.readInt() != 0) {
                            keyValue.readFromParcel(reply);
                        }
                    } else {
                        _result = UDataPersistStub.getDefaultImpl().queryRecord(moduleid, keyWord, keyValue);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }
        }

        public static UDataPersist getDefaultImpl() {
            return UDataPersistProxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept. Later calls leave it unchanged and
         * return false.
         */
        public static boolean setDefaultImpl(UDataPersist impl) {
            if (UDataPersistProxy.sDefaultImpl == null && impl != null) {
               UDataPersistProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }
    }

    class UDataPersistDefaultImpl implements UDataPersist {
        @Override
        public int updateRecord(String moduleId, String keyValue) throws RemoteException {
            return 0;
        }

        @Override
        public int queryRecord(String moduleid, String keyWord, StringParcel keyValue) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

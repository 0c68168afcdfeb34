/*
 * Defines a two-call Binder interface and the stub and proxy pair that carries it between
 * processes. A client passes an IBinder to asInterface, which returns the in-process service
 * object when there is one and otherwise a proxy. The proxy writes the DESCRIPTOR token and its
 * arguments into a Parcel and calls transact with one of two transaction codes. onTransact checks
 * the token, reads the arguments in the same order, calls the subclass's implementation and writes
 * the reply. When transact returns false, a static default implementation shared by all proxies
 * takes the call.
 */
package SelvoFen.nfc;

import SelvoFen.parcel.IntParcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NfcService extends IInterface {
    /**
     * Over Binder the IntParcel argument travels only in the reply: the stub hands the
     * implementation a new empty IntParcel, and the proxy copies the filled result back into the
     * caller's object.
     */
    int queryStatus( IntParcel data) throws RemoteException;

    int validateCode(int code) throws RemoteException;

    abstract class NfcServiceStub extends Binder implements NfcService {

        public NfcServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the in-process object when queryLocalInterface finds
         * one registered under DESCRIPTOR; otherwise it wraps the binder in a new proxy on every
         * call.
         */
        public static NfcService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof NfcService)) {
                return ((NfcService)iin);
            }
            return new NfcServiceProxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply,
                           int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_queryStatus:
                    // Rejects a request whose leading token is not DESCRIPTOR before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    IntParcel data2;
                    data2 =  new IntParcel();
                    int var = this.queryStatus(data2);
                    reply.writeNoException();
                    reply.writeInt(var);
                    // The 1 is a presence flag: the proxy reads into its IntParcel only when this
                    // int is non-zero. The writes must stay in the order the proxy reads them:
                    // exception marker, result, flag, parcel.
                    reply.writeInt(1);
                    data2.writeToParcel(reply, 1);

                    return true;
                case TRANSACTION_validateCode:
                    data.enforceInterface(DESCRIPTOR);
                    int code2 = data.readInt();
                    int result = this.validateCode(code2);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class NfcServiceProxy implements NfcService {
            public IBinder mRemote;

            public NfcServiceProxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int queryStatus(IntParcel param2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_queryStatus, _data, _reply, 0);
                    // If transact reports false and a default implementation is registered, that
                    // implementation answers with the same argument and the reply is never read.
                    if (!_status && NfcServiceStub.getDefaultImpl() != null) {
                        return NfcServiceStub.getDefaultImpl().queryStatus(param2);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Always true against this stub, which writes 1; a zero flag would leave
                    // param2 untouched.
                    if (_reply.readInt() != 0) {
                        param2.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int validateCode(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    boolean _status = mRemote.transact(TRANSACTION_validateCode, _data, _reply, 0);
                    if (!_status && NfcServiceStub.getDefaultImpl() != null) {
                        return NfcServiceStub.getDefaultImpl().validateCode(code);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static NfcService sDefaultImpl;
        }

        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.nfc.UNfc";
        /**
         * The stub's switch and the proxy's transact calls both use these constants, which keeps
         * them paired: queryStatus takes the first call code and validateCode the next.
         */
        public static final int TRANSACTION_queryStatus = (IBinder.FIRST_CALL_TRANSACTION);
        public static final int TRANSACTION_validateCode = (IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Stores impl only while no default exists and impl is non-null, then returns true; a
         * second registration or a null argument returns false and changes nothing.
         */
        public static boolean setDefaultImpl(NfcService impl) {
            if (NfcServiceStub.NfcServiceProxy.sDefaultImpl == null && impl != null) {
                NfcServiceStub.NfcServiceProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static NfcService getDefaultImpl() {
            return NfcServiceStub.NfcServiceProxy.sDefaultImpl;
        }
    }

    /**
     * Fallback with no binder: asBinder gives null, and both calls return 0, the same value as
     * StatusCodes.STATUS_OK.
     */
    class NfcServiceDefault implements NfcService {

        public IBinder asBinder() {
            return null;
        }

        public int queryStatus(IntParcel data) throws RemoteException {
            return 0;
        }

        public int validateCode(int code) throws RemoteException {
            return 0;
        }
    }
}

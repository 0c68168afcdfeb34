/*
 * Defines a Binder IPC contract of twelve int-returning calls and the two ends that carry it
 * between processes. A client passes an IBinder to asInterface and gets either the in-process Stub
 * itself or a Proxy2. Proxy2 packs each call's arguments into a Parcel, sends it under a numeric
 * transaction code and reads back an int status plus any out-parameter. Stub.onTransact is the
 * receiving end: it unpacks the same fields in the same order, calls the abstract method a
 * subclass implements, and writes the reply. Proxy2 and onTransact must stay in lockstep on codes,
 * field order and presence-flag ints, because nothing in the stream labels fields. A process-wide
 * fallback can be registered once, and the proxy uses it when a transaction is not handled.
 */
package SelvoFen.apn;

import SelvoFen.parcel.BooleanParcel;
import SelvoFen.parcel.IntParcel;
import SelvoFen.parcel.StringParcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call returns an int status; values that flow back to the caller travel through mutable
 * holder objects passed in as arguments, not through the return value.
 */
public interface UTelephonyService extends IInterface {

    /**
     * Subclass this in the serving process and implement the methods; the constructor registers
     * the object under DESCRIPTOR, so asInterface in the same process returns it directly with no
     * marshalling.
     */
    abstract class Stub extends Binder implements UTelephonyService {
        /**
         * Codes shared by Proxy2 and onTransact. The proxy methods for codes 1 through 8 pass
         * literal numbers instead of these names, so renumbering a constant also means changing
         * those literals.
         */
        public static final int TRANSACTION_getInfo = 1;
        public static final int TRANSACTION_getConfig = 2;
        public static final int TRANSACTION_setDataEnabled = 3;
        public static final int TRANSACTION_getBundle = 4;
        public static final int TRANSACTION_getRecord = 5;
        public static final int TRANSACTION_getStatus = 6;
        public static final int TRANSACTION_connect = 7;
        public static final int TRANSACTION_disconnect = 8;
        public static final int TRANSACTION_listEntries = 9;
        public static final int TRANSACTION_updateRequest = 10;
        public static final int TRANSACTION_sendRequest = 11;
        public static final int TRANSACTION_registerListener = 12;

        /**
         * Written as the interface token at the start of every request and checked by
         * enforceInterface on receipt; both processes must use the identical string or each call
         * fails that check.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.system.telephony.UTelephony";

        public static class Proxy2 implements UTelephonyService {

            /**
             * Process-wide fallback set through Stub.setDefaultImpl; being public, it can also be
             * assigned directly, which skips the set-once check there.
             */
            public static UTelephonyService sDefaultImpl;

            public IBinder mRemote;

            public IBinder asBinder() {
                return this.mRemote;
            }

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Request carries the token and nIndex. The reply is read as the exception header
             * (readException rethrows a remote exception), then the int status, then a flag;
             * outParcel is refilled from the remaining bytes only when the flag is non-zero.
             * Example: a reply of status 0, flag 1 and string data returns 0 with outParcel
             * updated.
             */
            public int getInfo(int nIndex, StringParcel outParcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(nIndex);
                    // The fallback is used only when transact returns false and a default
                    // implementation is registered; when transact returns false and there is no
                    // fallback, the reply is still parsed.
                    if (mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        if (obtain2.readInt() != 0) {
                            outParcel.readFromParcel(obtain2);
                        }
                        return error;
                    }
                    return Stub.getDefaultImpl().getInfo(nIndex, outParcel);
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool on every
                    // exit path, including a thrown RemoteException; neither may be touched
                    // afterwards.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Same wire shape as getInfo under code 2, with nVer as the single int argument and
             * config as the holder refilled from the reply.
             */
            public int getConfig(int nVer, StringParcel config) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(nVer);
                    if (mRemote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        if (obtain2.readInt() != 0) {
                            config.readFromParcel(obtain2);
                        }
                        return error;
                    }
                    return Stub.getDefaultImpl().getConfig(nVer, config);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * The boolean travels as int 1 or 0, matching the receiver's readInt() != 0 test; the
             * reply holds only the exception header and the status.
             */
            public int setDataEnabled(boolean enable) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(enable ? 1 : 0);
                    if (mRemote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int nRet = obtain2.readInt();
                        return nRet;
                    }
                    return Stub.getDefaultImpl().setDataEnabled(enable);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Sends only the token. The reply's flag decides whether parcel is overwritten, so
             * when the flag is 0 the caller's holder keeps whatever it held before the call.
             */
            public int getBundle(BooleanParcel parcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (mRemote.transact(4, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        if (obtain2.readInt() != 0) {
                            parcel.readFromParcel(obtain2);
                        }
                        return error;
                    }
                    return Stub.getDefaultImpl().getBundle(parcel);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Same shape as getBundle under code 5, with an IntParcel as the holder.
             */
            public int getRecord(IntParcel parcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (mRemote.transact(5, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        if (obtain2.readInt() != 0) {
                            parcel.readFromParcel(obtain2);
                        }
                        return error;
                    }
                    return Stub.getDefaultImpl().getRecord(parcel);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * cardID is the only argument, and the status is the only value that comes back.
             */
            public int getStatus(int cardID) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(cardID);
                    if (mRemote.transact(6, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        return error;
                    }
                    return Stub.getDefaultImpl().getStatus(cardID);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * A null config is encoded as a single 0 int; otherwise 1 followed by the config's own
             * fields. The receiver mirrors this by building an ApnConfig only after reading a
             * non-zero flag.
             */
            public int connect(ApnConfig config) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (config != null) {
                        obtain.writeInt(1);
                        config.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (mRemote.transact(7, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        return error;
                    }
                    return Stub.getDefaultImpl().connect(config);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Same encoding as connect, sent under code 8; only the int status comes back.
             */
            public int disconnect(ApnConfig config) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (config != null) {
                        obtain.writeInt(1);
                        config.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (mRemote.transact(8, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        return error;
                    }
                    return Stub.getDefaultImpl().disconnect(config);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * valueName and then retValue are written, and onTransact reads them in that order.
             * retValue is only sent, not refreshed from the reply; the reply's typed list is read
             * into the caller's records using ApnConfig.CREATOR.
             */
            public int listEntries(String valueName, String[] retValue, List<ApnConfig> records)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(valueName);
                    _data.writeStringArray(retValue);
                    // The inverse of the test the other methods use, with the same outcome: the
                    // fallback is taken only when transact returns false and a default exists;
                    // otherwise the reply is parsed.
                    if (!mRemote.transact(Stub.TRANSACTION_listEntries, _data, _reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().listEntries(valueName, retValue, records);
                    }
                    _reply.readException();
                    int error = _reply.readInt();
                    _reply.readTypedList(records, ApnConfig.CREATOR);
                    return error;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The request holds only the token. The server builds a fresh ApnConfig, hands it to
             * its implementation and returns it after the status with flag 1; here apnConfig is
             * refilled from those bytes when the flag is non-zero.
             */
            public int updateRequest(ApnConfig apnConfig) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!mRemote.transact(Stub.TRANSACTION_updateRequest, _data, _reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateRequest(apnConfig);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    if (0 != _reply.readInt()) {
                        apnConfig.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same null-flag encoding as connect, sent under code 11.
             */
            public int sendRequest(ApnConfig apnConfig) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (apnConfig != null) {
                        obtain.writeInt(1);
                        apnConfig.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (mRemote.transact(Stub.TRANSACTION_sendRequest, obtain, obtain2, 0)
                            || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        return error;
                    }
                    return Stub.getDefaultImpl().sendRequest(apnConfig);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * The listener crosses as its binder, or as a null binder when listener is null; the
             * receiver rebuilds an interface from it through
             * RestoreDefaultApnListener.Stub.asInterface.
             */
            public int registerListener(RestoreDefaultApnListener listener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    IBinder iBinder = null;
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    if (mRemote.transact(Stub.TRANSACTION_registerListener, obtain, obtain2, 0)
                            || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        int error = obtain2.readInt();
                        return error;
                    }
                    return Stub.getDefaultImpl().registerListener(listener);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

        }

        /**
         * Returns null for a null binder. When the binder lives in this process,
         * queryLocalInterface yields the object attached under DESCRIPTOR and it is returned as
         * is, so calls are direct. A remote binder, or a local one of another type, is wrapped in
         * a new Proxy2, so each call here creates a fresh proxy.
         */
        public static UTelephonyService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof UTelephonyService)) {
                return new UTelephonyService.Stub.Proxy2(iBinder);
            } else {
                return (UTelephonyService) iInterface;
            }
        }

        public static UTelephonyService getDefaultImpl() {
            return Stub.Proxy2.sDefaultImpl;
        }

        /**
         * Set-once: returns true and stores the argument only when no fallback is registered yet
         * and the argument is non-null. Example: a first call with an implementation returns true;
         * a second call returns false and leaves the first one in place.
         */
        public static boolean setDefaultImpl(UTelephonyService iTelephonyService) {
            if (Stub.Proxy2.sDefaultImpl == null && iTelephonyService != null) {
                Stub.Proxy2.sDefaultImpl = iTelephonyService;
                return true;
            }
            return false;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * For each known code, enforceInterface checks the token first, then arguments are read in
         * the order the proxy wrote them and the abstract method runs. The reply gets
         * writeNoException and the int status, and for out-parameters a flag of 1 followed by the
         * holder's contents. Returning true marks the code handled; unknown codes go to Binder's
         * default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Interface transaction: answer with the descriptor
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Shared by the connect, disconnect and sendRequest cases; it stays null when the
            // request's presence flag is 0, and the implementation then receives null.
            ApnConfig apnConfig = null;
            switch (code) {
                case TRANSACTION_getInfo /*1*/: {
                    data.enforceInterface(DESCRIPTOR);
                    int cardId = data.readInt();
                    // The request carries no value for this out-parameter, so a fresh holder is
                    // created here; the implementation fills it, and it is sent back with flag 1.
                    StringParcel param2 = new StringParcel();
                    int ret = getInfo(cardId, param2);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    // Passes flag value 1 to the holder's writeToParcel; the proxy reads these
                    // bytes with readFromParcel, so those two methods must agree on the layout.
                    param2.writeToParcel(reply, 1);
                    return true;
                }

                case TRANSACTION_getConfig /*2*/: {
                    data.enforceInterface(DESCRIPTOR);
                    int cardId = data.readInt();
                    StringParcel param2 = new StringParcel();
                    int ret = getConfig(cardId, param2);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    param2.writeToParcel(reply, 1);
                    return true;
                }

                case TRANSACTION_setDataEnabled /*3*/: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int counts as true, which matches the proxy's 1/0 encoding.
                    boolean param3 = data.readInt() != 0;
                    int ret = setDataEnabled(param3);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    return true;
                }

                case TRANSACTION_getBundle /*4*/: {
                    data.enforceInterface(DESCRIPTOR);
                    BooleanParcel param = new BooleanParcel();
                    int ret = getBundle(param);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    param.writeToParcel(reply, 1);
                    return true;
                }

                case TRANSACTION_getRecord /*5*/: {
                    data.enforceInterface(DESCRIPTOR);
                    IntParcel param = new IntParcel();
                    int ret = getRecord(param);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    param.writeToParcel(reply, 1);
                    return true;
                }

                case TRANSACTION_getStatus /*6*/: {
                    data.enforceInterface(DESCRIPTOR);
                    int cardID = data.readInt();
                    int _result = getStatus(cardID);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_connect /*7*/: {
                    data.enforceInterface(DESCRIPTOR);
                    if (0 != data.readInt()) {
                        // Reads the config's fields straight after the flag, consuming what
                        // writeToParcel produced on the proxy side.
                        apnConfig = ApnConfig.CREATOR.createFromParcel(data);
                    }
                    int _result = connect(apnConfig);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_disconnect /*8*/: {
                    data.enforceInterface(DESCRIPTOR);
                    if (0 != data.readInt()) {
                        apnConfig = ApnConfig.CREATOR.createFromParcel(data);
                    }
                    int _result = disconnect(apnConfig);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_listEntries /*9*/: {
                    data.enforceInterface(DESCRIPTOR);
                    String valueName = data.readString();
                    // createStringArray allocates a new array from the request, so the
                    // implementation works on this copy and not on the caller's array.
                    String[] retValue = data.createStringArray();
                    // Starts empty; the implementation adds entries, and writeTypedList sends them
                    // back with their count.
                    ArrayList<ApnConfig> records = new ArrayList<>();
                    int _result = listEntries(valueName, retValue, records);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeTypedList(records);
                    return true;
                }

                case TRANSACTION_updateRequest /*10*/: {
                    data.enforceInterface(DESCRIPTOR);
                    // No config is read from the request; a default-constructed ApnConfig is
                    // handed to the implementation and returned after the status with flag 1.
                    ApnConfig config = new ApnConfig();
                    int _result = updateRequest(config);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    config.writeToParcel(reply, 1);
                    return true;
                }

                case TRANSACTION_sendRequest /*11*/: {
                    data.enforceInterface(DESCRIPTOR);
                    if (0 != data.readInt()) {
                        apnConfig = ApnConfig.CREATOR.createFromParcel(data);
                    }
                    int _result = sendRequest(apnConfig);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                case TRANSACTION_registerListener /*12*/: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder from the proxy passes straight into asInterface, so the
                    // implementation may receive null.
                    RestoreDefaultApnListener listener = RestoreDefaultApnListener.Stub.asInterface(
                            data.readStrongBinder());
                    int _result = registerListener(listener);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                default:
                    // Codes outside 1 to 12 and the interface query are left to Binder, which
                    // reports them as unhandled or answers its own built-in codes.
                    return super.onTransact(code, data, reply, flags);
            }

        }
    }


    /**
     * Every method returns 0 without doing anything, and asBinder returns null. Because it is
     * declared inside an interface, the class is implicitly static and can be instantiated on its
     * own, for example as an argument to setDefaultImpl.
     */
    public class DefaultImpl implements UTelephonyService {

        @Override
        public int getInfo(int infoType, StringParcel info) throws RemoteException {
            return 0;
        }

        @Override
        public int getConfig(int infoType, StringParcel info) throws RemoteException {
            return 0;
        }

        @Override
        public int setDataEnabled(boolean enabled) throws RemoteException {
            return 0;
        }

        @Override
        public int getBundle(BooleanParcel info) throws RemoteException {
            return 0;
        }

        @Override
        public int getRecord(IntParcel apnRecord) throws RemoteException {
            return 0;
        }

        @Override
        public int getStatus(int cardID) throws RemoteException {
            return 0;
        }

        @Override
        public int connect(ApnConfig config) throws RemoteException {
            return 0;
        }

        @Override
        public int disconnect(ApnConfig config) throws RemoteException {
            return 0;
        }

        @Override
        public int listEntries(String valueName, String[] retValue, List<ApnConfig> records)
                throws RemoteException {
            return 0;
        }

        @Override
        public int updateRequest(ApnConfig config) throws RemoteException {
            return 0;
        }

        @Override
        public int sendRequest(ApnConfig config) throws RemoteException {
            return 0;
        }

        @Override
        public int registerListener(RestoreDefaultApnListener listener) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

    }


    int connect(ApnConfig config) throws RemoteException;

    int disconnect(ApnConfig config) throws RemoteException;


    /**
     * The holder is an out-parameter: over Proxy2 its earlier contents are replaced only when the
     * reply carries a non-zero flag.
     */
    int getBundle(BooleanParcel info) throws RemoteException;

    int getConfig(int infoType, StringParcel info) throws RemoteException;

    int getInfo(int infoType, StringParcel info) throws RemoteException;

    int getRecord(IntParcel apnRecord) throws RemoteException;

    int getStatus(int cardID) throws RemoteException;

    /**
     * records receives the results; retValue reaches the implementation, but over Proxy2 any
     * changes made to it are not sent back.
     */
    int listEntries(String valueName, String[] retValue, List<ApnConfig> records)
            throws RemoteException;

    /**
     * config acts only as an out-parameter: over Proxy2 its fields are not sent, and it is
     * refilled from the reply.
     */
    int updateRequest(ApnConfig config) throws RemoteException;

    int sendRequest(ApnConfig config) throws RemoteException;

    int registerListener(RestoreDefaultApnListener listener) throws RemoteException;


    int setDataEnabled(boolean enabled) throws RemoteException;

}

/*
 * Defines a Binder IPC contract for querying and configuring an ethernet interface. A server-side
 * Stub unpacks incoming transactions, and a client-side Proxy2 packs calls into Parcels. Callers
 * turn an IBinder into this interface through Stub.asInterface, which gives null for a null
 * binder, the local object when one is attached under DESCRIPTOR, and a Proxy2 otherwise. Both
 * sides share the DESCRIPTOR token and the TRANSACT_ codes, so each call is matched by number and
 * checked by token. When a remote transact returns false, Proxy2 can hand the call to a
 * process-wide fallback registered once through setDefaultImpl.
 */
package SelvoFen.ethernet3;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * 以太网接口
 */
public interface EthernetService extends IInterface {

    /**
     * Every method may throw RemoteException, because through Proxy2 each one becomes a
     * cross-process call that can fail in transport.
     */
    boolean isEnabled()
            throws RemoteException;

    boolean isRunning()
            throws RemoteException;

    Bundle getEthernetConfig()
            throws RemoteException;

    /**
     * A null config is allowed: Proxy2 sends a 0 flag in its place, and the Stub hands null to the
     * implementation.
     */
    boolean setEthernetConfig(Bundle config)
            throws RemoteException;

    /**
     * State travels as a raw int, and neither Stub nor Proxy2 interprets or checks its value.
     */
    int getState()
            throws RemoteException;

    boolean isConnected()
            throws RemoteException;

    boolean isPluggedIn()
            throws RemoteException;

    /**
     * A null name survives the round trip, because Parcel.writeString and readString both carry
     * null.
     */
    boolean setInterfaceName(String name)
            throws RemoteException;

    Bundle getEthernetStatus()
            throws RemoteException;

    /**
     * Server side: a subclass implements the methods, and Binder delivers each incoming call to
     * onTransact, which decodes the arguments, calls the matching method and writes the reply.
     */
    static abstract class Stub extends Binder implements EthernetService {

        /**
         * Interface token written first into every request and checked by enforceInterface on
         * arrival, so a peer using a different string is rejected.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.ethernet.UEthernet";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION (1), so isEnabled is 1 and
         * setInterfaceName is 9. They do not follow declaration order: getEthernetStatus is 4 and
         * setEthernetConfig is 5. Both ends must use exactly this numbering, or a call reaches the
         * wrong method.
         */
        public static final int TRANSACT_isEnabled          = (IBinder.FIRST_CALL_TRANSACTION    );
        public static final int TRANSACT_isRunning          = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACT_getEthernetConfig  = (IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACT_getEthernetStatus  = (IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACT_setEthernetConfig  = (IBinder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACT_getState           = (IBinder.FIRST_CALL_TRANSACTION + 5);
        public static final int TRANSACT_isConnected        = (IBinder.FIRST_CALL_TRANSACTION + 6);
        public static final int TRANSACT_isPluggedIn        = (IBinder.FIRST_CALL_TRANSACTION + 7);
        public static final int TRANSACT_setInterfaceName   = (IBinder.FIRST_CALL_TRANSACTION + 8);

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it, so callers in the same process use it directly instead of through a Proxy2.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Cast an IBinder object into an {@link EthernetService}
         * interface, generating a proxy if needed
         *
         * @param obj the binder to wrap
         * @return a {@link EthernetService} interface object
         */
        public static EthernetService asInterface(IBinder obj) {

            if(obj == null)
                return null;

            // Non-null only when the binder is a local object attached under DESCRIPTOR; a binder
            // from another process yields null here.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);

            if((iface != null) && (iface instanceof EthernetService))
                return (EthernetService) iface;

            // For a remote binder, each call creates a new Proxy2, so two calls with the same
            // binder give two distinct proxies.
            return new Proxy2(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException  {

            // Answers the framework's descriptor query before any method code is checked, because
            // that request carries no interface token to enforce.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            boolean ret;

            // Each case keeps the same order: check the token, call the implementation, write
            // writeNoException, then write the result. Proxy2 reads in the matching order, so
            // these writes must not be reordered. Booleans travel as int 1 or 0.
            switch (code) {
                case TRANSACT_isEnabled: {
                    // enforceInterface throws SecurityException when the token differs from
                    // DESCRIPTOR, before the implementation is reached.
                    data.enforceInterface(DESCRIPTOR);
                    ret = isEnabled();
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }
                case TRANSACT_isRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    ret = isRunning();
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }
                case TRANSACT_getEthernetConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle config = getEthernetConfig();
                    reply.writeNoException();
                    // A leading int marks presence: 1 followed by the Bundle, or 0 alone for null,
                    // which Proxy2.getEthernetConfig reads back as null.
                    if (config != null) {
                        reply.writeInt(1);
                        config.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACT_setEthernetConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle config;
                    // Mirrors the flag written by Proxy2.setEthernetConfig: a non-zero value means
                    // a Bundle follows.
                    if(data.readInt() != 0)
                        config = Bundle.CREATOR.createFromParcel(data);
                    else config = null;
                    ret = setEthernetConfig(config);
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }
                case TRANSACT_getState: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = getState();
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                }
                case TRANSACT_isConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    ret = isConnected();
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }
                case TRANSACT_isPluggedIn: {
                    data.enforceInterface(DESCRIPTOR);
                    ret = isPluggedIn();
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }
                case TRANSACT_getEthernetStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle status = getEthernetStatus();
                    reply.writeNoException();
                    if (status != null) {
                        reply.writeInt(1);
                        status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACT_setInterfaceName: {
                    data.enforceInterface(DESCRIPTOR);
                    // The string is read with no presence flag, matching Proxy2.setInterfaceName,
                    // which writes only the string.
                    ret = setInterfaceName(data.readString());
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }
            }

            // Codes not handled above go to Binder's default handling, which returns false for
            // codes it does not recognise; that false is what a Proxy2 sees as a failed transact.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: each method fills a request Parcel and sends it with flags 0, so the call
         * blocks until the reply arrives. It then decodes the reply in the order the Stub wrote
         * it.
         */
        public static class Proxy2 implements EthernetService {

            /**
             * Process-wide fallback shared by every Proxy2, set through Stub.setDefaultImpl and
             * consulted only when transact returns false.
             */
            public static EthernetService sDefaultImpl;

            /**
             * 拿到远程服务的Binder对象
             */
            public IBinder mRemote;

            public Proxy2(IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this proxy, so passing the result to asInterface
                // yields a proxy for the same remote object.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                // Both Parcels come from the pool and are recycled in the finally block on every
                // exit path: normal return, fallback return or exception.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // transact returns false when the remote side did not handle the code; the
                    // call then goes to the default implementation if one is registered.
                    boolean _status = mRemote.transact(TRANSACT_isEnabled, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isEnabled();
                    }
                    // readException rethrows an exception reported by the remote side; a reply
                    // written with writeNoException passes, and the result int can then be read.
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public boolean isRunning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACT_isRunning, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isRunning();
                    }
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public Bundle getEthernetConfig() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACT_getEthernetConfig, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getEthernetConfig();
                    }
                    _reply.readException();
                    // The presence flag comes first: 0 yields null without reading further, and
                    // any other value means a Bundle follows, which is rebuilt with
                    // Bundle.CREATOR.
                    result = _reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public boolean setEthernetConfig(Bundle config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the same 1/0 presence flag the Stub reads before the Bundle, so a
                    // null config is sent as a single 0.
                    if (config != null) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACT_setEthernetConfig, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setEthernetConfig(config);
                    }
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int getState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACT_getState, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getState();
                    }
                    _reply.readException();
                    // The state is returned as read, with no mapping of its values.
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public boolean isConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACT_isConnected, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isConnected();
                    }
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public boolean isPluggedIn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACT_isPluggedIn, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isPluggedIn();
                    }
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public boolean setInterfaceName(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean result = false;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written with no presence flag, because the Stub reads it straight back with
                    // readString.
                    _data.writeString(name);
                    boolean _status = mRemote.transact(TRANSACT_setInterfaceName, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().setInterfaceName(name);
                    }
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public Bundle getEthernetStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACT_getEthernetStatus, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getEthernetStatus();
                    }
                    _reply.readException();
                    // Uses the same flag-then-Bundle decoding as getEthernetConfig, matching the
                    // Stub's getEthernetStatus case.
                    result = _reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }
        }

        /**
         * The first non-null impl wins. Once one is set, later calls return false and leave it
         * unchanged, and a null impl returns false without setting anything. Example:
         * setDefaultImpl(a) returns true, then setDefaultImpl(b) returns false and a stays in
         * place.
         */
        public static boolean setDefaultImpl(EthernetService impl) {
            // the fallback implementation can be set only once
            if (Proxy2.sDefaultImpl != null) {
                return false;
            }
            if (impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until an implementation is registered; every Proxy2 method checks for null
         * before falling back.
         */
        public static EthernetService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }

    /**
     * Nested in an interface, this class is implicitly public and static. Every query returns
     * false, null or 0, and every setter reports false, so it answers without reaching any
     * service. asBinder gives null because it wraps no binder.
     */
    class DefaultEthernetService implements EthernetService {

        @Override
        public boolean isEnabled() throws RemoteException {
            return false;
        }

        @Override
        public boolean isRunning() throws RemoteException {
            return false;
        }

        @Override
        public Bundle getEthernetConfig() throws RemoteException {
            return null;
        }

        @Override
        public boolean setEthernetConfig(Bundle config) throws RemoteException {
            return false;
        }

        @Override
        public int getState() throws RemoteException {
            return 0;
        }

        @Override
        public boolean isConnected() throws RemoteException {
            return false;
        }

        @Override
        public boolean isPluggedIn() throws RemoteException {
            return false;
        }

        @Override
        public boolean setInterfaceName(String name) throws RemoteException {
            return false;
        }

        @Override
        public Bundle getEthernetStatus() throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        public DefaultEthernetService() {
            super();
        }
    }

}

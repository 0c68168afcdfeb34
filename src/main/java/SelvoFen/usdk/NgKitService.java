/*
 * Defines the Binder interface a client uses to reach a service: register sends a Bundle plus an
 * EventListener, onResult sends bytes and onStatus sends a string, each with optional extras.
 * NgKitServiceProxy packs each call and sends it with a blocking transact call; NgKitServiceStub,
 * subclassed on the service side, unpacks it and calls the matching method. register links the two
 * interfaces. The listener crosses as a raw binder, and the stub converts it with
 * EventListenerStub.asInterface, so the service ends up holding an EventListener it can call back
 * through.
 */
package SelvoFen.usdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NgKitService extends IInterface {
    void onResult(byte[] data, Bundle extras) throws RemoteException;

    void register(Bundle extras, EventListener listener) throws RemoteException;

    void onStatus(String status, Bundle extras) throws RemoteException;

    public static abstract class NgKitServiceStub extends Binder implements NgKitService {
        /**
         * The service's interface token, checked by enforceInterface on every request. It differs
         * from EventListener's descriptor, so a binder of one interface is wrapped in a proxy, not
         * returned directly, by the other's asInterface.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.ngkit.UNgKit";

        /**
         * The codes are not in declaration order: register is 1 although it is declared second.
         * onTransact and the proxy use the literals, so keep the fields and literals in step.
         */
        public static final int TRANSACTION_register = 1;

        public static final int TRANSACTION_onResult = 2;

        public static final int TRANSACTION_onStatus = 3;

        public static NgKitService getDefaultImpl() {
            return NgKitServiceProxy.sDefaultImpl;
        }

        /**
         * A null binder gives null, an in-process stub is returned as itself, and any other binder
         * gets a new NgKitServiceProxy.
         */
        public static NgKitService asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.ngkit.UNgKit");
            if (iInterface != null && iInterface instanceof NgKitService)
                return (NgKitService) iInterface;
            return new NgKitServiceProxy(iBinder);
        }

        /**
         * Accepts a fallback only once and never a null one, and returns whether it was stored.
         */
        public static boolean setDefaultImpl(NgKitService impl) {
            if (NgKitServiceProxy.sDefaultImpl == null && impl != null) {
                NgKitServiceProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public NgKitServiceStub() {
            attachInterface(this, "com.usdk.apiservice.aidl.ngkit.UNgKit");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle;
            EventListener eventListener;
            String status;
            byte[] bytes;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 1598968902)
                            return super.onTransact(code, data, reply, flags);
                        reply.writeString("com.usdk.apiservice.aidl.ngkit.UNgKit");
                        return true;
                    }
                    data.enforceInterface("com.usdk.apiservice.aidl.ngkit.UNgKit");
                    status = data.readString();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    onStatus(status, bundle);
                } else {
                    data.enforceInterface("com.usdk.apiservice.aidl.ngkit.UNgKit");
                    bytes = data.createByteArray();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    onResult(bytes, bundle);
                }
            } else {
                data.enforceInterface("com.usdk.apiservice.aidl.ngkit.UNgKit");
                // register reads the extras flag and the Bundle before the listener binder, the
                // same order in which the proxy writes them.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }
                // A null binder becomes a null listener. A remote binder becomes an
                // EventListenerProxy whose calls travel back to the process that registered it.
                eventListener = EventListener.EventListenerStub.asInterface(data.readStrongBinder());
                register(bundle, eventListener);
            }
            // Reached only after a handled method returns, and tells the proxy's readException
            // that nothing was thrown.
            reply.writeNoException();
            return true;
        }

        public static class NgKitServiceProxy implements NgKitService {
            /**
             * One static fallback shared by every proxy, consulted only when transact returns
             * false.
             */
            public static NgKitService sDefaultImpl;

            public IBinder mRemote;

            @Override
            public void onResult(byte[] data, Bundle extras) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.usdk.apiservice.aidl.ngkit.UNgKit");
                    request.writeByteArray(data);
                    if (extras != null) {
                        request.writeInt(1);
                        extras.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    // If transact returns false and a fallback is set, the fallback receives the
                    // original arguments and the reply is skipped. Otherwise readException
                    // rethrows any remote failure.
                    if (!this.mRemote.transact(2, request, reply, 0) && NgKitServiceStub.getDefaultImpl() != null) {
                        NgKitServiceStub.getDefaultImpl().onResult(data, extras);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    // The parcels return to the pool on every path, including exceptions raised by
                    // readException.
                    reply.recycle();
                    request.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.usdk.apiservice.aidl.ngkit.UNgKit";
            }

            @Override
            public void register(Bundle extras, EventListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    IBinder iBinder;
                    request.writeInterfaceToken("com.usdk.apiservice.aidl.ngkit.UNgKit");
                    if (extras != null) {
                        request.writeInt(1);
                        extras.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    // A null listener is sent as a null binder. A stub sends itself, and an
                    // EventListenerProxy forwards its remote binder through asBinder.
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    } else {
                        iBinder = null;
                    }
                    request.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(1, request, reply, 0) && NgKitServiceStub.getDefaultImpl() != null) {
                        NgKitServiceStub.getDefaultImpl().register(extras, listener);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            public NgKitServiceProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void onStatus(String status, Bundle extras) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.usdk.apiservice.aidl.ngkit.UNgKit");
                    request.writeString(status);
                    if (extras != null) {
                        request.writeInt(1);
                        extras.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!this.mRemote.transact(3, request, reply, 0) && NgKitServiceStub.getDefaultImpl() != null) {
                        NgKitServiceStub.getDefaultImpl().onStatus(status, extras);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, so the service can be passed on without adding
                // another proxy layer.
                return this.mRemote;
            }
        }
    }

    /**
     * Accepts every call and does nothing. Because asBinder returns null, it would travel across a
     * transaction as a null binder.
     */
    class NgKitServiceNoOp implements NgKitService {

        @Override
        public void onResult(byte[] data, Bundle extras) throws RemoteException {

        }

        @Override
        public void register(Bundle extras, EventListener listener) throws RemoteException {

        }

        @Override
        public void onStatus(String status, Bundle extras) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

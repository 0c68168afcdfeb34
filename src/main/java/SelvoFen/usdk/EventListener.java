/*
 * Carries callback events across the Android Binder boundary. EventListenerStub is subclassed on
 * the receiving side: onTransact checks the interface token, unpacks the parcel and calls onData,
 * onEvent or onNotify on itself. EventListenerProxy wraps a remote binder: each method packs its
 * arguments in the same order, makes a blocking transact call, and rethrows any exception the far
 * side reported. asInterface chooses between the local object and a new proxy, and
 * EventListenerNoOp ignores every call.
 */
package SelvoFen.usdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EventListener extends IInterface {
    void onData(byte[] data, Bundle extras) throws RemoteException;

    void onEvent(String first, String second, Bundle extras) throws RemoteException;

    void onNotify(String first, String second, Bundle extras) throws RemoteException;

    public static abstract class EventListenerStub extends Binder implements EventListener {
        /**
         * The interface token is written first into every request, and enforceInterface throws on
         * arrival if it differs. The literal is repeated inline throughout this file, so a change
         * must reach every occurrence on both ends.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.ngkit.NgKitEventListener";

        /**
         * These are the codes the proxy passes to transact and onTransact branches on. Both sides
         * use the literals 1, 2 and 3 rather than these fields, so the fields and the literals
         * must stay in step.
         */
        public static final int TRANSACTION_onData = 1;

        public static final int TRANSACTION_onEvent = 2;

        public static final int TRANSACTION_onNotify = 3;

        /**
         * Returns the fallback that a proxy calls locally when transact returns false. It is one
         * static field shared by every proxy instance.
         */
        public static EventListener getDefaultImpl() {
            return EventListenerProxy.sDefaultImpl;
        }

        /**
         * A null binder gives null. A binder from this process yields the stub itself, found
         * through the descriptor attached in the constructor, so calls skip parceling. Any other
         * binder is wrapped in a new proxy on each call.
         */
        public static EventListener asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
            if (iInterface != null && iInterface instanceof EventListener)
                return (EventListener) iInterface;
            return new EventListenerProxy(iBinder);
        }

        /**
         * Works only once: it stores impl only while no fallback exists and impl is non-null. A
         * second call, or a null argument, leaves the field as it is and returns false.
         */
        public static boolean setDefaultImpl(EventListener impl) {
            if (EventListenerProxy.sDefaultImpl == null && impl != null) {
                EventListenerProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Registers this object under the descriptor so that queryLocalInterface in asInterface
         * can return it directly.
         */
        public EventListenerStub() {
            attachInterface(this, "com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle;
            String second;
            String first;
            byte[] bytes;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 1598968902)
                            return super.onTransact(code, data, reply, flags);
                        // For this code, only the descriptor string is written back, with no token
                        // check and no exception header.
                        reply.writeString("com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
                        return true;
                    }
                    data.enforceInterface("com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
                    first = data.readString();
                    second = data.readString();
                    // A zero flag means the sender passed null extras. Any other value means a
                    // Bundle follows and is rebuilt from the parcel.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    onNotify(first, second, bundle);
                } else {
                    data.enforceInterface("com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
                    first = data.readString();
                    second = data.readString();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    onEvent(first, second, bundle);
                }
            } else {
                data.enforceInterface("com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
                bytes = data.createByteArray();
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }
                onData(bytes, bundle);
            }
            // Written only after a handled callback returns normally, giving the proxy's
            // readException an empty exception header to consume.
            reply.writeNoException();
            return true;
        }

        public static class EventListenerProxy implements EventListener {
            public static EventListener sDefaultImpl;

            public IBinder mRemote;

            public String getInterfaceDescriptor() {
                return "com.usdk.apiservice.aidl.ngkit.NgKitEventListener";
            }

            @Override
            public void onData(byte[] data, Bundle extras) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
                    request.writeByteArray(data);
                    if (extras != null) {
                        request.writeInt(1);
                        extras.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    // Flags 0 makes this a blocking two-way call. If transact returns false and a
                    // fallback exists, the fallback gets the original arguments and the reply is
                    // never read. Otherwise readException rethrows whatever the receiver wrote.
                    if (!this.mRemote.transact(1, request, reply, 0) && EventListenerStub.getDefaultImpl() != null) {
                        EventListenerStub.getDefaultImpl().onData(data, extras);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    // The parcels return to the pool on every path, including when readException
                    // throws.
                    reply.recycle();
                    request.recycle();
                }
            }

            @Override
            public void onNotify(String first, String second, Bundle extras) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
                    request.writeString(first);
                    request.writeString(second);
                    if (extras != null) {
                        request.writeInt(1);
                        extras.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!this.mRemote.transact(3, request, reply, 0) && EventListenerStub.getDefaultImpl() != null) {
                        EventListenerStub.getDefaultImpl().onNotify(first, second, extras);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            public EventListenerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void onEvent(String first, String second, Bundle extras) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.usdk.apiservice.aidl.ngkit.NgKitEventListener");
                    request.writeString(first);
                    request.writeString(second);
                    if (extras != null) {
                        request.writeInt(1);
                        extras.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    if (!this.mRemote.transact(2, request, reply, 0) && EventListenerStub.getDefaultImpl() != null) {
                        EventListenerStub.getDefaultImpl().onEvent(first, second, extras);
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
                // Returns the wrapped binder, so passing a proxy on to another call sends the
                // original remote binder rather than a new layer.
                return this.mRemote;
            }
        }
    }

    /**
     * Ignores every callback and returns null from asBinder, so passing it to
     * NgKitServiceProxy.register sends a null binder, which the receiving stub turns back into a
     * null listener.
     */
    class EventListenerNoOp implements EventListener {

        @Override
        public void onData(byte[] data, Bundle extras) throws RemoteException {

        }

        @Override
        public void onNotify(String first, String second, Bundle extras) throws RemoteException {

        }

        @Override
        public void onEvent(String first, String second, Bundle extras) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

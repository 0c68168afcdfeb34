/*
 * Defines a binder callback with two notifications: a result carried as a Bundle (possibly null)
 * and an int status. ListenerProxy turns each call into a parcel and sends it one-way through the
 * wrapped IBinder. ListenerStub receives that parcel in onTransact, reads it back in the same
 * order and hands it to the subclass's onResult or onStatus. asInterface returns the local stub
 * when caller and stub share a process, and otherwise wraps the binder in a proxy. When transact
 * returns false, a proxy hands the call to the shared default implementation if one is set;
 * ListenerDefaultImpl does nothing.
 */
package SelvoFen.etc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ETCSearchTradeOBUListener extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    void onStatus(int status) throws RemoteException;

    /**
     * Does nothing, and asBinder returns null, so this implementation has no binder of its own and
     * fits as the shared default.
     */
    public static class ListenerDefaultImpl implements ETCSearchTradeOBUListener {
        @Override
        public void onResult(Bundle bundle) throws RemoteException {
        }

        @Override
        public void onStatus(int status) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public abstract static class ListenerStub extends Binder implements ETCSearchTradeOBUListener {
        /**
         * The proxy writes this string as its interface token and onTransact checks it with
         * enforceInterface, so both sides must carry the same value or the call is rejected.
         */
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.etc.ETCSearchTradeOBUListenerV2";
        /**
         * The proxy sends the literal codes 1 and 2, so these constants must keep those values.
         */
        public static final int TRANSACTION_onResult = 1;
        public static final int TRANSACTION_onStatus = 2;
        public static ETCSearchTradeOBUListener getDefaultImpl() {
            return ListenerProxy.sDefaultImpl;
        }
        public ListenerStub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface can return it directly within the same process.
            this.attachInterface(this, "com.sunmi.pay.hardware.aidlv2.etc.ETCSearchTradeOBUListenerV2");
        }

        public static ETCSearchTradeOBUListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface object = binder.queryLocalInterface("com.sunmi.pay.hardware.aidlv2.etc.ETCSearchTradeOBUListenerV2");
                // A same-process caller gets the stub itself and its calls skip parceling; any
                // other binder is wrapped in a new proxy.
                return object != null && object instanceof ETCSearchTradeOBUListener ? (ETCSearchTradeOBUListener) object : new ListenerProxy(binder);
            }
        }

        /**
         * Only the first non-null implementation is stored; later calls return false and leave the
         * existing default in place.
         */
        public static boolean setDefaultImpl(ETCSearchTradeOBUListener impl) {
            if (ListenerProxy.sDefaultImpl == null && impl != null) {
                ListenerProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onResult) {
                data.enforceInterface(DESCRIPTOR);
                // The leading int is the presence flag written by the proxy: 0 stands for a null
                // Bundle, and any other value means a Bundle follows.
                this.onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            } else if (code == TRANSACTION_onStatus) {
                data.enforceInterface(DESCRIPTOR);
                this.onStatus(data.readInt());
                // Nothing is written to reply because the proxy sends both calls one-way, without
                // a reply parcel.
                return true;
            } else if (code != 1598968902) { // IBinder.INTERFACE_TRANSACTION
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class ListenerProxy implements ETCSearchTradeOBUListener {
            /**
             * Shared by every proxy; setDefaultImpl fills it.
             */
            public static ETCSearchTradeOBUListener sDefaultImpl;
            public IBinder mRemote;

            public ListenerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.sunmi.pay.hardware.aidlv2.etc.ETCSearchTradeOBUListenerV2";
            }

            @Override
            public void onResult(Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.etc.ETCSearchTradeOBUListenerV2");
                    // The flag must come before the Bundle, because the stub reads it first to
                    // decide whether a Bundle follows.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the
                    // receiver. The default implementation is called only when transact returns
                    // false and a default is set.
                    if (!this.mRemote.transact(1, parcel, null, 1) && ListenerStub.getDefaultImpl() != null) {
                        ListenerStub.getDefaultImpl().onResult(bundle);
                        return;
                    }
                } finally {
                    // Because the parcel is recycled in finally, it goes back to the pool even
                    // when transact throws.
                    parcel.recycle();
                }
            }

            @Override
            public void onStatus(int status) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.sunmi.pay.hardware.aidlv2.etc.ETCSearchTradeOBUListenerV2");
                    parcel.writeInt(status);
                    // Sent one-way like onResult, with the same fallback to the default
                    // implementation.
                    if (!this.mRemote.transact(2, parcel, null, 1) && ListenerStub.getDefaultImpl() != null) {
                        ListenerStub.getDefaultImpl().onStatus(status);
                        return;
                    }
                } finally {
                    parcel.recycle();
                }
            }
        }
    }
}

/*
 * Defines the callback a scanner service uses to send scan results and error codes back across
 * process boundaries, together with the binder plumbing that carries those calls. A receiving
 * object extends Stub, whose constructor registers it under DESCRIPTOR, so asInterface hands that
 * object back directly in its own process. Other processes get a Proxy2 that packs each call into
 * a Parcel and sends it by transaction code. On the receiving side, onTransact unpacks the same
 * fields in the same order and invokes onScan or onError. A static fallback set through
 * setDefaultImpl answers proxy calls whose transaction the receiver reports as unhandled.
 */
package SelvoFen.exscanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnExScanListener extends IInterface {


    /**
     * Called when an error occurred.
     * @param result The error code.
     */
    void onError(int result) throws RemoteException;

    /**
     * Called when a barcode is scanned.
     *
     * @param json The scanned data.
     */
    void onScan(String json) throws RemoteException;


    abstract class Stub extends Binder implements OnExScanListener {
        /**
         * Interface token written at the head of every call and checked on receipt; both ends must
         * use the identical string or enforceInterface rejects the call.
         */
        public static final String DESCRIPTOR = "com.usdk.apiservice.aidl.exscanner.OnExScanListener";
        /**
         * Transaction codes tell the receiver which method a Parcel is for; sender and receiver
         * must agree on these numbers, so renumbering breaks calls from the other side.
         */
        public static final int TRANSACTION_onScan  = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_onError = FIRST_CALL_TRANSACTION + 1;

        public static OnExScanListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the object registered by the Stub constructor only when
            // the binder lives in this process, so local callers skip marshalling entirely; a null
            // binder yields null above.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin != null && iin instanceof OnExScanListener)
                    ? ((OnExScanListener) iin) : new Proxy2(obj);
        }

        public Stub() { attachInterface(this, DESCRIPTOR); }
        @Override public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_onScan:
                    // The argument is read in the exact order Proxy2.onScan wrote it: interface
                    // token first, then the string.
                    data.enforceInterface(DESCRIPTOR);
                    this.onScan(data.readString());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements OnExScanListener {
            public static OnExScanListener sDefaultImpl;
            public IBinder mRemote;
            public Proxy2(IBinder remote) { this.mRemote = remote; }
            public IBinder asBinder() { return this.mRemote; }
            public String getInterfaceDescriptor() { return DESCRIPTOR; }

            public void onScan(String json) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(json);
                    // Flag 0 makes this a blocking two-way call. A false result means the receiver
                    // did not handle the code, and only then, with a fallback registered, is the
                    // call answered locally.
                    boolean stb = this.mRemote.transact(TRANSACTION_onScan, data, reply, 0);
                    if (!stb && OnExScanListener.Stub.getDefaultImpl() != null) {
                        OnExScanListener.Stub.getDefaultImpl().onScan(json);
                    } else {
                        // Rethrows an exception the receiver wrote into the reply; after
                        // writeNoException it returns quietly.
                        reply.readException();
                    }
                } finally {
                    // Both parcels go back to the pool whether or not the call throws, so nothing
                    // may read them after this block.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    boolean stb = this.mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    if (!stb && OnExScanListener.Stub.getDefaultImpl() != null) {
                        OnExScanListener.Stub.getDefaultImpl().onError(result);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Only the first non-null implementation is kept, and that call yields true; later calls
         * leave it unchanged and return false.
         */
        public static boolean setDefaultImpl(OnExScanListener impl) {
            if (OnExScanListener.Stub.Proxy2.sDefaultImpl == null && impl != null) {
                OnExScanListener.Stub.Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static OnExScanListener getDefaultImpl() { return Proxy2.sDefaultImpl; }
    }

    class DefaultImpl implements OnExScanListener {
        @Override public android.os.IBinder asBinder() { return null; }
        public void onError(int errorID) throws RemoteException {}
        public void onScan(String json) throws RemoteException {}
    }

}

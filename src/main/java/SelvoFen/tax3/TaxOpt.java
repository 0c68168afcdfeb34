/*
 * Binder interface for one remote call, computeTax, which takes an input byte array and fills an
 * output array whose size the caller chooses. Stub is the service side: it unpacks incoming
 * transactions and calls the subclass's computeTax. Proxy2 is the client side: it packs the
 * arguments into a Parcel and sends them through the remote IBinder. asInterface chooses between a
 * local object and a proxy, and a process-wide fallback implementation can be registered once for
 * transactions that are not handled. DefaultImpl is a no-op that returns 0.
 */
package SelvoFen.tax3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TaxOpt extends IInterface {
    int computeTax(byte[] input, byte[] output) throws RemoteException;

    abstract class Stub extends Binder implements TaxOpt {
        public static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidl.tax.TaxOpt";
        public static final int TRANSACTION_computeTax = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is a TaxOpt is returned as is,
         * which skips Parcel marshalling. Any other binder, such as a remote one, is wrapped in a
         * new Proxy2.
         */
        public static TaxOpt asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof TaxOpt)) {
                return (TaxOpt) iin;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is computeTax. One other fixed code is answered with the descriptor string,
            // and every other code goes to Binder's default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            byte[] _arg0 = data.createByteArray();
            int _arg1_length = data.readInt();
            // Only the output length crosses the wire. The service gets a fresh zeroed array of
            // that size, or null when the client sent -1 for a null array.
            byte[] _arg1 = _arg1_length < 0 ? null : new byte[_arg1_length];
            int _result = computeTax(_arg0, _arg1);
            // This order must match Proxy2's reads: exception status, then the result int, then
            // the filled output array.
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(_arg1);
            return true;
        }

        public static class Proxy2 implements TaxOpt {
            public static TaxOpt sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public int computeTax(byte[] flags, byte[] weight) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The output array's contents are never sent, only its length, with -1
                    // standing for null.
                    _data.writeByteArray(flags);
                    if (weight == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(weight.length);
                    }
                    // If transact returns false and a fallback is registered, the call goes to
                    // that local implementation instead of reading the reply.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().computeTax(flags, weight);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Copies the returned bytes into the caller's own array, so results come back
                    // through the weight argument.
                    _reply.readByteArray(weight);
                    return _result;
                } finally {
                    // Both Parcels go back to the pool on every path, including when an exception
                    // is thrown.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(TaxOpt impl) {
            // Only the first non-null implementation is kept; later calls, and any call with null,
            // return false and change nothing.
            if (Proxy2.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy2.sDefaultImpl = impl;
            return true;
        }

        public static TaxOpt getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }

    class DefaultImpl implements TaxOpt {
        @Override
        public int computeTax(byte[] flags, byte[] weight) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
